/*
 * Wraps BaseQuickAdapter so that each row is inflated through a generated DataBinding class and
 * handed to onBind overloads. The constructor reads the subclass's generic type arguments and
 * records every binding class under its argument index. That index then serves as the view type:
 * getDefItemViewType maps an item to it, and createBinding inflates the matching class
 * reflectively. convert casts the holder back to BindingViewHolder and passes its binding on to
 * onBind.
 */
package com.dorbedor.star.ui.adapter;

import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorbedor.star.R;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

/**
 * 支持DataBinding功能的BaseQuickAdapter
 *
 */
public class BindingAdapter<T, B extends ViewDataBinding> extends BaseQuickAdapter<T, BaseViewHolder> {
    /**
     * Keys are positions in the direct superclass's type-argument list, not sequential ids. For
     * BindingAdapter<Song, ItemAlbumSongBinding> the only entry is 1 -> ItemAlbumSongBinding.
     */
    protected SparseArray<Class<? extends ViewDataBinding>> bindingClasses = new SparseArray<>();

    public BindingAdapter() {
        this(null);
    }

    public BindingAdapter(List data) {
        super(R.layout.item_account_artist, data);
        // 从子类的泛型参数中取出DataBinding类型，以参数位置作为viewType
        Type type = getClass().getGenericSuperclass();
        if (type instanceof ParameterizedType) {
            Type[] types = ((ParameterizedType) type).getActualTypeArguments();
            for (int i = 0; i < types.length; i++) {
                if (types[i] instanceof Class && ViewDataBinding.class.isAssignableFrom((Class<?>) types[i])) {
                    bindingClasses.put(i, (Class<? extends ViewDataBinding>) types[i]);
                }
            }
        }
    }

    @Override
    protected int getDefItemViewType(int position) {
        Object item = getItem(position);
        if (item instanceof BindingItem) {
            // A BindingItem must carry one of the recorded binding classes, which SparseArray
            // matches by identity. Any other item always gets the first recorded key.
            return bindingClasses.keyAt(bindingClasses.indexOfValue(((BindingItem) item).bindingClass));
        } else {
            return bindingClasses.keyAt(0);
        }
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return createBinding(parent, viewType);
    }

    @Override
    protected void convert(BaseViewHolder holder, T item) {
        bind((BindingViewHolder) holder, item);
    }


    protected void bind(BindingViewHolder holder, T item) {
        onBind(holder, (B) holder.binding, item);
    }

    protected BindingViewHolder createBinding(ViewGroup parent, int viewType) {
        // Looks up the generated static inflate(LayoutInflater, ViewGroup, boolean) and calls it
        // with attachToRoot false, so the RecyclerView is left to attach the row.
        Class<? extends ViewDataBinding> bindingClz = bindingClasses.get(viewType);
        try {
            Method inflate = bindingClz.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            return new BindingViewHolder((ViewDataBinding) inflate.invoke(null, mLayoutInflater, parent, false));
        } catch (Exception e) {
            e.printStackTrace();
            return (BindingViewHolder) super.onCreateDefViewHolder(parent, viewType);
        }
    }

    /**
     * @see #onBind(BindingViewHolder, ViewDataBinding, Object)
     */
    public void onBind(B binding, T item) {
    }

    /**
     * @see #onBind(ViewDataBinding, Object)
     */
    public void onBind(BindingViewHolder holder, B binding, T item) {
        onBind(binding, item);
    }
}

package com.dorbedor.star.ui.adapter;

import android.databinding.ViewDataBinding;

import java.lang.reflect.Method;

/**
 * 支持传入两个数据类型和DataBinding类型
 *
 */
public class BaseAdapter2<T1, T2, B1 extends ViewDataBinding, B2 extends ViewDataBinding>
        extends BindingAdapter<BindingItem, B1> {

    @Override
    protected void bind(BindingViewHolder holder, BindingItem item) {
        // onBind1 is tried first. onBind2 runs only when no onBind1 overload matches this item's
        // binding class and runtime data class, or when that call throws.
        if (!invokeBind("onBind1", holder, item)) {
            invokeBind("onBind2", holder, item);
        }
    }

    // 按ViewHolder、DataBinding和数据的实际类型反射查找绑定方法，先找带ViewHolder参数的重载，再找不带的
    protected boolean invokeBind(String name, BindingViewHolder holder, BindingItem item) {
        boolean success = true;
        try {
            // getMethod matches exact public parameter types. The base onBind1/onBind2 erase to
            // (ViewDataBinding, Object), so a subclass must declare overloads with the concrete
            // binding and data classes. setAccessible lets a private subclass in another package
            // be called, as ART allows for public methods.
            Method method = getClass().getMethod(name, holder.getClass(), item.bindingClass, item.item.getClass());
            method.setAccessible(true);
            method.invoke(this, holder, holder.binding, item.item);
        } catch (Exception e) {
            e.printStackTrace();
            // This fallback also runs when the three-argument overload was found but threw.
            try {
                Method method = getClass().getMethod(name, item.bindingClass, item.item.getClass());
                method.setAccessible(true);
                method.invoke(this, holder.binding, item.item);
            } catch (Exception e1) {
                e1.printStackTrace();
                success = false;
            }
        }
        return success;
    }

    public void onBind1(B1 binding, T1 item) {
    }

    public void onBind1(BindingViewHolder holder, B1 binding, T1 item) {
        onBind1(binding, item);
    }

    public void onBind2(B2 binding, T2 item) {
    }

    public void onBind2(BindingViewHolder holder, B2 binding, T2 item) {
        onBind2(binding, item);
    }
}

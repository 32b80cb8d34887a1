/*
 * Pairs a data object with the binding class that should display it, so adapters with several
 * binding types can choose a view type and a reflective onBind overload for each item.
 */
package com.dorbedor.star.ui.adapter;

import android.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 与BaseAdapter2、BaseAdapter3配合使用，传递数据和DataBinding类型
 *
 */
public class BindingItem {
    public final Object item;
    public final Class<? extends ViewDataBinding> bindingClass;

    public BindingItem(Object item, Class<? extends ViewDataBinding> bindingClass) {
        this.item = item;
        this.bindingClass = bindingClass;
    }

    public static <O, B extends ViewDataBinding> List<BindingItem> wrapAll(List<O> items, Class<B> bindingClz) {
        // A null list yields an empty list; otherwise every wrapped item shares bindingClz.
        List<BindingItem> result = new ArrayList<>(items == null ? 0 : items.size());
        if (items != null) {
            for (O item : items) {
                result.add(new BindingItem(item, bindingClz));
            }
        }
        return result;
    }
}

/*
 * Adds a third data and binding type to BaseAdapter2: bind first tries onBind1, tries onBind2 only
 * if no onBind1 overload matched, and then always tries onBind3 through the same reflective
 * lookup.
 */
package com.dorbedor.star.ui.adapter;

import android.databinding.ViewDataBinding;

/**
 * 支持传入三个数据类型和DataBinding类型
 *
 */
public class BaseAdapter3<T1, T2, T3, B1 extends ViewDataBinding, B2 extends ViewDataBinding, B3 extends ViewDataBinding>
        extends BaseAdapter2<T1, T2, B1, B2> {

    @Override
    protected void bind(BindingViewHolder holder, BindingItem item) {
        super.bind(holder, item);
        invokeBind("onBind3", holder, item);
    }

    public void onBind3(B3 binding, T3 item) {
    }

    public void onBind3(BindingViewHolder holder, B3 binding, T3 item) {
        onBind3(binding, item);
    }
}

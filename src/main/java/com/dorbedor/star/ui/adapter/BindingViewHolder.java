/*
 * A row holder built from an inflated binding: it passes the root view to BaseViewHolder and keeps
 * the binding for onBind.
 */
package com.dorbedor.star.ui.adapter;

import android.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseViewHolder;

/**
 * DataBinding 相关
 *
 */
public class BindingViewHolder<B extends ViewDataBinding> extends BaseViewHolder {
    public B binding;

    public BindingViewHolder(B binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}

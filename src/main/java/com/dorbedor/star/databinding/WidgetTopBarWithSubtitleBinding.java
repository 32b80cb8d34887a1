/*
 * Binds three values (title, subtitle and text color) onto a top bar made of a FrameLayout that
 * holds a back-icon TextView and two text views. Each setter stores its value, sets one dirty bit
 * and requests a rebind. executeBindings then reads and clears the bits under the same lock and
 * updates only the views whose inputs changed. Bit 1 is the text color, 2 the title, 4 the
 * subtitle, and 8 means everything and is set by invalidateAll. Instances come from inflate or
 * bind, and both require the root view to carry this layout's tag.
 */
package com.dorbedor.star.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dorbedor.star.R;
import com.dorbedor.star.ui.widget.binding.IconFontHelper;

public class WidgetTopBarWithSubtitleBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private String mSubTitle;
    private Integer mTextColor;
    private String mTitle;
    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor's
     * invalidateAll narrows it to 8.
     */
    private long mDirtyFlags = -1;
    public final TextView back;
    private final FrameLayout mboundView0;
    private final TextView mboundView2;
    private final TextView mboundView3;

    public WidgetTopBarWithSubtitleBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four views are mapped, and the index fixes which field gets which view: 0 is the root, 1
        // the back icon, 2 the title and 3 the subtitle.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.back = (TextView) bindings[1];
        // Tags are cleared once each view has been mapped, so the layout's binding tags do not
        // stay on the views.
        this.back.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Marks every value dirty, so the first pass sets the icon font and all texts and colors
        // even if no setter is ever called.
        invalidateAll();
    }

    public String getSubTitle() {
        return this.mSubTitle;
    }

    public Integer getTextColor() {
        return this.mTextColor;
    }

    public String getTitle() {
        return this.mTitle;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit means a rebind is still waiting, including the initial all-ones
            // value.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags instead of OR-ing into them: 8 alone selects every block in
            // executeBindings, because each mask there (9, 10, 12) includes it.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int textColorValue = 0;
        boolean isWhite = false;
        int textColorFromResource = 0;
        int textColorFromResource2 = 0;
        int colorFromResource = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a setter called during this pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Integer textColor = this.mTextColor;
        String title = this.mTitle;
        String subTitle = this.mSubTitle;
        // Mask 9 matches a text color change (1) or a full invalidate (8).
        if ((9 & dirtyFlags) != 0) {
            textColorValue = safeUnbox(textColor);
            // A color of 0, which is also what a null Integer unboxes to, counts as no color and
            // is replaced by the white resource. Example: null or 0 gives all three views
            // R.color.white, while 0xFF333333 is applied to all three as it is.
            isWhite = textColorValue == 0;
            if ((9 & dirtyFlags) != 0) {
                if (isWhite) {
                    dirtyFlags |= 32 | 128 | 512;
                } else {
                    dirtyFlags |= 16 | 64 | 256;
                }
            }
        }
        if ((9 & dirtyFlags) != 0) {
            if (isWhite) {
                textColorFromResource2 = getColorFromResource(this.mboundView2, R.color.white);
            } else {
                textColorFromResource2 = textColorValue;
            }
            if (isWhite) {
                textColorFromResource = getColorFromResource(this.back, R.color.white);
            } else {
                textColorFromResource = textColorValue;
            }
            if (isWhite) {
                colorFromResource = getColorFromResource(this.mboundView3, R.color.white);
            } else {
                colorFromResource = textColorValue;
            }
        }
        if ((9 & dirtyFlags) != 0) {
            this.back.setTextColor(textColorFromResource);
            this.mboundView2.setTextColor(textColorFromResource2);
            this.mboundView3.setTextColor(colorFromResource);
        }
        // Runs only on a full invalidate, so the back view's font and spec are set on the first
        // pass or after invalidateAll, not on every value change.
        if ((8 & dirtyFlags) != 0) {
            IconFontHelper.setFont(this.back, this.back.getResources().getString(R.string.iconfont));
            IconFontHelper.setFontSpec(this.back, "0:1:16");
        }
        // Mask 10 matches a title change (2) or a full invalidate.
        if ((10 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, title);
        }
        // Mask 12 matches a subtitle change (4) or a full invalidate.
        if ((12 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, subTitle);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for ids this layout does not use, so the caller can tell the variable was
        // not applied. The cast throws if the value has the wrong type.
        switch (variableId) {
            case 5:
                setSubTitle((String) variable);
                return true;
            case 6:
                setTextColor((Integer) variable);
                return true;
            case 7:
                setTitle((String) variable);
                return true;
            default:
                return false;
        }
    }

    public void setSubTitle(String SubTitle) {
        this.mSubTitle = SubTitle;
        synchronized (this) {
            // Bit 4 selects only the subtitle block (mask 12) in the next pass.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    public void setTextColor(Integer TextColor) {
        this.mTextColor = TextColor;
        synchronized (this) {
            // Bit 1 recomputes the colors of all three text views (mask 9).
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    public void setTitle(String Title) {
        this.mTitle = Title;
        synchronized (this) {
            // Bit 2 refreshes only the title text (mask 10).
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no field change ever asks for a rebind.
        return false;
    }

    public static WidgetTopBarWithSubtitleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static WidgetTopBarWithSubtitleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (WidgetTopBarWithSubtitleBinding) DataBindingUtil.inflate(inflater, R.layout.widget_top_bar_with_subtitle, root, attachToRoot, bindingComponent);
    }

    public static WidgetTopBarWithSubtitleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static WidgetTopBarWithSubtitleBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.widget_top_bar_with_subtitle, null, false), bindingComponent);
    }

    public static WidgetTopBarWithSubtitleBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static WidgetTopBarWithSubtitleBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view not inflated from this layout lacks this tag and is rejected here, rather than
        // being mapped with wrong casts.
        if ("layout/widget_top_bar_with_subtitle_0".equals(view.getTag())) {
            return new WidgetTopBarWithSubtitleBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}

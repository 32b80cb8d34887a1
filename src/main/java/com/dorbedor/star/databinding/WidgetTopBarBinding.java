/*
 * Binds a top bar: a FrameLayout root with a back TextView, a title TextView and a logo image.
 * Callers supply two variables, a text color and a title, through setTextColor and setTitle or
 * through setVariable with ids 6 and 7. Each setter stores the value, sets its dirty bit, notifies
 * listeners and schedules a pass. executeBindings reads the dirty bits and applies only the
 * affected parts: the color to both text views, the title text, and on a full invalidation the
 * icon font for the back view. Of the three child views, only back and logo are public.
 */
package com.dorbedor.star.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorbedor.star.R;
import com.dorbedor.star.ui.widget.binding.IconFontHelper;

public class WidgetTopBarBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    public final TextView back;
    public final ImageView logo;
    private final FrameLayout boundLayout;
    private final TextView titleText;
    private long mDirtyFlags = -1l;
    /**
     * Null until set; executeBindings treats null like 0.
     */
    private Integer mTextColor;
    private String mTitle;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only logo is found by id; back (index 1) and titleText (index 2) are located by binding
        // tags.
        sViewsWithIds.put(com.dorbedor.star.R.id.logo, 3);
    }

    public WidgetTopBarBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.back = (TextView) bindings[1];
        this.back.setTag(null);
        this.logo = (ImageView) bindings[3];
        this.boundLayout = (FrameLayout) bindings[0];
        this.boundLayout.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static WidgetTopBarBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static WidgetTopBarBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/widget_top_bar_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new WidgetTopBarBinding(bindingComponent, view);
    }

    public static WidgetTopBarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static WidgetTopBarBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.widget_top_bar, null, false), bindingComponent);
    }

    public static WidgetTopBarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static WidgetTopBarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (WidgetTopBarBinding) DataBindingUtil.inflate(inflater, R.layout.widget_top_bar, root, attachToRoot,
                bindingComponent);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-invalidation bit; it triggers the color and font blocks and,
                // through mask 0x6, the title.
                mDirtyFlags = 0x4l;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 6 :
                // The cast throws ClassCastException if the value for id 6 is not an Integer;
                // likewise id 7 needs a String.
                setTextColor((Integer) variable);
                break;
            case 7 :
                setTitle((String) variable);
                break;
            default :
                // Unknown ids return false, so the caller can tell the variable was not accepted.
                variableSet = false;
        }
        return variableSet;
    }

    public void setTextColor(Integer TextColor) {
        this.mTextColor = TextColor;
        synchronized(this) {
            // Set under the lock so the bit cannot be lost while executeBindings copies and clears
            // the flags.
            mDirtyFlags |= 0x1l;
        }
        notifyPropertyChanged(6);
        // Schedules a pass; several setter calls before it runs merge into one pass with all their
        // bits set.
        super.requestRebind();
    }
    public Integer getTextColor() {
        return mTextColor;
    }
    public void setTitle(String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2l;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public String getTitle() {
        return mTitle;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once into locals, so the whole pass uses one value of each.
        java.lang.Integer textColor = mTextColor;
        java.lang.String title = mTitle;
        int titleTextColor = 0;
        int backTextColor = 0;
        int textColorValue = 0;
        boolean textColorIsZero = false;

        // Mask 0x5 covers a color change or a full invalidation. For example, after only
        // setTitle("Home") the flags are 0x2, so the color blocks are skipped and only the title
        // block runs.
        if ((dirtyFlags & 0x5l) != 0) {
                // safeUnbox turns null into 0, so an unset color and an explicit 0 take the same
                // path.
                textColorValue = safeUnbox(textColor);
                textColorIsZero = (textColorValue)==(0);
            if((dirtyFlags & 0x5l) != 0) {
                // Records in the local flag copy which side of the zero test applies, following
                // the flag map below.
                if(textColorIsZero) {
                        dirtyFlags |= 0x10l;
                        dirtyFlags |= 0x40l;
                }
                else {
                        dirtyFlags |= 0x8l;
                        dirtyFlags |= 0x20l;
                }
            }
        }
        if ((dirtyFlags & 0x5l) != 0) {
                // an unset or zero text color falls back to white
                titleTextColor = ((textColorIsZero) ? (getColorFromResource(this.titleText, com.dorbedor.star.R.color.white)) : (textColorValue));
                // Example: textColor 0xFFFF0000 makes both views opaque red, while textColor null
                // makes both the white resource color.
                backTextColor = ((textColorIsZero) ? (getColorFromResource(this.back, com.dorbedor.star.R.color.white)) : (textColorValue));
        }
        if ((0x5l & dirtyFlags) != 0) {
                // Both views get the same computed color in one step, so back and title match
                // after every pass.
                this.back.setTextColor(backTextColor);
                this.titleText.setTextColor(titleTextColor);
        }
        // Runs only on full invalidation, that is, after construction or after invalidateAll.
        if ((dirtyFlags & 0x4l) != 0) {
                IconFontHelper.setFont(this.back, this.back.getResources().getString(com.dorbedor.star.R.string.iconfont));
                IconFontHelper.setFontSpec(this.back, "0:1:16");
        }
        // Mask 0x6 covers a title change or a full invalidation; a null title is passed to the
        // adapter as is.
        if ((dirtyFlags & 0x6l) != 0) {
                TextViewBindingAdapter.setText(this.titleText, title);
        }
    }
    /* flag mapping
        flag 0 (0x1L): textColor
        flag 1 (0x2L): title
        flag 2 (0x4L): invalidate all
        flag 3 (0x8L): textColor != 0
        flag 4 (0x10L): textColor == 0
        flag 5 (0x20L): textColor != 0
        flag 6 (0x40L): textColor == 0
    flag mapping end*/
}

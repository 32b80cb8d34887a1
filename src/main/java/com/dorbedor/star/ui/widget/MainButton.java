/*
 * Builds a horizontal, centered button from XML attributes. mainType picks one of four presets for
 * background, text color, text size and padding, mainText sets the label, and mainSrc adds a
 * tinted leading icon, in the small outlined style only. The button is also a Checkable whose
 * checked flag is merged into the drawable state, so selector backgrounds and the label, which
 * mirrors the parent's state, redraw when the flag changes. Its only constructor takes an
 * AttributeSet, as layout inflation supplies.
 */
package com.dorbedor.star.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.support.v4.content.res.ResourcesCompat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorbedor.star.R;
import com.dorbedor.star.util.ScreenUtils;

/**
 * 主要按钮
 */

@SuppressWarnings({"unused", "FieldCanBeLocal"})
public class MainButton extends LinearLayout implements Checkable {
    // Appended to the drawable state while checked, so selectors can match state_checked.
    private static final int[] CHECKED_STATE_SET = {android.R.attr.state_checked};
    private TextView textView;
    private boolean checked = false;
    private OnCheckedChangeListener checkedChangeListener;

    public MainButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyAttributes(context, attrs);
    }

    private void applyAttributes(Context context, AttributeSet attrs) {
        // Every attribute is copied into a local before recycle(), because the TypedArray must not
        // be read after it is returned to the pool.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MainButton);
        int mainSrcRes = a.getResourceId(R.styleable.MainButton_mainSrc, 0);
        // Expected to be 0 to 3. Any other value matches no case, so the button gets no background
        // or text styling and only the label is added.
        int style = a.getInt(R.styleable.MainButton_mainType, 0);
        String text = a.getString(R.styleable.MainButton_mainText);
        a.recycle();

        setOrientation(LinearLayout.HORIZONTAL);
        setGravity(Gravity.CENTER);

        textView = new TextView(context);
        textView.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));    //textView布局参数
        // Lets the label's color state list follow the button's pressed and checked states, since
        // the child view itself is never pressed or checked.
        textView.setDuplicateParentStateEnabled(true);    //duplicateParentState到了selector内容的重要代码
        if (text != null) textView.setText(text);

        switch (style) {
            case 0:
                setBackgroundResource(R.drawable.bg_primary_btn);
                textView.setTextColor(ResourcesCompat.getColorStateList(getResources(), R.color.selector_primary_button_text, null));
                textView.setTextSize(18);
                setPadding(ScreenUtils.dpToPxWithContext(context, 40), 0, ScreenUtils.dpToPxWithContext(context, 40), 0);
                break;
            case 1:
                setBackgroundResource(R.drawable.bg_primary_blue_btn);
                textView.setTextColor(Color.WHITE);
                textView.setTextSize(18);
                setPadding(ScreenUtils.dpToPxWithContext(context, 40), 0, ScreenUtils.dpToPxWithContext(context, 40), 0);
                break;
            case 2:
                setBackgroundResource(R.drawable.selector_outline_btn);
                textView.setTextColor(ResourcesCompat.getColorStateList(getResources(), R.color.selector_outline_button_text, null));
                textView.setTextSize(18);
                setPadding(ScreenUtils.dpToPxWithContext(context, 40), 0, ScreenUtils.dpToPxWithContext(context, 40), 0);
                break;
            case 3:
                setBackgroundResource(R.drawable.selector_outline_btn);
                textView.setTextColor(ResourcesCompat.getColorStateList(getResources(), R.color.selector_outline_button_text, null));
                textView.setTextSize(14);
                setPadding(ScreenUtils.dpToPxWithContext(context, 16), 0, ScreenUtils.dpToPxWithContext(context, 16), 0);

                // The icon is added before the label so it sits to the label's left, with a 12dp
                // gap on its right. Without mainSrc this style shows text only.
                if (mainSrcRes != 0) {
                    TintImageView miniButtonImg = new TintImageView(context);
                    miniButtonImg.setTint(ResourcesCompat.getColorStateList(getResources(), R.color.selector_primary_button_text, null));
                    LinearLayout.LayoutParams imgParams = new LinearLayout.LayoutParams(ScreenUtils.dpToPxWithContext(context, 20), ScreenUtils.dpToPxWithContext(context, 20));
                    imgParams.setMargins(0, 0, ScreenUtils.dpToPxWithContext(context, 12), 0);
                    miniButtonImg.setLayoutParams(imgParams);
                    miniButtonImg.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                    miniButtonImg.setImageResource(mainSrcRes);
                    addView(miniButtonImg);
                }
                break;
        }
        addView(textView);
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void setChecked(boolean checked) {
        // Setting the current value again does nothing, so the listener fires only on real changes
        // and toggle() always fires it exactly once.
        if (checked != this.checked) {
            this.checked = checked;
            refreshDrawableState();
            if (checkedChangeListener != null) checkedChangeListener.onCheckedChanged(this, this.checked);
        }
    }

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        // Asks for one extra slot so mergeDrawableStates has room for state_checked.
        final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        if (isChecked()) mergeDrawableStates(drawableState, CHECKED_STATE_SET);
        return drawableState;
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener onCheckedChangeListener) {
        this.checkedChangeListener = onCheckedChangeListener;
    }

    // Works only after construction, because textView is created in applyAttributes.
    public void setText(int textRes) {
        textView.setText(textRes);
    }

    public void setText(String text) {
        textView.setText(text);
    }

    public interface OnCheckedChangeListener {
        void onCheckedChanged(View view, boolean checked);
    }
}

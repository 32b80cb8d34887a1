/*
 * Binding helpers that turn short string specs and arrays into view styling: a cached asset
 * typeface, an enlarged character range, a rounded solid or rippled background, per-piece text
 * colours and an sp text size. Each method parses its arguments, builds a span, drawable or
 * typeface, and applies it to the given view at once. Only setFont keeps state between calls, in a
 * static cache keyed by asset path.
 */
package com.dorbedor.star.ui.widget.binding;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

/**
 * Binding-adapter helpers for fonts, text sizes, coloured texts and rounded backgrounds.
 */
public class IconFontHelper {

    /**
     * Shared by every view and never emptied, so each asset path is read from the assets at most
     * once per process.
     */
    private static final Map<String, Typeface> typefaces = new HashMap<>();

    /**
     * Shows the text in the font at the given asset path. Each font is loaded once and reused.
     */
    public static void setFont(TextView view, String fontName) {
        Typeface typeface = typefaces.get(fontName);
        if (typeface == null) {
            // A miss loads the font and stores it, so a second view asking for the same path gets
            // the same Typeface instance.
            typeface = Typeface.createFromAsset(view.getContext().getAssets(), fontName);
            typefaces.put(fontName, typeface);
        }
        view.setTypeface(typeface);
    }

    /**
     * spec is "start:end:size": the characters from start to end are shown at size dp, the rest of
     * the text is left as it is.
     */
    public static void setFontSpec(TextView view, String spec) {
        // The spec needs all three colon-separated fields; parts[1] and parts[2] are read
        // unchecked and parsed as ints.
        String[] parts = spec.split(":");
        SpannableString text = new SpannableString(view.getText());
        // Only the end is clamped to the current text length, so "0:99:20" on a 5-character text
        // spans 0 to 5.
        int end = Math.min(Integer.parseInt(parts[1]), text.length());
        // The true flag makes the size dp rather than pixels; the span replaces the view's text
        // with a spannable copy of its current text.
        text.setSpan(new AbsoluteSizeSpan(Integer.parseInt(parts[2]), true), Integer.parseInt(parts[0]), end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        view.setText(text);
    }

    /**
     * spec is "radius:R,color:#RRGGBB[,ripple]": a solid background with corners of R dp, which
     * shows pressed feedback when "ripple" is given.
     */
    public static void setShapeBackground(View view, String spec) {
        GradientDrawable shape = new GradientDrawable();
        boolean ripple = false;
        for (String part : spec.split(",")) {
            // Pairs are split on ':' and matched by key; unknown keys are skipped, and "ripple"
            // needs no value.
            String[] pair = part.split(":");
            if ("radius".equals(pair[0])) {
                // The radius is given in dp and converted to pixels with the view's display
                // metrics, so "radius:4" is 8 px at density 2.
                shape.setCornerRadius(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                        Float.parseFloat(pair[1]), view.getResources().getDisplayMetrics()));
            } else if ("color".equals(pair[0])) {
                shape.setColor(Color.parseColor(pair[1]));
            } else if ("ripple".equals(pair[0])) {
                ripple = true;
            }
        }
        // With ripple the shape becomes the content layer of a RippleDrawable with no mask;
        // without it the shape alone is the background.
        view.setBackground(ripple ? new RippleDrawable(ColorStateList.valueOf(0x33000000), shape, null) : shape);
    }

    /**
     * Shows texts[i] in colors[i], one after the other, as one text.
     */
    public static void setColoredTexts(TextView view, int[] colors, String[] texts) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        for (int i = 0; i < texts.length; i++) {
            // Each piece's span starts where the text so far ended, so texts {"ab","c"} get
            // colours on [0,2) and [2,3).
            int start = builder.length();
            builder.append(texts[i]);
            // colors must have at least as many entries as texts, since colors[i] is read for
            // every text.
            builder.setSpan(new ForegroundColorSpan(colors[i]), start, builder.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        view.setText(builder);
    }

    public static void setColoredText(TextView view, String text, int color) {
        // One-piece form of setColoredTexts: the whole text gets the one colour.
        setColoredTexts(view, new int[]{color}, new String[]{text});
    }

    /**
     * size is a number of sp, such as "13".
     */
    public static void setTextSize(TextView view, String size) {
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, Float.parseFloat(size));
    }
}

/*
 * Static screen helpers that read metrics through a context stored by setContext, which must run
 * before getScreenWidth or dpToPx since both dereference it.
 */
package com.dorbedor.star.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.WindowManager;

/**
 * 屏幕相关工具类
 */
public class ScreenUtils {
    protected final static String TAG = ScreenUtils.class.getName();

    @SuppressLint("StaticFieldLeak")
    private static Context context;

    private static int screenWidth = 0;// 屏幕宽度(px)
    private static int screenHeight = 0; // 屏幕高度

    /**
     * 获取屏幕宽度(px)，首次获取后缓存
     */
    public static int getScreenWidth() {
        // Zero means not yet read; after the first lookup the width is served from the cache, even
        // if the display size later changes.
        if (screenWidth != 0) {
            return screenWidth;
        }

        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        screenWidth = outMetrics.widthPixels;
        return screenWidth;
    }

    /**
     * dp转像素
     *
     * @param dp dp值
     */
    public static int dpToPx(float dp) {
        // The float result is truncated: at density 1.5, 3 dp gives 4.5 and returns 4.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
    /**
     * dp转像素
     *
     * @param dp dp值
     */
    public static int dpToPxWithContext(Context _context, float dp) {
        // Same as dpToPx but uses the caller's context instead of the stored one.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, _context.getResources().getDisplayMetrics());
    }

    public static void setContext(Context context) {
        ScreenUtils.context = context;
    }

    public static boolean isXiaomi() {
        String manufacturer = Build.MANUFACTURER;
        return manufacturer.equalsIgnoreCase("Xiaomi");
    }
}

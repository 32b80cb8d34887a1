package com.dorbedor.star.util;

import android.widget.ImageView;

import com.c.a.t;
import com.c.a.x;

/**
 * 图片加载工具类
 */

public final class ImageLoader {

    /**
     * Passes no placeholder and no error resource, with animate set to true.
     */
    public static void load(ImageView view, String url, int[] whArr) {
        loadInternal(view, url, whArr, 0, 0, true);
    }

    private static void loadInternal(ImageView view, String url, int[] whArr, int placeholder, int errorId, boolean animate) {
        x load = t.a(view.getContext())
                .a(url);
        // Only an array of exactly two values is applied, whArr[0] then whArr[1]; null or any
        // other length is ignored.
        if (whArr != null && whArr.length == 2) {
            load.a(whArr[0], whArr[1]);
        }
        // A zero placeholder or errorId means none was given, so that call is skipped or the other
        // branch is taken.
        if (placeholder != 0) {
            load.b(placeholder);
        }
        if (errorId != 0) {
            load.a(errorId);
        } else {
            load.a();
        }
        if (!animate)
            load.e();
        load.a(view);
    }

    public static void loadWithAnimate(ImageView view, String url, int[] wh, boolean animate) {
        loadInternal(view, url, wh, 0, 0, animate);
    }
}

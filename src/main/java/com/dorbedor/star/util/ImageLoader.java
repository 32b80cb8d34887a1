package com.dorbedor.star.util;

import android.widget.ImageView;

import com.dorbedor.star.model.ModuleRegistry;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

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
        // The app's Picasso is set up by the network ImageLoader module; it must exist before
        // Picasso.with, which would otherwise make a default one the module can no longer replace.
        ModuleRegistry.getModule(com.dorbedor.star.model.network.ImageLoader.class);
        RequestCreator load = Picasso.with(view.getContext())
                .load(url);
        // Only an array of exactly two values is applied, whArr[0] then whArr[1]; null or any
        // other length is ignored.
        if (whArr != null && whArr.length == 2) {
            load.resize(whArr[0], whArr[1]);
        }
        // A zero placeholder or errorId means none was given, so that call is skipped or the other
        // branch is taken.
        if (placeholder != 0) {
            load.error(placeholder);
        }
        if (errorId != 0) {
            load.placeholder(errorId);
        } else {
            load.noPlaceholder();
        }
        if (!animate)
            load.noFade();
        load.into(view);
    }

    public static void loadWithAnimate(ImageView view, String url, int[] wh, boolean animate) {
        loadInternal(view, url, wh, 0, 0, animate);
    }
}

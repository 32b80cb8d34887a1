// Stands in for the Boxing library (com.bilibili.boxing), which no reachable registry serves.
package com.bilibili.boxing;

import android.widget.ImageView;

import com.bilibili.boxing.loader.IBoxingCallback;
import com.bilibili.boxing.loader.IBoxingMediaLoader;

/**
 * Holds the image loader the picker draws its thumbnails with.
 */
public class BoxingMediaLoader {
    private static final BoxingMediaLoader INSTANCE = new BoxingMediaLoader();

    private IBoxingMediaLoader loader;

    private BoxingMediaLoader() {
    }

    public static BoxingMediaLoader getInstance() {
        return INSTANCE;
    }

    public void init(IBoxingMediaLoader loader) {
        this.loader = loader;
    }

    public void displayThumbnail(ImageView img, String absPath, int width, int height) {
        if (loader == null) {
            throw new IllegalStateException("BoxingMediaLoader.init was not called");
        }
        loader.displayThumbnail(img, absPath, width, height);
    }

    public void displayRaw(ImageView img, String absPath, int width, int height, IBoxingCallback callback) {
        if (loader == null) {
            throw new IllegalStateException("BoxingMediaLoader.init was not called");
        }
        loader.displayRaw(img, absPath, width, height, callback);
    }
}

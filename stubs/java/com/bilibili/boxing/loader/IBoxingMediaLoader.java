// Stands in for the Boxing library (com.bilibili.boxing), which no reachable registry serves.
package com.bilibili.boxing.loader;

import android.widget.ImageView;

/**
 * Loads images for the picker; the app registers one with BoxingMediaLoader.
 */
public interface IBoxingMediaLoader {
    void displayThumbnail(ImageView img, String absPath, int width, int height);

    void displayRaw(ImageView img, String absPath, int width, int height, IBoxingCallback callback);
}

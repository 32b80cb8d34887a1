package com.dorbedor.star.ui.widget;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bilibili.boxing.loader.IBoxingCallback;
import com.bilibili.boxing.loader.IBoxingMediaLoader;
import com.squareup.picasso.Transformation;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.dorbedor.star.R;
import com.dorbedor.star.model.ModuleRegistry;
import com.dorbedor.star.model.network.ImageLoader;

public class PicassoImageLoader implements IBoxingMediaLoader{

    @Override
    public void displayThumbnail(ImageView imageView, String imagePath, int width, int height) {
        String uri = "file://" + imagePath;
        // Set up the app's Picasso first (see util.ImageLoader).
        ModuleRegistry.getModule(ImageLoader.class);
        Picasso.with(imageView.getContext())
            .load(uri)
            .placeholder(R.mipmap.ic_launcher)
            .centerCrop()
            .resize(width,height)
            .into(imageView);
    }

    @Override
    public void displayRaw(ImageView imageView, String imgPath, int width, int height, final IBoxingCallback callback) {
        String uri = "file://" + imgPath;
        ModuleRegistry.getModule(ImageLoader.class);
        RequestCreator picassoRequestCreator = Picasso.with(imageView.getContext()).load(uri);
        // If either size is zero or negative, no transformation is added and the image loads
        // without resizing.
        if(width>0&&height>0) picassoRequestCreator.transform(new FitSizeTransformation(width,height));
        picassoRequestCreator.into(imageView, new Callback() {
            @Override
            public void onSuccess() {
                if(callback!=null) callback.onSuccess();
            }

            @Override
            public void onError() {
                // Picasso's error callback carries no exception, so null is passed on as the
                // failure cause.
                if(callback!=null) callback.onFail(null);
            }
        });

    }
    private class FitSizeTransformation implements Transformation {
        private final int maxWidth;
        private final int maxHeight;

        FitSizeTransformation(int maxWidth, int maxHeight) {
            this.maxWidth = maxWidth;
            this.maxHeight = maxHeight;
        }

        /**
         * Scales the image so its longer side matches that side's limit and the other side keeps
         * the aspect ratio; square images take the height branch. Example: a 4000x3000 source with
         * limits 1080x1920 becomes 1080x810. Smaller sources are enlarged the same way.
         */
        @Override public Bitmap transform(Bitmap source) {
            int targetWidth, targetHeight;
            double aspectRatio;

            if (source.getWidth() > source.getHeight()) {
                targetWidth = maxWidth;
                aspectRatio = (double) source.getHeight() / (double) source.getWidth();
                targetHeight = (int) (targetWidth * aspectRatio);
            } else {
                targetHeight = maxHeight;
                aspectRatio = (double) source.getWidth() / (double) source.getHeight();
                targetWidth = (int) (targetHeight * aspectRatio);
            }

            Bitmap result = Bitmap.createScaledBitmap(source, targetWidth, targetHeight, false);
            // Picasso requires a transformation to recycle its source when it returns a new
            // bitmap. When createScaledBitmap hands back the same bitmap, that bitmap must stay
            // alive.
            if (result != source) {
                source.recycle();
            }
            return result;
        }

        @Override
        public String key() {
            // Forms part of Picasso's cache key, so loads with different limits are cached
            // separately.
            return maxWidth + "x" + maxHeight;
        }
    }
}

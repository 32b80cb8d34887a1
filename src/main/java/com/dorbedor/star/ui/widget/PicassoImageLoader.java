package com.dorbedor.star.ui.widget;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bilibili.a.a.c_2;
import com.c.a.ac;
import com.c.a.e;
import com.c.a.t;
import com.c.a.x;
import com.dorbedor.star.R;

public class PicassoImageLoader implements c_2{

    @Override
    public void a(ImageView imageView, String imagePath, int width, int height) {
        // The path is used as a local file path under the file scheme.
        String uri = "file://" + imagePath;
        t.a(imageView.getContext())
            .a(uri)
            .a(R.mipmap.ic_launcher)
            .d()
            .a(width,height)
            .a(imageView);
    }

    @Override
    public void a(ImageView imageView, String imgPath, int width, int height, final com.bilibili.a.a.a_2 callback) {
        String uri = "file://" + imgPath;
        x picassoRequestCreator = t.a(imageView.getContext()).a(uri);
        // Both bounds must be positive to resize; otherwise the image loads at its own size.
        if(width>0&&height>0) picassoRequestCreator.a(new FitSizeTransformation(width,height));
        // Both outcomes are forwarded to the callback, and a null callback is skipped.
        picassoRequestCreator.a(imageView, new e() {
            @Override
            public void a() {
                if(callback!=null) callback.a();
            }

            @Override
            public void b() {
                if(callback!=null) callback.a(null);
            }
        });

    }
    private class FitSizeTransformation implements ac {
        private final int maxWidth;
        private final int maxHeight;

        FitSizeTransformation(int maxWidth, int maxHeight) {
            this.maxWidth = maxWidth;
            this.maxHeight = maxHeight;
        }

        /**
         * The longer side is set to its bound and the other keeps the aspect ratio. Example:
         * 400x200 with bounds 100x100 gives 100x50. A square source takes the height branch.
         * Smaller sources are scaled up.
         */
        @Override public Bitmap a(Bitmap source) {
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
            // The source is recycled only when a new bitmap was created, since the scaled result
            // can be the source itself.
            if (result != source) {
                source.recycle();
            }
            return result;
        }

        @Override
        public String a() {
            // For example "100x100"; both bounds go into the key.
            return maxWidth + "x" + maxHeight;
        }
    }
}

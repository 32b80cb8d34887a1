/*
 * Points Picasso's global instance at the API client's OkHttp client, then loads URLs into image
 * views scaled to fit.
 */
package com.dorbedor.star.model.network;

import android.content.Context;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import javax.inject.Inject;

public class ImageLoader {


    @Inject
    public ImageLoader(Context context, ApiClient client) {
        // Picasso accepts a singleton only once, so this constructor can run just once per
        // process.
        Picasso.setSingletonInstance(new Picasso.Builder(context)
                .downloader(new OkHttpDownloader(client.getHttpClient()))
                .build());
    }

    public void load(ImageView imageView, String url) {
        Picasso.with(imageView.getContext())
                .load(url)
                .fit()
                .into(imageView);
    }
}

/*
 * Implements Picasso's Downloader on top of an OkHttp client. Picasso's network-policy flags are
 * turned into an OkHttp CacheControl, and the request runs synchronously. A success returns the
 * body stream with its length and whether it came from cache.
 */
package com.dorbedor.star.model.network;

import android.net.Uri;

import com.squareup.picasso.Downloader;
import com.squareup.picasso.NetworkPolicy;

import java.io.IOException;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;

public class OkHttpDownloader implements Downloader {
    private final OkHttpClient client;

    public OkHttpDownloader(OkHttpClient client) {
        this.client = client;
    }

    @Override
    public Response load(Uri uri, int networkPolicy) throws IOException {
        CacheControl cacheControl = null;
        // A policy of 0 adds no cache header and leaves OkHttp's default caching. Offline-only
        // forces a cache read; otherwise noCache and noStore are added only for the flags that
        // forbid disk reads or writes.
        if (networkPolicy != 0) {
            if (NetworkPolicy.isOfflineOnly(networkPolicy)) {
                cacheControl = CacheControl.FORCE_CACHE;
            } else {
                CacheControl.Builder builder = new CacheControl.Builder();
                if (!NetworkPolicy.shouldReadFromDiskCache(networkPolicy)) {
                    builder.noCache();
                }

                if (!NetworkPolicy.shouldWriteToDiskCache(networkPolicy)) {
                    builder.noStore();
                }

                cacheControl = builder.build();
            }
        }

        Request.Builder requestBuilder = new Request.Builder().url(uri.toString());
        if (cacheControl != null) {
            requestBuilder.cacheControl(cacheControl);
        }

        // execute() blocks the calling thread until the response headers arrive.
        okhttp3.Response response = this.client.newCall(requestBuilder.build()).execute();
        int responseCode = response.code();
        // Any code of 300 or more, such as 304 or 404, closes the body before throwing, so the
        // connection is released. The exception carries the policy and the code.
        if (responseCode >= 300) {
            response.body().close();
            throw new ResponseException(responseCode + " " + response.message(), networkPolicy, responseCode);
        } else {
            boolean fromCache = response.cacheResponse() != null;
            ResponseBody responseBody = response.body();
            // The stream is handed to Picasso still open. contentLength is -1 when the length is
            // unknown.
            return new Response(responseBody.byteStream(), fromCache, responseBody.contentLength());
        }
    }

    @Override
    public void shutdown() {
        // The client is shared with ApiClient, so its dispatcher is left running; only the cache
        // (if the client has one) is released.
        Cache cache = client.cache();
        if (cache != null) {
            try {
                cache.close();
            } catch (IOException ignored) {
            }
        }
    }
}

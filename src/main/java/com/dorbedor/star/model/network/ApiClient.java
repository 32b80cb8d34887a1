/*
 * Builds the shared Gson, OkHttp client and Retrofit instance that API interfaces are created
 * from. Every request passes an interceptor that adds JSON and client headers. When a token
 * exists, the interceptor also adds the token and the selected artist id, both read from
 * UserRepository through ModuleRegistry. ignoreErrors is a shared error handler that drops
 * failures.
 */
package com.dorbedor.star.model.network;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.dorbedor.star.model.ModuleRegistry;
import com.dorbedor.star.model.account.UserRepository;
import com.dorbedor.star.model.bean.Artist;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import io.reactivex.functions.Consumer;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {

    /**
     * Passed as the error consumer, it keeps RxJava from treating an error as unhandled, and the
     * failure is discarded without a log.
     */
    public static Consumer<Throwable> ignoreErrors = new Consumer<Throwable>() {
        @Override
        public void accept(Throwable throwable) throws Exception {
        }
    };
    private OkHttpClient httpClient;
    private Retrofit retrofit;
    private Gson gson;

    @Inject
    public ApiClient() {
        gson = new Gson();
        httpClient = new OkHttpClient.Builder()
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request.Builder builder = chain.request().newBuilder();
                        builder.addHeader("Accept", "application/json");
                        builder.addHeader("User-Agent", "STAR_ANDROID");
                        // The repository is looked up per request rather than held in a field,
                        // because UserRepository itself needs an ApiClient to be built. By the
                        // time a request runs, both exist.
                        String token = ModuleRegistry.getModule(UserRepository.class).getToken();
                        if (!TextUtils.isEmpty(token)) {
                            builder.addHeader("X-Token", token);
                            final Artist artist = ModuleRegistry.getModule(UserRepository.class).getArtist();
                            // The artist header needs both a token and an artist with a nonzero
                            // id. An empty token sends neither header.
                            if (artist != null && artist.id != 0) {
                                builder.addHeader("X-Artist-Id", "" + ModuleRegistry.getModule(UserRepository.class).getArtist().id);
                            }
                        }
                        return chain.proceed(builder.build());
                    }
                })
                .connectTimeout(40, TimeUnit.SECONDS)
                .readTimeout(40, TimeUnit.SECONDS)
                .writeTimeout(40, TimeUnit.SECONDS)
                .build();
        retrofit = new Retrofit.Builder()
                .client(httpClient)
                .baseUrl(System.getProperty("star.api.url", "https://api.example/"))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createAsync())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();

    }

    /**
     * ImageLoader shares this client, so image downloads go through the same interceptor and
     * timeouts.
     */
    public OkHttpClient getHttpClient() {
        return httpClient;
    }

    public <T> T create(Class<T> klass) {
        return retrofit.create(klass);
    }

    public Gson getGson() {
        return gson;
    }
}

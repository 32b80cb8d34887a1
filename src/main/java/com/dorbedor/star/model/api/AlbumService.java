/*
 * Retrofit interface declaring the album endpoints as GET calls that return RxJava Observables,
 * with path placeholders filled from the annotated int parameters.
 */
package com.dorbedor.star.model.api;

import io.reactivex.Observable;

import com.dorbedor.star.model.bean.Album;
import com.dorbedor.star.model.bean.ListObject;
import com.dorbedor.star.model.bean.Statistics;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface AlbumService {
    // 加载专辑列表
    @GET(value = "/api/albums")
    Observable<ListObject> getAlbums();

    // 加载专辑列表 (指定渠道)
    // channel_id 为渠道的id
    @GET(value = "/api/albums/{channel_id}")
    Observable<ListObject> getChannelAlbums(@Path(value = "channel_id") int channel_id);

    /**
     * Looked up by the album's own id.
     */
    @GET(value = "/api/album/{album_id}")
    Observable<Album> getAlbum(@Path(value = "album_id") int albumId);

    /**
     * The repository passes Album.star_id here, not Album.id, although the parameter is named
     * albumId.
     */
    @GET(value = "/api/star_album/{album_id}")
    Observable<Album> getStarAlbum(@Path(value = "album_id") int albumId);

    @GET(value = "/api/statistics")
    Observable<Statistics> getStatistics();
}

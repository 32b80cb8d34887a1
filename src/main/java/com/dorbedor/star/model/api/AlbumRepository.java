/*
 * Wraps the album HTTP endpoints so that each request depends on the current artist. Each load
 * method subscribes to the user module's artist stream. For each artist it receives, it either
 * calls the service or, when the artist id equals NULL_ID, emits an empty placeholder object. The
 * service instance is built once in the constructor and shared by all four methods. Results are
 * observed on the Android main thread, so subscribers can update views directly.
 */
package com.dorbedor.star.model.api;

import io.reactivex.functions.Function;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import com.dorbedor.star.model.ModuleRegistry;
import com.dorbedor.star.model.account.UserRepository;
import com.dorbedor.star.model.bean.Album;
import com.dorbedor.star.model.bean.Artist;
import com.dorbedor.star.model.bean.ListObject;
import com.dorbedor.star.model.bean.Statistics;
import com.dorbedor.star.model.network.ApiClient;

import javax.inject.Inject;

public class AlbumRepository {

    /**
     * Built once from the injected client and used by every load method for its network calls.
     */
    private AlbumService albumService;

    @Inject
    public AlbumRepository(ApiClient apiClient) {
        albumService = apiClient.create(AlbumService.class);
    }

    public Observable<ListObject> loadAlbums() {
        // flatMap keeps an earlier request running when the artist stream emits again, so results
        // for an old artist and a new one can both arrive. An error from the service terminates
        // the returned stream.
        return ModuleRegistry.getModule(UserRepository.class)
                .getArtistStream()
                .flatMap(new Function<Artist, Observable<ListObject>>() {
                    @Override
                    public Observable<ListObject> apply(Artist artist) throws Exception {

                        // 没有艺人时只返回空专辑列表
                        if (artist.id != Artist.NULL_ID) {
                            return albumService.getAlbums();
                        } else {
                            return Observable.just(new ListObject());
                        }
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<ListObject> loadChannelAlbums(final int channel_id) {
        return ModuleRegistry.getModule(UserRepository.class)
                .getArtistStream()
                .flatMap(new Function<Artist, Observable<ListObject>>() {
                    @Override
                    public Observable<ListObject> apply(Artist artist) throws Exception {

                        // 没有艺人时只返回空专辑列表
                        if (artist.id != Artist.NULL_ID) {
                            // channel_id is placed in the URL path; for example, 7 requests
                            // /api/albums/7.
                            return albumService.getChannelAlbums(channel_id);
                        } else {
                            return Observable.just(new ListObject());
                        }
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Album> loadAlbumDetail(final Album album) {
        return ModuleRegistry.getModule(UserRepository.class)
                .getArtistStream()
                .flatMap(new Function<Artist, Observable<Album>>() {
                    @Override
                    public Observable<Album> apply(Artist artist) throws Exception {
                        // 没有艺人时只返回空专辑
                        if (artist.id != Artist.NULL_ID) {
                            // Only an album that is both authenticated and starred goes to the
                            // star endpoint, looked up by star_id. Every other case, including
                            // is_star true with is_auth false, fetches by album id.
                            if (album.is_auth) {
                                // 已经认证
                                if (album.is_star) {
                                    return albumService.getStarAlbum(album.star_id).observeOn(AndroidSchedulers.mainThread());
                                } else {
                                    return albumService.getAlbum(album.id).observeOn(AndroidSchedulers.mainThread());
                                }
                            } else {
                                return albumService.getAlbum(album.id).observeOn(AndroidSchedulers.mainThread());
                            }
                        }

                        // Placeholder used when there is no artist: id 0, empty strings, false
                        // flags and null song and statistics lists.
                        return Observable.just(new Album());
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Statistics> loadStatistics() {
        return ModuleRegistry.getModule(UserRepository.class)
                .getArtistStream()
                .flatMap(new Function<Artist, Observable<Statistics>>() {
                    @Override
                    public Observable<Statistics> apply(Artist artist) throws Exception {
                        // 没有艺人时只返回空统计数据
                        if (artist.id != Artist.NULL_ID) {
                            return albumService.getStatistics();
                        }

                        // With no artist this emits star_artist_id 0 and null info lists, so
                        // subscribers must null-check infos and index_infos.
                        return Observable.just(new Statistics());
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }
}

package com.dorbedor.star.model.api;

import a.a.h_2;

import com.dorbedor.star.model.bean.Album;
import com.dorbedor.star.model.bean.ListObject;
import com.dorbedor.star.model.bean.Statistics;

import d.c.f;
import d.c.s;

public interface AlbumService {
    // 加载专辑列表
    @f(a = "/api/albums")
    h_2<ListObject> getAlbums();

    // 加载专辑列表 (指定渠道)
    // channel_id 为渠道的id
    @f(a = "/api/albums/{channel_id}")
    h_2<ListObject> getChannelAlbums(@s(a = "channel_id") int channel_id);

    /**
     * Takes the album's own id.
     */
    @f(a = "/api/album/{album_id}")
    h_2<Album> getAlbum(@s(a = "album_id") int albumId);

    /**
     * Takes Album.star_id, not Album.id; loadAlbumDetail picks which one to send.
     */
    @f(a = "/api/star_album/{album_id}")
    h_2<Album> getStarAlbum(@s(a = "album_id") int albumId);

    @f(a = "/api/statistics")
    h_2<Statistics> getStatistics();
}

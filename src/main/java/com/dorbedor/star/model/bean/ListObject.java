/*
 * Album list response holding authenticated and unauthenticated album and song counts, plus the
 * albums and statistics lists.
 */
package com.dorbedor.star.model.bean;

import java.util.List;

public class ListObject {
    public final int all_albums_count;
    public final int auth_albums_count;
    public final int auth_songs_count;
    public final int unauth_albums_count;
    public final int unauth_songs_count;
    public final List<Album> albums;

    public final List<AlbumStat> statistics;

    /**
     * The repository emits this when there is no artist: all counts are 0 and both lists are null,
     * so callers must null-check albums.
     */
    public ListObject() {
        this.all_albums_count = 0;
        this.unauth_albums_count = 0;
        this.unauth_songs_count = 0;
        this.auth_albums_count = 0;
        this.auth_songs_count = 0;
        this.albums = null;
        this.statistics = null;
    }
}

/*
 * Artist-level statistics holding a channel info list and an index list. Both lists are null by
 * default, as in the object emitted when there is no artist.
 */
package com.dorbedor.star.model.bean;

import java.util.List;

public class Statistics {
    public final int star_artist_id;
    public final String artist_name;
    public final List<Info> infos;
    public final List<IndexInfo> index_infos;

    {
        this.star_artist_id = 0;
        this.artist_name = "";
        this.infos = null;
        this.index_infos = null;
    }
}

/*
 * Immutable song record from a channel, with its rank and creation time, linked to its artist and
 * album.
 */
package com.dorbedor.star.model.bean;

import java.io.Serializable;

public class Song implements Serializable {
    public final int id;

    public final String channel;            // 渠道 id

    // 渠道歌曲名字
    public final String channel_song_name;

    public final int rank;                  // 排名

    public final String created_at;         // 创建时间

    /**
     * Both links default to null, so check them before following either one.
     */
    public final Artist artist;             // 自己的艺人
    public final Album album;               // 自己的专辑

    {
        this.id = 0;
        this.channel = "";
        this.channel_song_name = "";
        this.rank = 0;
        this.created_at = "";
        this.artist = null;
        this.album = null;
    }
}

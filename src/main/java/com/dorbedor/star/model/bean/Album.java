/*
 * Immutable album record used by both list and detail responses. It holds identity fields, channel
 * metadata strings, the owning artist, and optional statistics and song lists. The instance
 * initializer gives every final field a default, so a plain new Album has id 0, empty strings,
 * false flags and null references.
 */
package com.dorbedor.star.model.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

public class Album implements Serializable {
    public final int id;             // 专辑id
    public final int star_id;

    public final int channel;        // 专辑的渠道 id

    /**
     * Together with is_auth, decides which detail endpoint the repository calls.
     */
    public final boolean is_star;

    // 渠道专辑信息
    public final String channel_album_name;
    public final String channel_artist_name;
    public final String channel_url;
    public final String channel_pic_url;
    public final String created_at;

    // 艺人信息
    public final Artist artist;

    /**
     * When false, the repository always fetches details by id, whatever is_star holds.
     */
    public final boolean is_auth;            // 专辑是否已认证

    // 渠道专辑详情信息
    public final String channel_type;
    public final String channel_edition;
    public final String channel_genre;
    public final String channel_language;
    public final String channel_description;
    public final String channel_release_company;
    public final String channel_release_territory;
    public final String channel_release_date;

    // 统计数据列表
    public final List<AlbumStat> statistics;
    /**
     * Null by default, like statistics, so check it before iterating.
     */
    public final List<Song> songs;

    {
        this.id = 0;
        this.star_id = 0;
        this.channel = 0;
        this.is_star = false;
        this.channel_album_name = "";
        this.channel_artist_name = "";
        this.channel_url = "";
        this.channel_pic_url = "";
        this.created_at = "";
        this.artist = null;
        this.is_auth = false;
        this.channel_type = "";
        this.channel_edition = "";
        this.channel_genre = "";
        this.channel_language = "";
        this.channel_description = "";
        this.channel_release_company = "";
        this.channel_release_territory = "";
        this.channel_release_date = "";
        this.statistics = null;
        this.songs = null;
    }

    /**
     * TextUtils.isEmpty covers both null and the empty string, so either one yields the fixed
     * fallback label instead of a blank.
     */
    public String releaseCompany() {
        return TextUtils.isEmpty(channel_release_company) ? "不详" : channel_release_company;
    }
}

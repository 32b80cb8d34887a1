/*
 * Account record with organization and user ids, a display name, album and track totals, a user
 * type and a list of artists.
 */
package com.dorbedor.star.model.bean;

import java.util.List;

public class User extends BaseBean {

    /**
     * Values for user_type. The default of 0 matches none of them.
     */
    public static final int USER_TYPE_BRAND = 1;
    public static final int USER_TYPE_BROKER = 2;
    public static final int USER_TYPE_ARTIST = 3;

    public final int organization_id;
    public final int user_id;
    public final String name;

    public final int album_number;  // 专辑数量
    public final int track_number;  // 单曲数量

    public final int user_type;     // 用户类型

    public final List<Artist> artists;

    {
        // Both ids start at NULL_ID and artists starts at null until filled in.
        this.organization_id = NULL_ID;
        this.user_id = NULL_ID;
        this.name = "";
        this.album_number = 0;
        this.track_number = 0;
        this.user_type = 0;
        this.artists = null;
    }
}

/*
 * Holds the per-channel play, comment, share and fan counters for one album under a date key. A
 * type code selects one counter, which can then be formatted for display.
 */
package com.dorbedor.star.model.bean;

import java.io.Serializable;
import java.text.DecimalFormat;

public class AlbumStat implements Serializable {
    /**
     * Type codes accepted by count and formatCount.
     */
    public static final int PLAY = 0;
    public static final int COMMENT = 1;
    public static final int SHARE = 2;
    public static final int FAN = 3;

    public final int id;

    public final String channel;        // 渠道 id

    // 渠道播放数
    public final int play_count;

    // 渠道评论数
    public final int comment_count;

    // 渠道分享数
    public final int share_count;

    // 渠道粉丝数
    public final int favor_count;

    public final String date_key;       // 时间 key

    public final Album album;           // 所属专辑

    {
        this.id = 0;
        this.channel = "";
        this.play_count = 0;
        this.comment_count = 0;
        this.share_count = 0;
        this.favor_count = 0;
        this.date_key = "";
        this.album = null;
    }

    /**
     * Any code outside 0 to 3 returns 0 instead of failing. FAN reads favor_count.
     */
    public int count(int type) {
        if (type == PLAY) {
            return play_count;
        } else if (type == COMMENT) {
            return comment_count;
        } else if (type == SHARE) {
            return share_count;
        } else if (type == FAN) {
            return favor_count;
        }
        return 0;
    }

    public String formatCount(int type) {
        // The grouping symbol follows the default locale; for example, 1234567 becomes 1,234,567
        // where the separator is a comma.
        DecimalFormat df = new DecimalFormat(",###");
        int count = count(type);
        return df.format(count);
    }
}

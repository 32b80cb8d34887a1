/*
 * Per-channel album and song totals keyed by a lowercase channel name. Lookups turn that name into
 * a display string resource and a logo drawable.
 */
package com.dorbedor.star.model.bean;

import com.dorbedor.star.R;

import java.io.Serializable;

public class ArtistChInfo implements Serializable {
    public static final String CH_BAIDU = "baidu";
    public static final String CH_QQ = "qq";
    public static final String CH_XIAMI = "xiami";
    public static final String CH_NETEASE = "netease";
    /**
     * No branch in channelName or channelLogo matches this value, so it maps to -1.
     */
    public static final String CH_WEIBO = "weibo";

    public final String channel;
    public final int albums_count;
    public final int songs_count;

    {
        this.channel = "";
        this.albums_count = 0;
        this.songs_count = 0;
    }

    /**
     * Compares channel with equals, so a null channel throws. Any unmatched name returns -1, which
     * callers must check before using it as a resource id.
     */
    public int channelName() {
        if (channel.equals(CH_BAIDU)) {
            return R.string.probe_fragment_channel_name_baidu;
        } else if (channel.equals(CH_XIAMI)) {
            return R.string.probe_fragment_channel_name_xiami;
        } else if (channel.equals(CH_QQ)) {
            return R.string.probe_fragment_channel_name_qq;
        } else if (channel.equals(CH_NETEASE)) {
            return R.string.probe_fragment_channel_name_netease;
        } else {
            return -1;
        }
    }

    /**
     * Matches names the same way as channelName, but returns drawable ids.
     */
    public int channelLogo() {
        if (channel.equals(CH_BAIDU)) {
            return R.drawable.channel_logo_baidu;
        } else if (channel.equals(CH_XIAMI)) {
            return R.drawable.channel_logo_xiami;
        } else if (channel.equals(CH_QQ)) {
            return R.drawable.channel_logo_qq;
        } else if (channel.equals(CH_NETEASE)) {
            return R.drawable.channel_logo_netease;
        } else {
            return -1;
        }
    }
}

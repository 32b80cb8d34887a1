/*
 * Per-channel album and song totals keyed by a numeric channel code. Lookups map the code to a
 * display name resource, a logo drawable and a color. Each lookup is a chain of equality checks
 * over the same ten codes. A new code needs a branch in all three methods before it gets a name, a
 * logo and its own color.
 */
package com.dorbedor.star.model.bean;

import android.graphics.Color;
import android.view.View;

import com.dorbedor.star.R;

public class Info {

    /**
     * Numeric channel codes that channelName, channelLogo and channelColor compare channel
     * against.
     */
    public static final int CH_NETEASE = 126;
    public static final int CH_XIAMI = 7;
    public static final int CH_QQ = 8;
    public static final int CH_KKBOX = 22;
    public static final int CH_BAIDU = 112;
    public static final int CH_HMV = 9;
    public static final int CH_OMUSIC = 23;
    public static final int CH_MYMUSIC = 24;
    public static final int CH_SPOTIFY = 96;
    public static final int CH_ITUNES = 13;

    public final int channel;
    public final int albums_count;
    public final int songs_count;

    {
        // A new Info defaults to channel 8, which equals CH_QQ, with both counts also 8.
        this.channel = 8;
        this.albums_count = 8;
        this.songs_count = 8;
    }

    /**
     * An unmatched code returns -1, so callers must check the result before resolving it as a
     * string.
     */
    public int channelName() {
        if (channel == CH_BAIDU) {
            return R.string.probe_fragment_channel_name_baidu;
        } else if (channel == CH_XIAMI) {
            return R.string.probe_fragment_channel_name_xiami;
        } else if (channel == CH_QQ) {
            return R.string.probe_fragment_channel_name_qq;
        } else if (channel == CH_NETEASE) {
            return R.string.probe_fragment_channel_name_netease;
        } else if (channel == CH_HMV) {
            return R.string.probe_fragment_channel_name_hmv;
        } else if (channel == CH_ITUNES) {
            return R.string.probe_fragment_channel_name_itunes;
        } else if (channel == CH_KKBOX) {
            return R.string.probe_fragment_channel_name_kkbox;
        } else if (channel == CH_OMUSIC) {
            return R.string.probe_fragment_channel_name_omusic;
        } else if (channel == CH_MYMUSIC) {
            return R.string.probe_fragment_channel_name_mymusic;
        } else if (channel == CH_SPOTIFY) {
            return R.string.probe_fragment_channel_name_spotify;
        } else {
            return -1;
        }
    }

    /**
     * Unmatched codes return -1 here as well, to be checked before loading a drawable.
     */
    public int channelLogo() {
        if (channel == CH_BAIDU) {
            return R.drawable.channel_logo_baidu;
        } else if (channel == CH_XIAMI) {
            return R.drawable.channel_logo_xiami;
        } else if (channel == CH_QQ) {
            return R.drawable.channel_logo_qq;
        } else if (channel == CH_NETEASE) {
            return R.drawable.channel_logo_netease;
        } else if (channel == CH_HMV) {
            return R.drawable.channel_logo_netease;
        } else if (channel == CH_ITUNES) {
            return R.drawable.channel_logo_itunes;
        } else if (channel == CH_KKBOX) {
            return R.drawable.channel_logo_kkbox;
        } else if (channel == CH_OMUSIC) {
            return R.drawable.channel_logo_omusic;
        } else if (channel == CH_MYMUSIC) {
            return R.drawable.channel_logo_mymusic;
        } else if (channel == CH_SPOTIFY) {
            return R.drawable.channel_logo_spotify;
        } else {
            return -1;
        }
    }

    /**
     * Only the first four codes return a fixed color parsed from a hex string, and they ignore
     * view. Every other code, known or not, reads colorPrimary from the view's resources. view may
     * therefore be null only for those four channels.
     */
    public int channelColor(View view) {
        if (channel == CH_BAIDU) {
            return Color.parseColor("#1488EA");
        } else if (channel == CH_XIAMI) {
            return Color.parseColor("#FF6B00");
        } else if (channel == CH_QQ) {
            return Color.parseColor("#26A957");
        } else if (channel == CH_NETEASE) {
            return Color.parseColor("#E20000");
        } else if (channel == CH_HMV) {
            return view.getResources().getColor(R.color.colorPrimary);
        } else if (channel == CH_ITUNES) {
            return view.getResources().getColor(R.color.colorPrimary);
        } else if (channel == CH_KKBOX) {
            return view.getResources().getColor(R.color.colorPrimary);
        } else if (channel == CH_OMUSIC) {
            return view.getResources().getColor(R.color.colorPrimary);
        } else if (channel == CH_MYMUSIC) {
            return view.getResources().getColor(R.color.colorPrimary);
        } else if (channel == CH_SPOTIFY) {
            return view.getResources().getColor(R.color.colorPrimary);
        } else {
            return view.getResources().getColor(R.color.colorPrimary);
        }
    }
}

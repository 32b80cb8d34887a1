/*
 * A channel name with its list of artist data points; the list defaults to null.
 */
package com.dorbedor.star.model.bean;

import java.io.Serializable;
import java.util.List;

public class IndexInfo implements Serializable {
    public final String channel;
    public final List<ArtistStat> infos;

    {
        this.channel = "";
        this.infos = null;
    }
}

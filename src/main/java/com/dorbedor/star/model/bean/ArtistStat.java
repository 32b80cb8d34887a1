/*
 * One integer data point for an artist at a date key, defaulting to zero and empty.
 */
package com.dorbedor.star.model.bean;

import java.io.Serializable;

public class ArtistStat implements Serializable {
    public final int id;
    public final int data;
    public final String date_key;

    {
        this.id = 0;
        this.data = 0;
        this.date_key = "";
    }
}

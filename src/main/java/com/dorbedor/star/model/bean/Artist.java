/*
 * Artist record whose id defaults to NULL_ID, which the repository treats as no artist.
 */
package com.dorbedor.star.model.bean;

public class Artist extends BaseBean {
    public final int id;
    public final String name;               // 艺人的名字
    public final String avatar;             // 艺人的头像

    {
        this.id = NULL_ID;
        this.name = "";
        this.avatar = "";
    }
}

/*
 * Holds a per-instance token, empty by default, next to a shared constant default_token.
 */
package com.dorbedor.star.model.bean;

public class Token {

    public static final String default_token = "YOUR_DEFAULT_TOKEN";

    public final String token;
    {
        this.token = "";
    }
}

/*
 * Immutable username and password pair, set only through the constructor.
 */
package com.dorbedor.star.model.bean;

public class Identity {
    public final String username;
    public final String password;

    public Identity(String username, String password) {
        this.username = username;
        this.password = password;
    }
}

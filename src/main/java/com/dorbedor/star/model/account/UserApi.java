/*
 * Retrofit declarations for the two account calls: login posts an Identity and returns a Token,
 * and getUser fetches the current user.
 */
package com.dorbedor.star.model.account;

import com.dorbedor.star.model.bean.Identity;
import com.dorbedor.star.model.bean.Token;
import com.dorbedor.star.model.bean.User;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface UserApi {

    @POST("/api/login")
    Observable<Token> login(@Body Identity identity);

    @GET("/api/user")
    Observable<User> getUser();

}

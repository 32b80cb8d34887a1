/*
 * Holds the session. The token and the current user are persisted in preferences and restored at
 * construction. The user and the selected artist are published through BehaviorSubjects, so a late
 * subscriber still gets the latest value. Every published user triggers an artist choice, which is
 * itself stored by id, and ApiClient reads the token and artist from here for its request headers.
 */
package com.dorbedor.star.model.account;

import com.google.gson.Gson;
import com.dorbedor.star.model.bean.Artist;
import com.dorbedor.star.model.bean.Identity;
import com.dorbedor.star.model.bean.Token;
import com.dorbedor.star.model.bean.User;
import com.dorbedor.star.model.network.ApiClient;
import com.dorbedor.star.model.prefs.PreferenceHelper;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.subjects.BehaviorSubject;

public class UserRepository {

    private final Gson gson;
    private final UserApi userApi;
    private final BehaviorSubject<Artist> artistSubject = BehaviorSubject.create();
    private final BehaviorSubject<User> userSubject = BehaviorSubject.create();
    private String token;

    @Inject
    public UserRepository(ApiClient client) {
        this.gson = client.getGson();
        token = (String) PreferenceHelper.get("token", "");
        userApi = client.create(UserApi.class);
        // With nothing stored, the default "{}" parses to an empty User, so a user is published at
        // construction even before any login.
        User user = gson.fromJson((String) PreferenceHelper.get("user_json", "{}"), User.class);
        setUser(user);
        userSubject.subscribe(new Consumer<User>() {
            @Override
            public void accept(User user) throws Exception {
                // Example: a stored id of NULL_ID with artists [A, B] picks A, and a stored id
                // matching B picks B. When no artist matches, nothing is published and the
                // previous artist stays.
                int currentArtistId = (Integer) PreferenceHelper.get("artist_id", Artist.NULL_ID);
                if (user.artists != null && !user.artists.isEmpty() && currentArtistId == Artist.NULL_ID) { // choose first artist
                    setArtist(user.artists.get(0));
                } else if (user.artists != null) {
                    for (Artist artist : user.artists) {
                        if (artist.id == currentArtistId) {
                            setArtist(artist);
                            break;
                        }
                    }
                } else {
                    // A user with no artist list publishes a fresh Artist, whose id setArtist then
                    // stores.
                    setArtist(new Artist());
                }
            }
        }, ApiClient.ignoreErrors);
    }

    /**
     * login 成功后,自动获取用户信息.等价于 getUserStream 所有订阅者都会收到用户信息
     *
     * @return user info
     */
    public Observable<User> login(Identity identity) {
        return userApi.login(identity)
                .flatMap(new Function<Token, Observable<User>>() {
                    @Override
                    public Observable<User> apply(Token token) throws Exception {
                        // The token is saved before getUser is called, so ApiClient's interceptor
                        // already sends X-Token on that request.
                        UserRepository.this.token = token.token;
                        PreferenceHelper.put("token", UserRepository.this.token);
                        return userApi.getUser();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<User, User>() {
                    @Override
                    public User apply(User user) throws Exception {
                        // This runs after observeOn, so setUser, and with it the artist choice,
                        // happens on the main thread.
                        setUser(user);
                        return user;
                    }
                });
    }

    public void refreshUser() {
        // There is no observeOn here, so setUser runs on whichever thread the async call completes
        // on.
        userApi.getUser()
                .subscribe(new Consumer<User>() {
                    @Override
                    public void accept(User user) throws Exception {
                        setUser(user);
                    }
                }, ApiClient.ignoreErrors);
    }

    // 选择艺术家
    public void setArtist(Artist artist) {
        if (artist == null) {
            PreferenceHelper.put("artist_id", Artist.NULL_ID);
        } else {
            PreferenceHelper.put("artist_id", artist.id);
        }
        artistSubject.onNext(artist);
    }

    public void setUser(User user) {
        // Only a user with a real id is saved. A null user or an id of NULL_ID resets the stored
        // JSON to "{}", so the next start restores an empty user.
        if (user != null && user.user_id != User.NULL_ID) {
            PreferenceHelper.put("user_json", gson.toJson(user));
        } else {
            PreferenceHelper.put("user_json", "{}");
        }
        userSubject.onNext(user);
    }

    public void logout() {
        // With the token empty, ApiClient stops adding the X-Token and X-Artist-Id headers.
        token = "";
        PreferenceHelper.put("token", token);
        setUser(new User());
    }

    public Observable<User> getUserStream() {
        // Delivery moves to the main thread, and a new subscriber gets the current user at once.
        return userSubject.observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Artist> getArtistStream() {
        return artistSubject.observeOn(AndroidSchedulers.mainThread());
    }

    public Artist getArtist() {
        // This read is synchronous, with no main-thread hop, which suits callers like ApiClient's
        // interceptor that run on network threads.
        return artistSubject.getValue(); // 获留最后一次发布的值
    }

    public String getToken() {
        return token;
    }
}

/*
 * Exercises model rules directly: beans parsed from small JSON literals, the preference helper's
 * per-type storage, how the user repository picks the current artist, and whether album detail is
 * fetched by star id or by album id. Beans come from Gson, so each test supplies only the fields a
 * rule reads. Repositories come from ModuleRegistry, and their Observable results are read through
 * first.
 */
package com.dorbedor.star.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.view.View;

import com.dorbedor.star.AppTestBase;
import com.dorbedor.star.R;
import com.dorbedor.star.model.account.UserRepository;
import com.dorbedor.star.model.api.AlbumRepository;
import com.dorbedor.star.model.bean.Album;
import com.dorbedor.star.model.bean.AlbumStat;
import com.dorbedor.star.model.bean.Artist;
import com.dorbedor.star.model.bean.ArtistChInfo;
import com.dorbedor.star.model.bean.Info;
import com.dorbedor.star.model.bean.User;
import com.dorbedor.star.model.prefs.PreferenceHelper;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

/** The rules in the beans, the preferences and the two repositories that the screens rest on. */
public class ModelRulesTest extends AppTestBase {
    private static final Gson GSON = new Gson();

    private static <T> T json(String json, Class<T> type) {
        // Single quotes become double quotes so JSON can be written in Java strings without
        // escapes; an apostrophe inside a value would be converted too.
        return GSON.fromJson(json.replace('\'', '"'), type);
    }

    /** The first value a repository stream delivers on the main thread. */
    private static <T> T first(Observable<T> stream) throws Exception {
        // A one-element array holds the value because the lambda may only capture effectively
        // final locals.
        Object[] value = new Object[1];
        Disposable subscription = stream.subscribe(v -> value[0] = v);
        waitFor(() -> value[0] != null);
        // The subscription is disposed after the first value arrives, so the stream stops writing
        // into this holder once the test moves on.
        subscription.dispose();
        @SuppressWarnings("unchecked") T result = (T) value[0];
        return result;
    }

    @Test
    public void albumStatCountsByTypeAndGroupsThousands() {
        AlbumStat stat = json("{'play_count':1234567,'comment_count':12,'share_count':0,'favor_count':999}", AlbumStat.class);
        assertEquals(1234567, stat.count(AlbumStat.PLAY));
        assertEquals(12, stat.count(AlbumStat.COMMENT));
        assertEquals(0, stat.count(AlbumStat.SHARE));
        assertEquals(999, stat.count(AlbumStat.FAN));
        // A type the bean does not know gives 0 rather than an error.
        assertEquals(0, stat.count(7));
        // Digits are grouped in threes with commas: 1234567 gives 1,234,567, while 999 and 0 get
        // no separator.
        assertEquals("1,234,567", stat.formatCount(AlbumStat.PLAY));
        assertEquals("999", stat.formatCount(AlbumStat.FAN));
        assertEquals("0", stat.formatCount(AlbumStat.SHARE));
    }

    @Test
    public void channelNamesLogosAndColoursWithUnknownChannels() {
        View view = new View(RuntimeEnvironment.getApplication());
        // Each row holds a channel code, its name string, its logo drawable and its colour,
        // checked for the four known channels.
        int[][] fixed = {
                {Info.CH_BAIDU, R.string.probe_fragment_channel_name_baidu, R.drawable.channel_logo_baidu, Color.parseColor("#1488EA")},
                {Info.CH_XIAMI, R.string.probe_fragment_channel_name_xiami, R.drawable.channel_logo_xiami, Color.parseColor("#FF6B00")},
                {Info.CH_QQ, R.string.probe_fragment_channel_name_qq, R.drawable.channel_logo_qq, Color.parseColor("#26A957")},
                {Info.CH_NETEASE, R.string.probe_fragment_channel_name_netease, R.drawable.channel_logo_netease, Color.parseColor("#E20000")},
        };
        for (int[] row : fixed) {
            Info info = json("{'channel':" + row[0] + "}", Info.class);
            assertEquals(row[1], info.channelName());
            assertEquals(row[2], info.channelLogo());
            assertEquals(row[3], info.channelColor(view));
        }
        // An unknown channel code gives -1 for name and logo, and the colour falls back to
        // colorPrimary read through the view's resources.
        Info unknown = json("{'channel':999}", Info.class);
        assertEquals(-1, unknown.channelName());
        assertEquals(-1, unknown.channelLogo());
        assertEquals(view.getResources().getColor(R.color.colorPrimary), unknown.channelColor(view));

        // ArtistChInfo keys channels by string; qq maps to the same resources as Info's code does,
        // and an unknown string gives -1.
        ArtistChInfo qq = json("{'channel':'qq'}", ArtistChInfo.class);
        assertEquals(R.string.probe_fragment_channel_name_qq, qq.channelName());
        assertEquals(R.drawable.channel_logo_qq, qq.channelLogo());
        ArtistChInfo weibo = json("{'channel':'weibo'}", ArtistChInfo.class);
        assertEquals(-1, weibo.channelName());
        assertEquals(-1, weibo.channelLogo());
    }

    @Test
    public void releaseCompanyIsUnknownWhenNullOrEmpty() {
        // An empty string and null both give the same fallback text, so a company is never shown
        // blank.
        assertEquals("星河唱片", json("{'channel_release_company':'星河唱片'}", Album.class).releaseCompany());
        assertEquals("不详", json("{'channel_release_company':''}", Album.class).releaseCompany());
        assertEquals("不详", json("{'channel_release_company':null}", Album.class).releaseCompany());
    }

    @Test
    public void preferencesKeepEachTypeAndSkipOthers() {
        // Each supported type (int, boolean, String, float, long) is written with put returning
        // true and read back with a default of the same type; 1L << 40 needs more than 32 bits.
        assertTrue(PreferenceHelper.put("i", 7));
        assertTrue(PreferenceHelper.put("b", true));
        assertTrue(PreferenceHelper.put("s", "x"));
        assertTrue(PreferenceHelper.put("f", 1.5f));
        assertTrue(PreferenceHelper.put("l", 1L << 40));
        assertEquals(7, PreferenceHelper.get("i", 0));
        assertEquals(true, PreferenceHelper.get("b", false));
        assertEquals("x", PreferenceHelper.get("s", ""));
        assertEquals(1.5f, PreferenceHelper.get("f", 0f));
        assertEquals(1L << 40, PreferenceHelper.get("l", 0L));

        // null and other types write nothing but still commit
        assertTrue(PreferenceHelper.put("n", null));
        assertTrue(PreferenceHelper.put("d", 2.5d));
        assertEquals("", PreferenceHelper.get("n", ""));
        // Nothing was written under d, so the float default comes back.
        assertEquals(0f, PreferenceHelper.get("d", 0f));
        // a default of another type is handed back without reading
        assertNull(PreferenceHelper.get("s", null));
        assertEquals(2.5d, PreferenceHelper.get("s", 2.5d));
    }

    @Test
    public void userChoosesStoredArtistElseFirstAndNoneWithoutArtists() {
        // The artist_id preference is set before each setUser, which reads it to pick the current
        // artist.
        UserRepository users = ModuleRegistry.getModule(UserRepository.class);
        User twoArtists = json("{'user_id':1,'artists':[{'id':1,'name':'a'},{'id':2,'name':'b'}]}", User.class);

        PreferenceHelper.put("artist_id", 2);
        users.setUser(twoArtists);
        assertEquals(2, users.getArtist().id);
        // a stored id the user no longer has leaves the current artist
        PreferenceHelper.put("artist_id", 5);
        users.setUser(twoArtists);
        assertEquals(2, users.getArtist().id);
        // A stored -1 picks the first artist, id 1, and writes 1 back to the preference.
        PreferenceHelper.put("artist_id", -1);
        users.setUser(twoArtists);
        assertEquals(1, users.getArtist().id);
        assertEquals(1, PreferenceHelper.get("artist_id", -1));

        // A user without artists gets the artist with Artist.NULL_ID and stores -1, and the user
        // itself is kept as JSON under user_json.
        users.setUser(json("{'user_id':1}", User.class));
        assertEquals(Artist.NULL_ID, users.getArtist().id);
        assertEquals(-1, PreferenceHelper.get("artist_id", 0));
        assertEquals(1, json((String) PreferenceHelper.get("user_json", ""), User.class).user_id);
        // An empty User is stored as {}.
        users.setUser(new User());
        assertEquals("{}", PreferenceHelper.get("user_json", ""));
        // an empty artist list chooses none, and the next user still gets its first artist
        users.setUser(json("{'user_id':1,'artists':[]}", User.class));
        users.setUser(twoArtists);
        assertEquals(1, users.getArtist().id);
    }

    @Test
    public void albumDetailGoesByStarIdOnlyForAuthorisedStarAlbums() throws Exception {
        AlbumRepository albums = ModuleRegistry.getModule(AlbumRepository.class);
        // Star and authorised is the only combination fetched by star id, here 502.
        Album starAuthorised = json("{'id':1,'star_id':502,'is_star':true,'is_auth':true}", Album.class);
        // no artist: an empty album, and no request (one without a token would fail)
        Album empty = first(albums.loadAlbumDetail(starAuthorised));
        assertEquals(0, empty.id);
        assertNull(empty.songs);

        signIn("brand", "brand123");
        // After sign-in the star-id request returns album 6, while the unauthorised star album and
        // the plain album are fetched by their own ids, 1 and 2.
        assertEquals(6, first(albums.loadAlbumDetail(starAuthorised)).id);
        Album starUnauthorised = json("{'id':1,'star_id':502,'is_star':true,'is_auth':false}", Album.class);
        assertEquals(1, first(albums.loadAlbumDetail(starUnauthorised)).id);
        Album plain = json("{'id':2,'star_id':502,'is_star':false,'is_auth':true}", Album.class);
        Album detail = first(albums.loadAlbumDetail(plain));
        assertEquals(2, detail.id);
        assertFalse(detail.songs.isEmpty());
    }
}

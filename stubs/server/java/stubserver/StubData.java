// Stands in for the app's API server: the records of stubs/server/data.json, from which StubServer
// computes every answer (users, artists, albums, songs, daily album and artist statistics).
package stubserver;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

final class StubData {
    List<UserRec> users = new ArrayList<>();
    List<ArtistRec> artists = new ArrayList<>();
    List<AlbumRec> albums = new ArrayList<>();
    List<SongRec> songs = new ArrayList<>();
    List<AlbumStatRec> album_stats = new ArrayList<>();
    List<ArtistStatRec> artist_stats = new ArrayList<>();

    /** A login; artist_ids are the artists this user may act for. */
    static final class UserRec {
        int user_id;
        int organization_id;
        String name;
        int user_type;
        String username;
        String password;
        List<Integer> artist_ids = new ArrayList<>();
    }

    /** avatar is a path on this server, e.g. "/img/avatar1.png". */
    static final class ArtistRec {
        int id;
        String name;
        String avatar;
    }

    /** One album on one channel; channel_pic_url is a path on this server. */
    static final class AlbumRec {
        int id;
        int star_id;
        int artist_id;
        int channel;
        boolean is_star;
        boolean is_auth;
        String channel_album_name;
        String channel_artist_name;
        String channel_url;
        String channel_pic_url;
        String created_at;
        String channel_type;
        String channel_edition;
        String channel_genre;
        String channel_language;
        String channel_description;
        String channel_release_company;
        String channel_release_territory;
        String channel_release_date;
    }

    static final class SongRec {
        int id;
        int album_id;
        String channel_song_name;
        int rank;
        String created_at;
    }

    /** One day's cumulative counts of one album; date_key is "yyyy-MM-dd". */
    static final class AlbumStatRec {
        int id;
        int album_id;
        int play_count;
        int comment_count;
        int share_count;
        int favor_count;
        String date_key;
    }

    /** One day's index value of one artist; source is "sougou", "weibo" or "sougou_weixin". */
    static final class ArtistStatRec {
        int id;
        int artist_id;
        String source;
        int data;
        String date_key;
    }

    static StubData load(Path file) {
        try (Reader reader = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
            StubData data = new Gson().fromJson(reader, StubData.class);
            if (data == null) {
                throw new IllegalStateException("empty data file " + file);
            }
            return data;
        } catch (IOException e) {
            throw new UncheckedIOException("cannot read " + file.toAbsolutePath(), e);
        }
    }
}

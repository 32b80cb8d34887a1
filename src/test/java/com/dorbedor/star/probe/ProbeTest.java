/*
 * Robolectric tests of the probe tab list, which has one row per channel with albums and then one
 * index row. They check each row's logo, name and statistic text, and the ForegroundColorSpans
 * that colour the numbers in it. They check the colour used for channels without a fixed one, and
 * that logging out empties the list. Through reflection on the adapter's bindStatistics, they
 * check how spans follow multi-digit counts and how index channels without entries show zeros.
 */
package com.dorbedor.star.probe;

import static com.dorbedor.star.album.MainTabs.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorbedor.star.R;
import com.dorbedor.star.model.ModuleRegistry;
import com.dorbedor.star.model.account.UserRepository;
import com.dorbedor.star.model.bean.Statistics;
import com.google.gson.Gson;

import org.junit.Test;

import java.lang.reflect.Method;

public class ProbeTest extends ProbeTestBase {

    @Test
    public void probeTabShowsOneRowPerChannelAndTheIndexRow() throws Exception {
        signIn("brand", "brand123");
        RecyclerView list = openProbe();
        // artist 1 has albums on 126, 7, 8, 22, 112 and 96, then the index row
        assertEquals(7, list.getAdapter().getItemCount());

        View netease = row(list, 0);
        assertEquals(R.drawable.channel_logo_netease,
                shadowOf(((ImageView) netease.findViewById(R.id.logo)).getDrawable()).getCreatedFromResId());
        assertEquals("网易云音乐", text(netease, R.id.channel_name));
        TextView stat = netease.findViewById(R.id.statistic_info);
        assertEquals("共有2张专辑，含歌曲4首", stat.getText().toString());
        Spanned spanned = (Spanned) stat.getText();
        ForegroundColorSpan[] spans = spanned.getSpans(0, spanned.length(), ForegroundColorSpan.class);
        // There is one span for the album count and one for the song count. Both take channel
        // 126's fixed colour.
        assertEquals(2, spans.length);
        for (ForegroundColorSpan span : spans) {
            assertEquals(Color.parseColor("#E20000"), span.getForegroundColor());
        }
        // Each span is checked by the text it covers, so it must cover exactly the digits. Single
        // digits here cannot show a span of the wrong length; the third test uses 12 and 345 for
        // that.
        assertEquals("2", spanned.subSequence(spanned.getSpanStart(spans[0]), spanned.getSpanEnd(spans[0])).toString());
        assertEquals("4", spanned.subSequence(spanned.getSpanStart(spans[1]), spanned.getSpanEnd(spans[1])).toString());

        // channels without a fixed colour take colorPrimary (96 Spotify is row 5)
        View spotify = row(list, 5);
        assertEquals("Spotify", text(spotify, R.id.channel_name));
        Spanned spotifyStat = (Spanned) ((TextView) spotify.findViewById(R.id.statistic_info)).getText();
        assertEquals(main.getResources().getColor(R.color.colorPrimary),
                spotifyStat.getSpans(0, spotifyStat.length(), ForegroundColorSpan.class)[0].getForegroundColor());

        // the index row shows the newest sougou and sougou_weixin values
        View index = row(list, 6);
        assertEquals("舆情指数", text(index, R.id.channel_name));
        // 935 and 484 match the last points of the sougou and weixin series that
        // PopularFeelingsTest charts for the same account.
        assertEquals("搜狗指数 935，微信指数 484", text(index, R.id.statistic_info));
    }

    @Test
    public void withoutArtistTheListEmptiesWithoutRequest() throws Exception {
        signIn("brand", "brand123");
        RecyclerView list = openProbe();
        // Logging out leaves no token and no artist: a request would fail (401) and keep the
        // rows, so an emptied list shows that none was made.
        ModuleRegistry.getModule(UserRepository.class).logout();
        waitFor(() -> list.getAdapter().getItemCount() == 0);
    }

    @Test
    public void colourSpansFollowTheDigitsAndIndexValuesWithoutDataShowZeros() throws Exception {
        signIn("brand", "brand123");
        RecyclerView list = openProbe();
        // Single quotes keep the JSON readable inside Java and are swapped for double quotes
        // before parsing.
        Statistics statistics = new Gson().fromJson(
                ("{'infos':[{'channel':126,'albums_count':12,'songs_count':345}],"
                        + "'index_infos':[{'channel':'sougou','infos':[]}]}").replace('\'', '"'), Statistics.class);
        // getDeclaredMethod finds only methods declared on the adapter's own class. setAccessible
        // lets the test call the method whatever its access.
        Method bind = list.getAdapter().getClass().getDeclaredMethod("bindStatistics", Statistics.class);
        bind.setAccessible(true);
        bind.invoke(list.getAdapter(), statistics);

        // One channel in infos plus the index row gives 2. The index row is there even though its
        // sougou entry has no values.
        assertEquals(2, list.getAdapter().getItemCount());
        Spanned stat = (Spanned) ((TextView) row(list, 0).findViewById(R.id.statistic_info)).getText();
        assertEquals("共有12张专辑，含歌曲345首", stat.toString());
        ForegroundColorSpan[] spans = stat.getSpans(0, stat.length(), ForegroundColorSpan.class);
        assertEquals("12", stat.subSequence(stat.getSpanStart(spans[0]), stat.getSpanEnd(spans[0])).toString());
        assertEquals("345", stat.subSequence(stat.getSpanStart(spans[1]), stat.getSpanEnd(spans[1])).toString());
        // sougou has an empty infos list and sougou_weixin has no entry at all, yet both show 0.
        assertEquals("搜狗指数 0，微信指数 0", text(row(list, 1), R.id.statistic_info));
    }
}

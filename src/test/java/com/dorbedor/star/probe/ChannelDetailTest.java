/*
 * Exercises the channel detail screen: its header, one page per album, the play-increase chart,
 * the page indicator, the empty state, text fallbacks and the contact dialog. The screen is opened
 * either from the probe list's intent or with a bare channel extra, and after sign-in it loads the
 * channel's albums, so most checks first wait for the pager and head card to fill. One test builds
 * the album adapter by hand to check the chart rule without the server.
 */
package com.dorbedor.star.probe;

import static com.dorbedor.star.album.MainTabs.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorbedor.star.R;
import com.dorbedor.star.databinding.ItemArtistChannelPageHeadStatBinding;
import com.dorbedor.star.model.bean.Album;
import com.dorbedor.star.ui.probe.ChannelAlbumDetailAdapter;
import com.dorbedor.star.ui.probe.ChannelDetailActivity;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

public class ChannelDetailTest extends ProbeTestBase {

    private ChannelDetailActivity open(Intent intent) throws Exception {
        // setup runs create, start and resume, so loading has begun before the activity is
        // returned.
        return Robolectric.buildActivity(ChannelDetailActivity.class, intent).setup().get();
    }

    private ChannelDetailActivity openChannel(int channel) throws Exception {
        return open(new Intent().putExtra("channel", channel));
    }

    /** The page list at a position, once its album detail has arrived. */
    private static RecyclerView page(ViewPager pager, int position) throws Exception {
        // The page list is taken from the pager's children by position, which works only while
        // every page up to that position exists as a child with an adapter and rows.
        waitFor(() -> pager.getChildCount() > position
                && ((RecyclerView) pager.getChildAt(position)).getAdapter() != null
                && ((RecyclerView) pager.getChildAt(position)).getChildCount() > 0);
        return (RecyclerView) pager.getChildAt(position);
    }

    /** The top bar's title view (its second child; it has no id). */
    private static String title(ChannelDetailActivity activity) {
        // The title is found by position in the top bar, so a child inserted before it would break
        // this lookup.
        return ((TextView) ((ViewGroup) activity.findViewById(R.id.top_bar)).getChildAt(1)).getText().toString();
    }

    @Test
    public void channelRowOpensItsAlbumPages() throws Exception {
        signIn("brand", "brand123");
        // tap on row 0 of the probe screen returns the intent that row starts, which then opens
        // the detail screen.
        Intent intent = tap(openProbe(), 0);
        assertEquals(ChannelDetailActivity.class.getName(), intent.getComponent().getClassName());
        ChannelDetailActivity activity = open(intent);

        assertEquals("网易云音乐", title(activity));
        ImageView logo = activity.findViewById(R.id.logo);
        assertEquals(View.VISIBLE, logo.getVisibility());
        // Drawables and backgrounds are compared by the resource they were created from, through
        // the Robolectric shadow.
        assertEquals(R.drawable.channel_logo_netease_w, shadowOf(logo.getDrawable()).getCreatedFromResId());
        assertEquals(activity.getResources().getColor(R.color.bg_channel_detail_netease),
                ((ColorDrawable) activity.getWindow().getDecorView().getBackground()).getColor());
        RecyclerView head = activity.findViewById(R.id.head_card);
        assertEquals(R.drawable.bg_channel_netease, shadowOf(head.getBackground()).getCreatedFromResId());

        // albums 1 (four songs) and 5 (none) of artist 1 on channel 126
        ViewPager pager = activity.findViewById(R.id.viewpager);
        // The pager count and the head card children both match the channel's two albums.
        waitFor(() -> pager.getAdapter().getCount() == 2 && head.getChildCount() == 2);
        assertEquals("雨季", text(head.getChildAt(1), R.id.name));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.indicator).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.empty_view).getVisibility());

        RecyclerView first = page(pager, 0);
        View header = first.getChildAt(0);
        assertEquals("《夏日来信》", text(header, R.id.album_name));
        assertEquals("发行公司：星河唱片\n艺人：林夏\n发行时间：2023-02-15\n专辑链接：https://netease.example/album/1",
                text(header, R.id.album_info));
        assertEquals(View.VISIBLE, header.findViewById(R.id.song_list_section_title).getVisibility());
        // The first page has a header plus four songs, five items in all; row 1 is the first song,
        // numbered from 1.
        assertEquals(5, first.getAdapter().getItemCount());
        assertEquals("1. 来信", text(row(first, 1), R.id.name));

        // Play chart: daily increases of the five newest days, oldest first, dated alike.
        ItemArtistChannelPageHeadStatBinding play = DataBindingUtil.getBinding(
                (View) header.findViewById(R.id.stat_title).getParent());
        assertEquals("3,712", play.statNum.getText().toString());
        assertEquals("日播放增量", play.statTitle.getText().toString());
        List<Entry> points = play.chart.getData().getDataSets().get(0).getValues();
        assertEquals(5, points.size());
        // Each point is a day's total minus the previous day's: 2130 − 1867 = 263 for the oldest
        // and 3712 − 3237 = 475 for the newest, while the big number shows the newest total, 3712,
        // grouped as 3,712.
        assertEquals(2130 - 1867, (int) points.get(0).getY());
        assertEquals(3712 - 3237, (int) points.get(4).getY());
        assertEquals("05-03", label(play.chart, 0));
        assertEquals("05-07", label(play.chart, 4));

        // a header tap shows that page; the header marks it
        float indicatorX = activity.findViewById(R.id.indicator).getX();
        head.getChildAt(1).performClick();
        waitFor(() -> pager.getCurrentItem() == 1);
        // The selected head item is drawn fully opaque and the other at 0.4 alpha.
        assertEquals(1f, head.getChildAt(1).getAlpha(), 0f);
        assertEquals(0.4f, head.getChildAt(0).getAlpha(), 0f);
        // the indicator moves one header item (136dp) along with the page scroll
        waitFor(() -> drawFrame(activity) && pager.getScrollX() == pager.getWidth());
        float step = 136 * activity.getResources().getDisplayMetrics().density;
        assertEquals(indicatorX + step, activity.findViewById(R.id.indicator).getX(), 1f);

        // album 5 has no songs: fetched, shown without the song-list title
        View second = page(pager, 1).getChildAt(0);
        assertEquals("《雨季》", text(second, R.id.album_name));
        assertEquals(View.GONE, second.findViewById(R.id.song_list_section_title).getVisibility());
    }

    /** Lets the clock run one frame and draws the window, which drives the pager's smooth scroll. */
    private static boolean drawFrame(ChannelDetailActivity activity) {
        // Advances the main looper by 16 ms, about one frame, then draws the decor into a bitmap
        // of its size so the scroll is computed; it always returns true so it can sit inside a
        // waitFor condition.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        View decor = activity.getWindow().getDecorView();
        decor.draw(new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888)));
        return true;
    }

    @Test
    public void emptyChannelShowsTheEmptyViews() throws Exception {
        signIn("brand", "brand123");
        ChannelDetailActivity activity = openChannel(24);
        assertEquals("MyMusic", title(activity));
        waitFor(() -> activity.findViewById(R.id.empty_view).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.empty_head_view).getVisibility());
        // The indicator is INVISIBLE rather than GONE, so it keeps its place in the layout.
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.indicator).getVisibility());
        assertEquals(0, ((ViewPager) activity.findViewById(R.id.viewpager)).getAdapter().getCount());
    }

    @Test
    public void albumWithoutCompanyOrArtistNameFallsBack() throws Exception {
        signIn("brand", "brand123");
        ChannelDetailActivity activity = openChannel(112);
        assertEquals("百度音乐", title(activity));
        View header = page((ViewPager) activity.findViewById(R.id.viewpager), 0).getChildAt(0);
        // album 4: no company, no artist name, no songs
        assertEquals("发行公司：不详\n艺人：林夏\n发行时间：2023-05-15\n专辑链接：https://baidu.example/album/4",
                text(header, R.id.album_info));
        assertEquals(View.GONE, header.findViewById(R.id.song_list_section_title).getVisibility());
    }

    @Test
    public void contactUsCopiesTheQqNumberOrCancels() throws Exception {
        signIn("brand", "brand123");
        // The controller is kept so the same screen can be recreated later in the test.
        ActivityController<ChannelDetailActivity> screen = Robolectric.buildActivity(ChannelDetailActivity.class,
                new Intent().putExtra("channel", 126)).setup();
        ChannelDetailActivity activity = screen.get();
        activity.findViewById(R.id.contact_us).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Copy puts the QQ number on the clipboard and closes the dialog.
        dialog.findViewById(R.id.copy_qq).performClick();
        waitFor(() -> !dialog.isShowing());
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("123456789", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        activity.findViewById(R.id.contact_us).performClick();
        // A second tap must show a new dialog, distinct from the first, and cancel closes it.
        waitFor(() -> ShadowDialog.getLatestDialog() != dialog && ShadowDialog.getLatestDialog().isShowing());
        Dialog again = ShadowDialog.getLatestDialog();
        again.findViewById(R.id.cancel).performClick();
        waitFor(() -> !again.isShowing());

        // shown while the screen is recreated (a rotation): the recreated dialog closes
        activity.findViewById(R.id.contact_us).performClick();
        // The dialog is held as a fragment; recreate rebuilds the activity, and the restored
        // dialog must close itself, leaving no fragments.
        waitFor(() -> activity.getSupportFragmentManager().getFragments().size() == 1);
        screen.recreate();
        waitFor(() -> screen.get().getSupportFragmentManager().getFragments().isEmpty());
    }

    @Test
    public void playIncreaseAfterADayWithoutCountIsZero() throws Exception {
        // No sign-in is needed because the activity only supplies a context for the hand-built
        // adapter.
        ChannelDetailActivity activity = openChannel(24);
        // newest first; the two oldest days have no play count, so three days are charted
        Album album = new Gson().fromJson(("{'statistics':[{'play_count':50,'date_key':'2024-05-07'},"
                + "{'play_count':40,'date_key':'2024-05-06'},{'play_count':30,'date_key':'2024-05-05'},"
                + "{'play_count':-1,'date_key':'2024-05-04'},{'play_count':-1,'date_key':'2024-05-03'}]}")
                .replace('\'', '"'), Album.class);
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        // The header view holder is created directly with HEADER_VIEW, giving the header layout
        // that the pager pages show.
        View header = new ChannelAlbumDetailAdapter(list, album)
                .onCreateViewHolder(list, BaseQuickAdapter.HEADER_VIEW).itemView;
        ItemArtistChannelPageHeadStatBinding play = DataBindingUtil.getBinding(
                (View) header.findViewById(R.id.stat_title).getParent());
        List<Entry> points = play.chart.getData().getDataSets().get(0).getValues();
        // The days with -1 are dropped; 05-05 has no counted day before it, so its increase is 0,
        // and 05-06 gives 40 − 30 = 10.
        assertEquals(3, points.size());
        assertEquals(0, (int) points.get(0).getY());
        assertEquals(10, (int) points.get(1).getY());
        assertEquals("05-05", label(play.chart, 0));
    }
}

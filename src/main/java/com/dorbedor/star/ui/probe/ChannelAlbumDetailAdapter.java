/*
 * Lists an album's songs under a header built once in the constructor. The header shows the album
 * name, up to three statistic blocks and an info line. bindStat gives each block a small line
 * chart whose points run from the oldest kept entry at x = 0 to entry 0 of the stats list at the
 * right. The link spans in the info line are swapped for copies that draw without an underline.
 * onBind numbers each song from 1 by discounting header rows.
 */
package com.dorbedor.star.ui.probe;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.view.View;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.dorbedor.star.R;
import com.dorbedor.star.databinding.ItemAlbumSongBinding;
import com.dorbedor.star.databinding.ItemArtistChannelPageHeadBinding;
import com.dorbedor.star.databinding.ItemArtistChannelPageHeadStatBinding;
import com.dorbedor.star.model.ModuleRegistry;
import com.dorbedor.star.model.account.UserRepository;
import com.dorbedor.star.model.bean.Album;
import com.dorbedor.star.model.bean.AlbumStat;
import com.dorbedor.star.model.bean.Artist;
import com.dorbedor.star.model.bean.Song;
import com.dorbedor.star.ui.adapter.BindingAdapter;
import com.dorbedor.star.ui.adapter.BindingViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ChannelAlbumDetailAdapter extends BindingAdapter<Song, ItemAlbumSongBinding> {
    /**
     * The album's songs become the adapter's rows; the header is inflated against the RecyclerView
     * for its layout params but not attached (false), and setHeaderView places it.
     */
    public ChannelAlbumDetailAdapter(RecyclerView parent, Album album) {
        super(album.songs);

        ItemArtistChannelPageHeadBinding headBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout
                .item_artist_channel_page_head, parent,
                false);

        setHeaderView(headBinding.getRoot());

        headBinding.albumName.setText(String.format(parent.getResources().getString(R.string.channel_detail_album_name),
                album.channel_album_name));

        // FAN is not used here.
        bindStat(headBinding.play, AlbumStat.PLAY, album.statistics);
        bindStat(headBinding.comment, AlbumStat.COMMENT, album.statistics);
        bindStat(headBinding.share, AlbumStat.SHARE, album.statistics);

        Artist artist = ModuleRegistry.getModule(UserRepository.class).getArtist();
        // The artist shown is the album's own channel_artist_name, unless that is empty and the
        // repository has a current artist, in which case that artist's name is used.
        headBinding.albumInfo.setText(String.format(parent.getResources().getString(R.string.channel_detail_album_info),
                album.releaseCompany(),
                TextUtils.isEmpty(album.channel_artist_name) && artist != null ? artist.name : album
                        .channel_artist_name,
                album.channel_release_date,
                album.channel_url));

        // Disable underline for URLSpan.
        if (headBinding.albumInfo.getText() instanceof Spannable) {
            Spannable text = (Spannable) headBinding.albumInfo.getText();
            URLSpan[] spans = text.getSpans(0, text.length(), URLSpan.class);
            for (URLSpan span : spans) {
                // Start and end are read before removeSpan, because a detached span no longer
                // reports its range.
                int start = text.getSpanStart(span);
                int end = text.getSpanEnd(span);
                text.removeSpan(span);
                span = new URLSpan(span.getURL()) {
                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setUnderlineText(false);
                    }
                };
                // The replacement keeps the same URL and range; only updateDrawState differs,
                // turning the underline off after the default link styling.
                text.setSpan(span, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }

        // A header with no songs below it hides the song list title.
        if (album.songs == null || album.songs.size() == 0) {
            headBinding.songListSectionTitle.setVisibility(View.GONE);
        }
    }

    /**
     * The block is hidden when there are no stats or the first entry's count is negative. Entry 0
     * supplies the shown number and the rightmost point, and at most five entries are charted.
     */
    private void bindStat(ItemArtistChannelPageHeadStatBinding binding, final int type, final List<AlbumStat>
            albumStats) {
        if (albumStats == null || albumStats.size() == 0 || albumStats.get(0).count(type) < 0) {
            binding.getRoot().setVisibility(View.GONE);
            return;
        }

        binding.statNum.setText(albumStats.get(0).formatCount(type));
        if (type == AlbumStat.PLAY) {
            binding.statTitle.setText(R.string.channel_detail_album_stat_title_play);
        } else if (type == AlbumStat.COMMENT) {
            binding.statTitle.setText(R.string.channel_detail_album_stat_title_comment);
        } else if (type == AlbumStat.SHARE) {
            binding.statTitle.setText(R.string.channel_detail_album_stat_title_share);
        } else if (type == AlbumStat.FAN) {
            binding.statTitle.setText(R.string.channel_detail_album_stat_title_fan);
        }

        // The chart is a static picture: no description, right axis or legend, and no zooming,
        // dragging or touch.
        binding.chart.getDescription().setEnabled(false);
        binding.chart.getAxisRight().setEnabled(false);
        binding.chart.getLegend().setEnabled(false);

        binding.chart.setScaleEnabled(false);
        binding.chart.setDragEnabled(false);
        binding.chart.setTouchEnabled(false);

        // Drop the oldest days that have no count.
        int count = Math.min(albumStats.size(), 5);
        // Entry 0's count passed the check above, so the loop stops at count 1 at the latest and
        // never reads index -1. Example: five entries with counts 9, 7, 4, -1, -1 leave count at
        // 3.
        while (albumStats.get(count - 1).count(type) == -1) {
            count--;
        }

        List<Entry> list = new ArrayList<>(count);
        int min = 0, max = 0;

        for (int i = 0; i < count; i++) {
            Entry entry;

            int value;
            // Point i comes from albumStats[count - i - 1], so x = 0 is the oldest kept day and x
            // = count - 1 is entry 0.
            if (type == AlbumStat.PLAY) {
                // For play, we should show the play value increase by day; none after a day
                // without a count.
                if (count - i < albumStats.size() && albumStats.get(count - i).count(type) != -1) {
                    // Example: six entries with counts 100, 90, 70, 60, 55, 50 give count 5 and
                    // points 5, 5, 10, 20, 10 from x = 0 to x = 4, each day minus the day before
                    // it. When count equals the list size, the oldest point has no earlier day and
                    // is 0.
                    value = albumStats.get(count - i - 1).count(type) - albumStats.get(count - i).count(type);
                } else {
                    value = 0;
                }
            } else {
                value = albumStats.get(count - i - 1).count(type);
            }

            entry = new Entry(i, value);

            // min and max track the plotted values for the y-axis range; for play they are daily
            // differences, not totals, and can be negative.
            if (i == 0) {
                max = min = value;
            } else {
                max = Math.max(max, value);
                min = Math.min(min, value);
            }

            list.add(entry);
        }

        LineDataSet dataSet = new LineDataSet(list, "");
        dataSet.setValueFormatter(new IValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                return String.valueOf((int) value);
            }
        });
        dataSet.setColor(Color.parseColor("#00A9F2"));
        dataSet.setDrawCircleHole(false);
        dataSet.setCircleRadius(4.f);
        dataSet.setCircleColor(Color.parseColor("#00A9F2"));

        LineData data = new LineData(dataSet);
        binding.chart.setData(data);

        XAxis xAxis = binding.chart.getXAxis();
        // Forcing count labels over x from 0 to count - 1 puts one label on each point, each named
        // by the formatter below.
        xAxis.setLabelCount(count, true);
        xAxis.setDrawGridLines(false);
        xAxis.setAxisLineColor(Color.parseColor("#90A3A9"));
        xAxis.setTextColor(Color.parseColor("#90A3A9"));
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                int position = (int) (value);
                if (position >= 0 && position < list.size()) {
                    // Same order as the entries: x = 0 is entry count - 1. date_key must be at
                    // least five characters long, because its first five characters are dropped.
                    return albumStats.get(list.size() - 1 - position).date_key.substring(5);
                } else {
                    return "";
                }
            }
        });

        YAxis leftAxis = binding.chart.getAxisLeft();
        leftAxis.setDrawAxisLine(false);
        leftAxis.setGridColor(Color.parseColor("#90A3A9"));
        leftAxis.setTextColor(Color.parseColor("#90A3A9"));
        leftAxis.setLabelCount(5, true);
        leftAxis.setAxisMinimum(min);
        int k = max - min;
        if (k > 5) {
            // The range is rounded up to the next multiple of 5 above k. Example: min 10 and max
            // 33 give k 23 and a maximum of (4 + 1) * 5 + 10 = 35; k of exactly 10 gives min + 15,
            // one step past max.
            leftAxis.setAxisMaximum(((k / 5) + 1) * 5 + min);
        } else {
            // Small or flat ranges still get a span of 5, so the five forced labels differ.
            leftAxis.setAxisMaximum(min + 5);
        }

        // k is 0 only when all points are equal.
        if (k == 0) {
            binding.chart.animateX(800);
        } else {
            binding.chart.animateXY(1800, 1800);
        }
    }

    @Override
    public void onBind(BindingViewHolder holder, ItemAlbumSongBinding binding, Song song) {
        // The layout position counts header rows, so subtracting getHeaderLayoutCount and adding 1
        // numbers songs from 1; with one header, the first song at position 1 shows 1.
        binding.name.setText(String.format(binding.getRoot().getResources().getString(R.string
                        .channel_detail_song_name),
                holder.getLayoutPosition() + 1 - getHeaderLayoutCount(),
                song.channel_song_name));
    }
}

/*
 * Draws a line chart of one artist statistic series per source, chosen by a tab selection. The
 * intent carries a list of IndexInfo, each holding a channel key and its ArtistStat points.
 * onCreate styles the chart once; each change of tabSelection looks up the matching series, plots
 * it with its own y-range and axis labels, or hides the chart when there is none, and the final
 * set call draws the first tab through that same callback.
 */
package com.dorbedor.star.ui.probe;

import android.databinding.Observable;
import android.databinding.ObservableInt;
import android.graphics.Color;
import android.os.Bundle;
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
import com.dorbedor.star.databinding.ActPopularFeelingsBinding;
import com.dorbedor.star.model.bean.ArtistStat;
import com.dorbedor.star.model.bean.IndexInfo;
import com.dorbedor.star.ui.BaseBindingActivity;
import com.dorbedor.star.ui.extras.BundleArgs;

import java.util.ArrayList;
import java.util.List;

@BundleArgs("exp")
public class PopularFeelingsActivity extends BaseBindingActivity<ActPopularFeelingsBinding> {

    public ObservableInt tabSelection = new ObservableInt();

    /**
     * Returns the series of the first IndexInfo whose channel equals the key, or null when the
     * list is null or nothing matches; each entry's channel must be non-null, since equals is
     * called on it.
     */
    private List<ArtistStat> findStatsByChannel(List<IndexInfo> src, String channel) {
        if (src != null) {
            for (IndexInfo info : src) {
                if (info.channel.equals(channel)) {
                    return info.infos;
                }
            }
        }
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The "exp" extra may be absent, in which case stats is null and every tab shows a hidden
        // chart.
        final List<IndexInfo> stats = (List<IndexInfo>) getIntent().getSerializableExtra("exp");
        topBarBinding.setTitle("舆情指数");
        topBarBinding.setTextColor(Color.parseColor("#222222"));

        XAxis xAxis = binding.chart.getXAxis();
        xAxis.setDrawGridLines(false);
        xAxis.setAxisLineColor(Color.parseColor("#90A3A9"));
        xAxis.setTextColor(Color.parseColor("#90A3A9"));
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // 设置左值轴
        YAxis leftAxis = binding.chart.getAxisLeft();
        leftAxis.setDrawAxisLine(false);
        leftAxis.setGridColor(Color.parseColor("#90A3A9"));
        leftAxis.setTextColor(Color.parseColor("#90A3A9"));

        binding.chart.getDescription().setEnabled(false);
        binding.chart.getAxisRight().setEnabled(false);
        binding.chart.getLegend().setEnabled(false);
        //禁止触摸以及拖动
        binding.chart.setDragEnabled(false);
        binding.chart.setTouchEnabled(false);

        tabSelection.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                final List<ArtistStat> stat;
                if (((ObservableInt) sender).get() == R.id.sougou) {
                    stat = findStatsByChannel(stats, "sougou");
                } else if (((ObservableInt) sender).get() == R.id.weibo) {
                    stat = findStatsByChannel(stats, "weibo");
                } else if (((ObservableInt) sender).get() == R.id.weixin) {
                    // The weixin tab reads the "sougou_weixin" series; any other selected id plots
                    // nothing.
                    stat = findStatsByChannel(stats, "sougou_weixin");
                } else {
                    stat = null;
                }

                // A missing or empty series hides the chart with INVISIBLE, so the layout keeps
                // its space.
                if (stat != null && stat.size() != 0) {
                    binding.chart.setVisibility(View.VISIBLE);
                    List<Entry> data = new ArrayList<>(stat.size());
                    int min = 0;
                    int max = 0;
                    for (int i = 0; i < stat.size(); i++) {
                        // The list is read back to front, so its last element is plotted at x = 0
                        // and the first at the right end; min and max are seeded from the first
                        // point plotted.
                        int d = stat.get(stat.size() - i - 1).data;
                        data.add(new Entry(i, d));
                        if (i == 0) {
                            min = max = d;
                        } else {
                            max = Math.max(max, d);
                            min = Math.min(min, d);
                        }

                    }
                    LineDataSet lineDataSet = new LineDataSet(data, "");
                    lineDataSet.setValueFormatter(new IValueFormatter() {
                        @Override
                        public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                            return String.valueOf((int) value);
                        }
                    });
                    lineDataSet.setColor(Color.parseColor("#00A9F2"));
                    lineDataSet.setDrawCircleHole(false);
                    lineDataSet.setCircleRadius(4f);
                    lineDataSet.setCircleColor(Color.parseColor("#00A9F2"));
                    LineData lineData = new LineData(lineDataSet);
                    binding.chart.setData(lineData);
                    // One forced label per point; the formatter maps x back through the same
                    // reversal and drops the first five characters of date_key, so each key needs
                    // at least five characters.
                    xAxis.setLabelCount(stat.size(), true);
                    xAxis.setValueFormatter(new IAxisValueFormatter() {
                        @Override
                        public String getFormattedValue(float value, AxisBase axis) {
                            int i = (int) value;
                            if (i >= 0 && i < stat.size()) {
                                return stat.get(stat.size() - 1 - i).date_key.substring(5);
                            } else {
                                return "";
                            }
                        }
                    });
                    leftAxis.setLabelCount(5, true);

                    leftAxis.setAxisMinimum(min);

                    // The y-axis starts at the data minimum and spans five whole steps: min 10,
                    // max 33 gives range 23, step 23 / 5 + 1 = 5 and an axis top of 35. A range of
                    // 5 or less, such as a flat series at 7, gets a fixed top of min + 5, here 12.
                    if (max - min > 5) {
                        int step = (max - min) / 5 + 1;
                        leftAxis.setAxisMaximum(min + step * 5);
                    } else {
                        leftAxis.setAxisMaximum(min + 5);
                    }
                    // 绘制曲线动画
                    if (max - min == 0) {
                        binding.chart.animateX(800);
                    } else {
                        binding.chart.animateXY(1800, 1800);
                    }
                } else {
                    binding.chart.setVisibility(View.INVISIBLE);
                }
            }
        });
        // Set after the callback is registered so the first chart is drawn by it; ObservableInt
        // only notifies on a real change, and a resource id differs from the initial 0.
        tabSelection.set(R.id.sougou);
    }
}

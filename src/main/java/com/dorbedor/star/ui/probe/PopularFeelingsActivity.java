package com.dorbedor.star.ui.probe;

import android.a.k;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.github.mikephil.charting.c.h;
import com.github.mikephil.charting.c.i;
import com.github.mikephil.charting.d.j;
import com.github.mikephil.charting.e.d_2;
import com.github.mikephil.charting.e.f;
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

    public k tabSelection = new k();

    /**
     * Returns the first IndexInfo whose channel matches; null when src is null or nothing matches,
     * which the caller treats as "hide the chart".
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
        // May be null; findStatsByChannel then returns null and the chart is hidden.
        final List<IndexInfo> stats = (List<IndexInfo>) getIntent().getSerializableExtra("exp");
        topBarBinding.setTitle("舆情指数");
        topBarBinding.setTextColor(Color.parseColor("#222222"));

        h xAxis = binding.chart.getXAxis();
        xAxis.a(false);
        xAxis.b(Color.parseColor("#90A3A9"));
        xAxis.e(Color.parseColor("#90A3A9"));
        xAxis.a(h.a_2.BOTTOM);
        // 设置左值轴
        i leftAxis = binding.chart.getAxisLeft();
        leftAxis.b(false);
        leftAxis.a(Color.parseColor("#90A3A9"));
        leftAxis.e(Color.parseColor("#90A3A9"));

        binding.chart.getDescription().c(false);
        binding.chart.getAxisRight().c(false);
        binding.chart.getLegend().c(false);
        //禁止触摸以及拖动
        binding.chart.setDragEnabled(false);
        binding.chart.setTouchEnabled(false);

        // Rebuilds the chart from stats on each tabSelection change; ids other than the three tabs
        // give null and hide the chart.
        tabSelection.addOnPropertyChangedCallback(new android.a.h.a_2() {
            @Override
            public void a(android.a.h sender, int propertyId) {
                final List<ArtistStat> stat;
                if (((k) sender).a() == R.id.sougou) {
                    stat = findStatsByChannel(stats, "sougou");
                } else if (((k) sender).a() == R.id.weibo) {
                    stat = findStatsByChannel(stats, "weibo");
                } else if (((k) sender).a() == R.id.weixin) {
                    // The weixin tab reads the "sougou_weixin" entry, not "weixin".
                    stat = findStatsByChannel(stats, "sougou_weixin");
                } else {
                    stat = null;
                }

                if (stat != null && stat.size() != 0) {
                    binding.chart.setVisibility(View.VISIBLE);
                    List<com.github.mikephil.charting.d.i> data = new ArrayList<>(stat.size());
                    int min = 0;
                    int max = 0;
                    for (int i = 0; i < stat.size(); i++) {
                        // Plots the list in reverse: x = 0 is the last element. The axis label
                        // formatter below applies the same reversal.
                        int d = stat.get(stat.size() - i - 1).data;
                        data.add(new com.github.mikephil.charting.d.i(i, d));
                        if (i == 0) {
                            min = max = d;
                        } else {
                            max = Math.max(max, d);
                            min = Math.min(min, d);
                        }

                    }
                    com.github.mikephil.charting.d.k lineDataSet = new com.github.mikephil.charting.d.k(data, "");
                    lineDataSet.a(new f() {
                        @Override
                        public String a(float value, com.github.mikephil.charting.d.i entry, int dataSetIndex, com.github.mikephil.charting.j.i viewPortHandler) {
                            // Point labels truncate to whole numbers.
                            return String.valueOf((int) value);
                        }
                    });
                    lineDataSet.b(Color.parseColor("#00A9F2"));
                    lineDataSet.a(false);
                    lineDataSet.b(4f);
                    lineDataSet.f(Color.parseColor("#00A9F2"));
                    j lineData = new j(lineDataSet);
                    binding.chart.setData(lineData);
                    h iXAxisValueFormatter = binding.chart.getXAxis();
                    iXAxisValueFormatter.a(stat.size(), true);
                    iXAxisValueFormatter.a(new d_2() {
                        @Override
                        public String a(float value, com.github.mikephil.charting.c.a_2 axis) {
                            int i = (int) value;
                            // Axis values outside the data range get an empty label.
                            if (i >= 0 && i < stat.size()) {
                                // Drops the first five characters of date_key; a shorter key
                                // throws StringIndexOutOfBoundsException.
                                return stat.get(stat.size() - 1 - i).date_key.substring(5);
                            } else {
                                return "";
                            }
                        }
                    });
                    i yValueFormatter = binding.chart.getAxisLeft();
                    yValueFormatter.a(5, true);

                    yValueFormatter.a((float) min);

                    // Top of the y range is min plus five equal integer steps covering max.
                    // Example: min 10, max 33: step = 23/5 + 1 = 5, top = 35. A spread of 5 or
                    // less, including flat data, gives min + 5.
                    if (max - min > 5) {
                        int step = (max - min) / 5 + 1;
                        yValueFormatter.b((float) (min + step * 5));
                    } else {
                        yValueFormatter.b((float) (min + 5));
                    }
                    // 绘制曲线动画
                    if (max - min == 0) {
                        binding.chart.a(800);
                    } else {
                        binding.chart.a(1800, 1800);
                    }
                } else {
                    binding.chart.setVisibility(View.INVISIBLE);
                }
            }
        });
        tabSelection.a(R.id.sougou);
    }
}

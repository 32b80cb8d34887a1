/*
 * Robolectric tests for the chart screen reached by tapping the last row of the probe list. Each
 * test signs in, opens the screen through openFromIndexRow and waits until the chart has data. It
 * then clicks the tab views and polls until the first data set shows the tab's values. The
 * expected numbers belong to the account signed in. A tab whose series is missing hides the chart,
 * and choosing a tab with data shows it again.
 */
package com.dorbedor.star.probe;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dorbedor.star.R;
import com.dorbedor.star.ui.probe.PopularFeelingsActivity;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

public class PopularFeelingsTest extends ProbeTestBase {

    /** Opens the screen from the probe's trailing index row, as the app does. */
    private PopularFeelingsActivity openFromIndexRow() throws Exception {
        RecyclerView list = openProbe();
        // The last adapter position is the index row. Robolectric only records the intent the tap
        // asks for, so the screen is built from that intent by hand.
        Intent intent = tap(list, list.getAdapter().getItemCount() - 1);
        assertEquals(PopularFeelingsActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(PopularFeelingsActivity.class, intent).setup().get();
    }

    private static List<Entry> points(LineChart chart) {
        // Reads only the first data set, and throws while the chart has no data, so callers wait
        // for getData() first.
        return chart.getData().getDataSets().get(0).getValues();
    }

    @Test
    public void indexRowChartsEachTabsSeries() throws Exception {
        signIn("brand", "brand123");
        PopularFeelingsActivity activity = openFromIndexRow();
        LineChart chart = activity.findViewById(R.id.chart);
        waitFor(() -> chart.getData() != null);

        // sougou first: seven days, oldest at x = 0, labels without the year
        assertEquals(View.VISIBLE, chart.getVisibility());
        // Seven points hold one week: 873 at x = 0 and 935 at x = 6, labelled 05-01 to 05-07.
        assertEquals(7, points(chart).size());
        assertEquals(873, (int) points(chart).get(0).getY());
        assertEquals(935, (int) points(chart).get(6).getY());
        assertEquals("05-01", label(chart, 0));
        assertEquals("05-07", label(chart, 6));

        activity.findViewById(R.id.weixin).performClick();
        // Polls until the first point changes to the weixin value instead of asserting at once, so
        // a chart refilled later still passes.
        waitFor(() -> (int) points(chart).get(0).getY() == 422);
        assertEquals(484, (int) points(chart).get(6).getY());

        activity.findViewById(R.id.weibo).performClick();
        waitFor(() -> (int) points(chart).get(0).getY() == 1566);
        assertEquals(View.VISIBLE, chart.getVisibility());
    }

    @Test
    public void missingSeriesHidesTheChart() throws Exception {
        // artist 3 has no weibo series
        signIn("musician", "musician123");
        PopularFeelingsActivity activity = openFromIndexRow();
        LineChart chart = activity.findViewById(R.id.chart);
        waitFor(() -> chart.getData() != null);
        assertEquals(2535, (int) points(chart).get(0).getY());

        activity.findViewById(R.id.weibo).performClick();
        // INVISIBLE, not GONE, is the state the screen gives when a series is missing.
        waitFor(() -> chart.getVisibility() == View.INVISIBLE);

        activity.findViewById(R.id.sougou).performClick();
        waitFor(() -> chart.getVisibility() == View.VISIBLE);
    }
}

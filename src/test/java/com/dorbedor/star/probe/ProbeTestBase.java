/*
 * Helpers shared by the probe tests. openProbe builds MainActivity and keeps it in main, which tap
 * needs to read the started intent, so openProbe must run before tap. row and tap poll until
 * RecyclerView has laid out the row. label reads text from the chart's x-axis formatter.
 */
package com.dorbedor.star.probe;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dorbedor.star.AppTestBase;
import com.dorbedor.star.R;
import com.dorbedor.star.ui.MainActivity;
import com.github.mikephil.charting.charts.LineChart;

import org.robolectric.Robolectric;

/** Opens the probe tab (MainActivity, tab 0) as the app starts it. */
abstract class ProbeTestBase extends AppTestBase {
    protected MainActivity main;

    /** The probe list once the statistics rows are in. */
    protected RecyclerView openProbe() throws Exception {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = main.findViewById(R.id.album_recycler_view);
        // A count above zero means the statistics rows have been bound. Before that, the list is
        // empty.
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        return list;
    }

    /** The laid-out view of a row, scrolled into sight. */
    protected static View row(RecyclerView list, int position) throws Exception {
        // scrollToPosition only asks for a scroll, so the holder exists only after the next
        // layout. That is why the lookup is polled.
        list.scrollToPosition(position);
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps a row and returns the intent it starts. */
    protected Intent tap(RecyclerView list, int position) throws Exception {
        row(list, position).performClick();
        // getNextStartedActivity removes the intent it returns. It gives null if the click started
        // nothing.
        return shadowOf(main).getNextStartedActivity();
    }

    /** The x-axis label a chart shows at x. */
    protected static String label(LineChart chart, float x) {
        return chart.getXAxis().getValueFormatter().getFormattedValue(x, chart.getXAxis());
    }
}

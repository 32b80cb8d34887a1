/*
 * Starts the trend statistics screen directly with an album id and target in its intent. It checks
 * that the content view was inflated through the trend layout's data binding and shows the
 * empty-data text.
 */
package com.dorbedor.star.album;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.ViewGroup;

import com.dorbedor.star.AppTestBase;
import com.dorbedor.star.databinding.ActivityTrendStatBinding;
import com.dorbedor.star.ui.probe.TrendStatActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class TrendStatTest extends AppTestBase {

    @Test
    public void intentWithAlbumAndTargetOpensTheTrendLayout() throws Exception {
        // Extras album_id 1 and target 0 are what the screen is started with here.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TrendStatActivity.class)
                .putExtra("album_id", 1).putExtra("target", 0);
        TrendStatActivity activity = Robolectric.buildActivity(TrendStatActivity.class, intent).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The first child of the content frame must carry an ActivityTrendStatBinding.
        assertTrue(DataBindingUtil.getBinding(content.getChildAt(0)) instanceof ActivityTrendStatBinding);
        // The text appears among the content's non-list texts.
        assertTrue(MainTabs.texts(content).contains("暂无趋势数据"));
    }
}

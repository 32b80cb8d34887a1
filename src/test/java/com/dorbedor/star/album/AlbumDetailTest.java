/*
 * Opens an album detail the way a tap on the albums tab does and checks its list: a header with
 * name, info rows and song-list label, then numbered song rows. The second test opens an album
 * with no songs and missing fields and checks the header alone, the hidden label and the shorter
 * info block.
 */
package com.dorbedor.star.album;

import static com.dorbedor.star.album.MainTabs.row;
import static com.dorbedor.star.album.MainTabs.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.dorbedor.star.AppTestBase;
import com.dorbedor.star.R;
import com.dorbedor.star.ui.MainActivity;
import com.dorbedor.star.ui.album.AlbumDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

/**
 * A tall screen lets RecyclerView lay out every row, so findViewByPosition finds rows beyond the
 * first few.
 */
@Config(qualifiers = "h1200dp")
public class AlbumDetailTest extends AppTestBase {

    /** Opens the detail of albums-tab row i as a tap does. */
    private static AlbumDetailActivity openFromAlbumsTab(int i) throws Exception {
        signIn("brand", "brand123");
        MainActivity main = MainTabs.start();
        RecyclerView albums = MainTabs.page(main, 1).findViewById(R.id.recycler_view);
        // Seven laid-out rows mean the albums list has been filled.
        waitFor(() -> albums.getChildCount() == 7);
        row(albums, i).performClick();
        // The intent recorded for the tap is used to build the detail activity, as the system
        // would start it.
        return Robolectric.buildActivity(AlbumDetailActivity.class, shadowOf(main).getNextStartedActivity())
                .setup().get();
    }

    @Test
    public void starAlbumDetailShowsHeaderAndNumberedSongs() throws Exception {
        AlbumDetailActivity detail = openFromAlbumsTab(0);
        RecyclerView list = detail.findViewById(R.id.recycler_view);
        // One header row plus four song rows make five items, and all five must be laid out.
        waitFor(() -> list.getAdapter().getItemCount() == 5 && list.getChildCount() == 5);

        View header = row(list, 0);
        assertEquals("夏日来信", text(header, R.id.name));
        ViewGroup info = header.findViewById(R.id.album_info_container);
        // Each info entry is a child with a label and a content text; this album has nine.
        assertEquals(9, info.getChildCount());
        assertEquals("艺人", text(info.getChildAt(0), R.id.label));
        assertEquals("林夏", text(info.getChildAt(0), R.id.content));
        assertEquals(View.VISIBLE, header.findViewById(R.id.song_list_label).getVisibility());
        // Song names carry a one-based number before them, and the header takes position 0.
        assertEquals("1. 来信", text(row(list, 1), R.id.name));
        assertEquals("4. 长夜", text(row(list, 4), R.id.name));
    }

    @Test
    public void albumWithoutSongsOrSomeFieldsHidesTheirLabels() throws Exception {
        AlbumDetailActivity detail = openFromAlbumsTab(3); // album 4: no songs, no artist name or company
        RecyclerView list = detail.findViewById(R.id.recycler_view);
        // the detail request runs on the main looper, so it has been answered once the header shows
        waitFor(() -> list.getChildCount() == 1);

        View header = row(list, 0);
        // With no songs the adapter holds the header only.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(View.GONE, header.findViewById(R.id.song_list_label).getVisibility());
        ViewGroup info = header.findViewById(R.id.album_info_container);
        // Eight info rows, one fewer than for album 1, and the first label is 类型 instead of 艺人.
        assertEquals(8, info.getChildCount());
        assertEquals("类型", text(info.getChildAt(0), R.id.label));
        assertEquals("不详", text(info.getChildAt(5), R.id.content));
    }
}

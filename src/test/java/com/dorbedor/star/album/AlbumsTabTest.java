/*
 * Checks the albums tab for a brand account: the authorised and unauthorised counts, the row
 * texts, the flag and mask on unauthorised albums, and which rows open the detail. The
 * unauthorised flag toggles a popup whose contact entry opens a dialog; with no artist the list is
 * empty and both counts are zero.
 */
package com.dorbedor.star.album;

import static com.dorbedor.star.album.MainTabs.row;
import static com.dorbedor.star.album.MainTabs.text;
import static com.dorbedor.star.album.MainTabs.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;

import com.dorbedor.star.AppTestBase;
import com.dorbedor.star.R;
import com.dorbedor.star.model.bean.Album;
import com.dorbedor.star.ui.MainActivity;
import com.dorbedor.star.ui.album.AlbumDetailActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A tall screen keeps all seven rows laid out so row() can reach each of them.
 */
@Config(qualifiers = "h1200dp")
public class AlbumsTabTest extends AppTestBase {

    @Test
    public void albumsTabListsTheAlbumsAndOpensAnAuthorisedOne() throws Exception {
        signIn("brand", "brand123");
        MainActivity main = MainTabs.start();
        View page = MainTabs.page(main, 1);
        RecyclerView list = page.findViewById(R.id.recycler_view);
        waitFor(() -> list.getChildCount() == 7);

        // texts() skips the list, so this count text comes from the page outside the RecyclerView.
        assertTrue(texts(page).contains("已认证 4 张，未认证 3 张"));
        View first = row(list, 0);
        assertEquals("《夏日来信》", text(first, R.id.name));
        // Release date and company share one text, split by a newline.
        assertEquals("发行时间：2023-02-15\n发行公司：星河唱片", text(first, R.id.other_info));
        // Authorised rows hide the flag; unauthorised ones show both the flag and a mask.
        assertEquals(View.GONE, first.findViewById(R.id.auth_flag).getVisibility());
        View unauthorised = row(list, 2);
        assertEquals(View.VISIBLE, unauthorised.findViewById(R.id.auth_flag).getVisibility());
        assertEquals(View.VISIBLE, unauthorised.findViewById(R.id.mask).getVisibility());

        unauthorised.performClick();
        // Tapping an unauthorised row starts no activity.
        assertNull(shadowOf(main).getNextStartedActivity());
        first.performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(AlbumDetailActivity.class.getName(), next.getComponent().getClassName());
        // The detail gets the tapped album as a Serializable extra named album; the first row is
        // album 1.
        assertEquals(1, ((Album) next.getSerializableExtra("album")).id);
    }

    @Test
    public void unauthorisedFlagTogglesThePopupWhoseContactUsOpensTheDialog() throws Exception {
        signIn("brand", "brand123");
        MainActivity main = MainTabs.start();
        Fragment albums = main.getSupportFragmentManager().getFragments().get(1);
        RecyclerView list = albums.getView().findViewById(R.id.recycler_view);
        waitFor(() -> list.getChildCount() == 7);
        View flag = row(list, 2).findViewById(R.id.auth_flag);

        // Each tap on the flag toggles the same popup: shown, hidden, shown again.
        flag.performClick();
        // The latest popup window recorded by the application's shadow is the one the flag opened.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        flag.performClick();
        assertFalse(popup.isShowing());
        flag.performClick();
        assertTrue(popup.isShowing());

        // Contact us dismisses the popup and adds a dialog as the albums fragment's only child
        // fragment.
        popup.getContentView().findViewById(R.id.contact_us).performClick();
        assertFalse(popup.isShowing());
        waitFor(() -> albums.getChildFragmentManager().getFragments().size() == 1);
        assertNotNull(albums.getChildFragmentManager().getFragments().get(0).getView().findViewById(R.id.copy_qq));
    }

    @Test
    public void withNoArtistTheListIsEmptyAndTheCountsZero() throws Exception {
        // Without a sign-in there is no artist, so the tab loads no albums and shows zero in both
        // counts.
        MainActivity main = MainTabs.start();
        View page = MainTabs.page(main, 1);
        waitFor(() -> texts(page).contains("已认证 0 张，未认证 0 张"));
        assertEquals(0, ((RecyclerView) page.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
    }
}

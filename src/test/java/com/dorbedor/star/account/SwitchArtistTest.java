/*
 * Covers the switch-artist sheet: opening it from the account tab, its count and rows, and the
 * indicator on the current artist. Tapping the second artist stores its id, closes the sheet and
 * reloads the albums, probe and account tabs; a reopened sheet marks the new artist. The dismissed
 * sheet's selected artist is then checked to stay unchanged when the repository's artist changes.
 */
package com.dorbedor.star.account;

import static com.dorbedor.star.album.MainTabs.row;
import static com.dorbedor.star.album.MainTabs.text;
import static com.dorbedor.star.album.MainTabs.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.databinding.DataBindingUtil;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dorbedor.star.AppTestBase;
import com.dorbedor.star.R;
import com.dorbedor.star.album.MainTabs;
import com.dorbedor.star.databinding.FragmentAccountBinding;
import com.dorbedor.star.databinding.ItemAccountArtistBinding;
import com.dorbedor.star.model.ModuleRegistry;
import com.dorbedor.star.model.account.UserRepository;
import com.dorbedor.star.model.bean.Artist;
import com.dorbedor.star.model.prefs.PreferenceHelper;
import com.dorbedor.star.ui.MainActivity;
import com.dorbedor.star.ui.dialog.SwitchArtistDialog;

import org.junit.Test;

import java.lang.reflect.Field;

public class SwitchArtistTest extends AppTestBase {

    /** Opens the switch-artist sheet from the account tab and waits for its rows. */
    private static SwitchArtistDialog openSheet(MainActivity main) throws Exception {
        // Reuses AccountTabTest's helper so the tab's counts are in before the entry is tapped.
        AccountTabTest.accountTab(main).switchArtistSt.performClick();
        Fragment tab = main.getSupportFragmentManager().getFragments().get(2);
        // The sheet is added as the account tab's only child fragment.
        waitFor(() -> tab.getChildFragmentManager().getFragments().size() == 1);
        SwitchArtistDialog sheet = (SwitchArtistDialog) tab.getChildFragmentManager().getFragments().get(0);
        RecyclerView list = sheet.getView().findViewById(R.id.recycler_view);
        // The brand account has two artists, so two laid-out rows mean the list has been filled.
        waitFor(() -> list.getChildCount() == 2);
        return sheet;
    }

    @Test
    public void tappingAnArtistMakesItCurrentAndReloadsTheLists() throws Exception {
        signIn("brand", "brand123");
        MainActivity main = MainTabs.start();
        SwitchArtistDialog sheet = openSheet(main);
        View content = sheet.getView();
        RecyclerView list = content.findViewById(R.id.recycler_view);
        assertEquals("共 2 位艺人", text(content, R.id.num));
        assertEquals("林夏", text(row(list, 0), R.id.name));
        // Only the current artist's row shows the indicator; the others keep their space as
        // INVISIBLE.
        assertEquals(View.VISIBLE, selectIndicator(list, 0));
        assertEquals(View.INVISIBLE, selectIndicator(list, 1));

        row(list, 1).performClick();
        // The tapped artist's id is written to preferences under artist_id.
        assertEquals(2, PreferenceHelper.get("artist_id", -1));
        View albums = MainTabs.page(main, 1);
        // The new artist's counts in the albums page's texts show that page reloaded.
        waitFor(() -> texts(albums).contains("已认证 2 张，未认证 1 张"));
        assertFalse(sheet.isAdded());
        // Three albums, matching the two authorised and one unauthorised in the counts.
        assertEquals(3, ((RecyclerView) albums.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        RecyclerView probe = MainTabs.page(main, 0).findViewById(R.id.album_recycler_view);
        waitFor(() -> probe.getAdapter().getItemCount() == 4); // artist 2: three channels and the index row
        FragmentAccountBinding account = AccountTabTest.accountTab(main);
        // The account tab refreshes its counts for artist 2, so the wait is on the new text rather
        // than on any text.
        waitFor(() -> account.opusNum.getText().toString().equals("2 张专辑，收录 5 首歌曲"));
        assertEquals("周远", account.artistName.getText().toString());

        // A newly opened sheet has the second row marked, so the selection follows the stored
        // artist.
        list = openSheet(main).getView().findViewById(R.id.recycler_view);
        assertEquals(View.INVISIBLE, selectIndicator(list, 0));
        assertEquals(View.VISIBLE, selectIndicator(list, 1));

        // the dismissed sheet no longer follows the artist stream
        ModuleRegistry.getModule(UserRepository.class).setArtist(new Artist());
        waitFor(() -> true);
        // The private field is read by reflection to see what the dismissed sheet still holds.
        Field selected = SwitchArtistDialog.class.getDeclaredField("selectedArtist");
        selected.setAccessible(true);
        assertEquals(2, ((Artist) selected.get(sheet)).id);
    }

    private static int selectIndicator(RecyclerView list, int i) {
        // Reads the row's binding to reach its selectIndicator view.
        return DataBindingUtil.<ItemAccountArtistBinding>getBinding(row(list, i)).selectIndicator.getVisibility();
    }
}

/*
 * Checks the account tab for a brand and a musician sign-in: the type label, the artist names, the
 * switch-artist entry's visibility, the two count texts with their enlarged number spans, and the
 * settings and revenue entries. accountTab waits for the counts to arrive; assertEnlarged compares
 * the size spans with expected bounds.
 */
package com.dorbedor.star.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.databinding.DataBindingUtil;
import android.support.v4.app.Fragment;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;

import com.dorbedor.star.AppTestBase;
import com.dorbedor.star.R;
import com.dorbedor.star.album.MainTabs;
import com.dorbedor.star.databinding.FragmentAccountBinding;
import com.dorbedor.star.ui.account.AccountFragment;
import com.dorbedor.star.ui.MainActivity;
import com.dorbedor.star.ui.setting.SettingActivity;

import org.junit.Test;

import java.lang.reflect.Method;

public class AccountTabTest extends AppTestBase {

    /** The account tab's binding once its counts have arrived. */
    static FragmentAccountBinding accountTab(MainActivity main) throws Exception {
        // Page 2 of MainTabs is the account tab; its root view was inflated through data binding.
        FragmentAccountBinding binding = DataBindingUtil.getBinding(MainTabs.page(main, 2));
        // The revenue text stays empty until the counts arrive, so a non-empty text means the
        // bound views are filled.
        waitFor(() -> binding.revenue.length() > 0);
        return binding;
    }

    /** Asserts that the text's spans of the given size cover exactly the given [start, end) pairs. */
    private static void assertEnlarged(CharSequence text, int size, int... bounds) {
        // Only AbsoluteSizeSpan instances are checked; the i-th span is compared with the i-th
        // bound pair in the order getSpans returns them.
        AbsoluteSizeSpan[] spans = ((Spanned) text).getSpans(0, text.length(), AbsoluteSizeSpan.class);
        // bounds holds start and end pairs, so three pairs mean exactly three spans.
        assertEquals(bounds.length / 2, spans.length);
        for (int i = 0; i < spans.length; i++) {
            assertEquals(size, spans[i].getSize());
            assertEquals(bounds[2 * i], ((Spanned) text).getSpanStart(spans[i]));
            assertEquals(bounds[2 * i + 1], ((Spanned) text).getSpanEnd(spans[i]));
        }
    }

    @Test
    public void brandAccountShowsArtistCountsAndEntries() throws Exception {
        // Signing in before the start makes the tab load this account's user and artist.
        signIn("brand", "brand123");
        MainActivity main = MainTabs.start();
        FragmentAccountBinding account = accountTab(main);

        assertEquals("厂牌", account.type.getText().toString());
        assertEquals(View.VISIBLE, account.switchArtistSt.getVisibility());
        assertEquals("林夏", account.name.getText().toString());
        assertEquals("林夏", account.artistName.getText().toString());
        assertEquals("4 张专辑，收录 9 首歌曲", account.opusNum.getText().toString());
        // In "4 张专辑，收录 9 首歌曲" the spans [0,2) and [9,11) cover each count and the space after it.
        assertEnlarged(account.opusNum.getText(), 20, 0, 2, 9, 11);
        assertEquals("3 张专辑，共 3 首歌曲待认领", account.revenue.getText().toString());
        // In "3 张专辑，共 3 首歌曲待认领" the second count sits at index 8, so its span is [8,10).
        assertEnlarged(account.revenue.getText(), 24, 0, 2, 8, 10);

        account.settingSection.performClick();
        assertEquals(SettingActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // Tapping the revenue entry opens a child fragment of the account tab whose view holds
        // copy_qq.
        account.regainRevenue.performClick();
        Fragment tab = main.getSupportFragmentManager().getFragments().get(2);
        waitFor(() -> tab.getChildFragmentManager().getFragments().size() == 1);
        assertNotNull(tab.getChildFragmentManager().getFragments().get(0).getView().findViewById(R.id.copy_qq));
    }

    @Test
    public void musicianAccountHidesSwitchArtist() throws Exception {
        signIn("musician", "musician123");
        FragmentAccountBinding account = accountTab(MainTabs.start());

        assertEquals("音乐人", account.type.getText().toString());
        // A musician account hides the switch-artist entry entirely.
        assertEquals(View.GONE, account.switchArtistSt.getVisibility());
        assertEquals("陈默", account.artistName.getText().toString());
    }

    @Test
    public void enlargedSpansFollowTheDigitsOfBothCounts() throws Exception {
        // No sign-in here; accountTab still returns once the revenue text has been filled.
        MainActivity main = MainTabs.start();
        FragmentAccountBinding account = accountTab(main);
        Fragment tab = main.getSupportFragmentManager().getFragments().get(2);
        for (String name : new String[]{"showOpusNum", "showRevenueNum"}) {
            // Both private methods take two ints and are called reflectively with the same 12 and
            // 345.
            Method show = AccountFragment.class.getDeclaredMethod(name, int.class, int.class);
            show.setAccessible(true);
            show.invoke(tab, 12, 345);
        }
        assertEquals("12 张专辑，收录 345 首歌曲", account.opusNum.getText().toString());
        // With two- and three-digit counts the spans grow: "12 " is [0,3) and "345 " is [10,14).
        assertEnlarged(account.opusNum.getText(), 20, 0, 3, 10, 14);
        // The revenue text has one character fewer before the second count, so its span is [9,13).
        assertEnlarged(account.revenue.getText(), 24, 0, 3, 9, 13);
    }
}

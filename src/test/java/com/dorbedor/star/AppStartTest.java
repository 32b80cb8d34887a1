/*
 * Checks the first launch: the application class, MainActivity's three pages and tabs, the tab
 * titles swapping between selected and unselected strings, and the immediate start of the login
 * splash when no one is signed in.
 */
package com.dorbedor.star;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.dorbedor.star.ui.MainActivity;
import com.dorbedor.star.ui.auth.LoginSplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class AppStartTest extends AppTestBase {

    @Test
    public void launcherOpensMainWithThreeTabsAndTheLoginSplash() throws Exception {
        // Confirms that the manifest's application class is the one Robolectric creates.
        assertTrue(RuntimeEnvironment.getApplication() instanceof StarApplication);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the looper once so work posted during startup, such as starting the splash, has
        // happened.
        waitFor(() -> true);

        ViewPager pager = activity.findViewById(R.id.viewpager);
        assertEquals(3, pager.getAdapter().getCount());
        TabLayout tabs = activity.findViewById(R.id.tabs);
        assertEquals(3, tabs.getTabCount());
        // The selected tab shows the _s_ string and an unselected one the _n_ string, as the two
        // checks after selecting tab 1 show.
        assertEquals(activity.getString(R.string.main_activity_tab_s_0),
                ((TextView) tabs.getTabAt(0).getCustomView()).getText().toString());
        tabs.getTabAt(1).select();
        assertEquals(activity.getString(R.string.main_activity_tab_n_0),
                ((TextView) tabs.getTabAt(0).getCustomView()).getText().toString());
        assertEquals(activity.getString(R.string.main_activity_tab_s_1),
                ((TextView) tabs.getTabAt(1).getCustomView()).getText().toString());

        // Without a prior sign-in, MainActivity starts LoginSplashActivity as its next activity.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginSplashActivity.class.getName(), next.getComponent().getClassName());
    }
}

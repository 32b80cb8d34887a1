/*
 * Robolectric tests for the settings screen: logging out from it and opening its two information
 * screens. No activity is really started. next takes the intent an activity asked to start, checks
 * its target class and returns it, so the test can build that activity itself. The logout test
 * goes from MainActivity's third page to the settings entry. It then checks that the token and
 * stored user are cleared and that main starts the splash.
 */
package com.dorbedor.star.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;

import com.dorbedor.star.AppTestBase;
import com.dorbedor.star.R;
import com.dorbedor.star.model.ModuleRegistry;
import com.dorbedor.star.model.account.UserRepository;
import com.dorbedor.star.model.prefs.PreferenceHelper;
import com.dorbedor.star.ui.MainActivity;
import com.dorbedor.star.ui.auth.LoginSplashActivity;
import com.dorbedor.star.ui.setting.PrivacyIntroActivity;
import com.dorbedor.star.ui.setting.SettingActivity;
import com.dorbedor.star.ui.setting.UsingSpecActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Settings. */
public class SettingTest extends AppTestBase {

    private static Intent next(Activity from, Class<?> expected) {
        // The intent is consumed here, and a null result makes the next line throw, which fails
        // the test.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    @Test
    public void logoutFromAccountSettingsClearsTokenAndUserAndShowsTheSplash() throws Exception {
        signIn("brand", "brand123");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewPager) main.findViewById(R.id.viewpager)).setCurrentItem(2);
        waitFor(() -> main.findViewById(R.id.setting_section) != null);
        main.findViewById(R.id.setting_section).performClick();
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class, next(main, SettingActivity.class)).setup().get();
        waitFor(() -> true);
        // This precondition shows that sign-in left a token, so the empty check after logout
        // proves the logout cleared it.
        assertFalse(ModuleRegistry.getModule(UserRepository.class).getToken().isEmpty());

        setting.findViewById(R.id.logout).performClick();
        waitFor(setting::isFinishing);
        // The default "x" tells a missing key from a stored value: the token must be stored as an
        // empty string, and the user as "{}".
        assertEquals("", PreferenceHelper.get("token", "x"));
        assertEquals("{}", PreferenceHelper.get("user_json", "x"));
        assertTrue(ModuleRegistry.getModule(UserRepository.class).getToken().isEmpty());
        waitFor(() -> true);
        // The splash is started from main, not from the finished settings screen.
        next(main, LoginSplashActivity.class);
    }

    @Test
    public void usageNotesAndPrivacyOpenTheirScreens() throws Exception {
        // Built without sign-in or an intent, since these two entries need neither.
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        waitFor(() -> true);
        setting.findViewById(R.id.explain).performClick();
        Robolectric.buildActivity(UsingSpecActivity.class, next(setting, UsingSpecActivity.class)).setup();
        setting.findViewById(R.id.privacy).performClick();
        Robolectric.buildActivity(PrivacyIntroActivity.class, next(setting, PrivacyIntroActivity.class)).setup();
        // Opening either information screen leaves the settings screen running.
        assertFalse(setting.isFinishing());
    }
}

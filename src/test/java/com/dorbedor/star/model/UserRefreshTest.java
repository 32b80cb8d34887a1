/*
 * Checks the periodic user refresh by replacing RxJava's computation scheduler with a
 * TestScheduler, so time moves only when a test advances it. Each test overwrites the stored user
 * with a marker and waits for a refresh to write the server's user back.
 */
package com.dorbedor.star.model;

import static org.junit.Assert.assertEquals;

import com.dorbedor.star.AppTestBase;
import com.dorbedor.star.model.prefs.PreferenceHelper;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

/** Each test leaves the clock at a whole number of refresh periods, so earlier apps' timers stay in step. */
public class UserRefreshTest extends AppTestBase {
    private static final TestScheduler clock = new TestScheduler();

    @BeforeClass
    public static void takeTheClock() {
        // Installed before any test, so every interval created afterwards on the computation
        // scheduler runs on this clock.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
    }

    @AfterClass
    public static void giveTheClockBack() {
        // Restores the default schedulers so other test classes run in real time.
        RxJavaPlugins.reset();
    }

    private static String storedUser() {
        return (String) PreferenceHelper.get("user_json", "");
    }

    @Test
    public void everyThreeMinutesTheStoredUserIsRefreshed() throws Exception {
        signIn("brand", "brand123");
        String user = storedUser();
        PreferenceHelper.put("user_json", "{\"user_id\":1}");
        // triggerActions runs the actions due now without moving the clock.
        clock.triggerActions(); // the refresh at start
        waitFor(() -> user.equals(storedUser()));
        PreferenceHelper.put("user_json", "{\"user_id\":1}");

        // At 179 s nothing is due; the later second brings the total to 180 s, which makes the
        // next refresh due.
        clock.advanceTimeBy(179, TimeUnit.SECONDS);
        Thread.sleep(500); // a refresh, had one started, would have answered by now
        assertEquals("{\"user_id\":1}", storedUser());
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        waitFor(() -> user.equals(storedUser()));
    }

    @Test
    public void aFailedRefreshIsIgnoredAndTheNextOneRuns() throws Exception {
        clock.triggerActions(); // no one signed in: the server refuses
        // A refused refresh leaves the stored user at {} and raises nothing into the test.
        assertEquals("{}", storedUser());
        signIn("brand", "brand123");
        String user = storedUser();
        PreferenceHelper.put("user_json", "{\"user_id\":1}");

        // Three minutes, one whole period, bring the next refresh, which now succeeds.
        clock.advanceTimeBy(3, TimeUnit.MINUTES);
        waitFor(() -> user.equals(storedUser()));
    }
}

/*
 * Shared base for the app tests: one stub API server per test class on a free loopback port,
 * announced through a system property that the app reads when it starts. Before each test it
 * clears Picasso's singleton; waitFor drives the main looper until a condition holds, and signIn
 * logs in through the app's repository and waits for the answer.
 */
package com.dorbedor.star;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dorbedor.star.model.ModuleRegistry;
import com.dorbedor.star.model.account.UserRepository;
import com.dorbedor.star.model.bean.Identity;
import com.squareup.picasso.Picasso;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;

import stubserver.StubServer;

/**
 * Starts the API stand-in on a free loopback port and points the app at it before the app starts.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected static StubServer server;

    @BeforeClass
    public static void startServer() {
        // Port 0 lets the server take any free port; baseUrl() then reports the one actually
        // bound.
        server = StubServer.start(0);
        System.setProperty("star.api.url", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** Picasso keeps its singleton across the test methods of a class; the app sets it once per start. */
    @Before
    public void clearPicasso() throws Exception {
        // Resets the private static field by reflection, so the next app start can install its
        // Picasso instance again.
        Field singleton = Picasso.class.getDeclaredField("singleton");
        singleton.setAccessible(true);
        singleton.set(null, null);
    }

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    protected static void waitFor(Callable<Boolean> condition) throws Exception {
        // Ten-second deadline from the first call; it is checked only after a run of the looper
        // and a check of the condition.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // idle() runs every task queued on the main looper, including answers posted back from
            // network threads.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in time");
            }
            // The short sleep gives answers on other threads time to arrive before the looper runs
            // again.
            Thread.sleep(10);
        }
    }

    /** Signs in through the app's own repository, as SignInActivity does. */
    protected static void signIn(String userName, String password) throws Exception {
        // A one-element array lets the lambdas set the flag, as captured locals must be
        // effectively final.
        final boolean[] done = new boolean[1];
        ModuleRegistry.getModule(UserRepository.class).login(new Identity(userName, password))
                .subscribe(user -> done[0] = true, error -> done[0] = true);
        waitFor(() -> done[0]);
    }
}

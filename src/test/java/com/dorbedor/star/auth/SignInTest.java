/*
 * Covers the login splash and sign in: back is ignored on the splash, login opens SignInActivity,
 * and a sign-in closes both screens. A good sign-in stores the token, the user JSON and the first
 * artist's id, a repeated sign-in keeps a chosen artist, and a bad password or empty field shows
 * an error toast and stores nothing. One test also checks that network answers arrive off the main
 * thread.
 */
package com.dorbedor.star.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.dorbedor.star.AppTestBase;
import com.dorbedor.star.R;
import com.dorbedor.star.model.ModuleRegistry;
import com.dorbedor.star.model.account.UserApi;
import com.dorbedor.star.model.account.UserRepository;
import com.dorbedor.star.model.bean.Identity;
import com.dorbedor.star.model.bean.User;
import com.dorbedor.star.model.network.ApiClient;
import com.dorbedor.star.model.prefs.PreferenceHelper;
import com.dorbedor.star.ui.MainActivity;
import com.dorbedor.star.ui.auth.LoginSplashActivity;
import com.dorbedor.star.ui.auth.SignInActivity;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Login splash and sign in. */
public class SignInTest extends AppTestBase {

    /**
     * Fails unless the next started activity is the expected class, then builds that activity from
     * the recorded intent.
     */
    private static <A extends Activity> A follow(Activity from, Class<A> expected) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(expected, next).setup().get();
    }

    /**
     * With no sign-in, MainActivity starts the splash after one run of the looper.
     */
    private static LoginSplashActivity splashFromMain() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> true);
        return follow(main, LoginSplashActivity.class);
    }

    private static SignInActivity signInFromSplash() throws Exception {
        LoginSplashActivity splash = splashFromMain();
        // The splash's login button starts SignInActivity.
        splash.findViewById(R.id.login).performClick();
        return follow(splash, SignInActivity.class);
    }

    private static void type(SignInActivity activity, String userName, String password) throws Exception {
        // Runs pending startup work before the fields are filled and login is tapped.
        waitFor(() -> true);
        ((EditText) activity.findViewById(R.id.userName)).setText(userName);
        ((EditText) activity.findViewById(R.id.passwd)).setText(password);
        activity.findViewById(R.id.login).performClick();
    }

    @Test
    public void splashIgnoresBackOpensSignInAndLeavesOnceSignedIn() throws Exception {
        LoginSplashActivity splash = splashFromMain();
        waitFor(() -> true);
        // Back on the splash leaves it open, so the user can't skip sign in this way.
        splash.onBackPressed();
        assertFalse(splash.isFinishing());

        splash.findViewById(R.id.login).performClick();
        assertEquals(SignInActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertFalse(splash.isFinishing());

        // A sign-in through the repository alone finishes the splash, so it follows the repository
        // rather than the sign-in screen.
        signIn("musician", "musician123");
        waitFor(splash::isFinishing);
    }

    @Test
    public void signInKeepsTokenAndUserChoosesFirstArtistAndCloses() throws Exception {
        SignInActivity activity = signInFromSplash();
        type(activity, "brand", "brand123");
        waitFor(activity::isFinishing);

        UserRepository repo = ModuleRegistry.getModule(UserRepository.class);
        // The token is kept both in preferences and in the repository, and the two must match.
        String token = (String) PreferenceHelper.get("token", "");
        assertFalse(token.isEmpty());
        assertEquals(token, repo.getToken());
        // The user is stored as JSON; the brand user has type 1 and two artists.
        User stored = new Gson().fromJson((String) PreferenceHelper.get("user_json", "{}"), User.class);
        assertEquals(1, stored.user_type);
        assertEquals(2, stored.artists.size());
        // The first artist, id 1, becomes the current one when none was chosen.
        assertEquals(1, (int) (Integer) PreferenceHelper.get("artist_id", -1));
        assertEquals("林夏", repo.getArtist().name);
    }

    @Test
    public void signingInAgainKeepsTheStoredArtist() throws Exception {
        signIn("brand", "brand123");
        UserRepository repo = ModuleRegistry.getModule(UserRepository.class);
        // The second artist is made current from the stored user's list before signing in again.
        repo.setArtist(new Gson().fromJson((String) PreferenceHelper.get("user_json", "{}"), User.class).artists.get(1));

        SignInActivity activity = Robolectric.buildActivity(SignInActivity.class).setup().get();
        type(activity, "brand", "brand123");
        waitFor(activity::isFinishing);
        // A second sign-in keeps artist 2 rather than resetting to the first.
        assertEquals(2, repo.getArtist().id);
        assertEquals(2, (int) (Integer) PreferenceHelper.get("artist_id", -1));
    }

    /** Android refuses network on the main thread: the requests run on OkHttp's own threads. */
    @Test
    public void requestsAnswerOffTheMainThread() throws Exception {
        final Thread[] answeredOn = new Thread[1];
        // Calls the API interface directly, bypassing the repository, and records the thread the
        // answer arrives on.
        ModuleRegistry.getModule(ApiClient.class).create(UserApi.class).login(new Identity("brand", "brand123"))
                .subscribe(token -> answeredOn[0] = Thread.currentThread());
        waitFor(() -> answeredOn[0] != null);
        // The answer must arrive on a thread other than the main looper's.
        assertNotSame(Looper.getMainLooper().getThread(), answeredOn[0]);
    }

    @Test
    public void wrongPasswordOrEmptyFieldShowsErrorAndStays() throws Exception {
        SignInActivity activity = signInFromSplash();
        // Two failing inputs: a wrong password and an empty password.
        for (String[] pair : new String[][]{{"brand", "wrong"}, {"brand", ""}}) {
            // Clearing the toast record makes the wait below see only the toast from this attempt.
            ShadowToast.reset();
            type(activity, pair[0], pair[1]);
            waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
            assertEquals("登录错误", ShadowToast.getTextOfLatestToast());
            assertFalse(activity.isFinishing());
        }
        // After both failures no token or user JSON is stored and the repository's token stays
        // empty.
        assertEquals("", PreferenceHelper.get("token", ""));
        assertEquals("{}", PreferenceHelper.get("user_json", "{}"));
        assertTrue(ModuleRegistry.getModule(UserRepository.class).getToken().isEmpty());
    }
}

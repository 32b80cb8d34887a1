/*
 * Drives the sign-up flow from the sign-in screen under Robolectric, covering step 1's data-bound
 * fields and navigation, then step 2's picture grid, its storage-permission gate and the picker
 * round trip. signUpFromSignIn builds the sign-up activity from the intent the sign-in screen
 * really starts, and step2 moves it past step 1 with the next button. answerPermission and pick
 * play the part of the system and the picker by feeding results back into the activity. The grid
 * is checked by child count, because the add view sits after the thumbnails and leaves the grid
 * once five pictures are held.
 */
package com.dorbedor.star.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;

import com.bilibili.boxing.Boxing;
import com.bilibili.boxing.model.config.BoxingConfig;
import com.bilibili.boxing.model.entity.BaseMedia;
import com.bilibili.boxing_impl.ui.BoxingActivity;
import com.dorbedor.star.AppTestBase;
import com.dorbedor.star.R;
import com.dorbedor.star.databinding.FragImageRawBinding;
import com.dorbedor.star.databinding.FragmentSignUpStep1Binding;
import com.dorbedor.star.databinding.FragmentSignUpStep2Binding;
import com.dorbedor.star.ui.auth.ImagePreviewFragment;
import com.dorbedor.star.ui.auth.SignInActivity;
import com.dorbedor.star.ui.auth.SignUpActivity;
import com.dorbedor.star.ui.auth.SignUpStep1Fragment;
import com.dorbedor.star.ui.auth.SignUpStep2Fragment;
import com.dorbedor.star.ui.probe.PopularFeelingsActivity;
import com.dorbedor.star.ui.widget.MainButton;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.util.ArrayList;

/** Sign-up step 1 and the step 2 pictures. */
public class SignUpTest extends AppTestBase {

    private static Fragment top(SignUpActivity activity) throws Exception {
        // The always-true waitFor runs before the container is read, so a fragment switch that a
        // click has just started is seen; callers read the top fragment again after each click
        // instead of keeping it.
        waitFor(() -> true);
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_stack);
    }

    private static SignUpActivity signUpFromSignIn() throws Exception {
        // The sign-in activity is fully set up before its sign-up text is clicked, and the intent
        // it starts is passed on unchanged, so SignUpActivity receives whatever that intent
        // carries.
        SignInActivity signIn = Robolectric.buildActivity(SignInActivity.class).setup().get();
        waitFor(() -> true);
        signIn.findViewById(R.id.signUp).performClick();
        Intent next = shadowOf(signIn).getNextStartedActivity();
        assertEquals(SignUpActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(SignUpActivity.class, next).setup().get();
    }

    private static FragmentSignUpStep2Binding step2(SignUpActivity activity) throws Exception {
        // Step 1 must be on top here, or the cast fails; after next is clicked, top is read again
        // so the returned binding belongs to the step 2 fragment that the click pushed.
        SignUpStep1Fragment step1 = (SignUpStep1Fragment) top(activity);
        ((FragmentSignUpStep1Binding) DataBindingUtil.getBinding(step1.getView())).next.performClick();
        return DataBindingUtil.getBinding(top(activity).getView());
    }

    /** Grants or denies storage as the system does: the answer goes to the activity under the requested code. */
    private static void answerPermission(Activity activity, boolean grant) {
        // Fails the test unless the last request the activity recorded was for
        // read-external-storage.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE, request.requestedPermissions[0]);
        // Only the low 16 bits are compared, because a request made from a support fragment
        // carries the fragment's index above them; pick masks its code the same way.
        assertEquals(231, request.requestCode & 0xffff);
        if (grant) {
            // Granting at the application shadow first means a later permission check by the
            // screen also sees the grant, not only the callback.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        // The answer goes back under the full recorded request code, so the activity can route it
        // to the fragment that asked.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED});
    }

    /** The next picker start, skipping the permission dialog Robolectric records as a start too. */
    private static ShadowActivity.IntentForResult nextPicker(Activity activity) {
        ShadowActivity.IntentForResult started;
        // Drains started-for-result intents in order; every skipped entry is consumed, and null
        // comes back once the queue is empty.
        while ((started = shadowOf(activity).getNextStartedActivityForResult()) != null) {
            // An intent without a component, such as the permission dialog's, is passed over
            // rather than dereferenced.
            if (started.intent.getComponent() != null
                    && BoxingActivity.class.getName().equals(started.intent.getComponent().getClassName())) {
                return started;
            }
        }
        return null;
    }

    /** Takes the picker intent, checks its limit and answers as BoxingActivity does (null data = left without confirming). */
    private static void pick(SignUpActivity activity, int expectedMax, String... names) throws Exception {
        ShadowActivity.IntentForResult started = nextPicker(activity);
        assertNotNull("no picker started", started);
        assertEquals(232, started.requestCode & 0xffff);
        // The picker's max count is the room left in a five-picture grid, for example 5 when empty
        // and 3 after two are held.
        assertEquals(expectedMax, ((BoxingConfig) started.intent.getSerializableExtra(Boxing.EXTRA_CONFIG)).getMaxCount());
        Intent data = null;
        // With no names the data stays null and the result is RESULT_CANCELED.
        if (names.length > 0) {
            ArrayList<BaseMedia> selected = new ArrayList<>();
            for (String name : names) {
                // Each picked item points at the absolute path of a PNG under stubs/server/img,
                // resolved from the test's working directory.
                selected.add(new BaseMedia(new File("stubs/server/img/" + name + ".png").getAbsolutePath()));
            }
            data = new Intent();
            data.putParcelableArrayListExtra(Boxing.EXTRA_RESULT, selected);
        }
        // The result is delivered for the intent that started the picker, so the activity gets it
        // under the same request code.
        shadowOf(activity).receiveResult(started.intent, data == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK, data);
        waitFor(() -> true);
    }

    private static View mainButton(FragmentSignUpStep2Binding binding) {
        // The main button is found by position as the last child of the step 2 root layout, so it
        // must stay the last child.
        ViewGroup root = (ViewGroup) binding.getRoot();
        return root.getChildAt(root.getChildCount() - 1);
    }

    @Test
    public void signUpTextOpensStep1WithTwoWayFieldsNextAndLoginNow() throws Exception {
        SignUpActivity activity = signUpFromSignIn();
        SignUpStep1Fragment step1 = (SignUpStep1Fragment) top(activity);
        FragmentSignUpStep1Binding binding = DataBindingUtil.getBinding(step1.getView());

        // Typing into the views must reach the fragment's observable fields, and setting those
        // fields must reach the views, so both directions of the binding are checked.
        binding.phone.setText("13800000000");
        binding.verifyCode.setText("1234");
        binding.passwd.setText("secret");
        binding.agree.setChecked(true);
        assertEquals("13800000000", step1.phone.get());
        assertEquals("1234", step1.code.get());
        assertEquals("secret", step1.password.get());
        assertTrue(step1.readPrivacy.get());
        step1.phone.set("13900000000");
        step1.readPrivacy.set(false);
        waitFor(() -> true);
        assertEquals("13900000000", binding.phone.getText().toString());
        assertFalse(binding.agree.isChecked());

        // Next pushes step 2 as the only back-stack entry, and back pops it so the same step 1
        // instance returns rather than a new one.
        binding.next.performClick();
        assertTrue(top(activity) instanceof SignUpStep2Fragment);
        assertEquals(1, activity.getSupportFragmentManager().getBackStackEntryCount());
        activity.onBackPressed();
        assertSame(step1, top(activity));

        // Log in now starts SignInActivity and also finishes sign-up, so the two screens do not
        // stack.
        binding.login.performClick();
        assertEquals(SignInActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void grantedStoragePicksImagesIntoThumbnailsAndMainButtonOpensPopularFeelings() throws Exception {
        SignUpActivity activity = signUpFromSignIn();
        FragmentSignUpStep2Binding binding = step2(activity);

        // Before permission is answered, the click only requests storage, so no picker may be
        // queued yet.
        binding.addPic.performClick();
        assertNull(nextPicker(activity));
        answerPermission(activity, true);
        pick(activity, 5, "cover1", "cover2");

        // Two thumbnails plus the add view.
        assertEquals(3, binding.uploadGrid.getChildCount());
        // Thumbnails are 72dp squares: at density 1.5, Math.round(72 * 1.5) gives 108 px on each
        // side.
        int px = Math.round(72 * activity.getResources().getDisplayMetrics().density);
        for (int i = 0; i < 2; i++) {
            View thumb = binding.uploadGrid.getChildAt(i);
            // Each thumbnail keeps its BaseMedia as its tag, and the later lookup by tag relies on
            // this.
            assertTrue(thumb.getTag() instanceof BaseMedia);
            assertEquals(px, thumb.getLayoutParams().width);
            assertEquals(px, thumb.getLayoutParams().height);
        }
        assertSame(binding.addPic, binding.uploadGrid.getChildAt(2));

        assertTrue(mainButton(binding) instanceof MainButton);
        mainButton(binding).performClick();
        Intent popular = shadowOf(activity).getNextStartedActivity();
        assertEquals(PopularFeelingsActivity.class.getName(), popular.getComponent().getClassName());
        // Setting up the started activity shows that the intent it receives is enough to start it.
        Robolectric.buildActivity(PopularFeelingsActivity.class, popular).setup();
    }

    /** Native graphics, as the start uses: the preview decodes the picked file's bounds. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void addViewLeavesAtFiveAndComesBackAfterPreviewDelete() throws Exception {
        // Permission is granted up front, so each add click opens the picker directly with no
        // request to answer.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        SignUpActivity activity = signUpFromSignIn();
        FragmentSignUpStep2Binding binding = step2(activity);

        binding.addPic.performClick();
        pick(activity, 5, "cover1", "cover2");
        binding.addPic.performClick();
        // With two held there is room for three, and picking three fills all five slots.
        pick(activity, 3, "cover3", "cover4", "cover5");
        assertEquals(5, binding.uploadGrid.getChildCount());
        // At five the add view is detached from the grid rather than hidden, so the count is
        // exactly the five thumbnails.
        assertNull(binding.addPic.getParent());

        View thumb = binding.uploadGrid.getChildAt(0);
        Object media = thumb.getTag();
        // Tapping a thumbnail opens its preview on top; delete there pops back to step 2 and
        // removes the thumbnail whose tag matches.
        thumb.performClick();
        ImagePreviewFragment preview = (ImagePreviewFragment) top(activity);
        ((FragImageRawBinding) DataBindingUtil.getBinding(preview.getView())).delete.performClick();
        assertTrue(top(activity) instanceof SignUpStep2Fragment);
        assertNull(binding.uploadGrid.findViewWithTag(media));
        // Four thumbnails plus the add view, which is back at the end.
        assertEquals(5, binding.uploadGrid.getChildCount());
        assertSame(binding.addPic, binding.uploadGrid.getChildAt(4));

        binding.addPic.performClick();
        // One slot is left, so the picker's max is 1; it is cancelled, and the grid stays at five
        // children.
        pick(activity, 1);
        assertEquals(5, binding.uploadGrid.getChildCount());
    }

    @Test
    public void deniedStorageOpensNoPicker() throws Exception {
        SignUpActivity activity = signUpFromSignIn();
        FragmentSignUpStep2Binding binding = step2(activity);
        binding.addPic.performClick();
        answerPermission(activity, false);
        waitFor(() -> true);
        // After a denial and a waitFor pass, no picker is queued and the grid holds only the add
        // view.
        assertNull(nextPicker(activity));
        assertEquals(1, binding.uploadGrid.getChildCount());
    }
}

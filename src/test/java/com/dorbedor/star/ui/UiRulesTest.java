/*
 * Robolectric tests for shared UI pieces. They cover how ActivityLauncher maps arguments to
 * extras, how BaseAdapter2 and BaseAdapter3 dispatch BindingItems, MainButton's styles and checked
 * state, and how PicassoImageLoader sizes raw images. A PrivacyIntroActivity serves only as the
 * context. The adapter test creates and binds each view holder by hand with bindAll, without
 * laying out a RecyclerView, and records which onBind method each item reached. The image test
 * writes real PNG files into a temporary folder. It idles the main looper until the loader's
 * callback reports.
 */
package com.dorbedor.star.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bilibili.boxing.loader.IBoxingCallback;
import com.dorbedor.star.AppTestBase;
import com.dorbedor.star.R;
import com.dorbedor.star.databinding.ItemAlbumSongBinding;
import com.dorbedor.star.databinding.ItemArtistChannelIndexInfoBinding;
import com.dorbedor.star.databinding.ItemArtistChannelInfoBinding;
import com.dorbedor.star.model.bean.Album;
import com.dorbedor.star.ui.adapter.BaseAdapter2;
import com.dorbedor.star.ui.adapter.BaseAdapter3;
import com.dorbedor.star.ui.adapter.BindingItem;
import com.dorbedor.star.ui.adapter.BindingViewHolder;
import com.dorbedor.star.ui.album.AlbumDetailActivity;
import com.dorbedor.star.ui.extras.ActivityLauncher;
import com.dorbedor.star.ui.probe.ChannelDetailActivity;
import com.dorbedor.star.ui.probe.PopularFeelingsActivity;
import com.dorbedor.star.ui.setting.PrivacyIntroActivity;
import com.dorbedor.star.ui.widget.MainButton;
import com.dorbedor.star.ui.widget.PicassoImageLoader;
import com.dorbedor.star.ui.widget.TintImageView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.imageio.ImageIO;

/** The rules the screens rest on: launch extras, list binding dispatch, the main button, picker images. */
public class UiRulesTest extends AppTestBase {
    /**
     * JUnit gives each test a fresh directory and deletes it afterwards.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private static Activity screen() {
        return Robolectric.buildActivity(PrivacyIntroActivity.class).setup().get();
    }

    @Test
    public void launcherPutsArgsUnderTheTargetsKeysByType() {
        Activity from = screen();
        // ChannelDetailActivity's key is "channel", and the extra's type follows the argument's
        // runtime type: Integer becomes an int extra, Long a long and String a string.
        ActivityLauncher.launch(from, ChannelDetailActivity.class, 126);
        assertEquals(126, shadowOf(from).getNextStartedActivity().getIntExtra("channel", 0));
        ActivityLauncher.launch(from, ChannelDetailActivity.class, 5L);
        assertEquals(5L, shadowOf(from).getNextStartedActivity().getLongExtra("channel", 0));
        // Arguments beyond the target's keys are dropped, so only "qq" is stored.
        ActivityLauncher.launch(from, ChannelDetailActivity.class, "qq", "extra args are ignored");
        assertEquals("qq", shadowOf(from).getNextStartedActivity().getStringExtra("channel"));
        ArrayList<String> list = new ArrayList<>(Collections.singletonList("sougou"));
        // An ArrayList goes in as a Serializable extra under PopularFeelingsActivity's key "exp".
        ActivityLauncher.launch(from, PopularFeelingsActivity.class, list);
        assertEquals(list, shadowOf(from).getNextStartedActivity().getSerializableExtra("exp"));
        // a null is skipped: the key stays unset
        ActivityLauncher.launch(from, AlbumDetailActivity.class, (Object) null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(AlbumDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertFalse(intent.hasExtra("album"));
        try {
            // With no arguments, reading the first key's argument throws
            // ArrayIndexOutOfBoundsException. That happens before anything starts, so no intent is
            // recorded.
            ActivityLauncher.launch(from, AlbumDetailActivity.class);
            fail("a key without an arg");
        } catch (ArrayIndexOutOfBoundsException expected) {
            assertNull(shadowOf(from).getNextStartedActivity());
        }
    }

    /** Records which bind method each row reached. */
    public static class Three extends BaseAdapter3<String, Integer, Album,
            ItemArtistChannelInfoBinding, ItemArtistChannelIndexInfoBinding, ItemAlbumSongBinding> {
        /**
         * Entries read "kind item", in the order the positions were bound.
         */
        final List<String> calls = new ArrayList<>();

        @Override
        public void onBind1(ItemArtistChannelInfoBinding binding, String item) {
            calls.add("1 " + item);
        }

        @Override
        public void onBind2(BindingViewHolder holder, ItemArtistChannelIndexInfoBinding binding, Integer item) {
            calls.add("2 " + item);
        }

        @Override
        public void onBind3(ItemAlbumSongBinding binding, Album item) {
            // The Album is logged by its id, so the expected list needs no Album text form.
            calls.add("3 " + item.id);
        }
    }

    /** Two binding kinds only, so onBind3 is never reached. */
    public static class Two extends BaseAdapter2<String, Integer,
            ItemArtistChannelInfoBinding, ItemArtistChannelIndexInfoBinding> {
        final List<String> calls = new ArrayList<>();

        @Override
        public void onBind1(ItemArtistChannelInfoBinding binding, String item) {
            calls.add("1 " + item);
        }

        @Override
        public void onBind2(ItemArtistChannelIndexInfoBinding binding, Integer item) {
            calls.add("2 " + item);
        }
    }

    /**
     * For each position, creates a holder for that item's view type and binds it, using a bare
     * FrameLayout as parent. No RecyclerView layout or scrolling is involved, so every item is
     * bound exactly once.
     */
    private static void bindAll(RecyclerView.Adapter<RecyclerView.ViewHolder> adapter, Activity activity) {
        FrameLayout parent = new FrameLayout(activity);
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(parent, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Test
    public void wrappedItemsReachTheBindMethodOfTheirBindingAndType() {
        // A null source list gives an empty result rather than an error.
        assertTrue(BindingItem.wrapAll(null, ItemAlbumSongBinding.class).isEmpty());
        List<BindingItem> wrapped = BindingItem.wrapAll(Arrays.asList("a", "b"), ItemArtistChannelInfoBinding.class);
        assertEquals(2, wrapped.size());
        assertEquals("b", wrapped.get(1).item);
        assertEquals(ItemArtistChannelInfoBinding.class, wrapped.get(1).bindingClass);

        Activity activity = screen();
        // Builds an Album with id 9 from JSON.
        Album album = new com.google.gson.Gson().fromJson("{\"id\":9}", Album.class);
        Three three = new Three();
        three.setNewData(new ArrayList<>(wrapped));
        three.addData(new BindingItem(7, ItemArtistChannelIndexInfoBinding.class));
        three.addData(new BindingItem(album, ItemAlbumSongBinding.class));
        // a String under the second binding matches no bind method and is left unbound
        three.addData(new BindingItem("c", ItemArtistChannelIndexInfoBinding.class));
        bindAll((RecyclerView.Adapter) three, activity);
        // Trace: "a" and "b" go to onBind1, 7 goes to onBind2 and the album goes to onBind3 as "3
        // 9". "c" pairs a String with the second binding, matches no method and leaves no entry.
        assertEquals(Arrays.asList("1 a", "1 b", "2 7", "3 9"), three.calls);

        Two two = new Two();
        two.setNewData(BindingItem.wrapAll(Arrays.asList(4), ItemArtistChannelIndexInfoBinding.class));
        two.addData(new BindingItem("d", ItemArtistChannelInfoBinding.class));
        bindAll((RecyclerView.Adapter) two, activity);
        // The order follows positions, so the Integer added first is bound before "d".
        assertEquals(Arrays.asList("2 4", "1 d"), two.calls);
    }

    private static MainButton mainButton(Activity activity, String type, boolean withSrc) {
        // Builds the attributes that inflating XML would pass. mainText is always "OK", mainType
        // is left out when type is null so the default style applies, and mainSrc is added only
        // when asked for.
        org.robolectric.android.AttributeSetBuilder attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.mainText, "OK");
        if (type != null) {
            attrs.addAttribute(R.attr.mainType, type);
        }
        if (withSrc) {
            attrs.addAttribute(R.attr.mainSrc, "@drawable/channel_logo_qq");
        }
        AttributeSet set = attrs.build();
        return new MainButton(activity, set);
    }

    private static TextView label(MainButton button) {
        // The label is always the last child. The image, when shown, comes first.
        return (TextView) button.getChildAt(button.getChildCount() - 1);
    }

    @Test
    public void mainButtonStylesAndCheckedState() {
        Activity activity = screen();
        // sp and dp factors come from the screen's display metrics, so the expected pixel sizes
        // hold at any density.
        float sp = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 1, activity.getResources().getDisplayMetrics());
        float dp = activity.getResources().getDisplayMetrics().density;

        // With no mainType, the button takes the primary background, ignores mainSrc, and uses an
        // 18sp label with 40dp side padding.
        MainButton primary = mainButton(activity, null, true);
        assertEquals(R.drawable.bg_primary_btn, shadowOf(primary.getBackground()).getCreatedFromResId());
        assertEquals(1, primary.getChildCount());
        assertEquals("OK", label(primary).getText().toString());
        assertEquals(18 * sp, label(primary).getTextSize(), 0.01);
        // Padding is an int in pixels, so the expected dp value is rounded the same way.
        assertEquals(Math.round(40 * dp), primary.getPaddingLeft());

        MainButton blue = mainButton(activity, "primary_blue", false);
        assertEquals(R.drawable.bg_primary_blue_btn, shadowOf(blue.getBackground()).getCreatedFromResId());
        assertEquals(Color.WHITE, label(blue).getCurrentTextColor());

        MainButton outline = mainButton(activity, "outline", true);
        assertEquals(R.drawable.selector_outline_btn, shadowOf(outline.getBackground()).getCreatedFromResId());
        assertEquals(1, outline.getChildCount());

        // only the small outline style shows the image, left of a 14sp label
        MainButton small = mainButton(activity, "outline_small", true);
        assertEquals(2, small.getChildCount());
        assertTrue(small.getChildAt(0) instanceof TintImageView);
        assertEquals(14 * sp, label(small).getTextSize(), 0.01);
        assertEquals(Math.round(16 * dp), small.getPaddingLeft());
        // The small outline style without mainSrc has only the label.
        assertEquals(1, mainButton(activity, "outline_small", false).getChildCount());

        // the label follows the button's checked state; setting the same value again tells no one
        List<Boolean> told = new ArrayList<>();
        outline.setOnCheckedChangeListener((view, checked) -> told.add(checked));
        int unchecked = label(outline).getCurrentTextColor();
        outline.setChecked(true);
        // The second call sets the same value and adds nothing to told, so told ends up as [true,
        // false].
        outline.setChecked(true);
        assertTrue(outline.isChecked());
        // The checked state shows up in the drawable state, which lets a selector background such
        // as selector_outline_btn change with it.
        assertTrue(Arrays.stream(outline.getDrawableState()).anyMatch(s -> s == android.R.attr.state_checked));
        assertTrue(unchecked != label(outline).getCurrentTextColor());
        outline.toggle();
        assertFalse(outline.isChecked());
        assertEquals(unchecked, label(outline).getCurrentTextColor());
        assertEquals(Arrays.asList(true, false), told);
    }

    /**
     * Writes an all-black RGB PNG of the given size, using desktop Java's ImageIO.
     */
    private static File png(File dir, String name, int width, int height) throws Exception {
        File file = new File(dir, name);
        ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "png", file);
        return file;
    }

    /** Shows a picker image through the app's loader and returns its bitmap size, or null if it failed. */
    private static int[] showRaw(Activity activity, File file, int width, int height) throws Exception {
        ImageView view = new ImageView(activity);
        // A one-element array lets the anonymous callback set the outcome. null means no callback
        // has come yet.
        Boolean[] outcome = new Boolean[1];
        new PicassoImageLoader().displayRaw(view, file.getAbsolutePath(), width, height, new IBoxingCallback() {
            @Override
            public void onSuccess() {
                outcome[0] = true;
            }

            @Override
            public void onFail(Throwable t) {
                outcome[0] = false;
            }
        });
        waitFor(() -> {
            // Each poll advances the main looper by 200 ms, so work posted to the main thread runs
            // and can call back.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return outcome[0] != null;
        });
        if (!outcome[0]) {
            return null;
        }
        BitmapDrawable shown = (BitmapDrawable) view.getDrawable();
        return new int[]{shown.getBitmap().getWidth(), shown.getBitmap().getHeight()};
    }

    @Test
    public void pickerRawImagesFitTheirLongerSideToTheBounds() throws Exception {
        Activity activity = screen();
        File wide = png(folder.getRoot(), "wide.png", 400, 200);
        // The 400x200 image in a 100x100 box scales by min(100/400, 100/200) = 0.25, giving
        // 100x50.
        assertArrayEquals(new int[]{100, 50}, showRaw(activity, wide, 100, 100));
        // The 100x200 image in a 300x150 box scales by min(3, 0.75) = 0.75, giving 75x150.
        assertArrayEquals(new int[]{75, 150}, showRaw(activity, png(folder.getRoot(), "tall.png", 100, 200), 300, 150));
        // a square is bounded by the height; smaller images are scaled up
        assertArrayEquals(new int[]{120, 120}, showRaw(activity, png(folder.getRoot(), "square.png", 64, 64), 300, 120));
        // without both bounds the image keeps its own size
        assertArrayEquals(new int[]{400, 200}, showRaw(activity, wide, 0, 100));
        // A missing file reaches onFail, which showRaw turns into null.
        assertNull(showRaw(activity, new File(folder.getRoot(), "missing.png"), 100, 100));
    }
}

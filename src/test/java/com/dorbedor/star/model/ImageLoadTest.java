/*
 * Checks that album covers on the main tabs load through Picasso, and that a picker thumbnail
 * shown first does not break that. Tests wait for an image by pumping the main looper until the
 * ImageView holds Picasso's drawable. One test reaches Picasso's own downloader by reflection to
 * show that it sends the headers the server requires.
 */
package com.dorbedor.star.model;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.bilibili.boxing.BoxingMediaLoader;
import com.dorbedor.star.AppTestBase;
import com.dorbedor.star.R;
import com.dorbedor.star.album.MainTabs;
import com.dorbedor.star.ui.MainActivity;
import com.squareup.picasso.Downloader;
import com.squareup.picasso.Picasso;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Scanner;

public class ImageLoadTest extends AppTestBase {

    private static Object field(Object owner, String name) throws Exception {
        // getDeclaredField looks only at the runtime class itself, so the named field must be
        // declared there and not in a superclass.
        Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
    }

    /** Waits until Picasso has put its result into the view (its dispatcher batches results for 200 ms). */
    private static void waitForPicasso(ImageView view) throws Exception {
        waitFor(() -> {
            // Each check moves the main looper clock 200 ms so a batched result can be delivered;
            // the drawable is recognised by its simple class name.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return view.getDrawable() != null && view.getDrawable().getClass().getSimpleName().equals("PicassoDrawable");
        });
    }

    /** The cover of the albums tab's first row, once loaded. */
    private static ImageView firstCover(MainActivity main) throws Exception {
        // Page 1 of the main tabs holds the albums list, and its first row is read only once the
        // list has children.
        RecyclerView list = MainTabs.page(main, 1).findViewById(R.id.recycler_view);
        waitFor(() -> list.getChildCount() > 0);
        ImageView cover = MainTabs.row(list, 0).findViewById(R.id.cover);
        waitForPicasso(cover);
        return cover;
    }

    @Test
    public void albumCoverLoadsFromTheStandInThroughTheAppsDownloader() throws Exception {
        signIn("brand", "brand123");
        MainActivity main = MainTabs.start();
        firstCover(main);

        // /api/albums answers only a request that carries both X-Token and X-Artist-Id
        Downloader downloader = (Downloader) field(field(Picasso.with(main), "dispatcher"), "downloader");
        Downloader.Response answer = downloader.load(Uri.parse(server.baseUrl() + "api/albums"), 0);
        assertTrue(new Scanner(answer.getInputStream(), "UTF-8").useDelimiter("\\A").next().contains("夏日来信"));
    }

    @Test
    public void pickerThumbnailBeforeAnyNetworkImageLeavesTheListsWorking() throws Exception {
        ImageView thumbnail = new ImageView(RuntimeEnvironment.getApplication());
        // The thumbnail is shown through Boxing's loader before any network image, and it must end
        // up holding Picasso's drawable; after that the album cover must still load.
        BoxingMediaLoader.getInstance().displayThumbnail(thumbnail,
                new File("stubs/server/img/cover2.png").getAbsolutePath(), 40, 40);
        waitForPicasso(thumbnail);

        signIn("brand", "brand123");
        firstCover(MainTabs.start());
    }
}

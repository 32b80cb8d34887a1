package com.dorbedor.star;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The app's start on its host here (README): launches the app as the launcher does, against the
 * API stand-in, prints the texts of the screen in front and writes a PNG of it under target/.
 * Not a test: surefire runs it only when named with -Dtest=AppRun.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppRun extends AppTestBase {

    @Test
    public void start() throws Exception {
        System.out.println("API stand-in: " + server.baseUrl());
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        // setup() takes the activity through create, start and resume, so any activity it starts
        // on launch is already recorded by its shadow.
        Activity front = Robolectric.buildActivity(com.dorbedor.star.ui.MainActivity.class, launcher).setup().get();
        // The condition holds at once, so this only runs the main looper's pending work once
        // before the started activities are read.
        waitFor(() -> true);
        Intent next;
        // Each started activity is built in turn and becomes the front, so a chain such as main
        // then splash ends on the last one started.
        while ((next = shadowOf(front).getNextStartedActivity()) != null) {
            // The class named in the intent's component is loaded by reflection and must be an
            // Activity subclass.
            Class<? extends Activity> c = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            front = Robolectric.buildActivity(c, next).setup().get();
            waitFor(() -> true);
        }
        System.out.println("Screen in front: " + front.getClass().getName());
        View root = front.getWindow().getDecorView();
        printTexts(root);
        // The bitmap takes the laid-out size of the decor view, in ARGB_8888.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, which puts the PNG in the build's target
        // folder when run from the project root.
        File png = new File("target/start-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }

    private static void printTexts(View view) {
        // A view that is not VISIBLE is skipped together with all its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are left out; any TextView subclass counts, and a view group's children are
        // walked depth first.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}

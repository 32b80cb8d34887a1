/*
 * Static helpers the tests share for starting MainActivity and reaching into its pages, list rows
 * and texts. page indexes the support fragment manager's fragments, row reads the list's layout
 * manager, and text and texts read TextViews by id or by walking a view tree.
 */
package com.dorbedor.star.album;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorbedor.star.ui.MainActivity;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

/** Starts MainActivity as the launcher does and reaches into its tab pages and lists. */
public final class MainTabs {
    private MainTabs() {
    }

    public static MainActivity start() {
        // setup() drives the activity through create, start and resume before returning it.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** The root view of tab page i (0 probe, 1 albums, 2 account). */
    public static View page(MainActivity main, int i) {
        // The index follows the fragment manager's fragment order, which the tests take as probe,
        // albums, account.
        return main.getSupportFragmentManager().getFragments().get(i).getView();
    }

    /** Row i of a laid-out list. */
    public static View row(RecyclerView list, int i) {
        // Only rows that are laid out are found; a row off screen gives null.
        return list.getLayoutManager().findViewByPosition(i);
    }

    public static String text(View parent, int id) {
        // The view with that id must be a TextView, or the cast fails.
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** The texts of all TextViews under a view, lists excluded. */
    public static List<String> texts(View view) {
        // Walks the tree depth first; any TextView subclass adds its text, including an empty one.
        List<String> out = new ArrayList<>();
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup && !(view instanceof RecyclerView)) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }
}

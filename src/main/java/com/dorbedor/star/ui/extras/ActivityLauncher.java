/*
 * Starts an activity and fills its intent extras from positional arguments. The keys come from the
 * target class's BundleArgs annotation, read by reflection, and are paired with args by index.
 */
package com.dorbedor.star.ui.extras;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import java.io.Serializable;

public class ActivityLauncher {

    // Puts args into the intent under the comma-separated keys of the target's BundleArgs
    public static void launch(Context context, Class<? extends FragmentActivity> clazz, Object... args) {
        Intent intent = new Intent(context, clazz);
        BundleArgs bundleArgs = clazz.getAnnotation(BundleArgs.class);
        if (bundleArgs != null) {
            Bundle bundle = new Bundle();
            String[] keys = bundleArgs.value().split(",");
            for (int i = 0; i < keys.length; i++) {
                // Integer, Long and String are checked before Serializable, which they also
                // implement, so they get typed puts; null or non-serializable args are skipped and
                // their key stays absent.
                if (args[i] instanceof Integer) {
                    bundle.putInt(keys[i], (Integer) args[i]);
                } else if (args[i] instanceof Long) {
                    bundle.putLong(keys[i], (Long) args[i]);
                } else if (args[i] instanceof String) {
                    bundle.putString(keys[i], (String) args[i]);
                } else if (args[i] instanceof Serializable) {
                    bundle.putSerializable(keys[i], (Serializable) args[i]);
                }
            }
            if (keys.length > 0) {
                intent.putExtras(bundle);
            }
        }

        context.startActivity(intent);
    }
}

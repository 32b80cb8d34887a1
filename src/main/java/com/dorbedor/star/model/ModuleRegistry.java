/*
 * Keeps one shared instance per class, keyed by class name, and builds a missing one on demand. It
 * finds the constructor marked @Inject and first resolves each of that constructor's parameter
 * types through the same lookup. init must run before any lookup: it sets up preferences and the
 * media loader, creates the map, seeds it with the Context and starts a timer that refreshes the
 * user every three minutes.
 */
package com.dorbedor.star.model;

import android.content.Context;

import com.bilibili.boxing.BoxingMediaLoader;
import com.dorbedor.star.model.account.UserRepository;
import com.dorbedor.star.model.network.ApiClient;
import com.dorbedor.star.model.prefs.PreferenceHelper;
import com.dorbedor.star.ui.widget.PicassoImageLoader;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

public class ModuleRegistry {
    private static Map<String, Object> modules;

    // synchronized: the user refresh in init calls this from a computation thread at start, while
    // the main thread may be building the same module
    @SuppressWarnings("unchecked")
    public static synchronized <T> T getModule(Class<T> klass) {

        // Dependencies are built depth-first: UserRepository needs ApiClient, so ApiClient is
        // created and cached before UserRepository's constructor runs. Only the first @Inject
        // constructor found is used.
        if (!modules.containsKey(klass.getName())) {
            for (Constructor c : klass.getConstructors()) {
                if (c.getAnnotation(Inject.class) != null) {
                    Class[] parameterTypes = c.getParameterTypes();
                    Object[] initArgs = new Object[parameterTypes.length];
                    for (int i = 0; i < initArgs.length; i++) {
                        initArgs[i] = getModule(parameterTypes[i]);
                    }
                    try {
                        modules.put(klass.getName(), c.newInstance(initArgs));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                }
            }
        }
        if (modules.containsKey(klass.getName())) {
            return (T) modules.get(klass.getName());
        }
        throw new RuntimeException("There are no module " + klass.getName());
    }

    public static void init(Context context) {
        PreferenceHelper.init(context);
        BoxingMediaLoader.getInstance().init(new PicassoImageLoader());
        // Each call replaces the map, dropping every instance built before.
        modules = new HashMap<>();

        // the context is registered directly; other modules are built on first request
        modules.put(Context.class.getName(), context);

        // refresh user info
        Observable.interval(0, 3, TimeUnit.MINUTES)
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // The interval emits on RxJava's computation scheduler and fires once at
                        // once. That means UserRepository, and through it ApiClient, is first
                        // built on that thread at start-up.
                        ModuleRegistry.getModule(UserRepository.class).refreshUser();
                    }
                }, ApiClient.ignoreErrors);
    }

}

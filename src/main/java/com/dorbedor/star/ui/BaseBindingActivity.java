/*
 * Base activity that builds its view from the data-binding class named as its generic type
 * argument. onCreate reflects on the direct superclass type to find that class and calls its
 * static inflate. It then hands the activity to the binding's setActivity, wires the back button
 * of any topBar include to onBackPressed, and sets the binding root as content. Subclasses use
 * binding, topBarBinding or topBarSubtitleBinding after super.onCreate returns. Small helpers
 * fetch modules from ModuleRegistry and launch activities.
 */
package com.dorbedor.star.ui;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.dorbedor.star.databinding.WidgetTopBarBinding;
import com.dorbedor.star.databinding.WidgetTopBarWithSubtitleBinding;
import com.dorbedor.star.model.ModuleRegistry;
import com.dorbedor.star.ui.extras.ActivityLauncher;
import com.dorbedor.star.util.ScreenUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class BaseBindingActivity<T extends ViewDataBinding> extends RxAppCompatActivity {
    protected T binding;
    protected WidgetTopBarBinding topBarBinding;
    protected WidgetTopBarWithSubtitleBinding topBarSubtitleBinding;

    protected <M> M getModel(Class<M> modelClass) {
        return ModuleRegistry.getModule(modelClass);
    }

    protected void openActivity(Class<? extends FragmentActivity> c, Object... args) {
        ActivityLauncher.launch(this, c, args);
    }

    /**
     * Rounds dp times screen density; at density 2.75, 10dp gives 27.5, which rounds to 28.
     */
    protected int dpToPx(int dp) {
        float density = getResources().getDisplayMetrics().density;
        return Math.round(dp * density);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a class that directly extends this one with a concrete type argument yields a
        // ParameterizedType here; a further subclass sees a plain Class and skips all binding
        // setup.
        Type t = getClass().getGenericSuperclass();
        if (t instanceof ParameterizedType) {
            ParameterizedType parameterizedType = (ParameterizedType) t;
            Class<T> bindingClass = (Class<T>) parameterizedType.getActualTypeArguments()[0];
            try {
                // inflate is the generated static factory, so it is invoked with a null receiver.
                binding = (T) bindingClass.getMethod("inflate", LayoutInflater.class).invoke(null, getLayoutInflater());
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                // getMethod matches the exact runtime class, so the binding's setActivity
                // parameter must be declared with that subclass type; otherwise the lookup fails
                // and is only logged.
                bindingClass.getMethod("setActivity", getClass()).invoke(binding, this);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                // Layouts without a public topBar field throw here and leave both top-bar fields
                // null.
                Field field = bindingClass.getField("topBar");
                ViewDataBinding topBar = (ViewDataBinding) field.get(binding);
                if (topBar instanceof WidgetTopBarBinding) {
                    topBarBinding = (WidgetTopBarBinding) topBar;
                    topBarBinding.back.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onBackPressed();
                        }
                    });
                } else if (topBar instanceof WidgetTopBarWithSubtitleBinding) {
                    topBarSubtitleBinding = (WidgetTopBarWithSubtitleBinding) topBar;
                    topBarSubtitleBinding.back.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onBackPressed();
                        }
                    });
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            setContentView(binding.getRoot());
        }
        // On devices the ScreenUtils check selects, two vendor window flags are read by reflection
        // and their OR is passed as both value and mask to setExtraFlags; any lookup failure is
        // logged and leaves the window as it was.
        if (ScreenUtils.isXiaomi()) {
            Window window = getWindow();
            Class clazz = window.getClass();
            try {
                int darkModeFlag = 0;
                Class layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
                darkModeFlag = field.getInt(layoutParams);
                int transparentFlag = 0;
                field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_TRANSPARENT");
                transparentFlag = field.getInt(layoutParams);
                Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
                extraFlagField.invoke(window, darkModeFlag | transparentFlag, darkModeFlag | transparentFlag);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}

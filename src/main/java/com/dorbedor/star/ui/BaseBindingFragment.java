/*
 * Base fragment that inflates the data-binding class given as its generic type argument in
 * onCreateView and returns its root. It mirrors the activity base: reflection finds the binding
 * class, static inflate builds it with the supplied inflater, setFragment receives this fragment,
 * and a public topBar include is kept in one of two fields. Unlike the activity, it installs no
 * back-button listener.
 */
package com.dorbedor.star.ui;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.trello.rxlifecycle2.components.support.RxFragment;
import com.dorbedor.star.databinding.WidgetTopBarBinding;
import com.dorbedor.star.databinding.WidgetTopBarWithSubtitleBinding;
import com.dorbedor.star.model.ModuleRegistry;
import com.dorbedor.star.ui.extras.ActivityLauncher;

import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class BaseBindingFragment<T extends ViewDataBinding> extends RxFragment {
    protected T binding;
    protected WidgetTopBarBinding topBarBinding;
    protected WidgetTopBarWithSubtitleBinding topBarSubtitleBinding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root;
        Type t = getClass().getGenericSuperclass();
        // Only a direct subclass that names a concrete binding type reaches this branch.
        if (t instanceof ParameterizedType) {
            ParameterizedType parameterizedType = (ParameterizedType) t;
            Class<T> bindingClass = (Class<T>) parameterizedType.getActualTypeArguments()[0];
            try {
                binding = (T) bindingClass.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                // The lookup uses the exact runtime class, so setFragment must take that subclass
                // type; failures are only logged.
                bindingClass.getMethod("setFragment", getClass()).invoke(binding, this);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                Field field = bindingClass.getField("topBar");
                ViewDataBinding topBar = (ViewDataBinding) field.get(binding);
                if (topBar instanceof WidgetTopBarBinding) {
                    topBarBinding = (WidgetTopBarBinding) topBar;
                } else if (topBar instanceof WidgetTopBarWithSubtitleBinding) {
                    topBarSubtitleBinding = (WidgetTopBarWithSubtitleBinding) topBar;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            root = binding.getRoot();
        } else {
            // Without a parameterized superclass, such as in a subclass of a subclass, the default
            // runs, and it returns null unless overridden.
            root = super.onCreateView(inflater, container, savedInstanceState);
        }
        return root;
    }

    protected void openActivity(Class<? extends FragmentActivity> c, Object... args) {
        ActivityLauncher.launch(getActivity(), c, args);
    }

    protected <M> M getModel(Class<M> modelClass) {
        return ModuleRegistry.getModule(modelClass);
    }

}

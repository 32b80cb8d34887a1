/*
 * Shows a frameless dialog with a transparent background whose content is a data binding built
 * from a generated binding class. The static show looks up that class's static
 * inflate(LayoutInflater) and invokes it. It hands the result and the dialog to an optional
 * callback, then shows the dialog. onCreateView later returns the binding's root and makes the
 * copy_qq and cancel views dismiss it. Any exception on that path is printed and the dialog is not
 * shown.
 */
package com.dorbedor.star.ui.dialog;

import android.databinding.ViewDataBinding;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatDialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorbedor.star.R;

import java.lang.reflect.Method;

public class BindingDialog extends AppCompatDialogFragment {
    /**
     * Assigned only by show before the fragment is added, so onCreateView returns the same views
     * the callback configured.
     */
    protected ViewDataBinding binding;

    public static <T extends ViewDataBinding> void show(FragmentManager fragmentManager, Context context, Class<T> cls, BindingCallback<T> bindingCallback) {
        try {
            BindingDialog dialog = new BindingDialog();
            // Inflate through the generated binding's static inflate method.
            Method inflate = cls.getMethod("inflate", LayoutInflater.class);
            if (inflate != null) {
                dialog.binding = (ViewDataBinding) inflate.invoke(null, LayoutInflater.from(context));
            }
            if (bindingCallback != null) {
                // The callback runs before show, so any listener it sets already exists when
                // onCreateView checks copy_qq; the cast to T is unchecked.
                bindingCallback.onInflate(dialog, (T) dialog.binding);
            }
            dialog.show(fragmentManager, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setStyle(STYLE_NO_FRAME, 0);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Only show sets binding; an instance the system recreates (after a rotation) has none
        // and closes.
        if (binding == null) {
            dismiss();
            return null;
        }
        View result = binding.getRoot();

        // Keep a listener already set by the callback.
        if (result.findViewById(R.id.copy_qq) != null && !result.findViewById(R.id.copy_qq).hasOnClickListeners()) {
            result.findViewById(R.id.copy_qq).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }

        if (result.findViewById(R.id.cancel) != null) {
            result.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }

        return result;
    }

    public interface BindingCallback<T extends ViewDataBinding> {
        /**
         * Receives the dialog as well as the binding so a handler set here can dismiss it.
         */
        void onInflate(AppCompatDialogFragment dialog, T binding);
    }
}

package com.dorbedor.star.ui.dialog;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatDialogFragment;
import android.view.View;

import com.dorbedor.star.databinding.DialogContactUsBinding;

/**
 * Contact dialog whose copy_qq button puts a fixed text on the clipboard.
 */
public class ContactUsDialog extends BindingDialog {
    public static void show(FragmentManager fragmentManager, final Context context) {
        show(fragmentManager, context, DialogContactUsBinding.class, new BindingCallback<DialogContactUsBinding>() {
            @Override
            public void onInflate(final AppCompatDialogFragment dialog, final DialogContactUsBinding binding) {
                // This is set in the callback, and BindingDialog only adds its own listener where
                // none exists, so this one is kept. This handler must therefore call dismiss()
                // itself.
                binding.copyQq.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData
                                .newPlainText("", "123456789"));

                        dialog.dismiss();
                    }
                });
            }
        });
    }
}

package com.ixneno.storywriter.util;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.Window;

import com.ixneno.storywriter.databinding.DialogProgressBinding;

/**
 * A small spinner dialog (dialog_progress) shown while PrintPdfDataAsync builds its HTML. It
 * cannot be cancelled by the user; it closes through dismissDialog.
 */
public class ProgressDialog {

    Dialog dialog;

    /**
     * Builds the dialog at once, so the context must be one that can show a dialog.
     */
    public ProgressDialog(Context context) {
        DialogProgressBinding binding = DialogProgressBinding.inflate(LayoutInflater.from(context));
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(binding.getRoot());
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
    }

    public void showDialog() {
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public void dismissDialog() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}

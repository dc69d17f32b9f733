package com.ixneno.storywriter.backupRestore;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.ixneno.storywriter.R;
import com.ixneno.storywriter.databinding.DialogProgressBinding;

/**
 * The progress dialog that BackupRestore and ZipUnzipDispose drive through a backup, a restore, a
 * listing or a delete: the current step as its title, the percentage as its message, and the
 * dialog_progress spinner below. It cannot be cancelled by the user; the work dismisses it.
 * Every method is called on the main thread.
 */
public class BackupRestoreProgress {
    private final AlertDialog dialog;

    public BackupRestoreProgress(Context context) {
        DialogProgressBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_progress, null, false);
        // The title and message views of an AlertDialog stay hidden if they are empty when it is
        // built, so both start with a value.
        dialog = new AlertDialog.Builder(context)
                .setTitle("Please wait...")
                .setMessage("")
                .setView(binding.getRoot())
                .setCancelable(false)
                .create();
    }

    /**
     * Showing an already showing dialog does nothing, as the steps of one operation call this in
     * turn.
     */
    public void showDialog() {
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    /**
     * A new step starts without a percentage.
     */
    public void setMessage(String message) {
        dialog.setTitle(message);
        dialog.setMessage("");
    }

    /**
     * @param percent for example "45%"
     */
    public void setPercent(String percent) {
        dialog.setMessage(percent);
    }

    public void dismissDialog() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}

/*
 * Shows the app's menu screen, which holds a theme toggle and links to settings, sharing, rating,
 * the Pro screen and the terms and privacy pages, plus a backup/restore dialog that only ad-free
 * users can open. setBinding reads the stored day/night flag before inflating the layout, and it
 * creates the BackupRestore helper and its progress dialog, which the later backup and sign-in
 * callbacks rely on. A Drive sign-in result arrives in onActivityResult and is handed back to
 * BackupRestore. A successful restore sets isRestore, and onBackPressed then returns RESULT_OK
 * with a "Restore" extra to whoever started this screen.
 */
package com.ixneno.storywriter.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBindingUtil;

import com.ixneno.storywriter.R;
import com.ixneno.storywriter.backupRestore.BackupRestore;
import com.ixneno.storywriter.backupRestore.BackupRestoreProgress;
import com.ixneno.storywriter.backupRestore.OnBackupRestore;
import com.ixneno.storywriter.backupRestore.RestoreDriveListActivity;
import com.ixneno.storywriter.backupRestore.RestoreRowModel;
import com.ixneno.storywriter.baseActivity.BaseActivityBinding;
import com.ixneno.storywriter.databinding.ActivityMenuBinding;
import com.ixneno.storywriter.databinding.BackupRestoreBinding;
import com.ixneno.storywriter.util.AppPref;
import com.ixneno.storywriter.util.Constant;

import java.util.ArrayList;

public class Menu_Activity extends BaseActivityBinding {

    ActivityMenuBinding binding;
    /**
     * Created at the end of setBinding. backupData and handleSignIn use it, so they must not run
     * before setBinding.
     */
    private BackupRestore backupRestore;
    private BackupRestoreProgress progressDialog;

    @Override
    protected void setBinding() {


        // The theme must be applied before setContentView so the inflated views pick up the style:
        // a stored true selects Default, false selects Dark.
        if (AppPref.getDayNightTheme(this)) {
            setTheme(R.style.Default);
        } else {
            setTheme(R.style.Dark);
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_menu);
        // Wires the layout's click bindings to onClick below.
        binding.setClick(this);

        // Ad-free users already have backup, so the Pro badge on that row is hidden.
        if (AppPref.getIsAdfree(this)) {
            binding.imgBackupPro.setVisibility(View.GONE);
        }
        if (AppPref.getDayNightTheme(this)) {

            binding.themeSwitchiv.setImageResource(R.drawable.switch_off);
            binding.image.setImageResource(R.drawable.pre_design);

        } else {

            binding.themeSwitchiv.setImageResource(R.drawable.switch_on2);
            binding.image.setImageResource(R.drawable.dark_mainimage);
        }

        backupRestore = new BackupRestore(this);
        progressDialog = new BackupRestoreProgress(this);

    }

    /**
     * Becomes true only when the restore screen reports success. onBackPressed reads it to decide
     * whether to send a result.
     */
    boolean isRestore = false;

    @Override
    protected void setToolbar() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.setting:

                Intent intent2 = new Intent(this, Setting_Activity.class);
                startActivity(intent2);
                break;
            case R.id.share:
                shareApp();
                break;
            case R.id.backuprestor:
                // Backup/restore is gated on the ad-free flag. Other users are sent to the
                // purchase screen instead.
                if (AppPref.getIsAdfree(this)) {
                    openBackupRestoreDialog();
                } else {
                    Intent intent1 = new Intent(this, Pro_Version_Activity.class);
                    startActivity(intent1);
                }

                break;
            case R.id.theme:

                // Flips the stored theme and the switch icon, then relaunches the app so every
                // screen is rebuilt with the new style. For example, a stored true (Default)
                // becomes false, and the relaunch inflates with Dark.
                if (AppPref.getDayNightTheme(this)) {

                    AppPref.setDayNightTheme(context, false);
                    binding.themeSwitchiv.setImageResource(R.drawable.switch_on2);
                } else {

                    AppPref.setDayNightTheme(context, true);
                    binding.themeSwitchiv.setImageResource(R.drawable.switch_off);
                }
                restartApp();
                break;
            case R.id.rateus:
                Constant.showDialogRate(this, true);
                break;
            case R.id.pro:

                Intent intent1 = new Intent(this, Pro_Version_Activity.class);
                startActivity(intent1);

                break;
            case R.id.termsofservice:
                Constant.openUrl(this, Constant.TERMS_OF_SERVICE_URL);
                break;
            case R.id.privacypolicy:
                Constant.openUrl(this, Constant.PRIVACY_POLICY_URL);
                break;
        }

    }

    private void openBackupRestoreDialog() {
        // Inflated with a null parent and not attached, because the Dialog takes the root view as
        // its content.
        BackupRestoreBinding backupRestoreBinding = DataBindingUtil.inflate(
                LayoutInflater.from(this),
                R.layout.backup_restore,
                null,
                false
        );
        Dialog dialog = new Dialog(this);
        dialog.setContentView(backupRestoreBinding.getRoot());

        Window window = dialog.getWindow();
        // Width fills the screen and height wraps the content. The transparent window background
        // lets the layout's own background show.
        if (window != null) {
            window.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }

        dialog.show();

        dialog.setCanceledOnTouchOutside(true);

        // Passes false as the isRestore argument, so this is a backup. The dialog closes straight
        // away while the helper reports through its callback.
        backupRestoreBinding.driveBackup.setOnClickListener(v -> {
            backupData(false);
            dialog.dismiss();
        });
        backupRestoreBinding.restoreDrive.setOnClickListener(v -> {
            Intent intent = new Intent(this, RestoreDriveListActivity.class);

            // On RESULT_OK, the "backupScuccess" extra (false if absent) is copied into isRestore,
            // and onBackPressed closes this screen to pass that flag upward.
            activityLauncher.launch(intent, result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Intent data = result.getData();
                    isRestore = data.getBooleanExtra("backupScuccess", false);
                    onBackPressed();
                }
            });

            dialog.dismiss();
        });

    }


    @Override
    public void onBackPressed() {
        // A result is set only after a restore. Otherwise the activity finishes with the default
        // cancelled result.
        if (isRestore) {
            Intent intent = new Intent();
            intent.putExtra("Restore", isRestore);
            setResult(Activity.RESULT_OK, intent);
        }

        finish();
    }


    @Override
    protected void initVariable() {

    }

    @Override
    protected void initMethods() {


    }

    public void shareApp() {
        try {
            // Sends a plain-text share through a chooser. The subject is the app name, and the
            // body is a description ending in a store link built from this package name. Any
            // exception is only logged.
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
            String shareMessage = "Story Writer - Write Novel, Screenplay, Character\n\nHandy tool to write your script or thoughts anywhere and anytime.\n\n- Allows you to create folders to organize your script or content.\n- Allows to create and import markdown file and simple text file.\n- Share or export your your file content as PDF or Text file.\n- Compact editor for markdown file.\n\nhttps://play.google.com/store/apps/details?id=" + getPackageName();
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
            startActivity(Intent.createChooser(shareIntent, "Share via"));
        } catch (Exception e) {
            Log.d("", e.toString());
        }
    }

    public void restartApp() {
        // CLEAR_TASK together with NEW_TASK removes every activity in the current task and starts
        // MainActivity as the new root.
        Intent intent = new Intent(this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    private void backupData(boolean isRestore) {
        // The outcome arrives in onSuccess, which shows an export success or failure toast.
        // getList stays empty because a backup produces no restore list.
        backupRestore.backupRestore(progressDialog, isRestore, true, null, false, new OnBackupRestore() {
            @Override
            public void onSuccess(boolean success) {
                if (success)
                    Constant.toastShort(Menu_Activity.this, getString(R.string.export_successfully));
                else
                    Constant.toastShort(Menu_Activity.this, getString(R.string.failed_to_export));
            }

            @Override
            public void getList(ArrayList<RestoreRowModel> data) {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent resultData) {
        super.onActivityResult(requestCode, resultCode, resultData);
        // Only the sign-in request code is handled here. Its result intent goes to handleSignIn.
        if (requestCode == Constant.REQUEST_CODE_SIGN_IN) {
            handleSignIn(resultData);
        }
    }

    private void handleSignIn(Intent resultData) {
        // Hands the sign-in result to BackupRestore along with the same progress dialog and the
        // same export toasts that backupData uses.
        backupRestore.handleSignInResult(resultData, true, false, null, progressDialog, new OnBackupRestore() {
            @Override
            public void onSuccess(boolean success) {
                if (success)
                    Constant.toastShort(Menu_Activity.this, getString(R.string.export_successfully));
                else
                    Constant.toastShort(Menu_Activity.this, getString(R.string.failed_to_export));
            }

            @Override
            public void getList(ArrayList<RestoreRowModel> data) {

            }
        });
    }

    @Override
    protected void setOnClicks() {

    }

    @Override
    protected void setAdapter() {

    }
}

/*
 * Shows the account's Drive backups and acts on them. initMethods asks BackupRestore for the
 * listing, listCallback refills restoreList and switches the model between the list and no-data
 * panels, and each adapter action either restores or deletes a backup. The listing, restore and
 * delete share one BackupRestore and one BackupRestoreProgress, so the same dialog shows every
 * step. setBinding has to run before initVariable, because initVariable writes into the model that
 * setBinding creates.
 */
package com.ixneno.storywriter.backupRestore;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixneno.storywriter.R;
import com.ixneno.storywriter.baseActivity.BaseActivityBinding;
import com.ixneno.storywriter.databinding.ActivityRestoreListBinding;
import com.ixneno.storywriter.databinding.DialogConfRestoreBinding;
import com.ixneno.storywriter.util.AppPref;
import com.ixneno.storywriter.util.Constant;

import java.util.ArrayList;

/**
 * Lists the backups in the Drive appDataFolder. A row tap restores that backup after a
 * confirmation and then finishes with RESULT_OK and "backupScuccess" true, which Menu_Activity
 * passes on so MainActivity reloads; the delete icon deletes the backup and lists again. Without a
 * signed-in account, BackupRestore opens the sign-in screen and the listing goes on in
 * onActivityResult.
 */
public class RestoreDriveListActivity extends BaseActivityBinding {

    ActivityRestoreListBinding binding;
    RestoreListModel model;
    private BackupRestore backupRestore;
    private BackupRestoreProgress progressDialog;
    private RestoreAdapter restoreAdapter;
    /**
     * The only list the adapter shows. getList refills it in place, so the adapter keeps the same
     * reference, and adapter positions index straight into it.
     */
    private final ArrayList<RestoreRowModel> restoreList = new ArrayList<>();

    @Override
    protected void setBinding() {
        // The theme is set before setContentView so the inflated views use it.
        if (AppPref.getDayNightTheme(this)) {
            setTheme(R.style.Default);
        } else {
            setTheme(R.style.Dark);
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_restore_list);
        model = new RestoreListModel();
        binding.setModel(model);
    }

    @Override
    protected void initVariable() {
        backupRestore = new BackupRestore(this);
        progressDialog = new BackupRestoreProgress(this);
        // The screen starts on the no-data panel and stays there until a listing with at least one
        // backup arrives.
        model.setListData(false);
        model.setNoDataText("No backup found");
        model.setNoDataDetail("Backups made with Drive backup appear here.");
    }

    @Override
    protected void setToolbar() {
        setSupportActionBar(binding.toolBar);
        setTitle("Restore Backup");
        binding.toolBar.setNavigationIcon(ContextCompat.getDrawable(context, R.drawable.ic_back_svg));
        binding.toolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    protected void setOnClicks() {

    }

    @Override
    protected void setAdapter() {
        // The adapter reports a row tap as CLICK_TYPE_ROW and a tap on the delete icon as
        // CLICK_TYPE_BTN. Any other action value is ignored.
        restoreAdapter = new RestoreAdapter(context, restoreList, new OnRecyclerItemClick() {
            @Override
            public void onClick(int position, int action) {
                // RecyclerView.NO_POSITION while the row is being removed.
                if (position < 0) return;
                if (action == Constant.CLICK_TYPE_ROW) {
                    openConfirmRestoreDialog(restoreList.get(position));
                } else if (action == Constant.CLICK_TYPE_BTN) {
                    deleteBackup(restoreList.get(position));
                }
            }
        });
        binding.recycler.setLayoutManager(new LinearLayoutManager(context));
        binding.recycler.setAdapter(restoreAdapter);
    }

    @Override
    protected void initMethods() {
        fillBackupList();
    }

    private void fillBackupList() {
        // This runs at start and again after every delete, so the list is always rebuilt from
        // Drive and never edited locally.
        backupRestore.driveBackupList(progressDialog, listCallback);
    }

    /**
     * Receives the listing: onSuccess (false when the listing failed) comes first, then the list.
     */
    private final OnBackupRestore listCallback = new OnBackupRestore() {
        // A failed listing shows no message; the screen changes only through getList.
        @Override
        public void onSuccess(boolean isSuccess) {

        }

        @Override
        public void getList(ArrayList<RestoreRowModel> list) {
            // clear and addAll keep the list object the adapter holds. For example, two backups
            // give "Google Drive backups: 2" and listData true, which shows the list panel; an
            // empty list brings back the no-data panel.
            restoreList.clear();
            restoreList.addAll(list);
            restoreAdapter.notifyDataSetChanged();
            binding.txtPath.setText("Google Drive backups: " + restoreList.size());
            model.setListData(restoreList.size() > 0);
        }
    };

    private void openConfirmRestoreDialog(RestoreRowModel rowModel) {
        DialogConfRestoreBinding confRestoreBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_conf_restore, null, false);
        Dialog dialog = new Dialog(this);
        dialog.setContentView(confRestoreBinding.getRoot());
        Window window = dialog.getWindow();
        if (window != null) {
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, giving a full-width dialog as tall as
            // its content; the transparent window background lets the layout's own background
            // show.
            window.setLayout(-1, -2);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        dialog.show();

        confRestoreBinding.okbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The confirmation closes before the restore starts, so only the progress dialog
                // stays on screen.
                dialog.dismiss();
                restoreBackup(rowModel);
            }
        });
        confRestoreBinding.cancelbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Downloads the backup, unzips it and puts its files into the local folder, replacing those of
     * the same name. The local folder is not emptied first (isRemove false, as for a restore resumed
     * after sign-in): BackupRestore.localRestoreAsync runs localRestore even when the download or
     * unzip failed, and emptying the folder then would lose the local files.
     */
    private void restoreBackup(RestoreRowModel rowModel) {
        // The first step gets its title here, before BackupRestore starts the download.
        progressDialog.setMessage("Downloading from drive...");
        backupRestore.backupRestore(progressDialog, false, false, rowModel.getId(), false, new OnBackupRestore() {
            @Override
            public void onSuccess(boolean isSuccess) {
                if (isSuccess) {
                    // The caller reads this extra by its exact key, so the spelling has to match
                    // on both sides.
                    Intent intent = new Intent();
                    intent.putExtra("backupScuccess", true);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                } else {
                    // The activity stays open after a failure, so another backup can be chosen.
                    Constant.toastShort(RestoreDriveListActivity.this, "Failed to restore");
                }
            }

            @Override
            public void getList(ArrayList<RestoreRowModel> list) {

            }
        });
    }

    private void deleteBackup(RestoreRowModel rowModel) {
        backupRestore.deleteFromDrive(progressDialog, rowModel.getId(), new OnBackupRestore() {
            @Override
            public void onSuccess(boolean isSuccess) {
                // The list is fetched again whether or not the delete succeeded, so the screen
                // follows what is on Drive.
                if (!isSuccess) {
                    Constant.toastShort(RestoreDriveListActivity.this, "Failed to delete");
                }
                fillBackupList();
            }

            @Override
            public void getList(ArrayList<RestoreRowModel> list) {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent resultData) {
        super.onActivityResult(requestCode, resultCode, resultData);
        // Only the sign-in request is handled. Its result resumes the listing through
        // listCallback, the same path that fillBackupList uses.
        if (requestCode == Constant.REQUEST_CODE_SIGN_IN) {
            backupRestore.handleSignInResult(resultData, false, true, null, progressDialog, listCallback);
        }
    }

    @Override
    public void onClick(View v) {

    }
}

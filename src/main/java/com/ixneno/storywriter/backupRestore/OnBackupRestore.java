/*
 * Callback for backup work: onSuccess gives the outcome, and getList passes the backup rows.
 */
package com.ixneno.storywriter.backupRestore;

import java.util.ArrayList;

public interface OnBackupRestore {
    void onSuccess(boolean isSuccess);

    void getList(ArrayList<RestoreRowModel> list);
}

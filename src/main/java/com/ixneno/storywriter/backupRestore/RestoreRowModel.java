package com.ixneno.storywriter.backupRestore;

/**
 * One Drive backup as listed by BackupRestore.getBackupList and shown by RestoreAdapter: the file
 * name, its Drive id, the modified time formatted for display, the formatted size, and the modified
 * time as raw epoch milliseconds.
 */
public class RestoreRowModel {
    String title;
    String id;
    String dateModified;
    String size;
    long modifiedTime;

    public RestoreRowModel(String title, String id, String dateModified, String size, long modifiedTime) {
        this.title = title;
        this.id = id;
        this.dateModified = dateModified;
        this.size = size;
        this.modifiedTime = modifiedTime;
    }

    public String getTitle() {
        return title;
    }

    /**
     * The Drive file id, which BackupRestore downloads or deletes by.
     */
    public String getId() {
        return id;
    }

    public String getDateModified() {
        return dateModified;
    }

    public String getSize() {
        return size;
    }
}

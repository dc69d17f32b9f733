/*
 * Mutable holder for one storage entry: parent path, file name, directory and checked flags, a
 * file count and a total size. The two-argument constructor leaves the count and size at -1 and
 * both flags false. The six-argument constructor sets them all.
 */
package com.ixneno.storywriter.model;

public class StorageModel {
    private String path;
    private String Filename;
    /**
     * -1 is the value left when no count was supplied.
     */
    private int howmanyfiles = -1;
    private boolean isChecked, isDirectory;
    private long totalSize = -1L;

    public StorageModel(String parentPath, String filename) {
        this.Filename = filename;
        this.path = parentPath;

    }

    /**
     * totalSize is unboxed into the primitive field, so passing null throws NullPointerException.
     */
    public StorageModel(String parentPath, String filename, boolean isDirectory, Long totalSize, int howmanyfiles, boolean ischecked) {
        this.path = parentPath;
        this.Filename = filename;
        this.isChecked = ischecked;
        this.isDirectory = isDirectory;
        this.totalSize = totalSize;
        this.howmanyfiles = howmanyfiles;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getFilename() {
        return Filename;
    }

    public void setFilename(String filename) {
        Filename = filename;
    }

    public int getHowManyFiles() {
        return howmanyfiles;
    }

    public void setHowmanyfiles(int howmanyfiles) {
        this.howmanyfiles = howmanyfiles;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public boolean isDirectory() {
        return isDirectory;
    }

    public void setDirectory(boolean directory) {
        isDirectory = directory;
    }

    /**
     * Boxes the primitive, so it never returns null; -1 means no size was supplied.
     */
    public Long getTotalSize() {
        return totalSize;
    }

    public void setTotalSize(Long totalSize) {
        this.totalSize = totalSize;
    }
}

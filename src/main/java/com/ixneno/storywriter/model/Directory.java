/*
 * Carries one list entry: its path, display name, directory flag and last-modified time, all set
 * by the constructor and changeable through setters. The selection flag is separate from these
 * values. It starts false and changes only through setIsselected.
 */
package com.ixneno.storywriter.model;

/**
 * Folder entry of the main list. The selection flag marks it while the list is in selection mode.
 */
public class Directory {

    String dirPath;
    String dirName;
    boolean directory;
    /**
     * Stored exactly as passed; nothing here checks it against the file on disk.
     */
    long lastModified;
    /**
     * False for every new entry, so a freshly built list starts with nothing selected.
     */
    boolean isselected = false;

    /**
     * Selection is not a constructor argument, so an entry built again loses any earlier
     * selection.
     */
    public Directory(String dirPath, String dirName, boolean directory, long lastModified) {
        this.dirPath = dirPath;
        this.dirName = dirName;
        this.directory = directory;
        this.lastModified = lastModified;
    }

    public String getDirPath() {
        return dirPath;
    }

    public void setDirPath(String dirPath) {
        this.dirPath = dirPath;
    }

    public String getDirName() {
        return dirName;
    }

    public void setDirName(String dirName) {
        this.dirName = dirName;
    }

    public boolean isDirectory() {
        return directory;
    }

    public void setDirectory(boolean directory) {
        this.directory = directory;
    }

    public long getLastModified() {
        return lastModified;
    }

    public void setLastModified(long lastModified) {
        this.lastModified = lastModified;
    }

    public boolean isIsselected() {
        return isselected;
    }

    public void setIsselected(boolean isselected) {
        this.isselected = isselected;
    }
}

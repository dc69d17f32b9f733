/*
 * Parcelable record for one file or folder entry: path, name, optional text, a directory flag and
 * a lastModified long, plus a selection flag kept only in memory. Instances come from one of two
 * constructors or from CREATOR reading a Parcel. writeToParcel and the Parcel constructor must
 * keep the same field order for the round trip to work. Equality and hashing cover the five stored
 * fields and leave out the selection flag.
 */
package com.ixneno.storywriter.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public class Files implements Parcelable {

    /**
     * Used by Parcel and by ItemModel's createTypedArrayList to rebuild entries.
     */
    public static final Creator<Files> CREATOR = new Creator<Files>() {
        @Override
        public Files createFromParcel(Parcel in) {
            return new Files(in);
        }

        @Override
        public Files[] newArray(int size) {
            return new Files[size];
        }
    };
    String FilesPath;
    String FilesName;
    boolean isDirectory;
    long lastModified;
    String fileText;
    /**
     * Not written to the Parcel and not part of equals or hashCode. A rebuilt copy therefore
     * starts false, and two entries that differ only here compare equal.
     */
    boolean isselected = false;

    public Files() {
    }

    /**
     * Reads in the exact order writeToParcel writes: path, name, text, directory byte,
     * lastModified. The three strings carry no labels in the stream, so reordering either side
     * would silently swap their values.
     */
    protected Files(Parcel in) {
        FilesPath = in.readString();
        FilesName = in.readString();
        fileText = in.readString();
        isDirectory = in.readByte() != 0;
        lastModified = in.readLong();
    }

    public Files(String filesPath, String filesName, String fileText, boolean isDirectory, long lastModified) {
        FilesPath = filesPath;
        FilesName = filesName;
        this.fileText = fileText;
        this.isDirectory = isDirectory;
        this.lastModified = lastModified;
    }

    /**
     * Leaves fileText null.
     */
    public Files(String filesPath, String filesName, boolean isDirectory, long lastModified) {
        FilesPath = filesPath;
        FilesName = filesName;
        this.isDirectory = isDirectory;
        this.lastModified = lastModified;
    }

    public boolean isIsselected() {
        return isselected;
    }

    public void setIsselected(boolean isselected) {
        this.isselected = isselected;
    }

    public String getFilesPath() {
        return FilesPath;
    }

    public void setFilesPath(String filesPath) {
        FilesPath = filesPath;
    }

    public String getFilesName() {
        return FilesName;
    }

    public void setFilesName(String filesName) {
        FilesName = filesName;
    }

    public String getFileText() {
        return fileText;
    }

    public void setFileText(String fileText) {
        this.fileText = fileText;
    }

    public boolean isDirectory() {
        return isDirectory;
    }

    public void setDirectory(boolean directory) {
        isDirectory = directory;
    }

    public long getLastModified() {
        return lastModified;
    }

    public void setLastModified(long lastModified) {
        this.lastModified = lastModified;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(FilesPath);
        dest.writeString(FilesName);
        dest.writeString(fileText);
        // The boolean travels as one byte, 1 or 0, and is read back as true for any nonzero byte.
        dest.writeByte((byte) (isDirectory ? 1 : 0));
        dest.writeLong(lastModified);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Files)) return false;
        Files files = (Files) o;
        // Compares the two primitives first, then the three strings with Objects.equals, which
        // treats two nulls as equal. hashCode uses the same five fields, so equal entries hash
        // alike.
        return isDirectory == files.isDirectory && lastModified == files.lastModified && Objects.equals(FilesPath, files.FilesPath) && Objects.equals(FilesName, files.FilesName) && Objects.equals(fileText, files.fileText);
    }

    @Override
    public int hashCode() {
        return Objects.hash(FilesPath, FilesName, fileText, isDirectory, lastModified);
    }
}

/*
 * Parcelable grouping of an int type with a list of Files entries. Identity is the type alone:
 * equals, hashCode and the itemTypeWise comparator all look only at type. Models can thus be
 * deduplicated by type and sorted in ascending type order. The list is created on first access
 * through its getter when none was set.
 */
package com.ixneno.storywriter.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Comparator;

public class ItemModel implements Parcelable {

    public static final Creator<ItemModel> CREATOR = new Creator<ItemModel>() {
        @Override
        public ItemModel createFromParcel(Parcel in) {
            return new ItemModel(in);
        }

        @Override
        public ItemModel[] newArray(int size) {
            return new ItemModel[size];
        }
    };
    int type;
    ArrayList<Files> fileModelArrayList;

    public ItemModel(int type, ArrayList<Files> fileModelArrayList) {
        this.type = type;
        this.fileModelArrayList = fileModelArrayList;
    }

    public ItemModel() {
    }

    public ItemModel(int type) {
        this.type = type;
    }

    /**
     * Reads the type, then the typed list through Files.CREATOR, the same order writeToParcel
     * uses.
     */
    protected ItemModel(Parcel in) {
        type = in.readInt();
        fileModelArrayList = in.createTypedArrayList(Files.CREATOR);
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public ArrayList<Files> getFileModelArrayList() {
        // Never returns null. A missing list is replaced by a new empty one, which is stored so
        // that later calls share it.
        if (fileModelArrayList != null)
            return fileModelArrayList;
        else
            return fileModelArrayList = new ArrayList<>();
    }

    public void setFileModelArrayList(ArrayList<Files> fileModelArrayList) {
        this.fileModelArrayList = fileModelArrayList;
    }

    @Override
    public boolean equals(Object o) {
        // isAssignableFrom lets a subclass instance compare equal to a base instance of the same
        // type.
        if (o == null || !ItemModel.class.isAssignableFrom(o.getClass())) {
            return false;
        }
        int eType = ((ItemModel) o).getType();
        // List contents are ignored: two models of type 2 with different file lists are equal.
        return this.type == eType;
    }

    /**
     * The type alone, as in equals, so equal models hash the same.
     */
    @Override
    public int hashCode() {
        return type;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeTypedList(fileModelArrayList);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static class Comparators {

        public static Comparator<ItemModel> itemTypeWise = new Comparator<ItemModel>() {
            @Override
            public int compare(ItemModel itemModel, ItemModel t1) {
                // Orders by ascending type. Types 1 and 3 give -1, so type 1 sorts first. Equal
                // types give 0 and keep their relative order in a stable sort.
                if (itemModel.getType() > t1.getType())
                    return 1;
                else if (itemModel.getType() < t1.getType())
                    return -1;
                else
                    return 0;
            }
        };

    }

}

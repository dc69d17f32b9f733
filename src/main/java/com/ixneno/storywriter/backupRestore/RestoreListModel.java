package com.ixneno.storywriter.backupRestore;

import androidx.databinding.BaseObservable;

/**
 * Observable model of activity_restore_list. listData chooses between the list panel and the
 * no-data panel, whose two texts are noDataText and noDataDetail. ActivityRestoreListBindingImpl
 * rebinds only on a whole-object change, so every setter calls notifyChange.
 */
public class RestoreListModel extends BaseObservable {
    boolean listData;
    String noDataText;
    String noDataDetail;

    public boolean isListData() {
        return listData;
    }

    public void setListData(boolean listData) {
        this.listData = listData;
        notifyChange();
    }

    public String getNoDataText() {
        return noDataText;
    }

    public void setNoDataText(String noDataText) {
        this.noDataText = noDataText;
        notifyChange();
    }

    public String getNoDataDetail() {
        return noDataDetail;
    }

    public void setNoDataDetail(String noDataDetail) {
        this.noDataDetail = noDataDetail;
        notifyChange();
    }
}

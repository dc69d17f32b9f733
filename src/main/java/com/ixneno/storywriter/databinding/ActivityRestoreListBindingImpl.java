/*
 * Binds a RestoreListModel to the restore-list screen. It switches which of two containers is
 * visible and fills two no-data text views. setModel registers the model as observable field 0.
 * After that, a change notification with field id 0 from the model sets dirty bit 0x1 and triggers
 * a rebind. executeBindings reads the model's isListData, getNoDataText and getNoDataDetail. It
 * then shows linData when the list has data, or linNoData when it does not. A null model acts like
 * a model with no data and null texts.
 */
package com.ixneno.storywriter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixneno.storywriter.R;
import com.ixneno.storywriter.backupRestore.RestoreListModel;

public class ActivityRestoreListBindingImpl extends ActivityRestoreListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These three views carry no expressions and are found by id in slots 5 to 7. Slots 0 to 4
        // are the bound views that mapBindings locates by their tags.
        sViewsWithIds.put(R.id.toolBar, 5);
        sViewsWithIds.put(R.id.txtPath, 6);
        sViewsWithIds.put(R.id.recycler, 7);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ActivityRestoreListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 8 slots, which covers indices 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityRestoreListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observable slot that setModel fills through
        // updateRegistration(0, ...).
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.linData.setTag(null);
        this.linMain.setTag(null);
        this.linNoData.setTag(null);
        // The two anonymous TextViews receive the model's no-data text (slot 3) and no-data detail
        // (slot 4).
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. Together with the model bit 0x1, it opens the 0x3
                // blocks in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 3 matches the id that setModel passes to notifyPropertyChanged. Any other id
        // returns false.
        if (3 == variableId) {
            setModel((com.ixneno.storywriter.backupRestore.RestoreListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable RestoreListModel Model) {
        // Moves the observable registration in slot 0 to the new model. Notifications from the
        // previous model then stop marking this binding dirty.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((RestoreListModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(RestoreListModel Model, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the model dirty. A notification for any other field id returns
            // false and does not request a rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelIsListData3Visible = 0;
        int modelIsListDataVisibleInvisible = 0;
        com.ixneno.storywriter.backupRestore.RestoreListModel model = mModel;
        boolean modelIsListData2 = false;
        java.lang.String modelNoDataDetail = null;
        java.lang.String modelNoDataText = null;
        boolean modelIsListData3 = false;

        // Runs when the model was replaced or changed (0x1) or when a full refresh was requested
        // (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, the defaults stay in place: listData is false and both texts
                // are null. That shows linNoData with empty text and hides linData.
                if (model != null) {
                    // read model.listData
                    modelIsListData3 = model.isListData();
                    // read model.noDataDetail
                    modelNoDataDetail = model.getNoDataDetail();
                    // read model.noDataText
                    modelNoDataText = model.getNoDataText();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelIsListData3) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read model.listData ? View.VISIBLE : View.GONE
                modelIsListDataVisibleInvisible = ((modelIsListData3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read !model.listData
                modelIsListData2 = !modelIsListData3;
                // read !model.listData ? View.VISIBLE : View.GONE
                modelIsListData3Visible = ((modelIsListData2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // For example, if isListData() returns true, linData gets VISIBLE and linNoData gets GONE.
        // If it returns false, the two are swapped.
        if ((dirtyFlags & 0x3L) != 0) {

            // Uses GONE rather than INVISIBLE, so the hidden container takes no space in the
            // layout.
            this.linData.setVisibility(modelIsListDataVisibleInvisible);
            this.linNoData.setVisibility(modelIsListData3Visible);
            // TextViewBindingAdapter.setText compares the new text with the current text and skips
            // the update when they are equal.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelNoDataText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelNoDataDetail);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
        flag 2 (0x4L): model.listData ? View.VISIBLE : View.GONE
        flag 3 (0x8L): model.listData ? View.VISIBLE : View.GONE
        flag 4 (0x10L): !model.listData ? View.VISIBLE : View.GONE
        flag 5 (0x20L): !model.listData ? View.VISIBLE : View.GONE
    flag mapping end*/
}

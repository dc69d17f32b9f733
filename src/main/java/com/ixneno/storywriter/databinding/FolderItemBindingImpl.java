/*
 * Concrete binding for a folder list row. It finds the root and six views, clearing the tags used
 * to locate them. setModel stores the Directory, sets dirty bit 0x1 and requests a rebind;
 * invalidateAll sets bit 0x2. executeBindings takes and clears the bits under a lock. When either
 * bit is set, it copies the directory name into songName.
 */
package com.ixneno.storywriter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixneno.storywriter.R;

public class FolderItemBindingImpl extends FolderItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // songName is missing from this map; it holds slot 1 and is located by its tag, not by id.
        sViewsWithIds.put(R.id.clickFolder, 2);
        sViewsWithIds.put(R.id.symbol, 3);
        sViewsWithIds.put(R.id.folderiv, 4);
        sViewsWithIds.put(R.id.songtitle, 5);
        sViewsWithIds.put(R.id.selectedFile, 6);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FolderItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: root 0, songName 1, and the five mapped ids in slots 2 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FolderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tag that identified songName once the view is stored.
        this.songName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit; the model bit 0x1 is left for setModel.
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
        // 3 is the id of the "model" variable
        if (3 == variableId) {
            // A non-null value that is not a Directory fails this cast.
            setModel((com.ixneno.storywriter.model.Directory) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.ixneno.storywriter.model.Directory Model) {
        this.mModel = Model;
        synchronized(this) {
            // OR-ing keeps a pending 0x2 from invalidateAll alongside the model bit.
            mDirtyFlags |= 0x1L;
        }
        // Observers are notified of the model property change before the rebind request.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen together under the lock, so a change made during the pass
            // stays pending for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelDirName = null;
        // Held in a local so that the null check and getDirName act on the same object.
        com.ixneno.storywriter.model.Directory model = mModel;

        // Either bit triggers the read: after setModel the flags are 0x1, and 0x1 & 0x3 = 0x1.
        if ((dirtyFlags & 0x3L) != 0) {
                    // With a null model, modelDirName stays null and null is what gets bound.
                    if (model != null) {
                        modelDirName = model.getDirName();
                    }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // Runs under the same mask as the read, so songName always receives the freshly
            // computed name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.songName, modelDirName);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

/*
 * Concrete binding for a file list row. It finds the root and seven views, clearing the tags that
 * were used to locate them. setModel stores the Files object, sets dirty bit 0x1 and asks for a
 * rebind; invalidateAll sets bit 0x2 instead. executeBindings takes and clears the bits under a
 * lock. If either bit was set, it reads the file name from the model and writes it into the title
 * text view.
 */
package com.ixneno.storywriter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixneno.storywriter.R;

public class FileItemBindingImpl extends FileItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The title view is not listed; it holds slot 1, which the library finds by its tag rather
        // than by id.
        sViewsWithIds.put(R.id.clickFile, 2);
        sViewsWithIds.put(R.id.symbol, 3);
        sViewsWithIds.put(R.id.file_icon, 4);
        sViewsWithIds.put(R.id.songtitle, 5);
        sViewsWithIds.put(R.id.date, 6);
        sViewsWithIds.put(R.id.selectedFile, 7);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FileItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: root at 0, title at 1 and the six mapped ids at 2 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FileItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The title's tag is cleared after lookup, just as the root's is.
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means rebind everything; 0x1 is kept for a model change so the two sources
                // stay distinguishable.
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
            // The cast throws ClassCastException if a non-null value of another type is passed for
            // this id.
            setModel((com.ixneno.storywriter.model.Files) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.ixneno.storywriter.model.Files Model) {
        this.mModel = Model;
        synchronized(this) {
            // OR keeps any bit already pending, such as 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the model property changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared together under the lock, so a setModel call during
            // the pass sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelFilesName = null;
        // Read once, so both uses below see the same model even if setModel runs meanwhile.
        com.ixneno.storywriter.model.Files model = mModel;

        // 0x3 covers both bits: after invalidateAll the flags are 0x2, and 0x2 & 0x3 = 0x2, which
        // is nonzero, so the name is read.
        if ((dirtyFlags & 0x3L) != 0) {
                    // A null model leaves modelFilesName null, and that null is what gets passed
                    // to the title.
                    if (model != null) {
                        modelFilesName = model.getFilesName();
                    }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // Runs under the same condition as the read above, so the title gets exactly the value
            // just computed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, modelFilesName);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

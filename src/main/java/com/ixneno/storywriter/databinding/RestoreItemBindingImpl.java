/*
 * Maps restore_item into its binding. mapBindings fills five slots, with the root in 0 and
 * txtName, txtDate, txtSize and imgDelete in 1 to 4. The private constructor then reorders those
 * slots into the superclass parameters imgDelete, txtDate, txtName and txtSize. Construction
 * clears the root tag, attaches the binding with setRootTag and calls invalidateAll. A rebind is
 * then pending until executeBindings clears the single dirty bit.
 */
package com.ixneno.storywriter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixneno.storywriter.R;

/**
 * Concrete binding for restore_item. It has no variables, so executeBindings only clears the dirty
 * flag.
 */
public class RestoreItemBindingImpl extends RestoreItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four ids fill slots 1 to 4. Slot 0 is the root, hence the array size of 5 below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txtName, 1);
        sViewsWithIds.put(R.id.txtDate, 2);
        sViewsWithIds.put(R.id.txtSize, 3);
        sViewsWithIds.put(R.id.imgDelete, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RestoreItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RestoreItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to parameters as 4 to imgDelete, 2 to txtDate, 1 to txtName and 3 to txtSize.
        // Any change to the id table must be mirrored here, or a TextView ends up in the wrong
        // field without an error.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Slot 0 must be a LinearLayout for this cast to succeed.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag is set rather than ORed because 0x1 is its only bit.
                mDirtyFlags = 0x1L;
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
            // Every id is reported as set even though no variable is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind. The row texts and icon keep whatever the
            // caller wrote through the public fields.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

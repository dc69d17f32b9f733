/*
 * Turns an inflated dialog_export view tree into its typed binding. The public constructor has
 * mapBindings walk the tree into an 8-slot array: slot 0 is the root, and slots 1 to 7 come from
 * the id table. The private constructor then casts each slot into a superclass field. Because the
 * layout has no expression, the dirty flag only records that a rebind was requested.
 * hasPendingBindings stays true from construction until the first executeBindings run.
 */
package com.ixneno.storywriter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixneno.storywriter.R;

/**
 * Concrete binding for dialog_export. It has no variables, so executeBindings only clears the dirty
 * flag.
 */
public class DialogExportBindingImpl extends DialogExportBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots follow layout order; copy and share sit inside layout2 and layout3. Slot 0 is the
        // root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.TxtExport, 1);
        sViewsWithIds.put(R.id.layout1, 2);
        sViewsWithIds.put(R.id.layout2, 3);
        sViewsWithIds.put(R.id.copy, 4);
        sViewsWithIds.put(R.id.layout3, 5);
        sViewsWithIds.put(R.id.share, 6);
        sViewsWithIds.put(R.id.canclebtn, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogExportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 must be one more than the highest slot in sViewsWithIds, which is 7 for
        // canclebtn, so the array has room for every mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogExportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order. For example,
        // bindings[7] (canclebtn) comes second and bindings[4] (copy) third, and each cast must
        // match the view type found at that id.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Slot 0 is already filled, so the root's layout tag is cleared before setRootTag attaches
        // this binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag is assigned rather than ORed because bit 0 is the only bit, so any
                // earlier value, including the initial all-ones, becomes 1.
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
            // Every variableId is reported as accepted and the argument is dropped, since nothing
            // is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, and the superclass was given 0 local fields, so no
        // change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag under the lock is the whole rebind. hasPendingBindings then
            // returns false until invalidateAll sets 0x1 again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

/*
 * Gives the pro-version layout its view references without any data expressions. All nineteen
 * exposed views are found by resource id and mapped to slots 1 to 19; the root ScrollView takes
 * slot 0. Because nothing is bound, executeBindings only clears mDirtyFlags, and setVariable
 * stores nothing. The dirty flag exists only so that hasPendingBindings reports true until that
 * first pass has run.
 */
package com.ixneno.storywriter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixneno.storywriter.R;

public class ActivityProVersionBindingImpl extends ActivityProVersionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers are positions in the array that mapBindings returns. The constructor reads
        // each view from the same index, so the two must change together.
        sViewsWithIds.put(R.id.main_layout, 1);
        sViewsWithIds.put(R.id.close, 2);
        sViewsWithIds.put(R.id.label, 3);
        sViewsWithIds.put(R.id.textDesc, 4);
        sViewsWithIds.put(R.id.iv, 5);
        sViewsWithIds.put(R.id.free, 6);
        sViewsWithIds.put(R.id.tick_1, 7);
        sViewsWithIds.put(R.id.one_time_purchase, 8);
        sViewsWithIds.put(R.id.freeLine, 9);
        sViewsWithIds.put(R.id.one, 10);
        sViewsWithIds.put(R.id.tick_2, 11);
        sViewsWithIds.put(R.id.one_time_purchase2, 12);
        sViewsWithIds.put(R.id.oneLine, 13);
        sViewsWithIds.put(R.id.three, 14);
        sViewsWithIds.put(R.id.tick_3, 15);
        sViewsWithIds.put(R.id.one_time_purchase3, 16);
        sViewsWithIds.put(R.id.backLine, 17);
        sViewsWithIds.put(R.id.txtPrice, 18);
        sViewsWithIds.put(R.id.cardBuyPlan, 19);
    }
    // views
    @NonNull
    private final android.widget.ScrollView scrollView;

    public ActivityProVersionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 20 slots, which covers indices 0 to 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityProVersionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Uses a local field count of 0 because there are no observable fields to track.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[18]
            );
        // Slot 0 holds the root ScrollView. It is kept privately and is not one of the parent's
        // public fields.
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag. It means a refresh was requested.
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
            // The layout has no variables, so the value is ignored and true is returned for every
            // id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no registered observables, so no field change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to apply. Clearing the flags makes hasPendingBindings return false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

/*
 * Binds dialog_print: it resolves twenty views by id into a 21-slot array and hands them to
 * DialogPrintBinding in that class's parameter order. The layout has no variables or observable
 * fields, so one dirty flag is the only state kept. The constructor clears the root's tag, records
 * this binding on the root and invalidates. The rebind this schedules reaches executeBindings,
 * which only clears the flag.
 */
package com.ixneno.storywriter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixneno.storywriter.R;

public class DialogPrintBindingImpl extends DialogPrintBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id maps to its slot in the bindings array, 1 to 20, and slot 0 is kept for the root
        // FrameLayout. Adding a view means giving it the next free slot and raising the array size
        // in the constructor to match.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.options, 2);
        sViewsWithIds.put(R.id.cardview, 3);
        sViewsWithIds.put(R.id.printtxt, 4);
        sViewsWithIds.put(R.id.progress, 5);
        sViewsWithIds.put(R.id.fontFamily, 6);
        sViewsWithIds.put(R.id.typeface, 7);
        sViewsWithIds.put(R.id.typefaceSpinner, 8);
        sViewsWithIds.put(R.id.font, 9);
        sViewsWithIds.put(R.id.papersize, 10);
        sViewsWithIds.put(R.id.AlinmentSpinner, 11);
        sViewsWithIds.put(R.id.lineSpacing, 12);
        sViewsWithIds.put(R.id.lineSpacingSpinner, 13);
        sViewsWithIds.put(R.id.toc, 14);
        sViewsWithIds.put(R.id.toctxt, 15);
        sViewsWithIds.put(R.id.cuntSwitch, 16);
        sViewsWithIds.put(R.id.buttons, 17);
        sViewsWithIds.put(R.id.okbtn, 18);
        sViewsWithIds.put(R.id.save, 19);
        sViewsWithIds.put(R.id.cancelbtn, 20);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * -1L sets every bit, so a pending binding is reported from the moment the object exists.
     */
    private long mDirtyFlags = -1L;

    public DialogPrintBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots: the root plus twenty ids. The size must exceed the largest index in
        // sViewsWithIds, or mapping would not fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private DialogPrintBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are in DialogPrintBinding's parameter order, not slot order. For example,
        // AlinmentSpinner comes from slot 11, cardview from slot 3 and typefaceSpinner from slot
        // 8. A cast that does not match a view's real type throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Spinner) bindings[11]
            , (android.widget.RelativeLayout) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[20]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.Spinner) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[18]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.webkit.WebView) bindings[4]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.TextView) bindings[19]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.Spinner) bindings[8]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Resets the root's tag to null, after which setRootTag records this binding on that root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The flag changes under the lock first, and the rebind is requested after the lock is
        // released.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any non-zero flag counts as pending, including the initial -1L.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // With no variables in this layout, every variable id is accepted and ignored.
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a binding pass resets the flag and leaves
            // the views untouched.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object , int fieldId) {
        // Zero local fields means no observable object ever reports here.
        return false;
    }
}

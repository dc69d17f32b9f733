/*
 * Concrete binding for the discloser screen: it collects the layout's views into an eleven-slot
 * bindings array, hands them to the parent constructor, and routes taps on three cards and the
 * agree button to the Discloser_Activity in mClick. Four callback objects carry source ids 1 to 4
 * and call back into _internalCallbackOnClick, which forwards the tap to click.onClick when a
 * handler is set. Dirty bits in mDirtyFlags, guarded by synchronized(this), record pending work.
 * invalidateAll's 0x2 makes executeBindings attach the listeners, while setClick's 0x1 needs no
 * view work because listeners read mClick when a view is tapped.
 */
package com.ixneno.storywriter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixneno.storywriter.R;

public class ActivityDiscloserBindingImpl extends ActivityDiscloserBinding implements com.ixneno.storywriter.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // view ids mapped to their index in the bindings array
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 5 to 10 are found by id; slots 0 to 4 (the root and the four clickable views) are
        // located by their binding tags, so they are absent here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topPanel, 5);
        sViewsWithIds.put(R.id.terms_label, 6);
        sViewsWithIds.put(R.id.ic_logo, 7);
        sViewsWithIds.put(R.id.ll_terms, 8);
        sViewsWithIds.put(R.id.ll_privacy, 9);
        sViewsWithIds.put(R.id.ll_permission, 10);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback34;
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    @Nullable
    private final android.view.View.OnClickListener mCallback33;

    public ActivityDiscloserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the bindings array size, one more than the highest mapped index, 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityDiscloserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 local field count means no observable fields are tracked. Example: termsOfService
        // is cast from slot 1, and its callback carries source id 1.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[3]
            );
        // Tags are cleared only on the tag-located views; views found by id keep theirs.
        this.agreeAndContinuebtn.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.privacyPolicy.setTag(null);
        this.termsOfService.setTag(null);
        this.userAgreement.setTag(null);
        // Marks the root with this binding so a later bind on the same view tree can find it.
        setRootTag(root);
        // listeners
        mCallback34 = new com.ixneno.storywriter.generated.callback.OnClickListener(this, 3);
        mCallback35 = new com.ixneno.storywriter.generated.callback.OnClickListener(this, 4);
        mCallback32 = new com.ixneno.storywriter.generated.callback.OnClickListener(this, 1);
        mCallback33 = new com.ixneno.storywriter.generated.callback.OnClickListener(this, 2);
        // Runs last, so every callback field is assigned before the first executeBindings reads
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces the all-ones start value and any pending 0x1 with the
                // one bit that attaches listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, including a bare 0x1, although executeBindings does no view work for
            // that bit alone.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the id setClick reports through notifyPropertyChanged. Other ids return false
        // and leave mClick untouched, and a value of another type throws ClassCastException at the
        // cast.
        if (2 == variableId) {
            setClick((com.ixneno.storywriter.activity.Discloser_Activity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.ixneno.storywriter.activity.Discloser_Activity Click) {
        this.mClick = Click;
        synchronized(this) {
            // Uses the same lock that executeBindings takes to read and clear the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setClick arriving after this point sets a
            // fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixneno.storywriter.activity.Discloser_Activity click = mClick;
        // Listeners are attached only on full invalidation; they look up mClick on every tap, so a
        // new handler takes effect without reattaching.
        if ((dirtyFlags & 0x2L) != 0) {

            this.agreeAndContinuebtn.setOnClickListener(mCallback35);
            this.privacyPolicy.setOnClickListener(mCallback33);
            this.termsOfService.setOnClickListener(mCallback32);
            this.userAgreement.setOnClickListener(mCallback34);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean Click___true = false;
        // Read once per tap; a tap before setClick, or after setClick(null), is dropped.
        com.ixneno.storywriter.activity.Discloser_Activity click = mClick;
        boolean clickOnClickViewJavaLangObjectNull = false;



        switch(sourceId) {
            case 1: {
                clickOnClickViewJavaLangObjectNull = (click) != (null);
                if (clickOnClickViewJavaLangObjectNull) {


                    click.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                Click___true = (click) != (null);
                if (Click___true) {


                    click.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                Click___true = (click) != (null);
                if (Click___true) {


                    click.onClick(callbackArg_0);
                }
                break;
            }
            // Case 4 is the agree button.
            case 4: {
                Click___true = (click) != (null);
                if (Click___true) {


                    click.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}

/*
 * Wires the menu layout to a Menu_Activity handler. The constructor maps the layout's views into a
 * 14-slot array and creates nine click callbacks, numbered 1 to 9, each of which reports back to
 * _internalCallbackOnClick. Every one of those ids ends in the same call, click.onClick(view), on
 * whatever handler mClick holds at the moment of the click. mDirtyFlags records pending work: bit
 * 0x1 means the handler changed, and bit 0x2 means a full refresh. Listeners are attached only
 * when 0x2 is set, which happens after construction or invalidateAll. A later setClick does not
 * need to reattach them, because the callbacks read mClick when a click arrives.
 */
package com.ixneno.storywriter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixneno.storywriter.R;

public class ActivityMenuBindingImpl extends ActivityMenuBinding implements com.ixneno.storywriter.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These four views carry no binding expression, so they are found by resource id and go to
        // slots 10 to 13. mapBindings finds slots 0 to 9 through the tags that the layout gives
        // its bound views.
        sViewsWithIds.put(R.id.title, 10);
        sViewsWithIds.put(R.id.image, 11);
        sViewsWithIds.put(R.id.imgBackupPro, 12);
        sViewsWithIds.put(R.id.themeSwitchiv, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    // listeners
    private final android.view.View.OnClickListener mBackCallback;
    private final android.view.View.OnClickListener mProCallback;
    private final android.view.View.OnClickListener mPrivacypolicyCallback;
    private final android.view.View.OnClickListener mTermsofserviceCallback;
    private final android.view.View.OnClickListener mRateusCallback;
    private final android.view.View.OnClickListener mShareCallback;
    private final android.view.View.OnClickListener mThemeCallback;
    private final android.view.View.OnClickListener mSettingCallback;
    private final android.view.View.OnClickListener mBackuprestorCallback;

    public ActivityMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sizes the array at 14, one more than the highest slot index of 13. A new slot beyond 13
        // would need a larger count here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are tracked. Each bindings[i] cast
        // must match both the view type at that slot and the parent constructor's parameter order.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[10]
            );
        // Clears the tags that mapBindings used to locate these views, so the views don't keep
        // them after mapping.
        this.back.setTag(null);
        this.backuprestor.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.privacypolicy.setTag(null);
        this.pro.setTag(null);
        this.rateus.setTag(null);
        this.setting.setTag(null);
        this.share.setTag(null);
        this.termsofservice.setTag(null);
        this.theme.setTag(null);
        // Stores this binding on the root view, so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // listeners
        mBackCallback = new com.ixneno.storywriter.generated.callback.OnClickListener(this, 1);
        // Source ids are not in the order of the views; for example, backuprestor is 3 and theme
        // is 5. Every id takes the same branch in _internalCallbackOnClick, so the number does not
        // change what a click does.
        mProCallback = new com.ixneno.storywriter.generated.callback.OnClickListener(this, 2);
        mPrivacypolicyCallback = new com.ixneno.storywriter.generated.callback.OnClickListener(this, 8);
        mTermsofserviceCallback = new com.ixneno.storywriter.generated.callback.OnClickListener(this, 9);
        mRateusCallback = new com.ixneno.storywriter.generated.callback.OnClickListener(this, 6);
        mShareCallback = new com.ixneno.storywriter.generated.callback.OnClickListener(this, 7);
        mThemeCallback = new com.ixneno.storywriter.generated.callback.OnClickListener(this, 5);
        mSettingCallback = new com.ixneno.storywriter.generated.callback.OnClickListener(this, 4);
        mBackuprestorCallback = new com.ixneno.storywriter.generated.callback.OnClickListener(this, 3);
        // Sets the full-refresh bit, so the first executeBindings attaches all nine listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops a pending 0x1 bit. Losing it is harmless
                // because the callbacks read mClick directly.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Because the field starts with all bits set, this reports pending work even before
            // the first invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the same id that setClick passes to notifyPropertyChanged. Any other id
        // returns false, which tells the caller that this layout has no such variable.
        if (2 == variableId) {
            setClick((com.ixneno.storywriter.activity.Menu_Activity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable com.ixneno.storywriter.activity.Menu_Activity Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change observers that the click property changed, then schedules a rebind
        // for the 0x1 bit.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so no change can
        // require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock. A setClick that arrives during binding
            // sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixneno.storywriter.activity.Menu_Activity click = mClick;
        // Only the full-refresh bit attaches listeners. A pass triggered only by setClick (flags
        // 0x1) skips this block.
        if ((dirtyFlags & 0x2L) != 0) {

            this.back.setOnClickListener(mBackCallback);
            this.backuprestor.setOnClickListener(mBackuprestorCallback);
            this.privacypolicy.setOnClickListener(mPrivacypolicyCallback);
            this.pro.setOnClickListener(mProCallback);
            this.rateus.setOnClickListener(mRateusCallback);
            this.setting.setOnClickListener(mSettingCallback);
            this.share.setOnClickListener(mShareCallback);
            this.termsofservice.setOnClickListener(mTermsofserviceCallback);
            this.theme.setOnClickListener(mThemeCallback);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // every menu entry forwards to the same click handler
        switch (sourceId) {
            // Covers ids 1 to 9, one per menu entry. Any other sourceId falls through the switch
            // and does nothing.
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9: {
                // localize variables for thread safety
                com.ixneno.storywriter.activity.Menu_Activity click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                // With no handler set, for example before setClick or after setClick(null), the
                // click is ignored rather than throwing.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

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
        flag 1 (0x2L): null
    flag mapping end*/
}

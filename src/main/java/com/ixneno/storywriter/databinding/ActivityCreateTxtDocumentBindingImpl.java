/*
 * Concrete binding for activity_create_txt_document whose only binding expressions are the click
 * handlers of the previous, next and replace buttons. The constructor maps the views into a
 * 22-slot array: ids listed in sViewsWithIds go to slots 4 to 21, while the root and the three
 * buttons take slots 0 to 3. Each button gets a generated OnClickListener built with its own
 * source id, and a click comes back through _internalCallbackOnClick, which forwards the view to
 * the current click variable. invalidateAll marks flag 0x2, and executeBindings attaches the three
 * listeners whenever that flag is set.
 */
package com.ixneno.storywriter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixneno.storywriter.R;

public class ActivityCreateTxtDocumentBindingImpl extends ActivityCreateTxtDocumentBinding implements com.ixneno.storywriter.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llTop, 4);
        sViewsWithIds.put(R.id.appBar, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.frmMainBannerView, 7);
        sViewsWithIds.put(R.id.frmShimmer, 8);
        sViewsWithIds.put(R.id.bannerView, 9);
        sViewsWithIds.put(R.id.layout, 10);
        sViewsWithIds.put(R.id.topEditor, 11);
        sViewsWithIds.put(R.id.title, 12);
        sViewsWithIds.put(R.id.scrollView, 13);
        sViewsWithIds.put(R.id.writerPad, 14);
        sViewsWithIds.put(R.id.count, 15);
        sViewsWithIds.put(R.id.replacell, 16);
        sViewsWithIds.put(R.id.back, 17);
        sViewsWithIds.put(R.id.replaceWord, 18);
        sViewsWithIds.put(R.id.privacyWebView, 19);
        sViewsWithIds.put(R.id.progress, 20);
        sViewsWithIds.put(R.id.progressBar, 21);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback15;
    /**
     * Each listener object is created once in the constructor and reused on every rebind; the
     * number in its name does not match its source id: mCallback13 has id 1, mCallback14 id 2 and
     * mCallback15 id 3.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback13;
    @NonNull
    private final android.view.View.OnClickListener mCallback14;

    public ActivityCreateTxtDocumentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityCreateTxtDocumentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.webkit.WebView) bindings[19]
            , (android.widget.ProgressBar) bindings[20]
            , (android.widget.ProgressBar) bindings[21]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.EditText) bindings[18]
            , (android.widget.RelativeLayout) bindings[16]
            , (com.ixneno.storywriter.editorUtils.EditorScrollView) bindings[13]
            , (android.widget.EditText) bindings[12]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (com.ixneno.storywriter.editorUtils.WriterPad) bindings[14]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Drops the binding tags that mapBindings used to place these four views in slots 0 to 3.
        this.mboundView0.setTag(null);
        this.nextBtn.setTag(null);
        this.prebtn.setTag(null);
        this.replaceBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new com.ixneno.storywriter.generated.callback.OnClickListener(this, 3);
        // Source ids 1, 2 and 3 are what _internalCallbackOnClick switches on to tell the buttons
        // apart.
        mCallback13 = new com.ixneno.storywriter.generated.callback.OnClickListener(this, 1);
        mCallback14 = new com.ixneno.storywriter.generated.callback.OnClickListener(this, 2);
        // The listeners must exist before this call, because the rebind it schedules attaches them
        // in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (2 == variableId) {
            setClick((com.ixneno.storywriter.activity.Create_TXT_Document) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks flag 0x1 and requests a rebind, though executeBindings acts only on 0x2; the listeners
     * read mClick at click time, so a new value takes effect without reattaching them.
     */
    public void setClick(@Nullable com.ixneno.storywriter.activity.Create_TXT_Document Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock so that a setClick arriving during this pass
        // sets bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixneno.storywriter.activity.Create_TXT_Document click = mClick;
        // Only the full invalidation sets 0x2, so the listeners are attached on the first pass
        // after construction and again after invalidateAll, not on each setClick.
        if ((dirtyFlags & 0x2L) != 0) {
            this.nextBtn.setOnClickListener(mCallback14);
            this.prebtn.setOnClickListener(mCallback13);
            this.replaceBtn.setOnClickListener(mCallback15);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        com.ixneno.storywriter.activity.Create_TXT_Document click = mClick;



        // Every case calls the same onClick with the clicked view, so Create_TXT_Document must
        // tell prebtn (1), nextBtn (2) and replaceBtn (3) apart by the view itself; the local copy
        // of mClick keeps the null check and the call on one reference.
        switch(sourceId) {
            case 1: {
                // click != null
                boolean clickJavaLangObjectNull1 = false;
                // click != null
                clickJavaLangObjectNull1 = (click) != (null);
                // A click before setClick, or after click is set to null, is dropped.
                if (clickJavaLangObjectNull1) {




                    click.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // click != null
                boolean clickJavaLangObjectNull2 = false;
                // click != null
                clickJavaLangObjectNull2 = (click) != (null);
                if (clickJavaLangObjectNull2) {




                    click.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // click != null
                boolean clickJavaLangObjectNull3 = false;
                // click != null
                clickJavaLangObjectNull3 = (click) != (null);
                if (clickJavaLangObjectNull3) {




                    click.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}

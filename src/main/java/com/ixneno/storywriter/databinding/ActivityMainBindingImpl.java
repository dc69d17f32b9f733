/*
 * Concrete binding for the main screen: it collects thirty-three views into a bindings array and
 * hands thirty-two of them to the parent constructor. It keeps the root for itself and routes taps
 * on twelve views to the MainActivity in mClick. Each of the twelve callback objects carries a
 * source id from 1 to 12, equal to the bindings slot of the view it is attached to, and calls back
 * into _internalCallbackOnClick. Dirty bits in mDirtyFlags, read and written under
 * synchronized(this), decide what executeBindings does. invalidateAll's 0x2 attaches all
 * listeners, while setClick's 0x1 causes no view work because listeners read mClick when tapped.
 */
package com.ixneno.storywriter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixneno.storywriter.R;

public class ActivityMainBindingImpl extends ActivityMainBinding implements com.ixneno.storywriter.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // view ids mapped to their index in the bindings array
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 13 to 32 are found by id; slots 0 to 12 (the root and the twelve clickable views)
        // are located by binding tags and so are absent from this map.
        sViewsWithIds.put(R.id.llTop, 13);
        sViewsWithIds.put(R.id.actionbar, 14);
        sViewsWithIds.put(R.id.toolbar, 15);
        sViewsWithIds.put(R.id.frmMainBannerView, 16);
        sViewsWithIds.put(R.id.frmShimmer, 17);
        sViewsWithIds.put(R.id.bannerView, 18);
        sViewsWithIds.put(R.id.scrollView, 19);
        sViewsWithIds.put(R.id.folder, 20);
        sViewsWithIds.put(R.id.documentrecyclemain, 21);
        sViewsWithIds.put(R.id.filefix, 22);
        sViewsWithIds.put(R.id.filerecyclemain, 23);
        sViewsWithIds.put(R.id.llBottom, 24);
        sViewsWithIds.put(R.id.bottom_bg, 25);
        sViewsWithIds.put(R.id.filter, 26);
        sViewsWithIds.put(R.id.bottomMenu, 27);
        sViewsWithIds.put(R.id.renameFolder, 28);
        sViewsWithIds.put(R.id.bottomMenuDelete, 29);
        sViewsWithIds.put(R.id.progress, 30);
        sViewsWithIds.put(R.id.No_Data, 31);
        sViewsWithIds.put(R.id.ic_noData, 32);
    }
    /**
     * Root RelativeLayout from slot 0; the parent class has no field for it.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * A callback's source id is the second constructor argument below; in this file it matches the
     * field's number, for example mCallback11 uses 11 and goes to deletefolder.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 slots: index 0 for the root plus 32 views, the highest mapped index being 32.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are observed. Worked example: printMain is cast from bindings[4],
        // executeBindings gives it mCallback4 with source id 4, and a tap on it enters case 4.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[31]
            , (com.google.android.material.appbar.AppBarLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[29]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.TextView) bindings[20]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.ImageView) bindings[32]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.FrameLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.ProgressBar) bindings[30]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.RelativeLayout) bindings[28]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[15]
            );
        // Only the root and the twelve clickable views have their tags cleared; views found by id
        // keep theirs.
        this.AddFile.setTag(null);
        this.createFolder.setTag(null);
        this.delete.setTag(null);
        this.delete1.setTag(null);
        this.deletefolder.setTag(null);
        this.info.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.menu.setTag(null);
        this.move.setTag(null);
        this.printMain.setTag(null);
        this.rename.setTag(null);
        this.renamefolder.setTag(null);
        this.share.setTag(null);
        // Marks the root with this binding so a later bind on the same tree can find it.
        setRootTag(root);
        // listeners
        mCallback11 = new com.ixneno.storywriter.generated.callback.OnClickListener(this, 11);
        mCallback8 = new com.ixneno.storywriter.generated.callback.OnClickListener(this, 8);
        mCallback6 = new com.ixneno.storywriter.generated.callback.OnClickListener(this, 6);
        mCallback4 = new com.ixneno.storywriter.generated.callback.OnClickListener(this, 4);
        mCallback2 = new com.ixneno.storywriter.generated.callback.OnClickListener(this, 2);
        mCallback12 = new com.ixneno.storywriter.generated.callback.OnClickListener(this, 12);
        mCallback10 = new com.ixneno.storywriter.generated.callback.OnClickListener(this, 10);
        mCallback9 = new com.ixneno.storywriter.generated.callback.OnClickListener(this, 9);
        mCallback7 = new com.ixneno.storywriter.generated.callback.OnClickListener(this, 7);
        mCallback5 = new com.ixneno.storywriter.generated.callback.OnClickListener(this, 5);
        mCallback3 = new com.ixneno.storywriter.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.ixneno.storywriter.generated.callback.OnClickListener(this, 1);
        // Runs after every callback field is set, so the first executeBindings never attaches a
        // null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every bit, including the all-ones start value and any pending 0x1, with
                // 0x2 alone.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True for either bit; a bare 0x1 still reports pending work although executeBindings
            // does nothing for it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id setClick passes to notifyPropertyChanged; other ids return false, and a
        // value that is not a MainActivity throws ClassCastException at the cast.
        if (2 == variableId) {
            setClick((com.ixneno.storywriter.activity.MainActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.ixneno.storywriter.activity.MainActivity Click) {
        // The handler is stored before the bit and notification, so observers and the rebind see
        // the new value.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property observers that the click variable changed before a rebind is requested.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, every change report is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock: a setClick arriving afterwards sets its bit anew
            // and gets another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixneno.storywriter.activity.MainActivity click = mClick;
        // Listeners are attached only on full invalidation, once after construction unless
        // invalidateAll runs again; a repeat just reattaches the same listener objects.
        if ((dirtyFlags & 0x2L) != 0) {

            // Mapping of views to source ids: menu 1, createFolder 2, AddFile 3, printMain 4,
            // share 5, rename 6, move 7, info 8, delete 9, renamefolder 10, deletefolder 11,
            // delete1 12.
            this.AddFile.setOnClickListener(mCallback3);
            this.createFolder.setOnClickListener(mCallback2);
            this.delete.setOnClickListener(mCallback9);
            this.delete1.setOnClickListener(mCallback12);
            this.deletefolder.setOnClickListener(mCallback11);
            this.info.setOnClickListener(mCallback8);
            this.menu.setOnClickListener(mCallback1);
            this.move.setOnClickListener(mCallback7);
            this.printMain.setOnClickListener(mCallback4);
            this.rename.setOnClickListener(mCallback6);
            this.renamefolder.setOnClickListener(mCallback10);
            this.share.setOnClickListener(mCallback5);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean Click___true = false;
        // Read once per tap; while no handler is set, or after setClick(null), taps are ignored.
        com.ixneno.storywriter.activity.MainActivity click = mClick;
        boolean clickOnClickViewJavaLangObjectNull = false;



        switch(sourceId) {
            // Case 11 is deletefolder; the cases appear in callback-field order, not numeric
            // order, which has no effect on dispatch.
            case 11: {
                clickOnClickViewJavaLangObjectNull = (click) != (null);
                if (clickOnClickViewJavaLangObjectNull) {


                    click.onClick(callbackArg_0);
                }
                break;
            }
            case 8: {
                clickOnClickViewJavaLangObjectNull = (click) != (null);
                if (clickOnClickViewJavaLangObjectNull) {


                    click.onClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                clickOnClickViewJavaLangObjectNull = (click) != (null);
                if (clickOnClickViewJavaLangObjectNull) {


                    click.onClick(callbackArg_0);
                }
                break;
            }
            // Cases 4 and 2 (printMain and createFolder) use a differently named local for the
            // same check and behave like the rest.
            case 4: {
                Click___true = (click) != (null);
                if (Click___true) {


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
            // Case 12 is delete1, separate from delete at case 9.
            case 12: {
                clickOnClickViewJavaLangObjectNull = (click) != (null);
                if (clickOnClickViewJavaLangObjectNull) {


                    click.onClick(callbackArg_0);
                }
                break;
            }
            case 10: {
                clickOnClickViewJavaLangObjectNull = (click) != (null);
                if (clickOnClickViewJavaLangObjectNull) {


                    click.onClick(callbackArg_0);
                }
                break;
            }
            case 9: {
                clickOnClickViewJavaLangObjectNull = (click) != (null);
                if (clickOnClickViewJavaLangObjectNull) {


                    click.onClick(callbackArg_0);
                }
                break;
            }
            case 7: {
                clickOnClickViewJavaLangObjectNull = (click) != (null);
                if (clickOnClickViewJavaLangObjectNull) {


                    click.onClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                clickOnClickViewJavaLangObjectNull = (click) != (null);
                if (clickOnClickViewJavaLangObjectNull) {


                    click.onClick(callbackArg_0);
                }
                break;
            }
            // Case 3 comes from AddFile, an ImageView rather than a card.
            case 3: {
                clickOnClickViewJavaLangObjectNull = (click) != (null);
                if (clickOnClickViewJavaLangObjectNull) {


                    click.onClick(callbackArg_0);
                }
                break;
            }
            // Case 1 is the menu card.
            case 1: {
                clickOnClickViewJavaLangObjectNull = (click) != (null);
                if (clickOnClickViewJavaLangObjectNull) {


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

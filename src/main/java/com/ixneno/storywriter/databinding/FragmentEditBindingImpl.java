/*
 * Maps the editor layout's views into slots, hands them to FragmentEditBinding, and sends sixteen
 * button clicks to one Edit_Fragment. Each clickable view gets its own OnClickListener carrying a
 * numeric source id. That listener calls back into _internalCallbackOnClick, which reads mClick at
 * click time and forwards the view to its onClick when it is not null. Listeners are attached only
 * in executeBindings, and only when invalidateAll has set flag 0x2. setClick sets just 0x1, so it
 * changes who receives clicks without re-attaching anything. mDirtyFlags is the shared state, and
 * it is guarded by synchronizing on this.
 */
package com.ixneno.storywriter.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixneno.storywriter.R;
import com.ixneno.storywriter.fragment.Edit_Fragment;

/**
 * Implementing Listener lets each callback object call back into _internalCallbackOnClick with its
 * own source id.
 */
public class FragmentEditBindingImpl extends FragmentEditBinding implements com.ixneno.storywriter.generated.callback.OnClickListener.Listener {

  /**
   * Null because the layout includes no other layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Maps view ids to slots 17 to 28 for views that have an id but no expression. Slots 0 to 16
   * hold the root and the clickable views, which mapBindings finds through their binding tags
   * instead.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // For example, R.id.layout lands in bindings[17], which the private constructor passes on as
    // the layout argument.
    sViewsWithIds.put(R.id.layout, 17);
    sViewsWithIds.put(R.id.topEditor, 18);
    sViewsWithIds.put(R.id.title, 19);
    sViewsWithIds.put(R.id.scrollView, 20);
    sViewsWithIds.put(R.id.edittext, 21);
    sViewsWithIds.put(R.id.count, 22);
    sViewsWithIds.put(R.id.stylesbar, 23);
    sViewsWithIds.put(R.id.replacell, 24);
    sViewsWithIds.put(R.id.back, 25);
    sViewsWithIds.put(R.id.replaceWord, 26);
    sViewsWithIds.put(R.id.privacyWebView, 27);
    sViewsWithIds.put(R.id.progress, 28);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback27;
  /**
   * Each mCallbackN is built with source id N minus 15. So mCallback17 carries id 2 and
   * mCallback31 carries id 16.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback17;
  @Nullable
  private final android.view.View.OnClickListener mCallback25;
  @Nullable
  private final android.view.View.OnClickListener mCallback23;
  @Nullable
  private final android.view.View.OnClickListener mCallback21;
  @Nullable
  private final android.view.View.OnClickListener mCallback29;
  @Nullable
  private final android.view.View.OnClickListener mCallback19;
  @Nullable
  private final android.view.View.OnClickListener mCallback30;
  @Nullable
  private final android.view.View.OnClickListener mCallback20;
  @Nullable
  private final android.view.View.OnClickListener mCallback16;
  @Nullable
  private final android.view.View.OnClickListener mCallback28;
  @Nullable
  private final android.view.View.OnClickListener mCallback26;
  @Nullable
  private final android.view.View.OnClickListener mCallback24;
  @Nullable
  private final android.view.View.OnClickListener mCallback22;
  @Nullable
  private final android.view.View.OnClickListener mCallback18;
  @Nullable
  private final android.view.View.OnClickListener mCallback31;

  /**
   * mapBindings walks the view tree under root and fills a 29-entry array, one entry for each slot
   * from 0 to 28.
   */
  public FragmentEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
  }
  /**
   * The casts pair slots with fields by position. For example, bindings[1] becomes bold,
   * bindings[5] becomes Blockquotes and bindings[25] becomes back.
   */
  private FragmentEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields: no observables are tracked, which matches onFieldChange always returning
    // false.
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[5]
        , (androidx.cardview.widget.CardView) bindings[6]
        , (androidx.cardview.widget.CardView) bindings[3]
        , (android.widget.ImageView) bindings[25]
        , (androidx.cardview.widget.CardView) bindings[1]
        , (androidx.cardview.widget.CardView) bindings[7]
        , (android.widget.TextView) bindings[22]
        , (com.ixneno.storywriter.editorUtils.WriterPad) bindings[21]
        , (androidx.cardview.widget.CardView) bindings[8]
        , (androidx.cardview.widget.CardView) bindings[9]
        , (androidx.cardview.widget.CardView) bindings[10]
        , (androidx.cardview.widget.CardView) bindings[11]
        , (androidx.cardview.widget.CardView) bindings[12]
        , (androidx.cardview.widget.CardView) bindings[13]
        , (androidx.cardview.widget.CardView) bindings[2]
        , (android.widget.RelativeLayout) bindings[17]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.ImageView) bindings[14]
        , (android.webkit.WebView) bindings[27]
        , (android.widget.ProgressBar) bindings[28]
        , (androidx.cardview.widget.CardView) bindings[16]
        , (android.widget.EditText) bindings[26]
        , (android.widget.RelativeLayout) bindings[24]
        , (com.ixneno.storywriter.editorUtils.EditorScrollView) bindings[20]
        , (androidx.cardview.widget.CardView) bindings[4]
        , (android.widget.RelativeLayout) bindings[23]
        , (android.widget.EditText) bindings[19]
        , (android.widget.LinearLayout) bindings[18]
        );
    // Clears the binding tags that mapBindings used to find the expression views. Views reached
    // through sViewsWithIds keep their tags.
    this.Blockquotes.setTag(null);
    this.Link.setTag(null);
    this.UnderLine.setTag(null);
    this.bold.setTag(null);
    this.color.setTag(null);
    this.h1.setTag(null);
    this.h2.setTag(null);
    this.h3.setTag(null);
    this.h4.setTag(null);
    this.h5.setTag(null);
    this.h6.setTag(null);
    this.italic.setTag(null);
    // Slot 0 is the root RelativeLayout, which has no public field of its own.
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.nextBtn.setTag(null);
    this.prebtn.setTag(null);
    this.replaceBtn.setTag(null);
    this.strikethrough.setTag(null);
    // Tags root with this binding so a later bind or getBinding on the same root view finds this
    // instance.
    setRootTag(root);
    // listeners
    mCallback27 = new com.ixneno.storywriter.generated.callback.OnClickListener(this, 12);
    // Source ids follow the buttons: bold is 1, italic 2, UnderLine 3, strikethrough 4,
    // Blockquotes 5, Link 6, color 7, h1 to h6 are 8 to 13, prebtn 14, nextBtn 15 and replaceBtn
    // 16.
    mCallback17 = new com.ixneno.storywriter.generated.callback.OnClickListener(this, 2);
    mCallback25 = new com.ixneno.storywriter.generated.callback.OnClickListener(this, 10);
    mCallback23 = new com.ixneno.storywriter.generated.callback.OnClickListener(this, 8);
    mCallback21 = new com.ixneno.storywriter.generated.callback.OnClickListener(this, 6);
    mCallback29 = new com.ixneno.storywriter.generated.callback.OnClickListener(this, 14);
    mCallback19 = new com.ixneno.storywriter.generated.callback.OnClickListener(this, 4);
    mCallback30 = new com.ixneno.storywriter.generated.callback.OnClickListener(this, 15);
    mCallback20 = new com.ixneno.storywriter.generated.callback.OnClickListener(this, 5);
    mCallback16 = new com.ixneno.storywriter.generated.callback.OnClickListener(this, 1);
    mCallback28 = new com.ixneno.storywriter.generated.callback.OnClickListener(this, 13);
    mCallback26 = new com.ixneno.storywriter.generated.callback.OnClickListener(this, 11);
    mCallback24 = new com.ixneno.storywriter.generated.callback.OnClickListener(this, 9);
    mCallback22 = new com.ixneno.storywriter.generated.callback.OnClickListener(this, 7);
    mCallback18 = new com.ixneno.storywriter.generated.callback.OnClickListener(this, 3);
    mCallback31 = new com.ixneno.storywriter.generated.callback.OnClickListener(this, 16);
    // Must come after the callbacks exist, because the rebind it schedules attaches them. Flag 0x2
    // is what makes executeBindings do that.
    invalidateAll();
  }

  /**
   * Overwrites rather than ORs. Any pending 0x1 is replaced by 0x2, which still attaches the
   * listeners, and the listeners read mClick when a click happens.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // Schedules executeBindings instead of running it here.
    requestRebind();
  }

  /**
   * True while any dirty bit is set. It reads under the same lock that setClick and
   * executeBindings use.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Id 2 is the click variable, the same id that setClick passes to notifyPropertyChanged. Any
   * other id returns false. A non-Edit_Fragment value throws ClassCastException at the cast.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (2 == variableId) {
      setClick((Edit_Fragment) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Does not touch any view. The new handler takes effect on the next click, because each callback
   * reads mClick then.
   */
  public void setClick(@Nullable Edit_Fragment Click) {
    this.mClick = Click;
    synchronized(this) {
      // Only 0x1 is set here, and executeBindings acts only on 0x2. So after construction, calling
      // setClick leads to no listener re-attachment.
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers of this binding that property 2 (click) changed.
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Takes the flags and resets them in one locked step. A setClick that runs during this pass sets
   * fresh bits and triggers another pass.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Edit_Fragment click = mClick;
    // Runs on the first pass after invalidateAll. Each listener is attached once and stays in
    // place across later setClick calls.
    if ((dirtyFlags & 0x2L) != 0) {
      this.Blockquotes.setOnClickListener(mCallback20);
      this.Link.setOnClickListener(mCallback21);
      this.UnderLine.setOnClickListener(mCallback18);
      this.bold.setOnClickListener(mCallback16);
      this.color.setOnClickListener(mCallback22);
      this.h1.setOnClickListener(mCallback23);
      this.h2.setOnClickListener(mCallback24);
      this.h3.setOnClickListener(mCallback25);
      this.h4.setOnClickListener(mCallback26);
      this.h5.setOnClickListener(mCallback27);
      this.h6.setOnClickListener(mCallback28);
      this.italic.setOnClickListener(mCallback17);
      this.nextBtn.setOnClickListener(mCallback30);
      this.prebtn.setOnClickListener(mCallback29);
      this.replaceBtn.setOnClickListener(mCallback31);
      this.strikethrough.setOnClickListener(mCallback19);
    }
  }
  // callback impls
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // The id comes from the callback that fired. An id with no case here is silently ignored.
    switch(sourceId) {
      // Id 12 is h5. Each case copies mClick into a local once, so the null check and the call
      // both see the same value even if setClick runs on another thread.
      case 12: {
        // localize variables for thread safety
        // click != null
        boolean clickNotNull = false;
        // click
        Edit_Fragment click = mClick;
        // click != null
        clickNotNull = (click) != (null);
        if (clickNotNull) {




          // Passes the clicked view so Edit_Fragment.onClick can tell which of the sixteen buttons
          // fired.
          click.onClick(callbackArg_0);
        }
        break;
      }
      // Id 2 comes from italic.
      case 2: {
        // localize variables for thread safety
        // click != null
        boolean clickNotNull1 = false;
        // click
        Edit_Fragment click1 = mClick;
        // click != null
        clickNotNull1 = (click1) != (null);
        if (clickNotNull1) {




          click1.onClick(callbackArg_0);
        }
        break;
      }
      // Id 10 comes from h3.
      case 10: {
        // localize variables for thread safety
        // click != null
        boolean clickNotNull2 = false;
        // click
        Edit_Fragment click2 = mClick;
        // click != null
        clickNotNull2 = (click2) != (null);
        if (clickNotNull2) {




          click2.onClick(callbackArg_0);
        }
        break;
      }
      // Id 8 comes from h1.
      case 8: {
        // localize variables for thread safety
        // click != null
        boolean clickNotNull3 = false;
        // click
        Edit_Fragment click3 = mClick;
        // click != null
        clickNotNull3 = (click3) != (null);
        if (clickNotNull3) {




          click3.onClick(callbackArg_0);
        }
        break;
      }
      // Id 6 comes from Link.
      case 6: {
        // localize variables for thread safety
        // click != null
        boolean clickNotNull4 = false;
        // click
        Edit_Fragment click4 = mClick;
        // click != null
        clickNotNull4 = (click4) != (null);
        if (clickNotNull4) {




          click4.onClick(callbackArg_0);
        }
        break;
      }
      // Id 14 comes from prebtn.
      case 14: {
        // localize variables for thread safety
        // click != null
        boolean clickNotNull5 = false;
        // click
        Edit_Fragment click5 = mClick;
        // click != null
        clickNotNull5 = (click5) != (null);
        if (clickNotNull5) {




          click5.onClick(callbackArg_0);
        }
        break;
      }
      // Id 4 comes from strikethrough.
      case 4: {
        // localize variables for thread safety
        // click != null
        boolean clickNotNull6 = false;
        // click
        Edit_Fragment click6 = mClick;
        // click != null
        clickNotNull6 = (click6) != (null);
        if (clickNotNull6) {




          click6.onClick(callbackArg_0);
        }
        break;
      }
      // Id 15 comes from nextBtn.
      case 15: {
        // localize variables for thread safety
        // click != null
        boolean clickNotNull7 = false;
        // click
        Edit_Fragment click7 = mClick;
        // click != null
        clickNotNull7 = (click7) != (null);
        if (clickNotNull7) {




          click7.onClick(callbackArg_0);
        }
        break;
      }
      // Id 5 comes from Blockquotes.
      case 5: {
        // localize variables for thread safety
        // click != null
        boolean clickNotNull8 = false;
        // click
        Edit_Fragment click8 = mClick;
        // click != null
        clickNotNull8 = (click8) != (null);
        if (clickNotNull8) {




          click8.onClick(callbackArg_0);
        }
        break;
      }
      // Id 1 comes from bold.
      case 1: {
        // localize variables for thread safety
        // click != null
        boolean clickNotNull9 = false;
        // click
        Edit_Fragment click9 = mClick;
        // click != null
        clickNotNull9 = (click9) != (null);
        if (clickNotNull9) {




          click9.onClick(callbackArg_0);
        }
        break;
      }
      // Id 13 comes from h6.
      case 13: {
        // localize variables for thread safety
        // click != null
        boolean clickNotNull10 = false;
        // click
        Edit_Fragment click10 = mClick;
        // click != null
        clickNotNull10 = (click10) != (null);
        if (clickNotNull10) {




          click10.onClick(callbackArg_0);
        }
        break;
      }
      // Id 11 comes from h4.
      case 11: {
        // localize variables for thread safety
        // click != null
        boolean clickNotNull11 = false;
        // click
        Edit_Fragment click11 = mClick;
        // click != null
        clickNotNull11 = (click11) != (null);
        if (clickNotNull11) {




          click11.onClick(callbackArg_0);
        }
        break;
      }
      // Id 9 comes from h2.
      case 9: {
        // localize variables for thread safety
        // click != null
        boolean clickNotNull12 = false;
        // click
        Edit_Fragment click12 = mClick;
        // click != null
        clickNotNull12 = (click12) != (null);
        if (clickNotNull12) {




          click12.onClick(callbackArg_0);
        }
        break;
      }
      // Id 7 comes from color.
      case 7: {
        // localize variables for thread safety
        // click != null
        boolean clickNotNull13 = false;
        // click
        Edit_Fragment click13 = mClick;
        // click != null
        clickNotNull13 = (click13) != (null);
        if (clickNotNull13) {




          click13.onClick(callbackArg_0);
        }
        break;
      }
      // Id 3 comes from UnderLine.
      case 3: {
        // localize variables for thread safety
        // click != null
        boolean clickNotNull14 = false;
        // click
        Edit_Fragment click14 = mClick;
        // click != null
        clickNotNull14 = (click14) != (null);
        if (clickNotNull14) {




          click14.onClick(callbackArg_0);
        }
        break;
      }
      // Id 16 comes from replaceBtn.
      case 16: {
        // localize variables for thread safety
        // click != null
        boolean clickNotNull15 = false;
        // click
        Edit_Fragment click15 = mClick;
        // click != null
        clickNotNull15 = (click15) != (null);
        if (clickNotNull15) {




          click15.onClick(callbackArg_0);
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

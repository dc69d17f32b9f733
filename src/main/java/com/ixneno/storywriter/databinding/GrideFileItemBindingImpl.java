/*
 * Copies model text into two TextViews at slots 1 and 2, while the three id views sit in slots 3
 * to 5. setModel sets bit 0x1 and invalidateAll sets 0x2. executeBindings runs its work when
 * either bit is set, reads getFilesName and getFileText from the model, and writes both, or null
 * for both when the model is null.
 */
package com.ixneno.storywriter.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixneno.storywriter.R;
import com.ixneno.storywriter.model.Files;

public class GrideFileItemBindingImpl extends GrideFileItemBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 0 to 2 hold the root and the two text views that have expressions. The id-only views
    // follow from slot 3.
    sViewsWithIds.put(R.id.clickFile, 3);
    sViewsWithIds.put(R.id.date, 4);
    sViewsWithIds.put(R.id.selectdfile, 5);
  }
  // views
  @NonNull
  private final FrameLayout mboundView0;
  @NonNull
  private final TextView mboundView1;
  @NonNull
  private final TextView mboundView2;

  public GrideFileItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots, numbered 0 to 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private GrideFileItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (androidx.cardview.widget.CardView) bindings[5]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // Bit 0x2 makes the first pass write the texts even before any model is set, and then it
    // writes null to both.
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
    // Id 3 is the model variable, the same id that setModel passes to notifyPropertyChanged. Other
    // ids return false.
    if (3 == variableId) {
      setModel((Files) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setModel(@Nullable Files Model) {
    this.mModel = Model;
    synchronized(this) {
      // ORs in 0x1, so a pending 0x2 from invalidateAll is kept.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String modelFilesName = null;
    java.lang.String modelFileText = null;
    Files model = mModel;

    // Mask 0x3 covers both bits. For example, flags 0x1 after setModel give 0x1 & 0x3 = 1, so the
    // texts are refreshed.
    if ((dirtyFlags & 0x3L) != 0) {



      // With a null model both strings stay null, and the null values are passed on to the
      // TextViews.
      if (model != null) {
        // read model.filesName
        modelFilesName = model.getFilesName();
        // read model.fileText
        modelFileText = model.getFileText();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // The order is crossed: fileText goes to mboundView1 and filesName to mboundView2.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelFileText);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelFilesName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): model
      flag 1 (0x2L): null
    flag mapping end*/
}

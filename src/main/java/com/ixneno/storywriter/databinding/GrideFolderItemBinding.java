package com.ixneno.storywriter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixneno.storywriter.R;
import com.ixneno.storywriter.model.Directory;

/**
 * Typed holder for R.layout.gride_folder_item, the grid cell of a folder. It exposes three views by
 * id and shows a Directory model's name in a TextView that is not exposed.
 */
public abstract class GrideFolderItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView clickFolder;

  @NonNull
  public final ImageView folderiv;

  @NonNull
  public final CardView selectdfile;

  /**
   * A null model makes the name view show null text.
   */
  @Bindable
  protected Directory mModel;

  /**
   * The argument order must match bindings[2], bindings[3] and bindings[4] in
   * GrideFolderItemBindingImpl.
   */
  protected GrideFolderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView clickFolder, ImageView folderiv, CardView selectdfile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clickFolder = clickFolder;
    this.folderiv = folderiv;
    this.selectdfile = selectdfile;
  }

  /**
   * The implementation marks the model dirty and schedules a rebind. The name changes on the next
   * executeBindings, not during this call.
   */
  public abstract void setModel(@Nullable Directory Model);

  @Nullable
  public Directory getModel() {
    return mModel;
  }

  @NonNull
  public static GrideFolderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GrideFolderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GrideFolderItemBinding>inflateInternal(inflater, R.layout.gride_folder_item, root, attachToRoot, component);
  }

  @NonNull
  public static GrideFolderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GrideFolderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GrideFolderItemBinding>inflateInternal(inflater, R.layout.gride_folder_item, null, false, component);
  }

  public static GrideFolderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GrideFolderItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (GrideFolderItemBinding)bind(component, view, R.layout.gride_folder_item);
  }
}

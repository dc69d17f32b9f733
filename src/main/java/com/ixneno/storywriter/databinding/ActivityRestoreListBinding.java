/*
 * Declares the handle for the restore-list screen layout, R.layout.activity_restore_list. It
 * exposes six views, including the list and no-data containers, the RecyclerView, the toolbar and
 * the path text. It also declares one bindable RestoreListModel variable, which the subclass
 * applies to the views. The static inflate and bind methods all route through ViewDataBinding with
 * this layout id.
 */
package com.ixneno.storywriter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixneno.storywriter.R;
import com.ixneno.storywriter.backupRestore.RestoreListModel;

public abstract class ActivityRestoreListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linData;

  @NonNull
  public final LinearLayout linMain;

  @NonNull
  public final LinearLayout linNoData;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView txtPath;

  /**
   * Holds the model. getModel reads it, and only the subclass's setModel assigns it, so it is null
   * until setModel is called.
   */
  @Bindable
  protected RestoreListModel mModel;

  /**
   * Stores the six view arguments in parameter order. _localFieldCount reserves observable slots
   * in ViewDataBinding for the subclass.
   */
  protected ActivityRestoreListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linData, LinearLayout linMain, LinearLayout linNoData, RecyclerView recycler,
      Toolbar toolBar, TextView txtPath) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linData = linData;
    this.linMain = linMain;
    this.linNoData = linNoData;
    this.recycler = recycler;
    this.toolBar = toolBar;
    this.txtPath = txtPath;
  }

  /**
   * Implementations store the model and schedule a rebind that applies its values to the views.
   */
  public abstract void setModel(@Nullable RestoreListModel Model);

  @Nullable
  public RestoreListModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityRestoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default DataBindingComponent and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRestoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_restore_list. attachToRoot decides whether root becomes the
    // parent or only supplies layout parameters.
    return ViewDataBinding.<ActivityRestoreListBinding>inflateInternal(inflater, R.layout.activity_restore_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRestoreListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRestoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller receives a detached tree.
    return ViewDataBinding.<ActivityRestoreListBinding>inflateInternal(inflater, R.layout.activity_restore_list, null, false, component);
  }

  public static ActivityRestoreListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRestoreListBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view from this layout. The cast holds because the layout id
    // selects the binding class.
    return (ActivityRestoreListBinding)bind(component, view, R.layout.activity_restore_list);
  }
}

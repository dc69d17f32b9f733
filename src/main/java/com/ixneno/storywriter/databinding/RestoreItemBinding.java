/*
 * Holds typed references to the four views of a restore_item row, taken from the slots the
 * subclass maps by id. The static inflate and bind overloads route through ViewDataBinding with
 * R.layout.restore_item and fill in the default component when none is given. The subclass passes
 * the views in this constructor's order, which differs from its slot order.
 */
package com.ixneno.storywriter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixneno.storywriter.R;

/**
 * View holder for restore_item, one backup row of the restore list: name, date and size, and a
 * delete icon.
 */
public abstract class RestoreItemBinding extends ViewDataBinding {
  /**
   * Comes from slot 4. It is the only ImageView, so putting another slot here fails at the cast.
   */
  @NonNull
  public final ImageView imgDelete;

  /**
   * Comes from slot 2, between txtName (1) and txtSize (3), even though its parameter precedes
   * txtName.
   */
  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtSize;

  /**
   * Three of the parameters are TextViews. Swapping them still compiles and shows the texts in the
   * wrong places.
   */
  protected RestoreItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgDelete, TextView txtDate, TextView txtName, TextView txtSize) {
    // The subclass passes 0 here, so no field of this row is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgDelete = imgDelete;
    this.txtDate = txtDate;
    this.txtName = txtName;
    this.txtSize = txtSize;
  }

  @NonNull
  public static RestoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true attaches the row to root. In a list adapter the list itself attaches rows,
    // so false is the usual value.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RestoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RestoreItemBinding>inflateInternal(inflater, R.layout.restore_item, root, attachToRoot, component);
  }

  @NonNull
  public static RestoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RestoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the row's root layout params are not resolved against a
    // container.
    return ViewDataBinding.<RestoreItemBinding>inflateInternal(inflater, R.layout.restore_item, null, false, component);
  }

  public static RestoreItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RestoreItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns a RestoreItemBinding only for a view inflated from restore_item.
    return (RestoreItemBinding)bind(component, view, R.layout.restore_item);
  }
}

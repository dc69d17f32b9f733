/*
 * Exposes the file item's clickFile, date and selectdfile views and holds a bindable Files model.
 * setModel is left to the subclass. It stores the model and schedules a rebind that copies the
 * model's text into two untagged TextViews. getModel only returns the stored field. Every factory
 * resolves through R.layout.gride_file_item.
 */
package com.ixneno.storywriter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixneno.storywriter.R;
import com.ixneno.storywriter.model.Files;

public abstract class GrideFileItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView clickFile;

  @NonNull
  public final TextView date;

  @NonNull
  public final CardView selectdfile;

  /**
   * Source of the two texts shown in the item. It may be null, and then both texts are set to
   * null.
   */
  @Bindable
  protected Files mModel;

  /**
   * Receives the three id views from the subclass in this order.
   */
  protected GrideFileItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView clickFile, TextView date, CardView selectdfile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clickFile = clickFile;
    this.date = date;
    this.selectdfile = selectdfile;
  }

  /**
   * The subclass marks the model dirty and requests a rebind. The text updates on that later pass,
   * not during this call.
   */
  public abstract void setModel(@Nullable Files Model);

  @Nullable
  public Files getModel() {
    return mModel;
  }

  /**
   * Uses the default binding component. When attachToRoot is true, the item view is added to root.
   */
  @NonNull
  public static GrideFileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GrideFileItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GrideFileItemBinding>inflateInternal(inflater, R.layout.gride_file_item, root, attachToRoot, component);
  }

  @NonNull
  public static GrideFileItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GrideFileItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<GrideFileItemBinding>inflateInternal(inflater, R.layout.gride_file_item, null, false, component);
  }

  /**
   * Binds a view that was already inflated from gride_file_item, such as a recycled list item.
   */
  public static GrideFileItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GrideFileItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from gride_file_item.
    return (GrideFileItemBinding)bind(component, view, R.layout.gride_file_item);
  }
}

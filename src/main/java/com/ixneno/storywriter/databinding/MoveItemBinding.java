/*
 * Gives typed access to the single songName TextView of move_item. Each inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or bind with R.layout.move_item. The overloads that take
 * no component fill in DataBindingUtil.getDefaultComponent().
 */
package com.ixneno.storywriter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixneno.storywriter.R;

/**
 * Holds the view references for the move_item layout, one folder row of the move dialog.
 */
public abstract class MoveItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView songName;

  /**
   * The subclass passes 0 as _localFieldCount, since the layout observes no fields.
   */
  protected MoveItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView songName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.songName = songName;
  }

  @NonNull
  public static MoveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new row is added to root. With false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MoveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MoveItemBinding>inflateInternal(inflater, R.layout.move_item, root, attachToRoot, component);
  }

  @NonNull
  public static MoveItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MoveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent here, so root attributes that need parent layout params are not applied
    // to the returned view.
    return ViewDataBinding.<MoveItemBinding>inflateInternal(inflater, R.layout.move_item, null, false, component);
  }

  public static MoveItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MoveItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated move_item layout.
    return (MoveItemBinding)bind(component, view, R.layout.move_item);
  }
}

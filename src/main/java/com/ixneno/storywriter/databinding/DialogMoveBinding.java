/*
 * Gives typed access to the views of the dialog_move layout. Callers get an instance from one of
 * the inflate or bind factories, and each factory ends in ViewDataBinding's inflateInternal or
 * bind with R.layout.dialog_move, then casts the result. A concrete subclass passes the resolved
 * views through the protected constructor, and each public final field then keeps that view for as
 * long as the binding lives. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.ixneno.storywriter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixneno.storywriter.R;

public abstract class DialogMoveBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout backlayout;

  @NonNull
  public final RelativeLayout buttons;

  @NonNull
  public final CardView cancelbtn;

  @NonNull
  public final RecyclerView folderList;

  @NonNull
  public final CardView okbtn;

  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final TextView toppath;

  /**
   * The views arrive already looked up, so this constructor only stores them. _localFieldCount
   * goes to the base class as the number of observable fields it has to track.
   */
  protected DialogMoveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, LinearLayout backlayout, RelativeLayout buttons, CardView cancelbtn,
      RecyclerView folderList, CardView okbtn, RelativeLayout title, TextView toppath) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.backlayout = backlayout;
    this.buttons = buttons;
    this.cancelbtn = cancelbtn;
    this.folderList = folderList;
    this.okbtn = okbtn;
    this.title = title;
    this.toppath = toppath;
  }

  @NonNull
  public static DialogMoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, LayoutInflater adds the inflated root to parent. With false,
    // parent only supplies layout parameters and the caller must add the root itself.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<DialogMoveBinding>inflateInternal(inflater, R.layout.dialog_move, parent, attachToParent, component);
  }

  @NonNull
  public static DialogMoveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root takes no layout parameters from a
    // container and is attached nowhere until the caller adds it.
    return ViewDataBinding.<DialogMoveBinding>inflateInternal(inflater, R.layout.dialog_move, null, false, component);
  }

  public static DialogMoveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogMoveBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated dialog_move layout, because bind
    // resolves the binding class by that layout id.
    return (DialogMoveBinding)bind(component, view, R.layout.dialog_move);
  }
}

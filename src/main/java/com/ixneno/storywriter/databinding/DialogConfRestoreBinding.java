/*
 * Exposes the message text and the two cards of dialog_conf_restore as final fields, with static
 * factories to inflate the layout or attach to an inflated view. Each overload without a component
 * forwards the default component to a deprecated twin. That twin calls inflateInternal or the
 * inherited bind with R.layout.dialog_conf_restore.
 */
package com.ixneno.storywriter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixneno.storywriter.R;

/**
 * View holder for dialog_conf_restore, the question asked before a backup is restored: a message
 * and ok and cancel cards, all set once and never null.
 */
public abstract class DialogConfRestoreBinding extends ViewDataBinding {
  @NonNull
  public final CardView cancelbtn;

  /**
   * The only TextView among the fields, so it is the view whose text a caller can set.
   */
  @NonNull
  public final TextView message;

  @NonNull
  public final CardView okbtn;

  /**
   * Parameters follow alphabetical field order, so message sits between the two cards; both cards
   * share a type, so swapping them still compiles.
   */
  protected DialogConfRestoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cancelbtn, TextView message, CardView okbtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelbtn = cancelbtn;
    this.message = message;
    this.okbtn = okbtn;
  }

  /**
   * attachToRoot true adds the tree to root; false lets root only supply layout parameters.
   */
  @NonNull
  public static DialogConfRestoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogConfRestoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogConfRestoreBinding>inflateInternal(inflater, R.layout.dialog_conf_restore, root, attachToRoot, component);
  }

  @NonNull
  public static DialogConfRestoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes null and false, so the tree is built detached, with no parent layout parameters.
   */
  @NonNull
  @Deprecated
  public static DialogConfRestoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogConfRestoreBinding>inflateInternal(inflater, R.layout.dialog_conf_restore, null, false, component);
  }

  public static DialogConfRestoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up or creates the binding for view under this layout id, then casts it to this type.
   */
  @Deprecated
  public static DialogConfRestoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogConfRestoreBinding)bind(component, view, R.layout.dialog_conf_restore);
  }
}

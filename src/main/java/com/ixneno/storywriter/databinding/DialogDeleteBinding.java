/*
 * Holds the two cards of dialog_delete as final fields, with static factories to inflate that
 * layout or attach to a view already showing it. Each overload without a component forwards the
 * default component to its deprecated twin. That twin passes R.layout.dialog_delete to
 * inflateInternal or to the inherited bind and casts the result to this type.
 */
package com.ixneno.storywriter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixneno.storywriter.R;

/**
 * View holder for dialog_delete, which confirms deleting the selected files and folders. It holds
 * the ok and cancel cards, both set once and never null.
 */
public abstract class DialogDeleteBinding extends ViewDataBinding {
  /**
   * Filled from slot 1 by DialogDeleteBindingImpl.
   */
  @NonNull
  public final CardView cancelbtn;

  /**
   * Filled from slot 2 by DialogDeleteBindingImpl.
   */
  @NonNull
  public final CardView okbtn;

  /**
   * Both parameters are CardViews. Passing them swapped still compiles and wires the buttons
   * backwards.
   */
  protected DialogDeleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cancelbtn, CardView okbtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelbtn = cancelbtn;
    this.okbtn = okbtn;
  }

  /**
   * With attachToRoot true the tree is added to root; with false root only supplies layout
   * parameters.
   */
  @NonNull
  public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDeleteBinding>inflateInternal(inflater, R.layout.dialog_delete, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes null and false, so the tree is inflated detached, with no parent layout parameters.
   */
  @NonNull
  @Deprecated
  public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogDeleteBinding>inflateInternal(inflater, R.layout.dialog_delete, null, false, component);
  }

  /**
   * For a view already inflated from dialog_delete; uses the default component.
   */
  public static DialogDeleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up or creates the binding for view under this layout id, then casts it to this type.
   */
  @Deprecated
  public static DialogDeleteBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogDeleteBinding)bind(component, view, R.layout.dialog_delete);
  }
}

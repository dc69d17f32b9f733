/*
 * Gives typed access to the six views of the dialog_new_folder layout: the title area, the text
 * input layout with its edit text, and the ok and cancel cards. Every inflate or bind overload
 * resolves through ViewDataBinding with R.layout.dialog_new_folder and casts to this type. The
 * forms without a component use DataBindingUtil.getDefaultComponent(). The concrete subclass
 * supplies the views once through the protected constructor, and they stay fixed in the public
 * final fields.
 */
package com.ixneno.storywriter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixneno.storywriter.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class DialogNewFolderBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout buttons;

  @NonNull
  public final CardView cancelbtn;

  @NonNull
  public final TextInputLayout editTitle;

  @NonNull
  public final CardView okbtn;

  @NonNull
  public final RelativeLayout title;

  /**
   * Holds the edit text nested inside editTitle. Read its text from this field; editTitle is the
   * surrounding input layout.
   */
  @NonNull
  public final TextInputEditText titleEdit;

  protected DialogNewFolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout buttons, CardView cancelbtn, TextInputLayout editTitle, CardView okbtn,
      RelativeLayout title, TextInputEditText titleEdit) {
    // Passes the binding component, root and observable-field count up before the views are
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttons = buttons;
    this.cancelbtn = cancelbtn;
    this.editTitle = editTitle;
    this.okbtn = okbtn;
    this.title = title;
    this.titleEdit = titleEdit;
  }

  @NonNull
  public static DialogNewFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNewFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflation and binding run together. The returned object already holds every view of the
    // inflated dialog_new_folder tree.
    return ViewDataBinding.<DialogNewFolderBinding>inflateInternal(inflater, R.layout.dialog_new_folder, parent, attachToParent, component);
  }

  @NonNull
  public static DialogNewFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNewFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the caller places the returned root view.
    return ViewDataBinding.<DialogNewFolderBinding>inflateInternal(inflater, R.layout.dialog_new_folder, null, false, component);
  }

  public static DialogNewFolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogNewFolderBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on the root of a dialog_new_folder layout, since the layout id decides which
    // binding is built before the cast.
    return (DialogNewFolderBinding)bind(component, view, R.layout.dialog_new_folder);
  }
}

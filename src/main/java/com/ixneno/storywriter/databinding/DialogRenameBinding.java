/*
 * Gives typed access to the dialog_rename layout. Its fields and types match the new-folder
 * binding: a title area, an input layout wrapping an edit text, and ok and cancel cards. Every
 * inflate and bind overload resolves through ViewDataBinding with R.layout.dialog_rename and casts
 * to this type. The forms without a component use DataBindingUtil.getDefaultComponent(). The views
 * are fixed in the constructor and stay in public final fields afterwards.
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

public abstract class DialogRenameBinding extends ViewDataBinding {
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
   * The editable text field inside editTitle, which is the place to read the entered name.
   */
  @NonNull
  public final TextInputEditText titleEdit;

  protected DialogRenameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout buttons, CardView cancelbtn, TextInputLayout editTitle, CardView okbtn,
      RelativeLayout title, TextInputEditText titleEdit) {
    // The base class is set up with the component, root and field count before any view is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttons = buttons;
    this.cancelbtn = cancelbtn;
    this.editTitle = editTitle;
    this.okbtn = okbtn;
    this.title = title;
    this.titleEdit = titleEdit;
  }

  @NonNull
  public static DialogRenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The default-component form. attachToParent decides whether the inflated root joins parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates R.layout.dialog_rename and returns the binding that holds that tree's views.
    return ViewDataBinding.<DialogRenameBinding>inflateInternal(inflater, R.layout.dialog_rename, parent, attachToParent, component);
  }

  @NonNull
  public static DialogRenameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Nothing is attached. The returned root has to be placed by the caller.
    return ViewDataBinding.<DialogRenameBinding>inflateInternal(inflater, R.layout.dialog_rename, null, false, component);
  }

  public static DialogRenameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogRenameBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated dialog_rename layout for the cast to hold.
    return (DialogRenameBinding)bind(component, view, R.layout.dialog_rename);
  }
}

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

/**
 * View holder for dialog_info, the sheet with a file's details. The bindable Files model shows its
 * name; path, latestmodification and size are filled in by the caller.
 */
public abstract class DialogInfoBinding extends ViewDataBinding {
  @NonNull
  public final CardView canclebtn;

  @NonNull
  public final TextView latestmodification;

  @NonNull
  public final TextView path;

  @NonNull
  public final TextView size;

  /**
   * Write this only through setModel, which sets the dirty bit. A direct assignment would not reach
   * the name view.
   */
  @Bindable
  protected Files mModel;

  /**
   * Three of the four parameters are TextViews, so a reordered list compiles and binds the wrong
   * views.
   */
  protected DialogInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView canclebtn, TextView latestmodification, TextView path, TextView size) {
    super(_bindingComponent, _root, _localFieldCount);
    this.canclebtn = canclebtn;
    this.latestmodification = latestmodification;
    this.path = path;
    this.size = size;
  }

  /**
   * null is accepted and leaves the name view without text.
   */
  public abstract void setModel(@Nullable Files Model);

  /**
   * Returns null before the first setModel or after setModel(null).
   */
  @Nullable
  public Files getModel() {
    return mModel;
  }

  @NonNull
  public static DialogInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogInfoBinding>inflateInternal(inflater, R.layout.dialog_info, root, attachToRoot, component);
  }

  @NonNull
  public static DialogInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogInfoBinding>inflateInternal(inflater, R.layout.dialog_info, null, false, component);
  }

  public static DialogInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogInfoBinding)bind(component, view, R.layout.dialog_info);
  }
}

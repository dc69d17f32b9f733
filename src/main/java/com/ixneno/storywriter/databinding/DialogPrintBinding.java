/*
 * Gives typed access to the twenty views of the dialog_print layout, including three Spinners, a
 * WebView, a ProgressBar and the ok and cancel cards. The inflate overloads call
 * ViewDataBinding.inflateInternal, and the bind overloads call ViewDataBinding.bind, both with
 * R.layout.dialog_print, and cast the result to this type. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(). The protected constructor receives views that are already
 * resolved and stores each one in a public final field that does not change afterwards.
 */
package com.ixneno.storywriter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixneno.storywriter.R;

public abstract class DialogPrintBinding extends ViewDataBinding {
  @NonNull
  public final Spinner AlinmentSpinner;

  @NonNull
  public final RelativeLayout buttons;

  @NonNull
  public final CardView cancelbtn;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final ImageView cuntSwitch;

  @NonNull
  public final LinearLayout font;

  @NonNull
  public final FrameLayout fontFamily;

  @NonNull
  public final RelativeLayout lineSpacing;

  @NonNull
  public final Spinner lineSpacingSpinner;

  @NonNull
  public final CardView okbtn;

  @NonNull
  public final RelativeLayout options;

  @NonNull
  public final RelativeLayout papersize;

  /**
   * WebView inside the layout. This binding only holds the reference, and anything shown in it is
   * loaded by the caller.
   */
  @NonNull
  public final WebView printtxt;

  /**
   * Reference to the ProgressBar. Whether it is shown is left to the caller, because this binding
   * never changes view state.
   */
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView save;

  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final RelativeLayout toc;

  @NonNull
  public final TextView toctxt;

  @NonNull
  public final RelativeLayout typeface;

  @NonNull
  public final Spinner typefaceSpinner;

  protected DialogPrintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Spinner AlinmentSpinner, RelativeLayout buttons, CardView cancelbtn, CardView cardview,
      ImageView cuntSwitch, LinearLayout font, FrameLayout fontFamily, RelativeLayout lineSpacing,
      Spinner lineSpacingSpinner, CardView okbtn, RelativeLayout options, RelativeLayout papersize,
      WebView printtxt, ProgressBar progress, TextView save, RelativeLayout title,
      RelativeLayout toc, TextView toctxt, RelativeLayout typeface, Spinner typefaceSpinner) {
    // The base constructor runs first with the observable-field count, and the twenty view
    // references are assigned after it.
    super(_bindingComponent, _root, _localFieldCount);
    this.AlinmentSpinner = AlinmentSpinner;
    this.buttons = buttons;
    this.cancelbtn = cancelbtn;
    this.cardview = cardview;
    this.cuntSwitch = cuntSwitch;
    this.font = font;
    this.fontFamily = fontFamily;
    this.lineSpacing = lineSpacing;
    this.lineSpacingSpinner = lineSpacingSpinner;
    this.okbtn = okbtn;
    this.options = options;
    this.papersize = papersize;
    this.printtxt = printtxt;
    this.progress = progress;
    this.save = save;
    this.title = title;
    this.toc = toc;
    this.toctxt = toctxt;
    this.typeface = typeface;
    this.typefaceSpinner = typefaceSpinner;
  }

  @NonNull
  public static DialogPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies the default component so callers do not need one. This form then delegates to the
    // four-argument overload.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_print into parent (attaching it when attachToParent
    // is true) and returns the binding for the new tree.
    return ViewDataBinding.<DialogPrintBinding>inflateInternal(inflater, R.layout.dialog_print, parent, attachToParent, component);
  }

  @NonNull
  public static DialogPrintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root is neither attached nor given container layout
    // parameters.
    return ViewDataBinding.<DialogPrintBinding>inflateInternal(inflater, R.layout.dialog_print, null, false, component);
  }

  public static DialogPrintBinding bind(@NonNull View view) {
    // Binds an existing view tree, such as one inflated without this class, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogPrintBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a dialog_print layout for the cast to succeed.
    return (DialogPrintBinding)bind(component, view, R.layout.dialog_print);
  }
}

/*
 * Holds seven views of dialog_bottomsheet_file as final public fields, and offers inflate and bind
 * factories for that layout. Each overload without a component argument forwards DataBindingUtil's
 * default component to its deprecated twin. That twin passes R.layout.dialog_bottomsheet_file to
 * inflateInternal or to the inherited bind and casts the result to this type.
 */
package com.ixneno.storywriter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixneno.storywriter.R;

/**
 * View holder for dialog_bottomsheet_file, the sheet that creates a text or markdown file or
 * imports one. layout1 to layout3 are the rows whose background follows the theme; newtxtBtn,
 * newMdBtn and Import are the tappable areas inside them.
 */
public abstract class DialogBottomsheetFileBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout Import;

  /**
   * The only CardView among the fields; DialogBottomsheetFileBindingImpl fills it from slot 7.
   */
  @NonNull
  public final CardView canclebtn;

  @NonNull
  public final RelativeLayout layout1;

  @NonNull
  public final RelativeLayout layout2;

  @NonNull
  public final RelativeLayout layout3;

  @NonNull
  public final LinearLayout newMdBtn;

  @NonNull
  public final LinearLayout newtxtBtn;

  /**
   * Parameters follow field names in ASCII order, so Import, with its capital I, comes first.
   */
  protected DialogBottomsheetFileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout Import, CardView canclebtn, RelativeLayout layout1,
      RelativeLayout layout2, RelativeLayout layout3, LinearLayout newMdBtn,
      LinearLayout newtxtBtn) {
    // Fields take the parameters in order. Three LinearLayouts and three RelativeLayouts share
    // types, so a caller passing two of the same type swapped compiles and wires the wrong views.
    super(_bindingComponent, _root, _localFieldCount);
    this.Import = Import;
    this.canclebtn = canclebtn;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.newMdBtn = newMdBtn;
    this.newtxtBtn = newtxtBtn;
  }

  /**
   * Uses the default component; attachToRoot decides whether the new tree is added to root or root
   * only lends layout parameters.
   */
  @NonNull
  public static DialogBottomsheetFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBottomsheetFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBottomsheetFileBinding>inflateInternal(inflater, R.layout.dialog_bottomsheet_file, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no parent layout parameters until it is
   * attached somewhere.
   */
  @NonNull
  public static DialogBottomsheetFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBottomsheetFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogBottomsheetFileBinding>inflateInternal(inflater, R.layout.dialog_bottomsheet_file, null, false, component);
  }

  /**
   * For a view whose tree already comes from dialog_bottomsheet_file; forwards with the default
   * component.
   */
  public static DialogBottomsheetFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up or creates the binding for view under this layout id, then casts it to this type.
   */
  @Deprecated
  public static DialogBottomsheetFileBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogBottomsheetFileBinding)bind(component, view, R.layout.dialog_bottomsheet_file);
  }
}

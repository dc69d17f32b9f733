/*
 * Holds seven views of dialog_export as final fields: three clickable rows, three texts and one
 * card. Static factories inflate that layout or attach to a view already showing it. Each overload
 * without a component forwards the default component to its deprecated twin. That twin calls
 * inflateInternal or the inherited bind with R.layout.dialog_export and casts the result to this
 * type.
 */
package com.ixneno.storywriter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixneno.storywriter.R;

/**
 * View holder for dialog_export, the editors' export sheet. layout1 prints, layout2 copies the text
 * and layout3 shares the file; TxtExport, copy and share are texts the editors may replace.
 */
public abstract class DialogExportBinding extends ViewDataBinding {
  @NonNull
  public final TextView TxtExport;

  /**
   * The only CardView among the fields.
   */
  @NonNull
  public final CardView canclebtn;

  @NonNull
  public final TextView copy;

  /**
   * layout1 to layout3 are LinearLayouts, while TxtExport, copy and share are TextViews; a mix-up
   * within either group still compiles.
   */
  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final LinearLayout layout3;

  @NonNull
  public final TextView share;

  /**
   * Parameters follow field names in ASCII order, so TxtExport, with its capital T, comes first.
   */
  protected DialogExportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView TxtExport, CardView canclebtn, TextView copy, LinearLayout layout1,
      LinearLayout layout2, LinearLayout layout3, TextView share) {
    // Fields take parameters in order, so two same-typed views passed swapped would land in each
    // other's fields without a compile error.
    super(_bindingComponent, _root, _localFieldCount);
    this.TxtExport = TxtExport;
    this.canclebtn = canclebtn;
    this.copy = copy;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.share = share;
  }

  /**
   * With attachToRoot true the tree joins root; with false root only lends layout parameters.
   */
  @NonNull
  public static DialogExportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogExportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogExportBinding>inflateInternal(inflater, R.layout.dialog_export, root, attachToRoot, component);
  }

  @NonNull
  public static DialogExportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes null and false, so the tree is inflated detached, with no parent layout parameters.
   */
  @NonNull
  @Deprecated
  public static DialogExportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogExportBinding>inflateInternal(inflater, R.layout.dialog_export, null, false, component);
  }

  /**
   * For a view already inflated from dialog_export; forwards the default component.
   */
  public static DialogExportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up or creates the binding for view under this layout id, then casts it to this type.
   */
  @Deprecated
  public static DialogExportBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogExportBinding)bind(component, view, R.layout.dialog_export);
  }
}

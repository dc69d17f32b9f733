/*
 * Provides typed access to the nineteen views of the pro-version screen layout,
 * R.layout.activity_pro_version. The layout declares no bindable variables, so the class only
 * holds view references; nothing here sets text, visibility or listeners. The static inflate
 * overloads and bind all pass that single layout id into ViewDataBinding. There, the concrete
 * subclass fills each field from the view tree. Callers use the fields directly to change the
 * views.
 */
package com.ixneno.storywriter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixneno.storywriter.R;

public abstract class ActivityProVersionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backLine;

  @NonNull
  public final CardView cardBuyPlan;

  @NonNull
  public final CardView close;

  @NonNull
  public final RelativeLayout free;

  @NonNull
  public final ImageView freeLine;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView label;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final RelativeLayout one;

  @NonNull
  public final ImageView oneLine;

  @NonNull
  public final TextView oneTimePurchase;

  @NonNull
  public final TextView oneTimePurchase2;

  @NonNull
  public final TextView oneTimePurchase3;

  @NonNull
  public final TextView textDesc;

  @NonNull
  public final RelativeLayout three;

  @NonNull
  public final ImageView tick1;

  @NonNull
  public final ImageView tick2;

  @NonNull
  public final ImageView tick3;

  @NonNull
  public final TextView txtPrice;

  /**
   * Stores each reference in parameter order. A subclass must supply every argument, cast to the
   * declared type, in this sequence, or the fields will point at the wrong views.
   */
  protected ActivityProVersionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backLine, CardView cardBuyPlan, CardView close, RelativeLayout free,
      ImageView freeLine, ImageView iv, TextView label, RelativeLayout mainLayout,
      RelativeLayout one, ImageView oneLine, TextView oneTimePurchase, TextView oneTimePurchase2,
      TextView oneTimePurchase3, TextView textDesc, RelativeLayout three, ImageView tick1,
      ImageView tick2, ImageView tick3, TextView txtPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backLine = backLine;
    this.cardBuyPlan = cardBuyPlan;
    this.close = close;
    this.free = free;
    this.freeLine = freeLine;
    this.iv = iv;
    this.label = label;
    this.mainLayout = mainLayout;
    this.one = one;
    this.oneLine = oneLine;
    this.oneTimePurchase = oneTimePurchase;
    this.oneTimePurchase2 = oneTimePurchase2;
    this.oneTimePurchase3 = oneTimePurchase3;
    this.textDesc = textDesc;
    this.three = three;
    this.tick1 = tick1;
    this.tick2 = tick2;
    this.tick3 = tick3;
    this.txtPrice = txtPrice;
  }

  @NonNull
  public static ActivityProVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default DataBindingComponent from DataBindingUtil. The result is the same
    // as calling the four-argument overload with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_pro_version. If attachToRoot is true, root becomes the tree's
    // parent; otherwise root only shapes the layout parameters. Passing a null root with
    // attachToRoot false yields a detached tree.
    return ViewDataBinding.<ActivityProVersionBinding>inflateInternal(inflater, R.layout.activity_pro_version, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProVersionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the overload that inflates without any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null for root and false for attachToRoot. The returned root view is detached, and the
    // caller sets its layout parameters.
    return ViewDataBinding.<ActivityProVersionBinding>inflateInternal(inflater, R.layout.activity_pro_version, null, false, component);
  }

  public static ActivityProVersionBinding bind(@NonNull View view) {
    // Wraps a view that was inflated elsewhere from activity_pro_version, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProVersionBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result to this type, because the layout id passed here selects the binding class
    // that gets built.
    return (ActivityProVersionBinding)bind(component, view, R.layout.activity_pro_version);
  }
}

/*
 * Gives typed access to the single TextView of the row_spinner_all_dns_list layout, and creates or
 * attaches the binding for it. Each inflate overload without a component passes DataBindingUtil's
 * default component to its sibling. That sibling asks ViewDataBinding.inflateInternal to inflate
 * the layout by its resource id. bind instead wraps a view that is already inflated.
 * RowSpinnerAllDnsListBindingImpl supplies the label view through the protected constructor.
 */
package com.ixneno.storywriter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixneno.storywriter.R;

/**
 * Holds the view references for the row_spinner_all_dns_list layout, one drop-down row of the
 * settings and print spinners.
 */
public abstract class RowSpinnerAllDnsListBinding extends ViewDataBinding {
  /**
   * The row's label view. The constructor assigns it once and it is not replaced afterwards.
   */
  @NonNull
  public final TextView dnsName;

  protected RowSpinnerAllDnsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dnsName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dnsName = dnsName;
  }

  @NonNull
  public static RowSpinnerAllDnsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout params and the row is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowSpinnerAllDnsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowSpinnerAllDnsListBinding>inflateInternal(inflater, R.layout.row_spinner_all_dns_list, root, attachToRoot, component);
  }

  @NonNull
  public static RowSpinnerAllDnsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowSpinnerAllDnsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout params written on the layout's root are not applied, because
    // nothing generates them.
    return ViewDataBinding.<RowSpinnerAllDnsListBinding>inflateInternal(inflater, R.layout.row_spinner_all_dns_list, null, false, component);
  }

  public static RowSpinnerAllDnsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowSpinnerAllDnsListBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id so that the existing view tree is wrapped, not inflated again.
    return (RowSpinnerAllDnsListBinding)bind(component, view, R.layout.row_spinner_all_dns_list);
  }
}

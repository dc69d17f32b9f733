/*
 * Declares the typed handle for the activity_discloser layout: ten final view references and a
 * nullable Discloser_Activity click handler. Every static inflate and bind method ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_discloser. They return the
 * concrete subclass, which fills the fields through the protected constructor. Callers inflate or
 * bind first, then pass the activity to setClick so taps reach it.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixneno.storywriter.R;
import com.ixneno.storywriter.activity.Discloser_Activity;

public abstract class ActivityDiscloserBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton agreeAndContinuebtn;

  @NonNull
  public final ImageView icLogo;

  @NonNull
  public final ImageView llPermission;

  @NonNull
  public final ImageView llPrivacy;

  @NonNull
  public final ImageView llTerms;

  @NonNull
  public final CardView privacyPolicy;

  @NonNull
  public final TextView termsLabel;

  @NonNull
  public final CardView termsOfService;

  @NonNull
  public final RelativeLayout topPanel;

  @NonNull
  public final CardView userAgreement;

  /**
   * The subclass reads this when a view is tapped, so it stays null until setClick runs, and
   * getClick returns it as is.
   */
  @Bindable
  protected Discloser_Activity mClick;

  /**
   * Arguments must arrive in this exact order because the subclass casts each one from a fixed
   * bindings slot; if two ImageViews or two CardViews traded places, the fields would hold the
   * wrong views with no cast error.
   */
  protected ActivityDiscloserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton agreeAndContinuebtn, ImageView icLogo, ImageView llPermission,
      ImageView llPrivacy, ImageView llTerms, CardView privacyPolicy, TextView termsLabel,
      CardView termsOfService, RelativeLayout topPanel, CardView userAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeAndContinuebtn = agreeAndContinuebtn;
    this.icLogo = icLogo;
    this.llPermission = llPermission;
    this.llPrivacy = llPrivacy;
    this.llTerms = llTerms;
    this.privacyPolicy = privacyPolicy;
    this.termsLabel = termsLabel;
    this.termsOfService = termsOfService;
    this.topPanel = topPanel;
    this.userAgreement = userAgreement;
  }

  /**
   * The subclass implements this by storing the handler, setting a dirty bit and requesting a
   * rebind.
   */
  public abstract void setClick(@Nullable Discloser_Activity click);

  @Nullable
  public Discloser_Activity getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityDiscloserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDiscloserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate forms with a root end here, so the result always describes activity_discloser
    // whatever parent is passed.
    return ViewDataBinding.<ActivityDiscloserBinding>inflateInternal(inflater, R.layout.activity_discloser, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDiscloserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDiscloserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attach false leaves the inflated tree standalone for the caller to place.
    return ViewDataBinding.<ActivityDiscloserBinding>inflateInternal(inflater, R.layout.activity_discloser, null, false, component);
  }

  public static ActivityDiscloserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDiscloserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view tree was inflated from activity_discloser, the layout id
    // passed to bind.
    return (ActivityDiscloserBinding)bind(component, view, R.layout.activity_discloser);
  }
}

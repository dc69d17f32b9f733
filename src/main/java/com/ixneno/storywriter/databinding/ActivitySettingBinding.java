/*
 * Provides the view fields, the click variable and the static factories for activity_setting,
 * while ActivitySettingBindingImpl supplies the layout logic. A factory inflates the layout or
 * wraps an already inflated view, and the data-binding mapper then builds
 * ActivitySettingBindingImpl, which fills these fields from its slot array through the protected
 * constructor. A caller then passes the activity to setClick, and from then on taps on the two
 * font size icons reach its onClick.
 */
package com.ixneno.storywriter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixneno.storywriter.R;
import com.ixneno.storywriter.activity.Setting_Activity;

/**
 * Typed holder for the views of R.layout.activity_setting: the toolbar, the four option spinners
 * and the font size row, each inside one of the rows layout1 to layout5, and the banner frames.
 * Each view field is assigned once in the constructor.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final Spinner AlinmentSpinner;

  @NonNull
  public final FrameLayout bannerView;

  /**
   * Slot 1, found by its binding tag rather than by id, so it is also the source id of its click
   * callback.
   */
  @NonNull
  public final ImageView fontsizedowniv;

  @NonNull
  public final TextView fontsizetxt;

  /**
   * Slot 2, found by its binding tag like fontsizedowniv.
   */
  @NonNull
  public final ImageView fontsizeupiv;

  @NonNull
  public final FrameLayout frmMainBannerView;

  @NonNull
  public final FrameLayout frmShimmer;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final LinearLayout layout3;

  @NonNull
  public final LinearLayout layout4;

  @NonNull
  public final LinearLayout layout5;

  @NonNull
  public final Spinner lineHightSpinner;

  @NonNull
  public final Spinner titleSpinner;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final Spinner typefaceSpinner;

  /**
   * Receiver of the font size -/+ taps. While it is null, those taps do nothing.
   */
  @Bindable
  protected Setting_Activity mClick;

  /**
   * Parameters follow field names in ASCII order, so AlinmentSpinner, with its capital A, comes
   * first.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Spinner AlinmentSpinner, FrameLayout bannerView, ImageView fontsizedowniv,
      TextView fontsizetxt, ImageView fontsizeupiv, FrameLayout frmMainBannerView,
      FrameLayout frmShimmer, LinearLayout layout1, LinearLayout layout2, LinearLayout layout3,
      LinearLayout layout4, LinearLayout layout5, Spinner lineHightSpinner, Spinner titleSpinner,
      Toolbar toolbar, Spinner typefaceSpinner) {
    // ActivitySettingBindingImpl passes 0 local fields, as no observable field of this layout is
    // watched.
    super(_bindingComponent, _root, _localFieldCount);
    this.AlinmentSpinner = AlinmentSpinner;
    this.bannerView = bannerView;
    this.fontsizedowniv = fontsizedowniv;
    this.fontsizetxt = fontsizetxt;
    this.fontsizeupiv = fontsizeupiv;
    this.frmMainBannerView = frmMainBannerView;
    this.frmShimmer = frmShimmer;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.layout4 = layout4;
    this.layout5 = layout5;
    this.lineHightSpinner = lineHightSpinner;
    this.titleSpinner = titleSpinner;
    this.toolbar = toolbar;
    this.typefaceSpinner = typefaceSpinner;
  }

  /**
   * The implementation stores the activity, sets dirty flag 0x1 and notifies property id 2, so a
   * setClick made before the first binding pass still takes effect.
   */
  public abstract void setClick(@Nullable Setting_Activity Click);

  @Nullable
  public Setting_Activity getClick() {
    // Null until setClick is called.
    return mClick;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Both this overload and the one-argument inflate use the default component, which here
    // declares no adapters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root only supplies layout parameters and the caller adds the
    // returned root view itself.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root view keeps no layout parameters from a container until it is
    // added to one.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_setting; the lookup goes by that layout id, and the result
    // is cast to this type.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}

/*
 * Declares the typed handle for the menu screen layout, R.layout.activity_menu. It keeps thirteen
 * final references to views in that layout and one bindable Menu_Activity click handler. The
 * static inflate and bind methods all pass R.layout.activity_menu to the ViewDataBinding
 * machinery, which builds the concrete subclass. That subclass implements setClick and attaches
 * the listeners that forward to the handler. Callers either inflate a new view tree or bind a view
 * that already came from this layout.
 */
package com.ixneno.storywriter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixneno.storywriter.R;
import com.ixneno.storywriter.activity.Menu_Activity;

public abstract class ActivityMenuBinding extends ViewDataBinding {
  @NonNull
  public final CardView back;

  @NonNull
  public final LinearLayout backuprestor;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imgBackupPro;

  @NonNull
  public final LinearLayout privacypolicy;

  @NonNull
  public final CardView pro;

  @NonNull
  public final LinearLayout rateus;

  @NonNull
  public final LinearLayout setting;

  @NonNull
  public final LinearLayout share;

  @NonNull
  public final LinearLayout termsofservice;

  @NonNull
  public final LinearLayout theme;

  @NonNull
  public final ImageView themeSwitchiv;

  @NonNull
  public final CardView title;

  /**
   * Holds the click handler. getClick reads it, and only the subclass's setClick writes it, so it
   * stays null until setClick is called.
   */
  @Bindable
  protected Menu_Activity mClick;

  /**
   * Each view argument is stored as given, so the subclass must pass them in this exact parameter
   * order. _localFieldCount tells ViewDataBinding how many observable slots to reserve.
   */
  protected ActivityMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView back, LinearLayout backuprestor, ImageView image, ImageView imgBackupPro,
      LinearLayout privacypolicy, CardView pro, LinearLayout rateus, LinearLayout setting,
      LinearLayout share, LinearLayout termsofservice, LinearLayout theme,
      ImageView themeSwitchiv, CardView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.backuprestor = backuprestor;
    this.image = image;
    this.imgBackupPro = imgBackupPro;
    this.privacypolicy = privacypolicy;
    this.pro = pro;
    this.rateus = rateus;
    this.setting = setting;
    this.share = share;
    this.termsofservice = termsofservice;
    this.theme = theme;
    this.themeSwitchiv = themeSwitchiv;
    this.title = title;
  }

  public abstract void setClick(@Nullable Menu_Activity Click);

  @Nullable
  public Menu_Activity getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated. attachToRoot decides whether the new tree is
    // added to root or only uses root for layout parameters.
    return ViewDataBinding.<ActivityMenuBinding>inflateInternal(inflater, R.layout.activity_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false, so the returned tree has no parent and no
    // parent-derived layout parameters.
    return ViewDataBinding.<ActivityMenuBinding>inflateInternal(inflater, R.layout.activity_menu, null, false, component);
  }

  public static ActivityMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that already came from activity_menu. The cast holds because the layout id
    // chooses the binding class.
    return (ActivityMenuBinding)bind(component, view, R.layout.activity_menu);
  }
}

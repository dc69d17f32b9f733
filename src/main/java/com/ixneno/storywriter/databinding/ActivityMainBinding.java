/*
 * Declares the typed handle for the activity_main layout: thirty-two final view references
 * (toolbar, two recycler lists, bottom menus, a progress bar and a set of card buttons) plus a
 * nullable MainActivity handler. The static inflate and bind methods all resolve to
 * R.layout.activity_main and return the concrete subclass, which fills every field through the
 * protected constructor. Callers set the handler with setClick after inflating, so taps on the
 * clickable views reach MainActivity.
 */
package com.ixneno.storywriter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixneno.storywriter.R;
import com.ixneno.storywriter.activity.MainActivity;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView AddFile;

  @NonNull
  public final FrameLayout NoData;

  @NonNull
  public final AppBarLayout actionbar;

  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final RelativeLayout bottomBg;

  @NonNull
  public final RelativeLayout bottomMenu;

  @NonNull
  public final RelativeLayout bottomMenuDelete;

  @NonNull
  public final CardView createFolder;

  @NonNull
  public final CardView delete;

  /**
   * delete and delete1 are separate cards; the subclass gives them click source ids 9 and 12.
   */
  @NonNull
  public final CardView delete1;

  @NonNull
  public final CardView deletefolder;

  @NonNull
  public final RecyclerView documentrecyclemain;

  @NonNull
  public final TextView filefix;

  @NonNull
  public final RecyclerView filerecyclemain;

  @NonNull
  public final ImageView filter;

  @NonNull
  public final TextView folder;

  @NonNull
  public final FrameLayout frmMainBannerView;

  @NonNull
  public final FrameLayout frmShimmer;

  @NonNull
  public final ImageView icNoData;

  @NonNull
  public final CardView info;

  @NonNull
  public final FrameLayout llBottom;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final CardView menu;

  @NonNull
  public final CardView move;

  @NonNull
  public final CardView printMain;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final CardView rename;

  /**
   * This renameFolder is a RelativeLayout, while renamefolder below is a clickable CardView; the
   * two names differ only in letter case.
   */
  @NonNull
  public final RelativeLayout renameFolder;

  @NonNull
  public final CardView renamefolder;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CardView share;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Null until setClick runs; the subclass checks it on every tap, not at bind time.
   */
  @Bindable
  protected MainActivity mClick;

  /**
   * Parameter order is fixed: the subclass casts each argument from a numbered bindings slot in
   * this order, so reordering views of one type, such as the many CardViews, would quietly swap
   * fields.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView AddFile, FrameLayout NoData, AppBarLayout actionbar, FrameLayout bannerView,
      RelativeLayout bottomBg, RelativeLayout bottomMenu, RelativeLayout bottomMenuDelete,
      CardView createFolder, CardView delete, CardView delete1, CardView deletefolder,
      RecyclerView documentrecyclemain, TextView filefix, RecyclerView filerecyclemain,
      ImageView filter, TextView folder, FrameLayout frmMainBannerView, FrameLayout frmShimmer,
      ImageView icNoData, CardView info, FrameLayout llBottom, LinearLayout llTop, CardView menu,
      CardView move, CardView printMain, ProgressBar progress, CardView rename,
      RelativeLayout renameFolder, CardView renamefolder, NestedScrollView scrollView,
      CardView share, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.AddFile = AddFile;
    this.NoData = NoData;
    this.actionbar = actionbar;
    this.bannerView = bannerView;
    this.bottomBg = bottomBg;
    this.bottomMenu = bottomMenu;
    this.bottomMenuDelete = bottomMenuDelete;
    this.createFolder = createFolder;
    this.delete = delete;
    this.delete1 = delete1;
    this.deletefolder = deletefolder;
    this.documentrecyclemain = documentrecyclemain;
    this.filefix = filefix;
    this.filerecyclemain = filerecyclemain;
    this.filter = filter;
    this.folder = folder;
    this.frmMainBannerView = frmMainBannerView;
    this.frmShimmer = frmShimmer;
    this.icNoData = icNoData;
    this.info = info;
    this.llBottom = llBottom;
    this.llTop = llTop;
    this.menu = menu;
    this.move = move;
    this.printMain = printMain;
    this.progress = progress;
    this.rename = rename;
    this.renameFolder = renameFolder;
    this.renamefolder = renamefolder;
    this.scrollView = scrollView;
    this.share = share;
    this.toolbar = toolbar;
  }

  /**
   * The subclass stores the handler, sets dirty bit 0x1, notifies observers and requests a rebind.
   */
  public abstract void setClick(@Nullable MainActivity click);

  @Nullable
  public MainActivity getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Each inflate form ends here or in the form below, both with the fixed activity_main layout
    // id.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attach false returns a detached tree for the caller to place.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view tree was inflated from activity_main.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}

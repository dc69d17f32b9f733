/*
 * Inflates or attaches restore_drivr_backup through paired overloads. The plain ones add
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones, which call
 * inflateInternal or bind with this layout id. The subclass supplies the root and a local field
 * count of 0.
 */
package com.ixneno.storywriter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixneno.storywriter.R;

/**
 * Typed holder for R.layout.restore_drivr_backup, the wait view shown while a backup is restored.
 * No view in it has an id or an expression, so the binding keeps only the root, which getRoot
 * returns.
 */
public abstract class RestoreDrivrBackupBinding extends ViewDataBinding {
  /**
   * No view arguments are taken because no child is mapped into a slot.
   */
  protected RestoreDrivrBackupBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static RestoreDrivrBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the wait view to root. False uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RestoreDrivrBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RestoreDrivrBackupBinding>inflateInternal(inflater, R.layout.restore_drivr_backup, root, attachToRoot, component);
  }

  @NonNull
  public static RestoreDrivrBackupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RestoreDrivrBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root is null and attachToRoot is false, so the result is detached and the caller must add
    // getRoot() to a parent to show it.
    return ViewDataBinding.<RestoreDrivrBackupBinding>inflateInternal(inflater, R.layout.restore_drivr_backup, null, false, component);
  }

  public static RestoreDrivrBackupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RestoreDrivrBackupBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root inflated from restore_drivr_backup for this cast to succeed.
    return (RestoreDrivrBackupBinding)bind(component, view, R.layout.restore_drivr_backup);
  }
}

/*
 * Declares typed fields for the two cards of backup_restore, plus static factories that inflate
 * that layout or attach to a view already showing it. Each factory without a component argument
 * forwards to its deprecated twin with the default binding component. That twin hands the work to
 * inflateInternal or to the inherited bind, always with R.layout.backup_restore.
 */
package com.ixneno.storywriter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixneno.storywriter.R;

/**
 * View holder for backup_restore, the dialog that offers a backup to Google Drive or a restore from
 * it. Both entries are set once and never null.
 */
public abstract class BackupRestoreBinding extends ViewDataBinding {
  @NonNull
  public final CardView driveBackup;

  @NonNull
  public final CardView restoreDrive;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks;
   * BackupRestoreBindingImpl passes 0.
   */
  protected BackupRestoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView driveBackup, CardView restoreDrive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.driveBackup = driveBackup;
    this.restoreDrive = restoreDrive;
  }

  @NonNull
  public static BackupRestoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, the new tree is added to root; with false, root only supplies layout
   * parameters and may be null.
   */
  @NonNull
  @Deprecated
  public static BackupRestoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BackupRestoreBinding>inflateInternal(inflater, R.layout.backup_restore, root, attachToRoot, component);
  }

  @NonNull
  public static BackupRestoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the tree is inflated detached and gets no parent layout
   * parameters.
   */
  @NonNull
  @Deprecated
  public static BackupRestoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BackupRestoreBinding>inflateInternal(inflater, R.layout.backup_restore, null, false, component);
  }

  public static BackupRestoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up or creates the binding for view under this layout id, then casts it to this type.
   */
  @Deprecated
  public static BackupRestoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (BackupRestoreBinding)bind(component, view, R.layout.backup_restore);
  }
}

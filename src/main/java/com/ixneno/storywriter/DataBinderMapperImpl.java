/*
 * Turns Android layout resource ids into data binding objects for this app's layouts. A resource
 * id is first translated through INTERNAL_LAYOUT_ID_LOOKUP into a small local number.
 * getDataBinder switches on that number, checks that the root view's tag is the expected
 * "layout/<name>_0" string, and only then builds the matching binding class. getLayoutId goes the
 * other way, from a tag string back to a resource id, through a separate map; convertBrIdToString
 * turns a numeric binding-variable id into its name. The lookup tables are static, are filled only
 * in static initializers, and are shared by every instance.
 */
package com.ixneno.storywriter;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixneno.storywriter.databinding.ActivityCreateMddocumentBindingImpl;
import com.ixneno.storywriter.databinding.ActivityCreateTxtDocumentBindingImpl;
import com.ixneno.storywriter.databinding.ActivityDiscloserBindingImpl;
import com.ixneno.storywriter.databinding.ActivityMainBindingImpl;
import com.ixneno.storywriter.databinding.ActivityMenuBindingImpl;
import com.ixneno.storywriter.databinding.ActivityProVersionBindingImpl;
import com.ixneno.storywriter.databinding.ActivityRestoreListBindingImpl;
import com.ixneno.storywriter.databinding.ActivitySettingBindingImpl;
import com.ixneno.storywriter.databinding.ActivitySplashBindingImpl;
import com.ixneno.storywriter.databinding.BackupRestoreBindingImpl;
import com.ixneno.storywriter.databinding.DialogBottomsheetFileBindingImpl;
import com.ixneno.storywriter.databinding.DialogConfRestoreBindingImpl;
import com.ixneno.storywriter.databinding.DialogDeleteBindingImpl;
import com.ixneno.storywriter.databinding.DialogExportBindingImpl;
import com.ixneno.storywriter.databinding.DialogInfoBindingImpl;
import com.ixneno.storywriter.databinding.DialogMoveBindingImpl;
import com.ixneno.storywriter.databinding.DialogNewFolderBindingImpl;
import com.ixneno.storywriter.databinding.DialogPrintBindingImpl;
import com.ixneno.storywriter.databinding.DialogProgressBindingImpl;
import com.ixneno.storywriter.databinding.DialogRenameBindingImpl;
import com.ixneno.storywriter.databinding.DialogSpinnerItemBindingImpl;
import com.ixneno.storywriter.databinding.DialogStatisticBindingImpl;
import com.ixneno.storywriter.databinding.FileItemBindingImpl;
import com.ixneno.storywriter.databinding.FolderItemBindingImpl;
import com.ixneno.storywriter.databinding.FragmentEditBindingImpl;
import com.ixneno.storywriter.databinding.FragmentPreviewBindingImpl;
import com.ixneno.storywriter.databinding.GrideFileItemBindingImpl;
import com.ixneno.storywriter.databinding.GrideFolderItemBindingImpl;
import com.ixneno.storywriter.databinding.MoveItemBindingImpl;
import com.ixneno.storywriter.databinding.RestoreDrivrBackupBindingImpl;
import com.ixneno.storywriter.databinding.RestoreItemBindingImpl;
import com.ixneno.storywriter.databinding.RowSpinnerAllDnsListBindingImpl;
import com.ixneno.storywriter.databinding.SpinnerItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements the DataBinderMapper contract from the androidx data binding library, so each
 * override below answers one kind of query from that library for the layouts listed in this class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {


  /**
   * The local layout numbers run from 1 to 33 with no gaps and no zero. SparseIntArray.get returns
   * 0 for a missing key, so 0 has to stay free to mean "not one of these layouts". Each number
   * must match exactly one case label in getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYCREATEMDDOCUMENT = 1;

  private static final int LAYOUT_ACTIVITYCREATETXTDOCUMENT = 2;

  private static final int LAYOUT_ACTIVITYDISCLOSER = 3;

  private static final int LAYOUT_ACTIVITYMAIN = 4;

  private static final int LAYOUT_ACTIVITYMENU = 5;

  private static final int LAYOUT_ACTIVITYPROVERSION = 6;

  private static final int LAYOUT_ACTIVITYRESTORELIST = 7;

  private static final int LAYOUT_ACTIVITYSETTING = 8;

  private static final int LAYOUT_ACTIVITYSPLASH = 9;

  private static final int LAYOUT_BACKUPRESTORE = 10;

  private static final int LAYOUT_DIALOGBOTTOMSHEETFILE = 11;

  private static final int LAYOUT_DIALOGCONFRESTORE = 12;

  private static final int LAYOUT_DIALOGDELETE = 13;

  private static final int LAYOUT_DIALOGEXPORT = 14;

  private static final int LAYOUT_DIALOGINFO = 15;

  private static final int LAYOUT_DIALOGMOVE = 16;

  private static final int LAYOUT_DIALOGNEWFOLDER = 17;

  private static final int LAYOUT_DIALOGPRINT = 18;

  private static final int LAYOUT_DIALOGPROGRESS = 19;

  private static final int LAYOUT_DIALOGRENAME = 20;

  private static final int LAYOUT_DIALOGSPINNERITEM = 21;

  private static final int LAYOUT_DIALOGSTATISTIC = 22;

  private static final int LAYOUT_FILEITEM = 23;

  private static final int LAYOUT_FOLDERITEM = 24;

  private static final int LAYOUT_FRAGMENTEDIT = 25;

  private static final int LAYOUT_FRAGMENTPREVIEW = 26;

  private static final int LAYOUT_GRIDEFILEITEM = 27;

  private static final int LAYOUT_GRIDEFOLDERITEM = 28;

  private static final int LAYOUT_MOVEITEM = 29;

  private static final int LAYOUT_RESTOREDRIVRBACKUP = 30;

  private static final int LAYOUT_RESTOREITEM = 31;

  private static final int LAYOUT_ROWSPINNERALLDNSLIST = 32;

  private static final int LAYOUT_SPINNERITEM = 33;

  /**
   * The initial capacity of 33 gives one slot per layout. Its keys are R.layout resource ids and
   * its values are the LAYOUT_ constants above.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(33);

  static {
    // To add a layout, all of these must change together: a new LAYOUT_ constant, a put here, a
    // case in getDataBinder, and a tag entry in InnerLayoutIdLookup. If one is missing, the layout
    // either returns null or throws.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_mddocument, LAYOUT_ACTIVITYCREATEMDDOCUMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_txt_document, LAYOUT_ACTIVITYCREATETXTDOCUMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_discloser, LAYOUT_ACTIVITYDISCLOSER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_menu, LAYOUT_ACTIVITYMENU);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pro_version, LAYOUT_ACTIVITYPROVERSION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_restore_list, LAYOUT_ACTIVITYRESTORELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.backup_restore, LAYOUT_BACKUPRESTORE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottomsheet_file, LAYOUT_DIALOGBOTTOMSHEETFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_conf_restore, LAYOUT_DIALOGCONFRESTORE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_delete, LAYOUT_DIALOGDELETE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_export, LAYOUT_DIALOGEXPORT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_info, LAYOUT_DIALOGINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_move, LAYOUT_DIALOGMOVE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_new_folder, LAYOUT_DIALOGNEWFOLDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_print, LAYOUT_DIALOGPRINT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_progress, LAYOUT_DIALOGPROGRESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_rename, LAYOUT_DIALOGRENAME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_spinner_item, LAYOUT_DIALOGSPINNERITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_statistic, LAYOUT_DIALOGSTATISTIC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.file_item, LAYOUT_FILEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.folder_item, LAYOUT_FOLDERITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_, LAYOUT_FRAGMENTEDIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_preview, LAYOUT_FRAGMENTPREVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gride_file_item, LAYOUT_GRIDEFILEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gride_folder_item, LAYOUT_GRIDEFOLDERITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.move_item, LAYOUT_MOVEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.restore_drivr_backup, LAYOUT_RESTOREDRIVRBACKUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.restore_item, LAYOUT_RESTOREITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_spinner_all_dns_list, LAYOUT_ROWSPINNERALLDNSLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.spinner_item, LAYOUT_SPINNERITEM);
  }

  /**
   * Looks up the local number for layoutId and returns null right away for layouts it does not
   * know, without reading the view. For a known layout it requires a matching root tag. For
   * example, R.layout.activity_main maps to 4, the tag must equal "layout/activity_main_0", and
   * the result is a new ActivityMainBindingImpl built from component and view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id that is missing from the table gives 0 here, which fails the check below and
    // leads to the null return at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong to this mapper, so views from
      // other layouts are never touched.
      final Object tag = view.getTag();
      // A view of a known layout with no tag cannot be matched to any binding class, so it fails
      // with a RuntimeException instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case compares with equals on a string literal, so a tag that is not a String, or a
      // String for some other layout, falls through to that case's IllegalArgumentException, whose
      // message includes the received tag.
      switch(localizedLayoutId) {
        // A case returns only if the tag matches exactly; otherwise it throws, so control never
        // moves from one case into the next.
        case  LAYOUT_ACTIVITYCREATEMDDOCUMENT: {
          if ("layout/activity_create_mddocument_0".equals(tag)) {
            return new ActivityCreateMddocumentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_mddocument is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATETXTDOCUMENT: {
          if ("layout/activity_create_txt_document_0".equals(tag)) {
            return new ActivityCreateTxtDocumentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_txt_document is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDISCLOSER: {
          if ("layout/activity_discloser_0".equals(tag)) {
            return new ActivityDiscloserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_discloser is invalid. Received: " + tag);
        }
        // The same two-step check applies here: local number 4, then the exact tag
        // "layout/activity_main_0".
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMENU: {
          if ("layout/activity_menu_0".equals(tag)) {
            return new ActivityMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROVERSION: {
          if ("layout/activity_pro_version_0".equals(tag)) {
            return new ActivityProVersionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pro_version is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESTORELIST: {
          if ("layout/activity_restore_list_0".equals(tag)) {
            return new ActivityRestoreListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_restore_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_BACKUPRESTORE: {
          if ("layout/backup_restore_0".equals(tag)) {
            return new BackupRestoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for backup_restore is invalid. Received: " + tag);
        }
        // The class name here follows the resource name dialog_bottomsheet_file, and so does the
        // tag checked on the next line.
        case  LAYOUT_DIALOGBOTTOMSHEETFILE: {
          if ("layout/dialog_bottomsheet_file_0".equals(tag)) {
            return new DialogBottomsheetFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottomsheet_file is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCONFRESTORE: {
          if ("layout/dialog_conf_restore_0".equals(tag)) {
            return new DialogConfRestoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_conf_restore is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDELETE: {
          if ("layout/dialog_delete_0".equals(tag)) {
            return new DialogDeleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_delete is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEXPORT: {
          if ("layout/dialog_export_0".equals(tag)) {
            return new DialogExportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_export is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINFO: {
          if ("layout/dialog_info_0".equals(tag)) {
            return new DialogInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_info is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMOVE: {
          if ("layout/dialog_move_0".equals(tag)) {
            return new DialogMoveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_move is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNEWFOLDER: {
          if ("layout/dialog_new_folder_0".equals(tag)) {
            return new DialogNewFolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_new_folder is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPRINT: {
          if ("layout/dialog_print_0".equals(tag)) {
            return new DialogPrintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_print is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPROGRESS: {
          if ("layout/dialog_progress_0".equals(tag)) {
            return new DialogProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRENAME: {
          if ("layout/dialog_rename_0".equals(tag)) {
            return new DialogRenameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_rename is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSPINNERITEM: {
          if ("layout/dialog_spinner_item_0".equals(tag)) {
            return new DialogSpinnerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_spinner_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSTATISTIC: {
          if ("layout/dialog_statistic_0".equals(tag)) {
            return new DialogStatisticBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_statistic is invalid. Received: " + tag);
        }
        case  LAYOUT_FILEITEM: {
          if ("layout/file_item_0".equals(tag)) {
            return new FileItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for file_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FOLDERITEM: {
          if ("layout/folder_item_0".equals(tag)) {
            return new FolderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for folder_item is invalid. Received: " + tag);
        }
        // The resource name fragment_edit_ ends in an underscore, so its tag has two underscores
        // before the 0. A tag with a single underscore would throw here.
        case  LAYOUT_FRAGMENTEDIT: {
          if ("layout/fragment_edit__0".equals(tag)) {
            return new FragmentEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_ is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPREVIEW: {
          if ("layout/fragment_preview_0".equals(tag)) {
            return new FragmentPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_GRIDEFILEITEM: {
          if ("layout/gride_file_item_0".equals(tag)) {
            return new GrideFileItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gride_file_item is invalid. Received: " + tag);
        }
        case  LAYOUT_GRIDEFOLDERITEM: {
          if ("layout/gride_folder_item_0".equals(tag)) {
            return new GrideFolderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gride_folder_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MOVEITEM: {
          if ("layout/move_item_0".equals(tag)) {
            return new MoveItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for move_item is invalid. Received: " + tag);
        }
        // The tag literal and the class name here keep the resource's spelling,
        // restore_drivr_backup, so a renamed layout would have to change all of them.
        case  LAYOUT_RESTOREDRIVRBACKUP: {
          if ("layout/restore_drivr_backup_0".equals(tag)) {
            return new RestoreDrivrBackupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for restore_drivr_backup is invalid. Received: " + tag);
        }
        case  LAYOUT_RESTOREITEM: {
          if ("layout/restore_item_0".equals(tag)) {
            return new RestoreItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for restore_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSPINNERALLDNSLIST: {
          if ("layout/row_spinner_all_dns_list_0".equals(tag)) {
            return new RowSpinnerAllDnsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_spinner_all_dns_list is invalid. Received: " + tag);
        }
        // This is the last case; a local number outside 1 to 33 cannot occur, because only the
        // constants above are ever stored in the lookup table.
        case  LAYOUT_SPINNERITEM: {
          if ("layout/spinner_item_0".equals(tag)) {
            return new SpinnerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for spinner_item is invalid. Received: " + tag);
        }
      }
    }
    // A null result means the layout does not belong to this mapper. This path is reached only
    // when the lookup gave 0, because every case either returns or throws.
    return null;
  }

  /**
   * This overload takes the root views of a layout whose inflation yields several top-level views.
   * None of this class's layouts has a case here, so a known layout with a tagged first view still
   * returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which keeps the views[0] access below
    // in bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // This uses the same table and the same 0-means-unknown rule as the single-view overload.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views in the array are not inspected.
      final Object tag = views[0].getTag();
      // As in the single-view overload, a known layout with an untagged first view throws instead
      // of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Maps a root tag string back to its R.layout id. It returns 0 for a null tag or an unknown one;
   * for example, "layout/dialog_info_0" gives R.layout.dialog_info, while "layout/dialog_info"
   * without the suffix gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // The null check comes before the map access so that a null tag gives 0, the same value as an
    // unknown tag.
    if (tag == null) {
      return 0;
    }
    // The result is kept as an Integer and tested for null before unboxing, because unboxing a
    // missing entry directly would throw a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name recorded for a binding-variable id in InnerBrLookup. For example, 3 gives
   * "model", and any id without an entry, such as 7, gives null because SparseArray.get returns
   * null for missing keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new one-element list on each call. It holds a fresh instance of the library's
   * base-adapters mapper, so layouts and ids handled there are reported alongside this mapper's
   * own.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * The table sits in a nested holder class, so it is filled the first time convertBrIdToString
   * touches sKeys, not when the outer class loads. Its ids run from 0 to 4, with 0 recorded as
   * "_all".
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 5 matches the five ids put below; SparseArray grows if more are added.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "arrayList");
      sKeys.put(2, "click");
      sKeys.put(3, "model");
      sKeys.put(4, "pos");
    }
  }

  /**
   * This holder class also builds its map the first time getLayoutId uses it. Its keys are the
   * same tag literals that getDataBinder checks, and its values are the resource ids used as keys
   * in INTERNAL_LAYOUT_ID_LOOKUP, so all three tables must stay in step.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The map is sized for the 33 layouts; a HashMap with this requested capacity can still resize
     * before it holds all 33 entries, which affects only speed, not lookups.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(33);

    static {
      sKeys.put("layout/activity_create_mddocument_0", R.layout.activity_create_mddocument);
      sKeys.put("layout/activity_create_txt_document_0", R.layout.activity_create_txt_document);
      sKeys.put("layout/activity_discloser_0", R.layout.activity_discloser);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_menu_0", R.layout.activity_menu);
      sKeys.put("layout/activity_pro_version_0", R.layout.activity_pro_version);
      sKeys.put("layout/activity_restore_list_0", R.layout.activity_restore_list);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/backup_restore_0", R.layout.backup_restore);
      sKeys.put("layout/dialog_bottomsheet_file_0", R.layout.dialog_bottomsheet_file);
      sKeys.put("layout/dialog_conf_restore_0", R.layout.dialog_conf_restore);
      sKeys.put("layout/dialog_delete_0", R.layout.dialog_delete);
      sKeys.put("layout/dialog_export_0", R.layout.dialog_export);
      sKeys.put("layout/dialog_info_0", R.layout.dialog_info);
      sKeys.put("layout/dialog_move_0", R.layout.dialog_move);
      sKeys.put("layout/dialog_new_folder_0", R.layout.dialog_new_folder);
      sKeys.put("layout/dialog_print_0", R.layout.dialog_print);
      sKeys.put("layout/dialog_progress_0", R.layout.dialog_progress);
      sKeys.put("layout/dialog_rename_0", R.layout.dialog_rename);
      sKeys.put("layout/dialog_spinner_item_0", R.layout.dialog_spinner_item);
      sKeys.put("layout/dialog_statistic_0", R.layout.dialog_statistic);
      sKeys.put("layout/file_item_0", R.layout.file_item);
      sKeys.put("layout/folder_item_0", R.layout.folder_item);
      // The key keeps the double underscore that comes from the resource name fragment_edit_,
      // matching the literal checked in getDataBinder.
      sKeys.put("layout/fragment_edit__0", R.layout.fragment_edit_);
      sKeys.put("layout/fragment_preview_0", R.layout.fragment_preview);
      sKeys.put("layout/gride_file_item_0", R.layout.gride_file_item);
      sKeys.put("layout/gride_folder_item_0", R.layout.gride_folder_item);
      sKeys.put("layout/move_item_0", R.layout.move_item);
      sKeys.put("layout/restore_drivr_backup_0", R.layout.restore_drivr_backup);
      sKeys.put("layout/restore_item_0", R.layout.restore_item);
      sKeys.put("layout/row_spinner_all_dns_list_0", R.layout.row_spinner_all_dns_list);
      sKeys.put("layout/spinner_item_0", R.layout.spinner_item);
    }
  }
}

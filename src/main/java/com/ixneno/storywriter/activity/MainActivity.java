/*
 * Shows the contents of the folder stored as the current path in AppPref: subfolders in one list,
 * text and markdown files in another, with editors, search, sorting and a grid/list toggle.
 * getData lists the folder on an io thread into local lists, then on the main thread copies them
 * into filesArrayList and directoryArrayList and hands those to the two adapters. A
 * second-listener click or a tap in selection mode puts Files and Directory objects into
 * selectedFolderItem. The bottom bars and the rename, delete, move, share, info and print dialogs
 * all act on that selection, and most of them read its first entry. Interstitial ad state lives in
 * static fields shared by LoadAd, BackScreen and BackPressedAd.
 */
package com.ixneno.storywriter.activity;

import android.app.Activity;
import android.app.Dialog;
import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;
import android.print.PrintAttributes;
import android.print.PrintManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.webkit.HttpAuthHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.commonsware.cwac.anddown.AndDown;
import com.ixneno.storywriter.R;
import com.ixneno.storywriter.adapter.AlinmentSpinner_Adapter;
import com.ixneno.storywriter.adapter.Files_Adapter;
import com.ixneno.storywriter.adapter.Folder_Adapter;
import com.ixneno.storywriter.adapter.StorageAdapter;
import com.ixneno.storywriter.adapter.Typeface_Adapter;
import com.ixneno.storywriter.baseActivity.BaseActivityBinding;
import com.ixneno.storywriter.databinding.ActivityMainBinding;
import com.ixneno.storywriter.databinding.DialogBottomsheetFileBinding;
import com.ixneno.storywriter.databinding.DialogDeleteBinding;
import com.ixneno.storywriter.databinding.DialogInfoBinding;
import com.ixneno.storywriter.databinding.DialogMoveBinding;
import com.ixneno.storywriter.databinding.DialogNewFolderBinding;
import com.ixneno.storywriter.databinding.DialogPrintBinding;
import com.ixneno.storywriter.databinding.DialogRenameBinding;
import com.ixneno.storywriter.editorUtils.FileDataGetter;
import com.ixneno.storywriter.editorUtils.FontUtils;
import com.ixneno.storywriter.lisner.ClickListner;
import com.ixneno.storywriter.model.Directory;
import com.ixneno.storywriter.model.Files;
import com.ixneno.storywriter.model.StorageModel;
import com.ixneno.storywriter.util.AdConstant;
import com.ixneno.storywriter.util.AppPref;
import com.ixneno.storywriter.util.Constant;
import com.ixneno.storywriter.util.PrintPdfDataAsync;
import com.ixneno.storywriter.util.adBackScreenListener;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import org.apache.commons.io.FilenameUtils;
import org.apache.commons.lang3.StringUtils;

public class MainActivity extends BaseActivityBinding {

    /**
     * Layout binding created in setBinding; nearly every method reaches its views through it, so
     * it must exist before any of them runs.
     */
    ActivityMainBinding binding;
    /**
     * Holds the interstitial that is ready to show, or null when none is loaded. It is static, so
     * the loaded ad outlives this activity instance. The show callback nulls it, and so do a
     * failed load or a failed show, so the same ad is never shown twice.
     */
    private static InterstitialAd admob_interstitial;
    /**
     * Captured in onCreateOptionsMenu. noFileSelected, onefileSelected and multiSelection call
     * setVisible on search, grid and sort, so those methods need the options menu to have been
     * created first. viewAs and grid refer to the same menu item.
     */
    MenuItem search, grid, sort, viewAs;
    /**
     * The most recent print or preview render job, replaced on every call to printApplyChanges.
     */
    PrintPdfDataAsync htmlDataAsync;
    /**
     * The full list of files in the current folder. While a search filter is active, the files
     * adapter works on a separate filtered list, so edits, renames and deletions must update this
     * list and the adapter's list separately.
     */
    ArrayList<Files> filesArrayList;
    /**
     * The full list of subfolders in the current folder, kept in step with the folder adapter the
     * same way filesArrayList is kept with the files adapter.
     */
    ArrayList<Directory> directoryArrayList;
    /**
     * While true, a tap on a row toggles its selection instead of opening the file or entering the
     * folder. It is cleared whenever the selection is emptied or the folder is reloaded.
     */
    boolean isMultiDelete = false;
    /**
     * Subfolders of the folder being browsed in the move dialog, rebuilt on each call to
     * populateRecyclerViewValues.
     */
    ArrayList<StorageModel> directoryModelArrayList;
    StorageModel directoryModel;
    Files_Adapter filesAdapter;
    Folder_Adapter folderAdapter;
    /**
     * Adapter for the folder browser in the move dialog; a new one is created each time
     * dialog_move opens.
     */
    StorageAdapter fileAdapter;
    /**
     * The current selection, holding Files and Directory objects in the order they were picked.
     * Rename, share, info, print and move all read element 0 and cast it, so they depend on the
     * bottom bar shown by onefileSelected matching the type of that entry.
     */
    private final ArrayList<Object> selectedFolderItem = new ArrayList<>();
    SearchView searchView;
    DialogMoveBinding dialogMoveBinding;
    DialogPrintBinding dialogPrintBinding;
    /**
     * The folder the move dialog is showing. populateRecyclerViewValues sets it, and the move OK
     * button uses it as the destination.
     */
    public String absolutepath;
    /**
     * Written by PrintDisplay's io callable and read afterwards by its main-thread subscriber: the
     * raw text of the selected file and the HTML made from it.
     */
    String readText, resultTxt;
    String toolbarTitle = null;
    /**
     * Each flag is reset to false when the print dialog opens. The first onItemSelected callback
     * from each spinner, caused by its setup, only sets the flag. Later selections re-render the
     * preview.
     */
    boolean isFontSpinner = false,
            isAlignmentSpinner = false,
            isLineSpacingSpinner = false;

    /**
     * Application context kept statically so the static LoadAd can build ad requests; setBinding
     * sets it, so it must be set before LoadAd first runs.
     */
    private static Context mainContext;

    /**
     * Collects the io subscriptions from getData and PrintDisplay so onDestroy can dispose them
     * before a late result touches the views.
     */
    CompositeDisposable disposable = new CompositeDisposable();
    /**
     * State of the count switch in the print dialog. It is passed to PrintPdfDataAsync and reset
     * to false each time the dialog opens.
     */
    boolean isCountDisplay = false;

    /**
     * Applies the stored day or night theme, inflates the layout and binds this activity as the
     * click handler for views that declare one.
     */
    @Override
    protected void setBinding() {

        // setTheme has to come before the content view is inflated, otherwise the views take the
        // manifest theme's attributes instead.
        if (AppPref.getDayNightTheme(MainActivity.this))
            setTheme(R.style.Default);
        else
            setTheme(R.style.Dark);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        // The application context, not the activity, is stored because the field is static and
        // outlives this instance.
        mainContext = getApplicationContext();
        binding.setClick(this);
        binding.filerecyclemain.setNestedScrollingEnabled(false);
        binding.documentrecyclemain.setNestedScrollingEnabled(false);

    }

    @Override
    protected void setOnClicks() {
    }

    /**
     * Starts loading an interstitial and a banner, themes the bottom bars, seeds default fonts on
     * first use, and creates the two lists that the adapters will share.
     */
    @Override
    protected void initVariable() {
        LoadAd();

        AdConstant.loadBannerAd(this, binding.frmMainBannerView, binding.frmShimmer, binding.bannerView);

        // The day theme uses one background drawable for all four bottom bars and the night theme
        // uses another; rename and delete bars are themed here as well, though they stay hidden
        // until something is selected.
        if (AppPref.getDayNightTheme(MainActivity.this)) {
            binding.bottomBg.setBackground(ContextCompat.getDrawable(context, R.drawable.main_menu_bg));
            binding.bottomMenu.setBackground(ContextCompat.getDrawable(context, R.drawable.main_menu_bg));
            binding.bottomMenuDelete.setBackground(ContextCompat.getDrawable(context, R.drawable.main_menu_bg));
            binding.renameFolder.setBackground(ContextCompat.getDrawable(context, R.drawable.main_menu_bg));
        } else {
            binding.bottomBg.setBackground(ContextCompat.getDrawable(context, R.drawable.main_bottom_card_black_bg));
            binding.bottomMenu.setBackground(ContextCompat.getDrawable(context, R.drawable.main_bottom_card_black_bg));
            binding.bottomMenuDelete.setBackground(ContextCompat.getDrawable(context, R.drawable.main_bottom_card_black_bg));
            binding.renameFolder.setBackground(ContextCompat.getDrawable(context, R.drawable.main_bottom_card_black_bg));
        }

        // An empty body font path means nothing has been saved yet, so the first entry of the font
        // family list becomes the default. The title font is tested by name instead and falls back
        // to the first bold family.
        if (StringUtils.isEmpty(AppPref.getBodyFont(context).getFontPath())) {
            AppPref.setBodyFont(context, FontUtils.getFontFamilyList().get(0));
        }

        if (StringUtils.isEmpty(AppPref.getTitleFont(context).getFontName())) {
            AppPref.setTitleFont(context, FontUtils.getFontFamilyListBold().get(0));
        }
        // These instances are created once and reused: getData clears and refills them instead of
        // replacing them, so references held elsewhere stay valid.
        filesArrayList = new ArrayList<>();
        directoryArrayList = new ArrayList<>();

    }

    @Override
    protected void setToolbar() {
        setSupportActionBar(binding.toolbar);
    }

    /**
     * Sets the title to the last segment of the current path. For example, ".../Stories/Drafts"
     * splits on "/" and shows "Drafts". Inside a subfolder a back arrow appears and calls
     * onBackPressed, which moves up one level. At the local root the arrow is removed, but the
     * title is worked out the same way.
     */
    private void setupToolbarView() {
        if (!AppPref.getCurrentPath(context).equals(Constant.getLocalDir(context))) {
            // Splitting twice returns the same array both times; the index length - 1 picks the
            // final segment.
            toolbarTitle = AppPref.getCurrentPath(context).split("/")[AppPref.getCurrentPath(context).split("/").length - 1];
            binding.toolbar.setTitle(toolbarTitle);
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setTitle(toolbarTitle);
            }
            binding.toolbar.setNavigationIcon(ContextCompat.getDrawable(context, R.drawable.ic_back_svg));
            binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        } else {
            binding.toolbar.setNavigationIcon(null);
            toolbarTitle = AppPref.getCurrentPath(context).split("/")[AppPref.getCurrentPath(context).split("/").length - 1];
            binding.toolbar.setTitle(toolbarTitle);
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setTitle(toolbarTitle);
            }
        }
    }

    /**
     * First load of the current folder. Its result handler calls the adapters, so setAdapter must
     * have created them by the time the io work completes.
     */
    @Override
    protected void initMethods() {
        getData();
    }

    /**
     * Builds both adapters on the shared lists, with a 2-column grid or a single-column list
     * chosen from the stored preference. The grid toggle calls this again, which replaces both
     * adapters and their layout managers.
     */
    @Override
    protected void setAdapter() {
        if (AppPref.isGridView(context)) {
            binding.filerecyclemain.setLayoutManager(new GridLayoutManager(context, 2));
        } else {
            binding.filerecyclemain.setLayoutManager(new LinearLayoutManager(context));
        }
        // The first listener handles taps. The second switches on selection mode and toggles the
        // item it was given.
        filesAdapter = new Files_Adapter(filesArrayList, context, new ClickListner() {

            @Override
            public void click(int position) {
                // In selection mode a tap only toggles selection; multiSelectList also picks the
                // matching bottom bar.
                if (isMultiDelete) {
                    multiSelectList(filesAdapter.getList().get(position));
                } else {
                    noFileSelected();
                    // The editor is chosen with a substring test on the path, and the ".md" test
                    // comes first. For example, "notes.md.txt" contains ".md" and opens the
                    // markdown editor. A path containing neither opens nothing.
                    if (filesAdapter.getList().get(position).getFilesPath().contains(".md")) {
                        Intent intent = new Intent(MainActivity.this, Create_MDdocument.class);
                        intent.putExtra("selectedFiles", (Parcelable) filesAdapter.getList().get(position));
                        // The editor returns the updated Files under "file" and a flag "isChange".
                        // The row is replaced only when the flag is true.
                        activityLauncher.launch(intent, result -> {
                            if (result.getResultCode() == RESULT_OK) {
                                Files filesModel = result.getData().getParcelableExtra("file");
                                boolean isChange = result.getData().getBooleanExtra("isChange", false);
                                if (isChange) {
                                    // With a filter active, the edited entry is found in the full
                                    // list by the old object that is still at this adapter
                                    // position. That has to happen before the adapter list is
                                    // overwritten on the next lines, or indexOf would no longer
                                    // find it.
                                    if (filesAdapter.isFilter) {
                                        int sahi_index = filesArrayList.indexOf(filesAdapter.getList().get(position));
                                        filesArrayList.set(sahi_index, filesModel);
                                    }
                                    filesAdapter.getList().set(position, filesModel);
                                    // The new model is passed as the payload so the adapter can
                                    // apply a partial update to that one row.
                                    filesAdapter.notifyItemChanged(position, filesModel);
                                }
                            }
                        });
                    } else if (filesAdapter.getList().get(position).getFilesPath().contains(".txt")) {
                        Intent intent = new Intent(MainActivity.this, Create_TXT_Document.class);
                        intent.putExtra("selectedFiles", (Parcelable) filesAdapter.getList().get(position));
                        activityLauncher.launch(intent, result -> {
                            if (result.getResultCode() == RESULT_OK) {
                                Files filesModel = result.getData().getParcelableExtra("file");
                                boolean isChange = result.getData().getBooleanExtra("isChange", false);
                                if (isChange) {
                                    if (filesAdapter.isFilter) {
                                        int sahi_index = filesArrayList.indexOf(filesAdapter.getList().get(position));
                                        filesArrayList.set(sahi_index, filesModel);
                                    }
                                    filesAdapter.getList().set(position, filesModel);
                                    filesAdapter.notifyItemChanged(position, filesModel);
                                }
                            }
                        });
                    }
                }

            }
        }, new ClickListner() {

            // Starts selection mode and toggles this file. The bar is then picked by the new
            // selection size: empty restores the default bars, one item gets the single-item bar,
            // more get the delete-only bar.
            @Override
            public void click(int position) {
                isMultiDelete = true;
                multiSelectList(filesAdapter.getList().get(position));
                if (selectedFolderItem.size() == 0) {
                    noFileSelected();
                } else if (selectedFolderItem.size() == 1) {
                    onefileSelected();
                } else if (selectedFolderItem.size() > 1) {
                    multiSelection();
                }
            }
        });
        binding.filerecyclemain.setAdapter(filesAdapter);
        if (AppPref.isGridView(context)) {
            binding.documentrecyclemain.setLayoutManager(new GridLayoutManager(context, 2));
        } else {
            binding.documentrecyclemain.setLayoutManager(new LinearLayoutManager(context));
        }

        // Folder rows work like file rows, but a plain tap enters the folder.
        folderAdapter = new Folder_Adapter(directoryArrayList, context, new ClickListner() {

            @Override
            public void click(int position) {
                if (isMultiDelete) {
                    // In selection mode the default bottom bar is hidden before toggling, so it
                    // never shows next to a selection bar.
                    binding.llBottom.setVisibility(View.GONE);
                    multiSelectFolderList(folderAdapter.getList().get(position));
                } else {
                    noFileSelected();
                    try {
                        Log.d("Hello", "" + directoryArrayList.size());
                        // Enters the folder by appending its name to the stored path, saving it,
                        // and reloading. For example, ".../Stories" plus "Ideas" becomes
                        // ".../Stories/Ideas".
                        String currentPath = AppPref.getCurrentPath(context) + File.separator + folderAdapter.getList().get(position).getDirName();
                        AppPref.setCurrentPath(context, currentPath);
                    } catch (Exception e) {
                        // On any exception the stored path is written back unchanged, so the
                        // getData call after it reloads the same folder.
                        AppPref.setCurrentPath(context, AppPref.getCurrentPath(context));
                        e.printStackTrace();
                    }
                    getData();
                }
            }
        }, new ClickListner() {

            // Selection-mode entry for folders. It works like the file version and shares the same
            // selection list, so files and folders can be selected together.
            @Override
            public void click(int position) {
                isMultiDelete = true;
                multiSelectFolderList(folderAdapter.getList().get(position));
                if (selectedFolderItem.size() == 0) {
                    noFileSelected();
                } else if (selectedFolderItem.size() == 1) {
                    onefileSelected();
                } else if (selectedFolderItem.size() > 1) {
                    multiSelection();
                }
            }
        });
        binding.documentrecyclemain.setAdapter(folderAdapter);
    }

    /**
     * Dispatches clicks from views bound to this activity in the layouts. Several view ids map to
     * the same action, for example the three delete buttons on different bottom bars.
     */
    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.AddFile:
                dialog_File();
                break;

            case R.id.createFolder:
                dialog_Folder();
                break;

            case R.id.info:
                dialog_info();
                break;

            case R.id.share:
                ShareFile();
                break;

            case R.id.menu:
                // Opens the menu screen. The folder is reloaded only if that screen returns
                // RESULT_OK with "Restore" set, since a restore can change what is on disk.
                Intent intent = new Intent(MainActivity.this, Menu_Activity.class);
                activityLauncher.launch(intent, result -> {
                    if (result.getResultCode() == RESULT_OK && result.getData().getBooleanExtra("Restore", false)) {
                        getData();
                    }
                });
                break;

            // Each of the delete buttons opens the same dialog, which deletes the whole selection,
            // whatever mix of files and folders it holds.
            case R.id.delete:
            case R.id.delete1:
            case R.id.deletefolder:
                dialog_deleteAll();
                break;

            case R.id.rename:
            case R.id.renamefolder:
                dialog_Rename();
                break;

            case R.id.move:
                dialog_move();
                break;

            case R.id.printMain:
                dialog_print();
                break;
        }
    }


    /**
     * Inflates the menu, keeps the items the selection bars hide and show, and restyles the search
     * view for the theme. Each text change or submit filters both adapters with the same query.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.main_manu, menu);

        search = menu.findItem(R.id.search);
        grid = menu.findItem(R.id.gride);
        sort = menu.findItem(R.id.sort);
        searchView = (SearchView) search.getActionView();

        // Returning true replaces the SearchView's default close handling. The view is collapsed
        // here by hand, and both adapters are redrawn.
        searchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                searchView.onActionViewCollapsed();
                filesAdapter.notifyDataSetChanged();
                folderAdapter.notifyDataSetChanged();
                return true;
            }
        });

        // The grid item's icon shows the current layout mode, read from the stored preference.
        viewAs = menu.findItem(R.id.gride);
        if (AppPref.isGridView(context)) {
            viewAs.setIcon(R.drawable.ic_grid);
        } else {
            viewAs.setIcon(R.drawable.ic_list);
        }

        // These ids belong to the appcompat SearchView's own layout; the hint, text and close icon
        // are recoloured so they stay readable on either theme.
        EditText searchEditText = searchView.findViewById(R.id.search_src_text);
        searchEditText.setHint("Search..");

        ImageView v = searchView.findViewById(R.id.search_button);
        v.setImageResource(R.drawable.ic_search);

        ImageView closeButton = searchView.findViewById(R.id.search_close_btn);

        if (AppPref.getDayNightTheme(MainActivity.this)) {
            searchEditText.setHintTextColor(getResources().getColor(R.color.txtColor));
            searchEditText.setTextColor(getResources().getColor(R.color.txtColor));
            closeButton.setColorFilter(getResources().getColor(R.color.txtColor));
        } else {
            searchEditText.setHintTextColor(getResources().getColor(R.color.white));
            searchEditText.setTextColor(getResources().getColor(R.color.white));
            closeButton.setColorFilter(getResources().getColor(R.color.white));
        }

        // An unbounded max width lets the expanded search field take the full toolbar width.
        searchView.setMaxWidth(Integer.MAX_VALUE);

        // listening to search query text change
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // filter recycler view when query submitted
                searchView.clearFocus();
                // Clearing focus hides the keyboard after a submit. Returning false leaves the
                // SearchView's own submit handling in place.
                filesAdapter.getFilter().filter(query);
                folderAdapter.getFilter().filter(query);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String query) {
                // filter recycler view when text is changed
                filesAdapter.getFilter().filter(query);
                folderAdapter.getFilter().filter(query);
                return false;
            }
        });

        //search handler
        SearchManager searchManager = (SearchManager) this.getSystemService(Context.SEARCH_SERVICE);
        // Links the search view to this activity's searchable configuration through the system
        // SearchManager.
        searchView.setSearchableInfo(searchManager.getSearchableInfo(this.getComponentName()));

        return true;
    }


    /**
     * The grid item flips the stored preference, updates the icon and rebuilds the adapters
     * through setAdapter. The four sort items sort the full lists with comparators exposed by the
     * adapters and then redraw. Every item is also passed on to super.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            case R.id.gride:
                AppPref.setIsGridView(MainActivity.this, !AppPref.isGridView(this));
                if (AppPref.isGridView(context)) {
                    viewAs.setIcon(R.drawable.ic_grid);
                    notifyAdapter();
                } else {
                    viewAs.setIcon(R.drawable.ic_list);
                    notifyAdapter();
                }
                setAdapter();
                break;

            case R.id.lastmodifiedasc:
                // Files and folders are sorted with matching comparators, so both sections follow
                // the same order.
                Collections.sort(filesArrayList, filesAdapter.Ascending_date);
                filesAdapter.notifyDataSetChanged();
                Collections.sort(directoryArrayList, folderAdapter.Ascending_date);
                folderAdapter.notifyDataSetChanged();
                break;

            case R.id.lastmodifieddec:
                Collections.sort(filesArrayList, filesAdapter.descending_date);
                filesAdapter.notifyDataSetChanged();
                Collections.sort(directoryArrayList, folderAdapter.descending_date);
                folderAdapter.notifyDataSetChanged();
                break;

            case R.id.namease:
                Collections.sort(filesArrayList, filesAdapter.Ascending_name);
                filesAdapter.notifyDataSetChanged();
                Collections.sort(directoryArrayList, folderAdapter.Ascending_name);
                folderAdapter.notifyDataSetChanged();
                break;

            case R.id.namedec:
                Collections.sort(filesArrayList, filesAdapter.descending_name);
                filesAdapter.notifyDataSetChanged();
                Collections.sort(directoryArrayList, folderAdapter.descending_name);
                folderAdapter.notifyDataSetChanged();
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Reloads the current folder. The selection is dropped and selection mode ends first, because
     * the listed objects are about to be replaced.
     */
    public void getData() {

        Log.d("Getdata", "1234");

        selectedFolderItem.clear();
        isMultiDelete = false;

        ArrayList<Files> files1 = new ArrayList<>();
        ArrayList<Directory> directories = new ArrayList<>();

        // The spinner stays up until the main-thread subscriber has swapped in the new lists.
        binding.progress.setVisibility(View.VISIBLE);

        // The folder is read into its own lists on an io thread; the adapters' lists change only
        // on the main thread, just before they are notified.
        disposable.add(Observable.fromCallable(() -> {
                    File files = new File(AppPref.getCurrentPath(context));
                    File[] list = files.listFiles();
                    // listFiles returns null if the path is not a readable directory; in that case
                    // both lists end up empty and the screen shows its empty state.
                    if (list != null) {
                        for (File value : list) {
                            if (value.isDirectory())
                                directories.add(new Directory(value.getPath(), value.getName(), true, value.lastModified()));
                            else {
                                // Every file is read in full even though only a preview is kept;
                                // getThreeLine cuts it to the first 150 characters.
                                String readText = Constant.fileRead(String.valueOf(value));
                                files1.add(new Files(value.getPath(), value.getName(), getThreeLine(readText), false, value.lastModified()));
                            }
                        }
                    }
                    // RxJava 2 does not allow fromCallable to return null, so a constant is
                    // returned and the subscriber ignores it.
                    return false;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(done -> {
                            // The shared instances are cleared and refilled rather than replaced,
                            // so adapters and other holders of these references see the new
                            // contents.
                            filesArrayList.clear();
                            directoryArrayList.clear();
                            filesArrayList.addAll(files1);
                            directoryArrayList.addAll(directories);
                            // Handing the full lists back to the adapters also drops whatever
                            // filtered list the adapters held.
                            filesAdapter.setList(filesArrayList);
                            folderAdapter.setList(directoryArrayList);
                            notifyAdapter();
                            // The section and empty-state visibility, and the toolbar title,
                            // depend on the new lists and path, so they are refreshed only after
                            // the swap.
                            setnoData();
                            setupToolbarView();
                            binding.progress.setVisibility(View.GONE);
                        }
                ));

    }

    /**
     * Redraws whichever adapters exist. The null checks matter because the grid toggle can call
     * this before setAdapter has created the adapters.
     */
    public void notifyAdapter() {
        if (filesAdapter != null && folderAdapter != null) {
            filesAdapter.notifyDataSetChanged();
            folderAdapter.notifyDataSetChanged();
        }
        if (filesAdapter != null) {
            filesAdapter.notifyDataSetChanged();
        }
        if (folderAdapter != null) {
            folderAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Shares the first selected entry as a content Uri from FileProvider. The authority, the
     * package name plus ".provider", has to match a provider declared in the app manifest, or
     * getUriForFile throws.
     */
    private void ShareFile() {

        Intent sendIntent = new Intent(Intent.ACTION_SEND);

        File files = new File(((Files) selectedFolderItem.get(0)).getFilesPath());
        Uri uri = FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".provider", files);

        sendIntent.setType("text/plain");
        sendIntent.setAction(Intent.ACTION_SEND);
        // The read grant lets the receiving app open the content Uri without holding storage
        // permission.
        sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        sendIntent.putExtra(Intent.EXTRA_STREAM, uri);

        startActivity(Intent.createChooser(sendIntent, "Select App to Share your File."));
    }

    /**
     * Rename dialog for the first selected item. It is pre-filled with the base name, so
     * "chapter1.md" shows "chapter1". A file keeps its original extension: typing "draft" for
     * "chapter1.md" gives "draft.md" in the current folder. A folder takes the typed name as it
     * is. An existing target is refused with a toast.
     */
    public void dialog_Rename() {
        final DialogRenameBinding dialogRenameBinding = DataBindingUtil.inflate(LayoutInflater.from(MainActivity.this), R.layout.dialog_rename, null, false);
        Dialog dialog = new Dialog(MainActivity.this);
        dialog.setContentView(dialogRenameBinding.getRoot());
        Window window = dialog.getWindow();
        if (window != null) {
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, and as tall as the content.
            // The transparent window background lets the layout's own rounded background show.
            window.setLayout(-1, -2);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        dialog.show();

        if (selectedFolderItem.get(0) instanceof Files)
            dialogRenameBinding.titleEdit.setText(FilenameUtils.getBaseName(((Files) selectedFolderItem.get(0)).getFilesName()));
        else
            dialogRenameBinding.titleEdit.setText(FilenameUtils.getBaseName(((Directory) selectedFolderItem.get(0)).getDirName()));

        dialogRenameBinding.okbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String fileName = dialogRenameBinding.titleEdit.getText().toString().trim();
                // Names rejected by Constant.isValidSaveName only produce a toast, and the dialog
                // stays open.
                if (Constant.isValidSaveName(fileName)) {
                    // Renaming runs only when exactly one item is selected; with more, pressing OK
                    // does nothing.
                    if (selectedFolderItem.size() == 1)
                        if (selectedFolderItem.get(0) instanceof Files) {
                            File file = new File(((Files) selectedFolderItem.get(0)).getFilesPath());
                            String fileExt = FilenameUtils.getExtension(file.getName());
                            // The new file is placed in the current path; that is also the parent
                            // of every listed item, because getData lists only the current path.
                            File renamefile = new File(AppPref.getCurrentPath(context), fileName + "." + fileExt);

                            // The existence check stops the rename from replacing another file
                            // with the same name and extension.
                            if (!renamefile.exists()) {
                                file.renameTo(renamefile);
                                // Both the old path and the new one go through
                                // Constant.refreshFiles.
                                Constant.refreshFiles(context, file);
                                Constant.refreshFiles(context, renamefile);
                                ((Files) selectedFolderItem.get(0)).setDirectory(false);
                                ((Files) selectedFolderItem.get(0)).setFilesName(renamefile.getName());
                                ((Files) selectedFolderItem.get(0)).setFilesPath(String.valueOf(renamefile));
                                ((Files) selectedFolderItem.get(0)).setLastModified(System.currentTimeMillis());
                                ((Files) selectedFolderItem.get(0)).setIsselected(false);
                                // The model was changed in place, so its slot in the full list is
                                // found with indexOf on the same object and redrawn.
                                int sahi_index = filesArrayList.indexOf((Files) selectedFolderItem.get(0));
                                filesArrayList.set(sahi_index, (Files) selectedFolderItem.get(0));
                                filesAdapter.notifyItemChanged(sahi_index);
                                // Removing the only entry empties the selection before the default
                                // bars are restored.
                                selectedFolderItem.remove(0);
                                isMultiDelete = false;
                                noFileSelected();
                                dialog.cancel();
                            } else {
                                Toast.makeText(context, "File already exists", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            // A folder is renamed within the current path, and no extension is
                            // added.
                            File folder = new File(((Directory) selectedFolderItem.get(0)).getDirPath());
                            File renameFolder = new File(AppPref.getCurrentPath(context), fileName);
                            if (!renameFolder.exists()) {
                                folder.renameTo(renameFolder);
                                Constant.refreshFiles(context, folder);
                                Constant.refreshFiles(context, renameFolder);
                                ((Directory) selectedFolderItem.get(0)).setDirectory(false);
                                ((Directory) selectedFolderItem.get(0)).setDirName(fileName);
                                ((Directory) selectedFolderItem.get(0)).setDirPath(String.valueOf(renameFolder));
                                ((Directory) selectedFolderItem.get(0)).setLastModified(System.currentTimeMillis());
                                ((Directory) selectedFolderItem.get(0)).setIsselected(false);
                                // Same in-place update as for files, applied to the folder list
                                // and the folder adapter.
                                int pos = directoryArrayList.indexOf(selectedFolderItem.get(0));
                                directoryArrayList.set(pos, (Directory) selectedFolderItem.get(0));
                                folderAdapter.notifyItemChanged(pos);
                                selectedFolderItem.remove(0);
                                isMultiDelete = false;
                                noFileSelected();
                                dialog.cancel();
                            } else {
                                Toast.makeText(context, "File already exists", Toast.LENGTH_SHORT).show();
                            }
                        }
                } else {
                    Toast.makeText(context, "Please Enter Valid Name.", Toast.LENGTH_SHORT).show();
                }
            }
        });


        // Cancelling clears the selected flag of the first entry, redraws its row in the full list
        // and leaves selection mode.
        dialogRenameBinding.cancelbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectedFolderItem.get(0) instanceof Files) {
                    ((Files) selectedFolderItem.get(0)).setIsselected(false);
                    filesArrayList.set(filesArrayList.indexOf((Files) selectedFolderItem.get(0)), (Files) selectedFolderItem.get(0));
                    filesAdapter.notifyItemChanged(filesArrayList.indexOf((Files) selectedFolderItem.get(0)));
                } else {
                    ((Directory) selectedFolderItem.get(0)).setIsselected(false);
                    directoryArrayList.set(directoryArrayList.indexOf((Directory) selectedFolderItem.get(0)), (Directory) selectedFolderItem.get(0));
                    folderAdapter.notifyItemChanged(directoryArrayList.indexOf((Directory) selectedFolderItem.get(0)));
                }
                selectedFolderItem.clear();
                isMultiDelete = false;
                noFileSelected();
                dialog.dismiss();
            }
        });
    }

    /**
     * Print dialog for the first selected file. PrintDisplay loads a plain preview, then each
     * spinner is preset from saved settings. After that, changing a spinner re-renders the preview
     * through printApplyChanges(false), and OK renders once more with printing turned on.
     */
    public void dialog_print() {

        isFontSpinner = false;
        isAlignmentSpinner = false;
        isLineSpacingSpinner = false;
        isCountDisplay = false;
        dialogPrintBinding = DataBindingUtil.inflate(LayoutInflater.from(MainActivity.this), R.layout.dialog_print, null, false);
        Dialog dialog = new Dialog(MainActivity.this);
        dialog.setContentView(dialogPrintBinding.getRoot());
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(-1, -2);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }

        // PrintDisplay starts its io work before the dialog is shown; its result is loaded into
        // the dialog's WebView when it arrives.
        PrintDisplay();

        dialog.show();

        // Setup Font Spinner Adapter
        Typeface_Adapter typefaceAdapter = new Typeface_Adapter(context, 0, FontUtils.getFontFamilyList(),
                true);
        dialogPrintBinding.typefaceSpinner.setAdapter(typefaceAdapter);
        dialogPrintBinding.typefaceSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (AppPref.getDayNightTheme(context)) {
                    // Child 0 of the spinner is the view showing the current selection; its label
                    // is recoloured for the theme on every selection.
                    TextView textView = adapterView.getChildAt(0).findViewById(R.id.dnsName);
                    textView.setTextColor(ContextCompat.getColor(context, R.color.txtColor));
                } else {
                    TextView textView = adapterView.getChildAt(0).findViewById(R.id.dnsName);
                    textView.setTextColor(ContextCompat.getColor(context, R.color.folders_nameBlack));
                }

                // The first callback comes from the spinner's own setup and only sets the flag.
                // Each later one re-renders the preview with the new settings.
                if (!isFontSpinner)
                    isFontSpinner = true;
                else
                    printApplyChanges(false);

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // The spinner is preset to the saved body font's position in the same family list the
        // adapter was built from.
        dialogPrintBinding.typefaceSpinner.setSelection(FontUtils.getFontFamilyList().indexOf(AppPref.getBodyFont(context)));

        // Setup Alignment Spinner Adapter
        ArrayList<String> alignList = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.alignment)));
        AlinmentSpinner_Adapter arrAdapter = new AlinmentSpinner_Adapter(context, 0, alignList, true);
        dialogPrintBinding.AlinmentSpinner.setAdapter(arrAdapter);
        dialogPrintBinding.AlinmentSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (AppPref.getDayNightTheme(context)) {
                    TextView textView = adapterView.getChildAt(0).findViewById(R.id.dnsName);
                    textView.setTextColor(ContextCompat.getColor(context, R.color.txtColor));
                } else {
                    TextView textView = adapterView.getChildAt(0).findViewById(R.id.dnsName);
                    textView.setTextColor(ContextCompat.getColor(context, R.color.folders_nameBlack));
                }


                if (!isAlignmentSpinner)
                    isAlignmentSpinner = true;
                else
                    printApplyChanges(false);

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // Alignment and line spacing are preset by looking up the saved string in the same
        // resource array the spinner shows.
        dialogPrintBinding.AlinmentSpinner.setSelection(alignList.indexOf(AppPref.getAlignement(context)));

        // Setup Line Spacing Adapter
        ArrayList<String> lineSpaceList = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.linespacing)));
        AlinmentSpinner_Adapter lineSpaceAdapter = new AlinmentSpinner_Adapter(context, 0, lineSpaceList, true);
        dialogPrintBinding.lineSpacingSpinner.setAdapter(lineSpaceAdapter);
        dialogPrintBinding.lineSpacingSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                if (AppPref.getDayNightTheme(context)) {
                    TextView textView = adapterView.getChildAt(0).findViewById(R.id.dnsName);
                    textView.setTextColor(ContextCompat.getColor(context, R.color.txtColor));
                } else {
                    TextView textView = adapterView.getChildAt(0).findViewById(R.id.dnsName);
                    textView.setTextColor(ContextCompat.getColor(context, R.color.folders_nameBlack));
                }

                if (!isLineSpacingSpinner)
                    isLineSpacingSpinner = true;
                else
                    printApplyChanges(false);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        dialogPrintBinding.lineSpacingSpinner.setSelection(lineSpaceList.indexOf(AppPref.getLineSpacing(context)));


        // Toggling the count switch only changes the flag and its icon. The preview is not
        // re-rendered; the new value takes effect on the next spinner change or on OK.
        dialogPrintBinding.cuntSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isCountDisplay) {
                    isCountDisplay = false;
                    dialogPrintBinding.cuntSwitch.setImageResource(R.drawable.switch_off);
                } else {
                    isCountDisplay = true;

                    if (AppPref.getDayNightTheme(context)) {
                        dialogPrintBinding.cuntSwitch.setImageResource(R.drawable.switch_on);
                    } else {
                        dialogPrintBinding.cuntSwitch.setImageResource(R.drawable.switch_on2);
                    }
                }
            }
        });


        dialogPrintBinding.okbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The dialog is dismissed right after the render starts; the print job is started
                // later by MyCustomizedWebClient once the page has finished loading.
                printApplyChanges(true);
                dialog.dismiss();

            }
        });

        dialogPrintBinding.cancelbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((Files) selectedFolderItem.get(0)).setIsselected(false);
                // Clears the first entry's selected flag, redraws its row and leaves selection
                // mode. This mirrors the cancel buttons of the other dialogs.
                filesArrayList.set(filesArrayList.indexOf((Files) selectedFolderItem.get(0)), (Files) selectedFolderItem.get(0));
                filesAdapter.notifyItemChanged(filesArrayList.indexOf((Files) selectedFolderItem.get(0)));
                selectedFolderItem.clear();
                isMultiDelete = false;
                noFileSelected();
                dialog.dismiss();
            }
        });

    }

    /**
     * Builds a render job for the first selected file. Alignment and line spacing are mapped from
     * spinner positions by FileDataGetter, and the font path is taken from the family list at the
     * font spinner's position. The job calls back with HTML. isprint picks loadUrlPrint, which
     * also starts a print job, or loadUrl, which only updates the preview.
     */
    public void printApplyChanges(boolean isprint) {
        // Print

        dialogPrintBinding.progress.setVisibility(View.VISIBLE);

        htmlDataAsync = new PrintPdfDataAsync(context,
                ((Files) selectedFolderItem.get(0)).getFilesPath(),
                FileDataGetter.getAlignmentforPdf((dialogPrintBinding.AlinmentSpinner.getSelectedItemPosition())),
                FileDataGetter.getLineSpacingForPdf(dialogPrintBinding.lineSpacingSpinner.getSelectedItemPosition()),
                FontUtils.getFontFamilyList().get(dialogPrintBinding.typefaceSpinner
                        .getSelectedItemPosition()).getFontPath(),
                isCountDisplay,
                new PrintPdfDataAsync.OnHtmlReadString() {
                    @Override
                    public void onReadHtml(String data) {
                        // Both branches do the same thing: load the HTML with or without printing,
                        // then hide the dialog's progress bar.
                        if (FilenameUtils.getExtension(((Files) selectedFolderItem.get(0)).getFilesPath()).equals("txt")) {

                            if (isprint)
                                loadUrlPrint(data);
                            else
                                loadUrl(data);
                            dialogPrintBinding.progress.setVisibility(View.GONE);
                        } else {
                            if (isprint)
                                loadUrlPrint(data);
                            else
                                loadUrl(data);
                            dialogPrintBinding.progress.setVisibility(View.GONE);
                        }
                    }
                }
        );
        // Starts the job; the HTML arrives later through onReadHtml.
        htmlDataAsync.printpdfdata();

    }

    /**
     * Configures the preview WebView for overview-scaled, zoomable pages, then loads the HTML. The
     * asset base URL lets relative references in the HTML resolve to files in the app's assets. A
     * null string leaves the current page in place.
     */
    public void loadUrl(String htmlCode) {

        try {
            WebSettings webSettings = dialogPrintBinding.printtxt.getSettings();
            webSettings.setJavaScriptEnabled(true);
            webSettings.setLoadWithOverviewMode(true);
            webSettings.setUseWideViewPort(true);
            webSettings.setBuiltInZoomControls(true);
            webSettings.setDisplayZoomControls(false);
            webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
            if (htmlCode != null)
                dialogPrintBinding.printtxt.loadDataWithBaseURL("file:///android_asset/", htmlCode, "text/html", "UTF-8", null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same as loadUrl, but first installs MyCustomizedWebClient, whose onPageFinished sends the
     * loaded page to the print system. Printing therefore waits until the HTML has been fully
     * loaded.
     */
    public void loadUrlPrint(String htmlCode) {

        try {
            WebSettings webSettings = dialogPrintBinding.printtxt.getSettings();
            webSettings.setJavaScriptEnabled(true);
            webSettings.setLoadWithOverviewMode(true);
            webSettings.setUseWideViewPort(true);
            webSettings.setBuiltInZoomControls(true);
            webSettings.setDisplayZoomControls(false);
            webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
            dialogPrintBinding.printtxt.setWebViewClient(new MyCustomizedWebClient());
            if (htmlCode != null)
                dialogPrintBinding.printtxt.loadDataWithBaseURL("file:///android_asset/", htmlCode, "text/html", "UTF-8", null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the WebView's content to the system print service as one job named "TextEditor_PDF",
     * on A4 paper at 600 by 600 dpi with no minimum margins. Any exception is only logged.
     */
    public void createWebPrintJob(WebView webView) {
        try {
            PrintManager pm = (PrintManager) context.getSystemService(Context.PRINT_SERVICE);
            pm.print("TextEditor_PDF", webView.createPrintDocumentAdapter("TextEditor_PDF"),
                    new PrintAttributes.Builder()
                            .setMediaSize(PrintAttributes.MediaSize.ISO_A4)
                            .setResolution(new PrintAttributes.Resolution("pdf", "pdf", 600, 600))
                            .setMinMargins(PrintAttributes.Margins.NO_MARGINS).build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the first selected file on an io thread and converts it from markdown to HTML, storing
     * both results in fields. On the main thread a ".txt" file is shown as raw plain text and
     * anything else as rendered HTML. An error only hides the progress bar.
     */
    public void PrintDisplay() {
        binding.progress.setVisibility(View.VISIBLE);
        disposable.add(Observable.fromCallable(() -> {
                    readText = Constant.fileRead(((Files) selectedFolderItem.get(0)).getFilesPath());
                    AndDown andDownEngine = new AndDown();
                    // markdown extension flags, default HTML renderer flags
                    resultTxt = andDownEngine.markdownToHtml(readText, 307, 0);
                    return false;
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(done -> {
                            binding.progress.setVisibility(View.GONE);
                            // The extension comes from the file name here, while printApplyChanges
                            // takes it from the path; both give the same result for listed files.
                            if (FilenameUtils.getExtension(((Files) selectedFolderItem.get(0)).getFilesName()).equals("txt")) {
                                dialogPrintBinding.printtxt.loadDataWithBaseURL(null, readText, "text/plain", "utf-8", null);
                            } else {
                                loadUrl(resultTxt);
                            }
                        }, throwable -> binding.progress.setVisibility(View.GONE)
                ));
    }


    /**
     * Delete confirmation for the whole selection. The local binding shadows the activity's
     * binding field, so binding inside the listeners refers to the dialog's views.
     */
    public void dialog_deleteAll() {
        DialogDeleteBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_delete, null, false);
        Dialog dialog = new Dialog(MainActivity.this);
        dialog.setContentView(binding.getRoot());
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(-1, -2);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        dialog.show();

        binding.okbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each item is looked up in the adapter's current list after earlier removals, so
                // its position is valid when notifyItemRemoved is called. An item is removed from
                // the lists only if FileDataGetter reports that it was deleted, so items that
                // could not be deleted stay listed.
                for (Object o : selectedFolderItem) {
                    if (o instanceof Files) {
                        int pos = filesAdapter.getList().indexOf((Files) o);
                        if (FileDataGetter.deleteFile(new File(filesAdapter.getList().get(pos).getFilesPath()))) {
                            // While filtered, the adapter list is separate, so the full list has
                            // to lose the item as well.
                            if (filesAdapter.isFilter)
                                filesArrayList.remove((Files) o);
                            filesAdapter.getList().remove(filesAdapter.getList().get(pos));
                            filesAdapter.notifyItemRemoved(pos);
                        }
                    } else {
                        int pos = folderAdapter.getList().indexOf((Directory) o);
                        if (FileDataGetter.deleteFolder(new File(folderAdapter.getList().get(pos).getDirPath()))) {
                            if (folderAdapter.isFilter)
                                directoryArrayList.remove((Directory) o);
                            folderAdapter.getList().remove(folderAdapter.getList().get(pos));
                            folderAdapter.notifyItemRemoved(pos);
                        }
                    }
                }
                // After the removals, the section headers and the empty state are recomputed; then
                // selection mode ends and the default bars return.
                setnoData();
                selectedFolderItem.clear();
                if (selectedFolderItem.size() == 0) {
                    isMultiDelete = false;
                    noFileSelected();
                }
                dialog.dismiss();
            }
        });

        // Cancelling deselects every chosen item, looking each one up in the full lists to redraw
        // its row, then leaves selection mode.
        binding.cancelbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                for (Object o : selectedFolderItem) {
                    if (o instanceof Files) {
                        int sahi_pos = filesArrayList.indexOf((Files) o);
                        ((Files) o).setIsselected(false);
                        filesArrayList.set(sahi_pos, (Files) o);
                        filesAdapter.notifyItemChanged(sahi_pos);
                    } else {
                        int sahi_pos = directoryArrayList.indexOf((Directory) o);
                        ((Directory) o).setIsselected(false);
                        directoryArrayList.set(sahi_pos, (Directory) o);
                        folderAdapter.notifyItemChanged(sahi_pos);
                    }
                }
                selectedFolderItem.clear();
                isMultiDelete = false;
                noFileSelected();
            }
        });

    }

    /**
     * Passes the current subfolder list to the move-dialog adapter and re-attaches it so the
     * browser shows the new level.
     */
    private void setAdapterStorage() {
        if (directoryModelArrayList != null) {
            fileAdapter.setListContent(directoryModelArrayList);
            dialogMoveBinding.folderList.setAdapter(fileAdapter);
        }
    }

    /**
     * Move dialog for the first selected file. It starts at the local root, lists subfolders
     * through StorageAdapter, and on OK moves the file into absolutepath, which is the folder
     * currently shown. A click from the adapter's listener closes the dialog.
     */
    public void dialog_move() {
        dialogMoveBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_move, null, false);
        Dialog dialog = new Dialog(MainActivity.this);
        dialog.setContentView(dialogMoveBinding.getRoot());
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(-1, -2);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        fileAdapter = new StorageAdapter(context, MainActivity.this, new ClickListner() {
            @Override
            public void click(int position) {
                if (dialog != null)
                    dialog.dismiss();
            }
        });
        // Fills the browser with the root's subfolders and sets absolutepath to the root, so
        // pressing OK right away targets the root.
        populateRecyclerViewValues(Constant.getLocalDir(context));
        dialog.show();

        dialogMoveBinding.folderList.setLayoutManager(new LinearLayoutManager(context));

        dialogMoveBinding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Going up a level is handled by the adapter's goBack.
                setupBackView();
            }
        });

        dialogMoveBinding.okbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Files myFiles = (Files) selectedFolderItem.get(0);
                File aFile = new File(myFiles.getFilesPath());
                String fileParent = aFile.getParent();
                // The parent and the destination are compared ignoring case. For example, a file
                // in ".../Stories" with ".../Stories" shown only gets the toast.
                if (!fileParent.equalsIgnoreCase(absolutepath)) {
                    // The row leaves the current listing before the move runs, because once moved
                    // the file no longer belongs to this folder.
                    int column = filesAdapter.getList().indexOf(myFiles);
                    if (filesAdapter.isFilter)
                        filesArrayList.remove(myFiles);
                    filesAdapter.getList().remove(column);
                    filesAdapter.notifyItemRemoved(column);
                    // Only the path, the destination folder and the context are passed; the move
                    // itself is done by FileDataGetter.
                    FileDataGetter.moveFile(aFile.getPath(), absolutepath, context);
                    selectedFolderItem.clear();
                    isMultiDelete = false;
                    noFileSelected();
                    dialog.dismiss();
                } else {
                    Toast.makeText(context, "Not move file in same folder", Toast.LENGTH_SHORT).show();
                }
            }
        });

        dialogMoveBinding.cancelbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((Files) selectedFolderItem.get(0)).setIsselected(false);
                filesArrayList.set(filesArrayList.indexOf((Files) selectedFolderItem.get(0)), (Files) selectedFolderItem.get(0));
                filesAdapter.notifyItemChanged(filesArrayList.indexOf((Files) selectedFolderItem.get(0)));
                selectedFolderItem.clear();
                isMultiDelete = false;
                noFileSelected();
                dialog.dismiss();
            }
        });
    }

    private void setupBackView() {
        fileAdapter.goBack();
    }

    /**
     * New-folder dialog. A name that is blank after trimming gets a toast. Otherwise
     * Constant.getMakeFolder creates the folder, and its Directory entry takes the text after the
     * last "/", so ".../Stories/Ideas" is listed as "Ideas".
     */
    public void dialog_Folder() {
        DialogNewFolderBinding dialogNewFolderBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_new_folder, null, false);
        Dialog dialog = new Dialog(MainActivity.this);
        dialog.setContentView(dialogNewFolderBinding.getRoot());
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(-1, -2);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        dialog.show();


        dialogNewFolderBinding.okbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (TextUtils.isEmpty(dialogNewFolderBinding.titleEdit.getText().toString().trim())) {
                    Toast.makeText(context, "Enter Folder Name", Toast.LENGTH_SHORT).show();
                } else {
                    String foldername = dialogNewFolderBinding.titleEdit.getText().toString().trim();
                    File folder = Constant.getMakeFolder(context, foldername);

                    Directory directory = new Directory(String.valueOf(folder), String.valueOf(folder)
                            .substring(String.valueOf(folder).lastIndexOf("/") + 1), true, System.currentTimeMillis());
                    // While filtered, the full list has to receive the new folder as well as the
                    // adapter's own list.
                    if (folderAdapter.isFilter)
                        directoryArrayList.add(directory);
                    folderAdapter.getList().add(directory);
                    folderAdapter.notifyDataSetChanged();
                    setnoData();
                    dialog.dismiss();
                }
            }
        });

        dialogNewFolderBinding.cancelbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Info sheet for the first selected file: path, last-modified date in Constant.DATE_FORMAT,
     * and size on disk. It cannot be cancelled, so only its button closes it, and that button also
     * clears the selection.
     */
    public void dialog_info() {

        DialogInfoBinding dialogInfoBinding = DataBindingUtil
                .inflate(LayoutInflater.from(context), R.layout.dialog_info, null, false);
        BottomSheetDialog dialog = new BottomSheetDialog(context, R.style.BottomSheetDialog);
        dialog.setContentView(dialogInfoBinding.getRoot());
        dialog.setCancelable(false);
        dialog.show();
        // The data binding model fills whatever fields the layout binds directly; path, date and
        // size are set by hand below.
        dialogInfoBinding.setModel((Files) selectedFolderItem.get(0));

        String path = ((Files) selectedFolderItem.get(0)).getFilesPath();
        Log.e("path1234 :- ", path);

        dialogInfoBinding.path.setText(path);

        long lastModified = ((Files) selectedFolderItem.get(0)).getLastModified();

        dialogInfoBinding.latestmodification
                .setText(Constant.getFormattedDate(lastModified, Constant.DATE_FORMAT));

        File file = new File(((Files) selectedFolderItem.get(0)).getFilesPath());
        // File.length returns 0 for a path that no longer exists, so a missing file shows the
        // formatted size of 0.
        long length = file.length();
        String size = FileDataGetter.getFileSize(length);

        dialogInfoBinding.size.setText(size);

        dialogInfoBinding.canclebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((Files) selectedFolderItem.get(0)).setIsselected(false);
                filesArrayList.set(filesArrayList.indexOf((Files) selectedFolderItem.get(0)), (Files) selectedFolderItem.get(0));
                filesAdapter.notifyItemChanged(filesArrayList.indexOf((Files) selectedFolderItem.get(0)));
                selectedFolderItem.clear();
                isMultiDelete = false;
                noFileSelected();
                dialog.dismiss();
            }
        });

    }


    /**
     * Bottom sheet with four choices: new markdown file, new text file, import, cancel. The three
     * option rows use a different background for each theme.
     */
    public void dialog_File() {
        DialogBottomsheetFileBinding bottomsheetFileBinding = DataBindingUtil
                .inflate(LayoutInflater.from(context), R.layout.dialog_bottomsheet_file, null, false);
        BottomSheetDialog dialog = new BottomSheetDialog(context, R.style.BottomSheetDialog);
        dialog.setContentView(bottomsheetFileBinding.getRoot());
        dialog.show();

        if (AppPref.getDayNightTheme(context)) {
            bottomsheetFileBinding.layout1.setBackground(getDrawable(R.drawable.dialog_new_file_txt));
            bottomsheetFileBinding.layout2.setBackground(getDrawable(R.drawable.dialog_new_file_txt));
            bottomsheetFileBinding.layout3.setBackground(getDrawable(R.drawable.dialog_new_file_txt));
        } else {
            bottomsheetFileBinding.layout1.setBackground(getDrawable(R.drawable.dialog_black));
            bottomsheetFileBinding.layout2.setBackground(getDrawable(R.drawable.dialog_black));
            bottomsheetFileBinding.layout3.setBackground(getDrawable(R.drawable.dialog_black));
        }

        bottomsheetFileBinding.newMdBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, Create_MDdocument.class);
                // The created file is added only when the result has isChange false, the opposite
                // of the edit flow in setAdapter; the new row goes into the adapter list, and into
                // the full list too while filtered.
                activityLauncher.launch(intent, result -> {
                    if (result.getResultCode() == RESULT_OK) {
                        Files filesModel = result.getData().getParcelableExtra("file");
                        boolean isChange = result.getData().getBooleanExtra("isChange", false);
                        if (!isChange) {
                            if (filesAdapter.isFilter)
                                filesArrayList.add(filesModel);
                            filesAdapter.getList().add(filesModel);
                            filesAdapter.notifyDataSetChanged();
                            setnoData();
                        }
                    }
                    dialog.dismiss();
                });
                // The sheet closes as soon as the editor is launched; the dismiss inside the
                // result callback runs again when the editor returns.
                dialog.dismiss();
            }
        });


        bottomsheetFileBinding.newtxtBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, Create_TXT_Document.class);

                activityLauncher.launch(intent, result -> {
                    if (result.getResultCode() == RESULT_OK) {
                        Files filesModel = result.getData().getParcelableExtra("file");
                        boolean isChange = result.getData().getBooleanExtra("isChange", false);
                        if (!isChange) {
                            if (filesAdapter.isFilter)
                                filesArrayList.add(filesModel);
                            filesAdapter.getList().add(filesModel);
                            filesAdapter.notifyDataSetChanged();
                            setnoData();
                        }
                    }
                    dialog.dismiss();
                });
                dialog.dismiss();
            }
        });


        bottomsheetFileBinding.Import.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = null;
                intent = new Intent(Intent.ACTION_GET_CONTENT);
                // On KitKat and later ACTION_OPEN_DOCUMENT is used, which can grant persistable
                // access. Older versions fall back to ACTION_GET_CONTENT.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
                    intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                    intent.setType("*/*");

                    String[] mimetypes = {"text/plain", "text/markdown"};

                    intent.putExtra(Intent.EXTRA_MIME_TYPES, mimetypes);
                    intent.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
                } else {
                    intent = new Intent(Intent.ACTION_GET_CONTENT);
                }

                // The category, type, MIME list and grant flags are applied after the branch, so
                // both intents get them.
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("*/*");
                String[] mimetypes = {"text/plain", "text/markdown"};

                intent.putExtra(Intent.EXTRA_MIME_TYPES, mimetypes);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                dialog.dismiss();
                activityLauncher.launch(intent, result -> {
                    if (result.getData() != null) {
                        Uri fileUri = result.getData().getData();
                        Files filemodel = Constant.importFile(context, fileUri, AppPref.getCurrentPath(context));
                        filesArrayList.add(filemodel);
                        filesAdapter.notifyDataSetChanged();
                        setnoData();
                    }
                });
            }
        });

        bottomsheetFileBinding.canclebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }


    /**
     * Shows each section header only when its full list has entries. When both are empty, it shows
     * the theme's empty-state image through Glide and hides both lists and headers. It reads the
     * full lists, so an active filter does not change the outcome.
     */
    public void setnoData() {

        if (filesArrayList.size() == 0) {
            binding.filefix.setVisibility(View.GONE);
        } else {
            binding.filefix.setVisibility(View.VISIBLE);
        }

        if (directoryArrayList.size() == 0) {
            binding.folder.setVisibility(View.GONE);
        } else {
            binding.folder.setVisibility(View.VISIBLE);
        }

        if (filesArrayList.size() == 0 && directoryArrayList.size() == 0) {
            binding.NoData.setVisibility(View.VISIBLE);

            if (AppPref.getDayNightTheme(context)) {
                Glide.with(context)
                        .load(R.drawable.no_data)
                        .into(binding.icNoData);
            } else {
                Glide.with(context)
                        .load(R.drawable.black_on_data)
                        .into(binding.icNoData);
            }

            binding.documentrecyclemain.setVisibility(View.GONE);
            binding.filerecyclemain.setVisibility(View.GONE);
            binding.filefix.setVisibility(View.GONE);
            binding.folder.setVisibility(View.GONE);
        } else {
            binding.NoData.setVisibility(View.GONE);
            binding.documentrecyclemain.setVisibility(View.VISIBLE);
            binding.filerecyclemain.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Toggles one file in the selection and its selected flag, then picks the bottom bar by
     * selection size. If the selection drops to zero, selection mode ends. The row at the adapter
     * position is redrawn even when selection mode is off.
     */
    private void multiSelectList(Files files) {
        int pos = filesAdapter.getList().indexOf(files);
        if (isMultiDelete) {
            if (selectedFolderItem.contains(files)) {
                selectedFolderItem.remove(files);
                files.setIsselected(false);
            } else {
                selectedFolderItem.add(files);
                files.setIsselected(true);
            }
            // Without a filter, the code treats positions in the adapter list and in
            // filesArrayList as matching, so the same index is written in both.
            if (!filesAdapter.isFilter)
                filesArrayList.set(pos, files);
            filesAdapter.getList().set(pos, files);

            if (selectedFolderItem.size() == 1) {
                onefileSelected();
            } else if (selectedFolderItem.size() > 1) {
                multiSelection();
            } else {
                noFileSelected();
                isMultiDelete = false;
            }
        }
        filesAdapter.notifyItemChanged(pos);
    }

    /**
     * Folder version of multiSelectList, working on the folder adapter and directoryArrayList with
     * the same shared selection.
     */
    private void multiSelectFolderList(Directory folder) {
        int pos = folderAdapter.getList().indexOf(folder);
        if (isMultiDelete) {
            if (selectedFolderItem.contains(folder)) {
                selectedFolderItem.remove(folder);
                folder.setIsselected(false);
            } else {
                selectedFolderItem.add(folder);
                folder.setIsselected(true);
            }
            if (!folderAdapter.isFilter)
                directoryArrayList.set(pos, folder);
            folderAdapter.getList().set(pos, folder);
            if (selectedFolderItem.size() == 1) {
                onefileSelected();
            } else if (selectedFolderItem.size() > 1) {
                multiSelection();
            } else {
                noFileSelected();
                isMultiDelete = false;
            }
        }
        folderAdapter.notifyItemChanged(pos);
    }


    /**
     * Back is handled in order: inside a subfolder, go up one level; otherwise, in selection mode,
     * clear the selection; otherwise leave, unless the rating prompt is still due. In that case it
     * is shown instead and marked, so the next back press leaves.
     */
    @Override
    public void onBackPressed() {
        if (!AppPref.getCurrentPath(context).equals(Constant.getLocalDir(context))) {
            // Cutting at the last "/" drops the final segment, so ".../Stories/Ideas" becomes
            // ".../Stories".
            int lastChar = AppPref.getCurrentPath(context).lastIndexOf("/");
            AppPref.setCurrentPath(context, AppPref.getCurrentPath(context).substring(0, lastChar));
            getData();
            noFileSelected();
        } else if (isMultiDelete) {
            // Every selected object has its flag cleared before the list is emptied, so no row
            // still looks selected after the redraw.
            for (Object o : selectedFolderItem) {
                if (o instanceof Files) {
                    ((Files) o).setIsselected(false);
                } else {
                    ((Directory) o).setIsselected(false);
                }
            }
            selectedFolderItem.clear();
            folderAdapter.notifyDataSetChanged();
            filesAdapter.notifyDataSetChanged();
            noFileSelected();
            isMultiDelete = false;
        } else if (AppPref.IsRateUs(MainActivity.this)
                && (AppPref.IsRateUsAction(MainActivity.this) || !Splash_Activity.showRateUs)) {
            // Leaves only once the rate prompt has been marked shown, and either its action is
            // recorded or the splash flag no longer asks for it.
            super.onBackPressed();
        } else {
            // Marks the prompt as shown and clears the splash flag before showing the rating
            // dialog, so the next back press reaches super.
            AppPref.setRateUs(MainActivity.this, true);
            Splash_Activity.showRateUs = false;
            Constant.showDialogRate(MainActivity.this, false);
        }
    }

    /**
     * Returns the first 150 characters as the list preview, or the whole text when it is shorter.
     * A 400-character file gives characters 0 to 149; a 90-character file is returned unchanged.
     */
    public String getThreeLine(String readText) {
        String onlytext = "";
        if (readText.length() > 150) {
            onlytext = readText.substring(0, 150);
        } else {
            onlytext = readText;
        }
        Log.i("getThreeLine", "getThreeLine: " + onlytext.length());
        return onlytext;
    }

    /**
     * Lists the subfolders of path for the move dialog; plain files are skipped, and a null
     * listFiles result leaves the list empty. At the local root the back row and path label are
     * hidden. path is recorded as absolutepath, so it becomes the move destination.
     */
    public void populateRecyclerViewValues(String path) {
        directoryModelArrayList = new ArrayList<>();
        if (path.equals(Constant.getLocalDir(context))) {
            dialogMoveBinding.backlayout.setVisibility(View.GONE);
            dialogMoveBinding.toppath.setVisibility(View.GONE);
        } else {
            dialogMoveBinding.backlayout.setVisibility(View.VISIBLE);
            dialogMoveBinding.toppath.setText(new File(path).getPath());
            dialogMoveBinding.toppath.setVisibility(View.VISIBLE);
        }
        File[] dirs = new File(path).listFiles();
        if (dirs != null) {
            for (int i = 0; i < dirs.length; i++) {
                if (dirs[i].isDirectory()) {
                    directoryModel = new StorageModel(dirs[i].getPath(), dirs[i].getName());
                    directoryModelArrayList.add(directoryModel);
                }
            }
        }
        absolutepath = path;
        setAdapterStorage();
    }


    /**
     * Default state with nothing selected: the main bottom bar is shown, all selection bars are
     * hidden, and search, grid and sort return to the toolbar.
     */
    public void noFileSelected() {
        binding.bottomMenu.setVisibility(View.GONE);

        binding.llBottom.setVisibility(View.VISIBLE);
        binding.bottomMenuDelete.setVisibility(View.GONE);
        binding.renameFolder.setVisibility(View.GONE);
        search.setVisible(true);
        grid.setVisible(true);
        sort.setVisible(true);
    }

    /**
     * One selected item: a single file gets the file action bar, and a single folder gets the
     * folder bar with rename. The toolbar actions are hidden in both cases.
     */
    public void onefileSelected() {
        if (selectedFolderItem.size() == 1 && selectedFolderItem.get(0) instanceof Files) {
            binding.bottomMenu.setVisibility(View.VISIBLE);
            binding.llBottom.setVisibility(View.GONE);
            binding.bottomMenuDelete.setVisibility(View.GONE);
            binding.renameFolder.setVisibility(View.GONE);
        } else {
            binding.bottomMenu.setVisibility(View.GONE);
            binding.llBottom.setVisibility(View.GONE);
            binding.bottomMenuDelete.setVisibility(View.GONE);
            binding.renameFolder.setVisibility(View.VISIBLE);
        }
        search.setVisible(false);
        grid.setVisible(false);
        sort.setVisible(false);
    }

    /**
     * Two or more items: only the delete bar is shown, because the other actions work on a single
     * item.
     */
    public void multiSelection() {
        binding.bottomMenu.setVisibility(View.GONE);
        binding.llBottom.setVisibility(View.GONE);
        binding.bottomMenuDelete.setVisibility(View.VISIBLE);
        binding.renameFolder.setVisibility(View.GONE);
        search.setVisible(false);
        grid.setVisible(false);
        sort.setVisible(false);
    }


    /**
     * Loads an interstitial unless the user is ad-free. The callback set on a loaded ad nulls the
     * static reference once the ad shows. When the ad is dismissed, or fails to show, BackScreen
     * runs the pending listener and may load the next ad. Any exception is only logged.
     */
    public static void LoadAd() {
        try {
            if (AppPref.getIsAdfree(mainContext))
                return;

            Log.d("Loadad", "called");

            FullScreenContentCallback fullScreenContentCallback = new FullScreenContentCallback() {
                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    admob_interstitial = null;
                    BackScreen();
                }

                @Override
                public void onAdDismissedFullScreenContent() {
                    BackScreen();
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    admob_interstitial = null;
                }
            };

            AdRequest adRequest = new AdRequest.Builder().build();
            InterstitialAd.load(mainContext, AdConstant.AD_Full,
                    adRequest, new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(InterstitialAd interstitialAd) {
                            admob_interstitial = interstitialAd;
                            admob_interstitial.setFullScreenContentCallback(fullScreenContentCallback);
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            admob_interstitial = null;
                            super.onAdFailedToLoad(loadAdError);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The listener from the most recent BackPressedAd call; BackScreen runs it when an ad finishes
     * or is skipped.
     */
    private static adBackScreenListener mAdBackScreenListener;

    /**
     * Runs the pending listener, then loads a new ad only while fewer than adLimit ads have been
     * shown and none is already loaded.
     */
    private static void BackScreen() {

        if (mAdBackScreenListener != null)
            mAdBackScreenListener.BackScreen();

        if (AdConstant.adCount < AdConstant.adLimit)
            if (admob_interstitial == null) {
                LoadAd();
            }
    }

    /**
     * Shows a ready ad only when adShown is even, so at most every other call can show one.
     * Starting from 0: the first call shows and makes it 1, the second skips and makes it 2, the
     * third shows again. A shown ad calls the listener later from its callback; a skipped call, or
     * a show that throws, calls it right away.
     */
    public static void BackPressedAd(final Activity a, adBackScreenListener adBackScreenListener) {
        mAdBackScreenListener = adBackScreenListener;

        if (admob_interstitial != null && AdConstant.adShown % 2 == 0) {
            try {
                admob_interstitial.show(a);
            } catch (Exception e) {
                BackScreen();
            }
            AdConstant.adCount = AdConstant.adCount + 1;
            AdConstant.adShown = AdConstant.adShown + 1;
        } else {
            AdConstant.adShown = AdConstant.adShown + 1;

            BackScreen();
        }
    }

    /**
     * Disposing the subscriptions stops pending getData or PrintDisplay results from updating the
     * views of a destroyed activity.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        disposable.dispose();
    }

    /**
     * WebView client used only for printing. When the HTML has finished loading, its page is
     * handed to createWebPrintJob. HTTP auth requests are handled by an empty override.
     */
    private class MyCustomizedWebClient extends WebViewClient {
        @Override
        public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            createWebPrintJob(view);
            super.onPageFinished(view, url);
        }
    }

    /**
     * Key listener for a WebView: on key down, back goes to the previous page if there is one and
     * consumes the event. Any other key, or an empty history, is passed on.
     */
    class backInWB implements View.OnKeyListener {

        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                WebView webview = (WebView) v;
                if ((keyCode == KeyEvent.KEYCODE_BACK) && webview.canGoBack()) {
                    webview.goBack();
                    return true;
                }
            }

            return false;
        }
    }
}

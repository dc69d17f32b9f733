/*
 * Runs a plain-text editor screen that loads text from a content URI or from a Files record passed
 * in the intent, shows live word and character counts, and saves the text to a file in the folder
 * held by AppPref. Edits clear isSave. saveFile, writeSaveFile and writeInFile write the editor
 * text and rebuild selectedFiles, which the print, share, rename and export actions read, so those
 * actions save first when isSave is false. Search finds literal, case-insensitive matches on an io
 * thread and drives the highlight, next, previous and replace buttons. Print builds HTML through
 * PrintPdfDataAsync, loads it in a WebView and passes that WebView to the system print service.
 */
package com.ixneno.storywriter.activity;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.Pair;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.HttpAuthHandler;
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
import androidx.documentfile.provider.DocumentFile;

import com.commonsware.cwac.anddown.AndDown;
import com.ixneno.storywriter.R;
import com.ixneno.storywriter.adapter.AlinmentSpinner_Adapter;
import com.ixneno.storywriter.adapter.Typeface_Adapter;
import com.ixneno.storywriter.baseActivity.BaseActivityBinding;
import com.ixneno.storywriter.databinding.ActivityCreateTxtDocumentBinding;
import com.ixneno.storywriter.databinding.DialogExportBinding;
import com.ixneno.storywriter.databinding.DialogPrintBinding;
import com.ixneno.storywriter.databinding.DialogRenameBinding;
import com.ixneno.storywriter.databinding.DialogStatisticBinding;
import com.ixneno.storywriter.editorUtils.FileDataGetter;
import com.ixneno.storywriter.editorUtils.FontUtils;
import com.ixneno.storywriter.editorUtils.TextViewUndoRedo;
import com.ixneno.storywriter.lisner.OnTextChangeEditor;
import com.ixneno.storywriter.model.Files;
import com.ixneno.storywriter.util.AdConstant;
import com.ixneno.storywriter.util.AppPref;
import com.ixneno.storywriter.util.Constant;
import com.ixneno.storywriter.util.PrintPdfDataAsync;
import com.ixneno.storywriter.util.adBackScreenListener;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.io.FilenameUtils;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Activity whose setup hooks come from BaseActivityBinding: setBinding, initVariable, setToolbar,
 * setOnClicks, setAdapter and initMethods are its overrides. It receives editor change callbacks
 * through OnTextChangeEditor and storage permission results through EasyPermissions.
 */
public class Create_TXT_Document extends BaseActivityBinding implements OnTextChangeEditor, EasyPermissions.PermissionCallbacks {

    //Normal Variable
    String saveString, resultTxt, readText, highLight;
    /**
     * Start and end offsets of each search match as Matcher reports them, with the end exclusive.
     * Each scan replaces the whole list, and a query shorter than two characters clears it.
     */
    ArrayList<Pair<Integer, Integer>> findList;
    /**
     * Position in findList of the current match. Each scan resets it to 0, and the previous and
     * next buttons keep it between 0 and the last index.
     */
    int findIndex;
    BottomSheetDialog bottomSheetDialog;
    /**
     * Record of the file on disk being edited. It is null for a new document, or one opened from a
     * URI, until the first save, and every successful write rebuilds it.
     */
    Files selectedFiles;
    /**
     * Set to true by writeSaveFile and back to false by each edit of the text or the title.
     */
    Boolean isSave = false;
    Boolean isChange = false;
    /**
     * Undo/redo helper bound to the editor. setupHelper creates it only after loaded text has been
     * set, so it stays null for a new empty document.
     */
    TextViewUndoRedo helper;
    PrintPdfDataAsync htmlDataAsync;

    //Binding
    ActivityCreateTxtDocumentBinding binding;
    /**
     * Binding of the print dialog that is currently open. dialog_print replaces it each time it
     * runs, and the spinner listeners, printApplyChanges, PrintDisplay and the WebView loaders all
     * read it.
     */
    DialogPrintBinding dialogPrintBinding;

    /**
     * The file on disk behind the document. It is set on load from selectedFiles and by the
     * first-branch write in writeSaveFile, and its extension is read when a save renames the file.
     */
    File mainFile;

    //MainMenu
    MenuItem rename;
    SearchView searchView;
    //Declare CompositeDisposable
    CompositeDisposable disposable = new CompositeDisposable();

    /**
     * Set once a non-blank query is typed. Together with a non-empty findList, it makes each
     * editor change rescan for highLight.
     */
    boolean isSearch = false;
    /**
     * Whether the print output includes counts. The switch in the print dialog toggles it, and it
     * is reset to false each time the dialog opens.
     */
    boolean iscountDisplay = false;
    /**
     * These three flags let the first selection callback of each print spinner pass without
     * rebuilding the preview. They are fields, so they stay true when the dialog is opened again
     * later.
     */
    boolean isFontSpinner = false;
    boolean isAlignmentSpinner = false;
    boolean isLineSpacingSpinner = false;
    /**
     * True only when the document was opened from a Files record. It selects the
     * overwrite-or-rename branch of writeSaveFile.
     */
    boolean isEdit = false;

    /**
     * Search menu item, set in onCreateOptionsMenu and kept so CollapseSearchView can collapse it.
     */
    MenuItem searchMenu;

    /**
     * The theme is chosen from the day/night preference before DataBindingUtil.setContentView,
     * because a theme must be in place when the layout is inflated. The arrow images for previous
     * and next are then picked to match the same preference.
     */
    @Override
    protected void setBinding() {
        if (AppPref.getDayNightTheme(this)) {
            setTheme(R.style.Default);
        } else {
            setTheme(R.style.Dark);
        }

        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_txt_document);
        AdConstant.loadBannerAd(this, binding.frmMainBannerView, binding.frmShimmer, binding.bannerView);
        // The find-and-replace bar starts hidden. The search listener shows it once a non-blank
        // query is typed.
        binding.replacell.setVisibility(View.GONE);
        binding.setClick(this);

        if (AppPref.getDayNightTheme(context)) {
            binding.prebtn.setImageResource(R.drawable.left);
            binding.nextBtn.setImageResource(R.drawable.right);
        } else {
            binding.prebtn.setImageResource(R.drawable.left1);
            binding.nextBtn.setImageResource(R.drawable.right1);
        }

    }

    /**
     * Both load paths read text off the main thread. The TextWatcher below is attached before
     * either load finishes, so the setText of the loaded content also sets isChange and clears
     * isSave.
     */
    @Override
    protected void initVariable() {

        //Read File
        if (Intent.ACTION_VIEW.equals(getIntent().getAction())) {
            if (getIntent().getData() != null) {
                // A document opened by URI is read through Constant.fileReadfromuri and titled
                // with the DocumentFile name minus its extension. selectedFiles stays null and
                // isEdit stays false, so its first save creates a new .txt in the current folder
                // instead of writing back to the URI.
                final Uri data = getIntent().getData();

                binding.progressBar.setVisibility(View.VISIBLE);

                disposable.add(Observable.fromCallable(() -> {
                    saveString = Constant.fileReadfromuri(context, data);
                    return false;
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(result -> {

                    binding.progressBar.setVisibility(View.GONE);
                    binding.writerPad.setText(saveString);
                    setWord();
                    DocumentFile file = DocumentFile.fromSingleUri(context, data);
                    binding.title.setText(FilenameUtils.removeExtension(file.getName()));
                    // setupHelper runs after the title is filled, so the title watcher it adds
                    // does not count the load as a title edit.
                    setupHelper();

                }));
            }
        } else {
            if (getIntent().hasExtra("selectedFiles")) {
                // The file at the record's path is read on an io thread, and mainFile is set there
                // too. The subscriber moves the cursor to the end of the text and sets isEdit to
                // true only once the load has finished.
                selectedFiles = getIntent().getParcelableExtra("selectedFiles");
                binding.progressBar.setVisibility(View.VISIBLE);
                disposable.add(Observable.fromCallable(() -> {
                    saveString = Constant.fileRead(selectedFiles.getFilesPath());
                    mainFile = new File(selectedFiles.getFilesPath());
                    return false;
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(result -> {

                    binding.progressBar.setVisibility(View.GONE);
                    binding.writerPad.setText(saveString);
                    binding.writerPad.setSelection(binding.writerPad.getText().length());
                    setWord();
                    binding.title.setText(FilenameUtils.getBaseName(selectedFiles.getFilesName()));
                    setupHelper();
                    isEdit = true;

                }));
            }
        }

        // Each edit marks the document unsaved and refreshes the counts. While a search is active,
        // the matches are rebuilt for the new text.
        binding.writerPad.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                isChange = true;
                isSave = false;
            }

            @Override
            public void afterTextChanged(Editable editable) {
                setWord();
                // A rescan happens only when a search is active and the last scan found something.
                // With an empty findList, edits leave the highlights alone.
                if (findList != null && findList.size() > 0 && isSearch) {
                    // The edited text is scanned afresh on its own matcher and list, and the new
                    // matches replace the old ones on the main thread, the first one current.
                    binding.writerPad.setSinglePair(null, 0);
                    Matcher matcher = Pattern.compile(getRegualString(highLight.toLowerCase())).matcher(binding.writerPad.getText().toString().toLowerCase());
                    ArrayList<Pair<Integer, Integer>> found = new ArrayList<>();
                    disposable.add(Observable.fromCallable(() -> {
                        while (matcher.find()) {
                            found.add(new Pair<>(matcher.start(), matcher.end()));
                        }
                        return false;
                    }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(result -> {
                        findList = found;
                        findIndex = 0;
                        // All matches are painted in colorPrimary here, and none is marked
                        // current. setHighLightedText, by contrast, also marks the first match.
                        binding.writerPad.setPair(findList, getResources().getColor(R.color.colorPrimary));
                        if (findList.size() > 0) {
                            scrollToPos(findList.get(0).first);
                        }
                    }));

                }
            }
        });
    }

    @Override
    protected void setToolbar() {
        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle("Text File");
        }

        binding.toolbar.setNavigationIcon(ContextCompat.getDrawable(context, R.drawable.ic_back_svg));
        // The toolbar arrow goes through onBackPressed, so leaving this way also saves unsaved
        // edits before finishing.
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }
@Override
protected void setOnClicks() {
    binding.writerPad.setOnClickListener(this);
    binding.title.setOnClickListener(this);
}


    @Override
    protected void setAdapter() {}
    /**
     * Applies the stored font, alignment, line spacing and size preferences to the editor.
     */
    @Override
    protected void initMethods() {
        setDefaultEditorSetting();

    }



    @Override
    public void onClick(View v) {
        v.getId();
    }

    /**
     * Attaches the undo/redo helper to the editor with this activity as its OnTextChangeEditor
     * listener. It also marks the document unsaved on each title edit, so a retitled document is
     * renamed on the next save.
     */
    private void setupHelper() {
        helper = new TextViewUndoRedo(binding.writerPad, this);
        binding.title.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                isChange = true;
                isSave = false;
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.document_menu, menu);
        // onOptionsItemSelected sets the visibility of rename from selectedFiles each time any
        // item is chosen.
        rename = menu.findItem(R.id.rename);
        searchView = (SearchView) menu.findItem(R.id.menu_search).getActionView();
        searchMenu = menu.findItem(R.id.menu_search);
        searchView.setIconified(true);
        search(searchView);
        // Integer.MAX_VALUE removes the width cap, so the expanded search field can span the
        // toolbar.
        searchView.setMaxWidth(Integer.MAX_VALUE);
        ImageView icon = searchView.findViewById(androidx.appcompat.R.id.search_button);
        icon.setImageResource(R.drawable.ic_paper);
        searchView.setQueryHint("Search.......");

        // After a 200 ms delay, the editor takes focus with a visible cursor.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.writerPad.setCursorVisible(true);
                binding.writerPad.requestFocus();
            }
        }, 200);

        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Styles the search field for the theme and installs the query listener that drives
     * highlighting. Every keystroke searches, and submit is consumed without further action.
     */
    private void search(SearchView searchView) {
        SearchView.SearchAutoComplete searchAutoComplete = searchView.findViewById(R.id.search_src_text);
        searchAutoComplete.setHint("Search");
        searchAutoComplete.setCursorVisible(true);
        searchAutoComplete.setHintTextColor(getResources().getColor(R.color.white));
        searchAutoComplete.setTextColor(getResources().getColor(R.color.white));

        EditText hint = searchView.findViewById(R.id.search_src_text);
        hint.setHint("Search.......");
        ImageView icon1 = searchView.findViewById(R.id.search_close_btn);

        if (AppPref.getDayNightTheme(context)) {
            hint.setHintTextColor(ContextCompat.getColor(context, R.color.folders_name));
            hint.setTextColor(ContextCompat.getColor(context, R.color.txtColor));
            icon1.setColorFilter(ContextCompat.getColor(context, R.color.txtColor));
        } else {
            hint.setHintTextColor(ContextCompat.getColor(context, R.color.folders_name));
            hint.setTextColor(ContextCompat.getColor(context, R.color.white));
            icon1.setColorFilter(ContextCompat.getColor(context, R.color.white));
        }

        if (searchView != null) {
            try {
                searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                    public boolean onQueryTextSubmit(String query) {
                        return true;
                    }

                    // Example: typing "a" shows the replace bar but only clears old matches, while
                    // typing "ab" stores the query in highLight and searches for "ab". Clearing
                    // the field hides the bar.
                    public boolean onQueryTextChange(final String newText) {
                        if (!newText.trim().isEmpty()){
                            isSearch = true;
                            binding.replacell.setVisibility(View.VISIBLE);
                        }
                        else{
                            binding.replacell.setVisibility(View.GONE);
                        }
                        if (newText.isEmpty() || newText.length() < 2) {

                            // Only a non-empty list is cleared. invalidate then asks the editor to
                            // redraw.
                            if (findList != null && findList.size() > 0) {
                                findList.clear();
                                binding.writerPad.invalidate();
                            }
                        } else {
                            // highLight keeps the query as typed for later rescans in
                            // afterTextChanged, while the search itself uses the trimmed text.
                            highLight = newText;
                            setHighLightedText(newText.trim());
                        }
                        return true;
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Finds every literal occurrence of the query, marks the first as current, scrolls to it and
     * rebinds the next, previous and replace buttons. Lowercasing both the query and the editor
     * text before matching is what makes the search case-insensitive.
     */
    public void setHighLightedText(final String textToHighlight) {
        findList = new ArrayList<>();
        // Clears the current-match mark before the scan, so the old mark is not shown while the
        // new list is built.
        binding.writerPad.setSinglePair(null, 0);
        Matcher matcher = Pattern.compile(getRegualString(textToHighlight.toLowerCase())).matcher(binding.writerPad.getText().toString().toLowerCase());
        ArrayList<Pair<Integer, Integer>> found = new ArrayList<>();
        // The scan runs on an io thread with its own matcher and list, so a later search does not
        // share them. findList takes the matches in the main-thread subscriber.
        disposable.add(Observable.fromCallable(() -> {
            while (matcher.find()) {
                found.add(new Pair<>(matcher.start(), matcher.end()));
            }
            return false;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(result -> {
            findList = found;
            findIndex = 0;
            if (findList.size() > 0) {
                scrollToPos(findList.get(0).first);
            }
            // With no matches, get(0) throws IndexOutOfBoundsException, which is caught, so no
            // match is marked current.
            try {
                binding.writerPad.setSinglePair(findList.get(findIndex), getResources().getColor(R.color.selected_search));
            } catch (Exception e) {
            }
          // The listeners are replaced on each completed scan. They read the field findList, so
          // they also follow rescans made by afterTextChanged.
          binding.nextBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Advances without wrapping. With 3 matches, findIndex goes 0, 1, 2 and then
                    // stays at 2, and further taps scroll to the last match again.
                    if (findList.size() <= 0) {
                        return;
                    }
                    int listsize = findList.size();
                    if (findIndex <= listsize) {
                        if (findIndex == --listsize) {
                            findIndex = findIndex;
                        } else {
                            findIndex++;
                        }
                        scrollToPos(findList.get(findIndex).first);
                        binding.writerPad.setSinglePair(findList.get(findIndex), getResources().getColor(R.color.selected_search));
                    }
                }
            });

         binding.prebtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Steps back and stops at 0 instead of wrapping. Each tap scrolls to the
                    // resulting match and marks it.
                    if (findList.size() <= 0) {
                        return;
                    }
                    if (findIndex >= 0) {
                        if (findIndex == 0) {
                        } else {
                            findIndex--;
                        }
                        scrollToPos(findList.get(findIndex).first);
                        binding.writerPad.setSinglePair(findList.get(findIndex), getResources().getColor(R.color.selected_search));
                    }
                }
            });

          binding.replaceBtn.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {

                  // Guards the empty list, where findIndex 0 equals the size.
                  if(findIndex >= findList.size())
                      return;

                  scrollToPos(findList.get(findIndex).first);
                  // The trimmed replacement is spliced over the current match's range. Example:
                  // the text "cat hat" with current match (4, 7) for "hat" and replacement "mat"
                  // gives "cat mat". The search then reruns for the same query on the new text.
                  String tobeReplace = binding.replaceWord.getText().toString().trim();
                   binding.writerPad.setText(binding.writerPad.getText().toString().substring(0,findList.get(findIndex).first)+ tobeReplace+ binding.writerPad.getText().toString().substring(findList.get(findIndex).second));
                   setHighLightedText(textToHighlight);

              }
          });

            // Every match gets the search color. The current one was marked separately above with
            // selected_search.
            binding.writerPad.setPair(findList, getResources().getColor(R.color.search));
        }));
    }

    /**
     * Puts a backslash before each of . ^ $ [ ] { } * + ? | ( ) and backslash, so those characters
     * match literally: "a.b" becomes "a\.b".
     */
    private String getRegualString(String str) {
        StringBuilder value = new StringBuilder();
        int count = str.length();
        for (int i = 0; i < count; i++) {
            char ch = str.charAt(i);
            if (".^$[]{}*+?|()\\".indexOf(ch) >= 0) {
                value.append('\\');
            }
            value.append(ch);
        }
        return value.toString();
    }


    /**
     * Converts a character offset to the top pixel of its line in the editor's layout and scrolls
     * the outer scroll view there, keeping x at 0.
     */
    public void scrollToPos(int pos) {
        int line = binding.writerPad.getLayout().getLineForOffset(pos);
        int y = binding.writerPad.getLayout().getLineTop(line);
        binding.scrollView.scrollTo(0, y);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Rename is shown only when selectedFiles exists. This is reapplied on every item
        // selection, before the switch runs.
        if (selectedFiles == null) {
            rename.setVisible(false);
        } else {
            rename.setVisible(true);
        }

        switch (item.getItemId()) {
            // Counts are taken from the live editor text, saved or not.
            case R.id.stastic:
                statisticDialog();
                break;

            case R.id.download:
                // A document with unsaved edits is saved first because allSave, print and share all
                // work from the file in selectedFiles. From API 29 no runtime storage permission is
                // requested; below it, WRITE_EXTERNAL_STORAGE is requested and onPermissionsGranted
                // finishes the save.
                if (!isSave) {
                    saveString = binding.writerPad.getText().toString();
                    if (saveFile()) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            allSave();
                        } else {
                            if (hasWritePermission()) {
                                allSave();
                            } else {
                                EasyPermissions.requestPermissions(Create_TXT_Document.this, getString(R.string.rationale_Storage),
                                        Constant.WRITE, Constant.WRITE_EXTERNAL_STORAGE);
                            }
                        }
                    }
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        allSave();
                    } else {
                        if (hasWritePermission()) {
                            allSave();
                        } else {
                            EasyPermissions.requestPermissions(Create_TXT_Document.this, getString(R.string.rationale_Storage),
                                    Constant.WRITE, Constant.WRITE_EXTERNAL_STORAGE);
                        }
                    }
                }
                break;

            case R.id.print:
                // The print preview and the conversion read the saved file at selectedFiles, so
                // unsaved edits are written first. A failed save skips the dialog.
                if (!isSave) {
                    saveString = binding.writerPad.getText().toString();
                    if (saveFile()) {
                        dialog_print();
                        binding.progressBar.setVisibility(View.GONE);
                    }
                } else {
                    dialog_print();
                    binding.progressBar.setVisibility(View.GONE);
                }
                break;
            case R.id.rename:
                // A document without a file is saved first, so the rename dialog has a path to
                // rename.
                if (selectedFiles == null) {
                    saveString = binding.writerPad.getText().toString();
                    saveFile();
                }
                dialog_Rename();
                break;

            case R.id.export:
                // Export does not save here. Its own options save when they need the file.
                dialog_Export();
                break;

            case R.id.share:
                // Sharing sends the file, so the editor text is saved first. If the save fails,
                // nothing is shared.
                if (!isSave) {
                    saveString = binding.writerPad.getText().toString();
                    if (saveFile()) {
                        shareMd(selectedFiles.getFilesPath());
                    }
                } else {
                    shareMd(selectedFiles.getFilesPath());
                }
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Needs a saved selectedFiles. API 29 and above call Constant.SaveFile with name and path;
     * older versions call Constant.saveFileBelowQ with the name only.
     */
    public void allSave() {
        String name = selectedFiles.getFilesName();
        String path = selectedFiles.getFilesPath();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Constant.SaveFile(context, name, path);
        } else {
            Constant.saveFileBelowQ(context, name);
        }
    }


    /**
     * Shows word, character and paragraph counts from FileDataGetter for the live editor text in a
     * bottom sheet. The local binding shadows the activity's field, hence
     * Create_TXT_Document.this.binding for the editor.
     */
    private void statisticDialog() {
        DialogStatisticBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_statistic, null, false);
        BottomSheetDialog dialog = new BottomSheetDialog(this, R.style.CustomBottomSheetDialogTheme);
        dialog.setContentView(binding.getRoot());
        long word = FileDataGetter.getTotalWordFromString(Create_TXT_Document.this.binding.writerPad.getText().toString());
        binding.wordcount.setText(String.valueOf(word));
        binding.ccount.setText(String.valueOf(FileDataGetter.getTotalCharFromString(Create_TXT_Document.this.binding.writerPad.getText().toString())));
        binding.pcount.setText(String.valueOf(FileDataGetter.getTotalParegraphFromString(Create_TXT_Document.this.binding.writerPad.getText().toString())));
        binding.time.setText(FileDataGetter.getReadingTime(word * 480));
        dialog.show();
        binding.canclebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    //Rename
    public void dialog_Rename() {
        // Renames to newName.txt in the current folder and refuses if that file already exists.
        // Both old and new paths go to Constant.refreshFiles, and selectedFiles is updated. The
        // dialog closes on success and stays open after the error toasts.
        DialogRenameBinding dialogRenameBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_rename, null, false);

        final Dialog dialog = new Dialog(this);
        dialog.setContentView(dialogRenameBinding.getRoot());
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        dialog.show();

        dialogRenameBinding.okbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String newName = dialogRenameBinding.titleEdit.getText().toString().trim();

                // Names that fail Constant.isValidSaveName get a toast, and the dialog stays open.
                // The editor title is updated before the target file is checked.
                if (Constant.isValidSaveName(newName)) {
                    binding.title.setText(newName);

                    File file = new File(selectedFiles.getFilesPath());
                    // The new file gets the .txt extension in the folder from
                    // AppPref.getCurrentPath, whatever the old file's extension or folder.
                    File file1 = new File(AppPref.getCurrentPath(context), newName + ".txt");
                    if (!file1.exists()) {
                        file.renameTo(file1);
                        Constant.refreshFiles(context, file);
                        Constant.refreshFiles(context, file1);
                        // selectedFiles is updated in place, so later saves and shares use the
                        // renamed path.
                        selectedFiles.setDirectory(false);
                        selectedFiles.setFilesName(file1.getName());
                        selectedFiles.setFilesPath(String.valueOf(file1));
                        selectedFiles.setLastModified(System.currentTimeMillis());
                        dialog.cancel();
                    } else {
                        Toast.makeText(context, "File already exists", Toast.LENGTH_SHORT).show();
                    }

                } else {
                    Toast.makeText(context, "Please Enter Valid Name.", Toast.LENGTH_SHORT).show();
                }

            }
        });
        dialogRenameBinding.cancelbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        });
    }

    //Print
    public void dialog_print() {
        // Builds the print dialog. The WebView first shows the raw file text, the spinners start
        // at the saved body font, alignment and line spacing, and later spinner changes rebuild
        // the HTML preview. OK builds the HTML again and sends it to the printer.
        iscountDisplay = false;
        dialogPrintBinding = DataBindingUtil.inflate(LayoutInflater.from(Create_TXT_Document.this), R.layout.dialog_print, null, false);
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(dialogPrintBinding.getRoot());

        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }

        PrintDisplay();

        dialog.show();

        Typeface_Adapter adapter = new Typeface_Adapter(context, 0, FontUtils.getFontFamilyList(), true);
        dialogPrintBinding.typefaceSpinner.setAdapter(adapter);

        dialogPrintBinding.typefaceSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long id) {

                // The displayed selection, child 0 of the spinner, has its text recolored for the
                // theme.
                if (AppPref.getDayNightTheme(context)) {
                    ((TextView) arg0.getChildAt(0).findViewById(R.id.dnsName)).setTextColor(ContextCompat.getColor(context, R.color.txtColor));
                } else {
                    ((TextView) arg0.getChildAt(0).findViewById(R.id.dnsName)).setTextColor(ContextCompat.getColor(context, R.color.folders_nameBlack));
                }

                if (!isFontSpinner) {
                    isFontSpinner = true;
                } else {
                    printApplyChanges(false);
                }


            }

            public void onNothingSelected(AdapterView<?> arg0) { }
        });
        // The spinner opens on the position of the saved body font in FontUtils.getFontFamilyList.
        dialogPrintBinding.typefaceSpinner.setSelection(FontUtils.getFontFamilyList().indexOf(AppPref.getBodyFont(context)));

        ArrayList<String> values = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.alignment)));
        AlinmentSpinner_Adapter adapter1 = new AlinmentSpinner_Adapter(context, 0, values, true);
        dialogPrintBinding.AlinmentSpinner.setAdapter(adapter1);

        dialogPrintBinding.AlinmentSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long id) {

                if (AppPref.getDayNightTheme(context)) {
                    ((TextView) arg0.getChildAt(0).findViewById(R.id.dnsName)).setTextColor(ContextCompat.getColor(context, R.color.txtColor));
                } else {
                    ((TextView) arg0.getChildAt(0).findViewById(R.id.dnsName)).setTextColor(ContextCompat.getColor(context, R.color.folders_nameBlack));
                }

                if (!isAlignmentSpinner) {
                    isAlignmentSpinner = true;
                } else {
                    printApplyChanges(false);
                }

            }
            public void onNothingSelected(AdapterView<?> arg0) { }
        });
        dialogPrintBinding.AlinmentSpinner.setSelection(values.indexOf(AppPref.getAlignement(context)));


        ArrayList<String> values1 = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.linespacing)));
        AlinmentSpinner_Adapter adapter2 = new AlinmentSpinner_Adapter(context, 0, values1, true);
        dialogPrintBinding.lineSpacingSpinner.setAdapter(adapter2);

        dialogPrintBinding.lineSpacingSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long id) {

                if (AppPref.getDayNightTheme(context)) {
                    ((TextView) arg0.getChildAt(0).findViewById(R.id.dnsName)).setTextColor(ContextCompat.getColor(context, R.color.txtColor));
                } else {
                    ((TextView) arg0.getChildAt(0).findViewById(R.id.dnsName)).setTextColor(ContextCompat.getColor(context, R.color.folders_nameBlack));
                }

                if (!isLineSpacingSpinner) {
                    isLineSpacingSpinner = true;
                } else {
                    printApplyChanges(false);
                }


            }

            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
        dialogPrintBinding.lineSpacingSpinner.setSelection(values1.indexOf(AppPref.getLineSpacing(context)));

        // Toggles whether counts are included, and the "on" image depends on the theme.
        // printApplyChanges reads the value only when it builds the HTML.
        dialogPrintBinding.cuntSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (iscountDisplay) {
                    iscountDisplay = false;
                    dialogPrintBinding.cuntSwitch.setImageResource(R.drawable.switch_off);
                } else {
                    iscountDisplay = true;

                    if (AppPref.getDayNightTheme(context)) {
                        dialogPrintBinding.cuntSwitch.setImageResource(R.drawable.switch_on);
                    } else {
                        dialogPrintBinding.cuntSwitch.setImageResource(R.drawable.switch_on2);
                    }
                }
            }
        });

        // OK starts the conversion with isprint true, so the result loads with the printing
        // WebViewClient. The dialog is dismissed right after the conversion starts, before the
        // HTML arrives.
        dialogPrintBinding.okbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                printApplyChanges(true);
                dialog.dismiss();
            }
        });

        dialogPrintBinding.cancelbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Passes the saved file's path, the spinner positions and the count flag to PrintPdfDataAsync.
     * Its callback loads the HTML for printing when isprint is true and for preview otherwise,
     * then hides the dialog's progress bar. The content comes from the file on disk, not from the
     * editor.
     */
    public void printApplyChanges(boolean isprint) {
        dialogPrintBinding.progress.setVisibility(View.VISIBLE);
        htmlDataAsync = new PrintPdfDataAsync(context, selectedFiles.getFilesPath(), FileDataGetter.getAlignmentforPdf(dialogPrintBinding.AlinmentSpinner.getSelectedItemPosition()), FileDataGetter.getLineSpacingForPdf(dialogPrintBinding.lineSpacingSpinner.getSelectedItemPosition()), FontUtils.getFontFamilyList().get(dialogPrintBinding.typefaceSpinner.getSelectedItemPosition()).getFontPath(), iscountDisplay, new PrintPdfDataAsync.OnHtmlReadString() {
            @Override
            public void onReadHtml(String html) {
                if (isprint) {
                    loadUrlPrint(html);
                } else {
                    loadUrl(html);
                }
                dialogPrintBinding.progress.setVisibility(View.GONE);

            }
        });

        htmlDataAsync.printpdfdata();
    }


    /**
     * Loads the file's raw text into the preview as text/plain with no base URL. The progress bar
     * shown here is on the activity's layout, not the dialog's.
     */
    public void PrintDisplay() {
        binding.progress.setVisibility(View.VISIBLE);

        disposable.add(Observable.fromCallable(() -> {
            readText = Constant.fileRead(selectedFiles.getFilesPath());
            return false;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(result -> {
            binding.progress.setVisibility(View.GONE);
            dialogPrintBinding.printtxt.loadDataWithBaseURL(null, readText, "text/plain", "utf-8", null);

        }));
    }

    /**
     * Enables JavaScript, overview and zoom settings, then loads the HTML with the app's asset
     * folder as base URL, so relative references in it resolve against bundled assets. Null HTML
     * leaves the view as it is.
     */
    public void loadUrl(String html) {
        try {
            dialogPrintBinding.printtxt.getSettings().setJavaScriptEnabled(true);
            dialogPrintBinding.printtxt.getSettings().setLoadWithOverviewMode(true);
            dialogPrintBinding.printtxt.getSettings().setUseWideViewPort(true);
            dialogPrintBinding.printtxt.getSettings().setBuiltInZoomControls(true);
            dialogPrintBinding.printtxt.getSettings().setDisplayZoomControls(false);
            dialogPrintBinding.printtxt.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
            if (html != null) {
                dialogPrintBinding.printtxt.loadDataWithBaseURL("file:///android_asset/", html, "text/html", "UTF-8", null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Uses the same settings and load as loadUrl, and adds a back-key handler and
     * MyCustomizedWebClient, whose onPageFinished starts the print job once the HTML has rendered.
     */
    public void loadUrlPrint(String html) {
        try {
            dialogPrintBinding.printtxt.getSettings().setJavaScriptEnabled(true);
            dialogPrintBinding.printtxt.getSettings().setLoadWithOverviewMode(true);
            dialogPrintBinding.printtxt.getSettings().setUseWideViewPort(true);
            dialogPrintBinding.printtxt.getSettings().setBuiltInZoomControls(true);
            dialogPrintBinding.printtxt.getSettings().setDisplayZoomControls(false);
            dialogPrintBinding.printtxt.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
            dialogPrintBinding.printtxt.setOnKeyListener(new backInWB());
            dialogPrintBinding.printtxt.setWebViewClient(new MyCustomizedWebClient());
            if (html != null) {
                dialogPrintBinding.printtxt.loadDataWithBaseURL("file:///android_asset/", html, "text/html", "UTF-8", null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the WebView's content to PrintManager as a job named TextEditor_PDF. It requests ISO
     * A4 paper, a resolution of 600 by 600 dpi and no margins, and any exception is only logged.
     */
    public void createWebPrintJob(WebView printWebView) {
        try {
            PrintManager printManager = (PrintManager) context.getSystemService(Context.PRINT_SERVICE);
            PrintDocumentAdapter printAdapter = printWebView.createPrintDocumentAdapter("TextEditor_PDF");
            printManager.print("TextEditor_PDF", printAdapter, new PrintAttributes.Builder().setMediaSize(PrintAttributes.MediaSize.ISO_A4).setResolution(new PrintAttributes.Resolution("pdf", "pdf", 600, 600)).setMinMargins(PrintAttributes.Margins.NO_MARGINS).build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * On a key-down of Back, steps back in the WebView's history when there is one and consumes
     * the key. Otherwise it returns false, leaving the key to normal handling.
     */
    class backInWB implements View.OnKeyListener {
        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                WebView webView = (WebView) v;
                switch (keyCode) {
                    case KeyEvent.KEYCODE_BACK:
                        if (webView.canGoBack()) {
                            webView.goBack();
                            return true;
                        }
                        break;
                }
            }
            return false;
        }
    }

    /**
     * Converts readText from Markdown to HTML with AndDown on an io thread and stores the result
     * in resultTxt.
     */
    public void convertToHtml() {
        disposable.add(Observable.fromCallable(() -> {
            resultTxt = new AndDown().markdownToHtml(readText, 307, 0);
            return false;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(result -> {
        }));
    }

    /**
     * WebViewClient used for printing: each finished page load starts a print job from that
     * WebView.
     */
    private class MyCustomizedWebClient extends WebViewClient {

        @Override
        public void onReceivedHttpAuthRequest(WebView view,
                                              HttpAuthHandler handler, String host, String realm) {
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            createWebPrintJob(view);
            super.onPageFinished(view, url);
        }

    }

    //Export Dialog
    public void dialog_Export() {

        // Offers three actions in a bottom sheet: layout1 opens the print dialog, layout2 copies
        // the trimmed editor text to the clipboard, and layout3 shares the file. The local binding
        // shadows the activity's field, so editor views are reached through
        // Create_TXT_Document.this.binding.
        DialogExportBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_export, null, false);
        bottomSheetDialog = new BottomSheetDialog(context, R.style.BottomSheetDialog);
        bottomSheetDialog.setContentView(binding.getRoot());
        bottomSheetDialog.show();

        binding.TxtExport.setText("Export");
        binding.copy.setText("Copy As Text");
        binding.share.setText("Share As Text File");

        if (AppPref.getDayNightTheme(context)) {
            binding.layout1.setBackground(getDrawable(R.drawable.dialog_new_file_txt));
            binding.layout2.setBackground(getDrawable(R.drawable.dialog_new_file_txt));
            binding.layout3.setBackground(getDrawable(R.drawable.dialog_new_file_txt));

        } else {
            binding.layout1.setBackground(getDrawable(R.drawable.dialog_black));
            binding.layout2.setBackground(getDrawable(R.drawable.dialog_black));
            binding.layout3.setBackground(getDrawable(R.drawable.dialog_black));
        }

        binding.layout1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The activity's progress bar is shown here and hidden once dialog_print is open.
                // saveFile hides it itself in its empty-text case.
                Create_TXT_Document.this.binding.progressBar.setVisibility(View.VISIBLE);
                if (!isSave) {
                    saveString = Create_TXT_Document.this.binding.writerPad.getText().toString();
                    if (saveFile()) {
                        dialog_print();
                        Create_TXT_Document.this.binding.progressBar.setVisibility(View.GONE);
                    }
                } else {
                    dialog_print();
                    Create_TXT_Document.this.binding.progressBar.setVisibility(View.GONE);
                }
                bottomSheetDialog.dismiss();
            }
        });

        binding.layout2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Copying needs no saved file, because it takes the editor text directly.
                ClipData clip = ClipData.newPlainText("label", Create_TXT_Document.this.binding.writerPad.getText().toString().trim());
                clipboard.setPrimaryClip(clip);
                bottomSheetDialog.dismiss();
                Toast.makeText(context, "File data Copy.", Toast.LENGTH_SHORT).show();
            }
        });

        binding.layout3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isSave) {
                    saveString = Create_TXT_Document.this.binding.writerPad.getText().toString();
                    if (saveFile()) {
                        shareMd(selectedFiles.getFilesPath());
                    }
                } else {
                    shareMd(selectedFiles.getFilesPath());
                }
                bottomSheetDialog.dismiss();
            }
        });

        binding.canclebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
            }
        });
    }

    //Share txt
    private void shareMd(String filePath) {
        // Wraps the file in a FileProvider content URI whose authority is the package name plus
        // ".provider", which has to match the provider the app declares.
        // FLAG_GRANT_READ_URI_PERMISSION lets the receiving app read that URI.
        Intent share = new Intent(Intent.ACTION_SEND);
        File file = new File(filePath);
        Uri path = FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".provider", file);
        share.setType("text/plain");
        share.setAction(Intent.ACTION_SEND);
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        share.putExtra(Intent.EXTRA_STREAM, path);
        startActivity(Intent.createChooser(share, "Select App to Share your File."));
    }

    //SaveFile
    private boolean saveFile() {

        // A blank title is replaced by one made from the text. Backslash, slash, colon, asterisk,
        // question mark, double quote, angle brackets, pipe and newline are removed, and the
        // result is cut to 50 characters. Example: the text "Hi: there" followed by a newline and
        // "you" gives the title "Hi thereyou". A blank title with empty text shows a toast and
        // returns false.
        if (binding.title.getText().toString().trim().isEmpty()) {
            if (!TextUtils.isEmpty(saveString)) {
                String temp = saveString.replaceAll("([\\\\/:*?\"<>|\n])", "");
                if (temp.length() >= 50) {
                    temp = temp.substring(0, 50);
                }
                binding.title.setText(temp);
                return writeSaveFile(temp);
            } else {
                binding.progressBar.setVisibility(View.GONE);
                Toast.makeText(context, "File should not be Empty", Toast.LENGTH_SHORT).show();
                return false;
            }
        }
        // A non-blank title is passed as typed, including any surrounding spaces.
        return writeSaveFile(binding.title.getText().toString());
    }

    /**
     * With isEdit false, this creates a new .txt file under the first free name in the current
     * folder, or rewrites the one it created before, and builds selectedFiles from it. With isEdit true, it rewrites the opened file, first renaming it when
     * the title no longer matches the file's base name. showRateUs is set on every call.
     */
    private boolean writeSaveFile(String fileName) {
        // showRateUs on Splash_Activity is set before the write, whether or not the write
        // succeeds.
        Splash_Activity.showRateUs = true;
        if (!isEdit) {
            try {
                // Without selectedFiles, getPathOfFile picks a free name, so a title that matches
                // an existing file gets a _1 or _2 suffix instead of overwriting it. With
                // selectedFiles, that same file is rewritten.
                mainFile = selectedFiles == null ? new File(AppPref.getCurrentPath(context), getPathOfFile(AppPref.getCurrentPath(context), fileName, "txt")) : new File(selectedFiles.getFilesPath());
                // createNewFile leaves an existing file alone, and FileWriter then truncates it,
                // so the file ends up holding the editor text followed by one line separator.
                mainFile.createNewFile();
                FileWriter fileWriter = new FileWriter(mainFile);
                BufferedWriter bufferedWriter = new BufferedWriter(fileWriter);
                bufferedWriter.append(binding.writerPad.getText().toString());
                bufferedWriter.newLine();
                bufferedWriter.close();
                isSave = true;

                selectedFiles = new Files();
                selectedFiles.setFileText(Constant.getThreeLine(binding.writerPad.getText().toString()));
                selectedFiles.setFilesName(FilenameUtils.getName(String.valueOf(mainFile)));
                selectedFiles.setLastModified(System.currentTimeMillis());
                selectedFiles.setFilesPath(String.valueOf(mainFile));
                selectedFiles.setDirectory(false);

                // A result intent is set only when the activity was started for a result from this
                // app's package. The caller then receives the new Files record with isChange
                // false.
                if (getCallingActivity() != null && getCallingActivity().getPackageName().equals("com.ixneno.storywriter")) {
                    Intent intent = getIntent();
                    intent.putExtra("file", selectedFiles);
                    intent.putExtra("isChange", false);
                    setResult(RESULT_OK, intent);
                }
                return true;
            } catch (IOException e) {
                e.printStackTrace();
                return false;
            }
        } else {
            // The title is compared with the stored base name, and a match means no rename.
            // dialog_Rename sets the title to the renamed file's base name, so no second rename
            // happens here.
            if (!binding.title.getText().toString().equals(FilenameUtils.getBaseName(selectedFiles.getFilesName()))) {
                // The old file is located by its stored name inside the current AppPref folder.
                // The new name keeps mainFile's extension and gets a suffix from getPathOfFile if
                // the title is taken.
                File file = new File(AppPref.getCurrentPath(context), selectedFiles.getFilesName());
                String extension = FilenameUtils.getExtension(mainFile.getName());
                File file1 = new File(AppPref.getCurrentPath(context), getPathOfFile(AppPref.getCurrentPath(context), binding.title.getText().toString(), extension));

                if (!file1.exists()) {
                    file.renameTo(file1);
                    // writeInFile rebuilds selectedFiles at the new path, so the write after this
                    // block lands on the renamed file.
                    writeInFile(file1.getAbsolutePath());
                    if (getCallingActivity() != null && getCallingActivity().getPackageName().equals("com.ixneno.storywriter")) {
                        Intent intent = getIntent();
                        isSave = true;
                        intent.putExtra("file", selectedFiles);
                        intent.putExtra("isChange", true);
                        setResult(RESULT_OK, intent);
                    }
                }
            }
            // isSave reflects this last write. On failure it stays false, and selectedFiles is not
            // replaced.
            isSave = writeInFile(selectedFiles.getFilesPath());
            if (getCallingActivity() != null && getCallingActivity().getPackageName().equals("com.ixneno.storywriter")) {
                Intent intent = getIntent();
                intent.putExtra("file", selectedFiles);
                intent.putExtra("isChange", true);
                setResult(RESULT_OK, intent);
            }
            return isSave;
        }
    }

    /**
     * Returns only a file name, not a path: the first of baseName.ext, baseName_1.ext,
     * baseName_2.ext and so on that does not exist in directory. Example: with a.txt and a_1.txt
     * present, it returns a_2.txt.
     */
    public static String getPathOfFile(String directory, String baseName,
                                       String extension) {
        int i = 0;
        File file = new File(directory + File.separator + baseName + "."
                + extension);
        while (file.exists()) {
            file = new File(directory + File.separator + baseName + "_" + (++i)
                    + "." + extension);
        }
        return file.getName();
    }

    /**
     * Overwrites the whole file with the editor text, adding no trailing line separator, then
     * replaces selectedFiles with a record holding the path, the name, the Constant.getThreeLine
     * preview and the file's new last-modified time. An IOException is logged and returns false.
     */
    public boolean writeInFile(String filePath) {
        Log.e("writeFile", filePath);
        File myFile = new File(filePath);
        try {
            FileWriter fileWriter = new FileWriter(myFile);
            fileWriter.append(binding.writerPad.getText().toString());
            fileWriter.flush();
            fileWriter.close();
            selectedFiles = new Files(filePath, myFile.getName(), Constant.getThreeLine(binding.writerPad.getText().toString()), false, myFile.lastModified());
            return true;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    protected void onPause() {
        // Autosave runs on a pause when the text or title changed since the last successful save.
        if (!isSave) {
            saveString = binding.writerPad.getText().toString();
            // The save result is not used here. An empty untitled document shows the empty-file
            // toast on each pause.
            saveFile();
        }
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        // Unsaved edits are saved first. On success, MainActivity.BackPressedAd runs and finish
        // happens in its BackScreen callback, and the return leaves finishing to that callback. If
        // nothing needs saving, or saving fails as with an empty untitled document, the activity
        // finishes at once.
        if (!isSave) {
            saveString = binding.writerPad.getText().toString();
            if (saveFile()) {

                MainActivity.BackPressedAd(this, new adBackScreenListener() {
                    @Override
                    public void BackScreen() {
                        finish();
                    }
                });

                return;
            }
        }
        finish();
    }

    /**
     * Callback of OnTextChangeEditor, the listener that setupHelper passes to TextViewUndoRedo. It
     * refreshes the counts and collapses an expanded search view.
     */
    @Override
    public void onTextChange(long words) {
        isChange = true;
        setWord();
        CollapseSearchView();
    }

    public void setWord(long words, long character) {

    }

    /**
     * Recounts the whole editor text through FileDataGetter on each call and shows it as "Word : N
     * Characters : M". afterTextChanged calls it on every edit.
     */
    public void setWord() {
        long words = FileDataGetter.getTotalWordFromString(binding.writerPad.getText().toString());
        long character = FileDataGetter.getTotalCharFromString(binding.writerPad.getText().toString());
        binding.count.setText("Word : " + words + " Characters : " + character);
    }

    public void CollapseSearchView() {
        // The search item is collapsed only while the app bar's top is not negative.
        if (binding.appBar.getTop() >= 0) {
            if (searchMenu.isActionViewExpanded()) {
                searchMenu.collapseActionView();
            }
        }
    }


    /**
     * Body and title fonts are loaded from assets by their stored font paths, and the alignment
     * maps to a top-anchored gravity. An alignment that matches none of the four constants leaves
     * the layout's gravity unchanged.
     */
    private void setDefaultEditorSetting() {
        binding.writerPad.setTypeface(Typeface.createFromAsset(context.getAssets(), AppPref.getBodyFont(context).getFontPath()));
        binding.title.setTypeface(Typeface.createFromAsset(context.getAssets(), AppPref.getTitleFont(context).getFontPath()));

        if (AppPref.getAlignement(context) == FileDataGetter.GRAVITY_NORMAL) {
            binding.writerPad.setGravity(Gravity.TOP | Gravity.LEFT);
        } else if (AppPref.getAlignement(context) == FileDataGetter.GRAVITY_CENTER) {
            binding.writerPad.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        } else if (AppPref.getAlignement(context) == FileDataGetter.GRAVITY_RIGHT) {
            binding.writerPad.setGravity(Gravity.TOP | Gravity.RIGHT);
        } else if (AppPref.getAlignement(context) == FileDataGetter.GRAVITY_LEFT) {
            binding.writerPad.setGravity(Gravity.TOP | Gravity.LEFT);
        }

        // The stored spacing string loses its "x" and becomes the multiplier, with no extra
        // spacing added. For example, "1.5x" becomes 1.5f.
        binding.writerPad.setLineSpacing(0f, Float.parseFloat(AppPref.getLineSpacing(context).replace("x", "")));

        // setTextSize with a single float argument takes scaled pixels.
        binding.writerPad.setTextSize(AppPref.getFontSize(context));

    }

    private boolean hasWritePermission() {
        return EasyPermissions.hasPermissions(context, Constant.WRITE_EXTERNAL_STORAGE);
    }

    private boolean hasReadPermission() {
        return EasyPermissions.hasPermissions(context, Constant.READ_EXTERNAL_STORAGE);
    }

    /**
     * The only permission request in this class is the storage request from the download item, so
     * a grant finishes that save through allSave.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        allSave();
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) { }

    /**
     * Forwards the results to EasyPermissions, which calls onPermissionsGranted or
     * onPermissionsDenied.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After returning from the app settings screen, a toast reports whether the read
        // permission is now held.
        if (requestCode == AppSettingsDialog.DEFAULT_SETTINGS_REQ_CODE) {
            String yes = getString(R.string.yes);
            String no = getString(R.string.no);
            String message = getString(R.string.returned_from_app_settings_to_activity, hasReadPermission() ? yes : no);
            Toast.makeText(context, message, Toast.LENGTH_LONG).show();
        } else if (requestCode == AppSettingsDialog.DEFAULT_SETTINGS_REQ_CODE) {
            String yes = getString(R.string.yes);
            String no = getString(R.string.no);
            String message = getString(R.string.returned_from_app_settings_to_activity, hasWritePermission() ? yes : no);
            Toast.makeText(context, message, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Disposing cancels any pending file read or search scan, so their subscribers do not touch
     * views after the activity is gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        //Dispose Rx Object
        disposable.dispose();
    }
}

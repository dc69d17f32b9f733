/*
 * Hosts a Markdown editor fragment and a preview fragment in one activity, and switches between
 * them from the options menu. It also saves the text as a .md file in the current folder, shares
 * it, copies it, searches and replaces inside it, and sends it to the system print service.
 * Markdown is rendered to HTML with AndDown on an io thread, and the result is applied on the main
 * thread. The save paths share the isSave flag, which gates share, print, download, pause and back
 * handling. Search state is shared between the query listener and the navigation buttons through
 * findList and i. The fragments must be added before the options menu is built, because the menu
 * reads edit_fragment.files.
 */
package com.ixneno.storywriter.activity;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintManager;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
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
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.commonsware.cwac.anddown.AndDown;
import com.ixneno.storywriter.R;
import com.ixneno.storywriter.adapter.AlinmentSpinner_Adapter;
import com.ixneno.storywriter.adapter.Typeface_Adapter;
import com.ixneno.storywriter.baseActivity.BaseActivityBinding;
import com.ixneno.storywriter.databinding.ActivityCreateMddocumentBinding;
import com.ixneno.storywriter.databinding.DialogExportBinding;
import com.ixneno.storywriter.databinding.DialogPrintBinding;
import com.ixneno.storywriter.databinding.DialogRenameBinding;
import com.ixneno.storywriter.databinding.DialogStatisticBinding;
import com.ixneno.storywriter.editorUtils.FileDataGetter;
import com.ixneno.storywriter.editorUtils.FontUtils;
import com.ixneno.storywriter.fragment.Edit_Fragment;
import com.ixneno.storywriter.fragment.PreviewFragment;
import com.ixneno.storywriter.lisner.OnFragmentInteractionListener;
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
 * Receives the editor's text-change callback through OnTextChangeEditor. Implements the
 * EasyPermissions callbacks so that a download waiting on write permission can finish once the
 * permission is granted.
 */
public class Create_MDdocument extends BaseActivityBinding implements OnTextChangeEditor,OnFragmentInteractionListener, EasyPermissions.PermissionCallbacks {
    ActivityCreateMddocumentBinding binding;
    public ActionBar actionBar;
    public Files files;
    public Edit_Fragment edit_fragment;
    PreviewFragment previewFragment;
    /**
     * Set to true when the preview is shown and to false when the editor is shown again; no other
     * code here reads it.
     */
    boolean isedit = false;
    FragmentManager fm;
    /**
     * The fragment currently visible in the frame. showFragments compares against it, and onPause,
     * onBackPressed and the export and statistics dialogs branch on its type.
     */
    Fragment active;
    MenuItem preview,rename,searchMenu;
    MenuItem noPreview;
    /**
     * Print option for the count display. The switch in the print dialog toggles it, dialog_print
     * resets it to false each time the dialog opens, and it is passed to PrintPdfDataAsync.
     */
    boolean isCountDisplay = false;
    DialogPrintBinding dialogPrintBinding;
    /**
     * HTML rendered from the editor text by PrintDisplay. printApplyChanges styles it for the
     * print preview and for printing.
     */
    public String printTxt;
    /**
     * HTML rendered by convertToHtml just before the preview fragment is shown.
     */
    public String resultTxt,readText;
    /**
     * The file written by the create branch of writeSaveFile. The edit branch takes the file
     * extension from its name.
     */
    public File mainFile;
    BottomSheetDialog bottomSheetDialog;
    PrintPdfDataAsync htmlDataAsync;
    CompositeDisposable disposable = new CompositeDisposable();
    /**
     * Set by onTextChange and not cleared anywhere in this class.
     */
    boolean isChange = false;
    /**
     * Set by a successful save, and cleared by Edit_Fragment on each edit of the text.
     */
    public boolean isSave = false;
    /**
     * Each spinner in the print dialog fires onItemSelected once when it is first set up. These
     * flags absorb that first call, so only later selections re-render the preview. dialog_print
     * resets all three flags each time it opens.
     */
    boolean isFontSpinner = false, isAlignmentSpinner = false, isLineSpacingSpinner = false;
    private boolean isSearch = false;
    SearchView searchView;
    /**
     * Chooses the edit branch of writeSaveFile (rewrite and possibly rename) over the create
     * branch. Nothing in this class sets it.
     */
    public boolean isEdit=false;
    /**
     * Start and end offsets of each search match, with the end exclusive. The offsets come from
     * the lower-cased editor text. i is the index of the match currently shown.
     */
    ArrayList<Pair<Integer, Integer>> findList;
    int i;
    /**
     * The last query of two or more characters, stored untrimmed.
     */
    String highLight;

    @Override
    protected void setBinding() {
        // The theme is applied before setContentView, so the layout inflates with the day or dark
        // styles.
        if (AppPref.getDayNightTheme(context))
            setTheme(R.style.Default);
        else
            setTheme(R.style.Dark);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_mddocument);
    }

    @Override
    protected void initVariable() {
        InitFragments();
    }

    @Override
    protected void setToolbar() {
        // Loads the banner ad into the activity's banner views before the toolbar becomes the
        // action bar.
        AdConstant.loadBannerAd(Create_MDdocument.this,binding.frmMainBannerView,binding.frmShimmer,binding.bannerView);
        setSupportActionBar(binding.toolbar);
        actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle("MarkDown File");
        }
        binding.toolbar.setNavigationIcon(ContextCompat.getDrawable(context, R.drawable.ic_back_svg));
        // The toolbar's back arrow goes through onBackPressed, so it follows the same
        // leave-preview or save-then-exit logic as the hardware back key.
        binding.toolbar.setNavigationOnClickListener(view -> onBackPressed());
    }

    @Override
    protected void setAdapter() {

    }

    @Override
    protected void setOnClicks() {
        if (active instanceof Edit_Fragment) {
        }
    }

    @Override
    protected void initMethods() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Rename is offered only once the editor holds a Files record, that is, after a save or
        // when a file was passed in. Preview and noPreview are shown one at a time; only preview
        // is visible at first.
        getMenuInflater().inflate(R.menu.md_document_menu, menu);
        rename= menu.findItem(R.id.rename);
        files = edit_fragment.files;
        if (files == null) {
            rename.setVisible(false);
        } else
            rename.setVisible(true);
        preview = menu.findItem(R.id.preview);
        noPreview = menu.findItem(R.id.noPreview);
        noPreview.setVisible(false);

        searchView = (SearchView) menu.findItem(R.id.menu_search).getActionView();
        searchMenu = menu.findItem(R.id.menu_search);
        searchView.setIconified(true);
        search(searchView);
        // Integer.MAX_VALUE lets the expanded search field take the full toolbar width.
        searchView.setMaxWidth(Integer.MAX_VALUE);
        ImageView searchButton = searchView.findViewById(R.id.search_button);
        searchButton.setImageResource(R.drawable.ic_paper);
        searchView.setQueryHint("Search.......");

        // The editor takes focus and shows its cursor 200 ms after the menu is built, instead of
        // straight away.
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                edit_fragment.binding.edittext.setCursorVisible(true);
                edit_fragment.binding.edittext.requestFocus();
            }
        }, 200);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.preview:
                // convertToHtml renders in the background and switches fragments only when it
                // finishes. The menu items swap at once, so the noPreview item appears before the
                // preview does.
                isedit = true;
                convertToHtml();
                rename.setVisible(false);
                noPreview.setVisible(true);
                preview.setVisible(false);
                break;
            case R.id.noPreview:
                showFragments(edit_fragment);
                isedit = false;
                if (files != null)
                    rename.setVisible(true);
                noPreview.setVisible(false);
                preview.setVisible(true);
                break;

            case R.id.rename:
                // With no file yet, a save is attempted first so that the rename dialog has a path
                // to work on. The dialog opens whatever saveFile returns.
                if (files == null) {
                    saveFile();
                }
                dialog_Rename();
                break;
            case R.id.share:
                // Shares only a saved file. When unsaved, the share happens only if saveFile
                // returns true.
                if (!isSave) {
                    if (saveFile()) {
                        shareMd(edit_fragment.files.getFilesPath());
                    }
                } else
                    shareMd(edit_fragment.files.getFilesPath());
                break;
            case R.id.export:
                dialog_Export();

                break;
            // From Android Q onward, no write permission is requested. Below Q, allSave runs only
            // with the permission. Otherwise it is requested with code Constant.WRITE, and
            // onPermissionsGranted finishes the save.
            case R.id.download:
                // Both branches decide the same way. The unsaved branch first needs saveFile to
                // succeed.
                if (!isSave) {
                    if (saveFile()) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                            allSave();
                        else if (hasWritePermission()) {
                            allSave();
                        } else {
                            EasyPermissions.requestPermissions(
                                    this,
                                    getString(R.string.rationale_Storage),
                                    Constant.WRITE,
                                    Constant.WRITE_EXTERNAL_STORAGE);
                        }
                    }
                }else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                        allSave();
                    else if (hasWritePermission()) {
                        allSave();
                    } else {
                        EasyPermissions.requestPermissions(
                                this,
                                getString(R.string.rationale_Storage),
                                Constant.WRITE,
                                Constant.WRITE_EXTERNAL_STORAGE);
                    }
                }
                break;
            case R.id.print:
                // Saves first if needed, then opens the print dialog. The editor's progress bar is
                // hidden before the dialog shows.
                if (!isSave) {
                    if (saveFile()) {

                        edit_fragment.binding.progress.setVisibility(View.GONE);
                        dialog_print();
                    }
                } else {

                    edit_fragment.binding.progress.setVisibility(View.GONE);
                    dialog_print();
                }

                break;
            case R.id.stastic:
                statisticDialog();
                break;


            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Copies the saved file out through Constant. From Android Q onward it passes both name and
     * path; below Q it passes only the name. It needs edit_fragment.files to be set. Every caller
     * reaches it after a successful save, or after onPermissionsGranted for a download started on
     * a saved file.
     */
    public void allSave() {
        Splash_Activity.showRateUs = true;
        String fileName = edit_fragment.files.getFilesName();
        String filePath = edit_fragment.files.getFilesPath();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Constant.SaveFile(context, fileName, filePath);
        } else {
            Constant.saveFileBelowQ(context, fileName);
        }
    }

    /**
     * Styles the search field and its close button for the current theme, then attaches the query
     * listener that drives search and replace.
     */
    private void search(SearchView searchView) {
        SearchView.SearchAutoComplete searchAutoComplete = searchView.findViewById(R.id.search_src_text);
        searchAutoComplete.setHint("Search");
        searchAutoComplete.setCursorVisible(true);
        searchAutoComplete.setHintTextColor(getResources().getColor(R.color.white));
        searchAutoComplete.setTextColor(getResources().getColor(R.color.white));

        EditText searchPlate = (EditText) searchView.findViewById(R.id.search_src_text);
        searchPlate.setHint("Search.......");
        ImageView cancelButton = (ImageView) searchView.findViewById(R.id.search_close_btn);
        if (AppPref.getDayNightTheme(context)) {
            searchPlate.setHintTextColor(ContextCompat.getColor(context, R.color.folders_name));
            searchPlate.setTextColor(ContextCompat.getColor(context, R.color.txtColor));
            cancelButton.setColorFilter(ContextCompat.getColor(context, R.color.txtColor));

        } else {
            searchPlate.setHintTextColor(ContextCompat.getColor(context, R.color.folders_name));
            searchPlate.setTextColor(ContextCompat.getColor(context, R.color.white));
            cancelButton.setColorFilter(ContextCompat.getColor(context, R.color.white));
        }
        if (searchView != null) {
            try {
                searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                    @Override
                    public boolean onQueryTextSubmit(String s) {

                        return true;
                    }

                    @Override
                    public boolean onQueryTextChange(String s) {
                        // A non-blank query swaps the style bar for the replace bar and disables
                        // the editor. This keeps the text, and so the match offsets, fixed while
                        // the user steps through and replaces matches. A blank query re-enables
                        // editing.
                        if (!s.trim().isEmpty()) {
                            isSearch = true;
                            edit_fragment.binding.replacell.setVisibility(View.VISIBLE);
                            edit_fragment.binding.stylesbar.setVisibility(View.GONE);
                            edit_fragment.binding.edittext.setEnabled(false);
                        } else {
                            edit_fragment.binding.edittext.setEnabled(true);
                            edit_fragment.binding.replacell.setVisibility(View.GONE);
                            edit_fragment.binding.stylesbar.setVisibility(View.VISIBLE);
                        }
                        // The length check uses the untrimmed query, but the search uses the
                        // trimmed one. For example, " a" has length 2 and searches for "a".
                        // Shorter queries empty findList and invalidate the editor so the match
                        // highlighting is redrawn without them.
                        if (!s.isEmpty() && s.length() >= 2) {
                            highLight = s;
                            setHighLightedText(s.trim());
                        } else {
                            if (findList != null && findList.size() > 0) {
                                findList.clear();
                                edit_fragment.binding.edittext.invalidate();

                            }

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
     * Finds every occurrence of the query and redraws the highlights. The query is escaped by
     * getRegualString, and both pattern and text are lower-cased, so matching ignores case. The
     * result also wires the next, previous and replace buttons to the new match list.
     */
    public void setHighLightedText(final String textToHighlight) {
        findList = new ArrayList<>();

        // Clears the current-match highlight before the new search runs.
        edit_fragment.binding.edittext.setSinglePair(null, 0);

        // The matcher is built on the main thread from the text as it is now, so the background
        // loop works on that copy and not on the live view.
        Matcher matcher = Pattern.compile(getRegualString(textToHighlight.toLowerCase()))
                .matcher(edit_fragment.binding.edittext.getText().toString().toLowerCase());
        ArrayList<Pair<Integer, Integer>> found = new ArrayList<>();
        // The matching loop runs on an io thread with its own matcher and list. findList takes the
        // matches, and the index reset, scrolling and view updates run, back on the main thread.
        disposable.add(
                Observable.fromCallable(() -> {
                            while (matcher.find()) {
                                found.add(new Pair<>(matcher.start(), matcher.end()));
                            }
                            // The emitted value is not used; the subscriber reads the found list.
                            return false;
                        }

                ).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(k -> {
                            findList = found;
                            // Each completed search restarts navigation at the first match.
                            i=0;
                            if (findList.size() > 0) {
                                scrollToPos(findList.get(0).first);
                            }

                            try {
                                // findList.get(0) throws on an empty list. The empty catch then
                                // leaves no current-match highlight.
                                edit_fragment.binding.edittext.setSinglePair(findList.get(i), getResources().getColor(R.color.selected_search));
                            } catch (Exception e) {
                            }
                            // These listeners are replaced after every search, so they always
                            // refer to the latest findList. Next stops at the last match. With
                            // three matches, i goes 0, 1, 2 and stays at 2.
                            edit_fragment.binding.nextBtn.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (findList.size() <= 0) return;
                                    final int listSize = findList.size() - 1;
                                    if (i > findList.size()) return;
                                    if (i == listSize)
                                        i = i;
                                    else {
                                        i++;
                                    }
                                    scrollToPos(findList.get(i).first);
                                    edit_fragment.binding.edittext.setSinglePair(findList.get(i), getResources().getColor(R.color.selected_search));
                                }
                            });
                            // Previous stops at the first match: from i = 2 it moves to 1, then 0,
                            // and stays at 0.
                            edit_fragment.binding.prebtn.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (findList.size() <= 0) return;
                                    if (i < 0) return;
                                    if (i == 0)
                                        i = i;
                                    else {
                                        i--;
                                    }
                                    scrollToPos(findList.get(i).first);
                                    edit_fragment.binding.edittext.setSinglePair(findList.get(i), getResources().getColor(R.color.selected_search));
                                }
                            });
                            // Replaces the current match with the trimmed text from the replace
                            // field, then searches again with the same query, because every later
                            // offset may have moved. For example, "cat hat" with query "at" and
                            // replacement "og" becomes "cog hat". The new search finds "at" at
                            // start 5, end 7, and i returns to 0.
                            edit_fragment.binding.replaceBtn.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // An empty findList stops here, since i is 0 and the size is
                                    // 0.
                                    if (i >= findList.size()) return;
                                    scrollToPos(findList.get(i).first);
                                    String str = edit_fragment.binding.replaceWord.getText().toString().trim();
                                    edit_fragment.binding.edittext.setText(
                                            edit_fragment.binding.edittext.getText().toString().substring(0, findList.get(i).first)
                                                    + str +
                                                    edit_fragment.binding.edittext.getText().toString().substring(findList.get(i).second));
                                    setHighLightedText(textToHighlight);
                                }
                            });

                            // All matches are drawn in the search colour. The match at i was set
                            // above in the selected colour.
                            edit_fragment.binding.edittext.setPair(findList, getResources().getColor(R.color.search));

                        })
        );

    }

    /**
     * Escapes every character from the set . ^ $ [ ] { } * + ? | ( ) and backslash with a leading
     * backslash, so the user's search text is matched as plain text rather than as a pattern. For
     * example, "a.b" becomes "a\.b" and matches only the literal "a.b", not "axb".
     */
    private String getRegualString(String likedByTxt) {
        StringBuilder sb = new StringBuilder();
        String regex = ".^$[]{}*+?|()\\";
        int i = 0;
        int a = likedByTxt.length();
        for (; i < a; i++) {
            char c = likedByTxt.charAt(i);
            // A character that is in the special set gets a backslash before it; every other
            // character is copied unchanged.
            if (regex.indexOf(c) >= 0) {
                sb.append('\\');
            }
            sb.append(c);
        }
        return sb.toString();
    }

    /**
     * Turns a character offset into its layout line, then into that line's top pixel, and scrolls
     * the editor's scroll view there vertically. It needs the EditText to have been laid out,
     * since getLayout is read directly.
     */
    public void scrollToPos(int startIndex) {
        final int line = edit_fragment.binding.edittext.getLayout().getLineForOffset(startIndex);
        final int index = edit_fragment.binding.edittext.getLayout().getLineTop(line);
        edit_fragment.binding.scrollView.scrollTo(0, index);
    }


    /**
     * Bottom sheet with three actions: print (layout1), copy to clipboard (layout2) and share
     * (layout3). Each action saves first if needed. The row backgrounds follow the day or dark
     * theme.
     */
    public void dialog_Export() {
        DialogExportBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_export, null, false);
        bottomSheetDialog = new BottomSheetDialog(context, R.style.BottomSheetDialog);
        bottomSheetDialog.setContentView(binding.getRoot());
        bottomSheetDialog.show();
        binding.TxtExport.setText("Export");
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

                // The progress bar shows during the save and is hidden on success. When saveFile
                // fails on empty text, saveFile hides it itself.
                edit_fragment.binding.progress.setVisibility(View.VISIBLE);
                if (!isSave) {
                    if (saveFile()) {

                        edit_fragment.binding.progress.setVisibility(View.GONE);
                        dialog_print();
                    }
                } else {

                    edit_fragment.binding.progress.setVisibility(View.GONE);
                    dialog_print();
                }
                bottomSheetDialog.dismiss();
            }
        });

        binding.layout2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copying works only while the editor is visible. Otherwise the sheet stays open
                // and nothing is copied.
                if (active instanceof Edit_Fragment) {
                    ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText("label", edit_fragment.binding.edittext.getText());
                    clipboard.setPrimaryClip(clip);
                    bottomSheetDialog.dismiss();
                    Toast.makeText(context, "File data Copy.", Toast.LENGTH_SHORT).show();
                }
            }
        });

        binding.layout3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (active instanceof Edit_Fragment) {
                    if (!isSave) {
                        if (saveFile()) {
                            shareMd(edit_fragment.files.getFilesPath());
                        }
                    } else
                        shareMd(edit_fragment.files.getFilesPath());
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

    /**
     * Shares the file as text/markdown through a content URI from FileProvider, and grants the
     * receiving app read access to it. The authority is the package name plus ".provider", which
     * must match the FileProvider the app declares.
     */
    private void shareMd(String path) {
        Intent share = new Intent(Intent.ACTION_SEND);
        File file = new File(path);
        Uri contentUri = FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".provider", file);
        share.setType("text/markdown");
        share.setAction(Intent.ACTION_SEND);
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        share.putExtra(Intent.EXTRA_STREAM, contentUri);
        startActivity(Intent.createChooser(share, "Select App to Share your File."));
    }


    /**
     * Builds the print dialog. PrintDisplay renders the current Markdown into its WebView. The
     * font, alignment and line-spacing spinners start from the values stored in AppPref, and
     * changing any of them re-renders the preview through printApplyChanges(false). OK calls
     * printApplyChanges(true), which leads through loadUrlPrint and onPageFinished to
     * createWebPrintJob.
     */
    public void dialog_print() {
        isFontSpinner = false;
        isAlignmentSpinner = false;
        isLineSpacingSpinner = false;
        isCountDisplay = false;
        dialogPrintBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_print, null, false);
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(dialogPrintBinding.getRoot());
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        PrintDisplay();
        dialog.show();
        Typeface_Adapter alignmentAdapterse = new Typeface_Adapter(context, 0, FontUtils.getFontFamilyList(), true);

        Typeface_Adapter adapterse = new Typeface_Adapter(context, 0, FontUtils.getFontFamilyList(), true);
        dialogPrintBinding.typefaceSpinner.setAdapter(adapterse);
        dialogPrintBinding.typefaceSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // parent.getChildAt(0) is the view showing the selected item. Its label is
                // recoloured for the current theme on each selection.
                if (AppPref.getDayNightTheme(context)) {
                    ((TextView) parent.getChildAt(0).findViewById(R.id.dnsName))
                            .setTextColor(ContextCompat.getColor(context, R.color.txtColor));
                } else {
                    ((TextView) parent.getChildAt(0).findViewById(R.id.dnsName))
                            .setTextColor(ContextCompat.getColor(context, R.color.folders_nameBlack));
                }
                // The first call only sets the flag. Later selections rebuild the preview with the
                // new font.
                if (!isFontSpinner)
                    isFontSpinner = true;
                else
                    printApplyChanges(false);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // Selects the stored body font by its position in the font list. This selection happens
        // after the listener is attached.
        dialogPrintBinding.typefaceSpinner.setSelection(FontUtils.getFontFamilyList().indexOf(AppPref.getBodyFont(context)));

        //AlinmentSpinner
        final ArrayList alignmentList = new ArrayList<>(Arrays.asList(
                getResources().getStringArray(R.array.alignment)));

        AlinmentSpinner_Adapter alignmentAdapter = new AlinmentSpinner_Adapter(context, 0, alignmentList, true);
        dialogPrintBinding.AlinmentSpinner.setAdapter(alignmentAdapter);
        dialogPrintBinding.AlinmentSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int i, long l) {
                if (AppPref.getDayNightTheme(context)) {
                    ((TextView) parent.getChildAt(0).findViewById(R.id.dnsName))
                            .setTextColor(ContextCompat.getColor(context, R.color.txtColor));
                } else {
                    ((TextView) parent.getChildAt(0).findViewById(R.id.dnsName))
                            .setTextColor(ContextCompat.getColor(context, R.color.folders_nameBlack));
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
        // Selects the stored alignment by its position in the string-array list.
        dialogPrintBinding.AlinmentSpinner.setSelection(alignmentList.indexOf(AppPref.getAlignement(context)));
        //LineSpacingSpinner
        final ArrayList spinnerlList = new ArrayList<>(Arrays.asList(
                getResources().getStringArray(R.array.linespacing)));

        AlinmentSpinner_Adapter lineSpacingAdapter = new AlinmentSpinner_Adapter(context, 0, spinnerlList, true);
        dialogPrintBinding.lineSpacingSpinner.setAdapter(lineSpacingAdapter);
        dialogPrintBinding.lineSpacingSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int i, long l) {
                if (AppPref.getDayNightTheme(context)) {
                    ((TextView) parent.getChildAt(0).findViewById(R.id.dnsName))
                            .setTextColor(ContextCompat.getColor(context, R.color.txtColor));
                } else {
                    ((TextView) parent.getChildAt(0).findViewById(R.id.dnsName))
                            .setTextColor(ContextCompat.getColor(context, R.color.folders_nameBlack));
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

        // Selects the stored line spacing by its position in the string-array list.
        dialogPrintBinding.lineSpacingSpinner.setSelection(spinnerlList.indexOf(AppPref.getLineSpacing(context)));
        // Toggling the count switch changes only the flag and its icon. It takes effect at the
        // next printApplyChanges call and does not re-render the preview.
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
                // The dialog closes right away. The print job itself starts later, when the styled
                // page finishes loading in the dialog's WebView.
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
     * Wraps printTxt, as last set by PrintDisplay, in print styling built from the three spinner
     * positions and the count flag. The styled HTML is loaded for preview when isprint is false,
     * or loaded with the print-triggering client when it is true. The progress bar is hidden in
     * the callback.
     */
    public void printApplyChanges(final boolean isprint) {
        dialogPrintBinding.progress.setVisibility(View.VISIBLE);
        htmlDataAsync = new PrintPdfDataAsync(context, printTxt,
                FileDataGetter.getAlignmentforPdf(dialogPrintBinding.AlinmentSpinner.getSelectedItemPosition()),
                FileDataGetter.getLineSpacingForPdf(dialogPrintBinding.lineSpacingSpinner.getSelectedItemPosition()),
                FontUtils.getFontFamilyList().get(dialogPrintBinding.typefaceSpinner.getSelectedItemPosition()).getFontPath(),
                isCountDisplay,
                new PrintPdfDataAsync.OnHtmlReadString() {
                    @Override
                    public void onReadHtml(String data) {
                        if (isprint)
                            loadUrlPrint(data);
                        else {
                            loadUrl(data);
                        }
                        dialogPrintBinding.progress.setVisibility(View.GONE);
                    }
                }
        );
        htmlDataAsync.printpdfdataString();
    }


    /**
     * Renders the editor's Markdown to HTML on an io thread, using the same AndDown call as
     * convertToHtml. It stores the HTML in printTxt and then shows it unstyled in the print
     * dialog's WebView.
     */
    public void PrintDisplay() {
        edit_fragment.binding.progress.setVisibility(View.VISIBLE);
        disposable.add(
                Observable.fromCallable(() -> {
                    printTxt = new AndDown().markdownToHtml(edit_fragment.binding.edittext.getText().toString(), 307, 0);
                    return false;
                }).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(k -> {
                            edit_fragment.binding.progress.setVisibility(View.GONE);
                            loadUrl(printTxt);
                        })
        );

    }

    public void loadUrl(String sendTo) {
        try {
            WebSettings webSettings = dialogPrintBinding.printtxt.getSettings();
            webSettings.setJavaScriptEnabled(true);
            webSettings.setLoadWithOverviewMode(true);
            webSettings.setUseWideViewPort(true);
            webSettings.setBuiltInZoomControls(true);
            webSettings.setDisplayZoomControls(false);
            webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
            if (sendTo != null) {
                dialogPrintBinding.printtxt.loadDataWithBaseURL("file:///android_asset/", sendTo, "text/html", "UTF-8", null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same set-up as loadUrl, but also installs the back-key handler and the client whose
     * onPageFinished starts printing, so finishing this load opens the system print flow.
     */
    public void loadUrlPrint(String sendTo) {
        try {
            WebSettings webSettings = dialogPrintBinding.printtxt.getSettings();
            webSettings.setJavaScriptEnabled(true);
            webSettings.setLoadWithOverviewMode(true);
            webSettings.setUseWideViewPort(true);
            webSettings.setBuiltInZoomControls(true);
            webSettings.setDisplayZoomControls(false);
            webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
            dialogPrintBinding.printtxt.setOnKeyListener(new backInWB());
            dialogPrintBinding.printtxt.setWebViewClient(new MyCustomizedWebClient());
            if (sendTo != null) {
                dialogPrintBinding.printtxt.loadDataWithBaseURL("file:///android_asset/", sendTo, "text/html", "UTF-8", null);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The back key steps back through the WebView's history when there is one. Otherwise it
     * returns false, so the key is handled as usual.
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

    private class MyCustomizedWebClient extends WebViewClient {

        @Override
        public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
        }

        @Override
        public void onPageFinished(final WebView view, String url) {
            // Each page this client finishes loading is sent to createWebPrintJob.
            createWebPrintJob(view);
            super.onPageFinished(view, url);
        }
    }


    /**
     * The only permission request made here uses Constant.WRITE for a download, so a grant
     * continues that download by calling allSave.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        allSave();

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {

    }

    /**
     * Sends the WebView's content to the system print service as a job named "TextEditor_PDF". The
     * job uses ISO A4 paper, a 600 by 600 dpi resolution labelled "pdf" and no minimum margins.
     * Any exception is only printed.
     */
    public void createWebPrintJob(WebView webView) {

        try {

            PrintManager printManager = (PrintManager) context
                    .getSystemService(Context.PRINT_SERVICE);

            String jobName = "TextEditor_PDF";

            PrintDocumentAdapter printAdapter = webView
                    .createPrintDocumentAdapter(jobName);

            // Create a print job with name and adapter instance
            PrintAttributes.Builder attributes = new PrintAttributes.Builder();
            attributes.setMediaSize(PrintAttributes.MediaSize.ISO_A4);
            attributes.setResolution(new PrintAttributes.Resolution("pdf", "pdf", 600, 600));
            attributes.setMinMargins(PrintAttributes.Margins.NO_MARGINS);

            printManager.print(jobName, printAdapter,
                    attributes.build());


        } catch (Exception e) {
            e.printStackTrace();

        }
    }


    /**
     * Renders the editor text to HTML in the background and stores it in resultTxt. Back on the
     * main thread it refreshes files from the editor and shows the preview fragment.
     */
    public void convertToHtml() {
        disposable.add(
                Observable.fromCallable(() -> {

                            resultTxt = new AndDown().markdownToHtml(edit_fragment.binding.edittext.getText().toString(), 307, 0);
                            return false;
                        }

                ).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(k -> {
                            files = edit_fragment.files;
                            showFragments(previewFragment);
                        })
        );

    }


    @Override
    public void onFragmentInteraction(Uri uri) {

    }

    /**
     * Called with a long value from the editor. It marks the document as changed, passes the value
     * to setWord, which does nothing here, and collapses any open search.
     */
    @Override
    public void onTextChange(long str) {
        isChange = true;
        setWord(str);
        CollapseSearchView();
    }

    public void setWord(long word) {

    }

    /**
     * Collapses the search field if it is expanded and the action bar's top is at or below zero.
     */
    public void CollapseSearchView() {
        if (binding.actionbar.getTop() >= 0) {
            if (searchMenu.isActionViewExpanded())
                searchMenu.collapseActionView();
        }
    }


    /**
     * Only while the editor is visible: shows the word, character and paragraph counts of the
     * current text. The reading time comes from the word count multiplied by 480, passed to
     * FileDataGetter.getReadingTime.
     */
    private void statisticDialog() {
        DialogStatisticBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_statistic,
                null, false);
        final BottomSheetDialog dialog = new BottomSheetDialog(this, R.style.CustomBottomSheetDialogTheme);
        dialog.setContentView(binding.getRoot());
        if (active instanceof Edit_Fragment) {
            long words = FileDataGetter.getTotalWordFromString(edit_fragment.binding.edittext.getText().toString());
            binding.wordcount.setText(String.valueOf(words));
            binding.ccount.setText(
                    String.valueOf(FileDataGetter.getTotalCharFromString(edit_fragment.binding.edittext.getText().toString())));
            binding.pcount.setText(
                    String.valueOf(FileDataGetter.getTotalParegraphFromString(edit_fragment.binding.edittext.getText().toString())));
            binding.time.setText(
                    FileDataGetter.getReadingTime(words * 480L));
            dialog.show();

            binding.canclebtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });

        }
    }

    /**
     * Renames the open file to the entered name plus ".md" inside the current folder. Names
     * rejected by Constant.isValidSaveName and names of files that already exist only show a
     * toast. On success the old and new paths are passed to Constant.refreshFiles, and the
     * editor's Files record is updated to the new name, path and time.
     */
    public void dialog_Rename() {
        DialogRenameBinding dialogRenameBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_rename, null, false);

        final Dialog dialog = new Dialog(this);
        dialog.setContentView(dialogRenameBinding.getRoot());
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        dialog.show();
        dialogRenameBinding.okbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String str = dialogRenameBinding.titleEdit.getText().toString().trim();
                if (Constant.isValidSaveName(str)) {
                    if (active instanceof Edit_Fragment) {
                        edit_fragment.binding.title.setText(str);
                        File oldfile = new File(edit_fragment.files.getFilesPath());
                        File newfile = new File(AppPref.getCurrentPath(context), str + ".md");
                        if (!newfile.exists()) {
                            oldfile.renameTo(newfile);
                            Constant.refreshFiles(context, oldfile);
                            Constant.refreshFiles(context, newfile);
                            edit_fragment.files.setDirectory(false);
                            edit_fragment.files.setFilesName(newfile.getName());
                            edit_fragment.files.setFilesPath(String.valueOf(newfile));
                            edit_fragment.files.setLastModified(System.currentTimeMillis());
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
        dialogRenameBinding.cancelbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }


    /**
     * Adds both fragments to the same container in two separate transactions: the editor shown
     * with tag "1", the preview hidden with tag "2". Switching later only toggles their
     * visibility.
     */
    private void InitFragments() {

        // initialize edit_fragment and the preview fragment
        edit_fragment = new Edit_Fragment();
        previewFragment = new PreviewFragment();

        // add both fragments to the fragment manager, but hide the preview one
        fm = getSupportFragmentManager();

        FragmentTransaction transaction = fm.beginTransaction();
        transaction.add(R.id.frameLayout, edit_fragment, "1").show(edit_fragment).commit();
        active = edit_fragment;
        transaction = fm.beginTransaction();
        transaction.add(R.id.frameLayout, previewFragment, "2").hide(previewFragment).commit();


    }

    // function to show the selected fragment
    public void showFragments(Fragment fr) {
        // Does nothing when the requested fragment is already active. Otherwise it shows the new
        // fragment, hides the old one and records the new one as active.
        if (!active.equals(fr)) {
            FragmentTransaction transaction = fm.beginTransaction();
            transaction.show(fr).hide(active).commit();
            active = fr;
        }
    }

    /**
     * With a blank title, the file name is built from the text itself. The characters \ / : * ? "
     * < > | # ~ and newlines are removed, and the result is cut to 50 characters. For example, 'My
     * "Story"\nPart 1' becomes 'My StoryPart 1'. Empty text cannot be saved. A non-blank title is
     * passed on untrimmed.
     */
    private boolean saveFile() {

        if (TextUtils.isEmpty(edit_fragment.binding.title.getText().toString().trim())) {
            if (!TextUtils.isEmpty(edit_fragment.binding.edittext.getText().toString())) {
                String name = edit_fragment.binding.edittext.getText().toString().replaceAll("([\\\\/:*?\"<>|#><~\n])", "");
                if (name.length() >= 50)
                    name = name.substring(0, 50);
                edit_fragment.binding.title.setText(name);
                return writeSaveFile(name);
            }else {
                edit_fragment.binding.progress.setVisibility(View.GONE);
                Toast.makeText(context, "File should not be Empty", Toast.LENGTH_SHORT).show();
                return false;
            }
        } else {
            return writeSaveFile(edit_fragment.binding.title.getText().toString());
        }

    }

    /**
     * In create mode, writes name + ".md" under the first free name in the current folder, or
     * rewrites the file it created before, and builds a new Files record for it. In edit mode, renames the file if the title changed and rewrites its content. A
     * result is set for the caller only when the calling activity belongs to this app's package.
     */
    private boolean writeSaveFile(String name) {
        Splash_Activity.showRateUs = true;
        if (!isEdit) {
            try {
                // The first save picks a free name through getPathOfFile. Later saves reuse the
                // recorded path, so saving again overwrites the same file instead of creating "_1"
                // copies.
                mainFile = edit_fragment.files == null ? new File(AppPref.getCurrentPath(context), getPathOfFile(AppPref.getCurrentPath(context), name, "md")) : new File(edit_fragment.files.getFilesPath());
                // Returns false when the file already exists; FileWriter then truncates it anyway.
                mainFile.createNewFile();

                BufferedWriter bufferedWriter = new BufferedWriter(new FileWriter(mainFile));
                bufferedWriter.append(edit_fragment.binding.edittext.getText().toString());
                // This branch ends the file with a line separator; writeInFile does not.
                bufferedWriter.newLine();
                bufferedWriter.close();
                isSave = true;

                // A fresh Files record replaces the old one, with a short text preview from
                // Constant.getThreeLine, the file's name and path, and the current time.
                edit_fragment.files = new Files();
                edit_fragment.files.setFileText(Constant.getThreeLine(edit_fragment.binding.edittext.getText().toString()));
                edit_fragment.files.setFilesName(FilenameUtils.getName(String.valueOf(mainFile)));
                edit_fragment.files.setLastModified(System.currentTimeMillis());
                edit_fragment.files.setFilesPath(String.valueOf(mainFile));
                edit_fragment.files.setDirectory(false);

                if (getCallingActivity() != null && getCallingActivity().getPackageName().equals("com.ixneno.storywriter")){
                    Intent intent = getIntent();
                    intent.putExtra("file", edit_fragment.files);
                    // isChange false tells the caller that this is a newly created file.
                    intent.putExtra("isChange", false);
                    setResult(RESULT_OK, intent);
                }

                return true;
            } catch (IOException e) {
                e.printStackTrace();
                return false;
            }
        } else { // is edit file
            // A title that differs from the stored base name triggers a rename before the rewrite.
            // getPathOfFile already returns a name that was free when checked, adding "_1", "_2"
            // and so on if needed.
            if (!edit_fragment.binding.title.getText().toString().equals(FilenameUtils.getBaseName(edit_fragment.files.getFilesName()))) {
                File currntFile = new File(AppPref.getCurrentPath(context), edit_fragment.files.getFilesName());
                String fileExtensionName = FilenameUtils.getExtension(mainFile.getName());
                File newFile = new File(AppPref.getCurrentPath(context), getPathOfFile(AppPref.getCurrentPath(context), edit_fragment.binding.title.getText().toString(), fileExtensionName));
                if (!newFile.exists()) {
                    currntFile.renameTo(newFile);
                    isSave = true;
                    // writeInFile replaces edit_fragment.files with a record for the new path, so
                    // the rewrite that follows targets the renamed file.
                    writeInFile(newFile.getAbsolutePath());
                    if (getCallingActivity() != null && getCallingActivity().getPackageName().equals("com.ixneno.storywriter")){
                        Intent intent = getIntent();
                        intent.putExtra("file", edit_fragment.files);
                        intent.putExtra("isChange", true);
                        setResult(RESULT_OK, intent);
                    }

                }
            }
            // The branch reports whether the rewrite succeeded.
            isSave = writeInFile(edit_fragment.files.getFilesPath());
            if (getCallingActivity() != null && getCallingActivity().getPackageName().equals("com.ixneno.storywriter")){
                Intent intent = getIntent();
                intent.putExtra("file", edit_fragment.files);
                intent.putExtra("isChange", true);
                setResult(RESULT_OK, intent);
            }
        }
        return isSave;
    }

    /**
     * Returns only a file name, not a full path, that does not yet exist in the folder, counting
     * up from the original name. For example, if "notes.md" and "notes_1.md" exist, "notes_2.md"
     * is returned.
     */
    public static String getPathOfFile(String path, String fileName, String extenson) {
        File file = new File(path + File.separator + fileName + "." + extenson);
        int cunt = 0;
        String str = fileName;
        if (file.exists()) {
            while (file.exists()) {
                cunt++;
                fileName = str + "_" + cunt;
                file = new File(path + File.separator + fileName + "." + extenson);
            }
        }
        return file.getName();
    }

    /**
     * Overwrites the file with the editor text and then replaces edit_fragment.files with a record
     * built from the path, name, text preview and the file's modification time. On an IOException
     * it returns false and leaves the record as it was.
     */
    public boolean writeInFile(String path) {
        Log.e("writeFile", path);
        File file = new File(path);
        try {
            FileWriter writer = new FileWriter(file);
            writer.append(edit_fragment.binding.edittext.getText().toString());
            writer.flush();
            writer.close();
            edit_fragment.files = new Files(path
                    , file.getName(), Constant.getThreeLine(edit_fragment.binding.edittext.getText().toString())
                    , false, file.lastModified());
            return true;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Auto-saves on pause while the editor is active and the document changed since it was last
     * saved.
     */
    @Override
    protected void onPause() {
        super.onPause();
        // While the preview is visible, pausing saves nothing.
        if (active instanceof PreviewFragment) {
        } else if (active instanceof Edit_Fragment) {
            if (!isSave) {
                saveFile();
            }
            super.onPause();
        }
    }



    /**
     * Checks the write permission that download needs below Android Q.
     */
    private boolean hasWritePermission() {
        return EasyPermissions.hasPermissions(context, Constant.WRITE_EXTERNAL_STORAGE);
    }

    private boolean hasReadPermission() {
        return EasyPermissions.hasPermissions(context, Constant.READ_EXTERNAL_STORAGE);
    }

    @Override
    public void onRequestPermissionsResult(int i, String[] strings, int[] ints) {
        // Passes the result on to EasyPermissions, which calls onPermissionsGranted or
        // onPermissionsDenied.
        super.onRequestPermissionsResult(i, strings, ints);
        EasyPermissions.onRequestPermissionsResult(i, strings, ints, this);
    }

    /**
     * After returning with request code AppSettingsDialog.DEFAULT_SETTINGS_REQ_CODE, a toast reports
     * whether read permission is now held.
     */
    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        if (i == AppSettingsDialog.DEFAULT_SETTINGS_REQ_CODE) {
            String yes = getString(R.string.yes);
            String no = getString(R.string.no);
            Toast.makeText(context,
                    getString(R.string.returned_from_app_settings_to_activity,
                            hasReadPermission() ? yes : no),
                    Toast.LENGTH_LONG).show();
        } else if (i == AppSettingsDialog.DEFAULT_SETTINGS_REQ_CODE) {
            String yes = getString(R.string.yes);
            String no = getString(R.string.no);
            Toast.makeText(context,
                    getString(R.string.returned_from_app_settings_to_activity,
                            hasWritePermission() ? yes : no),
                    Toast.LENGTH_LONG).show();

        }

    }

    @Override
    public void onBackPressed() {
        // Back from the preview returns to the editor and restores the menu items, like the
        // noPreview item, instead of leaving.
        if (active instanceof PreviewFragment) {
            showFragments(edit_fragment);
            isedit = false;
            if (files != null)
                rename.setVisible(true);
            noPreview.setVisible(false);
            preview.setVisible(true);

        } else if (active instanceof Edit_Fragment) {
            // An unsaved document is saved first. On success, MainActivity.BackPressedAd runs and
            // the activity finishes when its listener calls back. If the save fails, for example
            // on empty text, the activity finishes at once without the ad. An already saved
            // document also finishes at once.
            if (!isSave) {
                if (saveFile()) {
                    MainActivity.BackPressedAd(Create_MDdocument.this, new adBackScreenListener() {
                        @Override
                        public void BackScreen() {
                            fm.popBackStack();
                            finish();
                        }
                    });
                } else {
                    finish();
                }
            } else {
                finish();
            }

        }
    }

    @Override
    protected void onDestroy() {
        // Disposing stops pending render and search work, so no subscriber touches the editor or
        // dialog views after the activity is destroyed.
        disposable.dispose();
        super.onDestroy();
    }
}

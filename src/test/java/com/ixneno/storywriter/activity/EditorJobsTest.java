/*
 * Drives the text and markdown editors end to end under Robolectric. Each test starts the app
 * through Launch.main and opens an editor from MainActivity's add-file sheet or a file row. It
 * then acts on the editor's views and menu items, presses back and hands the editor's result to
 * MainActivity, and finally checks the files folder and the list rows. The helpers depend on call
 * order: editor takes the request MainActivity last started for a result and keeps it in launched,
 * and back uses that request to route the result. So every editor call must come before its back.
 * The static purchase list and FileProvider's root cache are emptied after every test.
 */
package com.ixneno.storywriter.activity;

import static com.ixneno.storywriter.Launch.localDir;
import static com.ixneno.storywriter.Launch.read;
import static com.ixneno.storywriter.Launch.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Environment;
import android.util.Pair;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.ixneno.storywriter.Launch;
import com.ixneno.storywriter.R;
import com.ixneno.storywriter.databinding.FragmentEditBinding;
import com.ixneno.storywriter.util.Constant;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import io.reactivex.plugins.RxJavaPlugins;

import mediastorestub.MediaStoreProvider;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

/**
 * Editor jobs 6, 7, 8, 11, 12, 13 and 14, each run from MainActivity's own buttons and rows into
 * the editors and back, the result handed to Main through its ActivityResultRegistry.
 */
@RunWith(RobolectricTestRunner.class)
public class EditorJobsTest {

    /**
     * Set by startMain. Every helper that touches Main's views reads it, so startMain must run
     * first.
     */
    private MainActivity main;
    /**
     * The request behind the editor now open. back delivers the editor's result to Main against
     * this intent.
     */
    private ShadowActivity.IntentForResult launched;

    /**
     * FileProvider keeps its roots in a static cache, which outlives each test's files folder in
     * the shared sandbox (a Robolectric-only artefact).
     */
    @After
    public void clearPurchasesAndFileProviderRoots() {
        // The owned purchases sit in a static list. Clearing it keeps one test's purchases out of
        // the next test in the same sandbox.
        BillingClient.ownedPurchases.clear();
        Launch.clearFileProviderRoots();
    }

    private void startMain() throws Exception {
        // Runs the splash screen with the terms accepted, then waits until Main's list has loaded.
        main = Launch.main(MainActivity.class).get();
    }

    /** Taps the bottom sheet's button in Main's add-file sheet. */
    private void newFile(int button) {
        main.binding.AddFile.performClick();
        // The sheet is the newest dialog, so the button is looked up there. Tapping it makes Main
        // start the matching editor for a result.
        ShadowDialog.getLatestDialog().findViewById(button).performClick();
    }

    /** Starts the editor Main launched for a result, as the host would, Main its caller. */
    private <T extends Activity> T editor(Class<T> type) {
        // Takes the latest start-for-result request off the queue. A second call with no new tap
        // in between finds nothing and fails here.
        launched = shadowOf(main).getNextStartedActivityForResult();
        assertNotNull("no activity started for a result", launched);
        assertEquals(type.getName(), launched.intent.getComponent().getClassName());
        ActivityController<T> editor = Robolectric.buildActivity(type, launched.intent);
        // Makes the editor see Main as its caller, so it takes the path it follows when a caller
        // waits for its result.
        shadowOf(editor.get()).setCallingActivity(main.getComponentName());
        editor.setup();
        // Lets the editor's background loading post its results before the test reads the editor's
        // views.
        Launch.settle();
        return editor.get();
    }

    /** Presses back in the editor and hands its result to Main as the host does once it ends. */
    private void back(Activity editor) {
        editor.onBackPressed();
        Launch.settle();
        // The result code and intent are final only once the editor is finishing, so this check
        // guards the hand-off below.
        assertTrue(editor.isFinishing());
        ShadowActivity shadow = shadowOf(editor);
        // Delivers the result through Main's ActivityResultRegistry, matched to the request intent
        // that launched the editor.
        shadowOf(main).receiveResult(launched.intent, shadow.getResultCode(), shadow.getResultIntent());
        Launch.settle();
    }

    /** The texts of every row Main's file list shows, one joined string a row. */
    private List<String> rows() {
        RecyclerView list = main.binding.filerecyclemain;
        // The list has no window here, so it is measured and laid out by hand: 1080 pixels wide
        // and at most 4000 high. Rows that fit in that height become children.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // texts joins a row's visible TextViews, each followed by "|".
            rows.add(texts(list.getChildAt(i)));
        }
        return rows;
    }

    /** The row of Main's file list that shows the given name. */
    private View row(String name) {
        RecyclerView list = main.binding.filerecyclemain;
        List<String> rows = rows();
        for (int i = 0; i < rows.size(); i++) {
            // Putting "|" on both sides matches one whole text. A name that is only part of a
            // row's text, such as "otes.txt", is not taken for that row.
            if (rows.get(i).contains("|" + name + "|")) {
                return list.getChildAt(i);
            }
        }
        // The message lists the rows actually read, so a failure shows what the list held.
        throw new AssertionError(name + " not in " + rows);
    }

    /** Taps the row of the given name in Main's file list. */
    private void open(String name) {
        // clickFile is the row's tap target; tapping it makes Main start the editor for that
        // file's type.
        row(name).findViewById(R.id.clickFile).performClick();
    }

    private static File write(String name, String text) throws Exception {
        // Writes straight into the files folder. Files written before startMain therefore appear
        // in Main's first list load.
        File file = new File(localDir(), name);
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
        return file;
    }

    /** The intent a row hands its editor, for the named file of the files folder. */
    private static Intent opened(String name) {
        File file = new File(localDir(), name);
        // Builds the same Files model a row passes under "selectedFiles": the path, the name and
        // the file's current last-modified time.
        return new Intent().putExtra("selectedFiles",
                new com.ixneno.storywriter.model.Files(file.getPath(), name, "", false, file.lastModified()));
    }

    private static View dialogView(int id) {
        // Searches only the newest dialog, so it must be called after the dialog holding the id
        // has opened.
        return ShadowDialog.getLatestDialog().findViewById(id);
    }

    @Test
    public void newTextFileSavesOnBackUnderItsTitleOrFirstChars() throws Exception {
        startMain();
        newFile(R.id.newtxtBtn);
        Create_TXT_Document txt = editor(Create_TXT_Document.class);
        back(txt);
        // Backing out with no text saves nothing: a toast gives the reason and the folder stays
        // empty.
        assertEquals("File should not be Empty", ShadowToast.getTextOfLatestToast());
        assertEquals(0, localDir().list().length);

        newFile(R.id.newtxtBtn);
        txt = editor(Create_TXT_Document.class);
        txt.binding.writerPad.setText("Once: upon\na time");
        back(txt);
        // With no title, the name comes from the text. The colon and the newline are dropped,
        // giving "Once upona time.txt", and the saved text gains a trailing newline.
        assertEquals("Once: upon\na time\n", read(new File(localDir(), "Once upona time.txt")));

        newFile(R.id.newtxtBtn);
        txt = editor(Create_TXT_Document.class);
        txt.binding.title.setText("Notes");
        txt.binding.writerPad.setText("plain");
        back(txt);
        assertEquals("plain\n", read(new File(localDir(), "Notes.txt")));
        // row throws if the name is missing, so this confirms the earlier file is still listed.
        row("Once upona time.txt");
        // A row shows the file's text before its other texts, so "plain|" comes first.
        assertTrue(texts(row("Notes.txt")).startsWith("plain|"));

        // A taken title leaves that file as it is and takes the next free name.
        newFile(R.id.newtxtBtn);
        txt = editor(Create_TXT_Document.class);
        txt.binding.title.setText("Notes");
        txt.binding.writerPad.setText("second");
        back(txt);
        assertEquals("plain\n", read(new File(localDir(), "Notes.txt")));
        // The "_1" suffix goes between the title and the extension.
        assertTrue(texts(row("Notes_1.txt")).startsWith("second|"));
    }

    @Test
    public void markdownButtonsMarkTheTextThePreviewShowsItsHtmlAndItSavesAsMd() throws Exception {
        startMain();
        newFile(R.id.newMdBtn);
        Create_MDdocument md = editor(Create_MDdocument.class);
        // The markdown editor's views live in its edit fragment's binding.
        FragmentEditBinding edit = md.edit_fragment.binding;
        edit.edittext.setText("Story\n Start end");
        // Selected backwards, from its end to its start.
        edit.edittext.setSelection(5, 0);
        // Bold wraps the selection in "**" even though it was made from end to start, giving
        // "**Story**".
        edit.bold.performClick();
        // Offset 10 is the start of the second line, just after "**Story**\n". After the heading
        // mark is added, "Start" spans 13 to 18, which the colour step selects.
        edit.edittext.setSelection(10);
        edit.h2.performClick();
        edit.edittext.setSelection(13, 18);
        edit.color.performClick();
        ArrayList<View> swatches = new ArrayList<>();
        ShadowDialog.getLatestDialog().getWindow().getDecorView()
                .findViewsWithText(swatches, "#2196F3", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        // Picks the swatch whose content description is "#2196F3". The text it writes uses the
        // lower-case "#2196f3".
        swatches.get(0).performClick();
        edit.edittext.setSelection(edit.edittext.length());
        // With the caret at the end, the link button inserts "[]()" and puts the caret between the
        // brackets, which is where "more" lands.
        edit.Link.performClick();
        edit.edittext.getText().insert(edit.edittext.getSelectionStart(), "more");
        assertEquals("**Story**\n## <font color=\"#2196f3\">Start</font> end[more]()", edit.edittext.getText().toString());

        md.onOptionsItemSelected(new RoboMenuItem(R.id.preview));
        Launch.settle();
        // The HTML the preview last handed to its WebView.
        String html = shadowOf((WebView) md.findViewById(R.id.markdown_view)).getLastLoadDataWithBaseURL().data;
        // The link stays inside the heading because no newline comes between them.
        assertEquals("<p><strong>Story</strong></p>\n"
                + "<h2><font color=\"#2196f3\">Start</font> end<a href=\"\">more</a></h2>\n", html);

        // Back is pressed once while the preview shows, before the title is set in the edit view
        // and the editor is left.
        md.onBackPressed();
        edit.title.setText("Plot");
        back(md);
        // The saved file is the marked-up text plus a trailing newline.
        assertEquals(edit.edittext.getText() + "\n", read(new File(localDir(), "Plot.md")));
        row("Plot.md");

        newFile(R.id.newMdBtn);
        md = editor(Create_MDdocument.class);
        md.edit_fragment.binding.edittext.setText("again");
        md.edit_fragment.binding.title.setText("Plot");
        back(md);
        // The first Plot.md is left unchanged; the second save goes to Plot_1.md.
        assertEquals(edit.edittext.getText() + "\n", read(new File(localDir(), "Plot.md")));
        assertEquals("again\n", read(new File(localDir(), "Plot_1.md")));
        row("Plot_1.md");
    }

    @Test
    public void aRowOpensItsEditorAndTheEditAndNewTitleAreWrittenBack() throws Exception {
        write("draft.txt", "old words");
        write("notes.md", "# old");
        startMain();
        open("draft.txt");
        Create_TXT_Document txt = editor(Create_TXT_Document.class);
        // The opened file's text is loaded unchanged.
        assertEquals("old words", txt.binding.writerPad.getText().toString());
        // The title shows the file name without its extension.
        assertEquals("draft", txt.binding.title.getText().toString());
        txt.binding.writerPad.append(", new words");
        txt.binding.title.setText("chapter");
        back(txt);
        // A new title moves the file rather than copying it, so the old name is gone.
        assertFalse(new File(localDir(), "draft.txt").exists());
        // An opened file is saved without the trailing newline that a new file gets.
        assertEquals("old words, new words", read(new File(localDir(), "chapter.txt")));
        assertTrue(texts(row("chapter.txt")).startsWith("old words, new words|"));

        open("notes.md");
        Create_MDdocument md = editor(Create_MDdocument.class);
        FragmentEditBinding edit = md.edit_fragment.binding;
        assertEquals("# old", edit.edittext.getText().toString());
        assertEquals("notes", edit.title.getText().toString());
        edit.edittext.append(" and new");
        edit.title.setText("plan");
        back(md);
        assertFalse(new File(localDir(), "notes.md").exists());
        assertEquals("# old and new", read(new File(localDir(), "plan.md")));
        assertTrue(texts(row("plan.md")).startsWith("# old and new|"));

        // Opened with no caller waiting for a result, the edit goes to the new title's file.
        Create_TXT_Document direct = Robolectric.buildActivity(Create_TXT_Document.class, opened("chapter.txt")).setup().get();
        // Only the editor runs here, so its own back handling must do the save and the rename.
        Launch.settle();
        direct.binding.writerPad.append(" more");
        direct.binding.title.setText("end");
        direct.onBackPressed();
        Launch.settle();
        assertFalse(new File(localDir(), "chapter.txt").exists());
        assertEquals("old words, new words more", read(new File(localDir(), "end.txt")));
        // The markdown editor behaves the same way when it has no caller.
        Create_MDdocument directMd = Robolectric.buildActivity(Create_MDdocument.class, opened("plan.md")).setup().get();
        Launch.settle();
        directMd.edit_fragment.binding.edittext.append(" more");
        directMd.edit_fragment.binding.title.setText("end");
        directMd.onBackPressed();
        Launch.settle();
        assertFalse(new File(localDir(), "plan.md").exists());
        assertEquals("# old and new more", read(new File(localDir(), "end.md")));
    }

    @Test
    public void searchHighlightsLiteralMatchesMovesBetweenThemAndReplacesTheCurrentOne() throws Exception {
        startMain();
        newFile(R.id.newtxtBtn);
        Create_TXT_Document txt = editor(Create_TXT_Document.class);
        txt.binding.writerPad.setText("The cat sat. A CAT; cats.");
        // Expanding the search item shows the search view. Setting a query without submitting it
        // already runs the search.
        txt.searchMenu.expandActionView();
        txt.searchView.setQuery("cAt", false);
        Launch.settle();
        // Matching ignores case and treats the query literally. "cAt" finds 4–7, "CAT" at 15–18
        // and the "cat" of "cats" at 20–23, with exclusive end offsets.
        assertEquals(Arrays.asList(new Pair<>(4, 7), new Pair<>(15, 18), new Pair<>(20, 23)), txt.findList);
        assertEquals(View.VISIBLE, txt.binding.replacell.getVisibility());
        List<Integer> moves = new ArrayList<>();
        for (View button : Arrays.asList(txt.binding.nextBtn, txt.binding.nextBtn, txt.binding.nextBtn,
                txt.binding.prebtn, txt.binding.prebtn, txt.binding.prebtn)) {
            button.performClick();
            moves.add(txt.findIndex);
        }
        // Next stops at the last index, 2, and previous stops at the first, 0; neither wraps
        // around.
        assertEquals(Arrays.asList(1, 2, 2, 1, 0, 0), moves);
        // Moves to index 1, the "CAT" at 15–18, so the replacement lands there.
        txt.binding.nextBtn.performClick();
        txt.binding.replaceWord.setText("dog");
        txt.binding.replaceBtn.performClick();
        Launch.settle();
        assertEquals("The cat sat. A dog; cats.", txt.binding.writerPad.getText().toString());

        txt.searchView.setQuery("t.", false);
        Launch.settle();
        // The dot is literal, so only the "t." of "sat." at 10–12 matches, and the "t " at 6–8
        // does not.
        assertEquals(Arrays.asList(new Pair<>(10, 12)), txt.findList);
        // An edit during the search scans the new text afresh, and braces are plain text too.
        txt.binding.writerPad.getText().insert(0, "At. ");
        Launch.settle();
        // Inserting four characters moves the old match to 14–16, and "At." adds a new match at
        // 1–3.
        assertEquals(Arrays.asList(new Pair<>(1, 3), new Pair<>(14, 16)), txt.findList);
        txt.binding.writerPad.append(" {t}");
        txt.searchView.setQuery("{t", false);
        Launch.settle();
        // The text is 29 characters before " {t}" is appended, so "{t" spans 30–32.
        assertEquals(Arrays.asList(new Pair<>(30, 32)), txt.findList);

        newFile(R.id.newMdBtn);
        Create_MDdocument md = editor(Create_MDdocument.class);
        md.edit_fragment.binding.edittext.setText("a {b} c");
        md.searchMenu.expandActionView();
        md.searchView.setQuery("{b", false);
        Launch.settle();
        // In "a {b} c", "{b" is found at 2–4, again as plain text.
        assertEquals(Arrays.asList(new Pair<>(2, 4)), md.findList);
    }

    @Test
    public void editsMadeAfterASaveAreSharedAndSavedOnBack() throws Exception {
        startMain();
        newFile(R.id.newtxtBtn);
        Create_TXT_Document txt = editor(Create_TXT_Document.class);
        txt.binding.title.setText("Log");
        txt.binding.writerPad.setText("one");
        txt.onOptionsItemSelected(new RoboMenuItem(R.id.share));
        txt.binding.writerPad.append(" two");
        txt.onOptionsItemSelected(new RoboMenuItem(R.id.share));
        // Skips the first share's chooser, so the chooser read next is the second share's, which
        // includes " two".
        shadowOf(Launch.app()).getNextStartedActivity();
        Intent chooser = shadowOf(Launch.app()).getNextStartedActivity();
        Uri shared = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        try (InputStream in = txt.getContentResolver().openInputStream(shared)) {
            // The shared file holds the text as of the second share, with the trailing newline a
            // save adds.
            assertEquals("one two\n", new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
        txt.binding.writerPad.append(" three");
        back(txt);
        // Text typed after the share is still saved on back.
        assertEquals("one two three\n", read(new File(localDir(), "Log.txt")));
        assertTrue(texts(row("Log.txt")).startsWith("one two three|"));

        newFile(R.id.newMdBtn);
        Create_MDdocument md = editor(Create_MDdocument.class);
        md.edit_fragment.binding.title.setText("Plan");
        md.edit_fragment.binding.edittext.setText("one");
        md.onOptionsItemSelected(new RoboMenuItem(R.id.share));
        md.edit_fragment.binding.edittext.append(" two");
        back(md);
        // " two" was typed after the share and still reaches Plan.md.
        assertEquals("one two\n", read(new File(localDir(), "Plan.md")));
        row("Plan.md");
    }

    /** Counts the pages the WebViews are given to load. */
    @Implements(WebView.class)
    public static class CountingWebView extends ShadowWebView {
        /**
         * Static, so the test zeroes it just before the step it measures.
         */
        static int loads;

        @Implementation
        @Override
        protected void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
            loads++;
            // Delegating keeps getLastLoadDataWithBaseURL working for the test's check.
            super.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
        }
    }

    @Test
    @Config(shadows = CountingWebView.class)
    public void printFromTheTextEditorRendersThePageOnce() throws Exception {
        // A system property, so it stays set for the rest of the JVM run.
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        write("draft.txt", "Some text");
        startMain();
        open("draft.txt");
        Create_TXT_Document txt = editor(Create_TXT_Document.class);
        txt.onOptionsItemSelected(new RoboMenuItem(R.id.print));
        Launch.settle();
        // Zeroed after the print dialog has opened, so only loads caused by the OK tap are
        // counted.
        CountingWebView.loads = 0;
        txt.dialogPrintBinding.okbtn.performClick();
        Launch.settle();
        // Exactly one load shows the page is rendered once per print.
        assertEquals(1, CountingWebView.loads);
        assertTrue(shadowOf(txt.dialogPrintBinding.printtxt).getLastLoadDataWithBaseURL().data.contains("Some text"));
    }

    @Test
    public void statisticsShowTheCountsAndReadingTime() throws Exception {
        startMain();
        newFile(R.id.newMdBtn);
        Create_MDdocument md = editor(Create_MDdocument.class);
        // 125 four-letter words per paragraph, so two paragraphs give 250 words.
        String paragraph = String.join(" ", Collections.nCopies(125, "word"));
        md.edit_fragment.binding.edittext.setText(paragraph + "\n\n" + paragraph);
        md.onOptionsItemSelected(new RoboMenuItem(R.id.stastic));
        assertEquals("250", ((TextView) dialogView(R.id.wordcount)).getText().toString());
        // Every character counts: each paragraph is 125×4 letters plus 124 spaces, which is 624.
        // Twice that plus the two newlines gives 1250.
        assertEquals("1250", ((TextView) dialogView(R.id.ccount)).getText().toString());
        assertEquals("2", ((TextView) dialogView(R.id.pcount)).getText().toString());
        // Shown as hours, minutes and seconds; 250 words give 00:02:00.
        assertEquals("00:02:00", ((TextView) dialogView(R.id.time)).getText().toString());
    }

    @Test
    public void renameRefusesATakenNameExportCopiesAndSharesAndDownloadCopiesThroughMediaStore() throws Exception {
        // Registers the media provider under the "media" authority, so download can insert its
        // copy through MediaStore.
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        write("draft.txt", "Some text\n");
        write("taken.txt", "other");
        startMain();
        open("draft.txt");
        Create_TXT_Document txt = editor(Create_TXT_Document.class);

        txt.onOptionsItemSelected(new RoboMenuItem(R.id.rename));
        ((EditText) dialogView(R.id.title_edit)).setText("taken");
        dialogView(R.id.okbtn).performClick();
        // A taken name is refused, and the file keeps both its name and its text.
        assertEquals("File already exists", ShadowToast.getTextOfLatestToast());
        assertEquals("Some text\n", read(new File(localDir(), "draft.txt")));
        txt.onOptionsItemSelected(new RoboMenuItem(R.id.rename));
        ((EditText) dialogView(R.id.title_edit)).setText("final");
        dialogView(R.id.okbtn).performClick();
        assertFalse(new File(localDir(), "draft.txt").exists());
        File renamed = new File(localDir(), "final.txt");
        assertEquals("Some text\n", read(renamed));

        txt.onOptionsItemSelected(new RoboMenuItem(R.id.export));
        // The export sheet's second entry copies the text, without the file's final newline, to
        // the clipboard.
        dialogView(R.id.layout2).performClick();
        ClipboardManager clipboard = (ClipboardManager) txt.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("Some text", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        txt.onOptionsItemSelected(new RoboMenuItem(R.id.export));
        // The third entry shares the renamed file through the FileProvider.
        dialogView(R.id.layout3).performClick();
        Intent chooser = shadowOf(Launch.app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Uri shared = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        // The URI uses the provider's authority and the file's path under the files folder, with
        // its new name.
        assertEquals("content://com.ixneno.storywriter.provider/files/StoryWriter/final.txt", shared.toString());
        try (InputStream in = txt.getContentResolver().openInputStream(shared)) {
            assertEquals("Some text\n", new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }

        txt.onOptionsItemSelected(new RoboMenuItem(R.id.download));
        // Download copies the file into the app's folder on external storage.
        File copy = new File(Environment.getExternalStorageDirectory(), Constant.MAINFOLDER + "/final.txt");
        assertEquals("Some text\n", read(copy));
        assertEquals("File Downloaded", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aViewIntentOpensTheDocumentInTheEditorWithItsNameAsTitle() throws Exception {
        startMain();
        File file = write("shared.txt", "Chapter one\nIt rained.");
        Uri uri = FileProvider.getUriForFile(Launch.app(), "com.ixneno.storywriter.provider", file);
        Intent view = new Intent(Intent.ACTION_VIEW).setDataAndType(uri, "text/plain")
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        List<ResolveInfo> handlers = Launch.app().getPackageManager().queryIntentActivities(view, 0);
        // Only the text editor answers a text/plain view intent.
        assertEquals(1, handlers.size());
        assertEquals(Create_TXT_Document.class.getName(), handlers.get(0).activityInfo.name);
        Create_TXT_Document txt = Robolectric.buildActivity(Create_TXT_Document.class, view).setup().get();
        Launch.settle();
        // A newline is added after the viewed text, and the title is the file name without its
        // extension.
        assertEquals("Chapter one\nIt rained.\n", txt.binding.writerPad.getText().toString());
        assertEquals("shared", txt.binding.title.getText().toString());

        // Extras other than a row's file: an error that reaches RxJava's handler ends the app on a
        // device.
        List<Throwable> crashes = new ArrayList<>();
        // Collects errors that RxJava would otherwise pass to its default handler, so the test can
        // check that none occurred.
        RxJavaPlugins.setErrorHandler(crashes::add);
        Uri md = FileProvider.getUriForFile(Launch.app(), "com.ixneno.storywriter.provider", write("shared.md", "# Title"));
        Create_MDdocument mdEditor = Robolectric.buildActivity(Create_MDdocument.class, new Intent(Intent.ACTION_VIEW)
                .setDataAndType(md, "text/markdown").putExtra(Intent.EXTRA_TITLE, "shared.md")).setup().get();
        // An EXTRA_TITLE with no data URI and no row's file.
        Robolectric.buildActivity(Create_TXT_Document.class, new Intent().putExtra(Intent.EXTRA_TITLE, "new")).setup();
        Launch.settle();
        // Restores RxJava's default handler before the assertions, so later tests are not
        // affected.
        RxJavaPlugins.reset();
        assertEquals("# Title\n", mdEditor.edit_fragment.binding.edittext.getText().toString());
        // Neither editor sent an error to the handler.
        assertEquals(List.of(), crashes);
    }
}

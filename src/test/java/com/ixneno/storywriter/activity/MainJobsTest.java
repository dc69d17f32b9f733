/*
 * Robolectric tests that drive MainActivity's main screen the way a user would: listing and
 * opening folders, view and sort options, search, new folders, import, rename, move, info, share,
 * print, folder delete, deleting several rows, the rating prompt on back, and the banner ad. Each
 * test writes files and folders into Launch.localDir with fixed modification times and then calls
 * start, which waits until the activity's progress view is gone. Rows are then read back as
 * pipe-joined cell texts. Clicks, menu picks and long presses each settle the main looper before
 * anything is asserted. State that outlives a test is cleared in tearDown.
 */
package com.ixneno.storywriter.activity;

import static com.ixneno.storywriter.Launch.localDir;
import static com.ixneno.storywriter.Launch.read;
import static com.ixneno.storywriter.Launch.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.EditText;
import android.widget.ImageButton;
import android.webkit.WebView;
import android.widget.TextView;

import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintJob;
import android.print.PrintManager;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.codemybrainsout.ratingdialog.RatingDialog;
import com.google.android.gms.ads.AdView;
import com.ixneno.storywriter.Launch;
import com.ixneno.storywriter.R;
import com.ixneno.storywriter.editorUtils.FileDataGetter;
import com.ixneno.storywriter.editorUtils.FontUtils;
import com.ixneno.storywriter.util.AppPref;
import com.ixneno.storywriter.util.Constant;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Main screen jobs 3, 4, 5, 9, 10, 20 and 21, each run from MainActivity as the app opens it.
 */
@RunWith(RobolectricTestRunner.class)
public class MainJobsTest {

    /**
     * FileProvider keeps the roots it read in a static cache, while each test has its own data
     * folder: the cache is emptied so that the roots are read for this test's folder.
     */
    @Before
    public void freshFileProviderRoots() {
        Launch.clearFileProviderRoots();
    }

    @After
    public void tearDown() {
        // Clears the purchases held in BillingClient's static list and the spinner property that
        // the print test sets, so each later test starts with no purchases and with the default
        // spinner shadow.
        BillingClient.ownedPurchases.clear();
        System.clearProperty("robolectric.useRealSpinnerSelection");
    }

    /** MainActivity as the app opens it, its list loaded. */
    private static MainActivity start() throws Exception {
        // Opens the activity through Launch.main and then blocks in loaded until its first listing
        // has finished.
        return loaded(Launch.main(MainActivity.class).get());
    }

    /** Waits for the list that getData loads off the main thread. */
    private static MainActivity loaded(MainActivity main) {
        // Progress turning GONE is the sign that getData has finished. The wait gives up after
        // 5000 ms, and the assertion then fails rather than letting the test read a half-filled
        // list.
        assertTrue(Launch.waitUntil(() -> main.binding.progress.getVisibility() == View.GONE, 5000));
        return main;
    }

    /**
     * Writes the text as UTF-8 and then stamps the modification time. The stamp is set after
     * writing because writing would reset it. These times drive both the date cell and the
     * last-modified sort; for example, 1_700_000_000_000L is newer than 1_600_000_000_000L.
     */
    private static File write(File folder, String name, String text, long modified) throws Exception {
        File file = new File(folder, name);
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
        file.setLastModified(modified);
        return file;
    }

    /**
     * The result of mkdir is not checked. The time is set once the folder exists so that folder
     * sorting sees it.
     */
    private static File folder(File parent, String name, long modified) {
        File folder = new File(parent, name);
        folder.mkdir();
        folder.setLastModified(modified);
        return folder;
    }

    /** The visible texts of every row the list shows, each row as "|text|text|". */
    private static List<String> rows(RecyclerView list) {
        // Runs the pending main-looper work first, so that adapter updates are laid out before the
        // children are read. Only attached child views are counted, and a list that is not VISIBLE
        // gives an empty result.
        shadowOf(Looper.getMainLooper()).idle();
        List<String> rows = new ArrayList<>();
        if (list.getVisibility() == View.VISIBLE) {
            for (int i = 0; i < list.getChildCount(); i++) {
                // The leading pipe closes the first cell. A row that shows "gamma" and "c.txt"
                // therefore reads "|gamma|c.txt|…", and each cell is bracketed on both sides.
                rows.add("|" + texts(list.getChildAt(i)));
            }
        }
        return rows;
    }

    /** The given names in the order the list's rows show them. */
    private static List<String> order(RecyclerView list, String... names) {
        List<String> shown = new ArrayList<>();
        for (String row : rows(list)) {
            for (String name : names) {
                // Pipes on both sides mean only a whole cell matches: "a.txt" does not match a
                // cell "aa.txt". The result follows row order, not argument order, so it shows how
                // the list sorted the names.
                if (row.contains("|" + name + "|")) {
                    shown.add(name);
                }
            }
        }
        return shown;
    }

    /** The row view that shows the given name. */
    private static View row(RecyclerView list, String name) {
        // Called only for its looper idling, so the children walked below are up to date.
        rows(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (("|" + texts(list.getChildAt(i))).contains("|" + name + "|")) {
                return list.getChildAt(i);
            }
        }
        // The failure message lists every row shown, to tell a missing row from a list that never
        // loaded.
        throw new AssertionError("no row " + name + " in " + rows(list));
    }

    private static void click(View view) {
        // performClick returns true only when a click listener is set. The assertion therefore
        // fails on a view that is not wired up, instead of letting the test go on silently.
        assertTrue(view.performClick());
        Launch.settle();
    }

    private static void click(Dialog dialog, int id) {
        click(dialog.findViewById(id));
    }

    /**
     * Writes into the title_edit field, which the new-folder and both rename dialogs share.
     */
    private static void type(Dialog dialog, String text) {
        ((EditText) dialog.findViewById(R.id.title_edit)).setText(text);
    }

    private static Dialog latestDialog() {
        // Asserting isShowing keeps a test from acting on a dialog that was already dismissed.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    private static View backArrow(MainActivity main) {
        // The toolbar's navigation button has no id of its own, so the first ImageButton child is
        // taken as the back arrow. The helper throws when the toolbar shows none, as at the top
        // folder.
        for (int i = 0; i < main.binding.toolbar.getChildCount(); i++) {
            if (main.binding.toolbar.getChildAt(i) instanceof ImageButton) {
                return main.binding.toolbar.getChildAt(i);
            }
        }
        throw new AssertionError("no back arrow");
    }

    @Test
    public void browseListsRowsOpensFoldersAndGoesBack() throws Exception {
        // 200 characters long, so the assertion below can check that a file row previews only the
        // first 150.
        String longText = "0123456789".repeat(20);
        File a = write(localDir(), "a.txt", longText, 1_600_000_000_000L);
        write(localDir(), "b.md", "# beta", 1_700_000_000_000L);
        File sub = folder(localDir(), "Sub", 1_650_000_000_000L);
        write(sub, "c.txt", "gamma", 1_650_000_000_000L);
        folder(sub, "Empty", 1_650_000_000_000L);
        MainActivity main = start();

        // A file row shows three cells: preview text, file name and the formatted modification
        // date.
        assertTrue(rows(main.binding.filerecyclemain).contains("|" + longText.substring(0, 150) + "|a.txt|"
                + Constant.getFormattedDate(a.lastModified(), Constant.DATE_FORMAT) + "|"));
        assertEquals(2, rows(main.binding.filerecyclemain).size());
        assertEquals(List.of("|Sub|"), rows(main.binding.documentrecyclemain));

        // Opening Sub sets the toolbar title to the folder's name and adds a navigation icon.
        click(row(main.binding.documentrecyclemain, "Sub").findViewById(R.id.clickFolder));
        loaded(main);
        assertEquals("Sub", main.binding.toolbar.getTitle().toString());
        assertNotNull(main.binding.toolbar.getNavigationIcon());
        assertEquals(1, rows(main.binding.filerecyclemain).size());
        assertTrue(rows(main.binding.filerecyclemain).get(0).startsWith("|gamma|c.txt|"));

        // A folder with no files or folders shows the NoData view and leaves the file list without
        // rows.
        click(row(main.binding.documentrecyclemain, "Empty").findViewById(R.id.clickFolder));
        loaded(main);
        assertEquals("Empty", main.binding.toolbar.getTitle().toString());
        assertEquals(View.VISIBLE, main.binding.NoData.getVisibility());
        assertTrue(rows(main.binding.filerecyclemain).isEmpty());

        click(backArrow(main));
        loaded(main);
        assertEquals("Sub", main.binding.toolbar.getTitle().toString());
        assertEquals(View.GONE, main.binding.NoData.getVisibility());
        // While a folder loads, the lists keep the rows the adapters were last told of.
        main.getData();
        assertEquals(1, main.filesAdapter.getItemCount());
        assertEquals(1, main.folderAdapter.getItemCount());
        loaded(main);
        // A file is selected before back is pressed, so the check covers that back both clears the
        // selection and goes up one folder.
        select(main.binding.filerecyclemain, "c.txt");
        main.onBackPressed();
        loaded(main);
        assertTrue(noneSelected(main));
        // Back at the top folder, the title returns to the app name, the arrow goes, and the
        // activity is not finishing.
        assertEquals("StoryWriter", main.binding.toolbar.getTitle().toString());
        assertNull(main.binding.toolbar.getNavigationIcon());
        assertEquals(2, rows(main.binding.filerecyclemain).size());
        assertFalse(main.isFinishing());
    }

    private static void menu(MainActivity main, int id) {
        // performIdentifierAction runs the item's handler as if the user had picked it from the
        // toolbar menu.
        main.binding.toolbar.getMenu().performIdentifierAction(id, 0);
        Launch.settle();
    }

    @Test
    public void viewOptionsToggleSortAndFilter() throws Exception {
        write(localDir(), "a.txt", "new", 1_700_000_000_000L);
        write(localDir(), "b.md", "old", 1_600_000_000_000L);
        folder(localDir(), "A", 1_700_000_000_000L);
        folder(localDir(), "B", 1_600_000_000_000L);
        MainActivity main = start();
        RecyclerView files = main.binding.filerecyclemain;
        RecyclerView folders = main.binding.documentrecyclemain;

        // The default layout's file rows have no file_icon view, and grid rows do, so the icon's
        // presence tells which layout is shown.
        assertNull(files.getChildAt(0).findViewById(R.id.file_icon));
        menu(main, R.id.gride);
        assertNotNull(files.getChildAt(0).findViewById(R.id.file_icon));
        assertNotNull(folders.getChildAt(0).findViewById(R.id.songName));
        assertFalse(AppPref.isGridView(main));
        // A second activity built from scratch also shows grid rows, so the choice carries beyond
        // the first activity.
        MainActivity again = loaded(Robolectric.buildActivity(MainActivity.class).setup().get());
        assertNotNull(again.binding.filerecyclemain.getChildAt(0).findViewById(R.id.file_icon));

        menu(main, R.id.namease);
        assertEquals(List.of("a.txt", "b.md"), order(files, "a.txt", "b.md"));
        assertEquals(List.of("A", "B"), order(folders, "A", "B"));
        menu(main, R.id.namedec);
        assertEquals(List.of("b.md", "a.txt"), order(files, "a.txt", "b.md"));
        assertEquals(List.of("B", "A"), order(folders, "A", "B"));
        // Ascending by modification time puts the older b.md and B (1_600_000_000_000L) before
        // a.txt and A (1_700_000_000_000L). Folders follow the same order as files.
        menu(main, R.id.lastmodifiedasc);
        assertEquals(List.of("b.md", "a.txt"), order(files, "a.txt", "b.md"));
        assertEquals(List.of("B", "A"), order(folders, "A", "B"));
        menu(main, R.id.lastmodifieddec);
        assertEquals(List.of("a.txt", "b.md"), order(files, "a.txt", "b.md"));
        assertEquals(List.of("A", "B"), order(folders, "A", "B"));

        // The query "b" keeps "B" as well as "b.md", so the filter ignores case. It also applies
        // to both lists. The rows are polled for up to 3000 ms because the filter does not take
        // effect at once.
        main.searchView.setQuery("b", false);
        assertTrue(Launch.waitUntil(() -> rows(files).size() == 1 && rows(folders).size() == 1, 3000));
        assertEquals(List.of("b.md"), order(files, "a.txt", "b.md"));
        assertEquals(List.of("B"), order(folders, "A", "B"));
        // Clearing the query brings back all four rows.
        main.searchView.setQuery("", false);
        assertTrue(Launch.waitUntil(() -> rows(files).size() == 2 && rows(folders).size() == 2, 3000));
    }

    @Test
    public void newFolderIsMadeAndAnEmptyNameRefused() throws Exception {
        MainActivity main = start();
        assertEquals(View.VISIBLE, main.binding.NoData.getVisibility());
        click(main.binding.createFolder);
        Dialog dialog = latestDialog();
        // A name of only spaces is refused with a toast, and the dialog stays open for another
        // try.
        type(dialog, "  ");
        click(dialog, R.id.okbtn);
        assertEquals("Enter Folder Name", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        type(dialog, "Notes");
        click(dialog, R.id.okbtn);
        assertFalse(dialog.isShowing());
        // The folder is made on disk, and the NoData view gives way to the new row.
        assertTrue(new File(localDir(), "Notes").isDirectory());
        assertEquals(List.of("|Notes|"), rows(main.binding.documentrecyclemain));
        assertEquals(View.GONE, main.binding.NoData.getVisibility());
    }

    @Test
    public void importCopiesThePickedDocumentUnderAFreeName() throws Exception {
        // The existing story.md forces a name clash for the imported file.
        write(localDir(), "story.md", "mine", 1_600_000_000_000L);
        File picked = new File(Launch.app().getFilesDir(), "picked");
        picked.mkdir();
        write(picked, "story.md", "# imported", 1_600_000_000_000L);
        MainActivity main = start();

        click(main.binding.AddFile);
        click(latestDialog(), R.id.Import);
        Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.getAction());
        // The picked file is served through the app's FileProvider authority, as a document picker
        // would return a content Uri.
        Uri uri = FileProvider.getUriForFile(main, "com.ixneno.storywriter.provider", new File(picked, "story.md"));
        // Feeds the picker's result back to the activity as if the user had chosen the file.
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(uri));
        Launch.settle();

        // Because story.md already exists, the copy is saved as story_1.md and the original is
        // left alone.
        File copy = new File(localDir(), "story_1.md");
        assertEquals("# imported", read(copy));
        assertTrue(rows(main.binding.filerecyclemain).stream().anyMatch(r -> r.startsWith("|# imported|story_1.md|")));
    }

    /** A finger held on the view past the long-press timeout, then lifted, through the window. */
    private static void longPress(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Aims at the centre of the view in window coordinates, since the events go through the
        // root view's normal touch dispatch.
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // Advancing the clock by the long-press timeout plus 100 ms lets the long-press callback
        // run before the finger lifts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        Launch.settle();
    }

    /**
     * Rows are redrawn in place, so the pressed row stays under the finger when it lifts, as on a
     * device where it lifts before the row's change animation ends.
     */
    private static void select(RecyclerView list, String name) {
        list.setItemAnimator(null);
        // File rows react on their clickFile view and folder rows on clickFolder, so the target is
        // picked by which list was passed.
        longPress(row(list, name).findViewById(list.getId() == R.id.filerecyclemain ? R.id.clickFile : R.id.clickFolder));
    }

    private static boolean noneSelected(MainActivity main) {
        // No selection is indicated by the bottom bar llBottom showing again and no row in either
        // list showing a check mark.
        return main.binding.llBottom.getVisibility() == View.VISIBLE
                && !rows(main.binding.filerecyclemain).toString().contains("✓")
                && !rows(main.binding.documentrecyclemain).toString().contains("✓");
    }

    @Test
    public void oneFileRenamesAndMovesRefusingBadNameAndSameFolder() throws Exception {
        File a = write(localDir(), "a.txt", "alpha", 1_600_000_000_000L);
        File sub = folder(localDir(), "Sub", 1_600_000_000_000L);
        MainActivity main = start();
        RecyclerView files = main.binding.filerecyclemain;

        select(files, "a.txt");
        assertEquals(View.VISIBLE, main.binding.bottomMenu.getVisibility());
        click(main.binding.rename);
        // A name holding a slash is refused, and the file stays where it was.
        type(latestDialog(), "bad/name");
        click(latestDialog(), R.id.okbtn);
        assertEquals("Please Enter Valid Name.", ShadowToast.getTextOfLatestToast());
        assertTrue(a.exists());
        click(main.binding.rename);
        // Only the base name is typed; the .txt extension is kept, giving renamed.txt.
        type(latestDialog(), "renamed");
        click(latestDialog(), R.id.okbtn);
        File renamed = new File(localDir(), "renamed.txt");
        assertFalse(a.exists());
        assertEquals("alpha", read(renamed));
        assertTrue(rows(files).get(0).startsWith("|alpha|renamed.txt|"));
        assertTrue(noneSelected(main));

        select(files, "renamed.txt");
        click(main.binding.move);
        Dialog move = latestDialog();
        // Pressing OK before choosing a target is refused as a move into the folder the file is
        // already in.
        click(move, R.id.okbtn);
        assertEquals("Not move file in same folder", ShadowToast.getTextOfLatestToast());
        assertTrue(renamed.exists());
        // Calling moveFile directly with the file's own folder must leave the file and its text
        // unchanged.
        FileDataGetter.moveFile(renamed.getPath(), localDir().getPath(), main);
        assertEquals("alpha", read(renamed));
        RecyclerView targets = move.findViewById(R.id.folderList);
        // Choosing Sub in the dialog's folder list and pressing OK moves the file. It then leaves
        // the current file list.
        click(row(targets, "Sub"));
        click(move, R.id.okbtn);
        assertFalse(move.isShowing());
        assertFalse(renamed.exists());
        assertTrue(new File(sub, "renamed.txt").exists());
        assertTrue(rows(files).isEmpty());
    }

    @Test
    public void oneFileInfoCancelAndShare() throws Exception {
        File a = write(localDir(), "a.txt", "alpha beta", 1_600_000_000_000L);
        MainActivity main = start();

        select(main.binding.filerecyclemain, "a.txt");
        click(main.binding.info);
        Dialog info = latestDialog();
        assertEquals(a.getPath(), ((TextView) info.findViewById(R.id.path)).getText().toString());
        assertEquals(Constant.getFormattedDate(1_600_000_000_000L, Constant.DATE_FORMAT),
                ((TextView) info.findViewById(R.id.latestmodification)).getText().toString());
        // "alpha beta" is 10 bytes in UTF-8, so the size cell must equal getFileSize(10).
        assertEquals(FileDataGetter.getFileSize(10), ((TextView) info.findViewById(R.id.size)).getText().toString());
        click(info, R.id.canclebtn);
        assertTrue(noneSelected(main));

        select(main.binding.filerecyclemain, "a.txt");
        click(main.binding.share);
        // Sharing starts a chooser around an ACTION_SEND intent whose stream is a content Uri from
        // the app's FileProvider.
        Intent chooser = shadowOf(Launch.app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content://com.ixneno.storywriter.provider/files/StoryWriter/a.txt", uri.toString());
        // Left open: closing a provider's stream needs java.io opened to Robolectric on this JVM.
        InputStream in = main.getContentResolver().openInputStream(uri);
        assertEquals("alpha beta", new String(in.readAllBytes(), StandardCharsets.UTF_8));
    }

    /** The print service: records the jobs it is given. */
    @Implements(PrintManager.class)
    public static class PrintService {
        /**
         * Static, so it keeps every job name across the whole test run.
         */
        static final List<String> jobs = new ArrayList<>();

        @Implementation
        protected PrintJob print(String name, PrintDocumentAdapter adapter, PrintAttributes attributes) {
            jobs.add(name);
            return null;
        }
    }

    @Test
    @Config(shadows = PrintService.class)
    public void printPreviewsTheChosenStyleAndStartsAPrintJob() throws Exception {
        // A spinner reports a selection after it is laid out, as on a device (the default shadow
        // reports it at once, before the dialog has a child view to recolour).
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        // The Markdown heading and paragraph let the test check that the preview renders HTML.
        write(localDir(), "b.md", "# beta\n\nsome words here", 1_600_000_000_000L);
        MainActivity main = start();
        select(main.binding.filerecyclemain, "b.md");
        click(main.binding.printMain);
        Dialog dialog = latestDialog();
        WebView web = main.dialogPrintBinding.printtxt;
        assertTrue(Launch.waitUntil(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null, 5000));
        assertEquals("<h1>beta</h1>\n<p>some words here</p>\n", shadowOf(web).getLastLoadDataWithBaseURL().data);

        // Index 1 of the alignment spinner gives text-align:center and index 2 of the spacing
        // spinner gives line-height:1.5, as the expected style below shows. The typeface at index
        // 1 gives the font path from FontUtils' list.
        main.dialogPrintBinding.typefaceSpinner.setSelection(1);
        main.dialogPrintBinding.AlinmentSpinner.setSelection(1);
        main.dialogPrintBinding.lineSpacingSpinner.setSelection(2);
        Launch.settle();
        String style = "<style>@font-face {font-family:MyFont;src: url('" + FontUtils.getFontFamilyList().get(1).getFontPath()
                + "')}body{text-align:center;font-family:MyFont;line-height:1.5;}body{ font-size: 50px}</style>";
        assertTrue(Launch.waitUntil(() -> shadowOf(web).getLastLoadDataWithBaseURL().data.contains(style), 5000));
        // Turning the count switch on adds a word count at the end. "# beta\n\nsome words here"
        // counts 4 words (beta, some, words, here), and the # is not counted.
        click(main.dialogPrintBinding.cuntSwitch);
        click(dialog, R.id.okbtn);
        assertFalse(dialog.isShowing());
        assertTrue(Launch.waitUntil(() -> shadowOf(web).getLastLoadDataWithBaseURL().data.endsWith(
                "</p><p> (word Count: 4)</p></body></head></html>"), 5000));
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains(style));

        // No job starts when OK is pressed; one starts only once the WebView reports that its page
        // has finished loading.
        assertTrue(PrintService.jobs.isEmpty());
        // Calls the WebView client's finish callback directly, which hands the page to the
        // PrintService shadow as "TextEditor_PDF".
        shadowOf(web).getWebViewClient().onPageFinished(web, "file:///android_asset/");
        assertEquals(List.of("TextEditor_PDF"), PrintService.jobs);

        // The next print dialog opens with the count switch off, and prints without the count.
        click(main.binding.printMain);
        WebView again = main.dialogPrintBinding.printtxt;
        assertEquals(R.drawable.switch_off, shadowOf(main.dialogPrintBinding.cuntSwitch.getDrawable()).getCreatedFromResId());
        click(latestDialog(), R.id.okbtn);
        assertTrue(Launch.waitUntil(() -> shadowOf(again).getLastLoadDataWithBaseURL() != null
                && shadowOf(again).getLastLoadDataWithBaseURL().data.endsWith("</body></head></html>"), 5000));
        assertFalse(shadowOf(again).getLastLoadDataWithBaseURL().data.contains("word Count"));

        // A file gone from the folder: the print ends and its progress goes.
        Files.delete(new File(localDir(), "b.md").toPath());
        click(main.binding.printMain);
        click(latestDialog(), R.id.okbtn);
        // With the file deleted, the dialog closes and the progress view is hidden instead of
        // staying up.
        assertTrue(Launch.waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing(), 5000));
        assertEquals(View.GONE, main.binding.progress.getVisibility());
    }

    @Test
    public void oneFolderRenamesAndDeletes() throws Exception {
        File old = folder(localDir(), "Old", 1_600_000_000_000L);
        MainActivity main = start();
        RecyclerView folders = main.binding.documentrecyclemain;

        select(folders, "Old");
        // Selecting a folder shows the folder rename bar, renameFolder, rather than the file menu.
        assertEquals(View.VISIBLE, main.binding.renameFolder.getVisibility());
        click(main.binding.renamefolder);
        type(latestDialog(), "New");
        click(latestDialog(), R.id.okbtn);
        assertFalse(old.exists());
        assertTrue(new File(localDir(), "New").isDirectory());
        assertEquals(List.of("|New|"), rows(folders));
        assertTrue(noneSelected(main));

        select(folders, "New");
        click(main.binding.deletefolder);
        // Confirming removes the folder on disk, and the empty top folder then shows NoData.
        click(latestDialog(), R.id.okbtn);
        assertFalse(new File(localDir(), "New").exists());
        assertEquals(View.VISIBLE, main.binding.NoData.getVisibility());
    }

    @Test
    public void severalRowsCancelThenDeleteAll() throws Exception {
        write(localDir(), "a.txt", "alpha", 1_600_000_000_000L);
        write(localDir(), "b.md", "beta", 1_600_000_000_000L);
        write(folder(localDir(), "F", 1_600_000_000_000L), "c.txt", "gamma", 1_600_000_000_000L);
        MainActivity main = start();

        select(main.binding.filerecyclemain, "a.txt");
        // After the long press starts a selection, plain taps add rows to it, from both the file
        // list and the folder list.
        click(row(main.binding.filerecyclemain, "b.md").findViewById(R.id.clickFile));
        click(row(main.binding.documentrecyclemain, "F").findViewById(R.id.clickFolder));
        // A mixed selection of files and a folder shows the delete-only menu.
        assertEquals(View.VISIBLE, main.binding.bottomMenuDelete.getVisibility());
        click(main.binding.delete1);
        click(latestDialog(), R.id.cancelbtn);
        assertTrue(noneSelected(main));
        // Cancelling deletes nothing: a.txt, b.md and F are all still there.
        assertEquals(3, localDir().list().length);

        select(main.binding.filerecyclemain, "a.txt");
        click(row(main.binding.filerecyclemain, "b.md").findViewById(R.id.clickFile));
        click(row(main.binding.documentrecyclemain, "F").findViewById(R.id.clickFolder));
        click(main.binding.delete1);
        click(latestDialog(), R.id.okbtn);
        // F is removed together with the c.txt inside it, leaving the folder empty.
        assertEquals(0, localDir().list().length);
        assertEquals(View.VISIBLE, main.binding.NoData.getVisibility());
        assertTrue(noneSelected(main));
    }

    @Test
    public void firstBackFromTheTopAsksForARatingAndTheNextLeaves() throws Exception {
        MainActivity main = start();
        // The first back at the top folder shows a RatingDialog and keeps the activity open. The
        // second back finishes it.
        main.onBackPressed();
        Launch.settle();
        assertTrue(latestDialog() instanceof RatingDialog);
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void bannerInMainAndNoneForAnAdFreeUser() throws Exception {
        MainActivity main = start();
        // The banner container holds an AdView as its first child, and its frame is shown.
        assertTrue(main.binding.bannerView.getChildAt(0) instanceof AdView);
        assertEquals(View.VISIBLE, main.binding.frmMainBannerView.getVisibility());

        // After Launch.proUser, a newly started activity adds no ad view and hides the banner
        // frame.
        Launch.proUser();
        main = start();
        assertEquals(0, main.binding.bannerView.getChildCount());
        assertEquals(View.GONE, main.binding.frmMainBannerView.getVisibility());
    }
}

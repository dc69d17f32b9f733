/*
 * Robolectric tests run a Pro user's Drive backup and restore from Main's menu card through the
 * backup_restore dialog. startDrive runs a DriveServer in a temporary folder and sets the root URL
 * property that stopDrive clears. The server keeps each file as its id next to an id.json metadata
 * file, and the tests read these directly to check names, parents, sizes, uploads and deletions.
 * Sign-in is played by signIn answering the activity's REQUEST_CODE_SIGN_IN request, and
 * Launch.waitUntil polls for the Drive work, which finishes asynchronously. Local files are
 * written under Launch.localDir() and read back to show what a restore changed or left alone.
 */
package com.ixneno.storywriter.backupRestore;

import static com.ixneno.storywriter.Launch.localDir;
import static com.ixneno.storywriter.Launch.read;
import static com.ixneno.storywriter.Launch.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.AccountManager;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.google.api.client.util.DateTime;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixneno.storywriter.Launch;
import com.ixneno.storywriter.R;
import com.ixneno.storywriter.activity.MainActivity;
import com.ixneno.storywriter.activity.Menu_Activity;
import com.ixneno.storywriter.util.Constant;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.Map;
import java.util.TreeMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

import drivestub.DriveServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Jobs 18 and 19: Drive backup and restore of a Pro user, from Main's menu card through the
 * backup & restore dialog, against the Drive replacement on 127.0.0.1.
 */
@RunWith(RobolectricTestRunner.class)
public class BackupJobsTest {

    /**
     * Each test gets a fresh folder, so no backups from an earlier test are listed.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private DriveServer server;

    @Before
    public void startDrive() throws Exception {
        // The sign-in stand-in remembers its account for the process; each test signs in anew.
        Field account = GoogleSignIn.class.getDeclaredField("lastSignedInAccount");
        // The field is static, so the target object is null, and setting it to null clears any
        // remembered account.
        account.setAccessible(true);
        account.set(null, null);
        // The server keeps its files in the drive subfolder. start(0) runs before the property is
        // set, so the root URL can name the server that is running.
        server = new DriveServer(tmp.newFolder("drive"));
        server.start(0);
        server.setRootUrlProperty();
    }

    @After
    public void stopDrive() {
        server.stop();
        // Cleared with the same key the property was set under, so later tests do not talk to a
        // stopped server.
        System.clearProperty(GoogleAccountCredential.ROOT_URL_PROPERTY);
        BillingClient.ownedPurchases.clear();
    }

    private static void write(File file, String text) throws Exception {
        // mkdirs creates nested folders such as Sub or Drafts before the write. Files.write
        // replaces any file that is already there.
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
    }

    /** Main's menu card opens Menu, whose backup & restore row opens the backup_restore dialog. */
    private static ActivityController<Menu_Activity> openBackupRestore(MainActivity main) {
        // Returns the menu's controller so a test can hand results back to Menu, and leaves the
        // backup_restore dialog showing for click.
        main.findViewById(R.id.menu).performClick();
        ActivityController<Menu_Activity> menu = Launch.next(Menu_Activity.class);
        menu.get().findViewById(R.id.backuprestor).performClick();
        return menu;
    }

    private static void click(int id) {
        // Acts only on the most recent dialog and fails if it has already been dismissed.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(id).performClick();
    }

    /** Plays the host's sign-in screen: the account chosen comes back to the activity. */
    private static void signIn(Activity activity) {
        // Takes the next start-for-result from the activity, checks it is the sign-in request, and
        // answers RESULT_OK with an account name extra as the chosen account.
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Constant.REQUEST_CODE_SIGN_IN, started.requestCode);
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK,
                new Intent().putExtra(AccountManager.KEY_ACCOUNT_NAME, "writer@example.com"));
    }

    /** Hands the result a finished activity set back to the activity that started it. */
    private static void returnResult(Activity finished, Activity caller) {
        // The finished activity must have set its result and be finishing. Its code and data go to
        // the caller's onActivityResult, which is the hand-off that happens on a device.
        assertTrue(finished.isFinishing());
        shadowOf(caller).receiveResult(new Intent(caller, finished.getClass()), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
    }

    private static byte[] zip(Map<String, String> entries) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // The zip is built from the map's iteration order. try-with-resources closes the stream
        // and writes the zip's end records before the bytes are read.
        try (ZipOutputStream out = new ZipOutputStream(bytes)) {
            for (Map.Entry<String, String> entry : entries.entrySet()) {
                out.putNextEntry(new ZipEntry(entry.getKey()));
                out.write(entry.getValue().getBytes(StandardCharsets.UTF_8));
                out.closeEntry();
            }
        }
        return bytes.toByteArray();
    }

    private JsonObject metadata(String id) throws Exception {
        // Each file's metadata lives beside its data as id.json, for example 1a2b.json for an id
        // 1a2b.
        return JsonParser.parseString(read(new File(server.getFolder(), id + ".json"))).getAsJsonObject();
    }

    @Test
    public void driveBackupUploadsTheLocalFolderAsOneZip() throws Exception {
        write(new File(localDir(), "a.txt"), "alpha");
        write(new File(localDir(), "b.md"), "# beta");
        write(new File(localDir(), "Sub/c.txt"), "gamma");
        // A nested folder (Sub) and a folder named temp are both included, to show the upload
        // takes every subfolder.
        write(new File(localDir(), "temp/d.txt"), "delta");
        Launch.proUser();
        MainActivity main = Launch.main(MainActivity.class).get();
        Menu_Activity menu = openBackupRestore(main).get();
        click(R.id.driveBackup);
        signIn(menu);
        String done = menu.getString(R.string.export_successfully);
        // Upload runs off the main thread, so the test polls up to 10000 for the success toast
        // instead of checking at once.
        assertTrue(Launch.waitUntil(() -> done.equals(ShadowToast.getTextOfLatestToast()), 10000));

        // Exactly one .json file means exactly one upload, and its name minus ".json" is the file
        // id.
        File[] uploaded = server.getFolder().listFiles((dir, name) -> name.endsWith(".json"));
        assertEquals(1, uploaded.length);
        String id = uploaded[0].getName().replace(".json", "");
        JsonObject file = metadata(id);
        // The name must follow Backup_dd_dd_dddd_dd_dd_dd.zip, the same form as
        // Backup_02_01_2024_10_00_00.zip used below.
        assertTrue(file.get("name").getAsString(), file.get("name").getAsString().matches("Backup_\\d\\d_\\d\\d_\\d{4}_\\d\\d_\\d\\d_\\d\\d\\.zip"));
        assertEquals("appDataFolder", file.getAsJsonArray("parents").get(0).getAsString());
        // The TreeMap sorts entry names, so the comparison below does not depend on the order the
        // zip was written in.
        Map<String, String> entries = new TreeMap<>();
        try (ZipFile zip = new ZipFile(new File(server.getFolder(), id))) {
            zip.stream().forEach(e -> {
                try {
                    entries.put(e.getName(), new String(zip.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8));
                } catch (Exception ex) {
                    throw new RuntimeException(ex);
                }
            });
        }
        // Folders appear as their own entries with empty content, such as Sub/ and temp/,
        // alongside the files inside them.
        assertEquals("{Sub/=, Sub/c.txt=gamma, a.txt=alpha, b.md=# beta, temp/=, temp/d.txt=delta}", entries.toString());
        // Backing up must leave the local files in place, including those under temp.
        assertEquals("delta", read(new File(localDir(), "temp/d.txt")));
    }

    @Test
    public void restoreListShowsDeletesAndRestoresABackupThatMainThenLists() throws Exception {
        Map<String, String> old = new TreeMap<>(Collections.singletonMap("old.txt", "old"));
        Map<String, String> latest = new TreeMap<>();
        latest.put("chapter.txt", "Once upon a time");
        latest.put("Drafts/notes.md", "# notes");
        // Both backups are placed straight on the server in appDataFolder, the parent the list
        // reads from.
        String oldId = server.addFile("Backup_01_01_2024_10_00_00.zip", "application/zip", Collections.singletonList("appDataFolder"), zip(old));
        String latestId = server.addFile("Backup_02_01_2024_10_00_00.zip", "application/zip", Collections.singletonList("appDataFolder"), zip(latest));
        Launch.proUser();
        MainActivity main = Launch.main(MainActivity.class).get();
        Menu_Activity menu = openBackupRestore(main).get();
        click(R.id.restoreDrive);
        RestoreDriveListActivity list = Launch.next(RestoreDriveListActivity.class).get();
        signIn(list);
        RecyclerView rows = list.binding.recycler;
        // The list fills only after sign-in and an asynchronous fetch, so the test waits for both
        // rows to be bound.
        assertTrue(Launch.waitUntil(() -> rows.getChildCount() == 2, 10000));
        assertEquals(View.VISIBLE, list.binding.linData.getVisibility());
        assertEquals(View.GONE, list.binding.linNoData.getVisibility());
        for (String id : new String[]{oldId, latestId}) {
            JsonObject file = metadata(id);
            // Each expected row is built from the server's metadata: the name, modifiedTime
            // formatted with FILE_DATE_FORMAT, and the size from getFileSize, each followed by
            // "|". Either row may match, since the list order is not checked.
            String row = file.get("name").getAsString() + "|"
                    + Constant.getFormattedDate(DateTime.parseRfc3339(file.get("modifiedTime").getAsString()).getValue(), Constant.FILE_DATE_FORMAT) + "|"
                    + Constant.getFileSize(file.get("size").getAsLong()) + "|";
            assertTrue(row, texts(rows.getChildAt(0)).equals(row) || texts(rows.getChildAt(1)).equals(row));
        }

        // The old backup's row is found by its name prefix, because row order is not fixed.
        int oldRow = texts(rows.getChildAt(0)).startsWith("Backup_01") ? 0 : 1;
        rows.getChildAt(oldRow).findViewById(R.id.imgDelete).performClick();
        // Deleting must remove the row and the server's data file, leaving only the 02_01 backup.
        assertTrue(Launch.waitUntil(() -> rows.getChildCount() == 1, 10000));
        assertTrue(texts(rows.getChildAt(0)).startsWith("Backup_02_01_2024"));
        assertEquals(false, new File(server.getFolder(), oldId).exists());

        rows.getChildAt(0).performClick();
        // Tapping a row opens a confirm dialog. OK downloads and unpacks the zip into localDir,
        // nested Drafts folder included, and then finishes the list.
        click(R.id.okbtn);
        assertTrue(Launch.waitUntil(list::isFinishing, 10000));
        assertEquals("Once upon a time", read(new File(localDir(), "chapter.txt")));
        assertEquals("# notes", read(new File(localDir(), "Drafts/notes.md")));

        // Results are passed from the list to Menu and from Menu to Main. Main must then show the
        // restored chapter.txt and Drafts folder in one of its two lists.
        returnResult(list, menu);
        returnResult(menu, main);
        Launch.settle();
        String shown = texts(main.findViewById(R.id.filerecyclemain)) + texts(main.findViewById(R.id.documentrecyclemain));
        assertTrue(shown, shown.contains("chapter.txt") && shown.contains("Drafts"));
    }

    @Test
    public void noBackupsShowsTheNoDataPanel() throws Exception {
        Launch.proUser();
        MainActivity main = Launch.main(MainActivity.class).get();
        Menu_Activity menu = openBackupRestore(main).get();
        click(R.id.restoreDrive);
        RestoreDriveListActivity list = Launch.next(RestoreDriveListActivity.class).get();
        signIn(list);
        // With nothing on the server, the no-data panel shows and the data panel and list stay
        // empty.
        assertTrue(Launch.waitUntil(() -> list.binding.linNoData.getVisibility() == View.VISIBLE, 10000));
        assertEquals(View.GONE, list.binding.linData.getVisibility());
        assertEquals(0, list.binding.recycler.getChildCount());
    }

    @Test
    public void failedUploadAndDownloadAreToldAndKeepTheLocalFiles() throws Exception {
        write(new File(localDir(), "keep.txt"), "mine");
        // The backup holds different content for keep.txt, so "mine" surviving proves that nothing
        // was written.
        String id = server.addFile("Backup_03_01_2024_10_00_00.zip", "application/zip", Collections.singletonList("appDataFolder"),
                zip(Collections.singletonMap("keep.txt", "from the backup")));
        Launch.proUser();
        MainActivity main = Launch.main(MainActivity.class).get();
        Menu_Activity menu = openBackupRestore(main).get();
        click(R.id.restoreDrive);
        RestoreDriveListActivity list = Launch.next(RestoreDriveListActivity.class).get();
        signIn(list);
        RecyclerView rows = list.binding.recycler;
        assertTrue(Launch.waitUntil(() -> rows.getChildCount() == 1, 10000));
        // The backup goes from the server after it was listed: the download fails.
        assertTrue(new File(server.getFolder(), id).delete());
        rows.getChildAt(0).performClick();
        click(R.id.okbtn);
        // A failed download must show a toast, keep the list open, and leave the local file
        // unchanged.
        assertTrue(Launch.waitUntil(() -> "Failed to restore".equals(ShadowToast.getTextOfLatestToast()), 10000));
        assertEquals(false, list.isFinishing());
        assertEquals("mine", read(new File(localDir(), "keep.txt")));

        // Without the server the upload fails.
        server.stop();
        // The dialog is reopened from the same Menu; no sign-in is played before the backup
        // starts.
        menu.findViewById(R.id.backuprestor).performClick();
        click(R.id.driveBackup);
        String failed = menu.getString(R.string.failed_to_export);
        assertTrue(Launch.waitUntil(() -> failed.equals(ShadowToast.getTextOfLatestToast()), 10000));
        // A failed upload must also leave the local files as they were.
        assertEquals("mine", read(new File(localDir(), "keep.txt")));
    }
}

/*
 * Gathers static helpers for the editor's files and storage: app-private folders under filesDir
 * (temp and StoryWriter), backup zip paths, reading text from paths and content Uris, importing a
 * picked document into the current folder, and writing finished files out to
 * Documents/StoryWriter. The MediaStore path, used by SaveFile and by getFileUri on Android 10 and
 * up, inserts a record with a display name, MIME type and relative path, then writes into its Uri.
 * The direct path, used by saveFileBelowQ and by getFileUri below Android 10, writes into the
 * public Documents folder and sends a media scan broadcast. The class also holds shared constants
 * and helpers for the rate dialog, the feedback mail, opening links and formatting sizes.
 */
package com.ixneno.storywriter.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.documentfile.provider.DocumentFile;

import com.codemybrainsout.ratingdialog.RatingDialog;
import com.ixneno.storywriter.App;
import com.ixneno.storywriter.R;
import com.ixneno.storywriter.editorUtils.FileDataGetter;
import com.ixneno.storywriter.model.Files;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.channels.FileChannel;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.apache.commons.io.FilenameUtils;
import org.apache.commons.io.IOUtils;

public class Constant {
    /**
     * Day/month/year with 12-hour time and an AM/PM marker; DATE_FORMAT is built from it.
     */
    public static final String DATE_PATTERN = "dd/MM/yyyy hh:mm a";
    /**
     * Request codes known only by name; nothing in this class reads READ, WRITE or
     * REQUEST_CODE_DETAIL.
     */
    public static final int READ = 123;
    public static final String APP_PLAY_STORE_URL = "https://play.google.com/store/apps/details?id=";
    public static final int WRITE = 129;
    public static final int REQUEST_CODE_DETAIL = 1002;
    //Constant Values
    public static final String APP_TITLE = "Story Writer";
    public static final int CLICK_TYPE_ROW = 1;
    public static final int CLICK_TYPE_BTN = 2;
    public static final String RATTING_BAR_TITLE = "Support us by giving rate and your precious review !!\n" +
            "It will take few seconds only.";
    /**
     * Each of these formats is one instance shared by every user of the field; getFormattedDate
     * takes its format as a parameter instead of fixing one.
     */
    public static final DateFormat DATE_FORMAT = new SimpleDateFormat(DATE_PATTERN);
    public static final SimpleDateFormat FILE_DATE_FORMAT = new SimpleDateFormat("dd-MM-yyyy hh:mm:ss");

    /**
     * Used twice: as a folder under filesDir by getLocalDir and under public Documents by
     * getDownloadFolder, so saveFileBelowQ can copy a name from one to the other.
     */
    public static final String DOWNLOAD_DIRECTORY = "StoryWriter";
    /**
     * Folder made directly under the external storage root by getLocalFileDir to hold backup zips.
     */
    public static final String DB_BACKUP_DIRECTORY = "Text_Editor_backup";
    public static final String DB_BACKUP_FILE_NAME_PRE = "Backup";

    /**
     * Not final, so these can be reassigned at runtime; EMAIL is the mailto target used by
     * EmailUs.
     */
    public static String TERMS_OF_SERVICE_URL = "https://policies.example/terms";
    public static String PRIVACY_POLICY_URL = "https://policies.example/privacy";
    public static String EMAIL = "feedback@mail.example";

    public static String DISCLOSURE_DIALOG_DESC = "We would like to inform you regarding the 'Consent to Collection and Use Of PostFeed'" +
            "\n\nAllow permission to access your storage to download file in your storage." +
            "\n\nWe store your data on your device only, we don’t store them on our server.";

    /**
     * Given to MediaStore as RELATIVE_PATH, which places records in Documents/StoryWriter in
     * shared storage.
     */
    public static final String MAINFOLDER = Environment.DIRECTORY_DOCUMENTS + File.separator + "StoryWriter";

    /**
     * Permission sets for runtime requests; the write set also asks for read.
     */
    public static final String[] WRITE_EXTERNAL_STORAGE = {"android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.READ_EXTERNAL_STORAGE"};
    public static final String[] READ_EXTERNAL_STORAGE = {"android.permission.READ_EXTERNAL_STORAGE"};
    public static int REQUEST_CODE_SIGN_IN = 1005;

    /**
     * Same as deleteTempFile(Context) but takes its context from App.getContext(); failures are
     * only printed.
     */
    public static void deleteTempFile() {
        try {
            FileDataGetter.deleteFolder(new File(getTempDirectory(App.getContext())));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears filesDir/temp, the app's temp folder, with the caller's context; a folder named temp
     * in the user's StoryWriter folder is the user's and stays.
     */
    public static void deleteTempFile(Context context) {
        try {
            FileDataGetter.deleteFolder(new File(getTempDirectory(context)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Deletes the same filesDir/temp folder that getTempDirectory returns, building the path by
     * string; unlike getTempDirectory it never recreates it.
     */
    public static void deleteTemp(Context context) {
        try {
            FileDataGetter.deleteFolder(new File(context.getFilesDir() + "/temp"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * @param context
     * @return temperory directory path in app data directory
     */
    public static String getTempDirectory(Context context) {
        File file = new File(context.getFilesDir(), "temp");
        // mkdirs makes the folder on demand, so after a delete the next caller still gets an
        // existing directory.
        if (!file.exists()) {
            file.mkdirs();
        }
        return file.getAbsolutePath();
    }

    /**
     * Backup path shaped as Text_Editor_backup/Backup_day_month_year_hour_min_sec.zip; the name is
     * rebuilt from the clock on each call, so calls a second apart give different paths and a
     * caller needing one path must keep the first result.
     */
    public static String getLocalZipFilePath() {
        return getLocalFileDir() + File.separator + getBackupName();
    }

    public static String getLocalFileDir() {
        // mkdir makes only this single level under the external storage root, and the path is
        // returned even if creation fails.
        File dir = new File(Environment.getExternalStorageDirectory() + "/" + DB_BACKUP_DIRECTORY);
        if (!dir.exists()) {
            dir.mkdir();
        }
        return dir.getAbsolutePath();
    }

    public static String getBackupName() {
        return DB_BACKUP_FILE_NAME_PRE + "_" + getFileNameCurrentDateTime() + ".zip";
    }

    /**
     * Underscores instead of slashes and colons keep the stamp usable inside a file name; hh is
     * the 12-hour hour field.
     */
    public static String getFileNameCurrentDateTime() {
        Calendar c = Calendar.getInstance();
        Date utilDate = new Date(c.getTimeInMillis());
        SimpleDateFormat ff = new SimpleDateFormat("dd_MM_yyyy_hh_mm_ss");
        return ff.format(utilDate);
    }

    /**
     * Same backup name as getLocalZipFilePath, but placed in the app-private temp folder.
     */
    public static String getRemoteZipFilePath(Context context) {
        return getTempDirectory(context) + File.separator + getBackupName();
    }

    /**
     * @param context
     * @return directory with download directory name
     */
    public static String getLocalDir(Context context) {
        // filesDir/StoryWriter is the private staging folder whose files saveFileBelowQ copies to
        // the public one by name.
        File file = new File(context.getFilesDir(), DOWNLOAD_DIRECTORY);

        if (!file.exists()) {
            file.mkdir();
        }
        return file.getAbsolutePath();
    }

    /**
     * Empties the staging folder but keeps the folder itself; errors are printed, not thrown.
     */
    public static void deleteScreenWriterFolderContent(Context context) {
        try {
            FileDataGetter.deleteContentOfFolder(new File(getLocalDir(context)));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return;
    }

    /**
     * Creates folderName inside the folder AppPref reports as current; mkdir makes one level only,
     * so that folder must already exist, and the File is returned whether or not creation
     * succeeded.
     */
    public static File getMakeFolder(Context context, String folderName) {

        File file = new File(AppPref.getCurrentPath(context), folderName);

        if (!file.exists()) {
            file.mkdir();
        }
        return file;
    }

    public static String getFormattedDate(long dateMillis, DateFormat format) {
        return format.format(new Date(dateMillis));
    }

    /**
     * Asks the media scanner to index the file through a broadcast; a null file is ignored.
     */
    public static void refreshFiles(Context context, File file) {
        if (file != null) {
            try {
                Intent mediaScanIntent = new Intent(
                        "android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                Uri contentUri = Uri.fromFile(file);
                mediaScanIntent.setData(contentUri);
                context.sendBroadcast(mediaScanIntent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same broadcast as refreshFiles but without the null check, and it logs the scanned Uri.
     */
    public static void refreshGallery(File file, Context context) {
        try {
            Intent mediaScanner = new Intent(
                    "android.intent.action.MEDIA_SCANNER_SCAN_FILE");
            Uri uri = Uri.fromFile(file);
            Log.i("refreshGallery", "refreshGallery: " + uri);
            mediaScanner.setData(uri);
            context.sendBroadcast(mediaScanner);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the whole file with one read sized by available() and decodes it with the platform
     * default charset; returns null when opening or reading throws.
     */
    public static String fileRead(String path) {
        try {
            FileInputStream inputStream = new FileInputStream(path);
            byte[] buffer = new byte[inputStream.available()];
            inputStream.read(buffer);
            inputStream.close();
            return new String(buffer);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Reads line by line and appends '\n' after each line, so \r\n endings become \n and non-empty
     * text always ends with a newline; an empty stream gives "" and an IOException gives null.
     */
    public static String fileReadfromuri(Context context, Uri path) {
        StringBuilder builder = new StringBuilder();
        String line = "";
        BufferedReader br = null;
        try {
            br = new BufferedReader(new InputStreamReader(context.getContentResolver().openInputStream(path)));
            while ((line = br.readLine()) != null) {
                builder.append(line).append('\n');
            }
            br.close();
            return builder.toString();
        } catch (IOException e) {
        } finally {
            IOUtils.closeQuietly(br);
        }
        return null;
    }

    /**
     * Copies the picked document into the current folder under a free name, then fills a Files
     * record with the new path, a preview of at most 150 characters, the name, and now as its
     * last-modified time. Any exception is printed and the record is returned with only the fields
     * set before it, so callers always receive a non-null object.
     */
    public static Files importFile(Context context, Uri uri, String id) {
        Files files = new Files();
        FileInputStream fis = null;
        FileOutputStream output = null;
        try {
            fis = (FileInputStream) context.getContentResolver().openInputStream(uri);
            DocumentFile file = DocumentFile.fromSingleUri(context, uri);
            String ext = FilenameUtils.getExtension(file.getName());
            String name = FilenameUtils.getBaseName(file.getName());
            // Base name and extension come from the document's display name; for example, story.md
            // splits into story and md, and getPathOfFile picks an unused name from them.
            File f = getPathOfFile(AppPref.getCurrentPath(context), name, ext);
            output = new FileOutputStream(f);

            byte[] buffer = new byte[1024];
            int read;

            // Read the file and write it to destination.
            while ((read = fis.read(buffer)) != -1) {
                output.write(buffer, 0, read);
            }
            files.setFilesPath(String.valueOf(f));
            // The preview is built by reading the copied file back from disk, not from the bytes
            // just copied.
            files.setFileText(getThreeLine(fileRead(String.valueOf(f))));
            files.setFilesName(f.getName());
            files.setLastModified(System.currentTimeMillis());
            files.setDirectory(false);
            fis.close();
            output.close();
            Toast.makeText(context, "File Import.", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            IOUtils.closeQuietly(fis);
            IOUtils.closeQuietly(output);
        }
        return files;
    }

    /**
     * Returns the first name not on disk: for notes.txt it tries notes.txt, then notes_1.txt,
     * notes_2.txt and so on. The File is only named here, not created.
     */
    public static File getPathOfFile(String path, String name, String ext) {
        File file = new File(path + File.separator + name + "." + ext);
        int i = 0;
        while (file.exists()) {
            i = i + 1;
            file = new File(path + File.separator + name + "_" + i + "." + ext);
        }
        return file;
    }

    /**
     * Copies the local file at path into the Uri in one channel transfer; on an error the record
     * at the Uri is deleted and "Error When Creating" is shown.
     */
    public static void saveFileToUri(Uri uri, String path, Context context) {
        FileOutputStream fos = null;
        FileInputStream fis = null;
        try {
            fos = (FileOutputStream) context.getContentResolver().openOutputStream(uri);
            fis = new FileInputStream(new File(path));
            FileChannel src = fis.getChannel();
            FileChannel dest = fos.getChannel();
            src.transferTo(0, src.size(), dest);
            fos.flush();
            fos.close();
            fis.close();
            Toast.makeText(context, "File Downloaded", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(context, "Error When Creating", Toast.LENGTH_SHORT).show();
            context.getContentResolver().delete(uri, null, null);
        } finally {
            IOUtils.closeQuietly(fos);
            IOUtils.closeQuietly(fis);
        }


    }

    /**
     * Builds the rating dialog and shows it unless AppPref reports show-never; toastShow only
     * decides whether the "Already Submitted" toast appears in that case.
     */
    public static void showDialogRate(Activity context, boolean toastShow) {
        SharedPreferences sharedpreferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);

        final RatingDialog ratingDialog = new RatingDialog.Builder(context)
                .session(1)
                .title(Constant.RATTING_BAR_TITLE)

                .threshold(4)
                .icon(context.getResources().getDrawable(R.mipmap.ic_launcher))
                .titleTextColor(R.color.txtColor)
                .negativeButtonText("Never")
                .positiveButtonTextColor(R.color.white)
                .negativeButtonTextColor(R.color.black)
                .formTitle("Submit Feedback")
                .formHint("Tell us where we can improve")
                .formSubmitText("Submit")
                .formCancelText("Cancel")
                .ratingBarColor(R.color.ratingBarColor)
                .ratingBarBackgroundColor(R.color.ratingBarBackgroundColor)
                .playstoreUrl("https://play.google.com/store/apps/details?id=" + context.getPackageName())
                .onRatingChanged(new RatingDialog.Builder.RatingDialogListener() {
                    @Override
                    public void onRatingSelected(float rating, boolean thresholdCleared) {
                        AppPref.setRateUsAction(context, true);
                    }

                })
                .onRatingBarFormSumbit(new RatingDialog.Builder.RatingDialogFormListener() {
                    @Override
                    public void onFormSubmitted(String feedback) {
                        AppPref.setRateUsAction(context, true);
                        AppPref.setShowNever(context, true);
                        EmailUs(feedback, context);
                        SharedPreferences.Editor editor = sharedpreferences.edit();
                        editor.putBoolean("shownever", true);
                        editor.commit();
                    }
                }).build();

        if (AppPref.showNever(context)) {
            if (toastShow)
                Toast.makeText(context, "Already Submitted", Toast.LENGTH_SHORT).show();
        } else {
            ratingDialog.show();

        }


    }


    /**
     * Opens a mailto view with request code 9; any failure, such as no mail app being present, is
     * told with a toast.
     */
    public static void EmailUs(String feedBack, Activity context) {
        try {
            String deviceName = android.os.Build.MODEL;
            String deviceTitle = android.os.Build.MANUFACTURER;
            Intent Email = new Intent(Intent.ACTION_VIEW, Uri.parse("mailto:" + EMAIL));
            Email.putExtra(Intent.EXTRA_SUBJECT, "Story Writer" + "(" + context.getPackageName() + ")");
            // The body is the feedback, followed by lines for the manufacturer, the model, the
            // Android release and a fixed app version.
            Email.putExtra(Intent.EXTRA_TEXT, feedBack + "\n\nDevice Manufacturer : "
                    + deviceTitle + "\nDevice Model : " + deviceName + "\nAndroid Version : "
                    + Build.VERSION.RELEASE + "\n" + "App Version : " + "1.3");
            ActivityCompat.startActivityForResult(context, Email, 9, null);
        } catch (Exception e) {
            Toast.makeText(context, "No mail app found", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * First tries the view intent with the no-history, new-document and multiple-task flags; if no
     * activity takes it, retries a plain view intent, and shows "No browser found" only when that
     * fails too.
     */
    public static void openUrl(Context context, String url_P) {
        Uri webpage = Uri.parse(url_P);

        Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT
                | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            try {
                context.startActivity(new Intent(Intent.ACTION_VIEW, webpage));
            } catch (ActivityNotFoundException e1) {
                Toast.makeText(context, "No browser found", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Rejects a name holding any of \ : / * ? " < > |, a tab or a newline; for example, "a/b"
     * fails and "a-b" passes. An empty name has nothing to reject and returns true.
     */
    public static boolean isValidSaveName(String name) {
        int length = name.length();
        for (int i = 0; i < length; i++) {
            char c = name.charAt(i);
            if (c == '\\' ||
                    c == ':' ||
                    c == '/' ||
                    c == '*' ||
                    c == '?' ||
                    c == '"' ||
                    c == '<' ||
                    c == '>' ||
                    c == '|' ||
                    c == '\t' ||
                    c == '\n') {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns a Uri for a new PDF. On Android 10 and up this is a MediaStore record named fileName
     * in Documents/StoryWriter; below that it is Documents/StoryWriter/fileName.pdf, created on
     * disk and scanned. Returns null when either path throws an IOException.
     */
    public static Uri getFileUri(Context mContext, String fileName) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            try {
                return savePDF28Above(mContext, fileName, MAINFOLDER);
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            //saving on devices below Android 10
            File directory;
            directory = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS)
                    + File.separator + "StoryWriter");
            if (!directory.exists()) {
                directory.mkdirs();
            }

            File file = null;
            try {
                file = new File(directory, fileName + ".pdf");
                // createNewFile returns false without an error when the file already exists, so
                // the existing file's Uri is returned.
                file.createNewFile();
                Constant.refreshFiles(mContext, file);
                return Uri.fromFile(file);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return null;
    }

    /**
     * Cuts the text to its first 150 characters for a preview: 200 characters become 150, while 40
     * stay 40. The argument must be non-null, because length() is called on it.
     */
    public static String getThreeLine(String str) {

        if (str.length() > 150) {
            //Keep only the first 150 characters
            str = str.substring(0, 150);
        }
        Log.i("getThreeLine", "getThreeLine: " + str.length());
        return str;

    }

    /**
     * Inserts an empty application/pdf record, then opens and closes a stream on it only to prove
     * it is writable; the caller writes the bytes later through the returned Uri. On failure the
     * inserted record is deleted and the IOException is rethrown.
     */
    private static Uri savePDF28Above(Context context, String fileName, String folderName) throws IOException {
        Uri uri = null;
        ContentValues contentValues = new ContentValues();
        contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
        contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "application/pdf");
        contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, folderName);
        ContentResolver resolver = context.getContentResolver();
        OutputStream fos = null;
        try {
            uri = resolver.insert(MediaStore.Files.getContentUri("external"), contentValues);
            if (uri == null)
                throw new IOException("Failed to create new MediaStore record.");
            fos = resolver.openOutputStream(uri);
            if (fos == null)
                throw new IOException("Failed to get output stream.");

        } catch (IOException e) {
            if (uri != null)
                context.getContentResolver().delete(uri, null, null);
            throw e;
        } finally {
            if (fos != null)
                fos.close();
        }
        return uri;
    }

    /**
     * Publishes the file at path1 as name in Documents/StoryWriter through MediaStore. The MIME
     * type is text/plain only for an exact lowercase txt extension: notes.txt gets text/plain,
     * while notes.md, notes.TXT or a name with no extension get text/markdown.
     */
    public static void SaveFile(Context mContext, String name, String path1) {

        OutputStream fos = null;
        Uri uri = null;
        ContentValues contentValues = new ContentValues();
        contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        if (FilenameUtils.getExtension(name).equals("txt")) {
            contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "text/plain");
        } else {
            contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "text/markdown");
        }
        contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Constant.MAINFOLDER);
        ContentResolver resolver = mContext.getContentResolver();

        try {
            uri = resolver.insert(MediaStore.Files.getContentUri("external"), contentValues);
            if (uri == null)
                throw new IOException("Failed to create new MediaStore record.");
            fos = resolver.openOutputStream(uri);
            if (fos == null)
                throw new IOException("Failed to get output stream.");
            // saveFileToUri opens its own stream on the same Uri and deletes the record itself
            // when its copy fails; here it is deleted when the insert or the open fails.
            saveFileToUri(uri, path1, mContext);
        } catch (IOException e) {
            // Only a failure after a successful insert shows a toast and deletes the record; a
            // failed insert leaves uri null and passes silently.
            if (uri != null) {
                Toast.makeText(mContext, "Error When Creating", Toast.LENGTH_SHORT).show();
                mContext.getContentResolver().delete(uri, null, null);
            }
        } finally {
            if (fos != null)
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
        }
    }

    /**
     * Public Documents/StoryWriter; mkdirs also creates Documents itself when needed.
     */
    public static File getDownloadFolder() {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), DOWNLOAD_DIRECTORY);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /**
     * Copies filesDir/StoryWriter/name to Documents/StoryWriter/name, replacing any file already
     * there, then asks for a media scan below Android 10. Errors are only printed, and no toast is
     * shown for them.
     */
    public static void saveFileBelowQ(Context mContext, String name) {
        FileOutputStream fos = null;
        FileInputStream fis = null;
        try {
            File f = new File(getDownloadFolder(), name);
            fos = new FileOutputStream(f);
            fis = new FileInputStream(new File(getLocalDir(mContext), name));
            FileChannel src = fis.getChannel();
            FileChannel dest = fos.getChannel();
            src.transferTo(0, src.size(), dest);
            fos.flush();
            fos.close();
            fis.close();
            Toast.makeText(mContext, "File Downloaded", Toast.LENGTH_SHORT).show();
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                Constant.refreshGallery(f, mContext);
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            IOUtils.closeQuietly(fos);
            IOUtils.closeQuietly(fis);
        }
    }

    public static void toastShort(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Picks the unit from the base-1024 logarithm. 1536 gives 1.06, so group 1, and 1536/1024 =
     * 1.5 is printed as "1.5 KB"; 500 gives group 0 and "500 B". Zero or negative sizes return "0"
     * with no unit.
     */
    public static String getFileSize(long size) {
        if (size <= 0)
            return "0";
        final String[] units = new String[]{"B", "KB", "MB", "GB", "TB"};
        int digitGroups = (int) (Math.log10(size) / Math.log10(1024));
        return new DecimalFormat("###0.#").format(size / Math.pow(1024, digitGroups)) + " " + units[digitGroups];
    }

}

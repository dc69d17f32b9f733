/*
 * Backs up the app's local data directory as a zip and restores it, either from a local zip file
 * or through the Google Drive app-data folder, and lists and deletes Drive backups. backupRestore
 * picks the local or Drive route; the Drive route first checks the signed-in account and the
 * DRIVE_APPDATA scope, and if either is missing it starts a sign-in or permission activity and
 * stops, so work resumes only through handleSignInResult. ZipUnzipDispose does the zipping and
 * unzipping, while Drive calls and file copying run on the RxJava io scheduler and report on the
 * main thread through OnBackupRestore. Background results come back through instance fields such
 * as fileList and the isSuccess flags, so operations that overlap on one instance share them.
 * setCredentials must run before any Drive call, because it builds driveService.
 */
package com.ixneno.storywriter.backupRestore;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.ixneno.storywriter.R;
import com.ixneno.storywriter.util.Constant;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.google.api.client.googleapis.media.MediaHttpDownloader;
import com.google.api.client.googleapis.media.MediaHttpDownloaderProgressListener;
import com.google.api.client.googleapis.media.MediaHttpUploader;
import com.google.api.client.googleapis.media.MediaHttpUploaderProgressListener;
import com.google.api.client.http.FileContent;
import com.google.api.client.http.javanet.NetHttpTransport;
import com.google.api.client.json.gson.GsonFactory;
import com.google.api.services.drive.Drive;
import com.google.api.services.drive.DriveScopes;
import com.google.api.services.drive.model.File;
import com.google.api.services.drive.model.FileList;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

public class BackupRestore {
    private Activity activity;
    /**
     * Stays null until setCredentials runs; every Drive request in this class goes through it.
     */
    private Drive driveService;
    File fileMetadata;
    java.io.File filePath;
    FileContent mediaContent;
    /**
     * Used as the upload content type and as the mimeType filter when listing, so only files
     * uploaded this way show up as backups.
     */
    String METADATA_FILE_TYPE = "application/zip";
    /**
     * Used both as the parent folder on upload and as the space searched when listing.
     */
    String METADATA_FILE_PARENT = "appDataFolder";
    /**
     * This flag and the other isSuccess flags are written inside an io-thread callable and read in
     * the main-thread subscriber of the same operation.
     */
    boolean isSuccessCreate = false;
    OutputStream outputStream = null;
    Drive.Files.Get getRequest;
    boolean isSuccessDelete = true;
    boolean isSuccessDownload = false;
    Drive.Files.Create createRequest;
    FileList fileList = null;
    /**
     * Each background operation adds its subscription here.
     */
    CompositeDisposable disposable = new CompositeDisposable();
    /**
     * Set by createFileInAppFolder and downloadRestore so the progress listener classes can update
     * the same dialog.
     */
    BackupRestoreProgress progressDialog;

    public BackupRestore(Activity activity) {
        this.activity = activity;
    }

    /**
     * For the Drive route, localPath is the file to upload on backup (null means zip the local
     * directory first) and the Drive file id on restore. For a local restore it is the zip to
     * unpack, and a local backup ignores it.
     */
    public void backupRestore(BackupRestoreProgress progressDialog, boolean isLocal, boolean isBackup, String localPath, boolean isRemove, OnBackupRestore callback) {
        if (isLocal) {
            localBackUpAndRestore(progressDialog, isBackup, localPath, isRemove, callback);
        } else {
            driveBackupRestore(progressDialog, isBackup, localPath, isRemove, callback);
        }
    }

    private void localBackUpAndRestore(BackupRestoreProgress progressDialog, boolean isBackup, String path, boolean isRemove, OnBackupRestore callback) {
        progressDialog.showDialog();
        // Temporary files are cleared before both backup and restore so that leftovers from an
        // earlier run are not zipped or copied.
        Constant.deleteTempFile(activity);
        Constant.deleteTemp(activity);
        if (isBackup) {
            startLocalBackUp(progressDialog, callback);
        } else {
            startLocalRestore(progressDialog, path, isRemove, callback);
        }
    }

    /**
     * Zips the top-level entries of the local directory into the fixed local zip path.
     * ZipUnzipDispose reports the result to the callback; if its constructor throws, the error is
     * only printed and the callback is never called.
     */
    private void startLocalBackUp(BackupRestoreProgress progressDialog, OnBackupRestore callback) {
        String zipFile = Constant.getLocalZipFilePath();
        try {
            ZipUnzipDispose zipUnzipDispose = new ZipUnzipDispose(progressDialog, activity, true, getAllFilesForBackup(Constant.getLocalDir(activity)), "", zipFile, callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the files and folders directly inside the local directory, or an empty list when
     * listFiles gives null, as for a missing directory.
     */
    private ArrayList<java.io.File> getAllFilesForBackup(String path) {
        ArrayList<java.io.File> fileList = new ArrayList<>();
        java.io.File[] files = new java.io.File(Constant.getLocalDir(activity)).listFiles();
        if (files != null && files.length > 0) {
            fileList.addAll(Arrays.asList(files));
        }
        return fileList;
    }

    /**
     * The false flag selects unzip, with localPath as the source archive. When the unzip reports,
     * its success value is carried into localRestoreAsync, which copies the files, and any row
     * list is forwarded unchanged.
     */
    private void startLocalRestore(BackupRestoreProgress progressDialog, String localPath, boolean isRemove, OnBackupRestore callback) {
        ZipUnzipDispose zipUnzipDispose = new ZipUnzipDispose(progressDialog, activity, false, null, localPath, "", new OnBackupRestore() {
            @Override
            public void onSuccess(boolean success) {
                localRestoreAsync(progressDialog, isRemove, callback, success);
            }

            @Override
            public void getList(ArrayList<RestoreRowModel> list) {
                callback.getList(list);
            }
        });
    }

    /**
     * The success reported to the caller is the unzip result passed in, because localRestore
     * returns nothing and only prints copy errors. The callable returns false only because
     * RxJava's fromCallable cannot emit null.
     */
    private void localRestoreAsync(BackupRestoreProgress progressDialog, boolean isRemove, OnBackupRestore callback, boolean success) {
        final boolean finalSuccess = success;
        progressDialog.setMessage(activity.getString(R.string.importing_data));
        progressDialog.showDialog();
        disposable.add(Observable.fromCallable(() -> {
                    localRestore(isRemove);
                    return false;
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((booleanValue) -> {
                    try {
                        progressDialog.dismissDialog();
                        callback.onSuccess(finalSuccess);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }));
    }

    /**
     * No account starts sign-in, and a missing DRIVE_APPDATA scope starts a permission request
     * with the same request code. In both cases this call ends without running the operation or
     * calling the callback.
     */
    private void driveBackupRestore(BackupRestoreProgress progressDialog, boolean isBackup, String filePath, boolean isRemove, OnBackupRestore callback) {
        GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(activity);
        if (account == null) {
            signIn();
        } else {
            if (!GoogleSignIn.hasPermissions(GoogleSignIn.getLastSignedInAccount(activity), new Scope(DriveScopes.DRIVE_APPDATA))) {
                GoogleSignIn.requestPermissions(activity, Constant.REQUEST_CODE_SIGN_IN,
                        GoogleSignIn.getLastSignedInAccount(activity), new Scope(DriveScopes.DRIVE_APPDATA));
            } else {
                setCredentials(account);
                startDriveOperation(isBackup, filePath, isRemove, progressDialog, callback);
            }
        }
    }

    /**
     * Opens the Google sign-in screen; the result arrives in the activity's onActivityResult under
     * REQUEST_CODE_SIGN_IN.
     */
    private void signIn() {
        GoogleSignInClient mGoogleSignInClient = buildGoogleSignInClient();
        activity.startActivityForResult(mGoogleSignInClient.getSignInIntent(), Constant.REQUEST_CODE_SIGN_IN);
    }

    /**
     * Unlike driveBackupRestore, this checks only for an account, not for the DRIVE_APPDATA scope,
     * before listing.
     */
    public void driveBackupList(BackupRestoreProgress progressDialog, OnBackupRestore callback) {
        GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(activity);
        if (account == null) {
            signIn();
        } else {
            setCredentials(account);
            listFilesFromAppFolder(progressDialog, callback);
        }
    }

    private void listFilesFromAppFolder(BackupRestoreProgress progressDialog, OnBackupRestore callback) {
        // If the Drive call fails, the error is printed, fileList stays null, onSuccess(false) is
        // reported and the list is empty.
        progressDialog.setMessage("Fetching backups...");
        progressDialog.showDialog();
        disposable.add(Observable.fromCallable(() -> {
                    // Cleared first so a failed request cannot report the list from an earlier
                    // call.
                    fileList = null;
                    try {
                        // The query reads mimeType ='application/zip' in the appDataFolder space,
                        // and the fields list limits the response to the values getBackupList
                        // reads.
                        fileList = driveService.files().list().
                                setQ("mimeType ='" + METADATA_FILE_TYPE + "'").
                                setSpaces(METADATA_FILE_PARENT).
                                setFields("files(id, name,size,createdTime,modifiedTime)").execute();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    return false;
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((booleanValue) -> {
                    progressDialog.dismissDialog();
                    // onSuccess is delivered before getList, and getList still receives an empty
                    // list after a failure.
                    callback.onSuccess(fileList != null);
                    callback.getList(getBackupList());
                }));

    }

    /**
     * Turns each Drive file into a row with its name, id, modified date formatted with
     * FILE_DATE_FORMAT, a readable size, and the raw modified time in milliseconds.
     */
    private ArrayList<RestoreRowModel> getBackupList() {
        ArrayList<RestoreRowModel> list = new ArrayList<>();
        if (fileList != null) {
            for (int i = 0; i < fileList.getFiles().size(); i++) {
                File file = fileList.getFiles().get(i);
                String size = Constant.getFileSize(file.getSize());
                list.add(new RestoreRowModel(file.getName(), file.getId(), Constant.getFormattedDate(file.getModifiedTime().getValue(), Constant.FILE_DATE_FORMAT), size, file.getModifiedTime().getValue()));
            }
        }
        return list;
    }

    /**
     * Requests the DRIVE_APPDATA scope at sign-in, together with email and profile, so a fresh
     * sign-in already carries the scope that driveBackupRestore checks.
     */
    private GoogleSignInClient buildGoogleSignInClient() {
        GoogleSignInOptions signInOptions =
                new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                        .requestScopes(new Scope(DriveScopes.DRIVE_APPDATA))
                        .requestEmail().requestProfile()
                        .build();
        return GoogleSignIn.getClient(activity, signInOptions);
    }

    /**
     * Clears temporary files, then either uploads or downloads the given Drive file id into the
     * remote zip path for restoring.
     */
    private void startDriveOperation(boolean isBackup, String filePath, boolean isRemove, BackupRestoreProgress progressDialog, OnBackupRestore callback) {
        Constant.deleteTempFile(activity);
        Constant.deleteTemp(activity);
        if (isBackup) {
            startDriveBackup(filePath, progressDialog, callback);
        } else {
            downloadRestore(progressDialog, filePath, Constant.getRemoteZipFilePath(activity), isRemove, callback);
        }
    }

    /**
     * Resumes Drive work after the sign-in activity: isList chooses between listing backups and
     * running the backup or restore. On resume, isRemove is always false, so a restore started
     * this way keeps existing local files. A sign-in failure is only logged and the callback is
     * not called.
     */
    public void handleSignInResult(Intent result, boolean isBackup, boolean isList, String filePath, BackupRestoreProgress progressDialog, OnBackupRestore callback) {
        try {
            GoogleSignIn.getSignedInAccountFromIntent(result)
                    .addOnSuccessListener(new OnSuccessListener<GoogleSignInAccount>() {
                        @Override
                        public void onSuccess(GoogleSignInAccount googleSignInAccount) {
                            Log.d("handleSignInResult", "Signed in as " + googleSignInAccount.getEmail());
                            setCredentials(googleSignInAccount);
                            if (!isList)
                                startDriveOperation(isBackup, filePath, false, progressDialog, callback);
                            else driveBackupList(progressDialog, callback);
                        }
                    })
                    .addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(Exception e) {
                            Log.e("handleSignInResult", e.getMessage());
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a new Drive client for the account on each call, replacing any earlier driveService.
     */
    private void setCredentials(GoogleSignInAccount account) {
        GoogleAccountCredential credential = GoogleAccountCredential.usingOAuth2(activity, Collections.singleton(DriveScopes.DRIVE_APPDATA));
        credential.setSelectedAccount(account.getAccount());
        driveService =
                new Drive.Builder(new NetHttpTransport(), new GsonFactory(), credential)
                        .setApplicationName(activity.getString(R.string.app_name))
                        .build();
    }

    private void startDriveBackup(String filePath, BackupRestoreProgress progressDialog, OnBackupRestore callback) {
        progressDialog.showDialog();
        // With a null path, the local directory is zipped first and then uploaded. Otherwise the
        // given file is uploaded as is. A failed zip step is reported as onSuccess(false) and
        // nothing is uploaded.
        if (filePath == null) {
            String zipFile = Constant.getRemoteZipFilePath(activity);
            // Zips into the remote zip path, and only a successful zip goes on to upload that same
            // file.
            ZipUnzipDispose zipUnzipDispose = new ZipUnzipDispose(progressDialog, activity, true, getAllFilesForBackup(Constant.getLocalDir(activity)), "", zipFile, new OnBackupRestore() {
                @Override
                public void onSuccess(boolean success) {
                    if (success) {
                        createFileInAppFolder(progressDialog, zipFile, driveService, callback);
                    } else {
                        callback.onSuccess(false);
                    }
                }

                @Override
                public void getList(ArrayList<RestoreRowModel> list) {

                }
            });
        } else {
            createFileInAppFolder(progressDialog, filePath, driveService, callback);
        }
    }

    /**
     * Uploads the file at filePath into appDataFolder under the name from Constant.getBackupName.
     * The metadata, file and request are kept in fields so the background callable can use them.
     */
    private void createFileInAppFolder(BackupRestoreProgress progressDialog, String filePath, Drive driveService, OnBackupRestore callback) {
        this.progressDialog = progressDialog;
        progressDialog.setMessage("Uploading to drive...");
        progressDialog.showDialog();
        fileMetadata = new File();
        fileMetadata.setName(Constant.getBackupName());
        fileMetadata.setParents(Collections.singletonList(METADATA_FILE_PARENT));
        this.filePath = new java.io.File(filePath);
        mediaContent = new FileContent(METADATA_FILE_TYPE, this.filePath);
        disposable.add(Observable.fromCallable(() -> {
                    try {
                        createRequest = driveService.files().create(fileMetadata, mediaContent);
                        MediaHttpUploader mediaHttpUploader = createRequest.getMediaHttpUploader();
                        // Turning direct upload off makes the client use a resumable upload, so
                        // the progress listener gets initiation and in-progress states instead of
                        // a single step.
                        mediaHttpUploader.setDirectUploadEnabled(false);
                        mediaHttpUploader.setProgressListener(new FileUploadProgressListener());
                        createRequest.execute();
                        isSuccessCreate = true;
                    } catch (IOException e) {
                        isSuccessCreate = false;
                        e.printStackTrace();
                    }
                    return false;
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((booleanValue) -> {
                    progressDialog.dismissDialog();
                    // Reports isSuccessCreate, which is true only when execute returned without an
                    // IOException.
                    callback.onSuccess(isSuccessCreate);
                }));

    }

    /**
     * Downloads the Drive file with this id to localPath, then unzips and restores it. If
     * localPath cannot be opened, the callable returns early with isSuccessDownload still false.
     */
    private void downloadRestore(BackupRestoreProgress progressDialog, String id, String localPath, boolean isRemove, OnBackupRestore callback) {
        this.progressDialog = progressDialog;
        progressDialog.showDialog();
        disposable.add(Observable.fromCallable(() -> {
                    isSuccessDownload = false;
                    try {
                        outputStream = new FileOutputStream(localPath);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                        return false;
                    }
                    try {
                        getRequest = driveService.files().get(id);
                        // Downloads in chunks of 1,000,000 bytes, and each chunk gives the
                        // listener a chance to update the percentage.
                        getRequest.getMediaHttpDownloader().setProgressListener(new DownloadProgressListener()).setChunkSize(1000000);
                        getRequest.executeMediaAndDownloadTo(outputStream);
                        isSuccessDownload = true;
                    } catch (IOException e) {
                        e.printStackTrace();
                    } finally {
                        // Closes the stream on both success and failure, so the file is complete
                        // before the subscriber checks it.
                        org.apache.commons.io.IOUtils.closeQuietly(outputStream);
                    }
                    return false;
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((booleanValue) -> {
                    progressDialog.dismissDialog();
                    // Restore continues only if the download completed into a file at localPath.
                    // Otherwise the callback gets onSuccess(false).
                    if (isSuccessDownload && new java.io.File(localPath).exists()) {
                        startLocalRestore(progressDialog, localPath, isRemove, callback);
                    } else {
                        callback.onSuccess(false);
                    }
                }));

    }

    /**
     * Deletes the Drive file with the given id using the current driveService, so a client must
     * already have been built by an earlier list, backup or restore.
     */
    public void deleteFromDrive(BackupRestoreProgress progressDialog, String id, OnBackupRestore callback) {
        progressDialog.setMessage("Deleting from Drive...");
        progressDialog.showDialog();
        disposable.add(Observable.fromCallable(() -> {
                    // Reset to true on each call and set to false only when the delete request
                    // throws.
                    isSuccessDelete = true;
                    try {
                        driveService.files().delete(id).execute();
                    } catch (IOException e) {
                        e.printStackTrace();
                        isSuccessDelete = false;
                    }
                    return false;
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((booleanValue) -> {
                    progressDialog.dismissDialog();
                    callback.onSuccess(isSuccessDelete);
                }));

    }

    /**
     * Runs on the upload's io thread, so each percentage update is posted to the UI thread.
     * getProgress is a fraction from 0 to 1: for example, 0.456 becomes 45.6, which is cast to 45
     * and shown as "45%".
     */
    public class FileUploadProgressListener implements com.google.api.client.googleapis.media.MediaHttpUploaderProgressListener {
        public void progressChanged(MediaHttpUploader mediaHttpUploader) throws IOException {
            if (mediaHttpUploader == null) return;
            switch (mediaHttpUploader.getUploadState()) {
                case INITIATION_STARTED:
                    // Each case copies the value into its own local variable so the Runnable can
                    // capture it.
                    double value = mediaHttpUploader.getProgress() * 100;
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            progressDialog.setPercent((int) value + "%");
                        }
                    });
                    Log.d("progressChanged", "progressChanged: " + value);
                    break;
                case INITIATION_COMPLETE:
                    double value1 = mediaHttpUploader.getProgress() * 100;
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            progressDialog.setPercent((int) value1 + "%");
                        }
                    });
                    break;
                case MEDIA_IN_PROGRESS:
                    double value2 = mediaHttpUploader.getProgress() * 100;
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            progressDialog.setPercent((int) value2 + "%");

                        }
                    });
                    Log.d("progressChanged", "progressChanged: " + value2);
                    break;
                case MEDIA_COMPLETE:
                    double value3 = mediaHttpUploader.getProgress() * 100;
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            progressDialog.setPercent((int) value3 + "%");

                        }
                    });
                    Log.d("progressChanged", "progressChanged: " + value3);
                case NOT_STARTED:
                    break;
            }
        }
    }


    /**
     * Only the in-progress and complete states change the shown percentage; any other download
     * state is ignored.
     */
    public class DownloadProgressListener implements MediaHttpDownloaderProgressListener {
        @Override
        public void progressChanged(MediaHttpDownloader downloader) throws IOException {
            switch (downloader.getDownloadState()) {
                case MEDIA_IN_PROGRESS:
                    double value2 = downloader.getProgress() * 100;
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            progressDialog.setPercent((int) value2 + "%");

                        }
                    });
                    break;
                case MEDIA_COMPLETE:
                    double value3 = downloader.getProgress() * 100;
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            progressDialog.setPercent((int) value3 + "%");

                        }
                    });
                    break;
            }
        }
    }

    /**
     * Moves what the unzip left in ZipUnzipDispose.getUnzipPath into the local directory. With
     * isRemove the local directory is emptied first; otherwise its other files stay and files or
     * folders of the same name are replaced (folders merged). The temp files go afterwards.
     */
    private void localRestore(boolean isRemove) {
        if (isRemove) {
            Constant.deleteScreenWriterFolderContent(activity);
        }
        java.io.File localDir = new java.io.File(Constant.getLocalDir(activity));
        // The unzip folder is listed at its top level only; a null listing copies nothing, but the
        // temporary files are still removed below.
        java.io.File[] files = new java.io.File(ZipUnzipDispose.getUnzipPath(activity)).listFiles();
        if (files != null) {
            for (java.io.File file : files) {
                try {
                    if (file.isDirectory()) {
                        org.apache.commons.io.FileUtils.copyDirectory(file, new java.io.File(localDir, file.getName()));
                    } else {
                        org.apache.commons.io.FileUtils.copyFile(file, new java.io.File(localDir, file.getName()));
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // The temporary files are removed after copying, whether or not each copy succeeded.
        Constant.deleteTempFile(activity);
        Constant.deleteTemp(activity);
    }
}

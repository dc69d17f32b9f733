package com.ixneno.storywriter.backupRestore;

import android.app.Activity;
import android.content.Context;

import com.ixneno.storywriter.editorUtils.FileDataGetter;
import com.ixneno.storywriter.util.Constant;

import org.apache.commons.io.IOUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Zips or unzips a backup as soon as it is constructed. The work runs on the io scheduler; the
 * percentage done and the result come back on the main thread, where the progress dialog is
 * updated, dismissed at the end, and the callback gets onSuccess(true) or, if anything failed,
 * onSuccess(false).
 * <p>
 * Zipping packs the given top-level entries of the local folder into zipPath, folders with their
 * content under their own name ("Drafts/", "Drafts/chapter1.txt"), so that unzipping into an empty
 * folder gives back the local folder. Unzipping unpacks unzipPath into getUnzipPath(activity), from
 * where BackupRestore.localRestore moves the files into the local folder.
 */
public class ZipUnzipDispose {
    private static final String UNZIP_FOLDER = "restore";

    CompositeDisposable disposable = new CompositeDisposable();

    /**
     * @param isZip     true to zip files into zipPath, false to unzip unzipPath
     * @param files     the top-level files and folders to zip; unused when unzipping
     * @param unzipPath the zip to unpack; unused when zipping
     * @param zipPath   the zip to write; unused when unzipping
     */
    public ZipUnzipDispose(BackupRestoreProgress progressDialog, Activity activity, boolean isZip, ArrayList<File> files, String unzipPath, String zipPath, OnBackupRestore callback) {
        progressDialog.setMessage(isZip ? "Preparing backup..." : "Extracting backup...");
        progressDialog.showDialog();
        disposable.add(Observable.<Integer>create(emitter -> {
                    if (isZip) {
                        zip(files, zipPath, emitter::onNext);
                    } else {
                        unzip(unzipPath, getUnzipPath(activity), emitter::onNext);
                    }
                    emitter.onComplete();
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(percent -> progressDialog.setPercent(percent + "%"),
                        throwable -> {
                            throwable.printStackTrace();
                            progressDialog.dismissDialog();
                            callback.onSuccess(false);
                        },
                        () -> {
                            progressDialog.dismissDialog();
                            callback.onSuccess(true);
                        }));
    }

    /**
     * The folder that an unzip fills: "restore" inside the app's temp directory, which
     * Constant.deleteTemp clears.
     */
    public static String getUnzipPath(Context context) {
        return Constant.getTempDirectory(context) + File.separator + UNZIP_FOLDER;
    }

    private interface OnPercent {
        void onPercent(int percent);
    }

    private static void zip(ArrayList<File> files, String zipPath, OnPercent onPercent) throws Exception {
        ArrayList<File> allFiles = new ArrayList<>();
        ArrayList<String> entryNames = new ArrayList<>();
        for (File file : files) {
            collect(file, file.getName(), allFiles, entryNames);
        }
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zipPath))) {
            for (int i = 0; i < allFiles.size(); i++) {
                File file = allFiles.get(i);
                ZipEntry entry = new ZipEntry(entryNames.get(i));
                entry.setTime(file.lastModified());
                out.putNextEntry(entry);
                if (file.isFile()) {
                    try (InputStream in = new FileInputStream(file)) {
                        IOUtils.copy(in, out);
                    }
                }
                out.closeEntry();
                onPercent.onPercent((i + 1) * 100 / allFiles.size());
            }
        }
    }

    /**
     * Adds file under entryName, and for a folder an entry "name/" (so an empty folder is kept)
     * followed by its content.
     */
    private static void collect(File file, String entryName, ArrayList<File> allFiles, ArrayList<String> entryNames) {
        if (file.isDirectory()) {
            allFiles.add(file);
            entryNames.add(entryName + "/");
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    collect(child, entryName + "/" + child.getName(), allFiles, entryNames);
                }
            }
        } else {
            allFiles.add(file);
            entryNames.add(entryName);
        }
    }

    /**
     * Empties outputPath first, so it holds only this zip's content afterwards.
     */
    private static void unzip(String zipPath, String outputPath, OnPercent onPercent) throws Exception {
        File outputDir = new File(outputPath);
        if (outputDir.exists()) {
            FileDataGetter.deleteFolder(outputDir);
        }
        outputDir.mkdirs();
        try (ZipFile zipFile = new ZipFile(zipPath)) {
            int count = zipFile.size();
            int done = 0;
            Enumeration<? extends ZipEntry> entries = zipFile.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                File target = new File(outputDir, entry.getName());
                if (entry.isDirectory()) {
                    target.mkdirs();
                } else {
                    target.getParentFile().mkdirs();
                    try (InputStream in = zipFile.getInputStream(entry); OutputStream out = new FileOutputStream(target)) {
                        IOUtils.copy(in, out);
                    }
                    if (entry.getTime() != -1) {
                        target.setLastModified(entry.getTime());
                    }
                }
                done++;
                onPercent.onPercent(done * 100 / count);
            }
        }
    }
}

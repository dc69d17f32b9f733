/*
 * Static helpers for a writing app that keeps its work under a Documents subfolder. They cover
 * listing a folder's subfolders and text files with short text previews, building unique file
 * names and paths, and moving or recursively deleting files. They also count words, characters and
 * paragraphs, format byte sizes and durations, and map editor setting positions to values for PDF
 * HTML output. getFileData calls getFileText once for each ".txt" file to fill its preview, and
 * deleteContentOfFolder hands each subdirectory to deleteFolder. The two color arrays are public
 * static tables, indexed modulo their length by the folder color methods.
 */
package com.ixneno.storywriter.editorUtils;

import android.content.Context;
import android.graphics.Color;
import android.os.Environment;
import android.util.Log;

import com.ixneno.storywriter.model.Files;
import com.ixneno.storywriter.model.ItemModel;
import com.ixneno.storywriter.util.Constant;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class FileDataGetter {

    /**
     * Type tags for the two ItemModel entries that getFileData returns: TYPE_FOLDER wraps the
     * subfolders and TYPE_FILE the text files.
     */
    public static int TYPE_FOLDER = 0x01;
    public static int TYPE_FILE = 0x02;
    /**
     * Alignment codes numbered 1 to 4, in the same order as the positions 0 to 3 that
     * getAlignmentforPdf takes.
     */
    public static int GRAVITY_NORMAL = 0x01;
    public static int GRAVITY_CENTER = 0x02;
    public static int GRAVITY_LEFT = 0x03;
    public static int GRAVITY_RIGHT = 0x04;
    /**
     * Name of the subfolder under the shared Documents directory that getRootFolder resolves.
     */
    public static String WRITER_PARENTS_FOLDER = "WriterDown";

    /**
     * Eight light tints for getFolderColor and fifteen stronger colors for getFolderBgColor; the
     * modulo in each method must match the length of its array.
     */
    public static String[] folderColor = {"#e3f4f7", "#e1ebf5", "#f5e2e1", "#f5e1ee", "#e5e4f8", "#f0dffb", "#feeadd", "#fbf4dd"};
    public static String[] bgColor ={"#5fcdd9","#66a4e8","#f5726c","#de62b5","#f5d06c","#6cd0f5","#d95f5f","#d9ad5f","#b5d95f","#65d95f","#5fd9b2","#5fa7d9","#6a5fd9",
            "#be5fd9","#d95f98",};

    /**
     * Resolves Documents/WriterDown on shared storage, creates it and any missing parents when
     * absent, and returns its absolute path.
     */
    public static String getRootFolder(Context mContext) {
        File sdCard = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).getAbsolutePath(), WRITER_PARENTS_FOLDER);
        if (!sdCard.exists()) {
            sdCard.mkdirs();
        }
        return sdCard.getAbsolutePath();
    }

    /**
     * Folders and ".txt" files go into separate lists, returned as a TYPE_FOLDER and a TYPE_FILE
     * ItemModel, and other files are skipped. A text file whose preview read throws IOException is
     * left out.
     */
    public static ArrayList<ItemModel> getFileData(String mPath) {
        ArrayList<Files> mFoldersDatas = new ArrayList<>();
        ArrayList<Files> mFilesDatas = new ArrayList<>();
        ArrayList<ItemModel> mDatas = new ArrayList<>();
        File FileList;
        File file = new File(mPath);
        // A missing path gives an empty list rather than two empty groups, so callers cannot
        // assume that both entries exist.
        if (file.exists()) {
            FileList = new File(mPath);
            File[] filenames = FileList.listFiles();
            // Entries keep the order that listFiles returns; nothing here sorts them.
            for (int i = 0; i < filenames.length; i++) {
                if (filenames[i].isDirectory()) {
                    // Folders get an empty preview string; only text files get one, from
                    // getFileText.
                    mFoldersDatas.add(new Files(filenames[i].getPath(), filenames[i].getName(), "", filenames[i].isDirectory(), filenames[i].lastModified()));
                } else {
                    if (filenames[i].getName().endsWith(".txt")) {
                        try {
                            mFilesDatas.add(new Files(filenames[i].getPath(), filenames[i].getName(), getFileText(filenames[i].getPath()), filenames[i].isDirectory(), filenames[i].lastModified()));
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
            // When the path exists, the folder group is added first, so index 0 holds folders and
            // index 1 holds files.
            mDatas.add(new ItemModel(TYPE_FOLDER, mFoldersDatas));
            mDatas.add(new ItemModel(TYPE_FILE, mFilesDatas));
        }
        return mDatas;
    }

    /**
     * Returns "" when the file does not exist, and throws FileNotFoundException when it cannot be
     * opened.
     */
    public static String getFileText(String filePath) throws IOException {
        File logFile = new File(filePath);
        FileInputStream fIn = null;
        BufferedReader reader = null;
        if (logFile.exists()) {
            try {
                fIn = new FileInputStream(logFile);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                throw e;
            }

            reader = new BufferedReader(
                    new InputStreamReader(fIn));
        } else {
            return "";
        }

        // If the first readLine throws, aDataRow stays null and the loop is skipped, so the
        // preview comes back empty.
        String aDataRow = null;
        String finalText = "";
        try {
            aDataRow = reader.readLine();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Collects a preview of at most about 150 characters
        try {
            // A line of up to 150 characters is added whole with a newline, so the preview can
            // pass 150: a 100-character line gives 101, a following 80-character line brings it to
            // 182, and the loop stops. A longer line is cut to fill exactly to 150.
            while ((aDataRow != null) && (finalText.length() < 150)) {
                if (aDataRow.length() > 150) {
                    int needToRead = 150 - finalText.length();
                    finalText += aDataRow.substring(0, needToRead);
                } else {
                    finalText += aDataRow + "\n";
                }
                aDataRow = reader.readLine();
            }
        } finally {
            // Closing the reader also closes the wrapped stream, so the later close on fIn has no
            // further effect.
            reader.close();
            fIn.close();
        }
        return finalText;
    }

    public static int getFolderBgColor(int count) {
        // Wraps around the 15 bgColor entries, so a count of 17 picks index 2.
        count = count % 15;
        return Color.parseColor(bgColor[count]);
    }

    public static int getFolderColor(int count) {
        // Wraps around the 8 folderColor entries, so a count of 10 picks index 2.
        count = count % 8;
        return Color.parseColor(folderColor[count]);
    }

    /**
     * With no dot, lastIndexOf gives -1, substring throws, and the name comes back unchanged;
     * otherwise only the last extension is removed, so "draft.v2.txt" becomes "draft.v2".
     */
    public static String getFileNameWithoutExt(String FileName) {
        try {
            FileName = FileName.substring(0, FileName.lastIndexOf("."));
        } catch (Exception e) {
        }
        return FileName;
    }

    /**
     * Removes the last extension and appends "_" plus the current epoch milliseconds. A name
     * without a dot throws before the suffix is added and is returned unchanged.
     */
    public static String getFileNameForSaveInFileManger(String FileName) {
        try {
            FileName = FileName.substring(0, FileName.lastIndexOf("."));
            FileName = FileName + "_" + System.currentTimeMillis();
        } catch (Exception e) {
        }
        return FileName;
    }

    // Formats a duration in milliseconds as HH:mm:ss
    public static String getReadingTime(long millis) {
        // Minutes and seconds subtract the whole hours or minutes already counted, so 3,725,000 ms
        // gives 01:02:05; hours are not wrapped at 24.
        String hms = String.format(Locale.US, "%02d:%02d:%02d",
                TimeUnit.MILLISECONDS.toHours(millis),
                TimeUnit.MILLISECONDS.toMinutes(millis) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millis)),
                TimeUnit.MILLISECONDS.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis)));
        return hms;
    }

    /**
     * file_ext is appended directly, so it must include its dot. The plain name is tried first,
     * then _1, _2 and so on: with story.txt and story_1.txt present, the result is story_2.txt.
     */
    public static String getPathOfFile(String parentPath, String fileName, String file_ext) {
        File mFileCreation = new File(parentPath + File.separator + fileName + file_ext);
        int i = 0;
        while (mFileCreation.exists()) {
            i++;
            mFileCreation = new File(parentPath + File.separator + fileName + "_" + i + file_ext);
        }
        return mFileCreation.getPath();
    }

    /**
     * Counts runs of non-whitespace, so "one  two\nthree" gives 3; the empty string returns 0
     * without splitting.
     */
    public static long getTotalWordFromString(String words) {
        if (!words.isEmpty()) {
            return words.split("\\s+").length;
        } else {
            return 0;
        }
    }

    public static long getTotalCharFromString(String words) {
        // Counts every char, including spaces and line breaks.
        return words.length();
    }

    public static long getTotalParegraphFromString(String paragraph) {
        if (!paragraph.isEmpty()) {
             // Only a blank line (two newlines) splits, not a single newline, and split drops
             // trailing empty pieces, so "a\n\nb\n\n" gives 2.
             String splitParas[]  = paragraph.split("\n\n");
             return splitParas.length;
        } else {
            return 0;
        }
    }

    /**
     * Works depth-first, removing each child before its directory, because File.delete fails on a
     * non-empty directory. Only the result for fileOrDirectory itself is returned, and failures on
     * children are not reported.
     */
    public static boolean deleteFolder(File fileOrDirectory) {
        if (fileOrDirectory.isDirectory()) {
            String[] children = fileOrDirectory.list();
            for (int i = 0; i < children.length; i++) {
                if (new File(fileOrDirectory, children[i]).isDirectory()) {
                    deleteFolder(new File(fileOrDirectory, children[i]));
                } else {
                    new File(fileOrDirectory, children[i]).delete();
                }
            }
            return fileOrDirectory.delete();
        } else {
            return fileOrDirectory.delete();
        }

    }

    /**
     * Empties dir but keeps dir itself; dir must be an existing directory, because the loop reads
     * the array from list() directly.
     */
    public static void deleteContentOfFolder(File dir) {
        String[] children = dir.list();
        for (int i = 0; i < children.length; i++) {
            if (new File(dir, children[i]).isDirectory()) {
                deleteFolder(new File(dir, children[i]));
            } else {
                new File(dir, children[i]).delete();
            }
        }
    }


    public static boolean deleteFile(File file) {
        return file.delete();
    }

    /**
     * Copies, then deletes the source only after the copy is closed. A same-named file in
     * outputPath is overwritten; a file moved into its own folder is left as it is. Errors are
     * only logged, and both streams are closed either way.
     */
    public static void moveFile(String inputPath, String outputPath, Context mContext) {

        InputStream in = null;
        OutputStream out = null;
        File destFile = null;
        File filePath = null;
        try {
            filePath = new File(inputPath);
            // The destination keeps the source's file name inside outputPath.
            destFile = new File(outputPath + "/" + filePath.getName());
            // Opening the file itself for output would empty it before the copy.
            if (destFile.getCanonicalFile().equals(filePath.getCanonicalFile())) {
                return;
            }

            in = new FileInputStream(filePath);
            out = new FileOutputStream(destFile);

            // Copies in 1 KB chunks and writes only the count that each read returned, so the last
            // partial chunk adds no padding.
            byte[] buffer = new byte[1024];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            // Both streams are closed before the source is deleted; the closes in finally then
            // have no further effect on streams that are already closed.
            in.close();

            out.flush();
            out.close();
            // delete the original file
            filePath.delete();
            Constant.refreshFiles(mContext, filePath);
            Constant.refreshFiles(mContext, destFile);

        } catch (FileNotFoundException fnfe1) {
            Log.e("tag", fnfe1.getMessage());
        } catch (Exception e) {
            Log.e("tag", e.getMessage());
        } finally {
            try {
                if (in != null) in.close();
                if (out != null) out.close();
            } catch (IOException e) {
                Log.e("tag", e.getMessage());
            }
        }
    }

    public static String getFileSize(long size) {
        if (size <= 0)
            return "0";
        final String[] units = new String[]{"B", "kB", "MB", "GB", "TB"};
        // digitGroups is the whole number of 1024 powers in size, so 1,536 gives 1 and prints "1.5
        // kB", while 1,023 gives 0 and prints "1,023 B"; the pattern keeps at most one decimal.
        int digitGroups = (int) (Math.log10(size) / Math.log10(1024));
        return new DecimalFormat("#,##0.#").format(size / Math.pow(1024, digitGroups)) + " " + units[digitGroups];

    }

    /**
     * Positions follow R.array.alignment (normal, center, left, right), the order of the GRAVITY
     * constants that the editors apply. Any other value gives left.
     */
    public static String getAlignmentforPdf(int position){
        // Normal (position 0) falls to the default and so renders as left.
        String pdf_html_alignment = "left";
        switch (position){
            case 1:
                pdf_html_alignment = "center";
                break;
            case 2:
                pdf_html_alignment = "left";
                break;
            case 3:
                pdf_html_alignment = "right";
                break;
            default:
                pdf_html_alignment = "left";
                break;
        }
        return pdf_html_alignment;
    }

    /**
     * Positions 0 to 3 give 1, 1.15, 1.5 and 2, the same order as FontUtils.getLineHight; any
     * other value gives 1.
     */
    public static float getLineSpacingForPdf(int position){
        float pdf_html_lineSPace = 1;
        switch (position){
            case 1:
                pdf_html_lineSPace = 1.15f;
                break;
            case 2:
                pdf_html_lineSPace = 1.5f;
                break;
            case 3:
                pdf_html_lineSPace = 2;
                break;
            default:
                pdf_html_lineSPace = 1;
                break;
        }
        return pdf_html_lineSPace;
    }
    public static String getFontpathForPdf(int position){
        String pdf_html_lineSPace = "file:///android_asset/font/latoregular.ttf";
        switch (position){
            case 1:
                pdf_html_lineSPace = "file:///android_asset/font/sofiaproregular.ttf";
                break;
            case 2:
                pdf_html_lineSPace = "file:///android_asset/font/robotoregular.ttf";
                break;
            case 3:
                pdf_html_lineSPace = "file:///android_asset/font/poppinsregular.ttf";
                break;
            default:
                pdf_html_lineSPace = "file:///android_asset/font/latoregular.ttf";;
                break;
        }
        return pdf_html_lineSPace;
    }
}

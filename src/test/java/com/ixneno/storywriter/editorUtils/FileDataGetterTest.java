package com.ixneno.storywriter.editorUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.ixneno.storywriter.model.ItemModel;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.file.Files;
import java.util.HashSet;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The counting, timing and deleting rules that the editor statistics and the main list rest on.
 */
public class FileDataGetterTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void countsWordsCharactersAndParagraphs() {
        String text = "One two  three\n\nFour five.\n\nSix";
        assertEquals(6, FileDataGetter.getTotalWordFromString(text));
        assertEquals(text.length(), FileDataGetter.getTotalCharFromString(text));
        assertEquals(3, FileDataGetter.getTotalParegraphFromString(text));
        assertEquals(0, FileDataGetter.getTotalWordFromString(""));
        assertEquals(0, FileDataGetter.getTotalParegraphFromString(""));
    }

    @Test
    public void printAlignmentFollowsTheAlignmentList() {
        assertEquals("left", FileDataGetter.getAlignmentforPdf(0));
        assertEquals("center", FileDataGetter.getAlignmentforPdf(1));
        assertEquals("left", FileDataGetter.getAlignmentforPdf(2));
        assertEquals("right", FileDataGetter.getAlignmentforPdf(3));
    }

    @Test
    public void readingTimeIsHoursMinutesSeconds() {
        assertEquals("01:02:05", FileDataGetter.getReadingTime(3_725_000L));
        assertEquals("00:00:00", FileDataGetter.getReadingTime(0));
    }

    @Test
    public void deleteFolderRemovesNestedContentAndContentDeleteKeepsTheFolder() throws IOException {
        File root = tmp.newFolder("root");
        File inner = new File(root, "inner");
        assertTrue(inner.mkdir());
        Files.write(new File(inner, "a.txt").toPath(), "a".getBytes());
        Files.write(new File(root, "b.md").toPath(), "b".getBytes());

        FileDataGetter.deleteContentOfFolder(root);
        assertTrue(root.isDirectory());
        assertEquals(0, root.list().length);

        assertTrue(new File(root, "c").mkdir());
        assertTrue(FileDataGetter.deleteFolder(root));
        assertFalse(root.exists());
    }

    @Test
    public void fileDataGroupsFoldersAndTextFilesByTypeAndAnUnopenableFileThrows() throws IOException {
        File root = tmp.newFolder("list");
        assertTrue(new File(root, "Sub").mkdir());
        Files.write(new File(root, "a.txt").toPath(), "alpha".getBytes());
        Files.write(new File(root, "b.md").toPath(), "beta".getBytes());

        List<ItemModel> data = FileDataGetter.getFileData(root.getPath());
        assertEquals(2, data.size());
        assertEquals("Sub", data.get(0).getFileModelArrayList().get(0).getFilesName());
        assertEquals(1, data.get(1).getFileModelArrayList().size());
        assertEquals("alpha\n", data.get(1).getFileModelArrayList().get(0).getFileText());
        assertTrue(new HashSet<>(data).contains(new ItemModel(FileDataGetter.TYPE_FILE)));

        assertThrows(FileNotFoundException.class, () -> FileDataGetter.getFileText(tmp.newFolder("c.txt").getPath()));
    }

    @Test
    public void pathOfFileSkipsTakenNames() throws IOException {
        File dir = tmp.newFolder("names");
        assertEquals(new File(dir, "Draft.txt").getPath(), FileDataGetter.getPathOfFile(dir.getPath(), "Draft", ".txt"));
        tmp.newFile("names/Draft.txt");
        tmp.newFile("names/Draft_1.txt");
        assertEquals(new File(dir, "Draft_2.txt").getPath(), FileDataGetter.getPathOfFile(dir.getPath(), "Draft", ".txt"));
    }
}

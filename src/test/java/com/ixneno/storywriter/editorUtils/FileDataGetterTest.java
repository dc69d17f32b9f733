package com.ixneno.storywriter.editorUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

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
    public void pathOfFileSkipsTakenNames() throws IOException {
        File dir = tmp.newFolder("names");
        assertEquals(new File(dir, "Draft.txt").getPath(), FileDataGetter.getPathOfFile(dir.getPath(), "Draft", ".txt"));
        tmp.newFile("names/Draft.txt");
        tmp.newFile("names/Draft_1.txt");
        assertEquals(new File(dir, "Draft_2.txt").getPath(), FileDataGetter.getPathOfFile(dir.getPath(), "Draft", ".txt"));
    }
}

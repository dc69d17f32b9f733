package com.ixneno.storywriter.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The naming, preview and size rules that rename, import and the info sheet rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class ConstantTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void saveNameRefusesPathAndControlCharacters() {
        assertTrue(Constant.isValidSaveName("My story 1"));
        for (String bad : new String[]{"a/b", "a\\b", "a:b", "a*b", "a?b", "a\"b", "a<b", "a>b", "a|b", "a\tb", "a\nb"}) {
            assertFalse(bad, Constant.isValidSaveName(bad));
        }
    }

    @Test
    public void pathOfFileFindsAFreeName() throws IOException {
        File dir = tmp.newFolder("d");
        assertEquals(new File(dir, "notes.md"), Constant.getPathOfFile(dir.getPath(), "notes", "md"));
        tmp.newFile("d/notes.md");
        assertEquals(new File(dir, "notes_1.md"), Constant.getPathOfFile(dir.getPath(), "notes", "md"));
    }

    @Test
    public void fileSizeUsesBinaryUnits() {
        assertEquals("0", Constant.getFileSize(0));
        assertEquals("1023 B", Constant.getFileSize(1023));
        assertEquals("1.5 KB", Constant.getFileSize(1536));
        assertEquals("2 MB", Constant.getFileSize(2L * 1024 * 1024));
    }

    @Test
    public void previewKeepsTheFirst150Characters() {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < 20; i++) {
            text.append("0123456789");
        }
        assertEquals(text.substring(0, 150), Constant.getThreeLine(text.toString()));
        assertEquals("short", Constant.getThreeLine("short"));
    }
}

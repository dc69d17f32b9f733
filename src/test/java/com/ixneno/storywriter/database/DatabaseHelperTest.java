/*
 * Runs DatabaseHelper's card and category calls on a real SQLite database under Robolectric and
 * checks the results by querying the tables directly. A cursor factory given through setOpenParams
 * records each cursor created on that database, so the test can check at the end that all of them
 * were closed. The card steps must run in order: add, look up, update, then delete.
 */
package com.ixneno.storywriter.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 22: the public calls on a real SQLite database.
 */
@RunWith(RobolectricTestRunner.class)
public class DatabaseHelperTest {

    @Test
    public void cardsAndCategoriesAreStoredUpdatedAndDeleted() {
        DatabaseHelper db = new DatabaseHelper(RuntimeEnvironment.getApplication());
        List<Cursor> cursors = new ArrayList<>();
        // The params must be set before the first getReadableDatabase or addEntry call opens the
        // database.
        db.setOpenParams(new SQLiteDatabase.OpenParams.Builder().setCursorFactory((database, driver, table, query) -> {
            Cursor cursor = new SQLiteCursor(driver, table, query);
            cursors.add(cursor);
            return cursor;
        }).build());

        long card = db.addEntry("Book", new byte[]{1}, new byte[]{2}, "card-1");
        assertTrue(card > 0);
        assertTrue(db.totalcardisAvailable("card-1"));
        assertFalse(db.totalcardisAvailable("card-2"));

        assertEquals(1, db.updatecard(String.valueOf(card), "Renamed", new byte[]{3}, new byte[]{4}));
        // No row has id 999, so nothing is updated and the call returns 0.
        assertEquals(0, db.updatecard("999", "None", null, null));
        try (Cursor c = db.getReadableDatabase().rawQuery("SELECT book_name, card FROM table_card", null)) {
            assertTrue(c.moveToFirst());
            assertEquals("Renamed", c.getString(0));
            assertEquals("card-1", c.getString(1));
        }

        db.deletecard(String.valueOf(card));
        assertFalse(db.totalcardisAvailable("card-1"));

        int category = db.addcategory("Drafts", 1);
        assertTrue(category > 0);
        // The call returns 0 here, yet the COUNT query below shows the row was removed.
        assertEquals(0, db.deletecategory(category));
        try (Cursor c = db.getReadableDatabase().rawQuery("SELECT COUNT(*) FROM table_category", null)) {
            assertTrue(c.moveToFirst());
            assertEquals(0, c.getInt(0));
        }
        // Five includes the two cursors this test opens itself, which try-with-resources closes.
        assertEquals(5, cursors.size());
        assertTrue(cursors.stream().allMatch(Cursor::isClosed));
    }
}

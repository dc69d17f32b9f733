/*
 * Stores records in a local SQLite database named by DATABASE_NAME, at schema version 1, with two
 * tables: one for cards holding a name, two image blobs and a card text, and one for categories
 * holding a name and an integer type. SQLiteOpenHelper calls onCreate once, when the database file
 * is first opened, to build both tables. Each write method opens the writable database itself, and
 * the insert, update and card delete close it again before returning. Callers pass ids as strings
 * or ints that must match the AUTOINCREMENT id column.
 */
package com.ixneno.storywriter.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class DatabaseHelper extends SQLiteOpenHelper {

    public static final String DATABASE_NAME = "Text_editor";
    private static final String DB_TABLE = "table_card";
    private static final String KEY_NAME = "book_name";
    private static final String KEY_IMAGE = "image_front";
    private static final String KEY_IMAGE_BACK = "image_back";
    private static String KEY_ID = "id";
    private static final String KEY_CARD = "card";

    private static final String CREATE_TABLE_CARD = "CREATE TABLE " + DB_TABLE + "("
            + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
            + KEY_NAME + " TEXT,"
            + KEY_IMAGE + " BLOB,"
            + KEY_IMAGE_BACK + " BLOB,"
            + KEY_CARD + " TEXT"
            + ");";

    Context con;


    public DatabaseHelper(Context cxt) {
        super(cxt, DATABASE_NAME, null, 1);
        this.con = cxt;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(CREATE_TABLE_CARD);
        db.execSQL(CREATE_TABLE_CATEGORY);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int i, int i1) {
    }


    //All category Insert & Delete //


    private static final String DB_TABLE_CATEGORY = "table_category";
    private static String KEY_NAME_CAT = "name";
    private static String KEY_ID_CAT = "id";
    private static String KEY_ID_CAT_TYPE = "type";

    private static final String CREATE_TABLE_CATEGORY = "CREATE TABLE " + DB_TABLE_CATEGORY + "("
            + KEY_ID_CAT + " INTEGER PRIMARY KEY AUTOINCREMENT,"
            + KEY_NAME_CAT + " TEXT,"
            + KEY_ID_CAT_TYPE + " INTEGER"
            + ");";

    /**
     * Returns the new row id narrowed to int, or -1 when SQLiteDatabase.insert fails; the database
     * is closed before returning.
     */
    public int addcategory(String name, int type) {
        SQLiteDatabase db_category = getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put(KEY_NAME_CAT, name);
        cv.put(KEY_ID_CAT_TYPE, type);

        int id = (int) db_category.insert(DB_TABLE_CATEGORY, null, cv);
        db_category.close();
        return id;
    }

    /**
     * Removes the category whose id column equals position; despite the name, the value is matched
     * against the row id, not a list index.
     */
    public int deletecategory(int position) {
        SQLiteDatabase db = getWritableDatabase();
        Log.i("Result","id: "+position);
        int deletelist_item = db.delete(DB_TABLE_CATEGORY, this.KEY_ID_CAT + " =?", new String[]{String.valueOf(position)});
        Log.i("Result","deletelist_item: "+deletelist_item);
        if (deletelist_item == -1) {
            return 0;
        }
        db.execSQL("DELETE FROM " + DB_TABLE_CATEGORY + " WHERE " + this.KEY_ID_CAT + "=" + position);
        return 0;
    }

    /**
     * Returns the new row id from SQLiteDatabase.insert, or -1 if the insert fails.
     */
    public long addEntry(String book_name, byte[] image_front, byte[] image_back, String card) {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put(KEY_NAME, book_name);
        cv.put(KEY_IMAGE, image_front);
        cv.put(KEY_IMAGE_BACK, image_back);
        cv.put(KEY_CARD, card);
        long id = db.insert(DB_TABLE, null, cv);
        db.close();
        return id;
    }

    /**
     * Overwrites the name and both images of the row whose id equals uniqueid, leaving the card
     * column unchanged, and returns the number of rows changed, which is 0 when no row has that
     * id.
     */
    public long updatecard(String uniqueid, String book_name, byte[] image_front, byte[] image_back) {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put(KEY_NAME, book_name);
        cv.put(KEY_IMAGE, image_front);
        cv.put(KEY_IMAGE_BACK, image_back);
        long update = db.update(DB_TABLE, cv, KEY_ID + "= ?", new String[]{uniqueid});
        db.close();
        return update;
    }

    /**
     * Any error, including failure to open the database, is logged and swallowed, so callers get
     * no sign that nothing was deleted.
     */
    public void deletecard(String id) {
        try {
            SQLiteDatabase db = getWritableDatabase();
            db.delete(DB_TABLE, KEY_ID + "=?", new String[]{id});
            Log.i("lllll", "deletecard: " + db);
            db.close();
        } catch (Throwable e) {
            Log.e("Exception", "" + e);
        }
    }

    /**
     * True when at least one card row holds exactly checkCard in the card column, since
     * moveToFirst is false on an empty result; the cursor is closed on both paths.
     */
    public boolean totalcardisAvailable(String checkCard) {
        Cursor cursor = getReadableDatabase().rawQuery("SELECT * FROM " + DB_TABLE + " where " + KEY_CARD + " = ?", new String[]{String.valueOf(checkCard)});
        if (cursor.moveToFirst()) {
            cursor.close();
            return true;
        }
        cursor.close();
        return false;
    }
}

/*
 * Stand-in for the device's MediaStore (the "media" content provider), which the host has none of:
 * it stores what is written in a folder. Tests register it for the authority "media"
 * (Robolectric.setupContentProvider(MediaStoreProvider.class, "media")). It serves the calls that
 * Constant.SaveFile makes: insert of a record with DISPLAY_NAME and RELATIVE_PATH returns a content
 * Uri (content://media/external/file/<id>) for the file <external storage>/<RELATIVE_PATH>/<DISPLAY_NAME>,
 * as MediaStore places it on a device; openFile opens that real file (openOutputStream hands on a
 * FileOutputStream over it); delete removes the record and its file.
 */
package mediastorestub;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.HashMap;
import java.util.Map;

public class MediaStoreProvider extends ContentProvider {

    /**
     * The file of each inserted record, by its id.
     */
    private final Map<Long, File> files = new HashMap<>();
    private long nextId = 1;

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        File folder = new File(Environment.getExternalStorageDirectory(), values.getAsString(MediaStore.MediaColumns.RELATIVE_PATH));
        folder.mkdirs();
        long id = nextId++;
        files.put(id, new File(folder, values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME)));
        return ContentUris.withAppendedId(uri, id);
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        File file = files.get(ContentUris.parseId(uri));
        if (file == null) {
            throw new FileNotFoundException(uri.toString());
        }
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        File file = files.remove(ContentUris.parseId(uri));
        return file != null && file.delete() ? 1 : 0;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}

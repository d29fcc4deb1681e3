// Stand-in for the device's media store (MediaStore provider, authority "media") under Robolectric, which has none.
// A table in an in-memory SQLite database answers the app's own queries; before each call it is brought in line with
// the pictures and videos in the device's storage (a new file gets the next _id, oldest first; the row of a file
// that is gone is dropped), which is what the scans the app asks for would do. Deletes drop the rows and the files.
package com.zenvotec.truckcamera.host;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MediaStoreStandIn extends ContentProvider {
    private SQLiteDatabase db;

    /**
     * Registers the stand-in for the "media" authority; call once per test or run. It also gives the device its
     * storage volume, without which Environment.isExternalStorageManager() fails under Robolectric.
     */
    public static MediaStoreStandIn install() {
        ShadowEnvironment.addExternalDir("emulated");
        return Robolectric.setupContentProvider(MediaStoreStandIn.class, MediaStore.AUTHORITY);
    }

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT UNIQUE, _display_name TEXT,"
                + " mime_type TEXT, media_type INTEGER, date_added INTEGER, date_modified INTEGER, _size INTEGER)");
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        sync();
        String where = DatabaseUtils.concatenateWhere(scope(uri), selection);
        return db.query("files", projection, where, selectionArgs, null, null, sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        sync();
        String path = values.getAsString(MediaStore.MediaColumns.DATA);
        if (path == null) return null;
        long id = add(new File(path));
        return id < 0 ? null : ContentUris.withAppendedId(uri, id);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        sync();
        String where = DatabaseUtils.concatenateWhere(scope(uri), selection);
        Cursor c = db.query("files", new String[]{"_data"}, where, selectionArgs, null, null, null);
        while (c.moveToNext()) new File(c.getString(0)).delete();
        c.close();
        return db.delete("files", where, selectionArgs);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return db.update("files", values, DatabaseUtils.concatenateWhere(scope(uri), selection), selectionArgs);
    }

    @Override
    public String getType(Uri uri) {
        // Always null here, where the real media provider gives the MIME type of an item's uri.
        return null;
    }

    /** The rows an uri stands for: images/media, video/media, file, or one row by its id. */
    private static String scope(Uri uri) {
        List<String> seg = uri.getPathSegments();
        // Only images and video are told apart; an audio uri here matches every row, unlike the
        // real store.
        String where = seg.contains("images") ? "media_type = 1" : seg.contains("video") ? "media_type = 3" : null;
        String last = uri.getLastPathSegment();
        if (last != null && last.matches("\\d+")) where = DatabaseUtils.concatenateWhere(where, "_id = " + last);
        return where;
    }

    private void sync() {
        Cursor c = db.query("files", new String[]{"_data"}, null, null, null, null, null);
        while (c.moveToNext()) {
            String path = c.getString(0);
            if (!new File(path).exists()) db.delete("files", "_data = ?", new String[]{path});
        }
        c.close();
        List<File> found = new ArrayList<>();
        collect(Environment.getExternalStorageDirectory(), found);
        found.sort((a, b) -> a.lastModified() != b.lastModified()
                ? Long.compare(a.lastModified(), b.lastModified()) : a.getPath().compareTo(b.getPath()));
        for (File f : found) add(f);
    }

    private static void collect(File dir, List<File> out) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) return;
        for (File f : files) {
            if (f.isDirectory()) collect(f, out);
            else if (mimeType(f) != null) out.add(f);
        }
    }

    /** Adds a row for a picture or video file not yet in the table; returns its _id, or -1. */
    private long add(File f) {
        String mime = mimeType(f);
        if (mime == null || !f.exists()) return -1;
        long known = DatabaseUtils.longForQuery(db, "SELECT IFNULL(MAX(_id), -1) FROM files WHERE _data = ?",
                new String[]{f.getPath()});
        if (known >= 0) return known;
        ContentValues v = new ContentValues();
        v.put("_data", f.getPath());
        v.put("_display_name", f.getName());
        v.put("mime_type", mime);
        v.put("media_type", mime.startsWith("video/") ? 3 : 1);
        v.put("date_added", System.currentTimeMillis() / 1000);
        v.put("date_modified", f.lastModified() / 1000);
        v.put("_size", f.length());
        return db.insert("files", null, v);
    }

    private static String mimeType(File f) {
        String name = f.getName().toLowerCase(Locale.ROOT);
        if (name.endsWith(".jpg") || name.endsWith(".jpeg")) return "image/jpeg";
        if (name.endsWith(".png")) return "image/png";
        if (name.endsWith(".webp")) return "image/webp";
        if (name.endsWith(".mp4")) return "video/mp4";
        if (name.endsWith(".3gp")) return "video/3gpp";
        return null;
    }
}

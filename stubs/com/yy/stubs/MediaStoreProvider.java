/*
 * Keeps rows in a private SQLite database with one table per collection. An item URI selects a row
 * by _id, and openFile opens the _data path stored in that row.
 */
package com.yy.stubs;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Stand-in for Android's media provider (MediaStore, authority "media"), which Robolectric lacks:
 * SQLite tables for external images, video and files, queried with the caller's projection,
 * selection and order. An insert fills what the media scanner would read from the file when the
 * inserter leaves it out (size, name, folder, date, MIME type, a video's duration via ffprobe).
 * Register it with Robolectric.setupContentProvider(MediaStoreProvider.class, "media").
 */
public class MediaStoreProvider extends ContentProvider {

    private static final String[] TABLES = {"images", "video", "files"};
    private static final String[] DIR_TYPES = {"vnd.android.cursor.dir/image", "vnd.android.cursor.dir/video", "vnd.android.cursor.dir/file"};
    private static final String COLUMNS = "(_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT, _display_name TEXT,"
            + " title TEXT, _size INTEGER, date_added INTEGER, date_modified INTEGER, datetaken INTEGER,"
            + " mime_type TEXT, bucket_display_name TEXT, width INTEGER, height INTEGER, orientation INTEGER,"
            + " duration INTEGER)";

    private static final UriMatcher MATCHER = new UriMatcher(UriMatcher.NO_MATCH);

    static {
        // Only the external images, video and files collections match. Other MediaStore URIs, such
        // as audio or the internal volume, match nothing here, so query returns null for them,
        // whereas the real provider serves them.
        MATCHER.addURI("media", "external/images/media", 0);
        MATCHER.addURI("media", "external/video/media", 1);
        MATCHER.addURI("media", "external/file", 2);
        MATCHER.addURI("media", "external/images/media/#", 10);
        MATCHER.addURI("media", "external/video/media/#", 11);
        MATCHER.addURI("media", "external/file/#", 12);
    }

    private SQLiteOpenHelper helper;

    @Override
    public boolean onCreate() {
        helper = new SQLiteOpenHelper(getContext(), "media.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                for (String table : TABLES) {
                    db.execSQL("CREATE TABLE " + table + " " + COLUMNS);
                }
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        return true;
    }

    private static String where(int code, String selection) {
        return code >= 10 ? DatabaseUtils.concatenateWhere("_id=?", selection) : selection;
    }

    private static String[] args(Uri uri, int code, String[] selectionArgs) {
        return code >= 10 ? DatabaseUtils.appendSelectionArgs(new String[]{uri.getLastPathSegment()}, selectionArgs == null ? new String[0] : selectionArgs) : selectionArgs;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        int code = MATCHER.match(uri);
        if (code < 0) {
            return null;
        }
        return helper.getReadableDatabase().query(TABLES[code % 10], projection, where(code, selection), args(uri, code, selectionArgs), null, null, sortOrder);
    }

    @Override
    public String getType(Uri uri) {
        int code = MATCHER.match(uri);
        if (code < 0) {
            return null;
        }
        if (code < 10) {
            return DIR_TYPES[code];
        }
        try (Cursor cursor = query(uri, new String[]{MediaStore.MediaColumns.MIME_TYPE}, null, null, null)) {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        int code = MATCHER.match(uri);
        if (code < 0 || code >= 10) {
            return null;
        }
        // date_added, width and height are not filled from the file, unlike in the real provider,
        // so they stay null unless the inserter sets them.
        ContentValues row = new ContentValues(values);
        String data = row.getAsString(MediaStore.MediaColumns.DATA);
        if (data != null) {
            File file = new File(data);
            if (!row.containsKey(MediaStore.MediaColumns.SIZE)) {
                row.put(MediaStore.MediaColumns.SIZE, file.length());
            }
            if (!row.containsKey(MediaStore.MediaColumns.DISPLAY_NAME)) {
                row.put(MediaStore.MediaColumns.DISPLAY_NAME, file.getName());
            }
            if (!row.containsKey(MediaStore.MediaColumns.BUCKET_DISPLAY_NAME) && file.getParentFile() != null) {
                row.put(MediaStore.MediaColumns.BUCKET_DISPLAY_NAME, file.getParentFile().getName());
            }
            if (!row.containsKey(MediaStore.MediaColumns.DATE_MODIFIED)) {
                row.put(MediaStore.MediaColumns.DATE_MODIFIED, file.lastModified() / 1000);
            }
            if (!row.containsKey(MediaStore.MediaColumns.MIME_TYPE)) {
                row.put(MediaStore.MediaColumns.MIME_TYPE, mimeType(file.getName()));
            }
            String mimeType = row.getAsString(MediaStore.MediaColumns.MIME_TYPE);
            // The duration is only filled when an ffprobe program runs on this machine, and
            // otherwise it stays null.
            if (!row.containsKey(MediaStore.Video.VideoColumns.DURATION) && mimeType != null && mimeType.startsWith("video/")) {
                Long duration = probeDuration(file);
                if (duration != null) {
                    row.put(MediaStore.Video.VideoColumns.DURATION, duration);
                }
            }
        }
        long id = helper.getWritableDatabase().insert(TABLES[code], null, row);
        return id < 0 ? null : ContentUris.withAppendedId(uri, id);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // Deletes nothing and always returns 0, whereas the real provider removes the matching
        // rows.
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        // Changes nothing and returns 0, whereas the real provider updates the matching rows.
        return 0;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        if (MATCHER.match(uri) < 10) {
            throw new FileNotFoundException(uri.toString());
        }
        String data;
        try (Cursor cursor = query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            if (!cursor.moveToFirst() || cursor.getString(0) == null) {
                throw new FileNotFoundException(uri.toString());
            }
            data = cursor.getString(0);
        }
        return ParcelFileDescriptor.open(new File(data), ParcelFileDescriptor.parseMode(mode));
    }

    private static String mimeType(String name) {
        String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase();
        switch (ext) {
            case "jpg":
            case "jpeg":
                return "image/jpeg";
            case "png":
                return "image/png";
            case "webp":
                return "image/webp";
            case "gif":
                return "image/gif";
            case "bmp":
                return "image/bmp";
            case "mp4":
                return "video/mp4";
            case "avi":
                return "video/avi";
            case "flv":
                return "video/x-flv";
            case "3gp":
                return "video/3gpp";
            case "mkv":
                return "video/x-matroska";
            case "mov":
                return "video/quicktime";
            default:
                return null;
        }
    }

    private static Long probeDuration(File file) {
        try {
            Process p = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "format=duration", "-of", "csv=p=0", file.getAbsolutePath())
                    .redirectInput(new File("/dev/null"))
                    .redirectErrorStream(true)
                    .start();
            String line;
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(p.getInputStream()))) {
                line = reader.readLine();
            }
            if (p.waitFor() != 0 || line == null) {
                return null;
            }
            return Math.round(Double.parseDouble(line.trim()) * 1000);
        } catch (IOException | InterruptedException | NumberFormatException e) {
            return null;
        }
    }
}

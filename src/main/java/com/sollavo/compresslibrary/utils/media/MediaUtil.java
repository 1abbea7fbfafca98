/*
 * Scans the device's MediaStore for images or videos on a background thread and fills a shared
 * list of MediaModel entries, newest first, using filters set beforehand through chainable
 * setters. query checks read-storage permission, then runs initAlbum on a new thread and invokes
 * the callback when it finishes. When permission is missing, it invokes the callback at once and
 * leaves the list untouched. initAlbum clears photos and album, then walks the cursor and skips
 * rows that fail the size, duration, GIF, file-existence or screenshot-folder checks. Clearing
 * canRun ends that loop after the current row, and static helpers look up or insert MediaStore
 * rows for files and format durations.
 */
package com.sollavo.compresslibrary.utils.media;

import android.Manifest;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.Log;

import androidx.core.content.PermissionChecker;

import com.sollavo.compresslibrary.utils.media.entity.MediaAlbum;
import com.sollavo.compresslibrary.utils.media.entity.MediaModel;
import com.sollavo.compresslibrary.utils.media.entity.MediaType;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MediaUtil {

    private static final String TAG = "MediaUtil";

    /**
     * Single shared instance, created lazily by getInstance; its photos list is what every query
     * overwrites.
     */
    private static MediaUtil instance;
    /**
     * Result of the last scan; initAlbum clears and refills it on the worker thread, so readers
     * should wait for the callback.
     */
    public ArrayList<MediaModel> photos;
    public MediaAlbum               album;
    private  boolean               isVideo;
    private  boolean               isLimit;
    private  boolean               isShot;
    private   String[] projections;
    /**
     * Minimum size, in whole millions of bytes, a video must reach when isLimit is on; e.g.
     * 99,900,000 bytes truncates to 99 and is skipped.
     */
    private final int Video_Size_Limit = 100;
    /**
     * Same minimum for images: anything under 1,000,000 bytes truncates to 0 and is skipped when
     * isLimit is on.
     */
    private final int Picture_Size_Limit = 1;
    /**
     * Videos lasting this many milliseconds or less are dropped, including rows whose duration
     * could not be read and so stayed 0.
     */
    private int                     videoMinMillis = 3000;
    /**
     * query sets this to true; another thread can set it to false to end the scan loop early,
     * keeping the rows already added.
     */
    public volatile boolean canRun = true;


    private MediaUtil() {
        album = new MediaAlbum();
        photos = new ArrayList<>();
    }

    /**
     * The second null check inside the lock stops two threads that both saw null from each
     * creating an instance.
     */
    public static MediaUtil getInstance() {
        if (instance == null) {
            synchronized (MediaUtil.class) {
                if (instance == null) {
                    instance = new MediaUtil();

                }
            }
        }
        return instance;
    }

    public boolean isVideo() {
        return isVideo;
    }

    /**
     * Setters return the singleton so calls chain, e.g.
     * getInstance().setVideo(true).setLimit(false).query(...); the values take effect on the next
     * initAlbum.
     */
    public MediaUtil setVideo(boolean video) {
        isVideo = video;
        return instance;
    }

    public boolean isLimit() {
        return isLimit;
    }

    public MediaUtil setLimit(boolean limit) {
        isLimit = limit;
        return instance;
    }

    public boolean isShot() {
        return isShot;
    }

    public MediaUtil setShot(boolean shot) {
        isShot = shot;
        return instance;
    }

    /**
     * @param context
     * @param back    处理回调
     */
    public void query(Context context, CallBack back) {
        // The worker thread holds the application context rather than the caller's context.
        Context appContext = context.getApplicationContext();
        // Without read permission the callback still fires, synchronously on the caller's thread,
        // and photos keeps whatever it held before.
        if (PermissionChecker.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            if (null != back) {
                back.onAlbumWorkedCallBack();
            }
            return;
        }

        // Reset so that an earlier cancellation does not stop this new scan at its first row.
        canRun = true;//标记是可执行线程的
        // The callback runs on this worker thread, not on the caller's thread.
        new Thread(() -> {
            initAlbum(appContext);
            if (null != back)
                back.onAlbumWorkedCallBack();
        }).start();


    }


    /**
     * Synchronized on the instance so overlapping queries run their scans one after another
     * instead of interleaving clear and add on the shared list.
     */
    private synchronized void initAlbum(Context context) {
        album.clear();
        photos.clear();
        boolean isJellyBeanOrLater = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN;
        // The table queried follows isVideo: the video table or the image table on external
        // storage.
        Uri mImageUri = isVideo ? MediaStore.Video.Media.getContentUri("external") : MediaStore.Images.Media.getContentUri("external");
        ContentResolver mContentResolver = context.getContentResolver();
        List<String> projectionList = new ArrayList<>();


        // The column order here fixes the indexes read below (0 id, 1 path, 2 name, 3 date
        // modified, 4 MIME type, 5 size); reordering breaks those reads.
        projectionList.add(MediaStore.Images.Media._ID);
        projectionList.add(MediaStore.Images.Media.DATA);
        projectionList.add(MediaStore.Images.Media.DISPLAY_NAME);
        projectionList.add(MediaStore.Images.Media.DATE_MODIFIED);
        projectionList.add(MediaStore.Images.Media.MIME_TYPE);
        projectionList.add(MediaStore.Images.Media.SIZE);
        projectionList.add(MediaStore.Images.Media.BUCKET_DISPLAY_NAME);


        if (isJellyBeanOrLater) {
            projectionList.add(MediaStore.Images.Media.WIDTH);
            projectionList.add(MediaStore.Images.Media.HEIGHT);
        }

        // Only the video query includes duration and only the image query includes orientation, so
        // the later getColumnIndex lookup returns -1 for whichever is absent.
        String durationCol = MediaStore.Video.Media.DURATION;
        if (isVideo) {
            projectionList.add(durationCol);
        } else {
            projectionList.add(MediaStore.Images.Media.ORIENTATION);
        }


        projections = projectionList.toArray(new String[]{});
        String order = MediaStore.Images.Media.DATE_MODIFIED + " DESC";
        Cursor cursor = mContentResolver.query(mImageUri, projections, null, null, order);
        String path, name, folderName, mimeType;
        long dateTime;
        // A null or empty cursor returns with photos and album already cleared.
        if (null == cursor || !cursor.moveToFirst()) {
            if (null != cursor) {
                cursor.close();
            }
            return;
        }
        int degreeColumn = -1;
        int durationIndex = cursor.getColumnIndex(durationCol);

        if (isJellyBeanOrLater)
            degreeColumn = cursor.getColumnIndex(MediaStore.Images.Media.ORIENTATION);

        // Column 0 is always _ID, so a positive index means the duration column is present.
        boolean hasDuration = durationIndex > 0;
        long id;
        Uri itemUri;
        // The loop ends after the last row or once canRun is false; continue jumps to the
        // moveToNext check, so skipped rows still advance.
        do {
            id = cursor.getLong(0);
            path = cursor.getString(1);
            name = cursor.getString(2);
            dateTime = cursor.getLong(3);
            mimeType = cursor.getString(4);
            long size = cursor.getLong(5);
            // Rows with no file path or no MIME type are skipped.
            if (TextUtils.isEmpty(path) || TextUtils.isEmpty(mimeType))
                continue;
            // Whether a row is a video is judged from its own MIME type, not from isVideo.
            boolean isVideoType = mimeType.contains("video");//是否是视频

            if (isLimit) {//过滤大小
                // Integer division by one million: 150,000,000 bytes gives 150, which passes the
                // video minimum of 100.
                int sizeInM = (int) (size / (1000 * 1000));
                if ((isVideoType && sizeInM < Video_Size_Limit) || (!isVideoType && sizeInM < Picture_Size_Limit)) {
                    continue;
                }
            }

            int degree = 0;
            long duration = 0;
            if (isVideoType) {
                if (hasDuration) {
                    duration = cursor.getLong(durationIndex);
                }

                // A 3000 ms clip is dropped; a 3001 ms clip passes.
                if (duration <= videoMinMillis)
                    continue;

            } else {
                if (degreeColumn != -1)
                    degree = cursor.getInt(degreeColumn);
                // GIFs are excluded by either the file extension or the MIME suffix.
                if (path.endsWith(MediaType.GIF) || mimeType.endsWith(MediaType.GIF)) {
                    continue;
                }
            }

            // Content URI of the row, built from its id on the table matching the row's own type.
            itemUri = ContentUris.withAppendedId(isVideoType ? MediaStore.Video.Media.getContentUri("external") : MediaStore.Images.Media.getContentUri("external"), id);

            File f = new File(path);
            // Rows whose path no longer points at a regular file are skipped.
            if (!f.isFile())
                continue;
            if (isShot){
                int folderNameColumn = cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME);
                if (folderNameColumn <= 0) {
                    continue;
                }
                folderName = cursor.getString(folderNameColumn);
                // Matching is case-sensitive; "Screenshots" is kept because it contains "shot",
                // even though it does not contain "screen".
                if (null != folderName && (folderName.contains("shot")|| folderName.contains("screen") || folderName.contains("截"))) {
                    MediaModel item = new MediaModel(name, itemUri, path, dateTime, 0, 0, degree, size, duration, mimeType);
                    photos.add(item);
                }

            }else {

                MediaModel item = new MediaModel(name, itemUri, path, dateTime, 0, 0, degree, size, duration, mimeType);
                photos.add(item);
            }

        } while (cursor.moveToNext() && canRun);
        cursor.close();
    }


    /**
     * Takes milliseconds and returns DateUtils elapsed-time text, showing anything under a second
     * as one second; e.g. 500 ms gives 0, which is bumped to 1 and formats as "00:01".
     */
    public static String format(long time) {
        long seconds = time / 1000;// 得到是毫秒级别，需要转化成秒
        if (seconds == 0) {
            seconds += 1;
        }
        return DateUtils.formatElapsedTime(seconds);
    }


    /**
     * Looks up the Files row whose DATA equals path and returns its content URI. If there is none,
     * it inserts a row for an existing file and returns the insert result, or returns null when
     * the file is missing.
     */
    public static Uri getUriByPath(Context context, String path) {
        ContentResolver mContentResolver = context.getContentResolver();

        Uri mImageUri = MediaStore.Files.getContentUri("external");
        Cursor cursor = mContentResolver.query(mImageUri,
                new String[]{MediaStore.Images.Media._ID},
                MediaStore.Images.Media.DATA + "=? ",
                new String[]{path}, null);
        if (cursor != null && cursor.moveToFirst()) {
            int id = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns._ID));
            cursor.close();

            return Uri.withAppendedPath(mImageUri, "" + id);
        } else {
            if (cursor != null) {
                cursor.close();
            }
            File file = new File(path);
            if (file.exists()) {
                ContentValues values = new ContentValues();
                values.put(MediaStore.MediaColumns.DATA, path);
                return context.getContentResolver().insert(mImageUri, values);
            } else {
                return null;
            }
        }


    }

    /**
     * Registers a JPEG path in the Images table; a createTime of zero or less means now, with
     * DATE_TAKEN stored in milliseconds and DATE_ADDED in seconds.
     */
    public static void inserPictureToMediaStore(Context context, String picFile, long createTime) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
        values.put(MediaStore.MediaColumns.DATA, picFile);
        long dateTime = getTimeWrap(createTime);
        values.put(MediaStore.Images.Media.DATE_TAKEN, dateTime);
        values.put(MediaStore.MediaColumns.DATE_ADDED, dateTime / 1000);
        context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }



    /**
     * Notified once per query call, either after the scan ends on the worker thread or at once
     * when permission is denied.
     */
    public interface CallBack {
        void onAlbumWorkedCallBack();
    }


    /**
     * Registers an existing video file and returns after logging when the file is missing.
     * Duration, width and height are written only when positive, and width and height also need an
     * SDK above Jelly Bean.
     */
    public static void insertVideoToMediaStore(Context context, String path, long addTime,
                                               int width, int height, long duration) {
        if (!checkFile(path))
            return;

        // The value is already positive after this, so the second wrap inside
        // initCommonContentValues leaves it unchanged.
        long dateTime = getTimeWrap(addTime);
        ContentValues values = initCommonContentValues(path, dateTime);
        values.put(MediaStore.Video.VideoColumns.DATE_TAKEN, dateTime);
        if (duration > 0) {
            values.put(MediaStore.Video.VideoColumns.DURATION, duration);
        }
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN) {
            if (width > 0) {
                values.put(MediaStore.Video.VideoColumns.WIDTH, width);
            }
            if (height > 0) {
                values.put(MediaStore.Video.VideoColumns.HEIGHT, height);
            }
        }
        values.put(MediaStore.Video.VideoColumns.MIME_TYPE, getVideoMimeType(path));

        context.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
    }

    /**
     * Chooses the MIME type from the path's lowercase ending; unknown endings such as .mkv fall
     * back to video/mp4.
     */
    private static String getVideoMimeType(String path) {
        String lowerPath = path.toLowerCase();
        if (lowerPath.endsWith("mp4") || lowerPath.endsWith("mpeg4")) {
            return "video/mp4";
        } else if (lowerPath.endsWith("3gp")) {
            return "video/3gpp";
        } else if (lowerPath.endsWith("m4v")) {
            return "video/m4v";
        } else if (lowerPath.endsWith("avi")){
            return "video/avi";
        }
        return "video/mp4";
    }

    /**
     * Fills in the name, dates, absolute path and current file length; a missing file gives a
     * length of 0.
     */
    private static ContentValues initCommonContentValues(String path, long addTime) {
        ContentValues values = new ContentValues();
        File file = new File(path);
        long dateTime = getTimeWrap(addTime);
        values.put(MediaStore.MediaColumns.TITLE, file.getName());
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, file.getName());
        // Milliseconds in, seconds in these two columns.
        values.put(MediaStore.MediaColumns.DATE_MODIFIED, dateTime / 1000);
        values.put(MediaStore.MediaColumns.DATE_ADDED, dateTime / 1000);
        values.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
        values.put(MediaStore.MediaColumns.SIZE, file.length());
        return values;
    }

    /**
     * A time of zero or less is replaced by the current clock in milliseconds.
     */
    private static long getTimeWrap(long time) {
        return time <= 0 ? System.currentTimeMillis() : time;
    }

    /**
     * Logs the missing path before returning false.
     */
    private static boolean checkFile(String file) {
        boolean isFileExist = new File(file).exists();
        if (!isFileExist){
            Log.e(TAG, "文件不存在 path = " + file);
        }
        return isFileExist;
    }
}

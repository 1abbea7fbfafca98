/*
 * Base class for Robolectric tests that drive the app end to end. boot registers
 * MediaStoreProvider for the media authority, grants storage permissions, clears MediaUtil's
 * cached instance and marks the user as logged in. The helpers make real files (videos with
 * ffmpeg, random-pixel pictures), insert them into the media store, open screens from started
 * intents and tap views. Work on other threads is awaited by bounded loops that sleep and then
 * idle the main Looper.
 */
package com.sollavo.compresslibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sollavo.compresslibrary.utils.media.MediaUtil;
import com.yy.base.utils.AppUtil;
import com.yy.measuretool.activity.MainActivity;
import com.yy.stubs.MediaStoreProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.Random;

import cn.jzvd.Jzvd;

/** Boots the app as a device would and walks its screens the way a user does; shared by the tests here. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppFlow {

    protected Application app;

    @Before
    public void boot() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Registers MediaStoreProvider under the media authority, so queries and inserts on
        // MediaStore URIs reach it.
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Clears MediaUtil's static instance field through reflection, so no object held from an
        // earlier test is reused.
        Field instance = MediaUtil.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        // Stores the logged-in state before any screen starts.
        AppUtil.saveLoginIn(true);
    }

    @After
    public void destroyRouter() {
        ARouter.getInstance().destroy();
    }

    protected static File file(String dir, String name) {
        File folder = new File(Environment.getExternalStorageDirectory(), dir);
        folder.mkdirs();
        return new File(folder, name);
    }

    protected static String run(String... cmd) throws Exception {
        // stderr is merged into stdout and stdin comes from /dev/null, so ffmpeg cannot wait on
        // the console. The output is read to the end before waitFor, so a full pipe cannot stall
        // the process.
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).redirectInput(new File("/dev/null")).start();
        String out = new String(p.getInputStream().readAllBytes());
        // A non-zero exit fails the test with the process's own output as the message.
        assertEquals(out, 0, p.waitFor());
        return out;
    }

    protected static File video(String dir, String name, int seconds) throws Exception {
        File f = file(dir, name);
        run("ffmpeg", "-v", "error", "-y", "-f", "lavfi", "-i", "testsrc=duration=" + seconds + ":size=320x240:rate=25",
                "-c:v", "libx264", "-pix_fmt", "yuv420p", f.getPath());
        return f;
    }

    /** A picture of random pixels (hardly compressible) of side px. */
    protected static File picture(String dir, String name, int px, Bitmap.CompressFormat format) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(px, px, Bitmap.Config.ARGB_8888);
        // Seeding with px makes the same size give the same pixels in every run.
        Random random = new Random(px);
        int[] pixels = new int[px * px];
        for (int i = 0; i < pixels.length; i++) {
            // OR-ing in 0xFF000000 makes every pixel fully opaque while the colour bits stay
            // random.
            pixels[i] = 0xFF000000 | random.nextInt();
        }
        bitmap.setPixels(pixels, 0, px, 0, 0, px, px);
        File f = file(dir, name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            // Quality 90 applies to lossy formats such as JPEG; PNG ignores it.
            bitmap.compress(format, 90, out);
        }
        return f;
    }

    /** Puts the file into the media provider as the scanner would; size > 0 is the _size it records. */
    protected void scan(File f, long size, long modifiedSeconds) {
        // setLastModified takes milliseconds, so for example 1000 seconds become 1000000 ms.
        f.setLastModified(modifiedSeconds * 1000);
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DATA, f.getPath());
        // With a size of 0 or less, the _size column is left out of the row.
        if (size > 0) {
            values.put(MediaStore.MediaColumns.SIZE, size);
        }
        // Only a .mp4 name counts as video; every other file goes to the images table.
        boolean video = f.getName().endsWith(".mp4");
        app.getContentResolver().insert(video ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next screen the app starts; tools work on threads, so this waits (bounded) for it. */
    protected Intent next() throws InterruptedException {
        // Up to 600 rounds of 50 ms, about 30 s. getNextStartedActivity consumes the intent, so
        // each call returns a different screen.
        for (int i = 0; i < 600; i++) {
            idle();
            Intent intent = shadowOf(app).getNextStartedActivity();
            if (intent != null) {
                return intent;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("no screen opened");
    }

    protected static Activity open(Intent intent) throws ClassNotFoundException {
        // The screen's class comes from the intent's component, and setup takes it through create,
        // start and resume before returning it.
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
    }

    protected static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Idles afterwards, so work the click posted to the main thread has run before the caller
        // checks anything.
        idle();
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The toast that work on a thread ends with; waits (bounded) for it. */
    protected static String awaitToast() throws InterruptedException {
        // Up to 200 rounds of 50 ms, about 10 s, and returns null if no toast appears. Any toast
        // already shown counts, so this returns at once if one exists.
        for (int i = 0; i < 200 && toast() == null; i++) {
            Thread.sleep(50);
            idle();
        }
        return toast();
    }

    /** The main screen on the given tab. */
    protected static Activity main(int tab) {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // tab is the view id of the tab control to click.
        click(main, tab);
        return main;
    }

    /** Tab entry → select screen, waited for until it lists count items. */
    protected Activity select(int tab, int entry, int count) throws Exception {
        click(main(tab), entry);
        Activity select = open(next());
        RecyclerView rv = select.findViewById(R.id.mRv);
        // Waits up to about 10 s for the adapter to reach count; the assert below fails if it
        // never does.
        for (int i = 0; i < 200 && rv.getAdapter().getItemCount() != count; i++) {
            Thread.sleep(50);
            idle();
        }
        // The screen queries once per granted permission: let the other query end too.
        Thread.sleep(200);
        // Holding MediaUtil's monitor while idling means this step cannot run while another thread
        // is inside a block synchronized on that instance.
        synchronized (MediaUtil.getInstance()) {
            idle();
        }
        assertEquals(count, rv.getAdapter().getItemCount());
        return select;
    }

    /** The laid-out row of the screen's list. */
    protected static View row(Activity activity, int position) {
        RecyclerView rv = activity.findViewById(R.id.mRv);
        // Measures and lays out at an exact 1080x1920, so the RecyclerView creates holders. A
        // position that does not fit has no holder, and the call then throws NullPointerException.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The preview opened with the result's path and type; saving puts it into the media store and closes. */
    protected String previewAndSave(Intent intent, int type) throws Exception {
        String path = intent.getStringExtra("path");
        // Type 0 is the video case, where the player must show the result path. Any other type
        // hides the player and shows the result image.
        assertEquals(type, intent.getIntExtra("router_param_select_type", -1));
        Activity preview = open(intent);
        Jzvd player = preview.findViewById(R.id.mJzVd);
        assertEquals(type == 0 ? View.VISIBLE : View.GONE, player.getVisibility());
        if (type == 0) {
            assertEquals(path, player.jzDataSource.getCurrentUrl());
        } else {
            assertEquals(View.VISIBLE, preview.findViewById(R.id.mResultIv).getVisibility());
        }
        click(preview, R.id.mSaveTv);
        // The save must show the success toast text and finish the preview.
        assertEquals("保存成功", toast());
        assertTrue(preview.isFinishing());
        // Looks up the saved row by its path in the video or image table.
        try (Cursor c = app.getContentResolver().query(type == 0 ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.MediaColumns.DATE_ADDED}, MediaStore.MediaColumns.DATA + "=?", new String[]{path}, null)) {
            // Exactly one row may exist for the path, and its DATE_ADDED must be within 60 s of
            // now.
            assertEquals(1, c.getCount());
            c.moveToFirst();
            // In seconds, as the media store keeps it.
            assertEquals(System.currentTimeMillis() / 1000, c.getLong(0), 60);
        }
        return path;
    }
}

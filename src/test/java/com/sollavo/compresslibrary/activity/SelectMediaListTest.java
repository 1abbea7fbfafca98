/*
 * Runs the real select screen against a stub media provider that is given only file paths, routed
 * through ARouter the way the tabs open it. list() starts the screen for one type and waits on the
 * main looper until the adapter holds MediaUtil's photos list itself. It then returns the sorted
 * names plus the title when the title is shown. The files are real: ffmpeg makes the videos, and
 * random pixels make pictures whose PNG size follows their side.
 */
package com.sollavo.compresslibrary.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sollavo.compresslibrary.R;
import com.sollavo.compresslibrary.adapter.SelectPicAdapter;
import com.sollavo.compresslibrary.utils.media.MediaUtil;
import com.sollavo.compresslibrary.utils.media.entity.MediaModel;
import com.yy.base.Constant;
import com.yy.stubs.MediaStoreProvider;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.RandomAccessFile;
import java.nio.file.Files;
import java.util.Random;
import java.util.Set;
import java.util.TreeSet;

/** The select screen lists, by its type, what the media provider holds. */
@RunWith(RobolectricTestRunner.class)
public class SelectMediaListTest {

    /**
     * Every file made lives under this folder, which is removed after the test.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        // ARouter is destroyed after each test so the next one starts it afresh.
        ARouter.getInstance().destroy();
    }

    @Test
    public void listsByType() throws Exception {
        // The stub is registered under the media provider's authority, so MediaStore URIs reach
        // it.
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        // Read only: the screen then queries once, so its list settles once.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        File clip = video("Movies/clip.mp4", 4), big = new File(tmp.getRoot(), "Movies/big.mp4");
        Files.copy(clip.toPath(), big.toPath());
        try (RandomAccessFile f = new RandomAccessFile(big, "rw")) {
            // setLength pads the copy to exactly 100,000,000 bytes, the edge of the big-video
            // list, and the assertions show it is listed.
            f.setLength(100_000_000);
        }
        insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, clip, big, video("Movies/short.mp4", 2));
        File bigPng = picture("Pictures/big.png", 700), gif = new File(tmp.getRoot(), "Pictures/big.gif");
        Files.copy(bigPng.toPath(), gif.toPath());
        // big.gif is a byte copy of the big PNG, yet it appears in no picture list despite its
        // size.
        insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, bigPng, gif, picture("Pictures/small.png", 20), picture("Screenshots/shot.png", 20));

        // Only types 0 and 1 show a title. The 2-second short.mp4 is in no video list.
        assertEquals("[big.mp4] >100M的视频如下：", list(0));
        assertEquals("[big.png] >1M的图片如下：", list(1));
        assertEquals("[shot.png] ", list(2));
        assertEquals("[big.png, shot.png, small.png] ", list(3));
        assertEquals("[big.mp4, clip.mp4] ", list(4));
    }

    /** Opens the screen as the tabs do and returns the names it lists and its shown title. */
    private String list(int type) throws Exception {
        ARouter.getInstance().build(Constant.SELECT_MEDIA_ACTIVITY).withInt(Constant.ROUTER_PARAM_SELECT_TYPE, type).navigation();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(SelectMediaActivity.class.getName(), intent.getComponent().getClassName());
        SelectMediaActivity screen = Robolectric.buildActivity(SelectMediaActivity.class, intent).setup().get();
        SelectPicAdapter adapter = (SelectPicAdapter) ((RecyclerView) screen.findViewById(R.id.mRv)).getAdapter();
        // Polls at most 300 times at 50 ms, about 15 s, and idles the main looper each round so
        // the posted result reaches the adapter. Identity, not equality, shows the query result
        // was handed over.
        for (int i = 0; i < 300 && adapter.getData() != MediaUtil.getInstance().photos; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertSame(MediaUtil.getInstance().photos, adapter.getData());
        // A TreeSet sorts the names, so the result does not depend on list order, and its toString
        // gives the bracketed form.
        Set<String> names = new TreeSet<>();
        for (MediaModel m : adapter.getData()) {
            names.add(m.name);
        }
        TextView title = screen.findViewById(R.id.mSelectedTitleTv);
        return names + " " + (title.getVisibility() == View.VISIBLE ? title.getText() : "");
    }

    private File video(String name, int seconds) throws Exception {
        File f = new File(tmp.getRoot(), name);
        f.getParentFile().mkdirs();
        // A testsrc picture and a sine tone are cut to the same length. Exit code 0 is required,
        // and inheritIO puts ffmpeg's errors in the test output.
        assertEquals(0, new ProcessBuilder("ffmpeg", "-v", "error", "-y", "-f", "lavfi", "-i", "testsrc=duration=" + seconds + ":size=160x120:rate=25",
                "-f", "lavfi", "-i", "sine=duration=" + seconds, "-c:v", "libx264", "-c:a", "aac", "-shortest", f.getPath()).inheritIO().start().waitFor());
        return f;
    }

    private File picture(String name, int side) throws Exception {
        File f = new File(tmp.getRoot(), name);
        f.getParentFile().mkdirs();
        // Seeding with side makes the pixels the same for each size. Random ARGB barely
        // compresses, so a 700 px side gives 700 × 700 × 4 = 1,960,000 raw bytes and a PNG above 1
        // MB, while 20 px stays tiny.
        int[] pixels = new Random(side).ints(side * side).toArray();
        try (FileOutputStream out = new FileOutputStream(f)) {
            Bitmap.createBitmap(pixels, side, side, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f;
    }

    /** Puts files into the provider as the media scanner does: it reads the rest from the file. */
    private void insert(Uri table, File... files) {
        for (File f : files) {
            ContentValues values = new ContentValues();
            // Only the path is given; the provider fills the other columns from the file.
            values.put(MediaStore.MediaColumns.DATA, f.getPath());
            app.getContentResolver().insert(table, values);
        }
    }
}

/*
 * Checks MediaUtil's query filters and its duration text against files registered in the media
 * provider with recorded sizes and times. query sets three flags on the shared singleton and waits
 * up to 10 s for the callback. It then reads the names from the singleton's photos list, so each
 * call replaces what the previous one left there. The select types in the comments map to the flag
 * combinations passed.
 */
package com.sollavo.compresslibrary;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.graphics.Bitmap;
import android.provider.MediaStore;

import com.sollavo.compresslibrary.utils.media.MediaUtil;
import com.sollavo.compresslibrary.utils.media.entity.MediaModel;

import org.junit.Test;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** The rules the select screen rests on: MediaUtil's filters per select type, and its duration text. */
public class MediaRulesTest extends AppFlow {

    private List<String> query(boolean video, boolean limit, boolean shot) throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        // The latch makes the asynchronous query finish before photos is read, and the test fails
        // if the callback never comes.
        MediaUtil.getInstance().setVideo(video).setLimit(limit).setShot(shot).query(app, done::countDown);
        assertTrue(done.await(10, TimeUnit.SECONDS));
        List<String> names = new ArrayList<>();
        for (MediaModel model : MediaUtil.getInstance().photos) {
            names.add(model.name);
        }
        return names;
    }

    @Test
    public void filtersByTypeSizeDurationGifAndShotFolderNewestFirst() throws Exception {
        // Real small files; where a _size is given it is what the scanner records for a file that big.
        File big = video("DCIM/Camera", "big.mp4", 4);
        scan(big, 150_000_000L, 1_700_000_010L);
        File small = file("DCIM/Camera", "small.mp4");
        Files.copy(big.toPath(), small.toPath());
        scan(small, 99_999_999L, 1_700_000_020L);
        // short.mp4 is exactly 3 s long, so it fails "longer than 3 s" even with a big enough
        // size. It is missing from the any-size list as well.
        scan(video("DCIM/Camera", "short.mp4", 3), 150_000_000L, 1_700_000_030L);
        File gone = file("DCIM/Camera", "gone.mp4");
        Files.copy(big.toPath(), gone.toPath());
        scan(gone, 150_000_000L, 1_700_000_040L);
        // gone.mp4 stays in the provider but its file is deleted, so it is left out of every list.
        gone.delete();

        scan(picture("DCIM/Camera", "one.png", 16, Bitmap.CompressFormat.PNG), 1_000_000L, 1_700_000_001L);
        // under.png is 1 byte below 1,000,000, so only the size-limited list drops it.
        scan(picture("DCIM/Camera", "under.png", 16, Bitmap.CompressFormat.PNG), 999_999L, 1_700_000_003L);
        File gif = file("DCIM/Camera", "anim.gif");
        // A tiny file holding only a GIF signature. Its 2 MB recorded size would pass the size
        // rule, so its absence shows that gifs are dropped for being gifs.
        Files.write(gif.toPath(), "GIF89a\1\0\1\0\0\0\0;".getBytes(StandardCharsets.ISO_8859_1));
        scan(gif, 2_000_000L, 1_700_000_009L);
        scan(picture("Pictures/Screenshots", "s.png", 16, Bitmap.CompressFormat.PNG), 0, 1_700_000_002L);
        // A second screenshot folder name, which the screenshot-only query also accepts.
        scan(picture("Pictures/截屏", "t.png", 16, Bitmap.CompressFormat.PNG), 0, 1_700_000_008L);
        ContentValues turned = new ContentValues();
        turned.put(MediaStore.MediaColumns.DATA, picture("DCIM/Camera", "turned.png", 16, Bitmap.CompressFormat.PNG).getPath());
        turned.put(MediaStore.MediaColumns.DATE_MODIFIED, 1_700_000_004L);
        turned.put(MediaStore.Images.Media.ORIENTATION, 90);
        // turned.png goes straight in with an orientation and no recorded size. At time
        // 1_700_000_004 it is second in the any-size picture list, which is where its degree is
        // read.
        app.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, turned);

        // type 0: videos of 100 MB and more, longer than 3 s, whose file is there
        assertEquals(asList("big.mp4"), query(true, true, false));
        // type 4: any size
        assertEquals(asList("small.mp4", "big.mp4"), query(true, false, false));
        // type 1: pictures of 1 MB (decimal) and more, no gif
        assertEquals(asList("one.png"), query(false, true, false));
        // type 3: every picture but the gif, newest first
        assertEquals(asList("t.png", "turned.png", "under.png", "s.png", "one.png"), query(false, false, false));
        // with the orientation the provider records
        assertEquals(90, MediaUtil.getInstance().photos.get(1).degree);
        // type 2: screenshot folders only
        assertEquals(asList("t.png", "s.png"), query(false, false, true));
    }

    @Test
    public void formatShowsMinutesAndSecondsAtLeastOne() {
        // 400 ms still shows one second, and 65,999 ms drops its fraction to 65 s, shown as 01:05.
        // An hour adds an unpadded hour field.
        assertEquals("00:01", MediaUtil.format(400));
        assertEquals("01:05", MediaUtil.format(65_999));
        assertEquals("1:00:00", MediaUtil.format(3_600_000));
    }
}

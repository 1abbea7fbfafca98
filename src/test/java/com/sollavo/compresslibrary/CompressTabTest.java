/*
 * Drives the compress tab end to end through the inherited flow helpers. Real media files are made
 * and registered with a chosen recorded size and modification time. They are then picked on the
 * select screen, processed on the tool screen, and the saved output is checked. Video output is
 * checked with ffprobe and by a byte search of the stream; JPEG output is checked by reading its
 * first quantization table with lumaDcStep. The recorded sizes, not the real ones, decide whether
 * a file passes each list's size rule.
 */
package com.sollavo.compresslibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.recyclerview.widget.RecyclerView;

import com.yy.base.Constant;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.regex.Pattern;

/** The compress tab's three entries. */
public class CompressTabTest extends AppFlow {

    @Test
    public void compressBigVideo() throws Exception {
        File src = video("DCIM/Camera", "big.mp4", 4);
        // A small real video; _size is what the scanner records for a 150 MB one (the list needs >= 100 MB).
        scan(src, 150_000_000L, 1_700_000_000L);
        // The duration cell of the only listed video shows its real 4-second length as 00:04.
        Activity select = select(R.id.mCompressRb, R.id.mBigVideoTv, 1);
        assertEquals("00:04", text(row(select, 0), R.id.mTimeTv));
        row(select, 0).performClick();
        Activity tool = open(next());
        click(tool, R.id.mLowRb);
        click(tool, R.id.mStartCompressTv);
        String out = previewAndSave(next(), 0);
        assertTrue(out, out.matches(Pattern.quote(Constant.FILE_DIRECTORY) + "/compress_video_\\d+\\.mp4"));
        String probe = run("ffprobe", "-v", "error", "-show_entries", "format=format_name:stream=codec_name", "-of", "csv=p=0", out);
        assertTrue(probe, probe.contains("h264") && probe.contains("mp4"));
        // Smaller than the source. The next check decodes the bytes as ISO-8859-1, which maps
        // every byte to exactly one char, so the binary file can be searched as text with nothing
        // lost or merged.
        assertTrue(new File(out).length() < src.length());
        // libx264 records its settings in the stream: "low" is crf 40.
        assertTrue(new String(Files.readAllBytes(Paths.get(out)), StandardCharsets.ISO_8859_1).contains("crf=40.0"));
    }

    @Test
    public void compressBigPictureAfterOneThatFails() throws Exception {
        File big = picture("DCIM/Camera", "big.png", 700, Bitmap.CompressFormat.PNG);
        assertTrue(big.length() >= 1_000_000);
        File broken = file("DCIM/Camera", "broken.jpg");
        try (FileOutputStream out = new FileOutputStream(broken)) {
            out.write(new byte[1000]);
        }
        scan(big, 0, 1_700_000_000L);
        // Not a picture; _size as the scanner records for a 2 MB file.
        scan(broken, 2_000_000L, 1_700_000_100L);
        // broken.jpg was recorded 100 s after big.png and the lists are newest first, so row 0 is
        // the broken file and it is tried first.
        Activity select = select(R.id.mCompressRb, R.id.mBigPicTv, 2);
        row(select, 0).performClick();
        Intent toTool = next();
        Activity tool = open(toTool);
        click(tool, R.id.mStartCompressTv);
        // The failed run leaves the tool screen open and starts no preview, so another picture can
        // be chosen on the same screen.
        assertEquals("图片压缩失败，请重试", awaitToast());
        assertFalse(tool.isFinishing());
        assertNull(shadowOf(app).getNextStartedActivity());

        // Selects the other picture, big.png, whose compression must succeed, as the size
        // comparison below shows.
        row(tool, 1).performClick();
        // No quality checked. The work runs off the UI thread: the click returns with the dialog up.
        tool.findViewById(R.id.mStartCompressTv).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(tool.isFinishing());
        String out = previewAndSave(next(), 1);
        assertEquals(Constant.FILE_DIRECTORY, new File(out).getParent());
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(out, options);
        assertEquals("image/jpeg", options.outMimeType);
        assertTrue(new File(out).length() < big.length());
        // The default, quality 70: libjpeg scales the luminance DC step 16 by 200 - 2 * 70 %, giving 10.
        assertEquals(10, lumaDcStep(out));

        // Quality 10 checked on the screen opened again: 16 by 5000/10 %, giving 80.
        tool = open(toTool);
        row(tool, 1).performClick();
        click(tool, R.id.m10Rb);
        click(tool, R.id.mStartCompressTv);
        // Here the saved path is read straight from the preview intent's "path" extra instead of
        // going through previewAndSave.
        assertEquals(80, lumaDcStep(next().getStringExtra("path")));
    }

    /**
     * Finds the first DQT marker (0xFF 0xDB) and returns the first entry of that table. The
     * marker's two bytes, the two-byte length and the precision/table byte put that entry at
     * offset 5. With 8-bit tables written luminance first, as libjpeg does, this entry is the
     * luminance DC step. libjpeg rounds it as (16 × 60 + 50) / 100 = 10 at quality 70. A file with
     * no such marker runs the scan past the array's end and throws.
     */
    private static int lumaDcStep(String jpegPath) throws Exception {
        byte[] jpeg = Files.readAllBytes(Paths.get(jpegPath));
        int i = 0;
        while (jpeg[i] != (byte) 0xFF || jpeg[i + 1] != (byte) 0xDB) {
            i++;
        }
        return jpeg[i + 5] & 0xFF;
    }

    @Test
    public void deleteScreenshot() throws Exception {
        File older = picture("Pictures/Screenshots", "a.png", 32, Bitmap.CompressFormat.PNG);
        File newer = picture("Pictures/Screenshots", "b.png", 32, Bitmap.CompressFormat.PNG);
        File camera = picture("DCIM/Camera", "c.png", 32, Bitmap.CompressFormat.PNG);
        scan(older, 0, 1_700_000_000L);
        scan(newer, 0, 1_700_000_100L);
        scan(camera, 0, 1_700_000_200L);
        Activity select = select(R.id.mCompressRb, R.id.mShotTv, 2);
        // Only the two screenshot files are listed, newest first, so row 1 is the older a.png and
        // c.png is absent.
        row(select, 1).performClick();
        Activity tool = open(next());
        // On this screen the start button deletes the selected picture, and the list then shrinks
        // to the one left.
        click(tool, R.id.mStartCompressTv);
        assertEquals("删除成功", toast());
        assertFalse(older.exists());
        assertEquals(1, ((RecyclerView) tool.findViewById(R.id.mRv)).getAdapter().getItemCount());

        // With nothing selected, a second press only prompts, so neither remaining file is
        // touched.
        click(tool, R.id.mStartCompressTv);
        assertEquals("请选择要删除的图片", toast());
        assertTrue(newer.exists() && camera.exists());
    }
}

/*
 * Drives the format tab. A file is picked on the select screen, and the target format is chosen on
 * a wheel picker in a bottom dialog. The converted file is checked by name pattern, by decoded
 * type and width, or by ffprobe. A failing conversion must close its dialog and write nothing.
 */
package com.sollavo.compresslibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.ViewGroup;
import android.widget.TextView;

import com.yy.base.Constant;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.regex.Pattern;

/** The format tab's two entries, the format picked on the wheel. */
public class FormatTabTest extends AppFlow {

    /** Opens the bottom picker, taps the item on its wheel and confirms. */
    private static void pick(Activity tool, String item) {
        click(tool, R.id.mFormatTv);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The wheel's first child holds one TextView per format, and every row whose text equals
        // item is clicked. If none matches, the check on mFormatTv below fails.
        ViewGroup rows = (ViewGroup) ((ViewGroup) dialog.findViewById(R.id.mWheelView)).getChildAt(0);
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (((TextView) rows.getChildAt(i)).getText().toString().equals(item)) {
                rows.getChildAt(i).performClick();
            }
        }
        dialog.findViewById(R.id.mConfirmTv).performClick();
        // The tool screen must show the confirmed choice.
        assertEquals(item, text(tool.getWindow().getDecorView(), R.id.mFormatTv));
    }

    @Test
    public void convertPictureToPng() throws Exception {
        scan(picture("DCIM/Camera", "photo.jpg", 64, Bitmap.CompressFormat.JPEG), 0, 1_700_000_000L);
        File broken = file("DCIM/Camera", "broken.jpg");
        Files.write(broken.toPath(), new byte[1000]);
        // broken.jpg is the newer file, so it is row 0 and is converted first.
        scan(broken, 0, 1_700_000_100L);
        // Not a picture: the conversion fails, closes its dialog and leaves no file.
        row(select(R.id.mFormatRb, R.id.mPicFormatIv, 2), 0).performClick();
        Activity tool = open(next());
        pick(tool, "PNG");
        click(tool, R.id.mStartFormatTv);
        assertEquals("转换失败", awaitToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // File.list returns null when the output directory does not exist yet, which also counts
        // as no output.
        String[] made = new File(Constant.FILE_DIRECTORY).list((dir, name) -> name.startsWith("formart_"));
        assertTrue(made == null || made.length == 0);

        Activity select = select(R.id.mFormatRb, R.id.mPicFormatIv, 2);
        // Row 1 is the older, real photo.jpg.
        row(select, 1).performClick();
        tool = open(next());
        pick(tool, "PNG");
        click(tool, R.id.mStartFormatTv);
        String out = previewAndSave(next(), 1);
        assertTrue(out, out.matches(Pattern.quote(Constant.FILE_DIRECTORY) + "/formart_\\d+\\.png"));
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(out, options);
        assertEquals("image/png", options.outMimeType);
        // The 64-pixel source width survives the conversion unchanged.
        assertEquals(64, options.outWidth);
    }

    @Test
    public void convertVideoToAvi() throws Exception {
        scan(video("DCIM/Camera", "clip.mp4", 4), 0, 1_700_000_000L);
        Activity select = select(R.id.mFormatRb, R.id.mVideoFormatIv, 1);
        row(select, 0).performClick();
        Activity tool = open(next());
        pick(tool, "avi");
        click(tool, R.id.mStartFormatTv);
        String out = previewAndSave(next(), 0);
        assertTrue(out, out.matches(Pattern.quote(Constant.FILE_DIRECTORY) + "/video_format_\\d+\\.avi"));
        String probe = run("ffprobe", "-v", "error", "-show_entries", "format=format_name,duration", "-of", "csv=p=0", out);
        // The csv line gives the format name and then the duration, so "avi,4." also proves the
        // 4-second length is kept.
        assertTrue(probe, probe.startsWith("avi,4."));
    }
}

/*
 * Checks the command arrays built by FFmpegUtil by running them through FFmpegAsyncUtils on real
 * media. Before each test, the ffmpeg binary on the path makes a 4-second, 320x240, 25 fps test
 * clip with a sine tone. run turns the async callbacks into one result string while pumping the
 * Robolectric main Looper, and probe reads the outputs back with ffprobe. Both ffmpeg and ffprobe
 * must be installed where the tests run.
 */
package com.mobile.ffmpeg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.mobile.ffmpeg.util.FFmpegAsyncUtils;
import com.mobile.ffmpeg.util.FFmpegExecuteCallback;
import com.sollavo.compresslibrary.utils.FFmpegUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.Scanner;

/** FFmpegUtil's arrays run through FFmpegAsyncUtils on a clip made with ffmpeg. */
@RunWith(RobolectricTestRunner.class)
public class FFmpegUtilTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private String clip;

    @Before
    public void makeClip() throws Exception {
        clip = path("in.mp4");
        // The exit code must be 0. -crf 10 keeps the source clip large, so the compressed copy can
        // be shown to be smaller, and -shortest ends the file when the shorter input stream ends.
        assertEquals(0, new ProcessBuilder("ffmpeg", "-v", "error", "-y", "-f", "lavfi", "-i", "testsrc=duration=4:size=320x240:rate=25",
                "-f", "lavfi", "-i", "sine=duration=4", "-c:v", "libx264", "-crf", "10", "-c:a", "aac", "-shortest", clip)
                .inheritIO().start().waitFor());
    }

    @After
    public void tearDown() {
        // Destroys the ARouter singleton after every test.
        ARouter.getInstance().destroy();
    }

    @Test
    public void compressFormatTransform() throws Exception {
        String mp4 = path("c.mp4"), avi = path("f.avi"), flv = path("t.flv");
        assertEquals("ok", run(FFmpegUtil.compressVideo(clip, mp4, 30)));
        assertTrue(new File(mp4).length() < new File(clip).length());
        // probe joins ffprobe's lines with spaces, giving the video codec, then the audio codec,
        // then the container's format-name list.
        assertEquals("h264 mp3 mov,mp4,m4a,3gp,3g2,mj2", probe(mp4, "stream=codec_name:format=format_name"));
        assertEquals("ok", run(FFmpegUtil.formatVideo(clip, avi, "avi")));
        assertEquals("avi", probe(avi, "format=format_name"));
        assertEquals("ok", run(FFmpegUtil.transformVideo(clip, flv)));
        assertEquals("h264 aac flv", probe(flv, "stream=codec_name:format=format_name"));
    }

    @Test
    public void missingInputFails() throws Exception {
        String out = path("c.mp4");
        String result = run(FFmpegUtil.compressVideo(path("none.mp4"), out, 30));
        // The result doubles as the assertion message, so a failure shows FFmpeg's own words. No
        // output file may be left behind.
        assertTrue(result, result.startsWith("failed") && result.contains("No such file or directory"));
        assertFalse(new File(out).exists());
    }

    @Test
    public void moreBuilders() throws Exception {
        String cut = path("cut.mp4"), aac = path("a.aac"), jpg = path("s.jpg"), gif = path("g.gif");
        assertEquals("ok", run(FFmpegUtil.cutVideo(clip, "1", "2", cut)));
        assertEquals("h264 aac", probe(cut, "stream=codec_name"));
        // The cut must last 2 seconds, give or take 0.1.
        assertEquals(2.0, Double.parseDouble(probe(cut, "format=duration")), 0.1);
        assertEquals("ok", run(FFmpegUtil.extractAudio(clip, aac)));
        assertEquals("aac", probe(aac, "stream=codec_name"));
        assertEquals("ok", run(FFmpegUtil.screenShot(clip, "00:00:02.000", "160x120", jpg)));
        // The still is scaled to 160x120, while the GIF below keeps the clip's 320x240.
        assertEquals("mjpeg,160,120", probe(jpg, "stream=codec_name,width,height"));
        assertEquals("ok", run(FFmpegUtil.generateGif(clip, 1, 2, gif)));
        assertEquals("gif,320,240", probe(gif, "stream=codec_name,width,height"));
        assertEquals(2.0, Double.parseDouble(probe(gif, "format=duration")), 0.1);
        // Seconds 1 to 3 at one frame a second: two pictures.
        assertEquals("ok", run(FFmpegUtil.videoToImage(clip, 1, 3, 1, path("frame"))));
        // Counts only frame*.jpg files, so the clip and the other outputs in the same folder are
        // not included.
        assertEquals(2, tmp.getRoot().list((dir, name) -> name.startsWith("frame") && name.endsWith(".jpg")).length);
    }

    private String path(String name) {
        return new File(tmp.getRoot(), name).getPath();
    }

    /** Runs the array and waits on the main Looper for its end: "ok" or "failed" with FFmpeg's words. */
    private String run(String[] commands) throws Exception {
        // One-element arrays let the anonymous callback write results that this method can still
        // read, because captured locals must be effectively final.
        String[] end = new String[1];
        int[] starts = new int[1];
        new FFmpegAsyncUtils().setCallback(new FFmpegExecuteCallback() {
            public void onFFmpegStart() {
                starts[0]++;
            }

            public void onFFmpegProgress(Integer progress) {
            }

            public void onFFmpegSucceed(String result) {
                end(end, "ok");
            }

            public void onFFmpegFailed(String msg) {
                end(end, "failed " + msg);
            }

            public void onFFmpegCancel() {
                end(end, "cancel");
            }
        }).execute(commands);
        // Exactly one start must already have been reported when execute returns.
        assertEquals(1, starts[0]);
        // Waits at most 600 rounds of 100 ms, about 60 s, idling the main Looper each round so
        // posted callbacks can run. On timeout the result is null.
        for (int i = 0; i < 600 && end[0] == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return end[0];
    }

    private static void end(String[] end, String what) {
        // Each ending callback must arrive on the main thread.
        assertTrue(Looper.getMainLooper().isCurrentThread());
        end[0] = what;
    }

    private static String probe(String file, String entries) throws Exception {
        // csv=p=0 prints bare values, one line per section, without section names.
        Process p = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries", entries, "-of", "csv=p=0", file).start();
        // The \A delimiter makes the whole output a single token. Quotes are then stripped and
        // newlines become spaces, and empty output gives an empty string.
        try (Scanner s = new Scanner(p.getInputStream()).useDelimiter("\\A")) {
            return s.hasNext() ? s.next().trim().replace("\"", "").replace('\n', ' ') : "";
        }
    }
}

/*
 * Builds small zips with zip4j in a temporary folder, holding a.txt and a folder d with d/b.txt,
 * optionally with standard zip encryption, and runs them through CompressUtil.unzip. The overloads
 * without a handler are expected to return the extracted files in entry order. They must throw
 * ZipException for a wrong password or for a file that is not a zip. The overload with a Handler
 * must send START, then HANDLING messages carrying a percent, then COMPLETED or ERROR. Those
 * messages are collected on a separate HandlerThread.
 */
package com.yy.measuretool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import com.alibaba.android.arouter.launcher.ARouter;
import com.yy.measuretool.update.CompressStatus;
import com.yy.measuretool.update.CompressUtil;

import net.lingala.zip4j.core.ZipFile;
import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.model.ZipParameters;
import net.lingala.zip4j.util.Zip4jConstants;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/** CompressUtil.unzip on zips made here, plain and with a password. */
@RunWith(RobolectricTestRunner.class)
public class CompressUtilTest {

    /**
     * TemporaryFolder removes everything created through it after each test.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @After
    public void tearDown() {
        // ARouter's singleton is destroyed so its state does not reach the next test.
        ARouter.getInstance().destroy();
    }

    /** a.txt, then folder d with d/b.txt. */
    private File zip(String password) throws Exception {
        File src = tmp.newFolder();
        File a = new File(src, "a.txt");
        // Non-ASCII contents, written and read as UTF-8, show that the bytes come back unchanged.
        Files.write(a.toPath(), "甲".getBytes(StandardCharsets.UTF_8));
        File d = new File(src, "d");
        d.mkdir();
        Files.write(new File(d, "b.txt").toPath(), "乙".getBytes(StandardCharsets.UTF_8));
        // A null password leaves the entries unencrypted, while any other value turns on standard
        // zip encryption.
        ZipParameters p = new ZipParameters();
        p.setCompressionMethod(Zip4jConstants.COMP_DEFLATE);
        if (password != null) {
            p.setEncryptFiles(true);
            p.setEncryptionMethod(Zip4jConstants.ENC_METHOD_STANDARD);
            p.setPassword(password);
        }
        // Each zip goes in a folder of its own, so extracting beside it puts only a.txt and d/
        // next to t.zip.
        ZipFile zip = new ZipFile(new File(tmp.newFolder(), "t.zip"));
        zip.addFile(a, p);
        zip.addFolder(d, p);
        return zip.getFile();
    }

    private static String read(File f) throws Exception {
        return new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
    }

    @Test
    public void extractsToFolderAndNextToItself() throws Exception {
        File dest = tmp.newFolder();
        // A null password means none, and the three-argument form extracts into dest.
        File[] files = CompressUtil.unzip(zip(null).getPath(), dest.getPath(), null);
        // The folder entry d/ is not listed.
        assertEquals(Arrays.asList(new File(dest, "a.txt"), new File(dest, "d/b.txt")), Arrays.asList(files));
        assertEquals("甲", read(files[0]));
        assertEquals("乙", read(files[1]));

        File locked = zip("密码1");
        // The two-argument form takes no destination and is expected to extract into the zip's own
        // folder.
        files = CompressUtil.unzip(locked.getPath(), "密码1");
        assertEquals(new File(locked.getParentFile(), "d/b.txt"), files[1]);
        assertEquals("乙", read(files[1]));

        try {
            // A wrong password must surface as ZipException rather than as wrong file contents.
            CompressUtil.unzip(zip("right").getPath(), tmp.newFolder().getPath(), "wrong");
            fail("wrong password accepted");
        } catch (ZipException expected) {
        }
        File notZip = tmp.newFile("bad.zip");
        Files.write(notZip.toPath(), "not a zip".getBytes(StandardCharsets.UTF_8));
        try {
            // Text saved under a .zip name is not an archive.
            CompressUtil.unzip(notZip.getPath(), null);
            fail("bad zip accepted");
        } catch (ZipException expected) {
        }
    }

    @Test
    public void handlerGetsStartProgressAndCompleted() throws Exception {
        // The handler has its own looper thread, so messages arrive without idling the main
        // looper.
        HandlerThread thread = new HandlerThread("unzip");
        thread.start();
        LinkedBlockingQueue<Message> got = new LinkedBlockingQueue<>();
        Handler handler = new Handler(thread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // Message.obtain(msg) takes a copy, because the looper recycles the original once
                // handleMessage returns.
                got.add(Message.obtain(msg));
            }
        };
        File dest = tmp.newFolder();
        CompressUtil.unzip(zip("pw"), dest.getPath(), "pw", handler);

        // poll waits up to 10 seconds for each message and gives null on timeout, which then fails
        // on .what.
        assertEquals(CompressStatus.START, got.poll(10, TimeUnit.SECONDS).what);
        Message msg = got.poll(10, TimeUnit.SECONDS);
        assertEquals(CompressStatus.HANDLING, msg.what);
        // HANDLING may repeat. The bound of 200 stops the loop if HANDLING never ends, and every
        // such message must carry a PERCENT entry.
        for (int i = 0; msg.what == CompressStatus.HANDLING; i++) {
            assertTrue("no end to HANDLING", i < 200);
            assertTrue(msg.getData().containsKey(CompressStatus.PERCENT));
            msg = got.poll(10, TimeUnit.SECONDS);
        }
        assertEquals(CompressStatus.COMPLETED, msg.what);
        // COMPLETED is expected to name the first entry, a.txt, both by full path and by name, so
        // d/b.txt is checked on disk instead.
        assertEquals(dest.getPath() + "/a.txt", msg.getData().getString("filePath"));
        assertEquals("a.txt", msg.getData().getString("fileName"));
        assertEquals("乙", read(new File(dest, "d/b.txt")));

        // A wrong password stops extraction partway: the watcher ends with ERROR, not COMPLETED.
        got.clear();
        // The same handler is reused, which is why the queue was cleared first, leaving only this
        // run's messages.
        try {
            CompressUtil.unzip(zip("right"), tmp.newFolder().getPath(), "wrong", handler);
            fail("wrong password accepted");
        } catch (ZipException expected) {
        }
        assertEquals(CompressStatus.START, got.poll(10, TimeUnit.SECONDS).what);
        msg = got.poll(10, TimeUnit.SECONDS);
        for (int i = 0; msg.what == CompressStatus.HANDLING; i++) {
            assertTrue("no end to HANDLING", i < 200);
            msg = got.poll(10, TimeUnit.SECONDS);
        }
        // ERROR must arrive even though the call also throws.
        assertEquals(CompressStatus.ERROR, msg.what);
        thread.quit();
    }
}

/*
 * Starts a local HTTP server where /ok answers 200 and /err answers 500, and also picks a port
 * that has nothing listening. It then drives BaseUrlActivity.checkUrl with pairs of main and
 * backup URLs. Each check spins the main looper until the listener reports, then appends
 * Constant.PROXY_SERVER_URL, which should hold the URL that answered or stay empty when none did.
 * That field is static, so it is reset both before and after every test.
 */
package com.yy.base;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;

/** The URL check against a server on this machine. */
@RunWith(RobolectricTestRunner.class)
public class UrlCheckTest {

    private HttpServer server;
    /**
     * closed points at a port that was bound and released again before any check, so nothing
     * listens there.
     */
    private String ok, err, closed;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system choose a free port, and a backlog of 0 takes the default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // A length of -1 sends the status with no body, and closing the exchange ends the
        // response.
        server.createContext("/ok", ex -> { ex.sendResponseHeaders(200, -1); ex.close(); });
        server.createContext("/err", ex -> { ex.sendResponseHeaders(500, -1); ex.close(); });
        server.start();
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        ok = base + "/ok";
        err = base + "/err";
        try (ServerSocket s = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            closed = "http://127.0.0.1:" + s.getLocalPort() + "/";
        }
        Constant.PROXY_SERVER_URL = "";
    }

    @After
    public void tearDown() {
        server.stop(0);
        Constant.PROXY_SERVER_URL = "";
        ARouter.getInstance().destroy();
    }

    @Test
    public void mainAnswersElseBackup() throws Exception {
        BaseUrlActivity screen = Robolectric.buildActivity(BaseUrlActivity.class).setup().get();
        // The main URL answers 200, so it is the one stored.
        assertEquals("success " + ok, check(screen, ok, err));
        // the next check on the same screen tries the backup first
        assertEquals("success " + ok + "?2", check(screen, ok, ok + "?2"));
        // A refused connection on the main URL falls back to the backup.
        assertEquals("success " + ok, check(newScreen(), closed, ok));
        // A 500 from the main URL also counts as failure, so the backup with ?3 is stored.
        assertEquals("success " + ok + "?3", check(newScreen(), err, ok + "?3"));
    }

    @Test
    public void bothDownFails() throws Exception {
        // With neither URL answering, the listener reports fail and the stored URL stays the empty
        // string set in setUp.
        assertEquals("fail ", check(newScreen(), closed, err));
    }

    private static BaseUrlActivity newScreen() {
        return Robolectric.buildActivity(BaseUrlActivity.class).setup().get();
    }

    private static String check(BaseUrlActivity screen, String main, String backup) throws Exception {
        // A one-element array lets the anonymous listener record its answer for this method.
        String[] told = {null};
        screen.checkUrl(main, backup, new BaseUrlActivity.RequestListener() {
            @Override
            public void success() {
                told[0] = "success ";
            }

            @Override
            public void fail() {
                told[0] = "fail ";
            }
        });
        // The answer may come later through the main looper, so the loop idles it and sleeps for
        // up to 20 seconds. If time runs out, told[0] stays null and the returned text starts with
        // "null", which fails the comparison.
        long end = System.currentTimeMillis() + 20000;
        while (told[0] == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return told[0] + Constant.PROXY_SERVER_URL;
    }
}

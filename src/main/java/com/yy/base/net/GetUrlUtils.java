/*
 * checkUrl tries url on a new thread and tries backupUrl only if the first one fails. It then
 * posts the outcome to the main thread, so the listener always runs there. answers counts only a
 * 2xx status. Any exception, such as a malformed or null address or no network, counts as no
 * answer.
 */
package com.yy.base.net;

import android.os.Handler;
import android.os.Looper;

import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Finds which of two addresses answers over HTTP. Only the status is checked; the answer is not
 * read.
 */
public class GetUrlUtils {

    public interface GetUrlListener {
        void success(String url);

        void fali();
    }

    public static void checkUrl(String url, String backupUrl, GetUrlListener listener) {
        Handler handler = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            String found = answers(url) ? url : answers(backupUrl) ? backupUrl : null;
            handler.post(() -> {
                if (found != null) {
                    listener.success(found);
                } else {
                    listener.fali();
                }
            });
        }).start();
    }

    private static boolean answers(String url) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            // With 10 s to connect and 10 s to read, each address can take about 20 s, so fali may
            // arrive after about 40 s.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            int code = connection.getResponseCode();
            return code >= 200 && code < 300;
        } catch (Exception e) {
            return false;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}

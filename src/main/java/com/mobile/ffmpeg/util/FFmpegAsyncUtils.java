/*
 * Runs one command array through FFmpegCmd on a new thread per call and appends each output line
 * to a log. It then posts the outcome through the main-looper handler. setCallback must come
 * first, since execute calls onFFmpegStart at once on the calling thread.
 */
package com.mobile.ffmpeg.util;

import android.os.Handler;
import android.os.Looper;

import com.mobile.ffmpeg.FFmpegCmd;

/**
 * Runs one FFmpeg command off the main thread and reports start and end on the main thread.
 */
public class FFmpegAsyncUtils {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private FFmpegExecuteCallback callback;

    public FFmpegAsyncUtils setCallback(FFmpegExecuteCallback callback) {
        this.callback = callback;
        return this;
    }

    public void execute(String[] commands) {
        callback.onFFmpegStart();
        new Thread(() -> {
            StringBuilder log = new StringBuilder();
            int result = FFmpegCmd.run(commands, line -> log.append(line).append('\n'));
            mainHandler.post(() -> {
                // Exit code 0 means success, and any other code passes the same log to
                // onFFmpegFailed.
                if (result == 0) {
                    callback.onFFmpegSucceed(log.toString());
                } else {
                    callback.onFFmpegFailed(log.toString());
                }
            });
        }).start();
    }
}

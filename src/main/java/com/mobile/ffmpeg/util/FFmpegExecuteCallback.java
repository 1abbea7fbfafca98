/*
 * FFmpegAsyncUtils calls onFFmpegStart, then exactly one of onFFmpegSucceed or onFFmpegFailed with
 * the collected output.
 */
package com.mobile.ffmpeg.util;

/**
 * Callbacks of one FFmpeg run, all on the main thread.
 */
public interface FFmpegExecuteCallback {

    void onFFmpegStart();

    void onFFmpegProgress(Integer progress);

    void onFFmpegSucceed(String result);

    void onFFmpegFailed(String msg);

    void onFFmpegCancel();
}

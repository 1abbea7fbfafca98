/*
 * Needs an ffmpeg program on the PATH. If it cannot start or is interrupted, the exception text
 * goes to the listener and the call returns 1.
 */
package com.mobile.ffmpeg;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the JNI entry into FFmpeg's native library (not had here): instead of calling
 * ffmpeg's main in-process, it runs Debian's ffmpeg program with the same arguments, stdin empty,
 * hands every line it prints to the listener and returns its exit code.
 */
public class FFmpegCmd {

    public interface OnLogListener {
        void onLog(String line);
    }

    public static int run(String[] cmd, OnLogListener listener) {
        List<String> args = new ArrayList<>();
        if (cmd.length == 0 || !"ffmpeg".equals(cmd[0])) {
            args.add("ffmpeg");
        }
        args.addAll(Arrays.asList(cmd));
        try {
            Process p = new ProcessBuilder(args)
                    .redirectInput(new File("/dev/null"))
                    .redirectErrorStream(true)
                    .start();
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(p.getInputStream()))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    listener.onLog(line);
                }
            }
            return p.waitFor();
        } catch (IOException | InterruptedException e) {
            listener.onLog(e.toString());
            return 1;
        }
    }
}

package com.sollavo.compresslibrary.utils;

import android.util.Log;

import com.yy.base.utils.Logutil;

import java.util.Locale;

/**
 * Every method returns ffmpeg arguments without the program name. Most build one string and split
 * it on single spaces, so a path containing a space becomes several arguments. The last two
 * methods build arrays instead.
 */
public class FFmpegUtil {

    // 左右合并
    public static final int LAYOUT_HORIZONTAL = 0x0001;

    // 上下合并
    public static final int LAYOUT_VERTICAL = 0x0002;

    /**
     * 音频格式转码
     * @param inputPath 输入文件路径
     * @param outputPath 输出文件路径
     * @return
     */
    public static String[] transformAudio(String inputPath, String outputPath) {
        // ffmpeg picks the output format from the output file's extension.
        String cmd = String.format("-i %s %s", inputPath, outputPath);
        return cmd.split(" ");
    }

    /**
     * 音频裁剪
     * @param inputPath 输入文件路径
     * @param startTime 起始时间,单位为秒
     * @param duration 裁剪时长,单位为秒
     * @param outputPath 输出文件路径
     * @return
     */
    public static String[] cutAudio(String inputPath, int startTime, int duration, String outputPath) {
        // ffmpeg -i /sdcard/input3.mp3 -ss 15 -t 6 /sdcard/input4.mp3
        String cmd = String.format("-i %s -ss %d -t %d %s", inputPath, startTime, duration, outputPath);
        return cmd.split(" ");
    }

    /**
     * 音频拼接
     * @param inputPath1 输入路径1
     * @param inputPath2 输入路径2
     * @param outputPath 输出路径
     * @return
     */
    public static String[] concatAudio(String inputPath1, String inputPath2, String outputPath) {
        // ffmpeg -i concat:"input.mp3|input2.mp3" -acodec copy output.mp3
        String cmd = String.format("-i concat:%s|%s -acodec copy %s", inputPath1, inputPath2, outputPath);
        // No shell is involved, so "|" stays inside the single concat argument and joins the two
        // files. Audio is stream-copied.
        return cmd.split(" ");
    }

    /**
     * 音频混合
     * @param inputPath1 输入路径1
     * @param inputPath2 输入路径2
     * @param outputPath 输出路径
     * @return
     */
    public static String[] mixAudio(String inputPath1, String inputPath2, String outputPath) {
        // duration=first makes the mix as long as the first input. -strict -2 allows experimental
        // encoders.
        String cmd = String.format("-i %s -i %s -filter_complex amix=inputs=2:duration=first -strict -2 %s", inputPath1, inputPath2, outputPath);
        return cmd.split(" ");
    }

    /**
     * 音视频合成
     * @param inputPath1 输入音视频路径1
     * @param inputPath2 输入音视频路径2
     * @param duration 裁剪时长，单位为秒
     * @param outputPath 输出音视频路径
     * @return
     */
    public static String[] mediaMux(String inputPath1, String inputPath2, int duration, String outputPath) {
        // -t stops the output after duration seconds.
        String cmd = String.format("-i %s -i %s -t %d %s", inputPath1, inputPath2, duration, outputPath);
        return cmd.split(" ");
    }

    /**
     * 音视频分离
     * @param inputPath 输入视频路径
     * @param outputPath 输出音频路径
     * @return
     */
    public static String[] extractAudio(String inputPath, String outputPath) {
        //ffmpeg -i input.mp4 -acodec copy -vn output.mp3
        /*
        -acodec: 音频编码
        -vcodec: 视频编码
        -vn: disable video（禁止视频）
        -an: disable audio（禁止音频）
         */
        String cmd = String.format("-i %s -acodec copy -vn %s", inputPath, outputPath);
        return cmd.split(" ");
    }

    /**
     * 截取音频
     * @param inputPath
     * @param startTime
     * @param endTime
     * @param outputPath
     * @return
     */
    public static String[] cutAndExtractAudio(String inputPath, String startTime, String endTime, String outputPath) {
        // -to is an end position, not a length. For example, start "00:00:05" and end "00:00:08"
        // give 3 seconds. -y overwrites an existing output.
        String cmd = String.format("-i %s -ss %s -to %s -vn %s -y",
                inputPath,
                startTime,
                endTime,
                outputPath);

        Logutil.printE("处理指令为:" + cmd);
        return cmd.split(" ");
    }

    /**
     * 截取视频
     * @param inputPath
     * @param startTime
     * @param duration
     * @param outputPath
     * @return
     */
    public static String[] cutVideo(String inputPath, String startTime, String duration, String outputPath) {
        // -ss and -t come before -i, so they apply to the input and the seek happens before
        // decoding.
        String cmd = String.format("-ss %s -t %s -i %s -c:v libx264 -c:a aac -strict experimental -b:a 98k %s",
                startTime, duration, inputPath,  outputPath);
        return cmd.split(" ");
    }

    /**
     * 提取视频信息，即将视频中音频和字幕移除
     * @param inputPath
     * @param outputPath
     * @return
     */
    public static String[] extractVideo(String inputPath, String outputPath) {
        // ffmpeg -i inputPath -vcodec copy -an outputPath
        String cmd = String.format("-i %s -vcodec copy -an %s", inputPath, outputPath);
        return cmd.split(" ");
    }

    /**
     * 格式转换
     * @param inputPath
     * @param outputPath
     * @return
     */
    public static String[] transformVideo(String inputPath, String outputPath) {
        String cmd = String.format("-i %s -vcodec copy -acodec copy %s", inputPath, outputPath);
        return cmd.split(" ");
    }

    /**
     * ffmpeg -i input.avi -f image2 -ss 00:00:02.000 -t 0.001 -s 352x240 output.jpg
     * @param inputPath
     * @param startTime
     * @param resolution
     * @param outputPath
     * @return
     */
    public static String[] screenShot(String inputPath, String startTime, String resolution, String outputPath) {
        // -t 0.001 with image2 yields a single frame at startTime. resolution takes the form
        // "352x240".
        String cmd = String.format("-i %s -f image2 -ss %s -t 0.001 -s %s %s",
                inputPath, startTime, resolution, outputPath);
        return cmd.split(" ");
    }

    /**
     * 添加水印，目前支持单水印
     * @param inputPath
     * @param watermarkPath
     * @param outputPath
     * @return
     */
    public static String[] addWaterMark(String inputPath, String watermarkPath, String outputPath) {
        // overlay=0:0 puts the watermark at the top-left corner.
        String cmd = String.format("-i %s -i %s -filter_complex overlay=0:0 %s", inputPath, watermarkPath, outputPath);
        return cmd.split(" ");
    }

    /**
     * 生成动图
     * @param inputPath
     * @param startTime
     * @param duration
     * @param outputPath
     * @return
     */
    public static String[] generateGif(String inputPath, int startTime, int duration, String outputPath) {
        //ffmpeg -i input.mp4 -ss 00:00:00 -t 1 -s 320x240 -f gif output.gif
        String cmd = String.format("-i %s -ss %d -t %d -s 320x240 -f gif %s", inputPath, startTime, duration, outputPath);
        return cmd.split(" ");
    }

    /**
     * 录屏
     * @param resolution
     * @param timeSecond
     * @param outputPath
     * @return
     */
    public static String[] screenRecord(String resolution, int timeSecond, String outputPath) {
        String cmd = String.format("-vcodec mpeg4 -b 1000 -r 10 -g 300 -vd x11:0,0 -s %s -t %d %s", resolution, timeSecond, outputPath);
        Log.i("VideoHandleActivity", "screenRecordCmd=" + cmd);
        return cmd.split(" ");
    }

    /**
     * 图片合成视频
     * @param sourcePath 图片路径
     * @param outputPath 输出文件路径
     * @return
     */
    public static String[] pictureToVideo(String sourcePath, String outputPath) {
        // "#" stands in for "%" so String.format leaves the pattern alone. sourcePath is joined
        // directly, so "/a/" becomes "/a/img%d.jpg", matching img1.jpg, img2.jpg and so on, shown
        // at one image per second.
        String cmd = "-f image2 -r 1 -i %simg#d.jpg -vcodec mpeg4 %s";
        cmd = String.format(cmd, sourcePath, outputPath);
        cmd = cmd.replace("#", "%");
        Log.i("VideoHandleActivity", "combineVideo=" + cmd);
        return cmd.split(" ");
    }

    /**
     * 编码音频
     * @param inputPath
     * @param outputPath
     * @param sampleRate
     * @param channels
     * @return
     */
    public static String[] encodeAudio(String inputPath, String outputPath, int sampleRate, int channels) {
        // Raw s16le PCM has no header, so the rate and channel count must come before -i to
        // describe the input.
        String cmd = "-f s16le -ar %d -ac %d -i %s %s";
        cmd = String.format(cmd, sampleRate, channels, inputPath, outputPath);
        return cmd.split(" ");
    }

    /**
     * 视频合并 top bottom
     * @param input1
     * @param input2
     * @param output
     * @param layout
     * @return
     */
    public static String[] multiVideo(String input1, String input2, String output, int layout) {
        String cmd = "-i %s -i %s -filter_complex hstack %s";
        // Any value other than LAYOUT_VERTICAL, including unknown ones, stacks the videos side by
        // side.
        if (layout == LAYOUT_VERTICAL) {
            cmd = cmd.replace("hstack", "vstack");
        }
        cmd = String.format(cmd, input1, input2, output);
        return cmd.split(" ");
    }

    /**
     * 视频倒放
     * @param input
     * @param output
     * @return
     */
    public static String[] reverseVideo(String input, String output) {
        // The input must have an audio stream because [0:a] is mapped. reverse and areverse hold
        // the whole clip in memory.
        String cmd = "-i %s -filter_complex [0:v]reverse[v];[0:a]areverse[a] -map [v] -map [a] %s";
        cmd = String.format(cmd, input, output);
        return cmd.split(" ");
    }

    /**
     * 视频降噪
     * @param input
     * @param output
     * @return
     */
    public static String[] denoiseVideo(String input, String output) {
        String cmd = "-i %s -nr 500 %s";
        cmd = String.format(cmd, input, output);
        return cmd.split(" ");
    }

    /**
     * 视频截取图片
     * @param input
     * @param startTimeSecond
     * @param endTimeSecond
     * @param fps
     * @param output
     * @return
     */
    public static String[] videoToImage(String input, int startTimeSecond, int endTimeSecond, int fps, String output) {
        String cmd = "-i %s -ss %s -t %s -r %s %s";
        cmd = String.format(Locale.CHINESE, cmd, input, startTimeSecond, endTimeSecond - startTimeSecond, fps, output);
        // The frame pattern is appended with no separator, so output acts as a prefix. For
        // example, "/d/f" gives /d/f001.jpg, /d/f002.jpg and so on.
        cmd += "%3d.jpg";
        return cmd.split(" ");
    }

    /**
     * 画中画，视频添加画中画效果
     * @param input
     * @param overlayInput
     * @param paddingLeft
     * @param paddingRight
     * @param output
     * @return
     */
    public static String[] picInPicVideo(String input, String overlayInput, int paddingLeft, int paddingRight, String output) {
        // The first int is the x offset and the second the y offset, both from the main video's
        // top-left corner.
        String cmd = "-i %s -i %s -filter_complex overlay=%d:%d %s";
        cmd = String.format(cmd, input, overlayInput, paddingLeft, paddingRight, output);
        return cmd.split(" ");
    }

    /**
     * 视频裁剪
     * @param input
     * @param sizeWidth
     * @param sizeHeight
     * @param paddingLeft
     * @param paddingTop
     * @param output
     * @return
     */
    public static String[] cutVideo(String input, int sizeWidth, int sizeHeight, int paddingLeft, int paddingTop, String output) {
        // crop takes width:height:x:y, with x and y measured from the top-left corner.
        String cmd = "-i %s -vf crop=%s:%s:%s:%s %s";
        cmd = String.format(cmd, input, sizeWidth, sizeHeight, paddingLeft, paddingTop, output);
        return cmd.split(" ");
    }

    /**
     * 视频旋转，degree 为 ffmpeg transpose 参数值
     * @param input
     * @param degree
     * @param output
     * @return
     */
    public static String[] rotationVideo(String input, int degree, String output) {
        // transpose 1 turns 90° clockwise and 2 turns 90° counterclockwise; 0 and 3 also flip
        // vertically.
        String cmd = "-i %s -vf transpose=%s %s";
        cmd = String.format(cmd, input, degree, output);
        return cmd.split(" ");
    }

    /**
     * -c copy: 直接从原视频中提取数据而不进行处理
     * @param input
     * @param output
     * @return
     */
    public static String[] removeVoice(String input, String output) {
        // -an drops the audio while -c copy keeps the video without re-encoding.
        String cmd = "-i %s -c copy -an %s";
        cmd = String.format(cmd, input, output);
        return cmd.split(" ");
    }

    /**
     * 配音
     * @param input1
     * @param input2
     * @param output
     * @return
     */
    public static String[] dubbing(String input1, String input2, String output) {
        // Without -map, ffmpeg chooses the output streams from both inputs using its default
        // selection.
        String cmd = "-i %s -i %s %s";
        cmd = String.format(cmd, input1, input2, output);
        return cmd.split(" ");
    }

    /**
     * 视频压缩
     * @param input 输入视频路径
     * @param output 输出视频路径
     * @param crf 0-51，值越大，视频质量越差，压缩比越大
     * @return
     */
    public static String[] compressVideo(String input, String output, int crf) {
        // Built as an array, so paths containing spaces stay single arguments. -threads 1 comes
        // before -i and so applies to the input. -y overwrites the output.
        return new String[]{
                "-threads", "1",
                "-i", input,
                "-c:v", "libx264",
                "-crf", String.valueOf(crf),
                "-preset", "superfast",
                "-y",
                "-acodec", "libmp3lame",
                output
        };
    }

    /**
     * 视频格式转换
     * @param input
     * @param output
     * @param type 未使用
     * @return
     */
    public static String[] formatVideo(String input, String output, String type) {
        // Container and codecs follow from the output file's extension.
        return new String[]{
                "-i", input,
                output
        };
    }
}

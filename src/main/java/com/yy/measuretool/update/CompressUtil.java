package com.yy.measuretool.update;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import net.lingala.zip4j.core.ZipFile;
import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.model.FileHeader;
import net.lingala.zip4j.progress.ProgressMonitor;

public class CompressUtil {
    /**
     * 文件解压
     *
     * @param filePath    文件路径
     * @param descDir     解压到的目标目录
     * @param zipPassword zip密码（可以没有）
     * @throws ZipException
     */
    public static File[] unzip(String filePath, String descDir, String zipPassword) throws ZipException {

        return unzip(new File(filePath), descDir, zipPassword);
    }

    /**
     * 文件解压(文件解压到当前目录)
     *
     * @param filePath
     * @param zipPassword
     * @throws ZipException
     */
    public static File[] unzip(String filePath, String zipPassword) throws ZipException {
        File zipFile = new File(filePath);
        // Extracts next to the archive. The path must have a parent directory, or getParentFile()
        // returns null.
        return unzip(zipFile, zipFile.getParentFile().getAbsolutePath(), zipPassword);
    }

    /**
     * 文件解压
     *
     * @param zipFile
     * @param descDir
     * @param zipPassword
     * @throws ZipException
     */
    public static File[] unzip(File zipFile, String descDir, String zipPassword) throws ZipException {
        ZipFile tempZipFile = new ZipFile(zipFile);
        //设置编码格式
        tempZipFile.setFileNameCharset("GBK");
        if (!tempZipFile.isValidZipFile()) {
            throw new ZipException("压缩文件不合法,可能被损坏.");
        }

        File desDir = new File(descDir);
        if (!desDir.exists()) {
            desDir.mkdir();
        }

        // The password is only used for encrypted archives. It must be non-null in that case, and
        // may be null otherwise.
        if (tempZipFile.isEncrypted()) {
            tempZipFile.setPassword(zipPassword.toCharArray());
        }

        tempZipFile.extractAll(descDir);

        // The result lists extracted files only; directory entries are skipped. Each path is the
        // target directory plus the entry name.
        List headerList = tempZipFile.getFileHeaders();
        List<File> extractedFileList = new ArrayList<>();
        for (int i = 0; i < headerList.size(); i++) {
            FileHeader fileHeader = (FileHeader) headerList.get(i);
            if (!fileHeader.isDirectory()) {
                extractedFileList.add(new File(desDir, fileHeader.getFileName()));
            }
        }
        File[] extractedFiles = new File[extractedFileList.size()];
        extractedFileList.toArray(extractedFiles);

        return extractedFiles;
    }

    /**
     * 文件解压，返回解压进度
     *
     * @param zipFile
     * @param desaDir
     * @param password
     * @param handler
     * @throws ZipException
     */
    public static void unzip(File zipFile, String desaDir, String password, Handler handler) throws ZipException {
        ZipFile zFile = new ZipFile(zipFile);
        zFile.setFileNameCharset("GBK");

        if (!zFile.isValidZipFile()) {
            throw new ZipException("压缩文件不合法,可能被损坏.");
        }
        File desaFile = new File(desaDir);
        if (!desaFile.exists()) {
            desaFile.mkdir();
        }
        if (zFile.isEncrypted()) {
            zFile.setPassword(password.toCharArray());
        }
        //设置ZIP4j提供的进度监视器
        ProgressMonitor progressMonitor = zFile.getProgressMonitor();
        // The watcher thread reports progress while extractAll below blocks the calling thread
        // until extraction ends. The handler gets START, then HANDLING with PERCENT every 50 ms
        // until 100 or until the monitor is no longer busy, then COMPLETED, or ERROR if extraction failed.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // With no handler the watcher exits at once, but extraction still runs.
                    if (handler == null) {
                        return;
                    }
                    Message msg;
                    Bundle bundle;
                    handler.sendEmptyMessage(CompressStatus.START);
                    int percent = 0;

                    //当进度小于100%且仍在解压时循环读取（zip4j 1.x 阻塞解压结束后进度可能停在100以下）
                    do {
                        //线程休眠50毫秒
                        Thread.sleep(50);
                        //获取解压文件的百分比
                        percent = progressMonitor.getPercentDone();

                        //将百分比放置在Bundle中用于传递
                        bundle = new Bundle();
                        bundle.putInt(CompressStatus.PERCENT, percent);
                        msg = new Message();
                        msg.what = CompressStatus.HANDLING;
                        msg.setData(bundle);
                        handler.sendMessage(msg);
                    } while (percent < 100 && progressMonitor.getState() == ProgressMonitor.STATE_BUSY);

                    // Waits one second after the loop ends before reporting the extracted files.
                    Thread.sleep(1000);
                    // A failed extraction (wrong password, corrupt entry) is reported as ERROR below.
                    if (progressMonitor.getResult() == ProgressMonitor.RESULT_ERROR) {
                        throw new ZipException(progressMonitor.getException());
                    }

                    //解压完成后把解压出的文件信息通知调用者
                    returnFile(handler, desaDir, zFile);

                } catch (InterruptedException | ZipException e) {
                    //有异常就通过Handler通知调用者
                    Bundle bundle = new Bundle();
                    // ERROR is sent when extraction failed or the watcher thread is interrupted. Its
                    // message text goes under ERROR_COM.
                    bundle.putString(CompressStatus.ERROR_COM, e.getMessage());
                    Message msg = new Message();
                    msg.what = CompressStatus.ERROR;
                    msg.setData(bundle);
                    handler.sendMessage(msg);
                    e.printStackTrace();
                }
            }
        }).start();
        //开始解压
        zFile.extractAll(desaDir);
        // A blocking extractAll leaves the monitor busy; ending it lets the watcher stop.
        progressMonitor.endProgressMonitorSuccess();
    }

    /**
     * Reports only the first entry, and assumes the archive has at least one. If reading the
     * headers fails, COMPLETED is still sent, with an empty bundle.
     */
    private static void returnFile(Handler handler, String desaDir, ZipFile zFile) {
        Bundle bundle = new Bundle();
        Message msg = new Message();
        try {
            List headerList = zFile.getFileHeaders();
            bundle.putString("filePath", desaDir + "/" + ((FileHeader) headerList.get(0)).getFileName());
            bundle.putString("fileName", ((FileHeader) headerList.get(0)).getFileName());
        } catch (ZipException e) {
            e.printStackTrace();
        }
        msg.what = CompressStatus.COMPLETED;
        msg.setData(bundle);
        handler.sendMessage(msg);

    }


}

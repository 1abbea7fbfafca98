/*
 * Deletes a path, turning any failure, even a null path, into false.
 */
package com.yy.base.utils;

import java.io.File;

public class FileUtils {

    public static boolean deleteFileNoThrow(String path) {
        try {
            return new File(path).delete();
        } catch (Exception e) {
            return false;
        }
    }
}

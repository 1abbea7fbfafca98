/*
 * Reports a string as blank when it is null or trims down to nothing.
 */
package com.yy.base.utils;

public class StringUtil {

    public static boolean isBlank(String str) {
        return str == null || str.trim().length() == 0;
    }
}

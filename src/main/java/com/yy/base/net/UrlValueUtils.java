/*
 * setApiUrl overwrites the one static value, so the last call wins.
 */
package com.yy.base.net;

/**
 * Keeps the API address that the URL check found.
 */
public class UrlValueUtils {

    private static String apiUrl;

    public static void setApiUrl(String url) {
        apiUrl = url;
    }
}

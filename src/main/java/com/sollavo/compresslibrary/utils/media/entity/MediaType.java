/*
 * String constants matched against file paths and MIME types, such as the GIF filter in MediaUtil.
 */
package com.sollavo.compresslibrary.utils.media.entity;

public class MediaType {
    public final static String GIF = "gif";
    public final static String VIDEO = "video";
}

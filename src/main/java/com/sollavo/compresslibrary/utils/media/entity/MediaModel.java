/*
 * Plain holder whose public, mutable fields are filled once by the constructor in parameter order.
 */
package com.sollavo.compresslibrary.utils.media.entity;

import android.net.Uri;

/**
 * One picture or video row of the media scan; type is its MIME type.
 */
public class MediaModel {
    public String name;
    public Uri uri;
    public String path;
    public long dateTime;
    public int width;
    public int height;
    public int degree;
    public long size;
    public long duration;
    public String type;

    /**
     * Values are stored as given, with no checks, so nulls and zeros pass through. Several
     * neighbouring parameters share a type, so callers must keep the order straight.
     */
    public MediaModel(String name, Uri uri, String path, long dateTime, int width, int height, int degree, long size, long duration, String type) {
        this.name = name;
        this.uri = uri;
        this.path = path;
        this.dateTime = dateTime;
        this.width = width;
        this.height = height;
        this.degree = degree;
        this.size = size;
        this.duration = duration;
        this.type = type;
    }
}

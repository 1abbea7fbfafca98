/*
 * Describes one album by name, folder path, cover image path and cover URI, with a list of
 * MediaModel entries that starts empty.
 */
package com.sollavo.compresslibrary.utils.media.entity;

import android.net.Uri;

import java.util.ArrayList;

public class MediaAlbumItem {
    public String name;
    public String folderPath;
    public String coverImagePath;
    public Uri coverImageUri;
    public ArrayList<MediaModel> photos;

    /**
     * Package-private, so code outside this package creates items through
     * MediaAlbum.addMediaAlbumItem.
     */
    MediaAlbumItem(String name, String folderPath, String coverImagePath, Uri coverImageUri){
        this.name = name;
        this.folderPath = folderPath;
        this.coverImagePath = coverImagePath;
        this.coverImageUri = coverImageUri;
        photos = new ArrayList<>();
    }

    public void addImageItem(MediaModel mediaModel) {
        photos.add(mediaModel);
    }

    /**
     * Inserts at the index, shifting later entries; an index beyond the size throws.
     */
    public void addImageItem(int position, MediaModel mediaModel) {
        photos.add(position, mediaModel);
    }


}

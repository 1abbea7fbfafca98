package com.sollavo.compresslibrary.utils.media.entity;

import android.net.Uri;

import java.util.ArrayList;

/**
 * Ordered list of album entries; positions are plain list indices.
 */
public class MediaAlbum {

    public ArrayList<MediaAlbumItem> MediaAlbumItems;

    public MediaAlbum(){
        MediaAlbumItems = new ArrayList<>();
    }

    private void addMediaAlbumItem(MediaAlbumItem MediaAlbumItem){
        MediaAlbumItems.add(MediaAlbumItem);
    }

    public void addMediaAlbumItem(String name, String folderPath, String coverImagePath, Uri coverImageUri){
        addMediaAlbumItem(new MediaAlbumItem(name, folderPath, coverImagePath, coverImageUri));
    }

    /**
     * Throws IndexOutOfBoundsException when position is outside 0 to size minus one.
     */
    public MediaAlbumItem getMediaAlbumItem(int position){
        return MediaAlbumItems.get(position);
    }

    public boolean isEmpty(){
        return MediaAlbumItems.isEmpty();
    }

    public void clear(){
        MediaAlbumItems.clear();
    }

}

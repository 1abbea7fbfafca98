/*
 * Holds a list of MediaAlbumItem entries, built through addMediaAlbumItem and read back by
 * position; MediaUtil clears it at the start of each scan.
 */
package com.sollavo.compresslibrary.utils.media.entity;

import android.net.Uri;

import java.util.ArrayList;

public class MediaAlbum {

    public ArrayList<MediaAlbumItem> mediaAlbumItems;

    public MediaAlbum(){
        mediaAlbumItems = new ArrayList<>();
    }

    private void addMediaAlbumItem(MediaAlbumItem mediaAlbumItem){
        mediaAlbumItems.add(mediaAlbumItem);
    }

    public void addMediaAlbumItem(String name, String folderPath, String coverImagePath, Uri coverImageUri){
        addMediaAlbumItem(new MediaAlbumItem(name, folderPath, coverImagePath, coverImageUri));
    }

    /**
     * A position outside 0 to size-1 throws IndexOutOfBoundsException, as ArrayList.get does.
     */
    public MediaAlbumItem getMediaAlbumItem(int position){
        return mediaAlbumItems.get(position);
    }

    public boolean isEmpty(){
        return mediaAlbumItems.isEmpty();
    }

    public void clear(){
        mediaAlbumItems.clear();
    }

}

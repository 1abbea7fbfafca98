/*
 * Lists URL strings, showing each one in full under a name cut from its last path segment.
 */
package com.sollavo.compresslibrary.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sollavo.compresslibrary.R;

import org.jetbrains.annotations.NotNull;

public class VideoUrlAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public VideoUrlAdapter() {
        super(R.layout.item_video_url);
        // Clicks on these two child views are reported through the adapter's item-child-click
        // listener.
        addChildClickViewIds(R.id.mContentLy);
        addChildClickViewIds(R.id.mDeletedLy);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, String item) {
        // For "host.name/v/clip" the last dot lies before start, so end < start and the name runs
        // to the end: "clip".
        int start = item.lastIndexOf("/") + 1;
        int end = item.lastIndexOf(".");
        // file name without extension; whole last segment if it has no extension
        holder.setText(R.id.mNameTv,item.substring(start, end >= start ? end : item.length()))
                .setText(R.id.mUrlTv,item);
    }
}

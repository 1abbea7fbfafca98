/*
 * Shows media items as thumbnails loaded from each uri, with the formatted duration under items
 * whose type contains "video" and an empty label otherwise; no row is marked as selected.
 */
package com.sollavo.compresslibrary.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sollavo.compresslibrary.R;
import com.sollavo.compresslibrary.utils.media.MediaUtil;
import com.sollavo.compresslibrary.utils.media.entity.MediaModel;
import com.yy.base.utils.glide.GlideUtil;

import org.jetbrains.annotations.NotNull;

public class SelectPicAdapter extends BaseQuickAdapter<MediaModel, BaseViewHolder> {
    public SelectPicAdapter() {
        super(R.layout.item_select_pic);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, MediaModel mediaModel) {
        GlideUtil.with(getContext(), mediaModel.uri, holder.getView(R.id.mContentIv));
        // The empty string clears text left over from a recycled video row.
        holder.setText(R.id.mTimeTv,mediaModel.type.contains("video")?
                MediaUtil.format(mediaModel.duration):"");
    }
}

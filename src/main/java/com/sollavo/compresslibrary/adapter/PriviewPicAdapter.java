/*
 * Shows media items as thumbnails loaded from each uri, labels videos with their formatted
 * duration, and marks the single row whose position equals selectPos.
 */
package com.sollavo.compresslibrary.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sollavo.compresslibrary.R;
import com.sollavo.compresslibrary.utils.media.MediaUtil;
import com.sollavo.compresslibrary.utils.media.entity.MediaModel;
import com.yy.base.utils.glide.GlideUtil;

import org.jetbrains.annotations.NotNull;

public class PriviewPicAdapter extends BaseQuickAdapter<MediaModel, BaseViewHolder> {

    /**
     * Adapter position of the marked item; -1 matches no row, so nothing is marked.
     */
    private int selectPos = -1;

    public PriviewPicAdapter() {
        super(R.layout.item_preview_pic);
    }
    @Override
    protected void convert(@NotNull BaseViewHolder holder, MediaModel mediaModel) {
        GlideUtil.with(getContext(), mediaModel.uri, holder.getView(R.id.mContentIv));
        holder.setText(R.id.mTimeTv,mediaModel.type.contains("video")?
                MediaUtil.format(mediaModel.duration):"")
                .setVisible(R.id.mSelectedIv, holder.getAdapterPosition() == selectPos);
    }


    public int getSelectPos() {
        return selectPos;
    }

    /**
     * Only stores the index; rows already on screen keep their old mark until they are bound
     * again.
     */
    public void setSelectPos(int selectPos) {
        this.selectPos = selectPos;
    }
}

/*
 * Shows one picture from the shared MediaUtil photo list at full size above a horizontal strip of
 * all of them, and deletes the chosen picture from storage. The incoming position picks both the
 * first large image and the strip's selection. Tapping a strip item moves the selection and
 * reloads the large image. The delete button removes the selected file and its list entry, then
 * clears the selection. The adapter's selectPos is the state both click handlers share, with -1
 * meaning nothing is selected.
 */
package com.sollavo.compresslibrary.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sollavo.compresslibrary.R;
import com.sollavo.compresslibrary.adapter.PriviewPicAdapter;
import com.sollavo.compresslibrary.databinding.ActivityScreenShotsBinding;
import com.sollavo.compresslibrary.utils.media.MediaUtil;
import com.sollavo.compresslibrary.utils.media.entity.MediaModel;
import com.yy.base.BaseActivity;
import com.yy.base.utils.FileUtils;
import com.yy.base.utils.ScreenUtil;
import com.yy.base.utils.SpacesItemDecoration;
import com.yy.base.utils.glide.GlideUtil;

@Route(path = "/compress/shot_picture_activity")
public class ScreenShotsActivity extends BaseActivity {

    private ActivityScreenShotsBinding mBinding;

    @Autowired(name = "position")
    int selectPos;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fullScreen(false);
        // Injection must run before initView, which indexes the photo list with selectPos.
        ARouter.getInstance().inject(this);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_screen_shots);
        initView();
    }

    private void initView() {
        // selectPos must be a valid index into MediaUtil's photos list, or get throws; the large
        // image is loaded before the adapter exists.
        setImage(MediaUtil.getInstance().photos.get(selectPos));
        PriviewPicAdapter adapter = new PriviewPicAdapter();
        mBinding.mRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mBinding.mRv.addItemDecoration(new SpacesItemDecoration(ScreenUtil.dip2px(this, 4), 0));
        mBinding.mRv.setAdapter(adapter);
        // The selection is stored on the adapter and the whole list is refreshed, so both the old
        // and the new highlight redraw.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            adapter.setSelectPos(position);
            adapter.notifyDataSetChanged();
            setImage(adapter.getItem(position));
        });
        adapter.setSelectPos(selectPos);
        adapter.setNewInstance(MediaUtil.getInstance().photos);
        mBinding.mStartCompressTv.setOnClickListener(v -> {

            // -1 is the state set after each deletion, so a second press needs a fresh pick.
            if (adapter.getSelectPos() == -1) {
                showToast("请选择要删除的图片");
                return;
            }
            showProgressDlg();
            // The file is deleted before removeAt because getItem needs the index while the entry
            // is still in the list; e.g. with selection 2, item 2's path is deleted first, then
            // entry 2 is dropped.
            FileUtils.deleteFileNoThrow(adapter.getItem(adapter.getSelectPos()).path);
            showToast("删除成功");
            adapter.removeAt(adapter.getSelectPos());
            adapter.setSelectPos(-1);
            adapter.notifyDataSetChanged();
            dissmissProgressDlg();
        });
    }

    private void setImage(MediaModel model) {
        GlideUtil.with(this, model.uri, mBinding.mContentIv);
    }
}

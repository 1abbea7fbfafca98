/*
 * Shows a picture from MediaUtil's shared photos list, lets the user switch pictures in a
 * horizontal strip and pick a quality level, then compresses the selected picture on an io thread.
 * The adapter's selected position decides which picture is compressed, so tapping the strip
 * changes both the preview and the compression input. On success the result path goes to the
 * preview-result route as a picture and this screen finishes. On failure the user stays here and
 * can retry. Any compression still running is disposed in onDestroy.
 */
package com.sollavo.compresslibrary.activity;

import android.os.Bundle;
import android.util.Log;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sollavo.compresslibrary.R;
import com.sollavo.compresslibrary.adapter.PriviewPicAdapter;
import com.sollavo.compresslibrary.databinding.ActivityCompressPictureBinding;
import com.sollavo.compresslibrary.utils.media.MediaUtil;
import com.sollavo.compresslibrary.utils.media.entity.MediaModel;
import com.yy.base.BaseActivity;
import com.yy.base.Constant;
import com.yy.base.dialog.CompressLoadingDialog;
import com.yy.base.utils.FileUtil;
import com.yy.base.utils.ScreenUtil;
import com.yy.base.utils.SpacesItemDecoration;
import com.yy.base.utils.glide.GlideUtil;

import id.zelory.compressor.Compressor;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

public class CompressPictureActivity extends BaseActivity {

    private ActivityCompressPictureBinding mBinding;
    private CompressLoadingDialog compressLoadingDialog;
    /**
     * Index into MediaUtil's photos list. initView reads it once, for the first preview and the
     * strip's initial selection.
     */
    int selectPos;
    /**
     * The default of 70 equals the m70Rb option, which the layout checks, so compressing without
     * touching the radio group uses that setting.
     */
    private int quality = 70;
    private Disposable disposable;

    /**
     * Creates the dialog on first use and reuses it afterwards. dismissLoading depends on this
     * having run first.
     */
    private void showLoading() {
        if (compressLoadingDialog == null) {
            compressLoadingDialog = new CompressLoadingDialog(this, "图片压缩中...");
        }
        compressLoadingDialog.show();
    }

    private void dismissLoading() {
        compressLoadingDialog.dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fullScreen(false);
        ARouter.getInstance().inject(this);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_compress_picture);
        initView();
    }

    private void initView() {
        // get(selectPos) throws if the photos list has no entry at selectPos, for example when the
        // list is empty.
        setImage(MediaUtil.getInstance().photos.get(selectPos));
        PriviewPicAdapter adapter = new PriviewPicAdapter();
        mBinding.mRv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        mBinding.mRv.addItemDecoration(new SpacesItemDecoration(ScreenUtil.dip2px(this, 4f), 0));
        mBinding.mRv.setAdapter(adapter);
        // Marks the tapped item, redraws the whole strip so the old highlight clears, and swaps
        // the large preview.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            adapter.setSelectPos(position);
            adapter.notifyDataSetChanged();
            MediaModel mediaModel = adapter.getItem(position);
            setImage(mediaModel);
        });
        adapter.setSelectPos(selectPos);
        adapter.setNewInstance(MediaUtil.getInstance().photos);
        // Maps each radio id to a compression quality. Any other id leaves quality unchanged.
        mBinding.mRg.setOnCheckedChangeListener((radioGroup, i) -> {
            if (i == R.id.m10Rb) {
                quality = 10;
            } else if (i == R.id.m30Rb) {
                quality = 30;
            } else if (i == R.id.m50Rb) {
                quality = 50;
            } else if (i == R.id.m70Rb) {
                quality = 70;
            }
        });

        mBinding.mStartCompressTv.setOnClickListener(view -> {
            showLoading();
            // The selection is read when start is clicked, so the last tapped strip item is the
            // one compressed.
            MediaModel mediaModel = adapter.getItem(adapter.getSelectPos());
            // Compression runs on an io thread; the result and any failure come back on the UI thread.
            disposable = Observable.fromCallable(() -> new Compressor(CompressPictureActivity.this)
                        .setQuality(quality)
                        .setDestinationDirectoryPath(Constant.FILE_DIRECTORY)
                        .compressToFile(FileUtil.from(this, mediaModel.uri)))
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(file -> {
                // With a null file nothing is shown, and finish below still closes the screen.
                if (file != null) {
                    dismissLoading();
                    showToast("压缩成功");
                    ARouter.getInstance().build("/compress/preview_result_activity")
                            .withString("path", file.getPath())
                            .withInt("router_param_select_type", Constant.SELECT_PIC).navigation();
                }
                // Runs after navigation, so this screen leaves the back stack once the result
                // screen opens.
                finish();
            }, e -> {
                Log.e("zfz===>", e.toString());
                showToast("图片压缩失败，请重试");
                dismissLoading();
            });
        });
    }

    private void setImage(MediaModel mediaModel) {
        GlideUtil.with(this, mediaModel.uri, mBinding.mContentIv);
    }

    @Override
    protected void onDestroy() {
        // Keeps a late result from touching the dialog or navigating from a destroyed activity.
        if (disposable != null) {
            disposable.dispose();
        }
        super.onDestroy();
    }

}

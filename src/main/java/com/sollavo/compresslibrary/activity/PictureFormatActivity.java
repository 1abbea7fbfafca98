/*
 * Converts the picture at path to JPEG, PNG or WEBP, as chosen in a bottom wheel picker, and
 * writes it under FILE_DIRECTORY. On an io thread it decodes the file, creates a new file,
 * compresses at quality 100, then emits the saved path, or an empty string on an IOException. The
 * UI-thread subscriber treats an empty string as failure. A non-empty path opens the
 * preview-result route as a picture and finishes this screen. Starting a new conversion disposes
 * the previous one, and onDestroy disposes the last.
 */
package com.sollavo.compresslibrary.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sollavo.compresslibrary.R;
import com.sollavo.compresslibrary.databinding.ActivityPictureFormatBinding;
import com.sollavo.compresslibrary.dialog.BottomPickerDialog;
import com.sollavo.compresslibrary.utils.media.MediaUtil;
import com.yy.base.BaseActivity;
import com.yy.base.Constant;
import com.yy.base.dialog.CompressLoadingDialog;
import com.yy.base.utils.glide.GlideUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class PictureFormatActivity extends BaseActivity {

    private ActivityPictureFormatBinding mBinding;
    String path;
    private BottomPickerDialog bottomPickerDialog;
    private CompressLoadingDialog compressLoadingDialog;
    private Disposable disposable;

    private void showLoading() {
        if (compressLoadingDialog == null) {
            compressLoadingDialog = new CompressLoadingDialog(this, "图片格式转换中...");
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
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_picture_format);
        initView();
    }

    private void initView() {
        // The picked item is only shown in mFormatTv. convertPicture and getCompressFormat read
        // the format through getSelectItem, not from the text view.
        bottomPickerDialog = new BottomPickerDialog(this, selectItem -> {
            mBinding.mFormatTv.setText(selectItem);
        });
        List<String> dataList = new ArrayList<>();
        dataList.add("JPEG");
        dataList.add("PNG");
        dataList.add("WEBP");
        bottomPickerDialog.setWheelItems(dataList);
        mBinding.mFormatTv.setOnClickListener(view -> {
            bottomPickerDialog.show();
        });
        mBinding.mStartFormatTv.setOnClickListener(view -> {

            convertPicture(path);
        });
        GlideUtil.with(this, MediaUtil.getUriByPath(this, path), mBinding.mContentIv);
    }

    private void convertPicture(String filePath) {
        showLoading();
        // Disposing first keeps an earlier conversion from delivering a result after a newer one
        // has started.
        if (disposable != null) {
            disposable.dispose();
        }
        disposable = Observable.create((ObservableOnSubscribe<String>) emitter -> {
            // The extension is the picked name in lower case; for example, WEBP at time 12345
            // gives FILE_DIRECTORY/formart_12345.webp.
            String saveFilePath = Constant.FILE_DIRECTORY + "/formart_" + System.currentTimeMillis() + "." + bottomPickerDialog.getSelectItem().toLowerCase();
            // decodeFile returns null for an unreadable or non-picture file, which is handled
            // below.
            Bitmap bitmap = BitmapFactory.decodeFile(filePath);
            try {
                // A file that does not decode as a picture fails like a write error.
                if (bitmap == null) {
                    throw new IOException("not a picture: " + filePath);
                }
                File file = new File(saveFilePath);
                if (file.createNewFile()) {
                    try (BufferedOutputStream fileOutputStream = new BufferedOutputStream(new FileOutputStream(saveFilePath))) {
                        // Quality is 100, which PNG ignores because it is lossless. The stream is
                        // flushed only when compress reports success, and it is closed either way.
                        if (bitmap.compress(getCompressFormat(), 100, fileOutputStream)) {
                            fileOutputStream.flush();
                        }
                    }
                    emitter.onNext(saveFilePath);
                    emitter.onComplete();
                }
            } catch (IOException e) {
                // Failure is signalled with an empty string rather than an error, and the
                // subscriber then shows its failure toast.
                emitter.onNext("");
                emitter.onComplete();
            } finally {
                // The bitmap is recycled once writing finishes or fails, so it must not be used
                // after this block.
                if (bitmap != null) {
                    bitmap.recycle();
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(path -> {
            dismissLoading();
            if (!TextUtils.isEmpty(path)) {
                showToast("转换成功");
                ARouter.getInstance().build("/compress/preview_result_activity")
                        .withString("path", path)
                        .withInt("router_param_select_type", Constant.SELECT_PIC).navigation();
                finish();
            } else {
                showToast("转换失败");
            }

        }, throwable -> {
            dismissLoading();
            showToast("转换失败");
        });
    }


    /**
     * Only JPEG and PNG are matched exactly. Every other selection, WEBP included, falls through
     * to WEBP.
     */
    private Bitmap.CompressFormat getCompressFormat() {
        Bitmap.CompressFormat compressFormat;
        switch (bottomPickerDialog.getSelectItem()) {
            case "JPEG":
                compressFormat = Bitmap.CompressFormat.JPEG;
                break;
            case "PNG":
                compressFormat = Bitmap.CompressFormat.PNG;
                break;
            default:
                compressFormat = Bitmap.CompressFormat.WEBP;
        }
        return compressFormat;
    }

    @Override
    protected void onDestroy() {
        if (disposable != null) {
            disposable.dispose();
        }
        super.onDestroy();
    }
}

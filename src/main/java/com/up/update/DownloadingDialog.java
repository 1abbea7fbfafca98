/*
 * Modal download progress dialog that the user cannot cancel. It shows the extra zip notice only
 * when built with zip set. Every show resets the bar to 0 of 100 before callers push counts
 * through setProgress.
 */
package com.up.update;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import cn.bingoogolapple.progressbar.BGAProgressBar;
import cn.bingoogolapple.update.R;

public class DownloadingDialog extends AppCompatDialog {
    private BGAProgressBar mProgressBar;

    public DownloadingDialog(Context context, boolean zip) {
        super(context, R.style.AppDialogTheme);
        setContentView(R.layout.dialog_downloading);
        TextView zipTips = findViewById(R.id.zipTips);
        if (zipTips != null) zipTips.setVisibility(zip ? View.VISIBLE : View.GONE);
        mProgressBar = findViewById(R.id.pb_downloading_content);
        setCancelable(false);
    }

    /**
     * Both counts are cast to int, so values above Integer.MAX_VALUE wrap; e.g. progress 50 with
     * max 200 draws a quarter-full bar.
     */
    public void setProgress(long progress, long max) {
        mProgressBar.setMax((int) max);
        mProgressBar.setProgress((int) progress);
    }

    @Override
    public void show() {
        super.show();
        mProgressBar.setMax(100);
        mProgressBar.setProgress(0);

    }
}

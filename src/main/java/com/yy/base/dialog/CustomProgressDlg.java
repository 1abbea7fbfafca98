/*
 * Progress dialog showing a circular spinner drawable. The caller decides whether the back key can
 * cancel it, but taps outside never do.
 */
package com.yy.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;

import com.yy.base.R;

public class CustomProgressDlg extends Dialog {

    private Context context;
    private boolean cancel;
    public CustomProgressDlg(Context context, int theme,boolean canCancel) {
        super(context, theme);
        this.context = context;
        this.cancel = canCancel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_progress);
        setCanceledOnTouchOutside(false);
        setCancelable(cancel);
        ImageView pBar = findViewById(R.id.progress_dialog);
        CircularProgressDrawable drawable = new CircularProgressDrawable(
                Color.parseColor("#0080FF"), 5);
        pBar.setImageDrawable(drawable);
        // The drawable is started here, so it starts running when onCreate runs, which happens
        // once per dialog instance rather than on every show.
        drawable.start();
    }
}

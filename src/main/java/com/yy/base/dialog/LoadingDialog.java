/*
 * Loading dialog whose caption is built from an action word given at construction; taps outside do
 * not dismiss it.
 */
package com.yy.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.yy.base.R;

public class LoadingDialog extends Dialog {

    private String content;

    public LoadingDialog(Context context, String content) {
        super(context);
        this.content = content;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_loading);
        getWindow().setBackgroundDrawable(null);
        setCanceledOnTouchOutside(false);
        TextView c = findViewById(R.id.content);
        // Wraps content as "正在<content>，请稍等...", roughly "<content> in progress, please wait...";
        // for example, 加载 gives 正在加载，请稍等....
        c.setText("正在" + content + "，请稍等...");
    }
}

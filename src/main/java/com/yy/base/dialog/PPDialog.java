/*
 * A FrameLayout, not a Dialog: it inflates a dialog-style layout into itself and exposes the
 * title, content and two button TextViews so callers can set text and listeners.
 */
package com.yy.base.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.yy.base.R;

public class PPDialog extends FrameLayout {

    public TextView contentTv, dismissTv, confirmTv;
    public TextView titleTv;

    public PPDialog(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_ppua,this);
        contentTv = view.findViewById(R.id.contentTv);
        dismissTv = view.findViewById(R.id.dismissTv);
        confirmTv = view.findViewById(R.id.confirmTv);
        titleTv = view.findViewById(R.id.tv_title);
    }
}

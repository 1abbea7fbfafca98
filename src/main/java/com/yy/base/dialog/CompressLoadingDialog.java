/*
 * Full-screen modal loading dialog showing a caption and a spinning image. onCreate builds the
 * rotation animator, show starts it and dismiss pauses it, so one animator is reused across shows.
 */
package com.yy.base.dialog;

import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.yy.base.R;

public class CompressLoadingDialog extends Dialog {

    private ObjectAnimator animator;
    private String loadingText;
    public CompressLoadingDialog(Context context,String txt) {
        super(context);
        this.loadingText = txt;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_compress_loading);
        setCanceledOnTouchOutside(false);
        // A null background and a MATCH_PARENT layout on both axes spread the window over the
        // whole screen, leaving only the layout's own background visible.
        getWindow().setBackgroundDrawable(null);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        TextView content = findViewById(R.id.content);
        content.setText(loadingText);
        ImageView mLoad = findViewById(R.id.mLoadingIv);
        initRotation(mLoad);
    }
    private void initRotation(ImageView mLoad) {
        // One turn of 0 to 360 degrees every 2000 ms; the linear interpolator and INFINITE repeat
        // keep it spinning at an even speed until paused.
        animator = ObjectAnimator.ofFloat(mLoad, "rotation", 0f, 360f).setDuration(2000);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(Animation.INFINITE);
    }

    @Override
    public void show() {
        super.show();
        // Dialog.show runs onCreate on the first call, which creates animator, so starting it must
        // come after super.show.
        animator.start();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Only paused here; start() on the next show restarts the turn from 0 degrees. Before the
        // first show, onCreate has not run and there is no animator yet.
        if (animator != null) {
            animator.pause();
        }
    }
}

/*
 * Collects free-text feedback and, after a check that it is not empty, passes it to another app
 * through a plain-text send intent, then closes. Everything happens in the send button's click
 * listener set up by initView.
 */
package com.yy.measuretool.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.yy.base.BaseActivity;
import com.yy.measuretool.R;
import com.yy.measuretool.databinding.ActivityFeedbackBinding;

/**
 * Feedback screen: the typed text is handed to the system's send intent.
 */
@Route(path = "/app/feedback_activity")
public class FeedbackActivity extends BaseActivity {

    private ActivityFeedbackBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fullScreen(false);
        // setContentView returns the binding that initView reads mContentEd and mSendTv from, so
        // it must run before initView.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_feedback);
        initView();
    }

    private void initView() {
        mBinding.mSendTv.setOnClickListener(v -> {
            String content = mBinding.mContentEd.getText().toString();
            // Only a zero-length entry is rejected with a toast. Text made only of spaces is still
            // sent.
            if (content.isEmpty()) {
                showToast("请输入反馈内容");
                return;
            }
            // ACTION_SEND with a text/plain type and EXTRA_TEXT lets any app that accepts plain
            // text receive the content.
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, content);
            startActivity(intent);
            // The screen closes as soon as the send is started, whether or not the user finishes
            // it in the other app.
            finish();
        });
    }
}

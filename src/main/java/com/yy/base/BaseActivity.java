/*
 * Shared activity base: each subclass registers with ActivityStackUtil in onCreate and is removed
 * in onDestroy, and stays locked to portrait unless it overrides isLockSreen. It adds window
 * helpers for transparent or light status bars, one lazily created progress dialog, toasts and
 * permission checks. Touch dispatch hides the soft keyboard when a press lands outside the focused
 * EditText, then always passes the event on.
 */
package com.yy.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.yy.base.dialog.CustomProgressDlg;
import com.yy.base.utils.ActivityStackUtil;
import com.yy.base.utils.StatusBarUtil;

/**
 * <pre>
 *     desc: Activity基类
 * </pre>
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Set on the first showProgressDlg and cleared on dismiss, so this activity holds at most one
     * dialog at a time.
     */
    private CustomProgressDlg dlg;

    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置竖屏
        if (isLockSreen()) setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Paired with the removal in onDestroy, so the registry keeps this activity from create to
        // destroy.
        ActivityStackUtil.getInstance().addActivity(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityStackUtil.getInstance().removeActivity(this);
    }

    /**
     * From Lollipop on, the translucent flags are cleared and both bars drawn fully transparent,
     * over edge-to-edge content. Older versions only get a translucent status bar.
     */
    public void setTransparent() {
        StatusBarUtil.setTransparent(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window w = getWindow();
            w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            w.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            w.setStatusBarColor(Color.TRANSPARENT);//设置状态栏背景色
            w.setNavigationBarColor(Color.TRANSPARENT);//导航栏颜色也可以正常设置
        } else {
            WindowManager.LayoutParams attributes = getWindow().getAttributes();
            attributes.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        }
        // This replaces the whole visibility flag set rather than adding to it. On Lollipop and
        // later the hide-navigation layout flag set above does not survive, and only fullscreen
        // plus stable layout remain.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    public void setStatusBarTextBlack() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Reads the current flags and ORs in the light-status flag, so flags set earlier, e.g.
            // by setTransparent, are kept; below Marshmallow nothing changes.
            int value = getWindow().getDecorView().getSystemUiVisibility();
            value = value | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            getWindow().getDecorView().setSystemUiVisibility(value);
        }
    }

    /**
     * 修改状态栏为全屏或者半透明
     *
     * @param on (on)全屏模式下:设置状态栏透明(false)非全屏：(false全屏)
     */
    public void fullScreen(boolean on) {
        StatusBarUtil.fullScreen(this, on);
    }

    public void fullScreen() {
        StatusBarUtil.fullScreen(this, true);
    }

    /**
     * 显示水晶进度条
     */
    public void showProgressDlg() {
        if (dlg == null) {
            dlg = new CustomProgressDlg(BaseActivity.this,
                    R.style.DialogStyle, false);
        }
        dlg.show();
    }

    /**
     * 隐藏水晶进度条
     */
    public void dissmissProgressDlg() {
        // Only a showing dialog is dismissed and dropped; one that was created but is not showing
        // stays in the field and is reused by the next showProgressDlg.
        if (dlg != null && dlg.isShowing()) {
            dlg.dismiss();
            dlg = null;
        }
    }

    /**
     * 是否锁定屏幕为竖屏
     */
    protected boolean isLockSreen() {
        return true;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Checked only on ACTION_DOWN, so moves and releases never hide the keyboard; the event is
        // dispatched normally in every case.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideKeyboard(v, ev)) {
                hideKeyboard(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 根据EditText所在坐标和用户点击的坐标相对比，来判断是否隐藏键盘，因为当用户点击EditText时则不能隐藏
     *
     * @param v
     * @param event
     * @return
     */
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        // Only a focused EditText can trigger hiding. Its window position plus its size gives the
        // bounds, tested with strict inequalities, so a touch exactly on an edge counts as
        // outside. Example: an EditText at (100, 200) sized 300 by 50 spans x 100 to 400 and y 200
        // to 250; a press at (150, 300) lies below it, so this returns true.
        if (v != null && (v instanceof EditText)) {
            int[] l = {
                    0, 0
            };
            v.getLocationInWindow(l);
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            return !(event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

    /**
     * 获取InputMethodManager，隐藏软键盘
     *
     * @param token
     */
    private void hideKeyboard(IBinder token) {
        // A null token means there is no window to hide input from, so nothing happens;
        // HIDE_NOT_ALWAYS leaves a keyboard that was shown with SHOW_FORCED in place.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * show toast
     *
     * @param msg String
     */
    public void showToast(String msg) {
        Toast.makeText(getBaseContext(),
                msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * 检查权限是否允许
     *
     * @param permission Manifest.permission.CAMERA
     * @return true 已获取对应权限
     */
    public boolean checkPersmissionAvaiable(String permission) {
        return checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 验证所有权限是否都已经授权
     */
    public boolean verifyPermissions(@NonNull int[] grantResults) {
        // Returns false at the first entry that is not granted, and an empty array passes:
        // {GRANTED, DENIED} gives false, {} gives true.
        for (int grantResult : grantResults) {
            if (grantResult != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

}

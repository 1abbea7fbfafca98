/*
 * Checks BaseActivity's behaviour through FeedbackActivity: hiding the keyboard on a touch outside
 * the focused field, the window and system UI flags its helpers set, and its permission result
 * check. It also checks the progress, compress-loading, loading and PP dialogs. setUp builds the
 * screen through its full lifecycle and idles the main looper, so posted work has run before each
 * test. The dialog checks advance the looper clock to see animations move.
 */
package com.yy.base;

import static android.content.pm.PackageManager.PERMISSION_DENIED;
import static android.content.pm.PackageManager.PERMISSION_GRANTED;
import static android.view.View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
import static android.view.View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
import static android.view.View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
import static android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS;
import static android.view.WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.yy.base.dialog.CircularProgressDrawable;
import com.yy.base.dialog.CompressLoadingDialog;
import com.yy.base.dialog.CustomProgressDlg;
import com.yy.base.dialog.LoadingDialog;
import com.yy.base.dialog.PPDialog;
import com.yy.measuretool.activity.FeedbackActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** BaseActivity and the dialogs through a real screen of the app (feedback): keyboard, window flags, dialogs. */
@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

    /**
     * Rebuilt before every test, so no state carries over between tests.
     */
    private FeedbackActivity screen;

    @Before
    public void setUp() {
        screen = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void tearDown() {
        ARouter.getInstance().destroy();
    }

    @Test
    public void touchOutsideFocusedFieldHidesKeyboard() {
        EditText field = screen.findViewById(R.id.mContentEd);
        field.requestFocus();
        // Robolectric's activity reports only the focus it is told of
        shadowOf(screen).setCurrentFocus(field);
        InputMethodManager imm = (InputMethodManager) screen.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(field, 0);
        int[] at = new int[2];
        field.getLocationInWindow(at);
        // A touch inside the field keeps the keyboard up, while a touch 20 px below its bottom
        // edge is outside and hides it. Positions come from getLocationInWindow, the coordinates
        // dispatchTouchEvent receives.
        touch(at[0] + field.getWidth() / 2, at[1] + field.getHeight() / 2);
        assertTrue(shadowOf(imm).isSoftInputVisible());
        touch(at[0] + field.getWidth() / 2, at[1] + field.getHeight() + 20);
        assertFalse(shadowOf(imm).isSoftInputVisible());
    }

    @Test
    public void windowFlagsAndPermissions() {
        Window window = screen.getWindow();
        screen.fullScreen();
        // fullScreen clears the translucent status flag and has the window draw bar backgrounds.
        // It also makes the status bar transparent while the navigation bar keeps a colour.
        assertEquals(0, window.getAttributes().flags & FLAG_TRANSLUCENT_STATUS);
        assertTrue((window.getAttributes().flags & FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS) != 0);
        assertEquals(0, window.getStatusBarColor());
        assertNotEquals(0, window.getNavigationBarColor());
        // After setTransparent the navigation bar is transparent too, and the decor view asks for
        // a layout under a stable, fullscreen status bar.
        screen.setTransparent();
        assertEquals(0, window.getNavigationBarColor());
        int layout = SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | SYSTEM_UI_FLAG_LAYOUT_STABLE;
        assertEquals(layout, window.getDecorView().getSystemUiVisibility());
        screen.setStatusBarTextBlack();
        // The light status bar flag is added on top of the layout flags, which stay set.
        assertEquals(layout | SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, window.getDecorView().getSystemUiVisibility());

        // verifyPermissions is true only when every result is granted; one denial in the array
        // makes it false.
        assertTrue(screen.verifyPermissions(new int[]{PERMISSION_GRANTED, PERMISSION_GRANTED}));
        assertFalse(screen.verifyPermissions(new int[]{PERMISSION_GRANTED, PERMISSION_DENIED}));
    }

    @Test
    public void dialogsShowTurnAndHide() {
        screen.showProgressDlg();
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress instanceof CustomProgressDlg && progress.isShowing());
        Drawable spinner = ((ImageView) progress.findViewById(R.id.progress_dialog)).getDrawable();
        assertTrue(spinner instanceof CircularProgressDrawable && ((CircularProgressDrawable) spinner).isRunning());
        // The bounds match the 60 × 60 bitmap draw() uses, so the whole spinner is drawn each
        // time.
        spinner.setBounds(0, 0, 60, 60);
        Bitmap before = draw(spinner);
        // Advancing the looper 250 ms moves the animation, so the two drawn frames must differ.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        assertFalse(before.sameAs(draw(spinner)));
        screen.dissmissProgressDlg();
        assertFalse(progress.isShowing());

        CompressLoadingDialog compress = new CompressLoadingDialog(screen, "视频压缩中...");
        // Dismissed before it was ever shown, as when a task ends at once.
        compress.dismiss();
        compress.show();
        assertEquals("视频压缩中...", ((TextView) compress.findViewById(R.id.content)).getText().toString());
        View turning = compress.findViewById(R.id.mLoadingIv);
        float angle = turning.getRotation();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // With a delta of 1 degree, the view must have turned by more than that in 500 ms.
        assertNotEquals(angle, turning.getRotation(), 1f);
        compress.dismiss();
        assertFalse(compress.isShowing());

        LoadingDialog loading = new LoadingDialog(screen, "上传");
        loading.show();
        // The argument is placed inside a fixed waiting sentence.
        assertEquals("正在上传，请稍等...", ((TextView) loading.findViewById(R.id.content)).getText().toString());

        PPDialog pp = new PPDialog(screen);
        // The four views are bound when the dialog is constructed, before any show.
        assertNotNull(pp.titleTv);
        assertNotNull(pp.contentTv);
        assertNotNull(pp.dismissTv);
        assertNotNull(pp.confirmTv);
    }

    private void touch(float x, float y) {
        // Only ACTION_DOWN is sent, and the event is recycled once dispatched.
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        screen.dispatchTouchEvent(down);
        down.recycle();
    }

    private static Bitmap draw(Drawable drawable) {
        // Each call draws into a new bitmap, so the frames before and after can be compared.
        Bitmap bitmap = Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888);
        drawable.draw(new Canvas(bitmap));
        return bitmap;
    }
}

/*
 * Walks the app from its launcher intent through login, the three main tabs, settings, logout,
 * feedback and the terms pages. Each step clicks a real view and idles the main looper so posted
 * work runs. next() then takes the intent the app actually started and builds that activity from
 * it, so a screen is only reached if the app opened it. AppUtil's stored login flag, video URLs
 * and protocol text carry state from one screen to the next within a test. tearDown empties the
 * activity stack and ARouter so tests stay apart.
 */
package com.yy.measuretool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sollavo.compresslibrary.fragment.CompressFragment;
import com.sollavo.compresslibrary.fragment.FormatConverFragment;
import com.sollavo.compresslibrary.fragment.PlayVideoFragment;
import com.yy.base.entity.ProtocolVo;
import com.yy.base.utils.ActivityStackUtil;
import com.yy.base.utils.AppUtil;
import com.yy.measuretool.activity.FeedbackActivity;
import com.yy.measuretool.activity.MTLauncherActivity;
import com.yy.measuretool.activity.MTLoginActivity;
import com.yy.measuretool.activity.MainActivity;
import com.yy.measuretool.activity.SettingActivity;
import com.yy.measuretool.activity.TermsActivity;
import com.yy.measuretool.fragment.SettingFragment;
import com.yy.stubs.MediaStoreProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The app's own screens, reached the way a user reaches them. */
@RunWith(RobolectricTestRunner.class)
public class AppScreensTest {

    private Application app;
    /**
     * Set by settings(), so the logout test can check that MainActivity finishes along with
     * settings.
     */
    private Activity main;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        // ActivityStackUtil is a singleton, so its list is emptied between tests.
        ActivityStackUtil.getInstance().removeALLActivity();
        ARouter.getInstance().destroy();
    }

    /** Builds the screen the app last asked for, checking which one it is. */
    private Activity next(Class<? extends Activity> expected) {
        // Idling first runs pending posted work, so intents started from it are already queued
        // when read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(app).getNextStartedActivity();
        // If nothing was started, intent is null and the test stops here.
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        // setup() takes the activity through create, start and resume and makes it visible, as a
        // real launch would.
        Activity screen = Robolectric.buildActivity(expected, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    private void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Object shown(Activity screen) {
        // mContainerFl holds the current fragment of both MainActivity and SettingActivity, so the
        // result tells which tab or page is showing.
        return ((FragmentActivity) screen).getSupportFragmentManager().findFragmentById(R.id.mContainerFl);
    }

    private Activity launch() {
        // The launch intent comes from the manifest's MAIN/LAUNCHER entry, so this also checks
        // which activity that entry names.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(MTLauncherActivity.class.getName(), intent.getComponent().getClassName());
        Activity launcher = Robolectric.buildActivity(MTLauncherActivity.class, intent).setup().get();
        // The launcher is expected to finish itself during setup, after starting the next screen.
        assertTrue(launcher.isFinishing());
        return launcher;
    }

    private Activity settings() {
        // With the login flag saved, the launcher goes straight to MainActivity, as the end of the
        // first test shows.
        AppUtil.saveLoginIn(true);
        launch();
        main = next(MainActivity.class);
        click(main, R.id.mSettingTv);
        Activity settings = next(SettingActivity.class);
        assertTrue(shown(settings) instanceof SettingFragment);
        return settings;
    }

    @Test
    public void firstStartLogsInThenTabsAndSettings() {
        launch();
        Activity login = next(MTLoginActivity.class);
        click(login, R.id.mLoginTv);
        // Clicking login must store the flag and close the login screen.
        assertTrue(AppUtil.getLoginIn());
        assertTrue(login.isFinishing());
        Activity main = next(MainActivity.class);
        // CompressFragment is the tab shown first.
        assertTrue(shown(main) instanceof CompressFragment);
        click(main, R.id.mFormatRb);
        assertTrue(shown(main) instanceof FormatConverFragment);
        click(main, R.id.mPlayRb);
        assertTrue(shown(main) instanceof PlayVideoFragment);
        click(main, R.id.mCompressRb);
        assertTrue(shown(main) instanceof CompressFragment);
        click(main, R.id.mSettingTv);
        assertTrue(shown(next(SettingActivity.class)) instanceof SettingFragment);
        // A later start skips login.
        launch();
        // The flag saved by the login click still holds.
        next(MainActivity.class);
    }

    @Test
    public void logoutAsksThenClearsAndReturnsToLogin() {
        // A stored video URL lets the test show that logout clears saved URLs.
        AppUtil.saveNetVideoUrl("http://127.0.0.1/a.mp4");
        Activity settings = settings();
        click(settings, R.id.mLogoutTv);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The negative button cancels, so nothing is cleared, settings stay open and no screen
        // starts.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(AppUtil.getLoginIn());
        assertFalse(settings.isFinishing());
        // settings() already took MainActivity's and SettingActivity's intents, so null proves the
        // cancel started nothing.
        assertNull(shadowOf(app).getNextStartedActivity());

        click(settings, R.id.mLogoutTv);
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Confirming must clear the login flag and the stored URLs, finish both settings and main,
        // and start login.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(AppUtil.getLoginIn());
        assertTrue(AppUtil.getVideoUrls().isEmpty());
        assertTrue(settings.isFinishing() && main.isFinishing());
        Activity login = next(MTLoginActivity.class);
        // The new login screen must stay open rather than be closed along with the old ones.
        assertFalse(login.isFinishing());
    }

    @Test
    public void feedbackRefusesEmptyAndSendsText() {
        Activity settings = settings();
        click(settings, R.id.mFeedbackTv);
        Activity feedback = next(FeedbackActivity.class);
        // With the field empty, sending shows a toast, keeps the screen open and starts nothing.
        click(feedback, R.id.mSendTv);
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());
        assertNull(shadowOf(app).getNextStartedActivity());

        ((EditText) feedback.findViewById(R.id.mContentEd)).setText("很好用");
        click(feedback, R.id.mSendTv);
        // The text is handed on as a plain-text ACTION_SEND intent, and then the feedback screen
        // closes.
        Intent sent = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("text/plain", sent.getType());
        assertEquals("很好用", sent.getStringExtra(Intent.EXTRA_TEXT));
        assertTrue(feedback.isFinishing());
    }

    /**
     * The settings screen stays open underneath, so this can be called several times in one test.
     */
    private void assertTerms(Activity settings, int entry, String title, String body) {
        click(settings, entry);
        Activity terms = next(TermsActivity.class);
        assertEquals(title, ((TextView) terms.findViewById(R.id.mTitleTv)).getText().toString());
        assertEquals(body, ((TextView) terms.findViewById(R.id.mContentTv)).getText().toString());
    }

    @Test
    public void termsShowStoredTextUnderTitle() {
        Activity settings = settings();
        // Before any ProtocolVo is saved, the page shows its title with an empty body.
        assertTerms(settings, R.id.mUserAgreementTv, "用户协议", "");
        ProtocolVo vo = new ProtocolVo();
        vo.setUserProtocol("协议正文");
        vo.setSecrecyProtocol("隐私正文");
        // Opening the page again after saving shows the new text, so the body is read from storage
        // each time the page opens.
        AppUtil.saveProtocolVo(vo);
        assertTerms(settings, R.id.mUserAgreementTv, "用户协议", "协议正文");
        assertTerms(settings, R.id.mUserPrivateTv, "隐私政策", "隐私正文");
    }
}

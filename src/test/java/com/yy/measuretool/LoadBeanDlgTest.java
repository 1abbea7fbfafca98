/*
 * Shows LoadBeanDlg over a bare activity with a 40×60 PNG and a callback that counts its calls in
 * told. It then checks what the close button and a tap on the picture do. The dialog's behaviour
 * depends on forceState in the saved ConfigResponse, so show() saves a fresh config before each
 * dialog. Close must dismiss without a callback. A picture tap must call back once and dismiss
 * when forceState is 0, but leave the dialog showing when it is 1.
 */
package com.yy.measuretool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.yy.base.entity.ConfigResponse;
import com.yy.base.entity.InitDataVo;
import com.yy.base.utils.AppUtil;
import com.yy.measuretool.dialog.LoadBeanDlg;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;

/** LoadBeanDlg's close button and the tap on its picture. */
@RunWith(RobolectricTestRunner.class)
public class LoadBeanDlgTest {

    /**
     * Counts callbacks across all three dialogs of the test, so the expected values run 0, 1, 2.
     */
    private int told;

    @After
    public void tearDown() throws Exception {
        // AppUtil holds a static field configResponse. Nulling it by reflection keeps this test's
        // forceState from reaching later tests.
        Field cached = AppUtil.class.getDeclaredField("configResponse");
        cached.setAccessible(true);
        cached.set(null, null);
        // Glide.tearDown resets Glide's singleton between tests.
        Glide.tearDown();
        ARouter.getInstance().destroy();
    }

    private Dialog show(boolean showClose, int forceState) throws Exception {
        InitDataVo init = new InitDataVo();
        init.setForceState(forceState);
        ConfigResponse config = new ConfigResponse();
        config.setInitDataVo(init);
        AppUtil.saveConfigResponse(config);
        // A plain Activity is enough as host, and the picture is written to its cache folder so
        // the dialog gets a real file path.
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        File picture = new File(screen.getCacheDir(), "p.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Each callback runs told++, so told records how many times the dialog called back.
        new LoadBeanDlg(screen, picture.getPath(), showClose, () -> told++).builder().show();
        shadowOf(Looper.getMainLooper()).idle();
        // The shadow returns the platform Dialog that was shown, which is what the view lookups
        // need.
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void closeButtonAndPictureTap() throws Exception {
        Dialog dialog = show(true, 0);
        View close = dialog.findViewById(R.id.img_close);
        assertEquals(View.VISIBLE, close.getVisibility());
        close.performClick();
        assertFalse(dialog.isShowing());
        // Closing must not call back.
        assertEquals(0, told);

        dialog = show(false, 0);
        // With showClose false, the button is GONE, so it takes no space and cannot be tapped.
        assertEquals(View.GONE, dialog.findViewById(R.id.img_close).getVisibility());
        dialog.findViewById(R.id.img_content).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(1, told);

        // With forceState 1, the tap still calls back but the dialog stays open.
        dialog = show(false, 1);
        dialog.findViewById(R.id.img_content).performClick();
        assertTrue(dialog.isShowing());
        assertEquals(2, told);
    }
}

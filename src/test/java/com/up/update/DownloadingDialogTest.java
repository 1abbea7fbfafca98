/*
 * Shows DownloadingDialog in a bare Robolectric activity, once with the zip flag and once without.
 * The flag alone decides whether the zip tip is visible. setProgress sets both the bar's position
 * and its maximum, which start at 0 and 100.
 */
package com.up.update;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.ProgressBar;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.bingoogolapple.update.R;

/** DownloadingDialog: the zip tip only when asked; the bar follows setProgress. */
@RunWith(RobolectricTestRunner.class)
public class DownloadingDialogTest {

    @After
    public void tearDown() {
        ARouter.getInstance().destroy();
    }

    @Test
    public void zipTipAndProgress() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DownloadingDialog zip = new DownloadingDialog(activity, true);
        zip.show();
        ProgressBar bar = zip.findViewById(R.id.pb_downloading_content);
        assertEquals(View.VISIBLE, zip.findViewById(R.id.zipTips).getVisibility());
        assertEquals("0/100", bar.getProgress() + "/" + bar.getMax());
        // Both values change: the bar reads 300 of 1200, not 300 of the old maximum of 100.
        zip.setProgress(300, 1200);
        assertEquals("300/1200", bar.getProgress() + "/" + bar.getMax());
        zip.dismiss();

        DownloadingDialog plain = new DownloadingDialog(activity, false);
        plain.show();
        assertEquals(View.GONE, plain.findViewById(R.id.zipTips).getVisibility());
    }
}

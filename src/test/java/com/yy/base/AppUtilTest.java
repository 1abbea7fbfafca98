/*
 * Checks that AppUtil's saved user data, flags, config, protocols and link list survive a
 * simulated process restart. restart() flushes pending preference writes, then drops the
 * framework's cache of loaded preferences and AppUtil's cached config. Each read afterwards
 * therefore goes back to the files. The flush comes first so the reloaded files hold every value
 * written.
 */
package com.yy.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.alibaba.android.arouter.launcher.ARouter;
import com.yy.base.entity.ConfigResponse;
import com.yy.base.entity.InitDataVo;
import com.yy.base.entity.LoadDataEntity;
import com.yy.base.entity.ProtocolVo;
import com.yy.base.utils.AppUtil;
import com.yy.base.utils.SharedPreferencesUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Arrays;

/** Saved values are read back after a restart (preferences re-read from disk). */
@RunWith(RobolectricTestRunner.class)
public class AppUtilTest {

    @After
    public void tearDown() throws Exception {
        // configResponse is static, so clearing it keeps one test's saved config from showing in
        // the next test.
        setStatic(AppUtil.class, "configResponse");
        ARouter.getInstance().destroy();
    }

    @Test
    public void valuesReadBackAfterRestart() throws Exception {
        assertTrue(AppUtil.isFirst());
        assertFalse(AppUtil.getLoginIn());
        assertNull(AppUtil.getProtocolVo());
        assertNull(AppUtil.config().getInitDataVo());
        // getLoadData gives a non-null value even before anything is saved.
        assertNotNull(AppUtil.getLoadData());

        AppUtil.saveUserSelfId(42L);
        AppUtil.saveUserSelfFace("face.png");
        AppUtil.saveUserSelfNick("小明");
        AppUtil.saveUserSign("签名");
        AppUtil.saveLoginIn(true);
        AppUtil.setFirst(false);
        ConfigResponse config = new ConfigResponse();
        config.setInitDataVo(new InitDataVo());
        config.getInitDataVo().setForceState(1);
        AppUtil.saveConfigResponse(config);
        ProtocolVo protocol = new ProtocolVo();
        protocol.setUserProtocol("用户协议正文");
        protocol.setSecrecyProtocol("隐私政策正文");
        AppUtil.saveProtocolVo(protocol);
        AppUtil.saveLoadData(new LoadDataEntity());
        restart();

        assertEquals(42L, (long) AppUtil.getUserSelfId());
        assertEquals("face.png", AppUtil.getUserSelfFace());
        assertEquals("小明", AppUtil.getUSerSelfNick());
        assertEquals("签名", AppUtil.getUSerSign());
        assertTrue(AppUtil.getLoginIn());
        assertFalse(AppUtil.isFirst());
        assertEquals(1, AppUtil.config().getInitDataVo().getForceState());
        assertEquals("用户协议正文", AppUtil.getProtocolVo().getUserProtocol());
        assertEquals("隐私政策正文", AppUtil.getProtocolVo().getSecrecyProtocol());
        // An empty LoadDataEntity is stored as the JSON text {}.
        assertEquals("{}", SharedPreferencesUtil.getSPString(SharedPreferencesUtil.LOADDATA_NAME, SharedPreferencesUtil.LOADDATA_KEY));
    }

    @Test
    public void linkListFromEmptyRefusesDuplicates() throws Exception {
        String a = "http://127.0.0.1/a.mp4", b = "http://127.0.0.1/b.mp4";
        assertTrue(AppUtil.getVideoUrls().isEmpty());
        assertTrue(AppUtil.saveNetVideoUrl(a));
        assertFalse(AppUtil.saveNetVideoUrl(a));
        // The refused duplicate also shows a toast.
        assertEquals("当前连接已存在", ShadowToast.getTextOfLatestToast());
        assertTrue(AppUtil.saveNetVideoUrl(b));
        restart();
        // The saving order is kept across the restart.
        assertEquals(Arrays.asList(a, b), AppUtil.getVideoUrls());
        AppUtil.clearVideoUrls();
        restart();
        assertTrue(AppUtil.getVideoUrls().isEmpty());
    }

    /** What a new process has: preferences written out and read again, no cached config. */
    private static void restart() throws Exception {
        // QueuedWork.waitToFinish blocks until writes queued by apply() reach disk. It is a hidden
        // framework class, reached by reflection.
        Class.forName("android.app.QueuedWork").getMethod("waitToFinish").invoke(null);
        // Clearing sSharedPrefsCache makes the next preferences lookup load from file.
        setStatic(Class.forName("android.app.ContextImpl"), "sSharedPrefsCache");
        setStatic(AppUtil.class, "configResponse");
    }

    private static void setStatic(Class<?> cls, String name) throws Exception {
        // The field must be declared on cls itself, otherwise NoSuchFieldException is thrown; it
        // is then set to null.
        Field field = cls.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, null);
    }
}

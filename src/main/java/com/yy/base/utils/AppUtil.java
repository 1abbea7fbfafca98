/*
 * Keeps the signed-in user's profile, login and first-run flags, cached lists and app settings on
 * the device by passing each save and read to SharedPreferencesUtil under a fixed file-and-key
 * pair. Plain strings and flags are stored as given, while LoadDataEntity, ProtocolVo and
 * ConfigResponse are turned into JSON with GsonUtil on save and parsed back on read. The only
 * in-memory state is the cached ConfigResponse, which config() fills lazily and saveConfigResponse
 * replaces. Config writes must therefore go through saveConfigResponse to keep memory and storage
 * in step. Video URLs are kept as one JSON array string that is read, extended and written back
 * whole.
 */
package com.yy.base.utils;

import android.widget.Toast;

import com.google.gson.Gson;
import com.yy.base.BaseApplication;
import com.yy.base.entity.ConfigResponse;
import com.yy.base.entity.LoadDataEntity;
import com.yy.base.entity.ProtocolVo;

import java.util.List;

/**
 * app 工具类
 */
public class AppUtil {

    public static final String PROTOCOL_RESPONSE = "protocolResponse";

    /**
     * Cache for config(). Once it is set, config() returns it without rereading preferences, and
     * only saveConfigResponse replaces it.
     */
    private static ConfigResponse configResponse;

    //用户id
    public static void saveUserSelfId(Long userId) {
        // userId must not be null, because saveSPLong unboxes it for putLong and a null Long
        // throws NullPointerException.
        SharedPreferencesUtil.saveSPLong(SharedPreferencesUtil.USER_ID_NAME, SharedPreferencesUtil.USER_ID_KEY, userId);
    }

    public static Long getUserSelfId() {
        // Returns 0 when no id has been saved, because getSPLong reads with a default of 0.
        return SharedPreferencesUtil.getSPLong(SharedPreferencesUtil.USER_ID_NAME, SharedPreferencesUtil.USER_ID_KEY);
    }

    //用户头像
    public static void saveUserSelfFace(String face) {
        SharedPreferencesUtil.saveSPString(SharedPreferencesUtil.USER_FACE_NAME, SharedPreferencesUtil.USER_FACE_KEY, face);
    }

    public static String getUserSelfFace() {
        return SharedPreferencesUtil.getSPString(SharedPreferencesUtil.USER_FACE_NAME, SharedPreferencesUtil.USER_FACE_KEY);
    }

    //用户名
    public static void saveUserSelfNick(String nick) {
        SharedPreferencesUtil.saveSPString(SharedPreferencesUtil.USER_NAME_NAME, SharedPreferencesUtil.USER_NAME_KEY, nick);
    }

    public static String getUSerSelfNick() {
        return SharedPreferencesUtil.getSPString(SharedPreferencesUtil.USER_NAME_NAME, SharedPreferencesUtil.USER_NAME_KEY);
    }

    //用户签名
    public static void saveUserSign(String sign) {
        SharedPreferencesUtil.saveSPString(SharedPreferencesUtil.USER_SIGN, SharedPreferencesUtil.USER_SIGN_KEY, sign);
    }

    public static String getUSerSign() {
        return SharedPreferencesUtil.getSPString(SharedPreferencesUtil.USER_SIGN, SharedPreferencesUtil.USER_SIGN_KEY);
    }

    public static void saveLoadData(LoadDataEntity loadDataEntity) {
        SharedPreferencesUtil.saveSPString(SharedPreferencesUtil.LOADDATA_NAME, SharedPreferencesUtil.LOADDATA_KEY, GsonUtil.GsonToString(loadDataEntity));
    }

    public static LoadDataEntity getLoadData() {
        LoadDataEntity dataEntity = GsonUtil.GsonToBean(SharedPreferencesUtil.getSPString(SharedPreferencesUtil.LOADDATA_NAME, SharedPreferencesUtil.LOADDATA_KEY), LoadDataEntity.class);
        // Callers never get null. When parsing yields null, a fresh default LoadDataEntity is
        // returned, and edits to it are not stored until saveLoadData is called.
        return dataEntity == null ? new LoadDataEntity() : dataEntity;
    }

    public static void saveHeartData(String heartData) {
        SharedPreferencesUtil.saveSPString(SharedPreferencesUtil.HEART_LIST, SharedPreferencesUtil.HEART_LIST_KEY, heartData);
    }

    public static String getHeartData() {
        return SharedPreferencesUtil.getSPString(SharedPreferencesUtil.HEART_LIST, SharedPreferencesUtil.HEART_LIST_KEY);
    }

    public static void saveMessageData(String messageData) {
        SharedPreferencesUtil.saveSPString(SharedPreferencesUtil.CONVERSATION_LIST, SharedPreferencesUtil.CONVERSATION_LIST_KEY, messageData);
    }

    public static String getMessageData() {
        return SharedPreferencesUtil.getSPString(SharedPreferencesUtil.CONVERSATION_LIST, SharedPreferencesUtil.CONVERSATION_LIST_KEY);
    }

    public static void saveConversationData(String conversationData) {
        SharedPreferencesUtil.saveSPString(SharedPreferencesUtil.CONVERSATION, SharedPreferencesUtil.CONVERSATION_KEY, conversationData);
    }

    public static String getConversationData() {
        return SharedPreferencesUtil.getSPString(SharedPreferencesUtil.CONVERSATION, SharedPreferencesUtil.CONVERSATION_KEY);
    }

    public static void saveFabulousData(String fabulousData) {
        SharedPreferencesUtil.saveSPString(SharedPreferencesUtil.FABULOUS, SharedPreferencesUtil.FABULOUS_KEY, fabulousData);
    }

    public static String getFabulousData() {
        return SharedPreferencesUtil.getSPString(SharedPreferencesUtil.FABULOUS, SharedPreferencesUtil.FABULOUS_KEY);
    }

    public static void savePassword(String password) {
        SharedPreferencesUtil.saveSPString(SharedPreferencesUtil.PASSWORD, SharedPreferencesUtil.PASSWORD_KEY, password);
    }

    public static String getPassword() {
        return SharedPreferencesUtil.getSPString(SharedPreferencesUtil.PASSWORD, SharedPreferencesUtil.PASSWORD_KEY);
    }

    public static void saveAlbum(String album) {
        SharedPreferencesUtil.saveSPString(SharedPreferencesUtil.ALBUM, SharedPreferencesUtil.ALBUM_KEY, album);
    }

    public static String getAlbum() {
        return SharedPreferencesUtil.getSPString(SharedPreferencesUtil.ALBUM, SharedPreferencesUtil.ALBUM_KEY);
    }

    public static void saveArticle(String article) {
        SharedPreferencesUtil.saveSPString(SharedPreferencesUtil.ARTICLE, SharedPreferencesUtil.ARTICLE_KEY, article);
    }

    public static String getArticle() {
        return SharedPreferencesUtil.getSPString(SharedPreferencesUtil.ARTICLE, SharedPreferencesUtil.ARTICLE_KEY);
    }

    public static void saveLoginIn(boolean login) {
        SharedPreferencesUtil.saveSPBoolean(SharedPreferencesUtil.LOGIN_IN, SharedPreferencesUtil.LOGIN_IN_KEY, login);
    }

    public static boolean getLoginIn() {
        // Reads as false when the flag was never written.
        return SharedPreferencesUtil.getSPBoolean(SharedPreferencesUtil.LOGIN_IN, SharedPreferencesUtil.LOGIN_IN_KEY);
    }

    // 保存服务协议，隐私条款
    public static void saveProtocolVo(ProtocolVo protocolVo) {
        // A null argument is ignored, so the stored protocol text stays and this method cannot
        // clear it.
        if (protocolVo == null) {
            return;
        }
        SharedPreferencesUtil.saveSPString(SharedPreferencesUtil.PROTOCOL_RESPONSE, SharedPreferencesUtil.PROTOCOL_RESPONSE_KEY, GsonUtil.GsonToString(protocolVo));
    }

    public static ProtocolVo getProtocolVo() {
        String spString = SharedPreferencesUtil.getSPString(SharedPreferencesUtil.PROTOCOL_RESPONSE, SharedPreferencesUtil.PROTOCOL_RESPONSE_KEY);
        // Nothing stored reads back as an empty string, which is reported as null rather than
        // parsed.
        if (StringUtil.isBlank(spString)) {
            return null;
        }
        return GsonUtil.GsonToBean(spString, ProtocolVo.class);
    }

    // 是否首次登陆
    public static void setFirst(boolean isFirst) {
        SharedPreferencesUtil.saveSPBoolean(SharedPreferencesUtil.ISFIRST, SharedPreferencesUtil.ISFIRST_KEY, isFirst);
    }

    public static boolean isFirst() {
        // Defaults to true, so a fresh install counts as first until setFirst(false) is saved.
        return SharedPreferencesUtil.getSPBoolean(SharedPreferencesUtil.ISFIRST, SharedPreferencesUtil.ISFIRST_KEY, true);
    }

    // 读取配置信息
    public static ConfigResponse config() {
        if (configResponse == null) {
            String spString = SharedPreferencesUtil.getSPString(SharedPreferencesUtil.CONFIG_RESPONSE, SharedPreferencesUtil.CONFIG_RESPONSE_KEY);
            if (StringUtil.isBlank(spString)) {
                // With nothing stored, a new default object is returned but not cached, so each
                // call builds another one until a config is saved.
                return new ConfigResponse();
            }
            // If parsing yields null, the cache stays empty and the next call reads preferences
            // again.
            configResponse = GsonUtil.GsonToBean(spString, ConfigResponse.class);
        }
        return configResponse;
    }

    public static void saveConfigResponse(ConfigResponse config) {
        if (config != null) {
            // The cache is updated together with storage, so config() returns the new object at
            // once.
            configResponse = config;
            SharedPreferencesUtil.saveSPString(SharedPreferencesUtil.CONFIG_RESPONSE, SharedPreferencesUtil.CONFIG_RESPONSE_KEY, GsonUtil.GsonToString(config));
        }
    }

    /**
     * Returns false and shows a short Toast when url is already listed, and returns true after
     * appending and storing it. Because it can show a Toast, it is meant to run on the main
     * thread.
     */
    public static boolean saveNetVideoUrl(String url) {
        List<String> urls = getVideoUrls();
        // Duplicates are found by exact string equality, so "a.mp4" and "a.mp4?x=1" count as
        // different entries.
        for (String savedUrl : urls) {
            if (savedUrl.equals(url)) {
                Toast.makeText(BaseApplication.getINSTANCE(), "当前连接已存在", Toast.LENGTH_SHORT).show();
                return false;
            }
        }
        // The new url goes at the end and the whole list is rewritten. For example, stored ["a"]
        // plus "b" becomes ["a","b"].
        urls.add(url);
        SharedPreferencesUtil.saveSPString(SharedPreferencesUtil.NAME_VIDEO_URLS, SharedPreferencesUtil.KEY_VIDEO_URLS, new Gson().toJson(urls));
        return true;
    }

    public static List<String> getVideoUrls() {
        // saveNetVideoUrl appends to the list returned here, so it has to be a modifiable list.
        return GsonUtil.GsonToList(SharedPreferencesUtil.getSPString(SharedPreferencesUtil.NAME_VIDEO_URLS, SharedPreferencesUtil.KEY_VIDEO_URLS), String.class);
    }

    public static void clearVideoUrls() {
        // Stores an empty string rather than removing the key, which is the same value an unset
        // key reads as, so getVideoUrls treats both cases alike.
        SharedPreferencesUtil.saveSPString(SharedPreferencesUtil.NAME_VIDEO_URLS, SharedPreferencesUtil.KEY_VIDEO_URLS, "");
    }
}

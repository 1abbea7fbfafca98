/*
 * Wraps Android SharedPreferences so callers can store and read single Long, String and boolean
 * values by naming a preferences file and a key. Every method opens the named file in private mode
 * through the base context of BaseApplication.getINSTANCE(), so these calls need that instance to
 * exist. Writes use apply(), which updates the in-memory copy at once and writes to disk in the
 * background. Reads return fixed defaults for missing keys: 0, an empty string, false, or a given
 * value. The watermark readers have defaults of their own.
 */
package com.yy.base.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.yy.base.BaseApplication;

/**
 * SharedPreferences 工具类
 */
public class SharedPreferencesUtil {

    /**
     * Each NAME/KEY pair below picks a separate preferences file and a key inside it. Renaming
     * either string leaves data saved under the old one unreachable.
     */
    public static final String USER_ID_NAME = "UserId";                         //用户id存储文件名
    public static final String USER_ID_KEY = "userId";                          //用户id存储字段key

    public static final String USER_FACE_NAME = "UserFace";                     //用户头像存储文件名
    public static final String USER_FACE_KEY = "userFace";                      //用户头像存储字段key

    public static final String USER_NAME_NAME = "UserName";                     //用户名称存储文件名
    public static final String USER_NAME_KEY = "userName";                      //用户名称存储字段key

    public static final String USER_SIGN = "UserSign";                          //用户签名存储文件名
    public static final String USER_SIGN_KEY = "userSign";                      //用户签名存储字段key

    public static final String LOADDATA_NAME = "LoadData";                      //LoadData 保存数据文件名
    public static final String LOADDATA_KEY = "loadData";                       //loadData 保存数据key

    public static final String HEART_LIST = "HeartList";                        //心动列表 保存数据文件名
    public static final String HEART_LIST_KEY = "heartList";                    //心动列表 保存数据key

    public static final String CONVERSATION_LIST = "ConversationList";          //历史会话 保存数据文件名
    public static final String CONVERSATION_LIST_KEY = "conversationList";      //历史会话 保存数据key

    public static final String CONVERSATION = "Conversation";                   //会话界面 保存数据文件名
    public static final String CONVERSATION_KEY = "conversation";               //会话界面 保存数据key

    public static final String FABULOUS = "Fabulous";                           //点赞 保存数据文件名
    public static final String FABULOUS_KEY = "fabulous";                       //点赞 保存数据key

    public static final String PASSWORD = "Password";                           //用户密码
    public static final String PASSWORD_KEY = "password";                       //用户密码

    public static final String ALBUM = "Album";                                          //用户相册保存
    public static final String ALBUM_KEY = "album";                                          //用户相册保存

    public static final String ARTICLE = "Article";                                          //用户文章的保存
    public static final String ARTICLE_KEY = "article";                                          //用户文章的保存

    public static final String LOGIN_IN = "LoginIn";                                          //用户是否登录
    public static final String LOGIN_IN_KEY = "loginIn";                                      //用户是否登录

    public static final String WATERMARK_NAME = "Watermark";                    //用户相机水印
    public static final String WATERMARK_KEY = "watermark";                     //用户相机水印Key

    public static final String WATERMARK_TIME_NAME = "WatermarkTime";           //用户相机水印时间
    public static final String WATERMARK_TIME_KEY = "watermarkTime";            //用户相机水印时间key

    /**
     * This is a different file from LOGIN_IN, so a value saved under one pair is not read back
     * through the other.
     */
    public static final String ISLOGIN_NAME = "IsLogin";                        //用户是否登录
    public static final String ISLOGIN_KEY = "isLogin";                         //用户是否登录key

    public static final String UNIQUED_ID_NAME = "UniquedId";                   //设备id
    public static final String UNIQUED_ID_KEY = "uuid";                         //设备id key

    public static final String PROTOCOL_RESPONSE = "protocol_response";         // 服务协议、隐私条款
    public static final String PROTOCOL_RESPONSE_KEY = "protocol_response_key"; // 服务协议、隐私条款 key

    public static final String ISFIRST = "isFirst";                             // 是否是第一次登陆
    public static final String ISFIRST_KEY = "isFirst_key";                     // 是否是第一次登陆

    public static final String CONFIG_RESPONSE = "config_response";             // 配置信息
    public static final String CONFIG_RESPONSE_KEY = "config_response_key";     // 配置信息 key

    public static final String NAME_VIDEO_URLS = "name_video_urls";             // 地址
    public static final String KEY_VIDEO_URLS = "key_video_urls";             // 地址 key


    /**
     * 保存SP  Long
     *
     * @param name  文件名称
     * @param key   保存的字段
     * @param value 保存的value
     */
    public static void saveSPLong(String name, String key, Long value) {
        // MODE_PRIVATE keeps the file readable only by this app. The same name always opens the
        // same file.
        SharedPreferences sp = BaseApplication.getINSTANCE().getBaseContext().getSharedPreferences(name, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // value must not be null, because putLong takes a primitive long and unboxing a null Long
        // throws NullPointerException.
        editor.putLong(key, value);
        // apply() reports no failure. A later read in this process sees the value at once, even
        // while the disk write is still pending.
        editor.apply();
    }

    /**
     * 获取 SP  Long
     *
     * @param name 文件名称
     * @param key  保存的字段
     * @return 返回保存的内容
     */
    public static Long getSPLong(String name, String key) {
        SharedPreferences sp = BaseApplication.getINSTANCE().getBaseContext().getSharedPreferences(name, Context.MODE_PRIVATE);
        // A missing key reads as 0, so callers cannot tell an unsaved value from a stored 0.
        return sp.getLong(key, 0);
    }

    /**
     * 保存SP
     *
     * @param name  文件名称
     * @param key   保存的字段
     * @param value 保存的value
     */
    public static void saveSPString(String name, String key, String value) {
        SharedPreferences sp = BaseApplication.getINSTANCE().getBaseContext().getSharedPreferences(name, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // Passing a null value removes the key, after which getSPString returns its empty-string
        // default.
        editor.putString(key, value);
        editor.apply();
    }

    /**
     * 获取 SP
     *
     * @param name 文件名称
     * @param key  保存的字段
     * @return 返回保存的内容
     */
    public static String getSPString(String name, String key) {
        SharedPreferences sp = BaseApplication.getINSTANCE().getBaseContext().getSharedPreferences(name, Context.MODE_PRIVATE);
        // Missing keys read as an empty string, never null, which is why callers test results with
        // StringUtil.isBlank. A key holding another type throws ClassCastException.
        return sp.getString(key, "");
    }


    /**
     * 保存SP
     *
     * @param name  文件名称
     * @param key   保存的字段
     * @param value 保存的value
     */
    public static void saveSPBoolean(String name, String key, boolean value) {
        SharedPreferences sp = BaseApplication.getINSTANCE().getBaseContext().getSharedPreferences(name, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean(key, value);
        // Like the other writers, this commits in memory at once and persists asynchronously.
        editor.apply();
    }

    /**
     * 获取 SP
     *
     * @param name 文件名称
     * @param key  保存的字段
     * @return 返回保存的内容
     */
    public static boolean getSPBoolean(String name, String key) {
        SharedPreferences sp = BaseApplication.getINSTANCE().getBaseContext().getSharedPreferences(name, Context.MODE_PRIVATE);
        // Missing keys read as false. Use the three-argument overload when absence should mean
        // true.
        return sp.getBoolean(key, false);
    }

    /**
     * 获取 SP
     *
     * @param name 文件名称
     * @param key  保存的字段
     * @return 返回保存的内容
     */
    public static boolean getSPBoolean(String name, String key, boolean defaultValue) {
        SharedPreferences sp = BaseApplication.getINSTANCE().getBaseContext().getSharedPreferences(name, Context.MODE_PRIVATE);
        // Lets the caller choose what absence means, as AppUtil.isFirst does with true.
        return sp.getBoolean(key, defaultValue);
    }


    /**
     * 获取 SP String 水印
     *
     * @param name 文件名称
     * @param key  保存的字段
     * @return 返回保存的内容
     */
    public static String getSPWatermarkString(String name, String key) {
        SharedPreferences sp = BaseApplication.getINSTANCE().getBaseContext().getSharedPreferences(name, Context.MODE_PRIVATE);
        // Same as getSPString but with a fixed non-empty default text, so a missing key never
        // reads as empty.
        return sp.getString(key, "水印相机");
    }

    /**
     * 获取 SP Boolean 水印
     *
     * @param name 文件名称
     * @param key  保存的字段
     * @return 返回保存的内容
     */
    public static boolean getSPWatermarkBoolean(String name, String key) {
        SharedPreferences sp = BaseApplication.getINSTANCE().getBaseContext().getSharedPreferences(name, Context.MODE_PRIVATE);
        // Unlike getSPBoolean, a missing key here reads as true.
        return sp.getBoolean(key, true);
    }


}

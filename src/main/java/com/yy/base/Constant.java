/*
 * Process-wide constants: a server address filled in at runtime and fixed addresses, photo request
 * codes, selection and terms type values, and a storage directory. The rest are ARouter route
 * paths grouped by their first segment.
 */
package com.yy.base;

import android.os.Environment;

public class Constant {

    /**
     * 获取url的链接
     */
    public static String PROXY_SERVER_URL = "";
    /**
     * The address fields are non-final statics. PROXY_SERVER_URL starts empty until
     * BaseUrlActivity's success callback writes the checked address into it. This field and the
     * next two start with fixed values, and any code can reassign them.
     */
    public static String PROXY_SERVER_PROTOCOL = "https://cdn-protocol.example/icon/p/16239822930979204.jpg";
    public static String PROXY_SERVER_URL1 = "https://cdn-one.example/icon/1623982093998-500-54-1.png";
    public static String PROXY_SERVER_URL2 = "https://cdn-two.example/icon/1623982094074-500-54-1.png";

    /**
     * 选择图片请求码
     */
    public static final int CHOOSE_PHOTO_REQUEST_CODE = 666;
    /**
     * 选择图片请求码
     */
    public static final int CHOOSE_PHOTO_REQUEST_CODE_1 = 6661;

    /**
     * These continue the 666x series above. Every request code in this class is distinct, so a
     * result handler can tell the pickers apart by code alone.
     */
    public static final int CHOOSE_PHOTO_REQUEST_CODE_3 = 6663;
    public static final int CHOOSE_PHOTO_REQUEST_CODE_4 = 6664;
    public static final int CHOOSE_PHOTO_REQUEST_CODE_5 = 6665;
    public static final int CHOOSE_PHOTO_REQUEST_CODE_6 = 6666;
    /**
     * 选择类型
     */
    public static final String ROUTER_PARAM_SELECT_TYPE = "router_param_select_type";
    /**
     * 默认选择图片
     */
    public static final int SELECT_PIC = 1;
    /**
     * 默认选择图库视频
     */
    public static final int SELECT_VIDEO = 0;
    /**
     * 默认只选择拍摄视频
     */
    public static final int SELECT_SHOT = 2;
    /**
     * 图片转格式
     */
    public static final int SELECT_FORMAT_PIC = 3;
    /**
     * 视频转格式
     */
    public static final int SELECT_FORMAT_VIDEO = 4;


    /**
     * 用户协议
     */
    public static final int TERMS_AGREEMENT = 0;
    /**
     * 隐私政策
     */
    public static final int TERMS_PRIVACY = 1;

    /**
     * 基础路径
     */
    public static final String FILE_DIRECTORY = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Compress_Media";
    // --------------------------------------- 导航 ---------------------------------------
    // 分组:应用
    public static final String LAUNCHER_ACTIVITY = "/app/launcher_activity";
    /**
     * Route paths take the form /group/name, and ARouter by default uses the first segment as the
     * group. Every path from here down to IMAGE_EDIT_ACTIVITY therefore falls in group app. Each
     * constant is only a string; a route resolves only if a target declares the same path.
     */
    public static final String MAIN_ACTIVITY = "/app/main_activity";
    public static final String LOGIN_ACTIVITY = "/app/login_activity";
    public static final String MTLOGIN_ACTIVITY = "/app/mtlogin_activity";
    public static final String SETTING_ACTIVITY = "/app/setting_activity";

    /**
     * FEEDBACK_ACTIVITY and FEED_BACK_ACTIVITY are different strings, so they name two separate
     * routes, not one route under two names.
     */
    public static final String FEEDBACK_ACTIVITY = "/app/feedback_activity";
    public static final String FEED_BACK_ACTIVITY = "/app/feed_back";
    public static final String EDIT_USER_ACTIVITY = "/app/edit_user_activity";
    public static final String RELEASE_PHOTO_ACTIVITY = "/app/release_photo_activity";
    public static final String CONVERSATION_ACTIVITY = "/app/conversation_activity";
    public static final String TERMS_ACTIVITY = "/app/terms_activity";
    public static final String ABOUT_ACTIVITY = "/app/about_activity";
    public static final String APP_PRIVANCE_ACTIVITY = "/app/privance_activity";
    public static final String APP_PASSWORD_ACTIVITY = "/app/password_activity";
    public static final String APP_SHOW_PASSWORD_ACTIVITY = "/app/show_password_activity";
    /**
     * Not the same route as PIP_VIDEO_ACTIVITY further down, which has both a different group and
     * a different name segment.
     */
    public static final String APP_PIP_ACTIVITY = "/app/pip_activity";
    public static final String APP_PREVIEW_ACTIVITY = "/app/preview_activity";
    public static final String APP_ALBUM_ACTIVITY = "/app/album_activity";
    public static final String APP_SPEED_ACTIVITY = "/app/speed_activity";

    public static final String FABULOUS_ACTIVITY = "/app/fabulous_activity";
    public static final String HEART_ACTIVITY = "/app/heart_activity";
    public static final String PLAY_VIDEO_ACTIVITY = "/app/play_video_activity";
    public static final String HELP_CENTER_ACTIVITY = "/app/help_center_activity";
    public static final String IMPROVE_ACTIVITY = "/app/improve_activity";
    public static final String MORE_ACTIVITY = "/app/more_activity";

    public static final String IMAGE_WATER_ACTIVITY = "/app/image_water_activity";
    /**
     * Kept apart from JIGSAW_ACTIVITY in group layout_module; the two paths differ in both
     * segments.
     */
    public static final String IMAGE_JIGSAW_ACTIVITY = "/app/image_jigsaw_activity";
    public static final String IMAGE_EDIT_ACTIVITY = "/app/image_edit_activity";

    // 分组:video_editor
    public static final String DUBBING_ACTIVITY = "/yy_edit_video/dubbing_activity";
    /**
     * The group for these is the first path segment, yy_edit_video, so they resolve apart from the
     * app routes.
     */
    public static final String PIP_VIDEO_ACTIVITY = "/yy_edit_video/pip_video_activity";
    public static final String TRIM_VIDEO_ACTIVITY = "/yy_edit_video/trim_video_activity";
    public static final String REVERSE_VIDEO_ACTIVITY = "/yy_edit_video/reverse_activity";
    public static final String CHOOSE_ITEM_ACTIVITY = "/yy_edit_video/choose_item_activity";

    // 分组:image_editor
    public static final String EDITOR_IMAGE_ACTIVITY = "/yy_image_editor/editor_image_activity";
    /**
     * Shares group yy_image_editor with EDITOR_IMAGE_ACTIVITY.
     */
    public static final String FRAME_IMAGE_ACTIVITY = "/yy_image_editor/frame_image_activity";

    // 分组:web_screenshot
    public static final String WEB_ACTIVITY = "/yy_web_screenshot/web_activity";
    /**
     * Shares group yy_web_screenshot with WEB_ACTIVITY.
     */
    public static final String INPUT_URL_ACTIVITY = "/yy_web_screenshot/input_url_activity";

    // 分组:video_splicing
    public static final String SPLICING_VIDEO_ACTIVITY = "/video_splicing/splicing_activity";

    // 分组:picture_mosaic
    public static final String PICTURE_MOSAIC_ACTIVITY = "/yy_picture_mosaic/picture_mosaic_activity";

    // 分组：editor_layout
    public static final String MY_WORK_ACTIVITY = "/layout_module/my_work_activity";
    /**
     * The first path segment, layout_module, is the group for all six routes under this heading.
     */
    public static final String LAYOUT_EDIT_ACTIVITY = "/layout_module/edit_activity";
    public static final String LAYOUT_LINES_ACTIVITY = "/layout_module/lines_activity";
    public static final String JIGSAW_ACTIVITY = "/layout_module/jigsaw_activity";
    public static final String FILTER_ACTIVITY = "/layout_module/filter_activity";
    public static final String WORK_DETAIL_ACTIVITY = "/layout_module/work_detail_activity";

    // 分组:compress
    public static final String COMPRESS_PICTURE_ACTIVITY = "/compress/compress_picture_activity";
    /**
     * Group compress covers all nine routes from COMPRESS_PICTURE_ACTIVITY to
     * NET_VIDEO_PLAY_ACTIVITY.
     */
    public static final String VIDEO_FORMAT_ACTIVITY = "/compress/video_format_activity";
    public static final String PICTURE_FORMAT_ACTIVITY = "/compress/picture_format_activity";
    public static final String COMPRESS_VIDEO_ACTIVITY = "/compress/compress_video_activity";
    public static final String PREVIEW_RESULT_ACTIVITY = "/compress/preview_result_activity";
    public static final String VIDEO_URLS_LIST_ACTIVITY = "/compress/video_urls_list_activity";
    public static final String SELECT_MEDIA_ACTIVITY = "/compress/select_media_activity";
    public static final String SHOT_PICTURE_ACTIVITY = "/compress/shot_picture_activity";
    public static final String NET_VIDEO_PLAY_ACTIVITY = "/compress/net_video_play_activity";

    // 分组:watermark_camera
    public static final String CAMERA_ACTIVITY = "/yy_watermark_camera/camera_activity";

    // 分组:txt_trans_text
    public static final String CHOOSE_ACTIVITY = "/trans_text/choose_activity";
    /**
     * Shares group trans_text with CHOOSE_ACTIVITY, as the first path segment shows.
     */
    public static final String FOLDER_ACTIVITY = "/trans_text/folder_activity";
}

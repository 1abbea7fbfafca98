/*
 * Serializable bean of agreement texts: privacy and user protocol content, a friend tip, titles
 * and text for the protocol and authorization prompts, the agree and refuse button labels, and the
 * account-logout title and description. Every field starts as an empty string and has a plain
 * getter and setter.
 */
package com.yy.base.entity;

import java.io.Serializable;

/**
 * Implementing Serializable lets an instance be written with Java serialization, for example as a
 * Bundle or Intent extra; every field is a String, which is serializable too.
 */
public class ProtocolVo implements Serializable  {
    //隐私政策
    private String secrecyProtocol = "";
    //用户协议
    private String userProtocol = "";
    //朋友说明文案
    private String friendTip = "";
    //协议提示协议标题
    private String pactTipTitle = "";
    //用户授权提示框标题
    private String userAuthTipTitle = "";
    //用户授权提示框描述
    private String userAuthTip = "";
    //同意|取消按钮标题
    private String agreeButtonTitle = "";
    /**
     * Second label of the button pair noted above.
     */
    private String refuseButtonTitle = "";
    //注销说明标题
    private String logoutTitle = "";
    //注销说明
    private String logoutDesc = "";

    /**
     * Getters return "" rather than null unless a setter was given null, so callers can set text
     * without a null check when no setter ran.
     */
    public String getAgreeButtonTitle() {
        return agreeButtonTitle;
    }

    public void setAgreeButtonTitle(String agreeButtonTitle) {
        this.agreeButtonTitle = agreeButtonTitle;
    }

    public String getRefuseButtonTitle() {
        return refuseButtonTitle;
    }

    public void setRefuseButtonTitle(String refuseButtonTitle) {
        this.refuseButtonTitle = refuseButtonTitle;
    }

    public String getUserAuthTip() {
        return userAuthTip;
    }

    public void setUserAuthTip(String userAuthTip) {
        this.userAuthTip = userAuthTip;
    }

    public String getUserAuthTipTitle() {
        return userAuthTipTitle;
    }

    public void setUserAuthTipTitle(String userAuthTipTitle) {
        this.userAuthTipTitle = userAuthTipTitle;
    }

    public String getPactTipTitle() {
        return pactTipTitle;
    }

    public void setPactTipTitle(String pactTipTitle) {
        this.pactTipTitle = pactTipTitle;
    }

    public String getFriendTip() {
        return friendTip;
    }

    public void setFriendTip(String friendTip) {
        this.friendTip = friendTip;
    }

    public String getSecrecyProtocol() {
        return secrecyProtocol;
    }

    public void setSecrecyProtocol(String secrecyProtocol) {
        this.secrecyProtocol = secrecyProtocol;
    }

    public String getUserProtocol() {
        return userProtocol;
    }

    public void setUserProtocol(String userProtocol) {
        this.userProtocol = userProtocol;
    }

    public String getLogoutTitle() {
        return logoutTitle;
    }

    public void setLogoutTitle(String logoutTitle) {
        this.logoutTitle = logoutTitle;
    }

    public String getLogoutDesc() {
        return logoutDesc;
    }

    public void setLogoutDesc(String logoutDesc) {
        this.logoutDesc = logoutDesc;
    }
}

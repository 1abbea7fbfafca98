/*
 * Mutable bean of server-driven settings: hint and title texts for the freeze, mall and complaint
 * prompts, app ids and keys for WeChat and QQ, VIP page values, allowed pay and login types,
 * report options, a RegisterPeople value and two integer switches. Every field has a plain getter
 * and setter with no validation, so any value a setter receives, including null, is returned
 * unchanged.
 */
package com.yy.base.entity;

import java.util.List;

public class ConfigVo {
    //冻结说明
    private String freezeHint = "";
    private String content = "";
    private String title = "";
    //购买提示
    private String mallContent = "";
    private String mallTitle = "";
    //举报投诉
    private String complaintContent = "";
    private String complaintTitle = "";
    /**
     * Each paired id and secret shares one declaration; both members start null.
     */
    private String wechatAppId,wechatAppSecret;
    private String qqAppId,qqAppKey;
    //付费页面状态
    private int vipPageState;
    //拉新人数
    private int joinNum;
    //VIP返回按钮Url
    private String vipBackUrl = "";
    //VIP申请拉新权限提示
    private String vipJoinHint = "";
    //VIP申请拉新权限审核标题
    private String vipJoinTitle;
    //支付类型数组
    private List<Integer> payTypes;
    //登录类型数组
    private List<Integer> loginTypes;
    private List<SelectModel> reportType;
    private RegisterPeople registerPeople;
    /**
     * Two fields share this declaration: teenagerState, read through getTeenagerState at the end
     * of the class, and greetSwitchState. The = 0 applies only to greetSwitchState, but an int
     * field defaults to 0 anyway, so both start at 0.
     */
    private int teenagerState,greetSwitchState = 0;//青少年模式开关

    public int getGreetSwitchState() {
        return greetSwitchState;
    }

    public void setGreetSwitchState(int greetSwitchState) {
        this.greetSwitchState = greetSwitchState;
    }

    /**
     * Returns "" when never set, unlike getVipJoinTitle below, which returns null in that case.
     */
    public String getFreezeHint() {
        return freezeHint;
    }

    public String getVipJoinTitle() {
        return vipJoinTitle;
    }

    public void setVipJoinTitle(String vipJoinTitle) {
        this.vipJoinTitle = vipJoinTitle;
    }

    public void setFreezeHint(String freezeHint) {
        this.freezeHint = freezeHint;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getWechatAppId() {
        return wechatAppId;
    }

    public void setWechatAppId(String wechatAppId) {
        this.wechatAppId = wechatAppId;
    }

    public String getWechatAppSecret() {
        return wechatAppSecret;
    }

    public void setWechatAppSecret(String wechatAppSecret) {
        this.wechatAppSecret = wechatAppSecret;
    }

    public String getQqAppId() {
        return qqAppId;
    }

    public void setQqAppId(String qqAppId) {
        this.qqAppId = qqAppId;
    }

    public String getQqAppKey() {
        return qqAppKey;
    }

    public void setQqAppKey(String qqAppKey) {
        this.qqAppKey = qqAppKey;
    }

    public int getVipPageState() {
        return vipPageState;
    }

    public void setVipPageState(int vipPageState) {
        this.vipPageState = vipPageState;
    }

    public int getJoinNum() {
        return joinNum;
    }

    public void setJoinNum(int joinNum) {
        this.joinNum = joinNum;
    }

    public List<Integer> getPayTypes() {
        return payTypes;
    }

    public void setPayTypes(List<Integer> payTypes) {
        this.payTypes = payTypes;
    }

    public List<Integer> getLoginTypes() {
        return loginTypes;
    }

    public void setLoginTypes(List<Integer> loginTypes) {
        this.loginTypes = loginTypes;
    }

    public String getMallContent() {
        return mallContent;
    }

    public void setMallContent(String mallContent) {
        this.mallContent = mallContent;
    }

    public String getMallTitle() {
        return mallTitle;
    }

    public void setMallTitle(String mallTitle) {
        this.mallTitle = mallTitle;
    }

    /**
     * Holds SelectModel entries, or null if never set.
     */
    public List<SelectModel> getReportType() {
        return reportType;
    }

    public void setReportType(List<SelectModel> reportType) {
        this.reportType = reportType;
    }

    public String getComplaintContent() {
        return complaintContent;
    }

    public void setComplaintContent(String complaintContent) {
        this.complaintContent = complaintContent;
    }

    public String getComplaintTitle() {
        return complaintTitle;
    }

    public void setComplaintTitle(String complaintTitle) {
        this.complaintTitle = complaintTitle;
    }

    public RegisterPeople getRegisterPeople() {
        return registerPeople;
    }

    public void setRegisterPeople(RegisterPeople registerPeople) {
        this.registerPeople = registerPeople;
    }

    public String getVipBackUrl() {
        return vipBackUrl;
    }

    public void setVipBackUrl(String vipBackUrl) {
        this.vipBackUrl = vipBackUrl;
    }

    public String getVipJoinHint() {
        return vipJoinHint;
    }

    public void setVipJoinHint(String vipJoinHint) {
        this.vipJoinHint = vipJoinHint;
    }

    public int getTeenagerState() {
        return teenagerState;
    }

    public void setTeenagerState(int teenagerState) {
        this.teenagerState = teenagerState;
    }
}

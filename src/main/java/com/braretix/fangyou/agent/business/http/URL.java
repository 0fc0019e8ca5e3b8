/*
 * Holds API endpoint constants; most are paths starting with "/", with a short description beside
 * each one.
 */
package com.braretix.fangyou.agent.business.http;

/**
 * 接口地址
 */
public class URL {

    public static final String ACTIVITY = "/op/release/manage/advertising/app";//首页活动
    public static final String BANNER = "/op/release/manage/banner/app";//首页banner
    /**
     * VERSION and VERSION_INFO hold the same path.
     */
    public static final String VERSION = "/data-dict/android/version-info";//版本信息api
    public static final String USER_ME = "/users/me";//获取当前用户信息
    public static final String SCORE_INFO = "/point-mall/info";//积分商城信息
    public static final String VERSION_INFO = "/data-dict/android/version-info";//检查更新
    public static final String COUNT_FANG = "/merchant/follows/me/count";//自己房客户数
    public static final String COUNT_KE = "/merchant/inquiries/me/statistics";//自己存客宝客户数
    public static final String PERMISSION_ME = "/merchant/rms/permission/me";//获取我拥有的按钮权限
    /**
     * Uses the same description as PERMISSION_ME but points at the inquiries configs path.
     */
    public static final String PERMISSION_KE = "/merchant/inquiries/configs";//获取我拥有的按钮权限
    public static final String GYDICT = "/net-property/gold/condition";//供源字典
    public static final String KEYS = "/data-dict/rms/keys";//角色
    public static final String SOURCES = "/net-property/sources";//来源字典
    /**
     * 是否强制沟通
     */
    public static final String IS_FORCE_TRACE_FANG = "/merchant/follows/is-force-trace";
    /**
     * 是否强制沟通
     */
    public static final String IS_FORCE_TRACE_KE = "/merchant/inquiries/is-force-trace";
    /**
     * 新楼盘版本banner
     */
    public static final String NEWLP_BANNER = "/op/release/manage/banner/app_new";
    /**
     * 新楼盘版本banner
     */
    public static final String NEWLP_BANNER_ANON = "/op/release/manage/banner-city/";

    /**
     * Each "_ANON" constant mirrors the path above it under "estate-anon" instead of "estate".
     */
    public static final String NEWLP_CHANNEL = "/newhouse/estate/menus";
    public static final String NEWLP_CHANNEL_ANON = "/newhouse/estate-anon/menus";
    public static final String NEWLP_RECO = "/newhouse/estate/recommended-estate-list";
    public static final String NEWLP_RECO_ANON = "/newhouse/estate-anon/recommended-estate-list";



    /*积分*/
    public static final String PROMOTIONALS = "/point-mall/promote/promotionals";//新加推广信息
    public static final String REWARD = "/point-mall/promote/reward";//领取奖励

    //刮奖次数
    public static final String GUA_JIANG_COUNT="/point-mall/event/status";//刮奖活动

    //分享
    public static final String SHARE_CONFIG="/merchant/sharing/rms/config";//分享配置

    /**
     * Unlike the other entries, this one is a full absolute URL rather than a path.
     */
    public static final String DRAW_CONFIG="https://static.example/client/hxt.json";//抽奖配置
}

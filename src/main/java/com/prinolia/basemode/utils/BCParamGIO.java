/*
 * Holds a flat set of public static String fields, each mapping a Chinese field name to a fixed
 * lowercase identifier string, grouped by banner comments into sections for the home page, new and
 * second-hand listings, rentals, buyer and renter clients, work, shortcuts, network listings,
 * login, points mall and another tool. There are no methods, no instance state and no order of
 * calls: a caller names a field, such as BCParamGIO.二手房_搜索_0828_安卓, and passes its string value
 * on. Because every field is static and not final, all callers in the process share one copy of
 * each value, and an assignment anywhere is seen by every later read. Two spellings are in use:
 * most values end in "_android", while the fields in the sections headed 公盘MLS and 公司SAAS end in
 * "_Andriod", and the share-channel values begin with "Android_". Any code that compares or groups
 * these strings by prefix or suffix has to allow for all three forms.
 */
package com.prinolia.basemode.utils;

/**
 * The class declares no constructor, so Java gives it the default public one, but an instance
 * carries no data because every member is static. Read the fields through the class name. Since
 * the fields are not final, they are not compile-time constants. The compiler cannot inline their
 * values into other classes, and they cannot be used as case labels in a switch. A value changed
 * here therefore reaches every caller on the next run without recompiling them, as long as each
 * caller reads the field rather than copying the literal. Every value in the class is a distinct
 * string, so a lookup from value back to field is unambiguous. Adding a field that repeats an
 * existing value would end that.
 */
public class BCParamGIO {

    /**
     * 消息推送
     */
    public static String 公盘_消息_点击量统计 = "mls_push_click_android";

    /**
     * 社交化 分享渠道点击
     */
    public static String Android_微信好友="Android_WeChat_Contacts";
    public static String Android_朋友圈="Android_WeChat_Discover";
    /**
     * Holds "Android_QQ_Contacts". It follows the same "Android_" plus channel plus target pattern
     * as the WeChat pair above, with "Contacts" paired with the QQ-space field on the next line,
     * just as the WeChat contacts field is paired with the 朋友圈 field. Keeping that pairing makes
     * the channel the middle token and the target the last token in each of these four values, so
     * splitting on underscores gives three parts in each case.
     */
    public static String Android_QQ="Android_QQ_Contacts";
    /**
     * Holds "Android_QQ_Zone", the second QQ target. Splitting on underscores gives three tokens
     * here, "Android", "QQ" and "Zone", the same count as the two WeChat values and the QQ
     * contacts value. That regularity holds only for these four fields: the Weibo value on the
     * next line has two tokens, and so do the two values on the lines after it.
     */
    public static String Android_QQ空间="Android_QQ_Zone";
    /**
     * Holds "Android_Weibo", which names only the channel and has no target token. It is the first
     * of three two-token values in this group, so code that expects a third underscore-separated
     * part, as in the four values above, would find none here. That code would need to handle the
     * missing index, for example with a length check after a split.
     */
    public static String Android_微博="Android_Weibo";
    /**
     * Holds "Android_Poster". Unlike the channels above, its field name, 海报分享, describes a share
     * format rather than a third-party app, yet it sits in the same group and uses the same
     * "Android_" prefix. A caller that builds a list of app channels from these fields would have
     * to leave this one and the long-picture field on the next line out by hand, since nothing in
     * the strings marks them as different.
     */
    public static String Android_海报分享="Android_Poster";
    /**
     * Holds "Android_LongPicture", the last of the seven share values and, with the poster field
     * above, one of two format-style entries. It is the only value in the group with an internal
     * capital after the first letter of a word, "LongPicture", so any case-sensitive comparison
     * must match it exactly. The section that follows begins a separate group whose values are all
     * lowercase and end in "_android".
     */
    public static String Android_长图分享="Android_LongPicture";

    /**-----------------------------------------首页------------------------------------------*/

    /**
     * 首页_我的店铺_0828
     */
    public static String 首页_我的店铺_0828_安卓= "home_myshop_android";

    /**
     * 首页_户型图绘制_0828
     */
    public static String 首页_户型图绘制_0828_安卓= "home_real_size_android";

    /**
     * 首页_房友学院_0828
     */
    public static String 首页_房友学院_0828_安卓= "home_fangyoucollege_android";

    /**
     * 首页_房源共享圈_0828
     */
    public static String 首页_房源共享圈_0828_安卓= "home_sharingroom_android";

    /**
     * 首页_房贷计算器_0828
     */
    public static String 首页_房贷计算器_0828_安卓= "home_calculator_android";

    /**
     * 首页_积分商城_0828
     */
    public static String 首页_积分商城_0828_安卓= "home_integral_mall_android";

    /**
     * 首页_网络房源_0828
     */
    public static String 首页_网络房源_0828_安卓= "home_network_source_android";

    /**
     * 首页_软文营销_0828
     */
    public static String 首页_软文营销_0828_安卓= "home_article_marketing_android";

    /**
     * 首页_黄金眼_0828
     */
    public static String 首页_黄金眼_0828_安卓= "home_goldeneye_android";

    /**-----------------------------------------新房------------------------------------------*/

    /**
     * 新房列表_区域筛选_0301
     */
    public static String 新房列表_区域筛选_0301_安卓= "newhouse_list_regionscreen_android";

    /**
     * 新房列表_售价筛选_0301
     */
    public static String 新房列表_售价筛选_0301_安卓= "newhouse_list_pricescreen_android";

    /**
     * 新房列表_户型筛选_0301
     */
    public static String 新房列表_户型筛选_0301_安卓= "newhouse_list_housetypescreen_android";

    /**
     * 新房列表_更多筛选_0301
     */
    public static String 新房列表_更多筛选_0301_安卓= "newhouse_list_morescreen_android";


    /**-----------------------------------------二手房------------------------------------------*/

    /**
     * 二手房_房源列表_190313
     */
    public static String 二手房_房源列表_190313_安卓= "secondhouse_list_android";

    /**
     * 二手房_搜索_0828
     */
    public static String 二手房_搜索_0828_安卓= "secondhouse_list_search_android";


    /**
     * 二手房列表_区域筛选_0301
     */
    public static String 二手房列表_区域筛选_0301_安卓= "secondhouse_list_regionscreen_android";

    /**
     * 二手房列表_售价筛选_0301
     */
    public static String 二手房列表_售价筛选_0301_安卓= "secondhouse_list_pricescreen_android";

    /**
     * 二手房列表_户型筛选_0301
     */
    public static String 二手房列表_户型筛选_0301_安卓= "secondhouse_list_housetypescreen_android";

    /**
     * 二手房列表_更多筛选_0301
     */
    public static String 二手房列表_更多筛选_0301_安卓= "secondhouse_list_morescreen_android";

    /**
     * 二手房_房源详情_关注_0828
     */
    public static String 二手房_房源详情_关注_0828_安卓= "second_house_follow_android";

    /**
     * 二手房_房源详情_分享_0828
     */
    public static String 二手房_房源详情_分享_0828_安卓= "second_house_share_android";

    /**
     * 二手房_房源详情_更多菜单_移出我的店铺_0828
     */
    public static String 二手房_房源详情_更多菜单_移出我的店铺_0828_安卓= "second_house_removemyshop_android";

    /**
     * 二手房_房源详情_更多菜单_加入我的店铺_0828
     */
    public static String 二手房_房源详情_更多菜单_加入我的店铺_0828_安卓= "second_house_joinmyshop_android";

    /**
     * 二手房_房源详情_更多菜单_核销_0828
     */
    public static String 二手房_房源详情_更多菜单_核销_0828_安卓= "second_house_writeoff_android";

    /**
     * 二手房_房源详情_更多菜单_改特殊_0828
     */
    public static String 二手房_房源详情_更多菜单_改特殊_0828_安卓= "second_house_special_android";

    /**
     * 二手房_房源详情_更多菜单_改有效_0828
     */
    public static String 二手房_房源详情_更多菜单_改有效_0828_安卓= "second_house_effective_android";

    /**
     * 二手房_房源详情_更多菜单_改预订_0828
     */
    public static String 二手房_房源详情_更多菜单_改预订_0828_安卓= "second_house_reserve_android";

    /**
     * 二手房_房源详情_更多菜单_修改房源信息_0828
     */
    public static String 二手房_房源详情_更多菜单_修改房源信息_0828_安卓= "second_house_modify_android";

    /**
     * 二手房_房源详情_更多菜单_领取_0828
     */
    public static String 二手房_房源详情_更多菜单_领取_0828_安卓= "second_house_receive_android";

    /**
     * 二手房_房源详情_联系归属人_0828
     */
    public static String 二手房_房源详情_联系归属人_0828_安卓= "second_house_associate_attribution_android";

    /**
     * 二手房_房源详情_联系业主_0828
     */
    public static String 二手房_房源详情_联系业主_0828_安卓= "second_house_contact_owner_android";

    /**
     * 二手房_房源详情_查看小区在售房源_0828
     */
    public static String 二手房_房源详情_查看小区在售房源_0828_安卓= "second_house_view_community_android";

    /**
     * 二手房_房源详情_查看地址_0828
     */
    public static String 二手房_房源详情_查看地址_0828_安卓= "second_house_look_address_android";

    /**
     * 二手房_房源详情_带看记录_0828
     */
    public static String 二手房_房源详情_带看记录_0828_安卓= "second_house_takelook_android";

    /**
     * 二手房_房源详情_带看切换栏_0828
     */
    public static String 二手房_房源详情_带看切换栏_0828_安卓= "second_house_takelook_switch_android";

    /**
     * 二手房_房源详情_查看全部带看记录_0828
     */
    public static String 二手房_房源详情_查看全部带看记录_0828_安卓= "second_house_all_takelook_android";

    /**
     * 二手房_房源详情_录入跟进_0828
     */
    public static String 二手房_房源详情_录入跟进_0828_安卓= "second_house_add_followup_android";

    /**
     * 二手房_房源详情_查看全部有效跟进记录_0828
     */
    public static String 二手房_房源详情_查看全部有效跟进记录_0828_安卓= "second_house_effectivelist_android";

    /**
     * 二手房_房源详情_查看全部跟进记录_0828
     */
    public static String 二手房_房源详情_查看全部跟进记录_0828_安卓= "second_house_alllist_android";

    /**
     * 二手房_房源详情_详情切换栏_0828
     */
    public static String 二手房_房源详情_详情切换栏_0828_安卓= "second_house_details_switch_android";

    /**
     * 二手房_房源详情_跟进切换栏_0828
     */
    public static String 二手房_房源详情_跟进切换栏_0828_安卓= "second_house_followup_switch_android";

    /**
     * 二手房_房源详情_跟进记录全部切换栏_0828
     */
    public static String 二手房_房源详情_跟进记录全部切换栏_0828_安卓= "second_house_allfollowup_switch_android";

    /**
     * 二手房_房源详情_跟进记录有效切换栏_0828
     */
    public static String 二手房_房源详情_跟进记录有效切换栏_0828_安卓= "second_house_effectivefollowup_switch_android";

    /**
     * 二手房_新增_0828
     */
    public static String 二手房_新增_0828_安卓= "secondhouse_list_add_android";

    /**
     * 新增二手房_保存_0828
     */
    public static String 新增二手房_保存_0828_安卓= "add_secondhouse_hold_android";


    /**-----------------------------------------租房------------------------------------------*/

    /**
     * 租房_房源列表_190313
     */
    public static String 租房_房源列表_190313_安卓= "renting_list_android";

    /**
     * 租房_搜索_0828
     */
    public static String 租房_搜索_0828_安卓= "renting_list_search_android";


    /**
     * 租房列表_区域筛选_0301
     */
    public static String 租房列表_区域筛选_0301_安卓= "renting_list_regionscreen_android";

    /**
     * 租房列表_租价筛选_0301
     */
    public static String 租房列表_租价筛选_0301_安卓= "renting_list_rentcreen_android";

    /**
     * 租房列表_户型筛选_0301
     */
    public static String 租房列表_户型筛选_0301_安卓= "renting_list_housetypescreen_android";

    /**
     * 租房列表_更多筛选_0301
     */
    public static String 租房列表_更多筛选_0301_安卓= "renting_list_morescreen_android";

    /**
     * 租房_房源详情_关注_0828
     */
    public static String 租房_房源详情_关注_0828_安卓= "renting_follow_android";

    /**
     * 租房_房源详情_分享_0828
     */
    public static String 租房_房源详情_分享_0828_安卓= "renting_house_share_android";

    /**
     * 租房_房源详情_更多菜单_移出我的店铺_0828
     */
    public static String 租房_房源详情_更多菜单_移出我的店铺_0828_安卓= "renting_removemyshop_android";

    /**
     * 租房_房源详情_更多菜单_加入我的店铺_0828
     */
    public static String 租房_房源详情_更多菜单_加入我的店铺_0828_安卓= "renting_joinmyshop_android";

    /**
     * 租房_房源详情_更多菜单_核销_0828
     */
    public static String 租房_房源详情_更多菜单_核销_0828_安卓= "renting_writeoff_android";

    /**
     * 租房_房源详情_更多菜单_改特殊_0828
     */
    public static String 租房_房源详情_更多菜单_改特殊_0828_安卓= "renting_special_android";

    /**
     * 租房_房源详情_更多菜单_改有效_0828
     */
    public static String 租房_房源详情_更多菜单_改有效_0828_安卓= "renting_effective_android";

    /**
     * 租房_房源详情_更多菜单_改预订_0828
     */
    public static String 租房_房源详情_更多菜单_改预订_0828_安卓= "renting_reserve_android";

    /**
     * 租房_房源详情_更多菜单_修改房源信息_0828
     */
    public static String 租房_房源详情_更多菜单_修改房源信息_0828_安卓= "renting_modify_android";

    /**
     * 租房_房源详情_更多菜单_领取_0828
     */
    public static String 租房_房源详情_更多菜单_领取_0828_安卓= "renting_receive_android";

    /**
     * 租房_房源详情_联系归属人_0828
     */
    public static String 租房_房源详情_联系归属人_0828_安卓= "renting_associate_attribution_android";

    /**
     * 租房_房源详情_联系业主_0828
     */
    public static String 租房_房源详情_联系业主_0828_安卓= "renting_contact_owner_android";

    /**
     * 租房_房源详情_查看小区在租房源_0828
     */
    public static String 租房_房源详情_查看小区在租房源_0828_安卓= "renting_view_community_android";

    /**
     * 租房_房源详情_查看地址_0828
     */
    public static String 租房_房源详情_查看地址_0828_安卓= "renting_look_address_android";

    /**
     * 租房_房源详情_带看记录_0828
     */
    public static String 租房_房源详情_带看记录_0828_安卓= "renting_takelook_android";

    /**
     * 租房_房源详情_带看切换栏_0828
     */
    public static String 租房_房源详情_带看切换栏_0828_安卓= "renting_takelook_switch_android";

    /**
     * 租房_房源详情_查看全部带看记录_0828
     */
    public static String 租房_房源详情_查看全部带看记录_0828_安卓= "renting_all_takelook_android";

    /**
     * 租房_房源详情_录入跟进_0828
     */
    public static String 租房_房源详情_录入跟进_0828_安卓= "renting_add_followup_android";

    /**
     * 租房_房源详情_查看全部有效跟进记录_0828
     */
    public static String 租房_房源详情_查看全部有效跟进记录_0828_安卓= "renting_effectivelist_android";

    /**
     * 租房_房源详情_查看全部跟进记录_0828
     */
    public static String 租房_房源详情_查看全部跟进记录_0828_安卓= "renting_alllist_android";

    /**
     * 租房_房源详情_详情切换栏_0828
     */
    public static String 租房_房源详情_详情切换栏_0828_安卓= "renting_details_switch_android";

    /**
     * 租房_房源详情_跟进切换栏_0828
     */
    public static String 租房_房源详情_跟进切换栏_0828_安卓= "renting_followup_switch_android";

    /**
     * 租房_房源详情_跟进记录全部切换栏_0828
     */
    public static String 租房_房源详情_跟进记录全部切换栏_0828_安卓= "renting_allfollowup_switch_android";

    /**
     * 租房_房源详情_跟进记录有效切换栏_0828
     */
    public static String 租房_房源详情_跟进记录有效切换栏_0828_安卓= "renting_effectivefollowup_switch_android";

    /**
     * 租房_新增_0828
     */
    public static String 租房_新增_0828_安卓= "renting_list_add_android";

    /**
     * 新增租房_保存_0828
     */
    public static String 新增租房_保存_0828_安卓= "add_renting_hold_android";

    /**-----------------------------------------客源--买房客----------------------------------*/

    /**
     * 买房客_客源列表_190313
     */
    public static String 买房客_客源列表_190313_安卓= "buyhouse_customer_list_android";

    /**
     * 客源_买房客_区域筛选_0301
     */
    public static String 客源_买房客_区域筛选_0301_安卓= "buyhouse_customer_regionscreen_android";

    /**
     * 客源_买房客_预算筛选_0301
     */
    public static String 客源_买房客_预算筛选_0301_安卓= "buyhouse_customer_budgetscreen_android";

    /**
     * 客源_买房客_户型筛选_0301
     */
    public static String 客源_买房客_户型筛选_0301_安卓= "buyhouse_customer_housetypescreen_android";

    /**
     * 客源_买房客_更多筛选_0301
     */
    public static String 客源_买房客_更多筛选_0301_安卓= "buyhouse_customer_morescreen_android";

    /**
     * 买房客详情_关注_0828
     */
    public static String 买房客详情_关注_0828_安卓= "buyhouse_customer_follow_android";

    /**
     * 买房客详情_更多菜单_修改客源信息_0828
     */
    public static String 买房客详情_更多菜单_修改客源信息_0828_安卓= "buyhouse_customer_modify_android";

    /**
     * 买房客详情_更多菜单_删除_0828
     */
    public static String 买房客详情_更多菜单_删除_0828_安卓= "buyhouse_customer_del_android";

    /**
     * 买房客详情_更多菜单_更换公共池_0828
     */
    public static String 买房客详情_更多菜单_更换公共池_0828_安卓= "buyhouse_customer_replace_android";

    /**
     * 买房客详情_更多菜单_核销_0828
     */
    public static String 买房客详情_更多菜单_核销_0828_安卓= "buyhouse_customer_writeoff_android";

    /**
     * 买房客详情_更多菜单_领取_0828
     */
    public static String 买房客详情_更多菜单_领取_0828_安卓= "buyhouse_customer_receive_android";

    /**
     * 买房客详情_联系归属人_0828
     */
    public static String 买房客详情_联系归属人_0828_安卓= "buyhouse_customer_associate_attribution_android";

    /**
     * 买房客详情_联系客户_0828
     */
    public static String 买房客详情_联系客户_0828_安卓= "buyhouse_customer_contact_customer_android";

    /**
     * 买房客详情_带看记录_0828
     */
    public static String 买房客详情_带看记录_0828_安卓= "buyhouse_customer_takelook_android";

    /**
     * 买房客详情_带看切换栏_0828
     */
    public static String 买房客详情_带看切换栏_0828_安卓= "buyhouse_customer_takelook_switch_android";

    /**
     * 买房客详情_录入带看_0828
     */
    public static String 买房客详情_录入带看_0828_安卓= "buyhouse_customer_add_takelook_android";

    /**
     * 买房客详情_查看全部带看记录_0828
     */
    public static String 买房客详情_查看全部带看记录_0828_安卓= "buyhouse_customer_all_takelook_android";

    /**
     * 买房客详情_录入跟进_0828
     */
    public static String 买房客详情_录入跟进_0828_安卓= "buyhouse_customer_add_followup_android";

    /**
     * 买房客详情_查看全部有效跟进记录_0828
     */
    public static String 买房客详情_查看全部有效跟进记录_0828_安卓= "buyhouse_customer_effectivelist_android";

    /**
     * 买房客详情_查看全部跟进记录_0828
     */
    public static String 买房客详情_查看全部跟进记录_0828_安卓= "buyhouse_customer_alllist_android";

    /**
     * 买房客详情_详情切换栏_0828
     */
    public static String 买房客详情_详情切换栏_0828_安卓= "buyhouse_customer_details_switch_android";

    /**
     * 买房客详情_跟进切换栏_0828
     */
    public static String 买房客详情_跟进切换栏_0828_安卓= "buyhouse_customer_followup_switch_android";

    /**
     * 新增买房客_保存_0828
     */
    public static String 新增买房客_保存_0828_安卓= "add_buyhouse_customer_hold_android";


    /**-----------------------------------------客源--租房客----------------------------------*/

    /**
     * 租房客_客源列表_190313
     */
    public static String 租房客_客源列表_190313_安卓= "renting_customer_list_android";

    /**
     * 客源_租房客_区域筛选_0301
     */
    public static String 客源_租房客_区域筛选_0301_安卓= "renting_customer_regionscreen_android";

    /**
     * 客源_租房客_预算筛选_0301
     */
    public static String 客源_租房客_预算筛选_0301_安卓= "renting_customer_budgetscreen_android";

    /**
     * 客源_租房客_户型筛选_0301
     */
    public static String 客源_租房客_户型筛选_0301_安卓= "renting_customer_housetypescreen_android";

    /**
     * 客源_租房客_更多筛选_0301
     */
    public static String 客源_租房客_更多筛选_0301_安卓= "renting_customer_morescreen_android";

    /**
     * 租房客详情_关注_0828
     */
    public static String 租房客详情_关注_0828_安卓= "renting_customer_follow_android";

    /**
     * 租房客详情_更多菜单_修改客源信息_0828
     */
    public static String 租房客详情_更多菜单_修改客源信息_0828_安卓= "renting_customer_modify_android";

    /**
     * 租房客详情_更多菜单_删除_0828
     */
    public static String 租房客详情_更多菜单_删除_0828_安卓= "renting_customer_del_android";

    /**
     * 租房客详情_更多菜单_更换公共池_0828
     */
    public static String 租房客详情_更多菜单_更换公共池_0828_安卓= "renting_customer_replace_android";

    /**
     * 租房客详情_更多菜单_核销_0828
     */
    public static String 租房客详情_更多菜单_核销_0828_安卓= "renting_customer_writeoff_android";

    /**
     * 租房客详情_更多菜单_领取_0828
     */
    public static String 租房客详情_更多菜单_领取_0828_安卓= "renting_customer_receive_android";

    /**
     * 租房客详情_联系归属人_0828
     */
    public static String 租房客详情_联系归属人_0828_安卓= "renting_customer_associate_attribution_android";

    /**
     * 租房客详情_联系客户_0828
     */
    public static String 租房客详情_联系客户_0828_安卓= "renting_customer_contact_customer_android";

    /**
     * 租房客详情_带看记录_0828
     */
    public static String 租房客详情_带看记录_0828_安卓= "renting_customer_takelook_android";

    /**
     * 租房客详情_带看切换栏_0828
     */
    public static String 租房客详情_带看切换栏_0828_安卓= "renting_customer_takelook_switch_android";

    /**
     * 租房客详情_录入带看_0828
     */
    public static String 租房客详情_录入带看_0828_安卓= "renting_customer_add_takelook_android";

    /**
     * 租房客详情_查看全部带看记录_0828
     */
    public static String 租房客详情_查看全部带看记录_0828_安卓= "renting_customer_all_takelook_android";

    /**
     * 租房客详情_录入跟进_0828
     */
    public static String 租房客详情_录入跟进_0828_安卓= "renting_customer_add_followup_android";

    /**
     * 租房客详情_查看全部有效跟进记录_0828
     */
    public static String 租房客详情_查看全部有效跟进记录_0828_安卓= "renting_customer_effectivelist_android";

    /**
     * 租房客详情_查看全部跟进记录_0828
     */
    public static String 租房客详情_查看全部跟进记录_0828_安卓= "renting_customer_alllist_android";

    /**
     * 租房客详情_详情切换栏_0828
     */
    public static String 租房客详情_详情切换栏_0828_安卓= "renting_customer_details_switch_android";

    /**
     * 租房客详情_跟进切换栏_0828
     */
    public static String 租房客详情_跟进切换栏_0828_安卓= "renting_customer_followup_switch_android";


    /**
     * 新增租房客_保存_0828
     */
    public static String 新增租房客_保存_0828_安卓= "add_renting_customer_hold_android";


    /**-----------------------------------------工作----------------------------------*/
    /**
     * 工作_二手房_我的关注_0828
     */
    public static String 工作_二手房_我的关注_0828_安卓= "work_secondhouse_myfollow_android";

    /**
     * 工作_二手房_我的跟进_0828
     */
    public static String 工作_二手房_我的跟进_0828_安卓= "work_secondhouse_myfollowup_android";

    /**
     * 工作_二手房_我的新增_0828
     */
    public static String 工作_二手房_我的新增_0828_安卓= "work_secondhouse_myadd_android";

    /**
     * 工作_二手房_主营小区_0828
     */
    public static String 工作_二手房_主营小区_0828_安卓= "work_secondhouse_mymain_android";



    /**
     * 工作_租房_我的关注_0828
     */
    public static String 工作_租房_我的关注_0828_安卓= "work_renting_myfollow_android";

    /**
     * 工作_租房_我的跟进_0828
     */
    public static String 工作_租房_我的跟进_0828_安卓= "work_renting_myfollowup_android";

    /**
     * 工作_租房_我的新增_0828
     */
    public static String 工作_租房_我的新增_0828_安卓= "work_renting_myadd_android";

    /**
     * 工作_租房_主营小区_0828
     */
    public static String 工作_租房_主营小区_0828_安卓= "work_renting_mymain_android";


    /**
     * 工作_客源_我的关注_0828
     */
    public static String 工作_客源_我的关注_0828_安卓= "work_customer_myfollow_android";

    /**
     * 工作_客源_我的带看_0828
     */
    public static String 工作_客源_我的带看_0828_安卓= "work_customer_mytakelook_android";

    /**
     * 工作_客源_我的新增_0828
     */
    public static String 工作_客源_我的新增_0828_安卓= "work_customer_myadd_android";

    /**
     * 工作_客源_我的跟进_0828
     */
    public static String 工作_客源_我的跟进_0828_安卓= "work_customer_myfollowup_android";


    /**-----------------------------------------快捷方式----------------------------------*/
    /**
     * 我的店铺_分享_0313
     */
    public static String 我的店铺_分享_0313_安卓= "mystore_share_android";

    /**
     * 软文营销_预览_分享_0313
     */
    public static String 软文营销_预览_分享_0313_安卓= "article_share_android";

    /**-----------------------------------------网络房源----------------------------------*/

    /**
     * 网络房源_二手房列表_190313
     */
    public static String 网络房源_二手房列表_190313_安卓= "network_source_secondhouse_list_android";

    /**
     * 网络房源_二手房_区域筛选_0301
     */
    public static String 网络房源_二手房_区域筛选_0301_安卓= "network_secondhouse_regionscreen_android";

    /**
     * 网络房源_二手房_售价筛选_0301
     */
    public static String 网络房源_二手房_售价筛选_0301_安卓= "network_secondhouse_pricescreen_android";

    /**
     * 网络房源_二手房_户型筛选_0301
     */
    public static String 网络房源_二手房_户型筛选_0301_安卓= "network_secondhouse_housetypescreen_android";

    /**
     * 网络房源_二手房_更多筛选_0301
     */
    public static String 网络房源_二手房_更多筛选_0301_安卓= "network_secondhouse_morescreen_android";

    /**
     * 网络房源_租房列表_190313
     */
    public static String 网络房源_租房列表_190313_安卓= "network_source_renting_list_android";

    /**
     * 网络房源_租房_区域筛选_0301
     */
    public static String 网络房源_租房_区域筛选_0301_安卓= "network_renting_regionscreen_android";

    /**
     * 网络房源_租房_租价筛选_0301
     */
    public static String 网络房源_租房__租价筛选_0301_安卓= "network_renting_rentcreen_android";

    /**
     * 网络房源_租房_户型筛选_0301
     */
    public static String 网络房源_租房_户型筛选_0301_安卓= "network_renting_housetypescreen_android";

    /**
     * 网络房源_租房_更多筛选_0301
     */
    public static String 网络房源_租房_更多筛选_0301_安卓= "network_renting_morescreen_android";


    /**-----------------------------------------房友--公盘MLS----------------------------------*/

    /**
     * 新增买卖房源_公盘MLS_Andriod
     */
    public static String 新增买卖房源_公盘MLS_Andriod = "xinzengfangyuan_MLS_Andriod";
    /**
     * 新增买卖跟进_公盘MLS_Andriod
     */
    public static String 新增买卖跟进_公盘MLS_Andriod = "xinzenggenjin_MLS_Andriod";

    /**-----------------------------------------房友--公司SAAS----------------------------------*/


    /**
     * 新增租赁跟进_Andriod
     */
    public static String 新增租赁跟进_Andriod = "xinzenggenjin_rent_Andriod";
    /**
     * 新增租赁房源_Andriod
     */
    public static String 新增租赁房源_Andriod = "xinzengfangyuan_rent_Andriod";
    /**
     * 新增客源_租赁_Andriod
     */
    public static String 新增客源_租赁_Andriod = "xinzengkeyuan_rent_Andriod";
    /**
     * 新增客源_买卖_Andriod
     */
    public static String 新增客源_买卖_Andriod = "xinzengkeyuan_sell_Andriod";
    /**
     * 新增客源跟进_租赁_Andriod
     */
    public static String 新增客源跟进_租赁_Andriod = "xinzengkeyuangj_rent_Andriod";
    /**
     * 新增客源跟进_买卖_Andriod
     */
    public static String 新增客源跟进_买卖_Andriod = "xinzengkeyuangj_sell_Andriod";
    /**
     * 新增买卖跟进_公司SAAS_Andriod
     */
    public static String 新增买卖跟进_公司SAAS_Andriod = "xinzenggenjin_SAAS_Andriod";
    /**
     * 新增买卖房源_公司SAAS_Andriod
     */
    public static String 新增买卖房源_公司SAAS_Andriod = "xinzengfangyuan_SAAS_Andriod";


    /**-----------------------------------------登录----------------------------------*/

    /**
     * 登录_新房分销项目_选择城市_热门城市选项_0828
     */
    public static String 登录_新房分销项目_选择城市_热门城市选项_0828_安卓= "signin_choose_city_hotcity_android";

    /**
     * 登录_新房分销项目_选择城市_城市列表选项_0828
     */
    public static String 登录_新房分销项目_选择城市_城市列表选项_0828_安卓= "signin_choose_city_citylist_android";


    /**-----------------------------------------积分商城----------------------------------*/

    /**
     * 积分商城_我的订单_待发货切换栏_0828
     */
    public static String 积分商城_我的订单_待发货切换栏_0828_安卓= "integral_pending_delivery_android";

    /**
     * 积分商城_我的订单_已发货切换栏_0828
     */
    public static String 积分商城_我的订单_已发货切换栏_0828_安卓= "integral_already_shipped_android";


    /**-----------------------------------------简单美房----------------------------------*/

    /**
     * 简单美房_唤起房友APP_190420
     */
    public static String 简单美房_唤起房友APP_190420_安卓= "jiandanmeifang_tofangyou_android";


    /**-----------------------------------------黄金眼----------------------------------*/



    /**
     * 黄金眼_公司结果_房源列表_排序筛选_0426
     */
    public static String 黄金眼_公司结果_房源列表_排序筛选_0426_安卓= "goldeneye_resourceslist_sortscreen_android";

    /**
     * 黄金眼_公司结果_房源列表_售价筛选_0426
     */
    public static String 黄金眼_公司结果_房源列表_售价筛选_0426_安卓= "goldeneye_resourceslist_pricescreen_android";

    /**
     * 黄金眼_公司结果_房源列表_户型筛选_0426
     */
    public static String 黄金眼_公司结果_房源列表_户型筛选_0426_安卓= "goldeneye_resourceslist_housetypescreen_android";


    /**
     * 黄金眼_公司结果_房源列表_面积筛选_0426
     */
    public static String 黄金眼_公司结果_房源列表_面积筛选_0426_安卓= "goldeneye_resourceslist_acreagescreen_android";

}

/*
 * Holds the route path strings used under the "/app/" prefix as public compile-time constants, so
 * callers refer to a named field instead of repeating the literal. Every value here begins with
 * "/app/" except act_base_hint, which begins with "/base/". The class has no state and no methods.
 * Each field is a static final String set from a literal, so the Java compiler copies its value
 * into every class that reads it, and a changed value reaches those classes only after they are
 * recompiled.
 */
package com.prinolia.basemode.config;

public class AppArouterParams {
    /**
     * This value has a single lower-case, underscore-separated segment after "/app/", unlike the
     * CamelCase names on the following lines. Both styles occur throughout the class, so a path
     * cannot be rebuilt from its constant name alone.
     */
    public final static String picture_activity_video_play = "/app/picture_activity_video_play";
    public final static String act_TabsFangMergeAct = "/app/TabsFangMergeAct";
    public final static String act_AccurateSearchActivity = "/app/AccurateSearchActivity";
    public final static String act_RelationSingleListActivity = "/app/RelationSingleListActivity";
    public final static String act_RelationDetailsActivity = "/app/RelationDetailsActivity";
    public final static String act_AccreditDetailsActivity = "/app/AccreditDetailsActivity";
    public final static String act_AccreditListActivity = "/app/AccreditListActivity";
    public final static String act_RelationActivity = "/app/RelationActivity";
    public final static String act_NewShopManagerActivity = "/app/NewShopManagerActivity";
    public final static String act_NewShopDragActivity = "/app/NewShopDragActivity";
    public final static String act_GuideDetailActivity = "/app/GuideDetailActivity";
    public final static String act_FollowFangKeActivity = "/app/FollowFangKeActivity";
    public final static String act_FangListActivity = "/app/FangListActivity";
    /**
     * The name puts Fang before Accurate, but the value is "/app/AccurateFangListActivity"; take
     * the value from this constant rather than deriving it from the name.
     */
    public final static String act_FangAccurateListActivity = "/app/AccurateFangListActivity";
    public final static String act_NewShopActivity = "/app/NewShopActivity";
    public final static String act_NewShopAllHouseActivity = "/app/NewShopAllHouseActivity";
    public final static String act_FangListMergeAct = "/app/FangListMergeAct";
    public final static String act_SearchActivity = "/app/SearchActivity";
    /**
     * The path ends in "EmployeeListAct", not in anything spelled like the constant name
     * act_empList.
     */
    public final static String act_empList = "/app/EmployeeListAct";


    /**
     * Unlike the flat "/app/X" values above, this one has more than one segment after "/app/". The
     * whole string is the path, not just its last segment.
     */
    public final static String actImageViewer = "/app/business/ImageViewerActivity";

    /**
     * This value nests a long package-like chain of segments before "WebViewActivity". It is a
     * different string from activity_h5, activity_step_h5, activity_h5_yiqing and activity_x5_web.
     */
    public final static String act_app_WebViewAct = "/app/com/braretix/fangyou/agent/business/WebViewActivity";
    public final static String act_login = "/app/LoginAct";

    /**
     * act_new_home maps to "/app/NewFragment", and the next three act_ constants point under
     * "/app/business/fragment/". The act_ prefix in this block therefore says nothing about what
     * kind of class the path ends in.
     */
    public final static String act_new_home = "/app/NewFragment";
    public final static String fragment_house_list = "/app/business/fragment/HouseSourceListFragment";
    public final static String act_second_home = "/app/business/fragment/SecondHomeFragment";
    public final static String act_work = "/app/business/fragment/WorkHomeFragment";
    public final static String act_my_center = "/app/business/fragment/MyCenterFragment";
    /**
     * fragment_my_center ("/app/fragment_my_center") and act_my_center
     * ("/app/business/fragment/MyCenterFragment") are two different strings, not aliases of each
     * other.
     */
    public final static String fragment_my_center = "/app/fragment_my_center";
    public final static String activity_set = "/app/activity_set";
    public final static String activity_feedback = "/app/activity_feedback";
    public final static String activity_h5 = "/app/activity_h5";
    public final static String activity_shop_infor = "/app/activity_shop_infor";
    public final static String activity_company_notice = "/app/activity_company_notice";
    public final static String activity_out_sign = "/app/activity_out_sign";
    public final static String activity_passenger_add = "/app/activity_passenger_add";
    public final static String activity_person_infor = "/app/activity_person_infor";
    public final static String activity_person_infor_merge = "/app/activity_person_infor_merge";
    public final static String activity_recompose_house = "/app/activity_recompose_house";
    public final static String activity_x5_web = "/app/activity_x5_web";


    /**
     * act_recommend and act_new_house_list use nested "/app/business/..." values, while the rest
     * of this block uses the single-segment lower-case form.
     */
    public final static String act_recommend = "/app/business/recommend/RecommendActivity";
    public final static String act_new_house_list = "/app/business/fragment/NewHouseListFragment";
    public final static String activity_new_lp_detail = "/app/activity_new_lp_detail";
    /**
     * The literal is wrapped onto the next line only for layout; it is still one compile-time
     * constant.
     */
    public final static String activity_new_house_add_look =
            "/app/activity_new_house_add_look";
    public final static String activity_follow = "/app/activity_follow";
    public final static String activity_new_follow = "/app/activity_new_follow";
    public final static String activity_common_pool = "/app/activity_common_pool";
    /**
     * The value "/app/activity_add_house_common" does not match the constant name
     * activity_add_common. It is also distinct from activity_add_house on the next line.
     */
    public final static String activity_add_common = "/app/activity_add_house_common";
    public final static String activity_add_house = "/app/activity_add_house";
    public final static String activity_app_house_select = "/app/activity_app_house_select";
    public final static String activity_passenger_change = "/app/activity_passenger_change";
    public final static String fragment_public_message = "/app/fragment_public_message";
    public final static String activity_reported_new_house = "/app/activity_reported_new_house";
    public final static String activity_reported_nhnew_house = "/app/activity_reported_nhnew_house";
    public final static String activity_reported_detail = "/app/activity_reported_detail";
    public final static String activity_reported_result = "/app/activity_reported_result";

    public final static String activity_app_house_detail = "/app/activity_app_house_detail";
    /**
     * The value keeps the name's spelling "modifu" exactly, as does
     * activity_app_passenger_modifu_more further down. Searching for "modify" will not find either
     * path.
     */
    public final static String activity_app_house_modifu_more = "/app/activity_app_house_modifu_more";
    public final static String activity_app_house_optional = "/app/activity_app_house_optional";
    public final static String activity_app_house_optional_new = "/app/activity_app_house_optional_new";
    /**
     * This value, its _merge variant and fragment_house_search_select are three separate strings.
     * Picking one over another selects a different path.
     */
    public final static String activity_app_house_search_select = "/app/activity_app_house_search_select";
    public final static String activity_app_house_search_select_merge = "/app/activity_app_house_search_select_merge";
    public final static String fragment_house_search_select = "/app/fragment_house_search_select";
    public final static String activity_app_follow_alert = "/app/activity_app_follow_alert";
    public final static String activity_app_add_contact = "/app/activity_app_add_contact";
    public final static String activity_app_visitor_detail = "/app/activity_app_visitor_detail";
    public final static String activity_app_visitor_list = "/app/activity_app_visitor_list";
    public final static String activity_app_passenger_detail = "/app/activity_app_passenger_detail";
    public final static String fragment_app_follow_list = "/app/fragment_app_follow_list";
    public final static String fragment_app_follow_passenger_list = "/app/fragment_app_follow_passenger_list";
    public final static String activity_app_passenger_modifu_more = "/app/activity_app_passenger_modifu_more";
    public final static String activity_app_passenger_optional = "/app/activity_app_passenger_optional";
    public final static String activity_app_passenger_select = "/app/activity_app_passenger_select";
    public final static String activity_app_passenger_search_select = "/app/activity_app_passenger_search_select";
    public final static String fragment_passenger_search_select = "/app/fragment_passenger_search_select";
    public final static String activity_app_key_add_modify = "/app/activity_app_key_add_modify";
    /**
     * This path differs from activity_public_house_he_xiao in PublicHouseArouterParams: one lives
     * under "/app/" and the other under "/publichouse/".
     */
    public final static String activity_he_xiao = "/app/activity_he_xiao";
    public final static String activity_app_check_charge = "/app/activity_app_check_charge";
    /*消息*/
    public final static String fragment_message = "/app/fragment_message";
    /**
     * fragment_message, fragment_app_message and fragment_app_message_merge are three distinct
     * message paths that share no value.
     */
    public final static String fragment_app_message = "/app/fragment_app_message";
    public final static String activity_message_detail = "/app/activity_message_detail";
    public final static String activity_video_add_modify = "/app/activity_video_add_modify";
    public final static String activity_follow_passenger = "/app/activity_follow_passenger";
    public final static String fragment_app_message_merge = "/app/fragment_app_message_merge";
    public final static String activity_scan_login = "/app/activity_scan_login";
    public final static String activity_call_history_records = "/app/activity_call_history_records";
    /**
     * activity_guide_scan is distinct from activity_public_house_guide_scan, which lives under
     * "/publichouse/". activity_new_scan and activity_new_scan_passenger below are two more
     * separate scan paths.
     */
    public final static String activity_guide_scan = "/app/activity_guide_scan";
    public final static String activity_step_h5 = "/app/activity_step_h5";
    public final static String activity_h5_yiqing = "/app/activity_h5_yiqing";
    public final static String activity_lable_changer = "/app/activity_lable_changer";
    public final static String activity_remark = "/app/activity_remark";
    public final static String activity_new_scan_passenger = "/app/activity_new_scan_passenger";
    public final static String activity_new_scan = "/app/activity_new_scan";
    /**
     * This value is a separate string from both actImageViewer and picture_activity_video_play.
     */
    public final static String activity_image_video_viewer = "/app/activity_image_video_viewer";


    /**
     * This is the only value in the class outside "/app/". Filtering these constants by the
     * "/app/" prefix leaves it out.
     */
    public final static String act_base_hint = "/base/act/hint";
}

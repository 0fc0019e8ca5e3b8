/*
 * Holds the route path constants whose values all begin with "/publichouse/". Some values continue
 * with "ui/activity/" and a CamelCase name; others continue with a single lower-case segment.
 * There is no state or behaviour here. Each field is a public static final String literal, so its
 * value is compiled into every class that reads it, and a change reaches those classes only after
 * they are rebuilt.
 */
package com.prinolia.basemode.config;

public class PublicHouseArouterParams {

    //公盘房源列表
    public final static String fragment_PHHomeListFragment = "/publichouse/PHHomeListFragment";

    /**
     * This path differs from fragment_PHHomeListFragment only in House versus Home. The two are
     * separate strings.
     */
    public final static String fragment_PHHouseListFragment = "/publichouse/PHHouseListFragment";

    //私客列表
    public final static String fragment_PHHomeListGuestFragment = "/publichouse/PHHomeListGuestFragment";

    /**
     * This is a third PHHomeList value, alongside the plain list and the guest list. The three
     * differ only in their suffix.
     */
    public final static String fragment_PHHomeListRentFragment = "/publichouse/PHHomeListRentFragment";

    /**
     * The activity values from here on place "/publichouse/ui/activity/" before the class-like
     * name. A shorter "/publichouse/PHMessageListAct" would be a different string.
     */
    public final static String act_PHMessageListAct = "/publichouse/ui/activity/PHMessageListAct";

    public final static String act_PHMessageAct = "/publichouse/ui/activity/PHMessageAct";

    public final static String act_PHMessageDetailAct = "/publichouse/ui/activity/PHMessageDetailAct";
    public final static String act_PHMessageHouseAct = "/publichouse/ui/activity/PHMessageHouseAct";
    public final static String act_PHSearchShareActivity = "/publichouse/ui/activity/PHSearchShareActivity";
    public final static String act_PHSearchHouseRentAct = "/publichouse/ui/activity/PHSearchHouseRentAct";

    /**
     * The value ends in "PHMainGongPanAct", so it does not follow the spelling of the constant
     * name.
     */
    public final static String act_main_gong_pan = "/publichouse/ui/activity/PHMainGongPanAct";
    public final static String public_house_follow_house_list_fragment = "/publichouse/public_house_follow_house_list_fragment";
    public final static String public_house_follow_list_fragment = "/publichouse/public_house_follow_list_fragment";

    public final static String act_PHSearchAct = "/publichouse/ui/activity/PHSearchAct";
    public final static String act_PHPhoneEditAct = "/publichouse/ui/activity/PHPhoneEditAct";
    public final static String act_PHHouseBuyListActivity = "/publichouse/ui/activity/PHHouseBuyListActivity";
    public final static String act_PHHouseRentListActivity = "/publichouse/ui/activity/PHHouseRentListActivity";
    /**
     * act_ph_detail ("/publichouse/ui/activity/PHDetail") and activity_public_house_detail further
     * down are two distinct paths.
     */
    public final static String act_ph_detail = "/publichouse/ui/activity/PHDetail";
    public final static String act_add_fangyuan_report = "/publichouse/ui/activity/AddFangyuanReport";
    public final static String fragment_public_house_violation_list_fragment = "/publichouse/fragment_public_house_violation_list_fragment";
    public final static String fragment_public_house_deallist_fragment = "/publichouse/fragment_public_house_deallist_fragment";
    public final static String fragment_public_house_person_center = "/publichouse/fragment_public_house_person_center";
    /**
     * This fragment path and activity_public_house_gold_detail further down share a suffix but are
     * different strings.
     */
    public final static String fragment_public_house_gold_detail = "/publichouse/fragment_public_house_gold_detail";
    public final static String fragment_public_house_house_search_select = "/publichouse/fragment_public_house_house_search_select";
    /**
     * Both maintain-search fragment values keep the spelling "passengert" from their names.
     * activity_public_house_maintain_search_passenger uses "passenger", so these fragment paths
     * cannot be built by editing that value.
     */
    public final static String fragment_public_house_maintain_search_passengert = "/publichouse/fragment_public_house_maintain_search_passengert";
    public final static String fragment_public_house_maintain_search_passengert_history = "/publichouse/fragment_public_house_maintain_search_passengert_history";
    /**
     * The value ends in "PHCallerHistoryListActivity", which is longer than the constant name's
     * ending.
     */
    public final static String act_PHCallerHistoryListAct = "/publichouse/ui/activity/PHCallerHistoryListActivity";

    public final static String activity_public_house_feed_back = "/publichouse/activity_public_house_feed_back";
    public final static String activity_public_house_claim_rule = "/publichouse/activity_public_house_claim_rule";
    /**
     * The value drops the activity_public_house_ part of the name ("/publichouse/rule_webview").
     * The credit, coin, evaluate, agenthome, agentrank and complain constants are shortened the
     * same way.
     */
    public final static String activity_public_house_rule_webview = "/publichouse/rule_webview";
    public final static String activity_public_house_quit_pc = "/publichouse/activity_public_house_quit_pc";
    //积分评分
    public final static String activity_ph_score_home = "/publichouse/activity_ph_score_home";

    public final static String activity_public_house_credit = "/publichouse/my_credit";
    public final static String activity_public_house_coin = "/publichouse/my_coin";

    public final static String activity_public_house_follow_list = "/publichouse/activity_public_house_follow_list";
    /**
     * Both the follow list and the follow add-house constants have a _new counterpart. The older
     * and _new values are separate strings, and both stay defined.
     */
    public final static String activity_public_house_follow_list_new = "/publichouse/activity_public_house_follow_list_new";
    public final static String activity_public_house_follow_add_house_tag = "/publichouse/activity_public_house_follow_add_house_tag";
    public final static String activity_public_house_follow_add_house = "/publichouse/activity_public_house_follow_add_house";
    public final static String activity_public_house_follow_add_house_new = "/publichouse/activity_public_house_follow_add_house_new";
    public final static String activity_public_house_follow_add_passenger = "/publichouse/activity_public_house_follow_add_passenger";
    public final static String activity_public_house_passenger_modify_more = "/publichouse/activity_public_house_passenger_modify_more";
    public final static String activity_public_house_passenger_modify = "/publichouse/activity_public_house_passenger_modify";
    /**
     * This value differs from activity_he_xiao in AppArouterParams by its "/publichouse/" prefix.
     */
    public final static String activity_public_house_he_xiao = "/publichouse/activity_public_house_he_xiao";
    public final static String activity_publichouse_evaluate = "/publichouse/evaluate";
    public final static String activity_publichouse_agenthome = "/publichouse/agenthome";
    public final static String activity_publichouse_agentrank = "/publichouse/agentrank";
    public final static String activity_public_house_reward = "/publichouse/activity_public_house_reward";
    public final static String activity_public_house_real_name = "/publichouse/activity_public_house_real_name";
    public final static String activity_public_house_passenger_add = "/publichouse/activity_public_house_passenger_add";



    public final static String activity_public_house_complain_lists = "/publichouse/complain_lists";
    public final static String activity_public_house_complain_details = "/publichouse/complain_details";

    public final static String activity_public_house_do_complain = "/publichouse/do_complain";
    /**
     * This path is distinct from activity_public_house_modify_house further down; only the _new
     * suffix separates them.
     */
    public final static String activity_public_house_modify_house_new = "/publichouse/activity_public_house_modify_house_new";



    public final static String activity_public_house_submit_order = "/publichouse/activity_public_house_submit_order";
    public final static String activity_public_house_gold_detail = "/publichouse/activity_public_house_gold_detail";

    /**
     * The name and value here both spell "hosue". The next constant's name spells "house" but its
     * value spells "hosue", so copy values from the constants rather than rebuilding them from
     * names.
     */
    public final static String activity_public_hosue_guide_add = "/publichouse/activity_public_hosue_guide_add";
    public final static String activity_public_house_company_page = "/publichouse/activity_public_hosue_company_page";
    public final static String activity_public_house_ph_guidedetail = "/publichouse/activity_public_house_ph_guidedetail";
    public final static String activity_public_house_maintainer_list = "/publichouse/activity_public_house_maintainer_list";
    public final static String activity_public_house_maintain_search_passenger = "/publichouse/activity_public_house_maintain_search_passenger";
    public final static String activity_public_house_my_order = "/publichouse/activity_public_house_my_order";
    public final static String activity_public_house_order_details = "/publichouse/activity_public_house_order_details";
    public final static String activity_public_house_maintain_bind = "/publichouse/activity_public_house_maintain_bind";
    /**
     * This value is distinct from activity_guide_scan in AppArouterParams, which uses the "/app/"
     * prefix.
     */
    public final static String activity_public_house_guide_scan = "/publichouse/activity_public_house_guide_scan";
    public final static String activity_public_house_add_recover = "/publichouse/activity_public_house_add_recover";



    /**
     * The value keeps the spelling "hosue" from its constant name, so a search for "house" will
     * not find this path.
     */
    public final static String activity_public_house_share_public_hosue = "/publichouse/activity_public_house_share_public_hosue";
    public final static String activity_public_house_role_list_info = "/publichouse/activity_public_house_role_list_info";
    public final static String activity_public_house_add_apply = "/publichouse/activity_public_house_add_apply";
    public final static String activity_public_house_add_search = "/publichouse/activity_public_house_add_search";
    public final static String activity_public_house_add_house = "/publichouse/activity_public_house_add_house";
    public final static String activity_public_house_detail = "/publichouse/activity_public_house_detail";
    public final static String activity_public_house_modify_house = "/publichouse/activity_public_house_modify_house";

    /**
     * This path is separate from activity_public_house_detail, which sits just above it without
     * the _charter suffix.
     */
    public final static String activity_public_house_detail_charter = "/publichouse/activity_public_house_detail_charter";
    public final static String activity_public_house_key_add_modify = "/publichouse/activity_public_house_key_add_modify";
    public final static String activity_public_house_success = "/publichouse/activity_public_house_success";
    /**
     * This value is a different string from activity_public_house_claim_rule and
     * activity_public_house_rule_webview, so the class holds three separate rule-related paths.
     */
    public final static String activity_public_house_to_be_maintain_rule = "/publichouse/activity_public_house_to_be_maintain_rule";







}

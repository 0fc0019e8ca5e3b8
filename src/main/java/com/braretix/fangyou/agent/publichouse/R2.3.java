package com.braretix.fangyou.agent.publichouse;

/**
 * Resource identifier constants.
 */
public final class R2 {
    /**
     * Identifiers for views and other named elements. Each value is a static final int initialised
     * with a literal, so it is a compile-time constant. Java copies such constants into every
     * class that reads them at compile time, so a changed value reaches those classes only when
     * they are recompiled. Being constant also lets these names appear as switch case labels and
     * annotation arguments.
     */
    public static final class id {
        /**
         * Names are kept in plain character order, so upper-case names such as BOTTOM_END come
         * before every lower-case name. Values rise by exactly one down the list, from 2982 here
         * to 3196 at et_property_address, which makes 215 entries with no gaps. Because the
         * numbering follows name order, adding a name in the middle moves every later value up by
         * one. Never store these numbers anywhere that must still match after the list changes.
         */
        public static final int BOTTOM_END = 2982;
        public static final int BOTTOM_START = 2983;
        /**
         * Mixed-case names like FixedBehind and FixedFront are used exactly as written. The value
         * comes from the name's position in the sort, not from its meaning, so FixedBehind (2984)
         * sorts ahead of FixedFront (2985).
         */
        public static final int FixedBehind = 2984;
        public static final int FixedFront = 2985;
        public static final int LabelGroups = 2986;
        public static final int MatchLayout = 2987;
        public static final int Scale = 2988;
        public static final int TOP_END = 2989;
        public static final int TOP_START = 2990;
        public static final int Translate = 2991;
        /**
         * accessibility_action_clickable_span sorts ahead of the accessibility_custom_action_
         * entries because 'a' comes before 'c' in character order.
         */
        public static final int accessibility_action_clickable_span = 2992;
        public static final int accessibility_custom_action_0 = 2993;
        public static final int accessibility_custom_action_1 = 2994;
        /**
         * Suffixes sort as text, not as numbers. accessibility_custom_action_10 is 2995 and
         * accessibility_custom_action_2 is 3005, so the value cannot be worked out from the
         * suffix. For example, 2993 + 10 would give 3003, but that value is
         * accessibility_custom_action_18. Always look an action up by its name.
         */
        public static final int accessibility_custom_action_10 = 2995;
        public static final int accessibility_custom_action_11 = 2996;
        public static final int accessibility_custom_action_12 = 2997;
        public static final int accessibility_custom_action_13 = 2998;
        public static final int accessibility_custom_action_14 = 2999;
        public static final int accessibility_custom_action_15 = 3000;
        public static final int accessibility_custom_action_16 = 3001;
        public static final int accessibility_custom_action_17 = 3002;
        public static final int accessibility_custom_action_18 = 3003;
        public static final int accessibility_custom_action_19 = 3004;
        public static final int accessibility_custom_action_2 = 3005;
        public static final int accessibility_custom_action_20 = 3006;
        public static final int accessibility_custom_action_21 = 3007;
        public static final int accessibility_custom_action_22 = 3008;
        public static final int accessibility_custom_action_23 = 3009;
        public static final int accessibility_custom_action_24 = 3010;
        public static final int accessibility_custom_action_25 = 3011;
        public static final int accessibility_custom_action_26 = 3012;
        public static final int accessibility_custom_action_27 = 3013;
        public static final int accessibility_custom_action_28 = 3014;
        public static final int accessibility_custom_action_29 = 3015;
        /**
         * accessibility_custom_action_3 (3016) comes after _29 (3015) and before _30 (3017). This
         * is the same text ordering, where "3" sorts ahead of "30".
         */
        public static final int accessibility_custom_action_3 = 3016;
        public static final int accessibility_custom_action_30 = 3017;
        public static final int accessibility_custom_action_31 = 3018;
        public static final int accessibility_custom_action_4 = 3019;
        public static final int accessibility_custom_action_5 = 3020;
        public static final int accessibility_custom_action_6 = 3021;
        public static final int accessibility_custom_action_7 = 3022;
        public static final int accessibility_custom_action_8 = 3023;
        public static final int accessibility_custom_action_9 = 3024;
        /**
         * action0 comes before action_bar because the digit '0' sorts ahead of '_'.
         */
        public static final int action0 = 3025;
        public static final int action_bar = 3026;
        public static final int action_bar_activity_content = 3027;
        public static final int action_bar_container = 3028;
        public static final int action_bar_root = 3029;
        public static final int action_bar_spinner = 3030;
        public static final int action_bar_subtitle = 3031;
        public static final int action_bar_title = 3032;
        public static final int action_container = 3033;
        public static final int action_context_bar = 3034;
        public static final int action_divider = 3035;
        public static final int action_image = 3036;
        public static final int action_menu_divider = 3037;
        public static final int action_menu_presenter = 3038;
        public static final int action_mode_bar = 3039;
        public static final int action_mode_bar_stub = 3040;
        public static final int action_mode_close_button = 3041;
        public static final int action_text = 3042;
        public static final int actions = 3043;
        public static final int activity_chooser_view_content = 3044;
        public static final int activity_coor_tool_bar = 3045;
        public static final int add = 3046;
        public static final int address = 3047;
        public static final int album_name = 3048;
        public static final int alertTitle = 3049;
        public static final int all = 3050;
        public static final int alwaysScroll = 3051;
        public static final int animation_address = 3052;
        public static final int animation_view = 3053;
        public static final int appBar = 3054;
        public static final int arrow_icon = 3055;
        public static final int async = 3056;
        public static final int auto = 3057;
        public static final int avi = 3058;
        public static final int backBtn = 3059;
        public static final int backdoor_config = 3060;
        public static final int backdoor_debug = 3061;
        public static final int backdoor_vers = 3062;
        public static final int backdoor_versions = 3063;
        public static final int bao_kuan = 3064;
        public static final int base_top_back_button = 3065;
        public static final int base_top_right = 3066;
        public static final int base_top_share_button = 3067;
        public static final int base_top_title_view = 3068;
        public static final int beiZhu = 3069;
        public static final int bg = 3070;
        public static final int blocking = 3071;
        public static final int bottom = 3072;
        /**
         * bt, bt1 through bt7, then bt_add. Digits sort ahead of '_', so the plain numbered names
         * take 3073 to 3080 before any underscored name starts at 3081.
         */
        public static final int bt = 3073;
        public static final int bt1 = 3074;
        public static final int bt2 = 3075;
        public static final int bt3 = 3076;
        public static final int bt4 = 3077;
        public static final int bt5 = 3078;
        public static final int bt6 = 3079;
        public static final int bt7 = 3080;
        public static final int bt_add = 3081;
        public static final int bt_back = 3082;
        public static final int bt_change = 3083;
        public static final int bt_demo = 3084;
        public static final int bt_finish = 3085;
        public static final int bt_next = 3086;
        public static final int bt_save = 3087;
        /**
         * bt_setp is the identifier exactly as spelled. Code refers to it by this name, so
         * renaming it here breaks every reference and also shifts later values if the sort
         * position changes.
         */
        public static final int bt_setp = 3088;
        public static final int bt_sum = 3089;
        /**
         * btn sorts after every bt_ name because 'n' comes after '_' in character order.
         */
        public static final int btn = 3090;
        /**
         * btnCancel through btnTest come before btn_close. Upper-case letters sort ahead of '_',
         * so camel-case names take 3091 to 3099 and underscored ones start at 3100.
         */
        public static final int btnCancel = 3091;
        public static final int btnDemo = 3092;
        public static final int btnExit = 3093;
        public static final int btnIn = 3094;
        public static final int btnOpen = 3095;
        public static final int btnOut = 3096;
        public static final int btnOutADV = 3097;
        public static final int btnSubmit = 3098;
        public static final int btnTest = 3099;
        public static final int btn_close = 3100;
        public static final int btn_deleted = 3101;
        public static final int btn_ensure = 3102;
        public static final int btn_item_score_logistics = 3103;
        public static final int btn_left = 3104;
        public static final int btn_neg = 3105;
        public static final int btn_next = 3106;
        public static final int btn_play = 3107;
        public static final int btn_pos = 3108;
        public static final int btn_pre = 3109;
        public static final int btn_right = 3110;
        public static final int btn_save = 3111;
        public static final int buttonPanel = 3112;
        public static final int buttoncancle = 3113;
        public static final int buttonsure = 3114;
        public static final int calendar_grid = 3115;
        public static final int cancel = 3116;
        public static final int cancel_action = 3117;
        public static final int cancel_button = 3118;
        /**
         * cancle and cancel are separate identifiers with separate values (3119 and 3116).
         * Matching one does not match the other.
         */
        public static final int cancle = 3119;
        public static final int captureContainer = 3120;
        public static final int center = 3121;
        public static final int centerCrop = 3122;
        public static final int ch = 3123;
        public static final int check_all = 3124;
        public static final int check_cai = 3125;
        public static final int check_zan = 3126;
        public static final int checkbox = 3127;
        public static final int checked = 3128;
        public static final int chip = 3129;
        public static final int chip_group = 3130;
        public static final int chronometer = 3131;
        public static final int clear_text = 3132;
        public static final int clip_layout = 3133;
        public static final int colayout_head_levelbar = 3134;
        public static final int collapsing_toolbar = 3135;
        public static final int commit = 3136;
        public static final int company = 3137;
        public static final int con = 3138;
        public static final int con_58 = 3139;
        public static final int confirm = 3140;
        public static final int confirm_button = 3141;
        public static final int container = 3142;
        public static final int content = 3143;
        public static final int contentPanel = 3144;
        public static final int content_container = 3145;
        public static final int coordinator = 3146;
        public static final int custom = 3147;
        public static final int customPanel = 3148;
        public static final int cut = 3149;
        public static final int dateEnd = 3150;
        public static final int dateStart = 3151;
        public static final int date_picker_actions = 3152;
        public static final int day = 3153;
        public static final int decor_content_parent = 3154;
        public static final int default_activity_button = 3155;
        public static final int design_bottom_sheet = 3156;
        public static final int design_menu_item_action_area = 3157;
        public static final int design_menu_item_action_area_stub = 3158;
        public static final int design_menu_item_text = 3159;
        public static final int design_navigation_view = 3160;
        public static final int dialog_button = 3161;
        public static final int dialog_layout = 3162;
        public static final int digit = 3163;
        public static final int digit_float = 3164;
        public static final int digit_integer = 3165;
        public static final int disabled = 3166;
        public static final int divide = 3167;
        public static final int doubleRipple = 3168;
        public static final int dropdown_menu = 3169;
        public static final int ed_identity_card = 3170;
        public static final int ed_name = 3171;
        public static final int edit = 3172;
        public static final int edit_query = 3173;
        public static final int editeSwitch = 3174;
        public static final int editesplit = 3175;
        public static final int editesplitSwitch = 3176;
        public static final int edt = 3177;
        public static final int edt_price = 3178;
        public static final int end = 3179;
        public static final int end_padder = 3180;
        public static final int et = 3181;
        /**
         * etMax and etMin sort ahead of et_address for the same upper-case-before-underscore
         * reason. They are separate identifiers from et_max and et_min (3191 and 3192).
         */
        public static final int etMax = 3182;
        public static final int etMin = 3183;
        public static final int etPhone1 = 3184;
        public static final int etPhone2 = 3185;
        public static final int et_address = 3186;
        public static final int et_administrative_address = 3187;
        public static final int et_center = 3188;
        public static final int et_dp = 3189;
        public static final int et_housingStatus = 3190;
        public static final int et_max = 3191;
        public static final int et_min = 3192;
        public static final int et_name = 3193;
        public static final int et_ownerMentality = 3194;
        public static final int et_phone = 3195;
        /**
         * Last id value, 3196. The id range ends well below the integer range (4403 onwards) and
         * the layout range (4724 onwards), so an id never equals a value from either of those
         * classes.
         */
        public static final int et_property_address = 3196;
    }

    /**
     * Identifiers for whole layout definitions, as opposed to the element ids above. Both kinds
     * are plain int, so the compiler will not catch one passed where the other is expected. The
     * non-overlapping ranges mean such a mix-up never silently matches a real entry of the other
     * kind.
     */
    public static final class layout {
        /**
         * Runs from 4724 here to 4946 at zxing_capture, rising by one per name, which makes 223
         * entries. The same name-order rule applies: inserting a name renumbers everything after
         * it.
         */
        public static final int layout_empty_view = 4724;
        public static final int layout_evaluate_popview = 4725;
        public static final int layout_exceptions = 4726;
        public static final int layout_expandable_tv = 4727;
        public static final int layout_fang_list_sort_pop = 4728;
        public static final int layout_fang_yuan = 4729;
        public static final int layout_full_frame = 4730;
        /**
         * layout_good_news_for_deal and the other layout_ names all share one prefix. Their order
         * is therefore decided by the first character after "layout_".
         */
        public static final int layout_good_news_for_deal = 4731;
        public static final int layout_house_daikan = 4732;
        public static final int layout_house_daikan_item = 4733;
        public static final int layout_house_detail_gp = 4734;
        public static final int layout_house_detail_rsf = 4735;
        public static final int layout_house_genjin = 4736;
        public static final int layout_house_genjin_item = 4737;
        public static final int layout_item_add_search = 4738;
        public static final int layout_item_agent_rank = 4739;
        public static final int layout_item_detail = 4740;
        public static final int layout_item_evaluate_already = 4741;
        public static final int layout_item_evaluate_already_agent = 4742;
        public static final int layout_item_house_search = 4743;
        public static final int layout_item_pull_down = 4744;
        public static final int layout_item_search = 4745;
        public static final int layout_juese_pop = 4746;
        public static final int layout_ke_yuan = 4747;
        public static final int layout_line_eeeeee = 4748;
        public static final int layout_list_item_dialog_detail = 4749;
        public static final int layout_list_item_fang_yuan = 4750;
        public static final int layout_list_item_fang_yuan_dk = 4751;
        public static final int layout_list_item_follow_fang = 4752;
        public static final int layout_list_item_follow_ke = 4753;
        public static final int layout_list_item_home_award = 4754;
        public static final int layout_list_item_home_date = 4755;
        public static final int layout_list_item_home_rank = 4756;
        public static final int layout_list_item_ke_yuan = 4757;
        public static final int layout_list_item_ph_score_store = 4758;
        public static final int layout_list_item_pop_detail = 4759;
        public static final int layout_list_item_pop_sort = 4760;
        public static final int layout_list_item_pop_sys = 4761;
        public static final int layout_list_item_pulldown_house = 4762;
        public static final int layout_list_item_slide_deleted = 4763;
        public static final int layout_loading = 4764;
        public static final int layout_loading_more_finish = 4765;
        public static final int layout_message_viewpage = 4766;
        public static final int layout_msg_count = 4767;
        /**
         * layout_ph_add_selecet is used exactly as spelled. Names that look alike but are spelled
         * differently are different identifiers.
         */
        public static final int layout_ph_add_selecet = 4768;
        public static final int layout_ph_detail_tab = 4769;
        public static final int layout_ph_detail_tab_new = 4770;
        public static final int layout_ph_guide_detail = 4771;
        public static final int layout_ph_house_detail_gp = 4772;
        public static final int layout_ph_house_detail_gp_new = 4773;
        public static final int layout_ph_item_phone = 4774;
        public static final int layout_ph_phone_record = 4775;
        public static final int layout_ph_score_commit_order = 4776;
        public static final int layout_phone = 4777;
        public static final int layout_phone_item = 4778;
        public static final int layout_pop_detail = 4779;
        public static final int layout_pop_reward = 4780;
        public static final int layout_pop_sys = 4781;
        public static final int layout_poster_model_share_wx = 4782;
        public static final int layout_public_credit_toolbar = 4783;
        public static final int layout_public_credit_top = 4784;
        public static final int layout_public_empty_default = 4785;
        public static final int layout_public_gold_coin_top = 4786;
        public static final int layout_public_gold_ranking_top = 4787;
        public static final int layout_public_house_online_dialog = 4788;
        public static final int layout_pull_down_btn = 4789;
        public static final int layout_pull_down_house = 4790;
        public static final int layout_pull_down_img = 4791;
        public static final int layout_pull_down_more = 4792;
        public static final int layout_pull_down_price = 4793;
        public static final int layout_pull_down_price_new_rent = 4794;
        public static final int layout_pull_down_single2 = 4795;
        public static final int layout_pull_down_two = 4796;
        public static final int layout_pull_down_two_mult = 4797;
        public static final int layout_reward_dialog_info = 4798;
        /**
         * layout_reward_infro and layout_reward_dialog_info are distinct entries (4799 and 4798).
         * Likewise owner_infro and owner_infro_item further down.
         */
        public static final int layout_reward_infro = 4799;
        public static final int layout_share_diy_agent_info = 4800;
        public static final int layout_share_diy_edit_temple = 4801;
        public static final int layout_share_house_document = 4802;
        public static final int layout_share_house_edit_temple = 4803;
        public static final int layout_share_house_home = 4804;
        public static final int layout_share_house_price = 4805;
        public static final int layout_share_puzzle_operate = 4806;
        public static final int layout_title_bar = 4807;
        public static final int layout_title_bar_search = 4808;
        public static final int layout_title_bar_search_result = 4809;
        public static final int layout_toast_cj = 4810;
        public static final int layout_toast_jb = 4811;
        public static final int layout_toast_level = 4812;
        public static final int layout_toast_success = 4813;
        public static final int layout_toast_success2 = 4814;
        public static final int layout_user_detail = 4815;
        public static final int layout_v_edit = 4816;
        public static final int layout_v_select = 4817;
        public static final int layout_v_select2 = 4818;
        public static final int layout_v_select_mul = 4819;
        public static final int layout_webview = 4820;
        /**
         * lib_ names follow all layout_ names because 'i' sorts after 'a'. They are numbered on
         * from the layout_ block without a break, at 4821 after layout_webview at 4820.
         */
        public static final int lib_activity_webview = 4821;
        public static final int lib_business_view_gray_line = 4822;
        public static final int lib_expandable_textview = 4823;
        public static final int lib_fragment_activity_webview = 4824;
        public static final int lib_hfpopwindow_double_list_filter = 4825;
        public static final int lib_image_viewpager = 4826;
        public static final int lib_image_viewpager_item = 4827;
        public static final int lib_item_filter_category = 4828;
        public static final int lib_item_navigator = 4829;
        public static final int lib_layout_bottom_iconfont_item = 4830;
        public static final int lib_layout_center_iconfront_horizontal_item = 4831;
        public static final int lib_layout_center_iconfront_item = 4832;
        public static final int lib_layout_indexable_layout = 4833;
        public static final int lib_layout_left_iconfont_item = 4834;
        public static final int lib_layout_right_iconfont_item = 4835;
        public static final int lib_layout_round_corner_progress_bar = 4836;
        public static final int lib_layout_share_item = 4837;
        public static final int lib_load_more_footview = 4838;
        public static final int lib_loading = 4839;
        public static final int lib_loading_dialog = 4840;
        public static final int lib_month = 4841;
        public static final int lib_page_data_error = 4842;
        public static final int lib_popwindow_double_list_filter = 4843;
        public static final int lib_praise = 4844;
        public static final int lib_pub_bus_activity_backdoor = 4845;
        public static final int lib_pub_bus_view_splite = 4846;
        public static final int lib_pull_refresh_footer = 4847;
        public static final int lib_pull_refresh_header = 4848;
        public static final int lib_round_corner_layout = 4849;
        public static final int lib_search_view = 4850;
        public static final int lib_viewpager_imageview = 4851;
        public static final int lib_viewpager_point_center_text = 4852;
        public static final int lib_viewpager_point_right_text = 4853;
        public static final int lib_week = 4854;
        /**
         * The double underscore in lib_widget_select__ names is part of the identifier. Because
         * '_' sorts ahead of letters, these names fall after lib_widget_select-free names such as
         * lib_week (4854) and before lib_widget_wheeldialog (4861).
         */
        public static final int lib_widget_select__listitem_checked = 4855;
        public static final int lib_widget_select__listitem_sub_checked = 4856;
        public static final int lib_widget_select__listview_select_one = 4857;
        public static final int lib_widget_select__listview_select_two = 4858;
        public static final int lib_widget_select__tab_select = 4859;
        public static final int lib_widget_select__window_select = 4860;
        public static final int lib_widget_wheeldialog = 4861;
        public static final int mtrl_alert_dialog = 4862;
        public static final int mtrl_alert_dialog_actions = 4863;
        public static final int mtrl_alert_dialog_title = 4864;
        public static final int mtrl_alert_select_dialog_item = 4865;
        public static final int mtrl_alert_select_dialog_multichoice = 4866;
        public static final int mtrl_alert_select_dialog_singlechoice = 4867;
        public static final int mtrl_calendar_day = 4868;
        public static final int mtrl_calendar_day_of_week = 4869;
        public static final int mtrl_calendar_days_of_week = 4870;
        public static final int mtrl_calendar_horizontal = 4871;
        public static final int mtrl_calendar_month = 4872;
        public static final int mtrl_calendar_month_labeled = 4873;
        public static final int mtrl_calendar_month_navigation = 4874;
        public static final int mtrl_calendar_months = 4875;
        public static final int mtrl_calendar_vertical = 4876;
        public static final int mtrl_calendar_year = 4877;
        public static final int mtrl_layout_snackbar = 4878;
        public static final int mtrl_layout_snackbar_include = 4879;
        public static final int mtrl_picker_actions = 4880;
        public static final int mtrl_picker_dialog = 4881;
        public static final int mtrl_picker_fullscreen = 4882;
        public static final int mtrl_picker_header_dialog = 4883;
        public static final int mtrl_picker_header_fullscreen = 4884;
        public static final int mtrl_picker_header_selection_text = 4885;
        public static final int mtrl_picker_header_title_text = 4886;
        public static final int mtrl_picker_header_toggle = 4887;
        public static final int mtrl_picker_text_input_date = 4888;
        public static final int mtrl_picker_text_input_date_range = 4889;
        /**
         * my_center_item stands alone between the mtrl_ and notification_ blocks. It takes 4890
         * purely from its sort position.
         */
        public static final int my_center_item = 4890;
        public static final int notification_action = 4891;
        public static final int notification_action_tombstone = 4892;
        public static final int notification_media_action = 4893;
        public static final int notification_media_cancel_action = 4894;
        public static final int notification_template_big_media = 4895;
        public static final int notification_template_big_media_custom = 4896;
        public static final int notification_template_big_media_narrow = 4897;
        public static final int notification_template_big_media_narrow_custom = 4898;
        public static final int notification_template_custom_big = 4899;
        public static final int notification_template_icon_group = 4900;
        public static final int notification_template_lines_media = 4901;
        public static final int notification_template_media = 4902;
        public static final int notification_template_media_custom = 4903;
        public static final int notification_template_part_chronometer = 4904;
        public static final int notification_template_part_time = 4905;
        public static final int owner_infro = 4906;
        public static final int owner_infro_item = 4907;
        public static final int owner_phone = 4908;
        public static final int owner_phone_item = 4909;
        public static final int permission_info_item = 4910;
        public static final int ph_fragment_stickheader = 4911;
        public static final int ph_layout_detail_rent = 4912;
        public static final int ph_layout_detail_rent_new = 4913;
        public static final int ph_score_home_footview = 4914;
        public static final int ph_score_home_headview = 4915;
        public static final int pickerview_options = 4916;
        public static final int pickerview_time = 4917;
        public static final int progress_horizontal = 4918;
        public static final int select_dialog_item_material = 4919;
        public static final int select_dialog_multichoice_material = 4920;
        public static final int select_dialog_singlechoice_material = 4921;
        public static final int srl_classics_footer = 4922;
        public static final int srl_classics_header = 4923;
        public static final int support_simple_spinner_dropdown_item = 4924;
        public static final int test_action_chip = 4925;
        public static final int test_design_checkbox = 4926;
        public static final int test_reflow_chipgroup = 4927;
        public static final int test_toolbar = 4928;
        public static final int test_toolbar_custom_background = 4929;
        public static final int test_toolbar_elevation = 4930;
        public static final int test_toolbar_surface = 4931;
        public static final int text_view_with_line_height_from_appearance = 4932;
        public static final int text_view_with_line_height_from_layout = 4933;
        public static final int text_view_with_line_height_from_style = 4934;
        public static final int text_view_with_theme_line_height = 4935;
        public static final int text_view_without_line_height = 4936;
        public static final int toast_layout = 4937;
        public static final int umeng_union_floaticon_layout = 4938;
        public static final int umeng_union_notification_layout = 4939;
        public static final int umeng_union_splash_layout = 4940;
        public static final int umeng_union_web_layout = 4941;
        public static final int upush_bar_image_notification = 4942;
        public static final int upush_notification = 4943;
        public static final int upush_notification_banner = 4944;
        public static final int zxing_barcode_scanner = 4945;
        public static final int zxing_capture = 4946;
    }

    /**
     * Identifiers for integer resources. Each value names a resource; it is not the number the
     * resource holds.
     */
    public static final class integer {
        /**
         * Runs from 4403 here to 4427, which makes 25 entries. The class sits after layout in the
         * file but takes lower values, so the order of nested classes in the file says nothing
         * about their ranges.
         */
        public static final int abc_config_activityDefaultDur = 4403;
        public static final int abc_config_activityShortDur = 4404;
        /**
         * animation_default_duration is 4405 because of its sort position. It is an identifier,
         * not a duration, so never use it directly as a millisecond count. The same holds for
         * every _duration, _delay_ms and _max entry here.
         */
        public static final int animation_default_duration = 4405;
        public static final int app_bar_elevation_anim_duration = 4406;
        public static final int bottom_sheet_slide_duration = 4407;
        /**
         * cancel_button_image_alpha is likewise an identifier, not an alpha value. Its number 4408
         * only places it between bottom_sheet_slide_duration (4407) and config_tooltipAnimTime
         * (4409).
         */
        public static final int cancel_button_image_alpha = 4408;
        public static final int config_tooltipAnimTime = 4409;
        public static final int default_circle_indicator_orientation = 4410;
        public static final int default_title_indicator_footer_indicator_style = 4411;
        public static final int default_title_indicator_line_position = 4412;
        public static final int design_snackbar_text_max_lines = 4413;
        public static final int design_tab_indicator_anim_duration_ms = 4414;
        public static final int hide_password_duration = 4415;
        /**
         * mtrl_badge_max_character_count sorts ahead of mtrl_btn_ because 'a' comes before 't'
         * after the shared "mtrl_b".
         */
        public static final int mtrl_badge_max_character_count = 4416;
        public static final int mtrl_btn_anim_delay_ms = 4417;
        public static final int mtrl_btn_anim_duration_ms = 4418;
        public static final int mtrl_calendar_header_orientation = 4419;
        public static final int mtrl_calendar_selection_text_lines = 4420;
        public static final int mtrl_calendar_year_selector_span = 4421;
        public static final int mtrl_card_anim_delay_ms = 4422;
        public static final int mtrl_card_anim_duration_ms = 4423;
        public static final int mtrl_chip_anim_duration = 4424;
        public static final int mtrl_tab_indicator_anim_duration_ms = 4425;
        public static final int show_password_duration = 4426;
        /**
         * Last integer value, 4427. Adding an entry after it would take 4428, which stays below
         * the layout range starting at 4724.
         */
        public static final int status_bar_notification_info_maxnum = 4427;
    }

}

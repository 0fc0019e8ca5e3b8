package com.melbetor.library;

/**
 * Every field below is a static final int with a literal initializer, so it is a compile-time
 * constant. Other classes copy the number into their own class files instead of reading the field
 * at run time. After any value here changes, every class that uses it must be recompiled, or it
 * keeps the old number. Being constants, the fields are also legal as switch case labels and
 * annotation element values, which a plain int field would not be.
 */
public final class R2 {

  /**
   * The values rise by exactly one per entry, in the same order as the names. The order is plain
   * character order, so capitals come before lowercase letters. That is why PermissionBackround
   * (44) and PraiseView_name (55) come before actionBarDivider (56). The range 44 to 143 holds 100
   * entries. Adding a name in the middle while keeping this order moves every later value up by
   * one.
   */
  public static final class attr {
    /**
     * All fields are plain int, so the compiler cannot tell an attr value from a bool or color
     * value. Passing, say, color.white (1310) where an attr is expected compiles without
     * complaint. Only the nested class name at the use site shows which table a number came from.
     */
    public static final int PermissionBackround=44;
    public static final int PermissionBgFilterColor=45;
    public static final int PermissionButtonBackground=46;
    public static final int PermissionButtonTextColor=47;
    public static final int PermissionIconFilterColor=48;
    public static final int PermissionItemTextColor=49;
    public static final int PermissionMsgColor=50;
    public static final int PermissionTitleColor=51;
    /**
     * The PraiseView_ entries sort together as a block, 52 to 55, because they share the prefix.
     * Within the block, biaoshi_able comes before biaoshi_unable, since a comes before u.
     */
    public static final int PraiseView_biaoshi_able=52;
    public static final int PraiseView_biaoshi_unable=53;
    public static final int PraiseView_content=54;
    public static final int PraiseView_name=55;
    public static final int actionBarDivider=56;
    public static final int actionBarItemBackground=57;
    public static final int actionBarPopupTheme=58;
    public static final int actionBarSize=59;
    public static final int actionBarSplitStyle=60;
    public static final int actionBarStyle=61;
    public static final int actionBarTabBarStyle=62;
    public static final int actionBarTabStyle=63;
    public static final int actionBarTabTextStyle=64;
    public static final int actionBarTheme=65;
    public static final int actionBarWidgetTheme=66;
    public static final int actionButtonStyle=67;
    public static final int actionDropDownStyle=68;
    public static final int actionLayout=69;
    public static final int actionMenuTextAppearance=70;
    public static final int actionMenuTextColor=71;
    public static final int actionModeBackground=72;
    public static final int actionModeCloseButtonStyle=73;
    public static final int actionModeCloseDrawable=74;
    public static final int actionModeCopyDrawable=75;
    public static final int actionModeCutDrawable=76;
    public static final int actionModeFindDrawable=77;
    public static final int actionModePasteDrawable=78;
    public static final int actionModePopupWindowStyle=79;
    public static final int actionModeSelectAllDrawable=80;
    public static final int actionModeShareDrawable=81;
    public static final int actionModeSplitBackground=82;
    public static final int actionModeStyle=83;
    public static final int actionModeWebSearchDrawable=84;
    public static final int actionOverflowButtonStyle=85;
    public static final int actionOverflowMenuStyle=86;
    public static final int actionProviderClass=87;
    public static final int actionTextColorAlpha=88;
    public static final int actionViewClass=89;
    public static final int activityChooserViewStyle=90;
    public static final int alertDialogButtonGroupStyle=91;
    public static final int alertDialogCenterButtons=92;
    public static final int alertDialogStyle=93;
    public static final int alertDialogTheme=94;
    public static final int allowStacking=95;
    public static final int alpha=96;
    public static final int alphabeticModifiers=97;
    public static final int animationMode=98;
    public static final int appBarLayoutStyle=99;
    public static final int arrowHeadLength=100;
    public static final int arrowShaftLength=101;
    /**
     * The atg_ entries form one contiguous block, 102 to 120, of 19 values. A new atg_ name
     * inserted in sorted order would land inside this block and shift every attr value after it,
     * up to badgeTextColor.
     */
    public static final int atg_backgroundColor=102;
    public static final int atg_borderColor=103;
    public static final int atg_borderStrokeWidth=104;
    public static final int atg_checkedBackgroundColor=105;
    public static final int atg_checkedBorderColor=106;
    public static final int atg_checkedMarkerColor=107;
    public static final int atg_checkedTextColor=108;
    public static final int atg_dashBorderColor=109;
    public static final int atg_horizontalPadding=110;
    public static final int atg_horizontalSpacing=111;
    public static final int atg_inputHint=112;
    public static final int atg_inputHintColor=113;
    public static final int atg_inputTextColor=114;
    public static final int atg_isAppendMode=115;
    public static final int atg_pressedBackgroundColor=116;
    public static final int atg_textColor=117;
    public static final int atg_textSize=118;
    public static final int atg_verticalPadding=119;
    public static final int atg_verticalSpacing=120;
    public static final int autoCompleteTextViewStyle=121;
    public static final int autoSizeMaxTextSize=122;
    public static final int autoSizeMinTextSize=123;
    public static final int autoSizePresetSizes=124;
    public static final int autoSizeStepGranularity=125;
    public static final int autoSizeTextType=126;
    /**
     * auto_textSize (127) follows autoSizeTextType (126) because in character order an uppercase S
     * comes before the underscore. An alphabetical sort that ignores case or underscores would put
     * these entries in a different order.
     */
    public static final int auto_textSize=127;
    public static final int background=128;
    public static final int backgroundColor=129;
    public static final int backgroundInsetBottom=130;
    public static final int backgroundInsetEnd=131;
    public static final int backgroundInsetStart=132;
    public static final int backgroundInsetTop=133;
    public static final int backgroundOff=134;
    public static final int backgroundOn=135;
    public static final int backgroundOverlayColorAlpha=136;
    public static final int backgroundSplit=137;
    public static final int backgroundStacked=138;
    public static final int backgroundTint=139;
    public static final int backgroundTintMode=140;
    public static final int badgeGravity=141;
    public static final int badgeStyle=142;
    public static final int badgeTextColor=143;
  }

  /**
   * The three nested classes use separate ranges that do not overlap: attr runs 44 to 143, bool
   * 989 to 996, and color 997 to 1322. A number in this file therefore names at most one entry, so
   * a value printed in a log can be traced back to a single name here.
   */
  public static final class bool {
    public static final int abc_action_bar_embed_tabs=989;
    public static final int abc_allow_stacked_button_bar=990;
    public static final int abc_config_actionMenuItemAllCaps=991;
    /**
     * The four entries starting with default_ share one prefix and sit next to each other, 992 to
     * 995. Nothing here groups them beyond their names and adjacent values.
     */
    public static final int default_circle_indicator_centered=992;
    public static final int default_circle_indicator_snap=993;
    public static final int default_line_indicator_centered=994;
    public static final int default_title_indicator_selected_bold=995;
    /**
     * This is the last bool value, 996, and color starts at exactly the next integer. The two
     * tables touch with no spare number between them.
     */
    public static final int mtrl_btn_textappearance_all_caps=996;
  }

  /**
   * This range starts at 997, one past the last bool value of 996, and continues without gaps to
   * 1322, which gives 1322 - 997 + 1 = 326 entries. If bool grows, the two ranges collide unless
   * color shifts up by the same amount.
   */
  public static final class color {
    /**
     * Names that differ only in a trailing _dark or _light get adjacent values, with dark first,
     * as in 997 and 998 here. The numbers themselves carry no dark or light meaning; they follow
     * only from the sort.
     */
    public static final int abc_background_cache_hint_selector_material_dark=997;
    public static final int abc_background_cache_hint_selector_material_light=998;
    public static final int abc_btn_colored_borderless_text_material=999;
    public static final int abc_btn_colored_text_material=1000;
    public static final int abc_color_highlight_material=1001;
    public static final int abc_hint_foreground_material_dark=1002;
    public static final int abc_hint_foreground_material_light=1003;
    public static final int abc_input_method_navigation_guard=1004;
    public static final int abc_primary_text_disable_only_material_dark=1005;
    public static final int abc_primary_text_disable_only_material_light=1006;
    public static final int abc_primary_text_material_dark=1007;
    public static final int abc_primary_text_material_light=1008;
    public static final int abc_search_url_text=1009;
    public static final int abc_search_url_text_normal=1010;
    public static final int abc_search_url_text_pressed=1011;
    public static final int abc_search_url_text_selected=1012;
    public static final int abc_secondary_text_material_dark=1013;
    public static final int abc_secondary_text_material_light=1014;
    public static final int abc_tint_btn_checkable=1015;
    public static final int abc_tint_default=1016;
    public static final int abc_tint_edittext=1017;
    public static final int abc_tint_seek_thumb=1018;
    public static final int abc_tint_spinner=1019;
    public static final int abc_tint_switch_track=1020;
    public static final int accent_material_dark=1021;
    public static final int accent_material_light=1022;
    public static final int androidlib_color_gray=1023;
    public static final int androidlib_color_orange=1024;
    public static final int androidlib_trans=1025;
    public static final int background_floating_material_dark=1026;
    public static final int background_floating_material_light=1027;
    public static final int background_material_dark=1028;
    public static final int background_material_light=1029;
    public static final int background_tab_pressed=1030;
    public static final int bright_foreground_disabled_material_dark=1031;
    public static final int bright_foreground_disabled_material_light=1032;
    public static final int bright_foreground_inverse_material_dark=1033;
    public static final int bright_foreground_inverse_material_light=1034;
    public static final int bright_foreground_material_dark=1035;
    public static final int bright_foreground_material_light=1036;
    public static final int button_material_dark=1037;
    public static final int button_material_light=1038;
    public static final int calendar_active_month_bg=1039;
    public static final int calendar_bg=1040;
    public static final int calendar_divider=1041;
    public static final int calendar_highlighted_day_bg=1042;
    public static final int calendar_inactive_month_bg=1043;
    public static final int calendar_selected_day_bg=1044;
    public static final int calendar_selected_range_bg=1045;
    public static final int calendar_text_active=1046;
    public static final int calendar_text_inactive=1047;
    public static final int calendar_text_selected=1048;
    public static final int calendar_text_unselectable=1049;
    public static final int cardview_dark_background=1050;
    public static final int cardview_light_background=1051;
    public static final int cardview_shadow_end_color=1052;
    public static final int cardview_shadow_start_color=1053;
    public static final int checkbox_themeable_attribute_color=1054;
    public static final int colorAccent=1055;
    public static final int colorAppColor=1056;
    public static final int colorPrimary=1057;
    public static final int colorPrimaryDark=1058;
    /**
     * color_8f3505 (1059) comes after colorPrimaryDark (1058) for the same reason: every uppercase
     * letter sorts before the underscore.
     */
    public static final int color_8f3505=1059;
    public static final int default_blue_color=1060;
    public static final int default_border_color=1061;
    public static final int default_circle_indicator_fill_color=1062;
    public static final int default_circle_indicator_page_color=1063;
    public static final int default_circle_indicator_stroke_color=1064;
    public static final int default_fill_color=1065;
    public static final int default_green_color=1066;
    public static final int default_green_focus_color=1067;
    public static final int default_line_indicator_selected_color=1068;
    public static final int default_line_indicator_unselected_color=1069;
    public static final int default_orange_color=1070;
    public static final int default_orange_focus_color=1071;
    public static final int default_page_backgroud_color=1072;
    public static final int default_shadow_color=1073;
    public static final int default_tab_color=1074;
    public static final int default_tab_grey=1075;
    public static final int default_text_color=1076;
    public static final int default_text_focus_color=1077;
    public static final int default_title_indicator_footer_color=1078;
    public static final int default_title_indicator_selected_color=1079;
    public static final int default_title_indicator_text_color=1080;
    public static final int design_bottom_navigation_shadow_color=1081;
    public static final int design_box_stroke_color=1082;
    public static final int design_dark_default_color_background=1083;
    public static final int design_dark_default_color_error=1084;
    public static final int design_dark_default_color_on_background=1085;
    public static final int design_dark_default_color_on_error=1086;
    public static final int design_dark_default_color_on_primary=1087;
    public static final int design_dark_default_color_on_secondary=1088;
    public static final int design_dark_default_color_on_surface=1089;
    public static final int design_dark_default_color_primary=1090;
    public static final int design_dark_default_color_primary_dark=1091;
    public static final int design_dark_default_color_primary_variant=1092;
    public static final int design_dark_default_color_secondary=1093;
    public static final int design_dark_default_color_secondary_variant=1094;
    public static final int design_dark_default_color_surface=1095;
    public static final int design_default_color_background=1096;
    public static final int design_default_color_error=1097;
    public static final int design_default_color_on_background=1098;
    public static final int design_default_color_on_error=1099;
    public static final int design_default_color_on_primary=1100;
    public static final int design_default_color_on_secondary=1101;
    public static final int design_default_color_on_surface=1102;
    public static final int design_default_color_primary=1103;
    public static final int design_default_color_primary_dark=1104;
    public static final int design_default_color_primary_variant=1105;
    public static final int design_default_color_secondary=1106;
    public static final int design_default_color_secondary_variant=1107;
    public static final int design_default_color_surface=1108;
    public static final int design_error=1109;
    public static final int design_fab_shadow_end_color=1110;
    public static final int design_fab_shadow_mid_color=1111;
    public static final int design_fab_shadow_start_color=1112;
    public static final int design_fab_stroke_end_inner_color=1113;
    public static final int design_fab_stroke_end_outer_color=1114;
    public static final int design_fab_stroke_top_inner_color=1115;
    public static final int design_fab_stroke_top_outer_color=1116;
    public static final int design_icon_tint=1117;
    public static final int design_snackbar_background_color=1118;
    public static final int dim_foreground_disabled_material_dark=1119;
    public static final int dim_foreground_disabled_material_light=1120;
    public static final int dim_foreground_material_dark=1121;
    public static final int dim_foreground_material_light=1122;
    public static final int error_color_material_dark=1123;
    public static final int error_color_material_light=1124;
    public static final int filter_tv_focus_color=1125;
    public static final int filter_tv_normal_color=1126;
    public static final int foreground_material_dark=1127;
    public static final int foreground_material_light=1128;
    public static final int guajiang_activity_time=1129;
    public static final int guajiang_win_title=1130;
    public static final int highlighted_text_material_dark=1131;
    public static final int highlighted_text_material_light=1132;
    public static final int lib_88000000=1133;
    public static final int lib_blue=1134;
    public static final int lib_blue_deep=1135;
    public static final int lib_calendar_text_selector=1136;
    public static final int lib_demo_search_activity_bg=1137;
    public static final int lib_demo_search_bg=1138;
    public static final int lib_font_black=1139;
    public static final int lib_font_grey=1140;
    public static final int lib_font_grey_white=1141;
    public static final int lib_green=1142;
    public static final int lib_green_deep=1143;
    public static final int lib_grey=1144;
    public static final int lib_orange=1145;
    public static final int lib_orange_deep=1146;
    public static final int lib_progress_1=1147;
    public static final int lib_progress_2=1148;
    public static final int lib_progress_3=1149;
    public static final int lib_progress_4=1150;
    public static final int lib_purple=1151;
    public static final int lib_purple_deep=1152;
    public static final int lib_red=1153;
    public static final int lib_red_deep=1154;
    public static final int lib_transparent=1155;
    public static final int lib_widget_mdialog__actionsheet_blue=1156;
    public static final int lib_widget_mdialog__actionsheet_gray=1157;
    public static final int lib_widget_mdialog__actionsheet_red=1158;
    public static final int lib_widget_mdialog__alertdialog_line=1159;
    public static final int lib_widget_mdialog__c_dbdbdb=1160;
    public static final int lib_widget_mdialog__c_e9e9e9=1161;
    public static final int lib_widget_select__bg_select_default=1162;
    public static final int lib_widget_select__bg_select_left=1163;
    public static final int lib_widget_select__bg_select_right=1164;
    public static final int lib_widget_select__bg_select_selected=1165;
    public static final int lib_widget_select__bg_select_unselected=1166;
    public static final int lib_widget_select__bg_select_window=1167;
    public static final int lib_widget_select__list_divider=1168;
    public static final int lib_widget_select__select_tab_line_bottom=1169;
    public static final int lib_widget_select__select_text=1170;
    public static final int lib_widget_select__text=1171;
    public static final int lib_widget_select__text_select_grey_deep=1172;
    public static final int lib_widget_select__text_select_grey_light=1173;
    public static final int material_blue_grey_800=1174;
    public static final int material_blue_grey_900=1175;
    public static final int material_blue_grey_950=1176;
    public static final int material_deep_teal_200=1177;
    public static final int material_deep_teal_500=1178;
    public static final int material_grey_100=1179;
    public static final int material_grey_300=1180;
    /**
     * The numbers in these names are ordered as text, not as values. material_grey_50 (1181)
     * therefore falls between material_grey_300 (1180) and material_grey_600 (1182).
     */
    public static final int material_grey_50=1181;
    public static final int material_grey_600=1182;
    public static final int material_grey_800=1183;
    public static final int material_grey_850=1184;
    public static final int material_grey_900=1185;
    public static final int material_on_background_disabled=1186;
    public static final int material_on_background_emphasis_high_type=1187;
    public static final int material_on_background_emphasis_medium=1188;
    public static final int material_on_primary_disabled=1189;
    public static final int material_on_primary_emphasis_high_type=1190;
    public static final int material_on_primary_emphasis_medium=1191;
    public static final int material_on_surface_disabled=1192;
    public static final int material_on_surface_emphasis_high_type=1193;
    public static final int material_on_surface_emphasis_medium=1194;
    public static final int mtrl_bottom_nav_colored_item_tint=1195;
    public static final int mtrl_bottom_nav_colored_ripple_color=1196;
    public static final int mtrl_bottom_nav_item_tint=1197;
    public static final int mtrl_bottom_nav_ripple_color=1198;
    public static final int mtrl_btn_bg_color_selector=1199;
    public static final int mtrl_btn_ripple_color=1200;
    public static final int mtrl_btn_stroke_color_selector=1201;
    public static final int mtrl_btn_text_btn_bg_color_selector=1202;
    public static final int mtrl_btn_text_btn_ripple_color=1203;
    public static final int mtrl_btn_text_color_disabled=1204;
    public static final int mtrl_btn_text_color_selector=1205;
    public static final int mtrl_btn_transparent_bg_color=1206;
    public static final int mtrl_calendar_item_stroke_color=1207;
    public static final int mtrl_calendar_selected_range=1208;
    public static final int mtrl_card_view_foreground=1209;
    public static final int mtrl_card_view_ripple=1210;
    public static final int mtrl_chip_background_color=1211;
    public static final int mtrl_chip_close_icon_tint=1212;
    public static final int mtrl_chip_ripple_color=1213;
    public static final int mtrl_chip_surface_color=1214;
    public static final int mtrl_chip_text_color=1215;
    public static final int mtrl_choice_chip_background_color=1216;
    public static final int mtrl_choice_chip_ripple_color=1217;
    public static final int mtrl_choice_chip_text_color=1218;
    public static final int mtrl_error=1219;
    public static final int mtrl_extended_fab_bg_color_selector=1220;
    public static final int mtrl_extended_fab_ripple_color=1221;
    public static final int mtrl_extended_fab_text_color_selector=1222;
    public static final int mtrl_fab_ripple_color=1223;
    public static final int mtrl_filled_background_color=1224;
    public static final int mtrl_filled_icon_tint=1225;
    public static final int mtrl_filled_stroke_color=1226;
    public static final int mtrl_indicator_text_color=1227;
    public static final int mtrl_navigation_item_background_color=1228;
    public static final int mtrl_navigation_item_icon_tint=1229;
    public static final int mtrl_navigation_item_text_color=1230;
    public static final int mtrl_on_primary_text_btn_text_color_selector=1231;
    public static final int mtrl_outlined_icon_tint=1232;
    public static final int mtrl_outlined_stroke_color=1233;
    public static final int mtrl_popupmenu_overlay_color=1234;
    public static final int mtrl_scrim_color=1235;
    public static final int mtrl_tabs_colored_ripple_color=1236;
    public static final int mtrl_tabs_icon_color_selector=1237;
    public static final int mtrl_tabs_icon_color_selector_colored=1238;
    public static final int mtrl_tabs_legacy_text_color_selector=1239;
    public static final int mtrl_tabs_ripple_color=1240;
    public static final int mtrl_text_btn_text_color_selector=1241;
    public static final int mtrl_textinput_default_box_stroke_color=1242;
    public static final int mtrl_textinput_disabled_color=1243;
    public static final int mtrl_textinput_filled_box_default_background_color=1244;
    public static final int mtrl_textinput_focused_box_stroke_color=1245;
    public static final int mtrl_textinput_hovered_box_stroke_color=1246;
    public static final int notification_action_color_filter=1247;
    public static final int notification_icon_bg_color=1248;
    public static final int notification_material_background_media_default_color=1249;
    /**
     * opacity_40_percent_summer_btn (1250) comes before opacity_50_percent (1251) because the
     * order is decided at the first differing character, 4 before 5. The longer suffix plays no
     * part.
     */
    public static final int opacity_40_percent_summer_btn=1250;
    public static final int opacity_50_percent=1251;
    public static final int opacity_70_percent=1252;
    public static final int permissionBgColorBlue=1253;
    public static final int permissionBgColorGreenLight=1254;
    public static final int permissionColorGreen=1255;
    public static final int permissionColorWhite=1256;
    public static final int poster_model_edit_backgroud=1257;
    /**
     * This name extends poster_model_edit_backgroud by a suffix, so it sorts right after that name
     * and takes the next value, 1258. Both are separate int constants with no link between them
     * beyond their spelling.
     */
    public static final int poster_model_edit_backgroud_f7f7f8=1258;
    public static final int poster_model_edit_text_333333=1259;
    public static final int poster_model_edit_text_666666=1260;
    public static final int poster_model_edit_text_c8c8c8=1261;
    public static final int poster_model_edit_text_e8382b=1262;
    public static final int poster_model_five_division=1263;
    public static final int poster_model_five_introduce=1264;
    public static final int poster_model_five_text=1265;
    public static final int poster_model_four_text=1266;
    public static final int poster_model_four_theme=1267;
    public static final int poster_model_main_division=1268;
    public static final int poster_model_one=1269;
    public static final int poster_model_picture_background=1270;
    public static final int poster_model_three=1271;
    public static final int poster_model_three_agent_back=1272;
    public static final int poster_model_three_theme=1273;
    public static final int poster_model_two=1274;
    public static final int poster_model_two_describe_back=1275;
    public static final int primary_dark_material_dark=1276;
    public static final int primary_dark_material_light=1277;
    public static final int primary_material_dark=1278;
    public static final int primary_material_light=1279;
    public static final int primary_text_default_material_dark=1280;
    public static final int primary_text_default_material_light=1281;
    public static final int primary_text_disabled_material_dark=1282;
    public static final int primary_text_disabled_material_light=1283;
    public static final int recommend_rule_back_66000000=1284;
    public static final int rippelColor=1285;
    public static final int ripple_material_dark=1286;
    public static final int ripple_material_light=1287;
    public static final int round_corner_progress_bar_background_default=1288;
    public static final int round_corner_progress_bar_progress_default=1289;
    public static final int round_corner_progress_bar_secondary_progress_default=1290;
    public static final int secondary_text_default_material_dark=1291;
    public static final int secondary_text_default_material_light=1292;
    public static final int secondary_text_disabled_material_dark=1293;
    public static final int secondary_text_disabled_material_light=1294;
    public static final int sliver_grey=1295;
    public static final int splite_color=1296;
    public static final int summer_activity_division=1297;
    public static final int summer_ef800f=1298;
    public static final int switch_thumb_disabled_material_dark=1299;
    public static final int switch_thumb_disabled_material_light=1300;
    public static final int switch_thumb_material_dark=1301;
    public static final int switch_thumb_material_light=1302;
    public static final int switch_thumb_normal_material_dark=1303;
    public static final int switch_thumb_normal_material_light=1304;
    public static final int tab_select_bg=1305;
    public static final int test_mtrl_calendar_day=1306;
    public static final int test_mtrl_calendar_day_selected=1307;
    public static final int tooltip_background_dark=1308;
    public static final int tooltip_background_light=1309;
    public static final int white=1310;
    /**
     * white_t60 (1311) sits between white (1310) and whitesmoke (1312). A name that is a prefix of
     * another sorts first, and the underscore sorts before lowercase letters.
     */
    public static final int white_t60=1311;
    public static final int whitesmoke=1312;
    public static final int zxing_custom_possible_result_points=1313;
    public static final int zxing_custom_result_view=1314;
    public static final int zxing_custom_viewfinder_laser=1315;
    public static final int zxing_custom_viewfinder_mask=1316;
    public static final int zxing_possible_result_points=1317;
    public static final int zxing_result_view=1318;
    public static final int zxing_status_text=1319;
    public static final int zxing_transparent=1320;
    public static final int zxing_viewfinder_laser=1321;
    /**
     * 1322 is the highest value in the file. Any entry added after it in sorted order would take
     * 1323.
     */
    public static final int zxing_viewfinder_mask=1322;
  }
}

package com.braretix.fangyou.agent.publichouse;

/**
 * Every field in this class is a static final int with a literal value, so it is a compile-time
 * constant. That lets it be used where Java requires constants, such as annotation arguments and
 * switch case labels. It also means javac copies the number into each class that reads it.
 * Changing a value here therefore has no effect on those classes until they are recompiled too.
 */
public final class R2 {
  /**
   * Values here run without gaps from 1 to 54. The next number, 55, already belongs to
   * array.add_fang_men. A new entry in this group cannot simply take 55 without clashing. It needs
   * a number that no group uses, such as one in the 99 to 899 gap or above 1275.
   */
  public static final class anim {
    /**
     * The rule across the whole file is that no two constants share a value, even in different
     * nested classes. Two equal values in one switch over these constants would not compile. Code
     * that tells entries apart by number alone would also confuse them.
     */
    public static final int abc_fade_in = 1;
    public static final int abc_fade_out = 2;
    public static final int abc_grow_fade_in_from_bottom = 3;
    public static final int abc_popup_enter = 4;
    public static final int abc_popup_exit = 5;
    public static final int abc_shrink_fade_out_from_bottom = 6;
    public static final int abc_slide_in_bottom = 7;
    public static final int abc_slide_in_top = 8;
    public static final int abc_slide_out_bottom = 9;
    public static final int abc_slide_out_top = 10;
    public static final int abc_tooltip_enter = 11;
    public static final int abc_tooltip_exit = 12;
    public static final int actionsheet_dialog_in = 13;
    public static final int actionsheet_dialog_out = 14;
    public static final int base_exit_fade_in = 15;
    public static final int base_exit_fade_out = 16;
    public static final int base_pophidden_anim = 17;
    public static final int base_popshow_anim = 18;
    public static final int base_popshow_anim2 = 19;
    public static final int btn_checkbox_to_checked_box_inner_merged_animation = 20;
    public static final int btn_checkbox_to_checked_box_outer_merged_animation = 21;
    public static final int btn_checkbox_to_checked_icon_null_animation = 22;
    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 23;
    public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 24;
    public static final int btn_checkbox_to_unchecked_icon_null_animation = 25;
    public static final int btn_radio_to_off_mtrl_dot_group_animation = 26;
    public static final int btn_radio_to_off_mtrl_ring_outer_animation = 27;
    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 28;
    public static final int btn_radio_to_on_mtrl_dot_group_animation = 29;
    public static final int btn_radio_to_on_mtrl_ring_outer_animation = 30;
    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 31;
    public static final int design_bottom_sheet_slide_in = 32;
    public static final int design_bottom_sheet_slide_out = 33;
    public static final int design_snackbar_in = 34;
    public static final int design_snackbar_out = 35;
    public static final int enter_anim = 36;
    public static final int exit_anim = 37;
    public static final int fade_in = 38;
    public static final int fade_out = 39;
    public static final int lib_pophidden_anim = 40;
    public static final int lib_popshow_anim = 41;
    public static final int modal_in = 42;
    public static final int modal_out = 43;
    public static final int mtrl_bottom_sheet_slide_in = 44;
    public static final int mtrl_bottom_sheet_slide_out = 45;
    public static final int mtrl_card_lowers_interpolator = 46;
    public static final int pickerview_dialog_scale_in = 47;
    public static final int pickerview_dialog_scale_out = 48;
    public static final int pickerview_slide_in_bottom = 49;
    public static final int pickerview_slide_out_bottom = 50;
    public static final int pop_enter_anim = 51;
    public static final int pop_exit_anim = 52;
    public static final int scale_in = 53;
    /**
     * This is the highest value in this group (54). Any inserted entry must keep the whole set
     * unique, not only this group.
     */
    public static final int scale_out = 54;
  }
  /**
   * Values in this group cover 55 to 98 with no gaps, but the declaration order does not follow
   * the numbers. Read the numbers, not the position of a line, to find what is taken. The lowest
   * is 55 (add_fang_men) and the highest is 98 (yesOrNo). The next free value after this group is
   * 99.
   */
  public static final class array {
     public static final int add_fang_men=55;
     public static final int add_fang_second=56;
     public static final int add_ke_second=57;
     public static final int add_ke_zu_second=58;
     public static final int app_house_label_level1=59;
     public static final int app_house_label_level2=60;
     public static final int app_house_label_level3=61;
     public static final int app_house_level0=62;
     public static final int app_house_level1=63;
     public static final int app_house_level2=64;
     public static final int app_passenge_label_level1=65;
     public static final int app_passenge_label_level2=66;
     public static final int app_passenge_label_level3=67;
     /**
      * From here to ke_rent_hx the lines are out of numeric order. They run 79, 75, 77, 78, 76,
      * 82, 74, 81, and together fill 74 to 82. Reordering them is harmless because each line
      * carries its own literal. A new value must not be worked out by adding one to the line
      * above.
      */
     public static final int house_label_level3=79;
     public static final int hous_sell_hx=75;
     public static final int house_label_level1=77;
     public static final int house_label_level2=78;
     public static final int house_cell=76;
     public static final int ke_sell_hx=82;
     public static final int hous_rent_hx=74;
     public static final int ke_rent_hx=81;
    
    /**
     * These continue straight after app_passenge_label_level3 (67) and run from 68 to 73.
     * house_label_level_public then takes 80, the one gap left inside the out-of-order block
     * above.
     */
    public static final int change_fang_men=68;
    public static final int change_fang_second=69;
    public static final int change_ke=70;
    public static final int change_ke_maimai=71;
    public static final int google_colors=72;
    public static final int hasOrNo=73;
    public static final int house_label_level_public=80;
   
    /**
     * 83 sits between ke_sell_hx (82) and new_lp_label_bg_colors (84), even though it is declared
     * apart from both.
     */
    public static final int label_level0=83;
    
    /**
     * out_sign starts at 86. That is right after new_lp_label_text_colors (85), which is declared
     * further down. Moving those two lines would not change any value.
     */
    public static final int out_sign=86;
    public static final int out_train_type=87;
    public static final int permissionNames=88;
    public static final int pic_labels=89;
    public static final int public_follow_house_level0=90;
    public static final int public_follow_house_level1=91;
    public static final int public_follow_house_level2=92;
    public static final int public_house_hexiao=93;
    public static final int public_house_hexiao_ky=94;
    public static final int public_house_hexiao_rent=95;
    public static final int public_house_passenger_modify=96;
    public static final int public_house_passenger_modify_more=97;
    public static final int yesOrNo=98;
    
    /**
     * These two hold 84 and 85 despite coming last in the group. Together with label_level0 (83)
     * they close the run between the hexiao-style block and out_sign.
     */
    public static final int new_lp_label_bg_colors=84;
    public static final int new_lp_label_text_colors=85;
  }
  /**
   * This group starts at 900, not 99. The range 99 to 899 is therefore unused by every constant in
   * this file. Values from here run without gaps up to 1275 in alphabetical order, which is not
   * true of the array group.
   */
  public static final class attr {
    /**
     * Alphabetical order and numeric order match in this group. Inserting a name in its sorted
     * place would force every later value to shift by one. Any class compiled against the old
     * numbers would then keep reading the previous values, because the constants are inlined.
     */
    public static final int ratingBarStyleIndicator = 900;
    public static final int ratingBarStyleSmall = 901;
    public static final int rcBackgroundColor = 902;
    public static final int rcBackgroundPadding = 903;
    public static final int rcMax = 904;
    public static final int rcProgress = 905;
    public static final int rcProgressColor = 906;
    public static final int rcRadius = 907;
    public static final int rcReverse = 908;
    public static final int rcSecondaryProgress = 909;
    public static final int rcSecondaryProgressColor = 910;
    public static final int recyclerViewStyle = 911;
    public static final int required = 912;
    public static final int reverseLayout = 913;
    public static final int rightIconColor = 914;
    public static final int rightIconSize = 915;
    public static final int rightImgGap = 916;
    public static final int rightImgId = 917;
    public static final int rightImgSize = 918;
    public static final int rightTextColor = 919;
    public static final int rightTextSize = 920;
    public static final int rippleColor = 921;
    public static final int riv_border_color = 922;
    public static final int riv_border_width = 923;
    public static final int riv_corner_radius = 924;
    public static final int riv_mutate_background = 925;
    public static final int riv_oval = 926;
    public static final int rtvBackground = 927;
    public static final int rtvBorderColor = 928;
    public static final int rtvBorderWidth = 929;
    public static final int rtvCornerSize = 930;
    public static final int rtvIsCircle = 931;
    public static final int rtvIsWithBorder = 932;
    public static final int rtvText = 933;
    public static final int rtvTextColor = 934;
    public static final int rtvTextSize = 935;
    public static final int rv_alpha = 936;
    public static final int rv_centered = 937;
    public static final int rv_color = 938;
    public static final int rv_framerate = 939;
    public static final int rv_rippleDuration = 940;
    public static final int rv_ripplePadding = 941;
    public static final int rv_type = 942;
    public static final int rv_zoom = 943;
    public static final int rv_zoomDuration = 944;
    public static final int rv_zoomScale = 945;
    public static final int scrimAnimationDuration = 946;
    public static final int scrimBackground = 947;
    public static final int scrimVisibleHeightTrigger = 948;
    public static final int searchHintIcon = 949;
    public static final int searchIcon = 950;
    public static final int searchViewStyle = 951;
    public static final int search_layout = 952;
    public static final int seekBarStyle = 953;
    public static final int selectCircleColor = 954;
    public static final int selectCircleRadius = 955;
    public static final int selectColor = 956;
    public static final int selectableItemBackground = 957;
    public static final int selectableItemBackgroundBorderless = 958;
    public static final int selectedBold = 959;
    public static final int selectedColor = 960;
    public static final int selected_line_color = 961;
    public static final int shapeAppearance = 962;
    public static final int shapeAppearanceLargeComponent = 963;
    public static final int shapeAppearanceMediumComponent = 964;
    public static final int shapeAppearanceOverlay = 965;
    public static final int shapeAppearanceSmallComponent = 966;
    public static final int showAsAction = 967;
    public static final int showBorder = 968;
    public static final int showDeleted = 969;
    public static final int showDividers = 970;
    public static final int showMotionSpec = 971;
    public static final int showText = 972;
    public static final int showTitle = 973;
    public static final int show_border_in_check_state = 974;
    public static final int showline = 975;
    public static final int shrinkDrawableExpand = 976;
    public static final int shrinkMotionSpec = 977;
    public static final int sidebar_lazy_respond = 978;
    public static final int sidebar_max_offset = 979;
    public static final int sidebar_position = 980;
    public static final int sidebar_text_alignment = 981;
    public static final int sidebar_text_color = 982;
    public static final int sidebar_text_size = 983;
    public static final int sidebuffer = 984;
    public static final int singleChoiceItemLayout = 985;
    public static final int singleLine = 986;
    public static final int singleSelection = 987;
    public static final int sl_cornerRadius = 988;
    public static final int sl_dx = 989;
    public static final int sl_dy = 990;
    public static final int sl_shadowColor = 991;
    public static final int sl_shadowRadius = 992;
    public static final int snackbarButtonStyle = 993;
    public static final int snackbarStyle = 994;
    public static final int snap = 995;
    public static final int solarTextColor = 996;
    public static final int solarTextSize = 997;
    public static final int spacing = 998;
    public static final int spanCount = 999;
    public static final int spanSize = 1000;
    public static final int spinBars = 1001;
    public static final int spinnerDropDownItemStyle = 1002;
    public static final int spinnerStyle = 1003;
    public static final int splitTrack = 1004;
    public static final int src = 1005;
    public static final int srcCompat = 1006;
    public static final int src_img_left = 1007;
    public static final int src_img_left_size = 1008;
    public static final int src_img_right = 1009;
    public static final int src_img_right_size = 1010;
    public static final int src_img_show = 1011;
    public static final int srlAccentColor = 1012;
    public static final int srlClassicsSpinnerStyle = 1013;
    public static final int srlDisableContentWhenLoading = 1014;
    public static final int srlDisableContentWhenRefresh = 1015;
    public static final int srlDragRate = 1016;
    public static final int srlDrawableArrow = 1017;
    public static final int srlDrawableArrowSize = 1018;
    public static final int srlDrawableMarginRight = 1019;
    public static final int srlDrawableProgress = 1020;
    public static final int srlDrawableProgressSize = 1021;
    public static final int srlDrawableSize = 1022;
    public static final int srlEnableAutoLoadMore = 1023;
    public static final int srlEnableClipFooterWhenFixedBehind = 1024;
    public static final int srlEnableClipHeaderWhenFixedBehind = 1025;
    public static final int srlEnableFooterFollowWhenLoadFinished = 1026;
    public static final int srlEnableFooterFollowWhenNoMoreData = 1027;
    public static final int srlEnableFooterTranslationContent = 1028;
    public static final int srlEnableHeaderTranslationContent = 1029;
    public static final int srlEnableHorizontalDrag = 1030;
    public static final int srlEnableLastTime = 1031;
    public static final int srlEnableLoadMore = 1032;
    public static final int srlEnableLoadMoreWhenContentNotFull = 1033;
    public static final int srlEnableNestedScrolling = 1034;
    public static final int srlEnableOverScrollBounce = 1035;
    public static final int srlEnableOverScrollDrag = 1036;
    public static final int srlEnablePreviewInEditMode = 1037;
    public static final int srlEnablePureScrollMode = 1038;
    public static final int srlEnableRefresh = 1039;
    public static final int srlEnableScrollContentWhenLoaded = 1040;
    public static final int srlEnableScrollContentWhenRefreshed = 1041;
    public static final int srlFinishDuration = 1042;
    public static final int srlFixedFooterViewId = 1043;
    public static final int srlFixedHeaderViewId = 1044;
    public static final int srlFooterHeight = 1045;
    public static final int srlFooterInsetStart = 1046;
    public static final int srlFooterMaxDragRate = 1047;
    public static final int srlFooterTranslationViewId = 1048;
    public static final int srlFooterTriggerRate = 1049;
    public static final int srlHeaderHeight = 1050;
    public static final int srlHeaderInsetStart = 1051;
    public static final int srlHeaderMaxDragRate = 1052;
    public static final int srlHeaderTranslationViewId = 1053;
    public static final int srlHeaderTriggerRate = 1054;
    public static final int srlPrimaryColor = 1055;
    public static final int srlReboundDuration = 1056;
    public static final int srlStyle = 1057;
    public static final int srlTextFailed = 1058;
    public static final int srlTextFinish = 1059;
    public static final int srlTextLoading = 1060;
    public static final int srlTextNothing = 1061;
    public static final int srlTextPulling = 1062;
    public static final int srlTextRefreshing = 1063;
    public static final int srlTextRelease = 1064;
    public static final int srlTextSecondary = 1065;
    public static final int srlTextSizeTime = 1066;
    public static final int srlTextSizeTitle = 1067;
    public static final int srlTextTimeMarginTop = 1068;
    public static final int srlTextUpdate = 1069;
    public static final int stackFromEnd = 1070;
    public static final int star = 1071;
    public static final int startDate = 1072;
    public static final int startDateTime = 1073;
    public static final int startIconCheckable = 1074;
    public static final int startIconContentDescription = 1075;
    public static final int startIconDrawable = 1076;
    public static final int startIconTint = 1077;
    public static final int startIconTintMode = 1078;
    public static final int stateButtonRadius = 1079;
    public static final int stateButtonRound = 1080;
    public static final int state_above_anchor = 1081;
    public static final int state_collapsed = 1082;
    public static final int state_collapsible = 1083;
    public static final int state_current_month = 1084;
    public static final int state_dragged = 1085;
    public static final int state_highlighted = 1086;
    public static final int state_liftable = 1087;
    public static final int state_lifted = 1088;
    public static final int state_range_first = 1089;
    public static final int state_range_last = 1090;
    public static final int state_range_middle = 1091;
    public static final int state_selectable = 1092;
    public static final int state_today = 1093;
    public static final int statusBarBackground = 1094;
    public static final int statusBarForeground = 1095;
    public static final int statusBarScrim = 1096;
    public static final int step = 1097;
    public static final int strokeColor = 1098;
    public static final int strokeDashGap = 1099;
    public static final int strokeDashWidth = 1100;
    public static final int strokeWidth = 1101;
    public static final int subMenuArrow = 1102;
    public static final int submitBackground = 1103;
    public static final int subtitle = 1104;
    public static final int subtitleTextAppearance = 1105;
    public static final int subtitleTextColor = 1106;
    public static final int subtitleTextStyle = 1107;
    public static final int suggestionRowLayout = 1108;
    public static final int switchMinWidth = 1109;
    public static final int switchPadding = 1110;
    public static final int switchStyle = 1111;
    public static final int switchTextAppearance = 1112;
    public static final int tabBackground = 1113;
    public static final int tabContentStart = 1114;
    public static final int tabGravity = 1115;
    public static final int tabHeight = 1116;
    public static final int tabIconTint = 1117;
    public static final int tabIconTintMode = 1118;
    public static final int tabIndicator = 1119;
    public static final int tabIndicatorAnimationDuration = 1120;
    public static final int tabIndicatorColor = 1121;
    public static final int tabIndicatorFullWidth = 1122;
    public static final int tabIndicatorGravity = 1123;
    public static final int tabIndicatorHeight = 1124;
    public static final int tabInlineLabel = 1125;
    public static final int tabMaxWidth = 1126;
    public static final int tabMinWidth = 1127;
    public static final int tabMode = 1128;
    public static final int tabPadding = 1129;
    public static final int tabPaddingBottom = 1130;
    public static final int tabPaddingEnd = 1131;
    public static final int tabPaddingStart = 1132;
    public static final int tabPaddingTop = 1133;
    public static final int tabRippleColor = 1134;
    public static final int tabSelectedTextColor = 1135;
    public static final int tabStyle = 1136;
    public static final int tabTextAppearance = 1137;
    public static final int tabTextColor = 1138;
    public static final int tabUnboundedRipple = 1139;
    public static final int tag = 1140;
    public static final int tagGroupStyle = 1141;
    public static final int text = 1142;
    public static final int textAllCaps = 1143;
    public static final int textAppearanceBody1 = 1144;
    public static final int textAppearanceBody2 = 1145;
    public static final int textAppearanceButton = 1146;
    public static final int textAppearanceCaption = 1147;
    public static final int textAppearanceHeadline1 = 1148;
    public static final int textAppearanceHeadline2 = 1149;
    public static final int textAppearanceHeadline3 = 1150;
    public static final int textAppearanceHeadline4 = 1151;
    public static final int textAppearanceHeadline5 = 1152;
    public static final int textAppearanceHeadline6 = 1153;
    public static final int textAppearanceLargePopupMenu = 1154;
    public static final int textAppearanceLineHeightEnabled = 1155;
    public static final int textAppearanceListItem = 1156;
    public static final int textAppearanceListItemSecondary = 1157;
    public static final int textAppearanceListItemSmall = 1158;
    public static final int textAppearanceOverline = 1159;
    public static final int textAppearancePopupMenuHeader = 1160;
    public static final int textAppearanceSearchResultSubtitle = 1161;
    public static final int textAppearanceSearchResultTitle = 1162;
    public static final int textAppearanceSmallPopupMenu = 1163;
    public static final int textAppearanceSubtitle1 = 1164;
    public static final int textAppearanceSubtitle2 = 1165;
    public static final int textCollapse = 1166;
    public static final int textColor = 1167;
    public static final int textColorAlertDialogListItem = 1168;
    public static final int textColorExpand = 1169;
    public static final int textColorSearchUrl = 1170;
    public static final int textEndPadding = 1171;
    public static final int textExpand = 1172;
    public static final int textInputStyle = 1173;
    public static final int textLocale = 1174;
    public static final int textSize = 1175;
    public static final int textSizeExpand = 1176;
    public static final int textStartPadding = 1177;
    public static final int textStyle = 1178;
    public static final int text_center = 1179;
    public static final int text_center_color = 1180;
    public static final int text_center_color_hint = 1181;
    public static final int text_center_hint = 1182;
    public static final int text_center_size = 1183;
    public static final int text_left = 1184;
    public static final int text_left_color = 1185;
    public static final int text_left_size = 1186;
    public static final int text_max_length = 1187;
    public static final int text_max_value = 1188;
    public static final int text_right = 1189;
    public static final int text_right_color = 1190;
    public static final int text_right_size = 1191;
    public static final int texts = 1192;
    public static final int theme = 1193;
    public static final int themeLineHeight = 1194;
    public static final int thickness = 1195;
    public static final int thumbTextPadding = 1196;
    public static final int thumbTint = 1197;
    public static final int thumbTintMode = 1198;
    public static final int tickMark = 1199;
    public static final int tickMarkTint = 1200;
    public static final int tickMarkTintMode = 1201;
    public static final int tileBackgroundColor = 1202;
    public static final int tint = 1203;
    public static final int tintMode = 1204;
    public static final int title = 1205;
    public static final int titleEnabled = 1206;
    public static final int titleMargin = 1207;
    public static final int titleMarginBottom = 1208;
    public static final int titleMarginEnd = 1209;
    public static final int titleMarginStart = 1210;
    public static final int titleMarginTop = 1211;
    public static final int titleMargins = 1212;
    public static final int titlePadding = 1213;
    public static final int titleTextAppearance = 1214;
    public static final int titleTextColor = 1215;
    public static final int titleTextStyle = 1216;
    public static final int toolbarId = 1217;
    public static final int toolbarNavigationButtonStyle = 1218;
    public static final int toolbarStyle = 1219;
    public static final int tooltipForegroundColor = 1220;
    public static final int tooltipFrameBackground = 1221;
    public static final int tooltipText = 1222;
    public static final int topPadding = 1223;
    public static final int totalLength = 1224;
    public static final int track = 1225;
    public static final int trackTint = 1226;
    public static final int trackTintMode = 1227;
    public static final int ttcIndex = 1228;
    public static final int txt = 1229;
    public static final int type = 1230;
    public static final int typeInput = 1231;
    public static final int type_infor = 1232;
    public static final int unSelectColor = 1233;
    public static final int unableBackgroundColor = 1234;
    public static final int unableStrokeColor = 1235;
    public static final int unableStrokeWidth = 1236;
    public static final int unableTextColor = 1237;
    public static final int unchecked_color = 1238;
    public static final int unchecked_drawable = 1239;
    public static final int unselectedColor = 1240;
    /**
     * After useCompatPadding (1241) the numbering carries on at 1242 with no gap. The blank line
     * is only spacing and does not mark a new range.
     */
    public static final int useCompatPadding = 1241;
    
    public static final int useMaterialThemeColors = 1242;
    public static final int verticalGap = 1243;
    public static final int verticalSpacing = 1244;
    public static final int viewInflaterClass = 1245;
    public static final int viewradius = 1246;
    public static final int voiceIcon = 1247;
    public static final int vpiCirclePageIndicatorStyle = 1248;
    public static final int vpiLinePageIndicatorStyle = 1249;
    public static final int vpiTabPageIndicatorStyle = 1250;
    public static final int vpiTitlePageIndicatorStyle = 1251;
    public static final int windowActionBar = 1252;
    public static final int windowActionBarOverlay = 1253;
    public static final int windowActionModeOverlay = 1254;
    public static final int windowFixedHeightMajor = 1255;
    public static final int windowFixedHeightMinor = 1256;
    public static final int windowFixedWidthMajor = 1257;
    public static final int windowFixedWidthMinor = 1258;
    public static final int windowMinWidthMajor = 1259;
    public static final int windowMinWidthMinor = 1260;
    public static final int windowNoTitle = 1261;
    public static final int workdayColor = 1262;
    public static final int yearSelectedStyle = 1263;
    public static final int yearStyle = 1264;
    public static final int yearTodayStyle = 1265;
    
    /**
     * zoomEnabled (1266) follows yearTodayStyle (1265) directly. The zxing entries after it take
     * 1267 to 1275.
     */
    public static final int zoomEnabled = 1266;
    public static final int zxing_framing_rect_height = 1267;
    public static final int zxing_framing_rect_width = 1268;
    public static final int zxing_possible_result_points = 1269;
    public static final int zxing_preview_scaling_strategy = 1270;
    public static final int zxing_result_view = 1271;
    public static final int zxing_scanner_layout = 1272;
    public static final int zxing_use_texture_view = 1273;
    public static final int zxing_viewfinder_laser = 1274;
    /**
     * This is the largest value in the file (1275). A new constant placed above it, in any group,
     * keeps all values unique without disturbing existing numbers.
     */
    public static final int zxing_viewfinder_mask = 1275;
  }
}

package com.melbetor.library;

/**
 * Class containing references to static resource variables.
 */
public final class R2 {

    /**
     * Each field in this class is a static final int with a literal value, so it is a compile-time
     * constant. The Java compiler copies the number into every class that reads it instead of
     * looking it up at run time. After a value here changes, callers only see the new number once
     * they are recompiled. Because these are constant expressions, they can be used as annotation
     * element values and as switch case labels, which a non-final field cannot.
     */
    public static final class style {
        /**
         * The style ids run from 2604 to 2672 with no repeats, one per line, which gives 69
         * entries (2672 - 2604 + 1). None of them falls in the styleable range, which starts at
         * 4318, so a number from this class cannot be confused with one from the other.
         */
        public static final int AVLoadingIndicatorView = 2604;
        public static final int AVLoadingIndicatorView_Large = 2605;
        public static final int AVLoadingIndicatorView_Small = 2606;
        /**
         * Each value is exactly one above the one before it in listed order, so 2607 directly
         * follows 2606. A new entry placed between two existing names would need every later value
         * renumbered to keep that rule, and since the values are inlined, every reader would need
         * recompiling.
         */
        public static final int ActionSheetDialogAnimation = 2607;
        public static final int ActionSheetDialogStyle = 2608;
        public static final int AlertDialogStyle = 2609;
        /**
         * Each field is read by its name, so the value is only what this file assigns to it. Code
         * should refer to the constant and never copy the bare number, because a copied literal
         * would not follow a change made here.
         */
        public static final int AlertDialog_AppCompat = 2610;
        public static final int AlertDialog_AppCompat_Light = 2611;
        public static final int AndroidLib = 2612;
        public static final int AndroidLib_Text = 2613;
        public static final int AndroidLib_Text_Big = 2614;
        public static final int AndroidLib_Text_BigBig = 2615;
        public static final int AndroidLib_Text_BigBig_Orange = 2616;
        public static final int AndroidLib_Text_Big_Gray = 2617;
        public static final int AndroidLib_Text_Big_Orange = 2618;
        public static final int AndroidLib_Text_Gray = 2619;
        public static final int AndroidLib_Text_Orange = 2620;
        public static final int Animation_AppCompat_Dialog = 2621;
        public static final int Animation_AppCompat_DropDownUp = 2622;
        public static final int Animation_AppCompat_Tooltip = 2623;
        public static final int Animation_Design_BottomSheetDialog = 2624;
        public static final int Animation_MaterialComponents_BottomSheetDialog = 2625;
        public static final int AppBaseTheme = 2626;
        public static final int AppTheme = 2627;
        public static final int Base_AlertDialog_AppCompat = 2628;
        public static final int Base_AlertDialog_AppCompat_Light = 2629;
        public static final int Base_Animation_AppCompat_Dialog = 2630;
        public static final int Base_Animation_AppCompat_DropDownUp = 2631;
        public static final int Base_Animation_AppCompat_Tooltip = 2632;
        public static final int Base_CardView = 2633;
        public static final int Base_DialogWindowTitleBackground_AppCompat = 2634;
        public static final int Base_DialogWindowTitle_AppCompat = 2635;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 2636;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 2637;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 2638;
        public static final int Base_TextAppearance_AppCompat = 2639;
        public static final int Base_TextAppearance_AppCompat_Body1 = 2640;
        public static final int Base_TextAppearance_AppCompat_Body2 = 2641;
        public static final int Base_TextAppearance_AppCompat_Button = 2642;
        public static final int Base_TextAppearance_AppCompat_Caption = 2643;
        public static final int Base_TextAppearance_AppCompat_Display1 = 2644;
        public static final int Base_TextAppearance_AppCompat_Display2 = 2645;
        public static final int Base_TextAppearance_AppCompat_Display3 = 2646;
        public static final int Base_TextAppearance_AppCompat_Display4 = 2647;
        public static final int Base_TextAppearance_AppCompat_Headline = 2648;
        public static final int Base_TextAppearance_AppCompat_Inverse = 2649;
        public static final int Base_TextAppearance_AppCompat_Large = 2650;
        public static final int Base_TextAppearance_AppCompat_Large_Inverse = 2651;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 2652;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 2653;
        public static final int Base_TextAppearance_AppCompat_Medium = 2654;
        public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 2655;
        public static final int Base_TextAppearance_AppCompat_Menu = 2656;
        public static final int Base_TextAppearance_AppCompat_SearchResult = 2657;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 2658;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 2659;
        public static final int Base_TextAppearance_AppCompat_Small = 2660;
        public static final int Base_TextAppearance_AppCompat_Small_Inverse = 2661;
        public static final int Base_TextAppearance_AppCompat_Subhead = 2662;
        public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 2663;
        public static final int Base_TextAppearance_AppCompat_Title = 2664;
        public static final int Base_TextAppearance_AppCompat_Title_Inverse = 2665;
        public static final int Base_TextAppearance_AppCompat_Tooltip = 2666;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 2667;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 2668;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 2669;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 2670;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 2671;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 2672;
    }

    /**
     * These are constants in the same way as the style ids: static final, inlined into each
     * reader, and usable in annotations and case labels. Their values go from 4318 to 4592. There
     * are 273 entries, two fewer than the 275 numbers that span covers.
     */
    public static final class styleable {
        /**
         * The ids ascend in the order they are listed, and each one is larger than the one above
         * it. They are grouped by the part of the name before the first underscore, such as
         * SmartRefreshLayout, Snackbar and Spinner.
         */
        public static final int SmartRefreshLayout_srlFooterTranslationViewId = 4318;
        public static final int SmartRefreshLayout_srlFooterTriggerRate = 4319;
        public static final int SmartRefreshLayout_srlHeaderHeight = 4320;
        public static final int SmartRefreshLayout_srlHeaderInsetStart = 4321;
        public static final int SmartRefreshLayout_srlHeaderMaxDragRate = 4322;
        public static final int SmartRefreshLayout_srlHeaderTranslationViewId = 4323;
        public static final int SmartRefreshLayout_srlHeaderTriggerRate = 4324;
        public static final int SmartRefreshLayout_srlPrimaryColor = 4325;
        public static final int SmartRefreshLayout_srlReboundDuration = 4326;
        /**
         * Here the step is 3 rather than 1, since 4326 is followed by 4329. Computing an id by
         * adding an offset to another one, such as the first entry of a group plus a position,
         * would give the wrong number after this point. Each id has to be taken from its own
         * field.
         */
        public static final int Snackbar_snackbarButtonStyle = 4329;
        public static final int Snackbar_snackbarStyle = 4330;
        /**
         * SnackbarLayout entries come after the Snackbar_ entries and keep ascending, from 4331 to
         * 4336. Two group names that share a prefix still get separate runs of numbers.
         */
        public static final int SnackbarLayout_actionTextColorAlpha = 4331;
        public static final int SnackbarLayout_android_maxWidth = 4332;
        public static final int SnackbarLayout_animationMode = 4333;
        public static final int SnackbarLayout_backgroundOverlayColorAlpha = 4334;
        public static final int SnackbarLayout_elevation = 4335;
        public static final int SnackbarLayout_maxActionInlineWidth = 4336;
        public static final int Spinner_android_dropDownWidth = 4337;
        public static final int Spinner_android_entries = 4338;
        public static final int Spinner_android_popupBackground = 4339;
        public static final int Spinner_android_prompt = 4340;
        public static final int Spinner_popupTheme = 4341;
        public static final int StateListDrawable_android_constantSize = 4342;
        public static final int StateListDrawable_android_dither = 4343;
        public static final int StateListDrawable_android_enterFadeDuration = 4344;
        public static final int StateListDrawable_android_exitFadeDuration = 4345;
        public static final int StateListDrawable_android_variablePadding = 4346;
        public static final int StateListDrawable_android_visible = 4347;
        public static final int StateListDrawableItem_android_drawable = 4348;
        /**
         * This group covers 23 consecutive ids, 4349 to 4371, all starting with the same group
         * name. The size of a group is the difference between its last and first value plus one,
         * but only within a run with no skipped numbers.
         */
        public static final int StickyListHeadersListView_android_cacheColorHint = 4349;
        public static final int StickyListHeadersListView_android_choiceMode = 4350;
        public static final int StickyListHeadersListView_android_clipToPadding = 4351;
        public static final int StickyListHeadersListView_android_divider = 4352;
        public static final int StickyListHeadersListView_android_dividerHeight = 4353;
        public static final int StickyListHeadersListView_android_drawSelectorOnTop = 4354;
        public static final int StickyListHeadersListView_android_fadingEdgeLength = 4355;
        public static final int StickyListHeadersListView_android_fastScrollAlwaysVisible = 4356;
        public static final int StickyListHeadersListView_android_fastScrollEnabled = 4357;
        public static final int StickyListHeadersListView_android_listSelector = 4358;
        public static final int StickyListHeadersListView_android_overScrollMode = 4359;
        public static final int StickyListHeadersListView_android_padding = 4360;
        public static final int StickyListHeadersListView_android_paddingBottom = 4361;
        public static final int StickyListHeadersListView_android_paddingLeft = 4362;
        public static final int StickyListHeadersListView_android_paddingRight = 4363;
        public static final int StickyListHeadersListView_android_paddingTop = 4364;
        public static final int StickyListHeadersListView_android_requiresFadingEdge = 4365;
        public static final int StickyListHeadersListView_android_scrollbarStyle = 4366;
        public static final int StickyListHeadersListView_android_scrollbars = 4367;
        public static final int StickyListHeadersListView_android_scrollingCache = 4368;
        public static final int StickyListHeadersListView_android_transcriptMode = 4369;
        public static final int StickyListHeadersListView_hasStickyHeaders = 4370;
        public static final int StickyListHeadersListView_isDrawingListUnderStickyHeader = 4371;
        public static final int SwitchCompat_android_textOff = 4372;
        public static final int SwitchCompat_android_textOn = 4373;
        public static final int SwitchCompat_android_thumb = 4374;
        public static final int SwitchCompat_showText = 4375;
        public static final int SwitchCompat_splitTrack = 4376;
        public static final int SwitchCompat_switchMinWidth = 4377;
        public static final int SwitchCompat_switchPadding = 4378;
        public static final int SwitchCompat_switchTextAppearance = 4379;
        public static final int SwitchCompat_thumbTextPadding = 4380;
        public static final int SwitchCompat_thumbTint = 4381;
        public static final int SwitchCompat_thumbTintMode = 4382;
        public static final int SwitchCompat_track = 4383;
        public static final int SwitchCompat_trackTint = 4384;
        public static final int SwitchCompat_trackTintMode = 4385;
        public static final int SwitchMaterial_useMaterialThemeColors = 4386;
        public static final int TabItem_android_icon = 4387;
        public static final int TabItem_android_layout = 4388;
        public static final int TabItem_android_text = 4389;
        /**
         * The TabLayout ids run from 4390 to 4414, which is 25 entries. The listed order of a
         * group's fields, and not their meaning, decides their relative values.
         */
        public static final int TabLayout_tabBackground = 4390;
        public static final int TabLayout_tabContentStart = 4391;
        public static final int TabLayout_tabGravity = 4392;
        public static final int TabLayout_tabIconTint = 4393;
        public static final int TabLayout_tabIconTintMode = 4394;
        public static final int TabLayout_tabIndicator = 4395;
        public static final int TabLayout_tabIndicatorAnimationDuration = 4396;
        public static final int TabLayout_tabIndicatorColor = 4397;
        public static final int TabLayout_tabIndicatorFullWidth = 4398;
        public static final int TabLayout_tabIndicatorGravity = 4399;
        public static final int TabLayout_tabIndicatorHeight = 4400;
        public static final int TabLayout_tabInlineLabel = 4401;
        public static final int TabLayout_tabMaxWidth = 4402;
        public static final int TabLayout_tabMinWidth = 4403;
        public static final int TabLayout_tabMode = 4404;
        public static final int TabLayout_tabPadding = 4405;
        public static final int TabLayout_tabPaddingBottom = 4406;
        public static final int TabLayout_tabPaddingEnd = 4407;
        public static final int TabLayout_tabPaddingStart = 4408;
        public static final int TabLayout_tabPaddingTop = 4409;
        public static final int TabLayout_tabRippleColor = 4410;
        public static final int TabLayout_tabSelectedTextColor = 4411;
        public static final int TabLayout_tabTextAppearance = 4412;
        public static final int TabLayout_tabTextColor = 4413;
        public static final int TabLayout_tabUnboundedRipple = 4414;
        public static final int TagGroup_atg_backgroundColor = 4415;
        public static final int TagGroup_atg_borderColor = 4416;
        public static final int TagGroup_atg_borderStrokeWidth = 4417;
        public static final int TagGroup_atg_checkedBackgroundColor = 4418;
        public static final int TagGroup_atg_checkedBorderColor = 4419;
        public static final int TagGroup_atg_checkedMarkerColor = 4420;
        public static final int TagGroup_atg_checkedTextColor = 4421;
        public static final int TagGroup_atg_dashBorderColor = 4422;
        public static final int TagGroup_atg_horizontalPadding = 4423;
        public static final int TagGroup_atg_horizontalSpacing = 4424;
        public static final int TagGroup_atg_inputHint = 4425;
        public static final int TagGroup_atg_inputHintColor = 4426;
        public static final int TagGroup_atg_inputTextColor = 4427;
        public static final int TagGroup_atg_isAppendMode = 4428;
        public static final int TagGroup_atg_pressedBackgroundColor = 4429;
        public static final int TagGroup_atg_textColor = 4430;
        public static final int TagGroup_atg_textSize = 4431;
        public static final int TagGroup_atg_verticalPadding = 4432;
        public static final int TagGroup_atg_verticalSpacing = 4433;
        /**
         * Names with an android_ part and names without one sit in the same sequence.
         * TextAppearance_android_typeface is 4445 and TextAppearance_fontFamily is 4446, so the
         * two kinds are not given separate number ranges.
         */
        public static final int TextAppearance_android_fontFamily = 4434;
        public static final int TextAppearance_android_shadowColor = 4435;
        public static final int TextAppearance_android_shadowDx = 4436;
        public static final int TextAppearance_android_shadowDy = 4437;
        public static final int TextAppearance_android_shadowRadius = 4438;
        public static final int TextAppearance_android_textColor = 4439;
        public static final int TextAppearance_android_textColorHint = 4440;
        public static final int TextAppearance_android_textColorLink = 4441;
        public static final int TextAppearance_android_textFontWeight = 4442;
        public static final int TextAppearance_android_textSize = 4443;
        public static final int TextAppearance_android_textStyle = 4444;
        public static final int TextAppearance_android_typeface = 4445;
        public static final int TextAppearance_fontFamily = 4446;
        public static final int TextAppearance_fontVariationSettings = 4447;
        public static final int TextAppearance_textAllCaps = 4448;
        public static final int TextAppearance_textLocale = 4449;
        public static final int TextInputLayout_android_hint = 4450;
        public static final int TextInputLayout_android_textColorHint = 4451;
        public static final int TextInputLayout_boxBackgroundColor = 4452;
        public static final int TextInputLayout_boxBackgroundMode = 4453;
        public static final int TextInputLayout_boxCollapsedPaddingTop = 4454;
        public static final int TextInputLayout_boxCornerRadiusBottomEnd = 4455;
        public static final int TextInputLayout_boxCornerRadiusBottomStart = 4456;
        public static final int TextInputLayout_boxCornerRadiusTopEnd = 4457;
        public static final int TextInputLayout_boxCornerRadiusTopStart = 4458;
        public static final int TextInputLayout_boxStrokeColor = 4459;
        public static final int TextInputLayout_boxStrokeWidth = 4460;
        public static final int TextInputLayout_boxStrokeWidthFocused = 4461;
        public static final int TextInputLayout_counterEnabled = 4462;
        public static final int TextInputLayout_counterMaxLength = 4463;
        public static final int TextInputLayout_counterOverflowTextAppearance = 4464;
        public static final int TextInputLayout_counterOverflowTextColor = 4465;
        public static final int TextInputLayout_counterTextAppearance = 4466;
        public static final int TextInputLayout_counterTextColor = 4467;
        public static final int TextInputLayout_endIconCheckable = 4468;
        public static final int TextInputLayout_endIconContentDescription = 4469;
        public static final int TextInputLayout_endIconDrawable = 4470;
        public static final int TextInputLayout_endIconMode = 4471;
        public static final int TextInputLayout_endIconTint = 4472;
        public static final int TextInputLayout_endIconTintMode = 4473;
        public static final int TextInputLayout_errorEnabled = 4474;
        public static final int TextInputLayout_errorIconDrawable = 4475;
        public static final int TextInputLayout_errorIconTint = 4476;
        public static final int TextInputLayout_errorIconTintMode = 4477;
        public static final int TextInputLayout_errorTextAppearance = 4478;
        public static final int TextInputLayout_errorTextColor = 4479;
        public static final int TextInputLayout_helperText = 4480;
        public static final int TextInputLayout_helperTextEnabled = 4481;
        public static final int TextInputLayout_helperTextTextAppearance = 4482;
        public static final int TextInputLayout_helperTextTextColor = 4483;
        public static final int TextInputLayout_hintAnimationEnabled = 4484;
        public static final int TextInputLayout_hintEnabled = 4485;
        public static final int TextInputLayout_hintTextAppearance = 4486;
        public static final int TextInputLayout_hintTextColor = 4487;
        public static final int TextInputLayout_passwordToggleContentDescription = 4488;
        public static final int TextInputLayout_passwordToggleDrawable = 4489;
        public static final int TextInputLayout_passwordToggleEnabled = 4490;
        public static final int TextInputLayout_passwordToggleTint = 4491;
        public static final int TextInputLayout_passwordToggleTintMode = 4492;
        public static final int TextInputLayout_shapeAppearance = 4493;
        public static final int TextInputLayout_shapeAppearanceOverlay = 4494;
        public static final int TextInputLayout_startIconCheckable = 4495;
        public static final int TextInputLayout_startIconContentDescription = 4496;
        public static final int TextInputLayout_startIconDrawable = 4497;
        public static final int TextInputLayout_startIconTint = 4498;
        public static final int TextInputLayout_startIconTintMode = 4499;
        public static final int ThemeEnforcement_android_textAppearance = 4500;
        public static final int ThemeEnforcement_enforceMaterialTheme = 4501;
        public static final int ThemeEnforcement_enforceTextAppearance = 4502;
        public static final int Themes_tagGroupStyle = 4503;
        public static final int TitlePageIndicator_android_background = 4504;
        public static final int TitlePageIndicator_android_textColor = 4505;
        public static final int TitlePageIndicator_android_textSize = 4506;
        public static final int TitlePageIndicator_clipPadding = 4507;
        public static final int TitlePageIndicator_footerColor = 4508;
        public static final int TitlePageIndicator_footerIndicatorHeight = 4509;
        public static final int TitlePageIndicator_footerIndicatorStyle = 4510;
        public static final int TitlePageIndicator_footerIndicatorUnderlinePadding = 4511;
        public static final int TitlePageIndicator_footerLineHeight = 4512;
        public static final int TitlePageIndicator_footerPadding = 4513;
        public static final int TitlePageIndicator_linePosition = 4514;
        public static final int TitlePageIndicator_selectedBold = 4515;
        public static final int TitlePageIndicator_selectedColor = 4516;
        public static final int TitlePageIndicator_titlePadding = 4517;
        public static final int TitlePageIndicator_topPadding = 4518;
        public static final int Toolbar_android_gravity = 4519;
        public static final int Toolbar_android_minHeight = 4520;
        public static final int Toolbar_buttonGravity = 4521;
        public static final int Toolbar_collapseContentDescription = 4522;
        public static final int Toolbar_collapseIcon = 4523;
        public static final int Toolbar_contentInsetEnd = 4524;
        public static final int Toolbar_contentInsetEndWithActions = 4525;
        public static final int Toolbar_contentInsetLeft = 4526;
        public static final int Toolbar_contentInsetRight = 4527;
        public static final int Toolbar_contentInsetStart = 4528;
        public static final int Toolbar_contentInsetStartWithNavigation = 4529;
        public static final int Toolbar_logo = 4530;
        public static final int Toolbar_logoDescription = 4531;
        public static final int Toolbar_maxButtonHeight = 4532;
        public static final int Toolbar_menu = 4533;
        public static final int Toolbar_navigationContentDescription = 4534;
        public static final int Toolbar_navigationIcon = 4535;
        public static final int Toolbar_popupTheme = 4536;
        public static final int Toolbar_subtitle = 4537;
        public static final int Toolbar_subtitleTextAppearance = 4538;
        public static final int Toolbar_subtitleTextColor = 4539;
        public static final int Toolbar_title = 4540;
        public static final int Toolbar_titleMargin = 4541;
        public static final int Toolbar_titleMarginBottom = 4542;
        public static final int Toolbar_titleMarginEnd = 4543;
        public static final int Toolbar_titleMarginStart = 4544;
        public static final int Toolbar_titleMarginTop = 4545;
        public static final int Toolbar_titleMargins = 4546;
        public static final int Toolbar_titleTextAppearance = 4547;
        public static final int Toolbar_titleTextColor = 4548;
        /**
         * View_ entries, 4549 to 4553, come before ViewBackgroundHelper_ entries, 4554 to 4556. A
         * shorter group name followed by an underscore is listed ahead of a longer name that
         * begins with it.
         */
        public static final int View_android_focusable = 4549;
        public static final int View_android_theme = 4550;
        public static final int View_paddingEnd = 4551;
        public static final int View_paddingStart = 4552;
        public static final int View_theme = 4553;
        public static final int ViewBackgroundHelper_android_background = 4554;
        public static final int ViewBackgroundHelper_backgroundTint = 4555;
        public static final int ViewBackgroundHelper_backgroundTintMode = 4556;
        public static final int ViewPager2_android_orientation = 4557;
        public static final int ViewPagerIndicator_vpiCirclePageIndicatorStyle = 4558;
        public static final int ViewPagerIndicator_vpiLinePageIndicatorStyle = 4559;
        public static final int ViewPagerIndicator_vpiTabPageIndicatorStyle = 4560;
        public static final int ViewPagerIndicator_vpiTitlePageIndicatorStyle = 4561;
        public static final int ViewStubCompat_android_id = 4562;
        public static final int ViewStubCompat_android_inflatedId = 4563;
        public static final int ViewStubCompat_android_layout = 4564;
        public static final int WheelIndicatorView_backgroundColor = 4565;
        public static final int WheelIndicatorView_filledPercent = 4566;
        public static final int WheelIndicatorView_itemsLineWidth = 4567;
        public static final int WiperSwitch_backgroundOff = 4568;
        public static final int WiperSwitch_backgroundOn = 4569;
        public static final int WiperSwitch_drawableSlipperOff = 4570;
        public static final int WiperSwitch_drawableSlipperOn = 4571;
        /**
         * Names starting with a lowercase letter follow all the uppercase ones and carry on the
         * same ascending numbers from 4572. Field names are used exactly as written here,
         * including mixed case and digits.
         */
        public static final int auto3d_auto_textSize = 4572;
        public static final int calendar_cell_state_current_month = 4573;
        public static final int calendar_cell_state_highlighted = 4574;
        public static final int calendar_cell_state_range_first = 4575;
        public static final int calendar_cell_state_range_last = 4576;
        public static final int calendar_cell_state_range_middle = 4577;
        public static final int calendar_cell_state_selectable = 4578;
        public static final int calendar_cell_state_today = 4579;
        public static final int lib_viewpager_AutoScrollViewPager_point_layout = 4580;
        public static final int roundedimageview_border_inside_color = 4581;
        public static final int roundedimageview_border_outside_color = 4582;
        public static final int roundedimageview_border_thickness = 4583;
        public static final int zxing_camera_preview_zxing_framing_rect_height = 4584;
        public static final int zxing_camera_preview_zxing_framing_rect_width = 4585;
        public static final int zxing_camera_preview_zxing_preview_scaling_strategy = 4586;
        public static final int zxing_camera_preview_zxing_use_texture_view = 4587;
        public static final int zxing_finder_zxing_possible_result_points = 4588;
        public static final int zxing_finder_zxing_result_view = 4589;
        public static final int zxing_finder_zxing_viewfinder_laser = 4590;
        public static final int zxing_finder_zxing_viewfinder_mask = 4591;
        /**
         * 4592 is the largest value in this class. It is the end of the range that the first
         * styleable comment describes.
         */
        public static final int zxing_view_zxing_scanner_layout = 4592;
    }
}

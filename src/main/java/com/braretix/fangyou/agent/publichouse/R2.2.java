package com.braretix.fangyou.agent.publichouse;

/**
 * Excerpt from the generated resource-id holder. This file contains the
 * integer constants for the styleable and style resource groups, covering
 * the TextInputLayout through Toolbar entries and the remaining styleables,
 * plus the style entries from AVLoadingIndicatorView to the Base_Theme_MaterialComponents variants.
 */
public final class R2 {
  /**
   * Every field here is a static final int set from a literal, so it is a compile-time constant.
   * javac copies the number into each class that reads it. If a value here changes, any class
   * compiled against the old one keeps the old number until it is recompiled too.
   */
  public static final class style {
    /**
     * This is the first style value. AVLoadingIndicatorView_Large and AVLoadingIndicatorView_Small
     * follow as 5459 and 5460. Each of the three is its own constant, not an offset to add to this
     * one.
     */
    public static final int AVLoadingIndicatorView = 5458;
    public static final int AVLoadingIndicatorView_Large = 5459;
    public static final int AVLoadingIndicatorView_Small = 5460;
    public static final int ActionSheetDialogAnimation = 5461;
    public static final int ActionSheetDialogStyle = 5462;
    public static final int AlertDialogStyle = 5463;
    public static final int AlertDialog_AppCompat = 5464;
    public static final int AlertDialog_AppCompat_Light = 5465;
    public static final int AndroidLib = 5466;
    public static final int AndroidLib_Text = 5467;
    public static final int AndroidLib_Text_Big = 5468;
    public static final int AndroidLib_Text_BigBig = 5469;
    public static final int AndroidLib_Text_BigBig_Orange = 5470;
    public static final int AndroidLib_Text_Big_Gray = 5471;
    public static final int AndroidLib_Text_Big_Orange = 5472;
    public static final int AndroidLib_Text_Gray = 5473;
    public static final int AndroidLib_Text_Orange = 5474;
    public static final int Animation_AppCompat_Dialog = 5475;
    public static final int Animation_AppCompat_DropDownUp = 5476;
    public static final int Animation_AppCompat_Tooltip = 5477;
    public static final int Animation_Design_BottomSheetDialog = 5478;
    public static final int Animation_MaterialComponents_BottomSheetDialog = 5479;
    public static final int AppBaseTheme = 5480;
    public static final int AppTheme = 5481;
    public static final int Base_AlertDialog_AppCompat = 5482;
    public static final int Base_AlertDialog_AppCompat_Light = 5483;
    public static final int Base_Animation_AppCompat_Dialog = 5484;
    public static final int Base_Animation_AppCompat_DropDownUp = 5485;
    public static final int Base_Animation_AppCompat_Tooltip = 5486;
    public static final int Base_CardView = 5487;
    public static final int Base_DialogWindowTitleBackground_AppCompat = 5488;
    public static final int Base_DialogWindowTitle_AppCompat = 5489;
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 5490;
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 5491;
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 5492;
    public static final int Base_TextAppearance_AppCompat = 5493;
    public static final int Base_TextAppearance_AppCompat_Body1 = 5494;
    public static final int Base_TextAppearance_AppCompat_Body2 = 5495;
    public static final int Base_TextAppearance_AppCompat_Button = 5496;
    public static final int Base_TextAppearance_AppCompat_Caption = 5497;
    public static final int Base_TextAppearance_AppCompat_Display1 = 5498;
    public static final int Base_TextAppearance_AppCompat_Display2 = 5499;
    public static final int Base_TextAppearance_AppCompat_Display3 = 5500;
    public static final int Base_TextAppearance_AppCompat_Display4 = 5501;
    public static final int Base_TextAppearance_AppCompat_Headline = 5502;
    public static final int Base_TextAppearance_AppCompat_Inverse = 5503;
    public static final int Base_TextAppearance_AppCompat_Large = 5504;
    public static final int Base_TextAppearance_AppCompat_Large_Inverse = 5505;
    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 5506;
    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 5507;
    public static final int Base_TextAppearance_AppCompat_Medium = 5508;
    public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 5509;
    public static final int Base_TextAppearance_AppCompat_Menu = 5510;
    public static final int Base_TextAppearance_AppCompat_SearchResult = 5511;
    public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 5512;
    public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 5513;
    public static final int Base_TextAppearance_AppCompat_Small = 5514;
    public static final int Base_TextAppearance_AppCompat_Small_Inverse = 5515;
    public static final int Base_TextAppearance_AppCompat_Subhead = 5516;
    public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 5517;
    public static final int Base_TextAppearance_AppCompat_Title = 5518;
    public static final int Base_TextAppearance_AppCompat_Title_Inverse = 5519;
    public static final int Base_TextAppearance_AppCompat_Tooltip = 5520;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 5521;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 5522;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 5523;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 5524;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 5525;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 5526;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 5527;
    public static final int Base_TextAppearance_AppCompat_Widget_Button = 5528;
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 5529;
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 5530;
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 5531;
    public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 5532;
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 5533;
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 5534;
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 5535;
    public static final int Base_TextAppearance_AppCompat_Widget_Switch = 5536;
    public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 5537;
    public static final int Base_TextAppearance_MaterialComponents_Badge = 5538;
    public static final int Base_TextAppearance_MaterialComponents_Button = 5539;
    public static final int Base_TextAppearance_MaterialComponents_Headline6 = 5540;
    public static final int Base_TextAppearance_MaterialComponents_Subtitle2 = 5541;
    public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 5542;
    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 5543;
    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 5544;
    public static final int Base_ThemeOverlay_AppCompat = 5545;
    public static final int Base_ThemeOverlay_AppCompat_ActionBar = 5546;
    public static final int Base_ThemeOverlay_AppCompat_Dark = 5547;
    public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 5548;
    public static final int Base_ThemeOverlay_AppCompat_Dialog = 5549;
    public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 5550;
    public static final int Base_ThemeOverlay_AppCompat_Light = 5551;
    public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 5552;
    public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 5553;
    public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 5554;
    public static final int Base_Theme_AppCompat = 5555;
    public static final int Base_Theme_AppCompat_CompactMenu = 5556;
    public static final int Base_Theme_AppCompat_Dialog = 5557;
    public static final int Base_Theme_AppCompat_DialogWhenLarge = 5558;
    public static final int Base_Theme_AppCompat_Dialog_Alert = 5559;
    public static final int Base_Theme_AppCompat_Dialog_FixedSize = 5560;
    public static final int Base_Theme_AppCompat_Dialog_MinWidth = 5561;
    public static final int Base_Theme_AppCompat_Light = 5562;
    public static final int Base_Theme_AppCompat_Light_DarkActionBar = 5563;
    public static final int Base_Theme_AppCompat_Light_Dialog = 5564;
    public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 5565;
    public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 5566;
    public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 5567;
    public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 5568;
    public static final int Base_Theme_MaterialComponents = 5569;
    public static final int Base_Theme_MaterialComponents_Bridge = 5570;
    public static final int Base_Theme_MaterialComponents_CompactMenu = 5571;
    public static final int Base_Theme_MaterialComponents_Dialog = 5572;
    public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 5573;
    public static final int Base_Theme_MaterialComponents_Dialog_Alert = 5574;
    public static final int Base_Theme_MaterialComponents_Dialog_Bridge = 5575;
    public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 5576;
    public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 5577;
    public static final int Base_Theme_MaterialComponents_Light = 5578;
    public static final int Base_Theme_MaterialComponents_Light_Bridge = 5579;
    public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 5580;
    public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 5581;
    public static final int Base_Theme_MaterialComponents_Light_Dialog = 5582;
    /**
     * This is the last style value: 5458 + 125 = 5583. A new entry that continued the sequence
     * would take 5584, which is still far below the first styleable value of 7547.
     */
    public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 5583;
  }

  /**
   * These values run from 7547 to 7735 without gaps, which makes 189 entries. The range does not
   * overlap the 5458 to 5583 range of the style group, so no number in this file belongs to two
   * entries.
   */
  public static final class styleable {
    /**
     * Because the fields are constant expressions, they may be used as switch case labels and as
     * annotation element values. All values in this file are distinct, so any mix of them can
     * share one switch. If two entries held the same number, a switch listing both would not
     * compile.
     */
    public static final int TextInputLayout_android_hint = 7547;
    public static final int TextInputLayout_android_textColorHint = 7548;
    public static final int TextInputLayout_boxBackgroundColor = 7549;
    public static final int TextInputLayout_boxBackgroundMode = 7550;
    public static final int TextInputLayout_boxCollapsedPaddingTop = 7551;
    public static final int TextInputLayout_boxCornerRadiusBottomEnd = 7552;
    public static final int TextInputLayout_boxCornerRadiusBottomStart = 7553;
    public static final int TextInputLayout_boxCornerRadiusTopEnd = 7554;
    public static final int TextInputLayout_boxCornerRadiusTopStart = 7555;
    public static final int TextInputLayout_boxStrokeColor = 7556;
    public static final int TextInputLayout_boxStrokeWidth = 7557;
    public static final int TextInputLayout_boxStrokeWidthFocused = 7558;
    public static final int TextInputLayout_counterEnabled = 7559;
    public static final int TextInputLayout_counterMaxLength = 7560;
    public static final int TextInputLayout_counterOverflowTextAppearance = 7561;
    public static final int TextInputLayout_counterOverflowTextColor = 7562;
    public static final int TextInputLayout_counterTextAppearance = 7563;
    public static final int TextInputLayout_counterTextColor = 7564;
    public static final int TextInputLayout_endIconCheckable = 7565;
    public static final int TextInputLayout_endIconContentDescription = 7566;
    public static final int TextInputLayout_endIconDrawable = 7567;
    public static final int TextInputLayout_endIconMode = 7568;
    public static final int TextInputLayout_endIconTint = 7569;
    public static final int TextInputLayout_endIconTintMode = 7570;
    public static final int TextInputLayout_errorEnabled = 7571;
    public static final int TextInputLayout_errorIconDrawable = 7572;
    public static final int TextInputLayout_errorIconTint = 7573;
    public static final int TextInputLayout_errorIconTintMode = 7574;
    public static final int TextInputLayout_errorTextAppearance = 7575;
    public static final int TextInputLayout_errorTextColor = 7576;
    public static final int TextInputLayout_helperText = 7577;
    public static final int TextInputLayout_helperTextEnabled = 7578;
    public static final int TextInputLayout_helperTextTextAppearance = 7579;
    public static final int TextInputLayout_helperTextTextColor = 7580;
    public static final int TextInputLayout_hintAnimationEnabled = 7581;
    public static final int TextInputLayout_hintEnabled = 7582;
    public static final int TextInputLayout_hintTextAppearance = 7583;
    public static final int TextInputLayout_hintTextColor = 7584;
    public static final int TextInputLayout_passwordToggleContentDescription = 7585;
    public static final int TextInputLayout_passwordToggleDrawable = 7586;
    public static final int TextInputLayout_passwordToggleEnabled = 7587;
    public static final int TextInputLayout_passwordToggleTint = 7588;
    public static final int TextInputLayout_passwordToggleTintMode = 7589;
    public static final int TextInputLayout_shapeAppearance = 7590;
    public static final int TextInputLayout_shapeAppearanceOverlay = 7591;
    public static final int TextInputLayout_startIconCheckable = 7592;
    public static final int TextInputLayout_startIconContentDescription = 7593;
    public static final int TextInputLayout_startIconDrawable = 7594;
    public static final int TextInputLayout_startIconTint = 7595;
    public static final int TextInputLayout_startIconTintMode = 7596;
    /**
     * The ThemeEnforcement entries start at 7597, right after TextInputLayout_startIconTintMode at
     * 7596. A new group therefore continues the count rather than starting a new range.
     */
    public static final int ThemeEnforcement_android_textAppearance = 7597;
    public static final int ThemeEnforcement_enforceMaterialTheme = 7598;
    public static final int ThemeEnforcement_enforceTextAppearance = 7599;
    public static final int Themes_numberProgressBarStyle = 7600;
    public static final int Themes_tagGroupStyle = 7601;
    public static final int TitlePageIndicator_android_background = 7602;
    public static final int TitlePageIndicator_android_textColor = 7603;
    public static final int TitlePageIndicator_android_textSize = 7604;
    public static final int TitlePageIndicator_clipPadding = 7605;
    public static final int TitlePageIndicator_footerColor = 7606;
    public static final int TitlePageIndicator_footerIndicatorHeight = 7607;
    public static final int TitlePageIndicator_footerIndicatorStyle = 7608;
    public static final int TitlePageIndicator_footerIndicatorUnderlinePadding = 7609;
    public static final int TitlePageIndicator_footerLineHeight = 7610;
    public static final int TitlePageIndicator_footerPadding = 7611;
    public static final int TitlePageIndicator_linePosition = 7612;
    public static final int TitlePageIndicator_selectedBold = 7613;
    public static final int TitlePageIndicator_selectedColor = 7614;
    public static final int TitlePageIndicator_titlePadding = 7615;
    public static final int TitlePageIndicator_topPadding = 7616;
    public static final int Toolbar_android_gravity = 7617;
    public static final int Toolbar_android_minHeight = 7618;
    public static final int Toolbar_buttonGravity = 7619;
    public static final int Toolbar_collapseContentDescription = 7620;
    public static final int Toolbar_collapseIcon = 7621;
    public static final int Toolbar_contentInsetEnd = 7622;
    public static final int Toolbar_contentInsetEndWithActions = 7623;
    public static final int Toolbar_contentInsetLeft = 7624;
    public static final int Toolbar_contentInsetRight = 7625;
    public static final int Toolbar_contentInsetStart = 7626;
    public static final int Toolbar_contentInsetStartWithNavigation = 7627;
    public static final int Toolbar_logo = 7628;
    public static final int Toolbar_logoDescription = 7629;
    public static final int Toolbar_maxButtonHeight = 7630;
    public static final int Toolbar_menu = 7631;
    public static final int Toolbar_navigationContentDescription = 7632;
    public static final int Toolbar_navigationIcon = 7633;
    public static final int Toolbar_popupTheme = 7634;
    public static final int Toolbar_subtitle = 7635;
    public static final int Toolbar_subtitleTextAppearance = 7636;
    public static final int Toolbar_subtitleTextColor = 7637;
    public static final int Toolbar_title = 7638;
    public static final int Toolbar_titleMargin = 7639;
    public static final int Toolbar_titleMarginBottom = 7640;
    public static final int Toolbar_titleMarginEnd = 7641;
    public static final int Toolbar_titleMarginStart = 7642;
    public static final int Toolbar_titleMarginTop = 7643;
    public static final int Toolbar_titleMargins = 7644;
    public static final int Toolbar_titleTextAppearance = 7645;
    public static final int Toolbar_titleTextColor = 7646;
    public static final int View_android_focusable = 7647;
    /**
     * View_android_theme (7648) and View_theme (7651) are separate constants with different
     * values. The same holds for each android_-prefixed name and a plain name with the same
     * ending.
     */
    public static final int View_android_theme = 7648;
    public static final int View_paddingEnd = 7649;
    public static final int View_paddingStart = 7650;
    public static final int View_theme = 7651;
    /**
     * This ViewBackgroundHelper_android_background (7652) is a different constant from
     * TitlePageIndicator_android_background (7602). Names that end the same but have different
     * prefixes never share a value here.
     */
    public static final int ViewBackgroundHelper_android_background = 7652;
    public static final int ViewBackgroundHelper_backgroundTint = 7653;
    public static final int ViewBackgroundHelper_backgroundTintMode = 7654;
    public static final int ViewPager2_android_orientation = 7655;
    public static final int ViewPagerIndicator_vpiCirclePageIndicatorStyle = 7656;
    public static final int ViewPagerIndicator_vpiLinePageIndicatorStyle = 7657;
    public static final int ViewPagerIndicator_vpiTabPageIndicatorStyle = 7658;
    public static final int ViewPagerIndicator_vpiTitlePageIndicatorStyle = 7659;
    public static final int ViewStubCompat_android_id = 7660;
    public static final int ViewStubCompat_android_inflatedId = 7661;
    public static final int ViewStubCompat_android_layout = 7662;
    public static final int WaveSideBar_sidebar_lazy_respond = 7663;
    public static final int WaveSideBar_sidebar_max_offset = 7664;
    public static final int WaveSideBar_sidebar_position = 7665;
    public static final int WaveSideBar_sidebar_text_alignment = 7666;
    public static final int WaveSideBar_sidebar_text_color = 7667;
    public static final int WaveSideBar_sidebar_text_size = 7668;
    public static final int WheelIndicatorView_backgroundColor = 7669;
    public static final int WheelIndicatorView_filledPercent = 7670;
    public static final int WheelIndicatorView_itemsLineWidth = 7671;
    public static final int WiperSwitch_backgroundOff = 7672;
    public static final int WiperSwitch_backgroundOn = 7673;
    public static final int WiperSwitch_drawableSlipperOff = 7674;
    public static final int WiperSwitch_drawableSlipperOn = 7675;
    /**
     * Entries whose names start in lower case continue the same sequence after
     * WiperSwitch_drawableSlipperOn (7675). The case of the first letter does not change how the
     * values are numbered.
     */
    public static final int auto3d_auto_textSize = 7676;
    public static final int calendar_cell_state_current_month = 7677;
    public static final int calendar_cell_state_highlighted = 7678;
    public static final int calendar_cell_state_range_first = 7679;
    public static final int calendar_cell_state_range_last = 7680;
    public static final int calendar_cell_state_range_middle = 7681;
    public static final int calendar_cell_state_selectable = 7682;
    public static final int calendar_cell_state_today = 7683;
    public static final int credit_level_view_drawable_1 = 7684;
    public static final int credit_level_view_drawable_2 = 7685;
    public static final int credit_level_view_drawable_3 = 7686;
    public static final int credit_level_view_img_height = 7687;
    public static final int credit_level_view_img_margin = 7688;
    public static final int credit_level_view_img_width = 7689;
    public static final int credit_level_view_level = 7690;
    public static final int credit_level_view_step = 7691;
    public static final int editClearView_hint = 7692;
    public static final int editClearView_password = 7693;
    public static final int editView_LeftStr = 7694;
    public static final int editView_RightStr = 7695;
    public static final int editView_contentStr = 7696;
    public static final int editView_editMaxLength = 7697;
    public static final int editView_inputType = 7698;
    public static final int editView_star = 7699;
    public static final int image_picker_CheckBox_checkbox_color = 7700;
    public static final int image_picker_CheckBox_checkbox_size = 7701;
    public static final int image_picker_CheckBox_checked_drawable = 7702;
    public static final int image_picker_CheckBox_disabled_color = 7703;
    /**
     * This field is separate from image_picker_CheckBox_unchecked_color further down. The two hold
     * different numbers, 7704 and 7708, so swapping one name for the other changes which value the
     * code reads.
     */
    public static final int image_picker_CheckBox_image_picker_CheckBox_unchecked_color = 7704;
    public static final int image_picker_CheckBox_invisible_in_unchecked_state = 7705;
    public static final int image_picker_CheckBox_picker_border_color = 7706;
    public static final int image_picker_CheckBox_show_border_in_check_state = 7707;
    public static final int image_picker_CheckBox_unchecked_color = 7708;
    public static final int image_picker_CheckBox_unchecked_drawable = 7709;
    public static final int image_picker_SubsamplingScaleImageView_assetName = 7710;
    public static final int image_picker_SubsamplingScaleImageView_panEnabled = 7711;
    public static final int image_picker_SubsamplingScaleImageView_quickScaleEnabled = 7712;
    public static final int image_picker_SubsamplingScaleImageView_src = 7713;
    public static final int image_picker_SubsamplingScaleImageView_tileBackgroundColor = 7714;
    public static final int image_picker_SubsamplingScaleImageView_zoomEnabled = 7715;
    public static final int lib_viewpager_AutoScrollViewPager_point_layout = 7716;
    public static final int pickerview_pickerview_dividerColor = 7717;
    public static final int pickerview_pickerview_gravity = 7718;
    public static final int pickerview_pickerview_lineSpacingMultiplier = 7719;
    public static final int pickerview_pickerview_textColorCenter = 7720;
    public static final int pickerview_pickerview_textColorOut = 7721;
    public static final int pickerview_pickerview_textSize = 7722;
    public static final int roundedimageview_border_inside_color = 7723;
    public static final int roundedimageview_border_outside_color = 7724;
    public static final int roundedimageview_border_thickness = 7725;
    /**
     * searchView_search_layout is the only entry under its prefix. Its value, 7726, comes straight
     * after roundedimageview_border_thickness (7725).
     */
    public static final int searchView_search_layout = 7726;
    public static final int zxing_camera_preview_zxing_framing_rect_height = 7727;
    public static final int zxing_camera_preview_zxing_framing_rect_width = 7728;
    public static final int zxing_camera_preview_zxing_preview_scaling_strategy = 7729;
    public static final int zxing_camera_preview_zxing_use_texture_view = 7730;
    public static final int zxing_finder_zxing_possible_result_points = 7731;
    public static final int zxing_finder_zxing_result_view = 7732;
    public static final int zxing_finder_zxing_viewfinder_laser = 7733;
    public static final int zxing_finder_zxing_viewfinder_mask = 7734;
    /**
     * This is the last styleable value: 7547 + 188 = 7735. A new entry that continued the sequence
     * would take 7736.
     */
    public static final int zxing_view_zxing_scanner_layout = 7735;
  }
}

package com.melbetor.library;

/**
 * Holds only int constants, grouped in the nested styleable class. Every field is a static final
 * int set to a literal, so it is a compile-time constant. Java copies such values into each class
 * that uses them when that class is compiled. Changing a number here therefore does not reach
 * callers until they are recompiled too.
 */
public final class R2 {
  /**
   * Each name has the form Group_attribute, and each group takes a run of consecutive numbers. No
   * two fields here share a value. Keep it that way: constants are allowed as switch case labels,
   * and two equal values in one switch will not compile.
   */
  public static final class styleable {
    /**
     * This is the lowest value in the class. The six AVLoadingIndicatorView attributes take 3322
     * through 3327 in alphabetical order of the attribute part.
     */
    public static final int AVLoadingIndicatorView_indicatorColor = 3322;
    public static final int AVLoadingIndicatorView_indicatorName = 3323;
    public static final int AVLoadingIndicatorView_maxHeight = 3324;
    public static final int AVLoadingIndicatorView_maxWidth = 3325;
    public static final int AVLoadingIndicatorView_minHeight = 3326;
    public static final int AVLoadingIndicatorView_minWidth = 3327;
    /**
     * This continues directly from 3327. The eight AbsHListView attributes take 3328 through 3335.
     */
    public static final int AbsHListView_android_cacheColorHint = 3328;
    public static final int AbsHListView_android_choiceMode = 3329;
    public static final int AbsHListView_android_drawSelectorOnTop = 3330;
    public static final int AbsHListView_android_listSelector = 3331;
    public static final int AbsHListView_android_scrollingCache = 3332;
    public static final int AbsHListView_android_smoothScrollbar = 3333;
    public static final int AbsHListView_hlv_stackFromRight = 3334;
    public static final int AbsHListView_hlv_transcriptMode = 3335;
    /**
     * The value order does not follow the line order. This field is listed before the ActionBar_
     * group but holds 3365, one past ActionBar_titleTextStyle at 3364. Do not infer a value from a
     * field's position in the file.
     */
    public static final int ActionBarLayout_android_layout_gravity = 3365;
    /**
     * The ActionBar_ group runs from 3336 to 3364, which is 3364 − 3336 + 1 = 29 constants, one
     * for each line down to ActionBar_titleTextStyle.
     */
    public static final int ActionBar_background = 3336;
    public static final int ActionBar_backgroundSplit = 3337;
    public static final int ActionBar_backgroundStacked = 3338;
    public static final int ActionBar_contentInsetEnd = 3339;
    public static final int ActionBar_contentInsetEndWithActions = 3340;
    public static final int ActionBar_contentInsetLeft = 3341;
    public static final int ActionBar_contentInsetRight = 3342;
    public static final int ActionBar_contentInsetStart = 3343;
    public static final int ActionBar_contentInsetStartWithNavigation = 3344;
    public static final int ActionBar_customNavigationLayout = 3345;
    public static final int ActionBar_displayOptions = 3346;
    public static final int ActionBar_divider = 3347;
    public static final int ActionBar_elevation = 3348;
    public static final int ActionBar_height = 3349;
    public static final int ActionBar_hideOnContentScroll = 3350;
    public static final int ActionBar_homeAsUpIndicator = 3351;
    public static final int ActionBar_homeLayout = 3352;
    public static final int ActionBar_icon = 3353;
    public static final int ActionBar_indeterminateProgressStyle = 3354;
    public static final int ActionBar_itemPadding = 3355;
    public static final int ActionBar_logo = 3356;
    public static final int ActionBar_navigationMode = 3357;
    public static final int ActionBar_popupTheme = 3358;
    public static final int ActionBar_progressBarPadding = 3359;
    public static final int ActionBar_progressBarStyle = 3360;
    public static final int ActionBar_subtitle = 3361;
    public static final int ActionBar_subtitleTextStyle = 3362;
    public static final int ActionBar_title = 3363;
    public static final int ActionBar_titleTextStyle = 3364;
    /**
     * This continues at 3366, after ActionBarLayout_android_layout_gravity at 3365. In value
     * order, the one-field ActionBarLayout group sits between ActionBar_ and ActionMenuItemView.
     */
    public static final int ActionMenuItemView_android_minWidth = 3366;
    public static final int ActionMode_background = 3367;
    public static final int ActionMode_backgroundSplit = 3368;
    public static final int ActionMode_closeItemLayout = 3369;
    public static final int ActionMode_height = 3370;
    public static final int ActionMode_subtitleTextStyle = 3371;
    public static final int ActionMode_titleTextStyle = 3372;
    /**
     * The ActionMode_ group ends at 3372 and this group picks up at 3373. Runs in this stretch
     * stay back to back, so moving one value would collide with a neighbour.
     */
    public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 3373;
    public static final int ActivityChooserView_initialActivityCount = 3374;
    public static final int AlertDialog_android_layout = 3375;
    public static final int AlertDialog_buttonIconDimen = 3376;
    public static final int AlertDialog_buttonPanelSideLayout = 3377;
    public static final int AlertDialog_listItemLayout = 3378;
    public static final int AlertDialog_listLayout = 3379;
    public static final int AlertDialog_multiChoiceItemLayout = 3380;
    public static final int AlertDialog_showTitle = 3381;
    public static final int AlertDialog_singleChoiceItemLayout = 3382;
    /**
     * The three AnimatedStateListDrawable groups run in sequence. Compat is 3383–3388, Item is
     * 3389–3390, and Transition is 3391–3394.
     */
    public static final int AnimatedStateListDrawableCompat_android_constantSize = 3383;
    public static final int AnimatedStateListDrawableCompat_android_dither = 3384;
    public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 3385;
    public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 3386;
    public static final int AnimatedStateListDrawableCompat_android_variablePadding = 3387;
    public static final int AnimatedStateListDrawableCompat_android_visible = 3388;
    public static final int AnimatedStateListDrawableItem_android_drawable = 3389;
    public static final int AnimatedStateListDrawableItem_android_id = 3390;
    public static final int AnimatedStateListDrawableTransition_android_drawable = 3391;
    public static final int AnimatedStateListDrawableTransition_android_fromId = 3392;
    public static final int AnimatedStateListDrawableTransition_android_reversible = 3393;
    public static final int AnimatedStateListDrawableTransition_android_toId = 3394;
    /**
     * These four lines (3403–3406) and the two AppBarLayout_Layout lines (3407–3408) are listed
     * above the AppBarLayout_ fields. By value, though, the plain AppBarLayout_ group comes first
     * at 3395–3402, then States, then Layout.
     */
    public static final int AppBarLayoutStates_state_collapsed = 3403;
    public static final int AppBarLayoutStates_state_collapsible = 3404;
    public static final int AppBarLayoutStates_state_liftable = 3405;
    public static final int AppBarLayoutStates_state_lifted = 3406;
    public static final int AppBarLayout_Layout_layout_scrollFlags = 3407;
    public static final int AppBarLayout_Layout_layout_scrollInterpolator = 3408;
    /**
     * This is the first value of the plain AppBarLayout_ group, although several AppBarLayout
     * fields appear on the lines above it.
     */
    public static final int AppBarLayout_android_background = 3395;
    public static final int AppBarLayout_android_keyboardNavigationCluster = 3396;
    public static final int AppBarLayout_android_touchscreenBlocksFocus = 3397;
    public static final int AppBarLayout_elevation = 3398;
    public static final int AppBarLayout_expanded = 3399;
    public static final int AppBarLayout_liftOnScroll = 3400;
    public static final int AppBarLayout_liftOnScrollTargetViewId = 3401;
    public static final int AppBarLayout_statusBarForeground = 3402;
    /**
     * This continues at 3409, right after AppBarLayout_Layout_layout_scrollInterpolator at 3408,
     * not after AppBarLayout_statusBarForeground.
     */
    public static final int AppCompatImageView_android_src = 3409;
    public static final int AppCompatImageView_srcCompat = 3410;
    public static final int AppCompatImageView_tint = 3411;
    public static final int AppCompatImageView_tintMode = 3412;
    public static final int AppCompatSeekBar_android_thumb = 3413;
    public static final int AppCompatSeekBar_tickMark = 3414;
    public static final int AppCompatSeekBar_tickMarkTint = 3415;
    public static final int AppCompatSeekBar_tickMarkTintMode = 3416;
    public static final int AppCompatTextHelper_android_drawableBottom = 3417;
    public static final int AppCompatTextHelper_android_drawableEnd = 3418;
    public static final int AppCompatTextHelper_android_drawableLeft = 3419;
    public static final int AppCompatTextHelper_android_drawableRight = 3420;
    public static final int AppCompatTextHelper_android_drawableStart = 3421;
    public static final int AppCompatTextHelper_android_drawableTop = 3422;
    public static final int AppCompatTextHelper_android_textAppearance = 3423;
    public static final int AppCompatTextView_android_textAppearance = 3424;
    public static final int AppCompatTextView_autoSizeMaxTextSize = 3425;
    public static final int AppCompatTextView_autoSizeMinTextSize = 3426;
    public static final int AppCompatTextView_autoSizePresetSizes = 3427;
    public static final int AppCompatTextView_autoSizeStepGranularity = 3428;
    public static final int AppCompatTextView_autoSizeTextType = 3429;
    public static final int AppCompatTextView_drawableBottomCompat = 3430;
    public static final int AppCompatTextView_drawableEndCompat = 3431;
    public static final int AppCompatTextView_drawableLeftCompat = 3432;
    public static final int AppCompatTextView_drawableRightCompat = 3433;
    public static final int AppCompatTextView_drawableStartCompat = 3434;
    public static final int AppCompatTextView_drawableTint = 3435;
    public static final int AppCompatTextView_drawableTintMode = 3436;
    public static final int AppCompatTextView_drawableTopCompat = 3437;
    public static final int AppCompatTextView_firstBaselineToTopHeight = 3438;
    public static final int AppCompatTextView_fontFamily = 3439;
    public static final int AppCompatTextView_fontVariationSettings = 3440;
    public static final int AppCompatTextView_lastBaselineToBottomHeight = 3441;
    public static final int AppCompatTextView_lineHeight = 3442;
    public static final int AppCompatTextView_textAllCaps = 3443;
    public static final int AppCompatTextView_textLocale = 3444;
    /**
     * AppCompatTheme is the longest run in the class. It goes from 3445 to 3569, which is 3569 −
     * 3445 + 1 = 125 constants.
     */
    public static final int AppCompatTheme_actionBarDivider = 3445;
    public static final int AppCompatTheme_actionBarItemBackground = 3446;
    public static final int AppCompatTheme_actionBarPopupTheme = 3447;
    public static final int AppCompatTheme_actionBarSize = 3448;
    public static final int AppCompatTheme_actionBarSplitStyle = 3449;
    public static final int AppCompatTheme_actionBarStyle = 3450;
    public static final int AppCompatTheme_actionBarTabBarStyle = 3451;
    public static final int AppCompatTheme_actionBarTabStyle = 3452;
    public static final int AppCompatTheme_actionBarTabTextStyle = 3453;
    public static final int AppCompatTheme_actionBarTheme = 3454;
    public static final int AppCompatTheme_actionBarWidgetTheme = 3455;
    public static final int AppCompatTheme_actionButtonStyle = 3456;
    public static final int AppCompatTheme_actionDropDownStyle = 3457;
    public static final int AppCompatTheme_actionMenuTextAppearance = 3458;
    public static final int AppCompatTheme_actionMenuTextColor = 3459;
    public static final int AppCompatTheme_actionModeBackground = 3460;
    public static final int AppCompatTheme_actionModeCloseButtonStyle = 3461;
    public static final int AppCompatTheme_actionModeCloseDrawable = 3462;
    public static final int AppCompatTheme_actionModeCopyDrawable = 3463;
    public static final int AppCompatTheme_actionModeCutDrawable = 3464;
    public static final int AppCompatTheme_actionModeFindDrawable = 3465;
    public static final int AppCompatTheme_actionModePasteDrawable = 3466;
    public static final int AppCompatTheme_actionModePopupWindowStyle = 3467;
    public static final int AppCompatTheme_actionModeSelectAllDrawable = 3468;
    public static final int AppCompatTheme_actionModeShareDrawable = 3469;
    public static final int AppCompatTheme_actionModeSplitBackground = 3470;
    public static final int AppCompatTheme_actionModeStyle = 3471;
    public static final int AppCompatTheme_actionModeWebSearchDrawable = 3472;
    public static final int AppCompatTheme_actionOverflowButtonStyle = 3473;
    public static final int AppCompatTheme_actionOverflowMenuStyle = 3474;
    public static final int AppCompatTheme_activityChooserViewStyle = 3475;
    public static final int AppCompatTheme_alertDialogButtonGroupStyle = 3476;
    public static final int AppCompatTheme_alertDialogCenterButtons = 3477;
    public static final int AppCompatTheme_alertDialogStyle = 3478;
    public static final int AppCompatTheme_alertDialogTheme = 3479;
    public static final int AppCompatTheme_android_windowAnimationStyle = 3480;
    public static final int AppCompatTheme_android_windowIsFloating = 3481;
    public static final int AppCompatTheme_autoCompleteTextViewStyle = 3482;
    public static final int AppCompatTheme_borderlessButtonStyle = 3483;
    public static final int AppCompatTheme_buttonBarButtonStyle = 3484;
    public static final int AppCompatTheme_buttonBarNegativeButtonStyle = 3485;
    public static final int AppCompatTheme_buttonBarNeutralButtonStyle = 3486;
    public static final int AppCompatTheme_buttonBarPositiveButtonStyle = 3487;
    public static final int AppCompatTheme_buttonBarStyle = 3488;
    public static final int AppCompatTheme_buttonStyle = 3489;
    public static final int AppCompatTheme_buttonStyleSmall = 3490;
    public static final int AppCompatTheme_checkboxStyle = 3491;
    public static final int AppCompatTheme_checkedTextViewStyle = 3492;
    public static final int AppCompatTheme_colorAccent = 3493;
    public static final int AppCompatTheme_colorBackgroundFloating = 3494;
    public static final int AppCompatTheme_colorButtonNormal = 3495;
    public static final int AppCompatTheme_colorControlActivated = 3496;
    public static final int AppCompatTheme_colorControlHighlight = 3497;
    public static final int AppCompatTheme_colorControlNormal = 3498;
    public static final int AppCompatTheme_colorError = 3499;
    public static final int AppCompatTheme_colorPrimary = 3500;
    public static final int AppCompatTheme_colorPrimaryDark = 3501;
    public static final int AppCompatTheme_colorSwitchThumbNormal = 3502;
    public static final int AppCompatTheme_controlBackground = 3503;
    public static final int AppCompatTheme_dialogCornerRadius = 3504;
    public static final int AppCompatTheme_dialogPreferredPadding = 3505;
    public static final int AppCompatTheme_dialogTheme = 3506;
    public static final int AppCompatTheme_dividerHorizontal = 3507;
    public static final int AppCompatTheme_dividerVertical = 3508;
    public static final int AppCompatTheme_dropDownListViewStyle = 3509;
    public static final int AppCompatTheme_dropdownListPreferredItemHeight = 3510;
    public static final int AppCompatTheme_editTextBackground = 3511;
    public static final int AppCompatTheme_editTextColor = 3512;
    public static final int AppCompatTheme_editTextStyle = 3513;
    public static final int AppCompatTheme_homeAsUpIndicator = 3514;
    public static final int AppCompatTheme_imageButtonStyle = 3515;
    public static final int AppCompatTheme_listChoiceBackgroundIndicator = 3516;
    public static final int AppCompatTheme_listChoiceIndicatorMultipleAnimated = 3517;
    public static final int AppCompatTheme_listChoiceIndicatorSingleAnimated = 3518;
    public static final int AppCompatTheme_listDividerAlertDialog = 3519;
    public static final int AppCompatTheme_listMenuViewStyle = 3520;
    public static final int AppCompatTheme_listPopupWindowStyle = 3521;
    public static final int AppCompatTheme_listPreferredItemHeight = 3522;
    public static final int AppCompatTheme_listPreferredItemHeightLarge = 3523;
    public static final int AppCompatTheme_listPreferredItemHeightSmall = 3524;
    public static final int AppCompatTheme_listPreferredItemPaddingEnd = 3525;
    public static final int AppCompatTheme_listPreferredItemPaddingLeft = 3526;
    public static final int AppCompatTheme_listPreferredItemPaddingRight = 3527;
    public static final int AppCompatTheme_listPreferredItemPaddingStart = 3528;
    public static final int AppCompatTheme_panelBackground = 3529;
    public static final int AppCompatTheme_panelMenuListTheme = 3530;
    public static final int AppCompatTheme_panelMenuListWidth = 3531;
    public static final int AppCompatTheme_popupMenuStyle = 3532;
    public static final int AppCompatTheme_popupWindowStyle = 3533;
    public static final int AppCompatTheme_radioButtonStyle = 3534;
    public static final int AppCompatTheme_ratingBarStyle = 3535;
    public static final int AppCompatTheme_ratingBarStyleIndicator = 3536;
    public static final int AppCompatTheme_ratingBarStyleSmall = 3537;
    public static final int AppCompatTheme_searchViewStyle = 3538;
    public static final int AppCompatTheme_seekBarStyle = 3539;
    public static final int AppCompatTheme_selectableItemBackground = 3540;
    public static final int AppCompatTheme_selectableItemBackgroundBorderless = 3541;
    public static final int AppCompatTheme_spinnerDropDownItemStyle = 3542;
    public static final int AppCompatTheme_spinnerStyle = 3543;
    public static final int AppCompatTheme_switchStyle = 3544;
    public static final int AppCompatTheme_textAppearanceLargePopupMenu = 3545;
    public static final int AppCompatTheme_textAppearanceListItem = 3546;
    public static final int AppCompatTheme_textAppearanceListItemSecondary = 3547;
    public static final int AppCompatTheme_textAppearanceListItemSmall = 3548;
    public static final int AppCompatTheme_textAppearancePopupMenuHeader = 3549;
    public static final int AppCompatTheme_textAppearanceSearchResultSubtitle = 3550;
    public static final int AppCompatTheme_textAppearanceSearchResultTitle = 3551;
    public static final int AppCompatTheme_textAppearanceSmallPopupMenu = 3552;
    public static final int AppCompatTheme_textColorAlertDialogListItem = 3553;
    public static final int AppCompatTheme_textColorSearchUrl = 3554;
    public static final int AppCompatTheme_toolbarNavigationButtonStyle = 3555;
    public static final int AppCompatTheme_toolbarStyle = 3556;
    public static final int AppCompatTheme_tooltipForegroundColor = 3557;
    public static final int AppCompatTheme_tooltipFrameBackground = 3558;
    public static final int AppCompatTheme_viewInflaterClass = 3559;
    public static final int AppCompatTheme_windowActionBar = 3560;
    public static final int AppCompatTheme_windowActionBarOverlay = 3561;
    public static final int AppCompatTheme_windowActionModeOverlay = 3562;
    public static final int AppCompatTheme_windowFixedHeightMajor = 3563;
    public static final int AppCompatTheme_windowFixedHeightMinor = 3564;
    public static final int AppCompatTheme_windowFixedWidthMajor = 3565;
    public static final int AppCompatTheme_windowFixedWidthMinor = 3566;
    public static final int AppCompatTheme_windowMinWidthMajor = 3567;
    public static final int AppCompatTheme_windowMinWidthMinor = 3568;
    public static final int AppCompatTheme_windowNoTitle = 3569;
    /**
     * Badge continues at 3570, one past AppCompatTheme_windowNoTitle. From here to
     * Chip_checkedIconVisible the line order and the value order agree again.
     */
    public static final int Badge_backgroundColor = 3570;
    public static final int Badge_badgeGravity = 3571;
    public static final int Badge_badgeTextColor = 3572;
    public static final int Badge_maxCharacterCount = 3573;
    public static final int Badge_number = 3574;
    public static final int BarChartAttrs_chart_barSpacing = 3575;
    public static final int BarChartAttrs_chart_setSpacing = 3576;
    public static final int BottomAppBar_backgroundTint = 3577;
    public static final int BottomAppBar_elevation = 3578;
    public static final int BottomAppBar_fabAlignmentMode = 3579;
    public static final int BottomAppBar_fabAnimationMode = 3580;
    public static final int BottomAppBar_fabCradleMargin = 3581;
    public static final int BottomAppBar_fabCradleRoundedCornerRadius = 3582;
    public static final int BottomAppBar_fabCradleVerticalOffset = 3583;
    public static final int BottomAppBar_hideOnScroll = 3584;
    public static final int BottomNavigationView_backgroundTint = 3585;
    public static final int BottomNavigationView_elevation = 3586;
    public static final int BottomNavigationView_itemBackground = 3587;
    public static final int BottomNavigationView_itemHorizontalTranslationEnabled = 3588;
    public static final int BottomNavigationView_itemIconSize = 3589;
    public static final int BottomNavigationView_itemIconTint = 3590;
    public static final int BottomNavigationView_itemRippleColor = 3591;
    public static final int BottomNavigationView_itemTextAppearanceActive = 3592;
    public static final int BottomNavigationView_itemTextAppearanceInactive = 3593;
    public static final int BottomNavigationView_itemTextColor = 3594;
    public static final int BottomNavigationView_labelVisibilityMode = 3595;
    public static final int BottomNavigationView_menu = 3596;
    public static final int BottomSheetBehavior_Layout_android_elevation = 3597;
    public static final int BottomSheetBehavior_Layout_backgroundTint = 3598;
    public static final int BottomSheetBehavior_Layout_behavior_expandedOffset = 3599;
    public static final int BottomSheetBehavior_Layout_behavior_fitToContents = 3600;
    public static final int BottomSheetBehavior_Layout_behavior_halfExpandedRatio = 3601;
    public static final int BottomSheetBehavior_Layout_behavior_hideable = 3602;
    public static final int BottomSheetBehavior_Layout_behavior_peekHeight = 3603;
    public static final int BottomSheetBehavior_Layout_behavior_saveFlags = 3604;
    public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 3605;
    public static final int BottomSheetBehavior_Layout_shapeAppearance = 3606;
    public static final int BottomSheetBehavior_Layout_shapeAppearanceOverlay = 3607;
    public static final int ButtonBarLayout_allowStacking = 3608;
    public static final int CalendarPickerView_android_background = 3609;
    public static final int CalendarPickerView_dayBackground = 3610;
    public static final int CalendarPickerView_dayTextColor = 3611;
    public static final int CalendarPickerView_dividerColor = 3612;
    public static final int CalendarPickerView_headerTextColor = 3613;
    public static final int CardEditText_delimiter = 3614;
    public static final int CardEditText_eachLength = 3615;
    public static final int CardEditText_placeHolder = 3616;
    public static final int CardEditText_totalLength = 3617;
    public static final int CardView_android_minHeight = 3618;
    public static final int CardView_android_minWidth = 3619;
    public static final int CardView_cardBackgroundColor = 3620;
    public static final int CardView_cardCornerRadius = 3621;
    public static final int CardView_cardElevation = 3622;
    public static final int CardView_cardMaxElevation = 3623;
    public static final int CardView_cardPreventCornerOverlap = 3624;
    public static final int CardView_cardUseCompatPadding = 3625;
    public static final int CardView_contentPadding = 3626;
    public static final int CardView_contentPaddingBottom = 3627;
    public static final int CardView_contentPaddingLeft = 3628;
    public static final int CardView_contentPaddingRight = 3629;
    public static final int CardView_contentPaddingTop = 3630;
    public static final int ChartAttrs_chart_axisBorderSpacing = 3631;
    public static final int ChartAttrs_chart_axisColor = 3632;
    public static final int ChartAttrs_chart_axisThickness = 3633;
    public static final int ChartAttrs_chart_axisTopSpacing = 3634;
    public static final int ChartAttrs_chart_fontSize = 3635;
    public static final int ChartAttrs_chart_labelColor = 3636;
    public static final int ChartAttrs_chart_labels = 3637;
    public static final int ChartAttrs_chart_shadowColor = 3638;
    public static final int ChartAttrs_chart_shadowDx = 3639;
    public static final int ChartAttrs_chart_shadowDy = 3640;
    public static final int ChartAttrs_chart_shadowRadius = 3641;
    public static final int ChartAttrs_chart_typeface = 3642;
    /**
     * The Chip_ group runs from 3643 to 3651 (nine constants). It is the last run that is
     * contiguous with the numbers before it.
     */
    public static final int Chip_android_checkable = 3643;
    public static final int Chip_android_ellipsize = 3644;
    public static final int Chip_android_maxWidth = 3645;
    public static final int Chip_android_text = 3646;
    public static final int Chip_android_textAppearance = 3647;
    public static final int Chip_android_textColor = 3648;
    public static final int Chip_checkedIcon = 3649;
    public static final int Chip_checkedIconEnabled = 3650;
    public static final int Chip_checkedIconVisible = 3651;
    /**
     * ChipGroup starts at 3683, not at 3652 right after Chip_checkedIconVisible. No field in this
     * class holds any value from 3652 through 3682. Adjacent groups can therefore be 32 apart, not
     * 1.
     */
    public static final int ChipGroup_checkedChip = 3683;
    public static final int ChipGroup_chipSpacing = 3684;
    public static final int ChipGroup_chipSpacingHorizontal = 3685;
    public static final int ChipGroup_chipSpacingVertical = 3686;
    public static final int ChipGroup_singleLine = 3687;
    public static final int ChipGroup_singleSelection = 3688;
  }
}

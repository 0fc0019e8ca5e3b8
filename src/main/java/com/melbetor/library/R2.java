/*
 * Maps resource names to fixed int values, one public static final int field per name, inside
 * nested final classes that group the names by kind: styleable, style, integer, id, attr, bool,
 * color, anim and array. No method or initializer logic runs here; other code reads a value by
 * naming the kind and the field, as in R2.id.title, which is 2227. Every field is a constant
 * variable, so its number is copied into each class that reads it when that class is compiled, and
 * an edited value reaches a caller only after the caller is recompiled. The kinds hold ranges that
 * do not overlap, from anim at 1 to 41 up to styleable at 3322 to 4592. One simple name can still
 * appear in several kinds with a different number in each.
 */
package com.melbetor.library;

/**
 * R2 is final, so no subclass can hide one of these constants behind a field of the same name.
 * Readers reach the groups through R2 itself, for example R2.color.white, which is 1310.
 */
public final class R2 {
  /**
   * The styleable values run from 3322 to 4592, all above the highest style value, 3245, so a
   * styleable number cannot equal a constant of another kind in this class. Names join a component
   * prefix and an attribute suffix with underscores. One suffix under two prefixes always gets two
   * numbers, as AppCompatTextHelper_android_textAppearance at 3423 and
   * AppCompatTextView_android_textAppearance at 3424 show.
   */
  public static final class styleable {
    /**
     * The AVLoadingIndicatorView_ entries take the six values 3322 to 3327.
     * AVLoadingIndicatorView_maxWidth is 3325, R2.attr.maxWidth is 638 and the style
     * R2.style.AVLoadingIndicatorView is 2604, so the kind and prefix a caller writes decide which
     * of these numbers it receives.
     */
    public static final int AVLoadingIndicatorView_indicatorColor = 3322;
    public static final int AVLoadingIndicatorView_indicatorName = 3323;
    public static final int AVLoadingIndicatorView_maxHeight = 3324;
    public static final int AVLoadingIndicatorView_maxWidth = 3325;
    public static final int AVLoadingIndicatorView_minHeight = 3326;
    public static final int AVLoadingIndicatorView_minWidth = 3327;
    /**
     * The eight AbsHListView_ entries run from 3328 to 3335. AbsHListView_android_choiceMode is
     * 3329, whereas StickyListHeadersListView_android_choiceMode is 4350. Code that handles both
     * components has to use the constant of the component it reads; swapping them quietly yields a
     * number from the other group.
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
     * ActionBarLayout_android_layout_gravity is listed ahead of every ActionBar_ entry but holds
     * 3365, one past ActionBar_titleTextStyle at 3364. Listing order and numeric order differ
     * here, so no code may derive a constant from the line next to it by adding or subtracting
     * one.
     */
    public static final int ActionBarLayout_android_layout_gravity = 3365;
    /**
     * ActionBar_ has 29 entries numbered without a gap from 3336 to 3364 in listing order. The six
     * contentInset entries at 3339 to 3344 have twins under Toolbar_ at 4524 to 4529, with the
     * same suffixes in the same order, but each twin is 1185 higher, so the two sets are not
     * interchangeable.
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
    /**
     * The word title recurs with a different number each time: ActionBar_title 3363,
     * CollapsingToolbarLayout_title 3755, Toolbar_title 4540, R2.attr.title 932 and R2.id.title
     * 2227. A static import of two fields both named title would make the simple name ambiguous,
     * so the kind and prefix should stay in the reference.
     */
    public static final int ActionBar_title = 3363;
    public static final int ActionBar_titleTextStyle = 3364;
    /**
     * ActionMenuItemView_android_minWidth stands alone under its prefix at 3366. The same suffix
     * is 3619 under CardView_, 3770 under ConstraintLayout_Layout_ and 3843 under ConstraintSet_,
     * and R2.attr.minWidth is 644; none of these numbers can stand in for another.
     */
    public static final int ActionMenuItemView_android_minWidth = 3366;
    /**
     * The six ActionMode_ entries take 3367 to 3372. ActionMode_background is 3367,
     * ActionBar_background is 3336 and R2.attr.background is 128, so a lookup meant for the action
     * mode must not reuse the action bar constant.
     */
    public static final int ActionMode_background = 3367;
    public static final int ActionMode_backgroundSplit = 3368;
    public static final int ActionMode_closeItemLayout = 3369;
    public static final int ActionMode_height = 3370;
    public static final int ActionMode_subtitleTextStyle = 3371;
    public static final int ActionMode_titleTextStyle = 3372;
    /**
     * ActivityChooserView_ holds two consecutive values, 3373 and 3374, and the AlertDialog_ group
     * starts right after them at 3375.
     */
    public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 3373;
    public static final int ActivityChooserView_initialActivityCount = 3374;
    /**
     * AlertDialog_ covers eight values, 3375 to 3382. AlertDialog_showTitle at 3381 differs from
     * R2.attr.showTitle at 747. AlertDialog_android_layout at 3375 differs from
     * TabItem_android_layout at 4388 and ViewStubCompat_android_layout at 4564.
     */
    public static final int AlertDialog_android_layout = 3375;
    public static final int AlertDialog_buttonIconDimen = 3376;
    public static final int AlertDialog_buttonPanelSideLayout = 3377;
    public static final int AlertDialog_listItemLayout = 3378;
    public static final int AlertDialog_listLayout = 3379;
    public static final int AlertDialog_multiChoiceItemLayout = 3380;
    public static final int AlertDialog_showTitle = 3381;
    public static final int AlertDialog_singleChoiceItemLayout = 3382;
    /**
     * AnimatedStateListDrawableCompat_ lists six suffixes, constantSize through visible, at 3383
     * to 3388. StateListDrawable_ lists the same six suffixes in the same order at 4342 to 4347.
     * Each pair, such as the dither entries at 3384 and 4343, must be matched by name, not by a
     * position in a range.
     */
    public static final int AnimatedStateListDrawableCompat_android_constantSize = 3383;
    public static final int AnimatedStateListDrawableCompat_android_dither = 3384;
    public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 3385;
    public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 3386;
    public static final int AnimatedStateListDrawableCompat_android_variablePadding = 3387;
    public static final int AnimatedStateListDrawableCompat_android_visible = 3388;
    /**
     * The Item prefix holds 3389 and 3390 and the Transition prefix holds 3391 to 3394. Their
     * android_drawable entries are 3389 and 3391, and StateListDrawableItem_android_drawable is
     * 4348: three separate numbers for one suffix.
     */
    public static final int AnimatedStateListDrawableItem_android_drawable = 3389;
    public static final int AnimatedStateListDrawableItem_android_id = 3390;
    public static final int AnimatedStateListDrawableTransition_android_drawable = 3391;
    public static final int AnimatedStateListDrawableTransition_android_fromId = 3392;
    public static final int AnimatedStateListDrawableTransition_android_reversible = 3393;
    public static final int AnimatedStateListDrawableTransition_android_toId = 3394;
    /**
     * AppBarLayoutStates_ is listed before AppBarLayout_android_background but numbered after the
     * last AppBarLayout_ value: its four entries run from 3403 to 3406, after
     * AppBarLayout_statusBarForeground at 3402. R2.attr.state_collapsed is 832, not 3403.
     */
    public static final int AppBarLayoutStates_state_collapsed = 3403;
    public static final int AppBarLayoutStates_state_collapsible = 3404;
    public static final int AppBarLayoutStates_state_liftable = 3405;
    public static final int AppBarLayoutStates_state_lifted = 3406;
    /**
     * AppBarLayout_Layout_ also sits above the AppBarLayout_ entries in the listing. It holds 3407
     * and 3408, the two values right after AppBarLayoutStates_state_lifted at 3406.
     */
    public static final int AppBarLayout_Layout_layout_scrollFlags = 3407;
    public static final int AppBarLayout_Layout_layout_scrollInterpolator = 3408;
    /**
     * AppBarLayout_ holds eight values, 3395 to 3402, and its elevation entry is 3398. Elevation
     * recurs as ActionBar_elevation 3348, BottomAppBar_elevation 3578,
     * BottomNavigationView_elevation 3586, ExtendedFloatingActionButton_elevation 3935,
     * FloatingActionButton_elevation 3945 and SnackbarLayout_elevation 4335, each its own
     * constant.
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
     * AppCompatImageView_ holds 3409 to 3412. AppCompatImageView_tint is 3411 and
     * AppCompatImageView_tintMode is 3412, while R2.attr.tint is 930 and R2.attr.tintMode is 931.
     */
    public static final int AppCompatImageView_android_src = 3409;
    public static final int AppCompatImageView_srcCompat = 3410;
    public static final int AppCompatImageView_tint = 3411;
    public static final int AppCompatImageView_tintMode = 3412;
    /**
     * AppCompatSeekBar_ holds 3413 to 3416. AppCompatSeekBar_tickMark at 3414 and R2.attr.tickMark
     * at 927 are distinct, as are AppCompatSeekBar_android_thumb at 3413 and
     * SwitchCompat_android_thumb at 4374.
     */
    public static final int AppCompatSeekBar_android_thumb = 3413;
    public static final int AppCompatSeekBar_tickMark = 3414;
    public static final int AppCompatSeekBar_tickMarkTint = 3415;
    public static final int AppCompatSeekBar_tickMarkTintMode = 3416;
    /**
     * AppCompatTextHelper_ takes seven values, 3417 to 3423: the six drawable entries, Bottom
     * through Top in name order, and then android_textAppearance.
     */
    public static final int AppCompatTextHelper_android_drawableBottom = 3417;
    public static final int AppCompatTextHelper_android_drawableEnd = 3418;
    public static final int AppCompatTextHelper_android_drawableLeft = 3419;
    public static final int AppCompatTextHelper_android_drawableRight = 3420;
    public static final int AppCompatTextHelper_android_drawableStart = 3421;
    public static final int AppCompatTextHelper_android_drawableTop = 3422;
    /**
     * AppCompatTextHelper_android_textAppearance is 3423 and
     * AppCompatTextView_android_textAppearance on the next line is 3424. The same suffix recurs as
     * Chip_android_textAppearance at 3647 and ThemeEnforcement_android_textAppearance at 4500,
     * each prefix keeping its own number.
     */
    public static final int AppCompatTextHelper_android_textAppearance = 3423;
    /**
     * AppCompatTextView_ holds 21 values, 3424 to 3444. Its five autoSize entries at 3425 to 3429
     * have R2.attr counterparts at 122 to 126 with the suffixes in the same order, so a caller
     * must name the kind it wants.
     */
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
     * AppCompatTheme_ is the longest group in this class: 125 entries running without a gap from
     * 3445 to 3569. Its first eleven, actionBarDivider through actionBarWidgetTheme at 3445 to
     * 3455, pair by suffix with R2.attr entries at 56 to 66.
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
    /**
     * AppCompatTheme_colorAccent through AppCompatTheme_colorSwitchThumbNormal take 3493 to 3502.
     * R2.color.colorAccent at 1055 and R2.color.colorPrimary at 1057 are constants of another kind
     * with the same suffixes.
     */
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
    /**
     * AppCompatTheme_homeAsUpIndicator at 3514 and ActionBar_homeAsUpIndicator at 3351 share a
     * suffix but not a number.
     */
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
    /**
     * The ten window entries, AppCompatTheme_windowActionBar at 3560 through
     * AppCompatTheme_windowNoTitle at 3569, pair in the same order with R2.attr.windowActionBar at
     * 967 through R2.attr.windowNoTitle at 976.
     */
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
     * Badge_ holds 3570 to 3574. Badge_maxCharacterCount at 3573 is distinct from
     * R2.integer.mtrl_badge_max_character_count at 2292, and Badge_number at 3574 is distinct from
     * R2.attr.number at 650.
     */
    public static final int Badge_backgroundColor = 3570;
    public static final int Badge_badgeGravity = 3571;
    public static final int Badge_badgeTextColor = 3572;
    public static final int Badge_maxCharacterCount = 3573;
    public static final int Badge_number = 3574;
    /**
     * BarChartAttrs_ holds only 3575 and 3576; the larger ChartAttrs_ group comes further down at
     * 3631 to 3642.
     */
    public static final int BarChartAttrs_chart_barSpacing = 3575;
    public static final int BarChartAttrs_chart_setSpacing = 3576;
    /**
     * BottomAppBar_ takes eight values, 3577 to 3584. Its backgroundTint entry is 3577, while
     * BottomNavigationView_backgroundTint is 3585 and FloatingActionButton_backgroundTint is 3942.
     */
    public static final int BottomAppBar_backgroundTint = 3577;
    public static final int BottomAppBar_elevation = 3578;
    public static final int BottomAppBar_fabAlignmentMode = 3579;
    public static final int BottomAppBar_fabAnimationMode = 3580;
    public static final int BottomAppBar_fabCradleMargin = 3581;
    public static final int BottomAppBar_fabCradleRoundedCornerRadius = 3582;
    public static final int BottomAppBar_fabCradleVerticalOffset = 3583;
    public static final int BottomAppBar_hideOnScroll = 3584;
    /**
     * BottomNavigationView_ holds twelve values, 3585 to 3596. BottomNavigationView_menu at 3596
     * differs from Toolbar_menu at 4533 and from R2.attr.menu at 641.
     */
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
    /**
     * BottomSheetBehavior_Layout_ holds eleven values, 3597 to 3607. The seven behavior_ entries
     * at 3599 to 3605 sit between backgroundTint at 3598 and the two shapeAppearance entries at
     * 3606 and 3607.
     */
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
    /**
     * ButtonBarLayout_allowStacking stands alone at 3608. R2.attr.allowStacking is 95 and
     * R2.bool.abc_allow_stacked_button_bar is 990: three numbers in three kinds.
     */
    public static final int ButtonBarLayout_allowStacking = 3608;
    /**
     * CalendarPickerView_ holds 3609 to 3613. Its android_background entry, 3609, differs from
     * AppBarLayout_android_background at 3395, CirclePageIndicator_android_background at 3691 and
     * TitlePageIndicator_android_background at 4504.
     */
    public static final int CalendarPickerView_android_background = 3609;
    public static final int CalendarPickerView_dayBackground = 3610;
    public static final int CalendarPickerView_dayTextColor = 3611;
    public static final int CalendarPickerView_dividerColor = 3612;
    public static final int CalendarPickerView_headerTextColor = 3613;
    /**
     * CardEditText_ holds 3614 to 3617. CardEditText_placeHolder is 3616 and
     * CardEditText_totalLength is 3617, while R2.attr.placeHolder is 669 and R2.attr.totalLength
     * is 951.
     */
    public static final int CardEditText_delimiter = 3614;
    public static final int CardEditText_eachLength = 3615;
    public static final int CardEditText_placeHolder = 3616;
    public static final int CardEditText_totalLength = 3617;
    /**
     * CardView_ holds thirteen values, 3618 to 3630, and the five contentPadding entries close the
     * group at 3626 to 3630.
     */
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
    /**
     * ChartAttrs_ holds twelve values, 3631 to 3642, each suffix carrying the chart_ part, as the
     * two BarChartAttrs_ entries above also do.
     */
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
     * Chip_ is split in the listing: the nine entries from android_checkable to checkedIconVisible
     * take 3643 to 3651, the ChipGroup_ lines come next, and Chip_ resumes below. The numbers
     * ignore that split, and Chip_ runs unbroken from 3643 to 3682, forty values in all.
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
     * ChipGroup_ sits between the two halves of Chip_ in the listing, yet its six values, 3683 to
     * 3688, follow Chip_textStartPadding at 3682. The Chip_ line right after
     * ChipGroup_singleSelection holds 3652, not 3689.
     */
    public static final int ChipGroup_checkedChip = 3683;
    public static final int ChipGroup_chipSpacing = 3684;
    public static final int ChipGroup_chipSpacingHorizontal = 3685;
    public static final int ChipGroup_chipSpacingVertical = 3686;
    /**
     * ChipGroup_singleLine is 3687 and ChipGroup_singleSelection is 3688, distinct from
     * R2.attr.singleLine at 750 and R2.attr.singleSelection at 751.
     */
    public static final int ChipGroup_singleLine = 3687;
    public static final int ChipGroup_singleSelection = 3688;
/**
 * Resource index constants; the nested styleable class holds the attribute
 * indices for the attribute sets of several view components.
 */
        public static final int Chip_chipBackgroundColor = 3652;
        /**
         * The second Chip_ block continues from Chip_chipBackgroundColor at 3652, just above, to
         * Chip_textStartPadding at 3682: 31 entries in all.
         */
        public static final int Chip_chipCornerRadius = 3653;
        public static final int Chip_chipEndPadding = 3654;
        public static final int Chip_chipIcon = 3655;
        public static final int Chip_chipIconEnabled = 3656;
        public static final int Chip_chipIconSize = 3657;
        public static final int Chip_chipIconTint = 3658;
        public static final int Chip_chipIconVisible = 3659;
        public static final int Chip_chipMinHeight = 3660;
        public static final int Chip_chipMinTouchTargetSize = 3661;
        public static final int Chip_chipStartPadding = 3662;
        public static final int Chip_chipStrokeColor = 3663;
        public static final int Chip_chipStrokeWidth = 3664;
        public static final int Chip_chipSurfaceColor = 3665;
        public static final int Chip_closeIcon = 3666;
        public static final int Chip_closeIconEnabled = 3667;
        public static final int Chip_closeIconEndPadding = 3668;
        public static final int Chip_closeIconSize = 3669;
        public static final int Chip_closeIconStartPadding = 3670;
        public static final int Chip_closeIconTint = 3671;
        public static final int Chip_closeIconVisible = 3672;
        public static final int Chip_ensureMinTouchTargetSize = 3673;
        public static final int Chip_hideMotionSpec = 3674;
        public static final int Chip_iconEndPadding = 3675;
        public static final int Chip_iconStartPadding = 3676;
        /**
         * Chip_rippleColor is 3677, FloatingActionButton_rippleColor is 3953 and
         * R2.attr.rippleColor is 711.
         */
        public static final int Chip_rippleColor = 3677;
        public static final int Chip_shapeAppearance = 3678;
        public static final int Chip_shapeAppearanceOverlay = 3679;
        public static final int Chip_showMotionSpec = 3680;
        public static final int Chip_textEndPadding = 3681;
        public static final int Chip_textStartPadding = 3682;
        /**
         * CircleImageView_ holds 3689 and 3690, the values right after ChipGroup_singleSelection
         * at 3688.
         */
        public static final int CircleImageView_border_color = 3689;
        public static final int CircleImageView_border_width = 3690;
        /**
         * CirclePageIndicator_ holds ten values, 3691 to 3700. It has two orientation entries,
         * android_orientation at 3692 and orientation at 3695, and
         * R2.integer.default_circle_indicator_orientation is another number again, 2286.
         */
        public static final int CirclePageIndicator_android_background = 3691;
        public static final int CirclePageIndicator_android_orientation = 3692;
        public static final int CirclePageIndicator_centered = 3693;
        public static final int CirclePageIndicator_fillColor = 3694;
        public static final int CirclePageIndicator_orientation = 3695;
        public static final int CirclePageIndicator_pageColor = 3696;
        public static final int CirclePageIndicator_radius = 3697;
        public static final int CirclePageIndicator_snap = 3698;
        public static final int CirclePageIndicator_strokeColor = 3699;
        public static final int CirclePageIndicator_strokeWidth = 3700;
        /**
         * CircularProgress_borderWidth2 stands alone at 3701; FloatingActionButton_borderWidth at
         * 3944 is a separate entry.
         */
        public static final int CircularProgress_borderWidth2 = 3701;
        /**
         * ClassicsFooter_ holds eighteen values, 3702 to 3719, and shares seventeen suffixes with
         * ClassicsHeader_. Positions in the two groups do not line up:
         * ClassicsFooter_srlFinishDuration is the ninth entry at 3710, while
         * ClassicsHeader_srlFinishDuration is the tenth at 3729 because the header puts
         * srlEnableLastTime before it.
         */
        public static final int ClassicsFooter_srlAccentColor = 3702;
        public static final int ClassicsFooter_srlClassicsSpinnerStyle = 3703;
        public static final int ClassicsFooter_srlDrawableArrow = 3704;
        public static final int ClassicsFooter_srlDrawableArrowSize = 3705;
        public static final int ClassicsFooter_srlDrawableMarginRight = 3706;
        public static final int ClassicsFooter_srlDrawableProgress = 3707;
        public static final int ClassicsFooter_srlDrawableProgressSize = 3708;
        public static final int ClassicsFooter_srlDrawableSize = 3709;
        public static final int ClassicsFooter_srlFinishDuration = 3710;
        public static final int ClassicsFooter_srlPrimaryColor = 3711;
        public static final int ClassicsFooter_srlTextFailed = 3712;
        public static final int ClassicsFooter_srlTextFinish = 3713;
        public static final int ClassicsFooter_srlTextLoading = 3714;
        public static final int ClassicsFooter_srlTextNothing = 3715;
        public static final int ClassicsFooter_srlTextPulling = 3716;
        public static final int ClassicsFooter_srlTextRefreshing = 3717;
        public static final int ClassicsFooter_srlTextRelease = 3718;
        public static final int ClassicsFooter_srlTextSizeTitle = 3719;
        /**
         * ClassicsHeader_ holds 22 values, 3720 to 3741: the seventeen suffixes shared with the
         * footer plus srlEnableLastTime, srlTextSecondary, srlTextSizeTime, srlTextTimeMarginTop
         * and srlTextUpdate. Each shared suffix has at least three numbers; srlAccentColor, for
         * example, is 3702 in the footer, 3720 here and 767 in R2.attr.
         */
        public static final int ClassicsHeader_srlAccentColor = 3720;
        public static final int ClassicsHeader_srlClassicsSpinnerStyle = 3721;
        public static final int ClassicsHeader_srlDrawableArrow = 3722;
        public static final int ClassicsHeader_srlDrawableArrowSize = 3723;
        public static final int ClassicsHeader_srlDrawableMarginRight = 3724;
        public static final int ClassicsHeader_srlDrawableProgress = 3725;
        public static final int ClassicsHeader_srlDrawableProgressSize = 3726;
        public static final int ClassicsHeader_srlDrawableSize = 3727;
        public static final int ClassicsHeader_srlEnableLastTime = 3728;
        public static final int ClassicsHeader_srlFinishDuration = 3729;
        public static final int ClassicsHeader_srlPrimaryColor = 3730;
        public static final int ClassicsHeader_srlTextFailed = 3731;
        public static final int ClassicsHeader_srlTextFinish = 3732;
        public static final int ClassicsHeader_srlTextLoading = 3733;
        public static final int ClassicsHeader_srlTextPulling = 3734;
        public static final int ClassicsHeader_srlTextRefreshing = 3735;
        public static final int ClassicsHeader_srlTextRelease = 3736;
        public static final int ClassicsHeader_srlTextSecondary = 3737;
        public static final int ClassicsHeader_srlTextSizeTime = 3738;
        public static final int ClassicsHeader_srlTextSizeTitle = 3739;
        public static final int ClassicsHeader_srlTextTimeMarginTop = 3740;
        public static final int ClassicsHeader_srlTextUpdate = 3741;
        /**
         * CollapsingToolbarLayout_ holds sixteen values, 3742 to 3757. Its Layout_ subgroup
         * follows at 3758 and 3759 and is listed after toolbarId as well, unlike
         * AppBarLayout_Layout_ above.
         */
        public static final int CollapsingToolbarLayout_collapsedTitleGravity = 3742;
        public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance = 3743;
        public static final int CollapsingToolbarLayout_contentScrim = 3744;
        public static final int CollapsingToolbarLayout_expandedTitleGravity = 3745;
        public static final int CollapsingToolbarLayout_expandedTitleMargin = 3746;
        public static final int CollapsingToolbarLayout_expandedTitleMarginBottom = 3747;
        public static final int CollapsingToolbarLayout_expandedTitleMarginEnd = 3748;
        public static final int CollapsingToolbarLayout_expandedTitleMarginStart = 3749;
        public static final int CollapsingToolbarLayout_expandedTitleMarginTop = 3750;
        public static final int CollapsingToolbarLayout_expandedTitleTextAppearance = 3751;
        public static final int CollapsingToolbarLayout_scrimAnimationDuration = 3752;
        public static final int CollapsingToolbarLayout_scrimVisibleHeightTrigger = 3753;
        public static final int CollapsingToolbarLayout_statusBarScrim = 3754;
        public static final int CollapsingToolbarLayout_title = 3755;
        public static final int CollapsingToolbarLayout_titleEnabled = 3756;
        public static final int CollapsingToolbarLayout_toolbarId = 3757;
        public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 3758;
        public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 3759;
        /**
         * ColorStateListItem_ holds 3760 to 3762. alpha at 3760 and android_alpha at 3761 are
         * separate entries, ConstraintSet_android_alpha is 3829 and R2.attr.alpha is 96.
         */
        public static final int ColorStateListItem_alpha = 3760;
        public static final int ColorStateListItem_android_alpha = 3761;
        public static final int ColorStateListItem_android_color = 3762;
        /**
         * CompoundButton_ holds 3763 to 3766; buttonTint at 3765 and buttonTintMode at 3766 close
         * the group before ConstraintLayout_Layout_ begins at 3767.
         */
        public static final int CompoundButton_android_button = 3763;
        public static final int CompoundButton_buttonCompat = 3764;
        public static final int CompoundButton_buttonTint = 3765;
        public static final int CompoundButton_buttonTintMode = 3766;
        /**
         * ConstraintLayout_Layout_ holds sixty values, 3767 to 3826. It starts with five android_
         * entries at 3767 to 3771 and ends with layout_optimizationLevel at 3826.
         */
        public static final int ConstraintLayout_Layout_android_maxHeight = 3767;
        public static final int ConstraintLayout_Layout_android_maxWidth = 3768;
        public static final int ConstraintLayout_Layout_android_minHeight = 3769;
        public static final int ConstraintLayout_Layout_android_minWidth = 3770;
        public static final int ConstraintLayout_Layout_android_orientation = 3771;
        /**
         * Many suffixes here reappear under ConstraintSet_, but the distance between twins is not
         * fixed. barrierAllowsGoneWidgets is 3772 here and 3856 there, 84 apart, while
         * layout_constrainedHeight is 3777 here and 3860 there, 83 apart, so pairs must be mapped
         * by name.
         */
        public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 3772;
        public static final int ConstraintLayout_Layout_barrierDirection = 3773;
        public static final int ConstraintLayout_Layout_chainUseRtl = 3774;
        public static final int ConstraintLayout_Layout_constraintSet = 3775;
        public static final int ConstraintLayout_Layout_constraint_referenced_ids = 3776;
        public static final int ConstraintLayout_Layout_layout_constrainedHeight = 3777;
        public static final int ConstraintLayout_Layout_layout_constrainedWidth = 3778;
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_creator = 3779;
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf = 3780;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_creator = 3781;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toBottomOf = 3782;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toTopOf = 3783;
        public static final int ConstraintLayout_Layout_layout_constraintCircle = 3784;
        public static final int ConstraintLayout_Layout_layout_constraintCircleAngle = 3785;
        public static final int ConstraintLayout_Layout_layout_constraintCircleRadius = 3786;
        public static final int ConstraintLayout_Layout_layout_constraintDimensionRatio = 3787;
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toEndOf = 3788;
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toStartOf = 3789;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_begin = 3790;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_end = 3791;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_percent = 3792;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_default = 3793;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_max = 3794;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_min = 3795;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_percent = 3796;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_bias = 3797;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_chainStyle = 3798;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_weight = 3799;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_creator = 3800;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toLeftOf = 3801;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toRightOf = 3802;
        public static final int ConstraintLayout_Layout_layout_constraintRight_creator = 3803;
        public static final int ConstraintLayout_Layout_layout_constraintRight_toLeftOf = 3804;
        public static final int ConstraintLayout_Layout_layout_constraintRight_toRightOf = 3805;
        public static final int ConstraintLayout_Layout_layout_constraintStart_toEndOf = 3806;
        public static final int ConstraintLayout_Layout_layout_constraintStart_toStartOf = 3807;
        public static final int ConstraintLayout_Layout_layout_constraintTop_creator = 3808;
        public static final int ConstraintLayout_Layout_layout_constraintTop_toBottomOf = 3809;
        public static final int ConstraintLayout_Layout_layout_constraintTop_toTopOf = 3810;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_bias = 3811;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_chainStyle = 3812;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_weight = 3813;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_default = 3814;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_max = 3815;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_min = 3816;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_percent = 3817;
        public static final int ConstraintLayout_Layout_layout_editor_absoluteX = 3818;
        public static final int ConstraintLayout_Layout_layout_editor_absoluteY = 3819;
        public static final int ConstraintLayout_Layout_layout_goneMarginBottom = 3820;
        public static final int ConstraintLayout_Layout_layout_goneMarginEnd = 3821;
        public static final int ConstraintLayout_Layout_layout_goneMarginLeft = 3822;
        public static final int ConstraintLayout_Layout_layout_goneMarginRight = 3823;
        public static final int ConstraintLayout_Layout_layout_goneMarginStart = 3824;
        public static final int ConstraintLayout_Layout_layout_goneMarginTop = 3825;
        public static final int ConstraintLayout_Layout_layout_optimizationLevel = 3826;
        /**
         * The two placeholder entries take 3827 and 3828, right after
         * ConstraintLayout_Layout_layout_optimizationLevel at 3826.
         */
        public static final int ConstraintLayout_placeholder_content = 3827;
        public static final int ConstraintLayout_placeholder_emptyVisibility = 3828;
        /**
         * ConstraintSet_ holds eighty values, 3829 to 3908: 27 android_ entries at 3829 to 3855,
         * followed by the barrier, chain, constraint_referenced_ids and layout_ entries.
         */
        public static final int ConstraintSet_android_alpha = 3829;
        public static final int ConstraintSet_android_elevation = 3830;
        public static final int ConstraintSet_android_id = 3831;
        public static final int ConstraintSet_android_layout_height = 3832;
        public static final int ConstraintSet_android_layout_marginBottom = 3833;
        public static final int ConstraintSet_android_layout_marginEnd = 3834;
        public static final int ConstraintSet_android_layout_marginLeft = 3835;
        public static final int ConstraintSet_android_layout_marginRight = 3836;
        public static final int ConstraintSet_android_layout_marginStart = 3837;
        public static final int ConstraintSet_android_layout_marginTop = 3838;
        public static final int ConstraintSet_android_layout_width = 3839;
        public static final int ConstraintSet_android_maxHeight = 3840;
        public static final int ConstraintSet_android_maxWidth = 3841;
        public static final int ConstraintSet_android_minHeight = 3842;
        public static final int ConstraintSet_android_minWidth = 3843;
        public static final int ConstraintSet_android_orientation = 3844;
        public static final int ConstraintSet_android_rotation = 3845;
        public static final int ConstraintSet_android_rotationX = 3846;
        public static final int ConstraintSet_android_rotationY = 3847;
        public static final int ConstraintSet_android_scaleX = 3848;
        public static final int ConstraintSet_android_scaleY = 3849;
        public static final int ConstraintSet_android_transformPivotX = 3850;
        public static final int ConstraintSet_android_transformPivotY = 3851;
        public static final int ConstraintSet_android_translationX = 3852;
        public static final int ConstraintSet_android_translationY = 3853;
        public static final int ConstraintSet_android_translationZ = 3854;
        public static final int ConstraintSet_android_visibility = 3855;
        public static final int ConstraintSet_barrierAllowsGoneWidgets = 3856;
        public static final int ConstraintSet_barrierDirection = 3857;
        public static final int ConstraintSet_chainUseRtl = 3858;
        public static final int ConstraintSet_constraint_referenced_ids = 3859;
        public static final int ConstraintSet_layout_constrainedHeight = 3860;
        public static final int ConstraintSet_layout_constrainedWidth = 3861;
        public static final int ConstraintSet_layout_constraintBaseline_creator = 3862;
        public static final int ConstraintSet_layout_constraintBaseline_toBaselineOf = 3863;
        public static final int ConstraintSet_layout_constraintBottom_creator = 3864;
        public static final int ConstraintSet_layout_constraintBottom_toBottomOf = 3865;
        public static final int ConstraintSet_layout_constraintBottom_toTopOf = 3866;
        public static final int ConstraintSet_layout_constraintCircle = 3867;
        public static final int ConstraintSet_layout_constraintCircleAngle = 3868;
        public static final int ConstraintSet_layout_constraintCircleRadius = 3869;
        public static final int ConstraintSet_layout_constraintDimensionRatio = 3870;
        public static final int ConstraintSet_layout_constraintEnd_toEndOf = 3871;
        public static final int ConstraintSet_layout_constraintEnd_toStartOf = 3872;
        public static final int ConstraintSet_layout_constraintGuide_begin = 3873;
        public static final int ConstraintSet_layout_constraintGuide_end = 3874;
        public static final int ConstraintSet_layout_constraintGuide_percent = 3875;
        public static final int ConstraintSet_layout_constraintHeight_default = 3876;
        public static final int ConstraintSet_layout_constraintHeight_max = 3877;
        public static final int ConstraintSet_layout_constraintHeight_min = 3878;
        public static final int ConstraintSet_layout_constraintHeight_percent = 3879;
        public static final int ConstraintSet_layout_constraintHorizontal_bias = 3880;
        public static final int ConstraintSet_layout_constraintHorizontal_chainStyle = 3881;
        public static final int ConstraintSet_layout_constraintHorizontal_weight = 3882;
        public static final int ConstraintSet_layout_constraintLeft_creator = 3883;
        public static final int ConstraintSet_layout_constraintLeft_toLeftOf = 3884;
        public static final int ConstraintSet_layout_constraintLeft_toRightOf = 3885;
        public static final int ConstraintSet_layout_constraintRight_creator = 3886;
        public static final int ConstraintSet_layout_constraintRight_toLeftOf = 3887;
        public static final int ConstraintSet_layout_constraintRight_toRightOf = 3888;
        public static final int ConstraintSet_layout_constraintStart_toEndOf = 3889;
        public static final int ConstraintSet_layout_constraintStart_toStartOf = 3890;
        public static final int ConstraintSet_layout_constraintTop_creator = 3891;
        public static final int ConstraintSet_layout_constraintTop_toBottomOf = 3892;
        public static final int ConstraintSet_layout_constraintTop_toTopOf = 3893;
        public static final int ConstraintSet_layout_constraintVertical_bias = 3894;
        public static final int ConstraintSet_layout_constraintVertical_chainStyle = 3895;
        public static final int ConstraintSet_layout_constraintVertical_weight = 3896;
        public static final int ConstraintSet_layout_constraintWidth_default = 3897;
        public static final int ConstraintSet_layout_constraintWidth_max = 3898;
        public static final int ConstraintSet_layout_constraintWidth_min = 3899;
        public static final int ConstraintSet_layout_constraintWidth_percent = 3900;
        public static final int ConstraintSet_layout_editor_absoluteX = 3901;
        public static final int ConstraintSet_layout_editor_absoluteY = 3902;
        public static final int ConstraintSet_layout_goneMarginBottom = 3903;
        public static final int ConstraintSet_layout_goneMarginEnd = 3904;
        public static final int ConstraintSet_layout_goneMarginLeft = 3905;
        public static final int ConstraintSet_layout_goneMarginRight = 3906;
        public static final int ConstraintSet_layout_goneMarginStart = 3907;
        public static final int ConstraintSet_layout_goneMarginTop = 3908;
        /**
         * CoordinatorLayout_ holds 3909 and 3910, and its Layout_ subgroup holds the seven values
         * 3911 to 3917.
         */
        public static final int CoordinatorLayout_keylines = 3909;
        public static final int CoordinatorLayout_statusBarBackground = 3910;
        /**
         * CoordinatorLayout_Layout_android_layout_gravity at 3911 and
         * ActionBarLayout_android_layout_gravity at 3365 share a suffix but are two constants.
         */
        public static final int CoordinatorLayout_Layout_android_layout_gravity = 3911;
        public static final int CoordinatorLayout_Layout_layout_anchor = 3912;
        public static final int CoordinatorLayout_Layout_layout_anchorGravity = 3913;
        public static final int CoordinatorLayout_Layout_layout_behavior = 3914;
        public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 3915;
        public static final int CoordinatorLayout_Layout_layout_insetEdge = 3916;
        public static final int CoordinatorLayout_Layout_layout_keyline = 3917;
        /**
         * DrawerArrowToggle_ holds eight values, 3918 to 3925. DrawerArrowToggle_arrowHeadLength
         * is 3918, while R2.attr.arrowHeadLength is 100.
         */
        public static final int DrawerArrowToggle_arrowHeadLength = 3918;
        public static final int DrawerArrowToggle_arrowShaftLength = 3919;
        public static final int DrawerArrowToggle_barLength = 3920;
        public static final int DrawerArrowToggle_color = 3921;
        public static final int DrawerArrowToggle_drawableSize = 3922;
        public static final int DrawerArrowToggle_gapBetweenBars = 3923;
        public static final int DrawerArrowToggle_spinBars = 3924;
        public static final int DrawerArrowToggle_thickness = 3925;
        /**
         * ExpandableHListView_ holds nine values, 3926 to 3934: five hlv_child entries at 3926 to
         * 3930, then the group and indicator entries at 3931 to 3934.
         */
        public static final int ExpandableHListView_hlv_childDivider = 3926;
        public static final int ExpandableHListView_hlv_childIndicator = 3927;
        public static final int ExpandableHListView_hlv_childIndicatorGravity = 3928;
        public static final int ExpandableHListView_hlv_childIndicatorPaddingLeft = 3929;
        public static final int ExpandableHListView_hlv_childIndicatorPaddingTop = 3930;
        public static final int ExpandableHListView_hlv_groupIndicator = 3931;
        public static final int ExpandableHListView_hlv_indicatorGravity = 3932;
        public static final int ExpandableHListView_hlv_indicatorPaddingLeft = 3933;
        public static final int ExpandableHListView_hlv_indicatorPaddingTop = 3934;
        /**
         * ExtendedFloatingActionButton_ holds five values, 3935 to 3939, and its Behavior_Layout_
         * subgroup holds 3940 and 3941.
         */
        public static final int ExtendedFloatingActionButton_elevation = 3935;
        public static final int ExtendedFloatingActionButton_extendMotionSpec = 3936;
        public static final int ExtendedFloatingActionButton_hideMotionSpec = 3937;
        public static final int ExtendedFloatingActionButton_showMotionSpec = 3938;
        public static final int ExtendedFloatingActionButton_shrinkMotionSpec = 3939;
        /**
         * The two behavior_autoHide entries are separate constants: 3940 under
         * ExtendedFloatingActionButton_Behavior_Layout_ and 3958 under
         * FloatingActionButton_Behavior_Layout_.
         */
        public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoHide = 3940;
        public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoShrink = 3941;
        /**
         * FloatingActionButton_ holds sixteen values, 3942 to 3957, and its Behavior_Layout_ entry
         * follows at 3958.
         */
        public static final int FloatingActionButton_backgroundTint = 3942;
        public static final int FloatingActionButton_backgroundTintMode = 3943;
        public static final int FloatingActionButton_borderWidth = 3944;
        public static final int FloatingActionButton_elevation = 3945;
        public static final int FloatingActionButton_ensureMinTouchTargetSize = 3946;
        public static final int FloatingActionButton_fabCustomSize = 3947;
        public static final int FloatingActionButton_fabSize = 3948;
        public static final int FloatingActionButton_hideMotionSpec = 3949;
        public static final int FloatingActionButton_hoveredFocusedTranslationZ = 3950;
        public static final int FloatingActionButton_maxImageSize = 3951;
        public static final int FloatingActionButton_pressedTranslationZ = 3952;
        public static final int FloatingActionButton_rippleColor = 3953;
        public static final int FloatingActionButton_shapeAppearance = 3954;
        public static final int FloatingActionButton_shapeAppearanceOverlay = 3955;
        public static final int FloatingActionButton_showMotionSpec = 3956;
        public static final int FloatingActionButton_useCompatPadding = 3957;
        public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 3958;
        /**
         * FlowLayout_ holds 3959 and 3960. The next listed group starts at 3967, not 3961, another
         * place where neighbouring lines do not hold neighbouring numbers.
         */
        public static final int FlowLayout_itemSpacing = 3959;
        public static final int FlowLayout_lineSpacing = 3960;
        /**
         * FontFamilyFont_ holds ten values, 3967 to 3976: five android_ entries, then the same
         * five suffixes without that part. android_font at 3967 and font at 3972 are two
         * constants, and a caller must choose between them.
         */
        public static final int FontFamilyFont_android_font = 3967;
        public static final int FontFamilyFont_android_fontStyle = 3968;
        public static final int FontFamilyFont_android_fontVariationSettings = 3969;
        public static final int FontFamilyFont_android_fontWeight = 3970;
        public static final int FontFamilyFont_android_ttcIndex = 3971;
        public static final int FontFamilyFont_font = 3972;
        public static final int FontFamilyFont_fontStyle = 3973;
        public static final int FontFamilyFont_fontVariationSettings = 3974;
        public static final int FontFamilyFont_fontWeight = 3975;
        public static final int FontFamilyFont_ttcIndex = 3976;
        /**
         * SmartRefreshLayout_srlFooterTranslationViewId takes 4318 while the line above holds
         * 3976, a jump of 342. The nine SmartRefreshLayout_ entries run from 4318 to 4326, and
         * SmartRefreshLayout_srlPrimaryColor at 4325 differs from the footer, header and attr
         * versions at 3711, 3730 and 810.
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
         * Snackbar_ takes 4329 and 4330. The line above ends at 4326, so the values skip from 4326
         * to 4329 here.
         */
        public static final int Snackbar_snackbarButtonStyle = 4329;
        public static final int Snackbar_snackbarStyle = 4330;
        /**
         * SnackbarLayout_ holds six values, 4331 to 4336. actionTextColorAlpha at 4331 and
         * animationMode at 4333 differ from R2.attr.actionTextColorAlpha at 88 and
         * R2.attr.animationMode at 98.
         */
        public static final int SnackbarLayout_actionTextColorAlpha = 4331;
        public static final int SnackbarLayout_android_maxWidth = 4332;
        public static final int SnackbarLayout_animationMode = 4333;
        public static final int SnackbarLayout_backgroundOverlayColorAlpha = 4334;
        public static final int SnackbarLayout_elevation = 4335;
        public static final int SnackbarLayout_maxActionInlineWidth = 4336;
        /**
         * Spinner_ holds 4337 to 4341. Spinner_popupTheme is 4341, ActionBar_popupTheme is 3358,
         * Toolbar_popupTheme is 4536 and R2.attr.popupTheme is 673.
         */
        public static final int Spinner_android_dropDownWidth = 4337;
        public static final int Spinner_android_entries = 4338;
        public static final int Spinner_android_popupBackground = 4339;
        public static final int Spinner_android_prompt = 4340;
        public static final int Spinner_popupTheme = 4341;
        /**
         * StateListDrawable_ holds 4342 to 4347 and StateListDrawableItem_android_drawable takes
         * 4348; the six suffixes pair by name with the AnimatedStateListDrawableCompat_ entries at
         * 3383 to 3388.
         */
        public static final int StateListDrawable_android_constantSize = 4342;
        public static final int StateListDrawable_android_dither = 4343;
        public static final int StateListDrawable_android_enterFadeDuration = 4344;
        public static final int StateListDrawable_android_exitFadeDuration = 4345;
        public static final int StateListDrawable_android_variablePadding = 4346;
        public static final int StateListDrawable_android_visible = 4347;
        public static final int StateListDrawableItem_android_drawable = 4348;
        /**
         * StickyListHeadersListView_ holds 23 values, 4349 to 4371: 21 android_ entries, then
         * hasStickyHeaders at 4370 and isDrawingListUnderStickyHeader at 4371.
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
        /**
         * SwitchCompat_ holds fourteen values, 4372 to 4385, and
         * SwitchMaterial_useMaterialThemeColors follows alone at 4386.
         */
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
        /**
         * SwitchMaterial_useMaterialThemeColors is 4386, while R2.attr.useMaterialThemeColors is
         * 958.
         */
        public static final int SwitchMaterial_useMaterialThemeColors = 4386;
        /**
         * TabItem_ holds 4387 to 4389. TabItem_android_icon at 4387 differs from ActionBar_icon at
         * 3353 and from R2.id.icon at 2046.
         */
        public static final int TabItem_android_icon = 4387;
        public static final int TabItem_android_layout = 4388;
        public static final int TabItem_android_text = 4389;
        /**
         * TabLayout_ holds 25 values, 4390 to 4414. R2.attr has 26 tab entries at 860 to 885
         * because it adds tabStyle at 882, so positions drift: TabLayout_tabTextAppearance is 23rd
         * here and R2.attr.tabTextAppearance is 24th there. tabMode is 4404 here, 874 in R2.attr
         * and 2204 in R2.id.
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
        /**
         * TagGroup_ holds nineteen values, 4415 to 4433, and R2.attr lists the same nineteen atg_
         * suffixes in the same order at 102 to 120. Themes_tagGroupStyle at 4503 and
         * R2.attr.tagGroupStyle at 886 are separate constants again.
         */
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
         * TextAppearance_ holds sixteen values, 4434 to 4449: twelve android_ entries, then
         * fontFamily, fontVariationSettings, textAllCaps and textLocale.
         * TextAppearance_android_textSize is 4443, while R2.attr.textSize is 917.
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
        /**
         * TextInputLayout_ holds fifty values, 4450 to 4499. Its five passwordToggle entries at
         * 4488 to 4492 and five startIcon entries at 4495 to 4499 have R2.attr twins in the same
         * order at 664 to 668 and 826 to 830.
         */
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
        /**
         * ThemeEnforcement_ holds 4500 to 4502, and Themes_tagGroupStyle takes 4503 on its own.
         */
        public static final int ThemeEnforcement_android_textAppearance = 4500;
        public static final int ThemeEnforcement_enforceMaterialTheme = 4501;
        public static final int ThemeEnforcement_enforceTextAppearance = 4502;
        public static final int Themes_tagGroupStyle = 4503;
        /**
         * TitlePageIndicator_ holds fifteen values, 4504 to 4518. TitlePageIndicator_selectedBold
         * is 4515, R2.attr.selectedBold is 736 and R2.bool.default_title_indicator_selected_bold
         * is 995.
         */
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
        /**
         * Toolbar_ holds thirty values, 4519 to 4548; its six titleMargin entries, titleMargin
         * through titleMargins, sit at 4541 to 4546.
         */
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
         * View_ holds 4549 to 4553. View_android_theme at 4550 and View_theme at 4553 are two
         * constants, and R2.attr.theme is 921.
         */
        public static final int View_android_focusable = 4549;
        public static final int View_android_theme = 4550;
        public static final int View_paddingEnd = 4551;
        public static final int View_paddingStart = 4552;
        public static final int View_theme = 4553;
        /**
         * ViewBackgroundHelper_ holds 4554 to 4556 and ViewPager2_android_orientation takes 4557.
         * The four ViewPagerIndicator_ entries then take 4558 to 4561 and pair by suffix with
         * R2.attr's vpi entries at 963 to 966.
         */
        public static final int ViewBackgroundHelper_android_background = 4554;
        public static final int ViewBackgroundHelper_backgroundTint = 4555;
        public static final int ViewBackgroundHelper_backgroundTintMode = 4556;
        public static final int ViewPager2_android_orientation = 4557;
        public static final int ViewPagerIndicator_vpiCirclePageIndicatorStyle = 4558;
        public static final int ViewPagerIndicator_vpiLinePageIndicatorStyle = 4559;
        public static final int ViewPagerIndicator_vpiTabPageIndicatorStyle = 4560;
        public static final int ViewPagerIndicator_vpiTitlePageIndicatorStyle = 4561;
        /**
         * ViewStubCompat_ holds 4562 to 4564. ViewStubCompat_android_id at 4562 differs from
         * ConstraintSet_android_id at 3831 and AnimatedStateListDrawableItem_android_id at 3390.
         */
        public static final int ViewStubCompat_android_id = 4562;
        public static final int ViewStubCompat_android_inflatedId = 4563;
        public static final int ViewStubCompat_android_layout = 4564;
        /**
         * WheelIndicatorView_ holds 4565 to 4567. WheelIndicatorView_backgroundColor at 4565
         * differs from Badge_backgroundColor at 3570 and from R2.attr.backgroundColor at 129.
         */
        public static final int WheelIndicatorView_backgroundColor = 4565;
        public static final int WheelIndicatorView_filledPercent = 4566;
        public static final int WheelIndicatorView_itemsLineWidth = 4567;
        /**
         * WiperSwitch_ holds 4568 to 4571; backgroundOff and backgroundOn are 4568 and 4569 here
         * and 134 and 135 in R2.attr.
         */
        public static final int WiperSwitch_backgroundOff = 4568;
        public static final int WiperSwitch_backgroundOn = 4569;
        public static final int WiperSwitch_drawableSlipperOff = 4570;
        public static final int WiperSwitch_drawableSlipperOn = 4571;
        /**
         * Prefixes that start with a lowercase letter follow all capitalised ones in both listing
         * and numbering, beginning with auto3d_auto_textSize at 4572, one past
         * WiperSwitch_drawableSlipperOn. R2.attr.auto_textSize is 127.
         */
        public static final int auto3d_auto_textSize = 4572;
        /**
         * The seven calendar_cell_state_ entries take 4573 to 4579. The R2.attr entries with
         * matching state_ suffixes are spread from 834 to 843 and mixed with other state_ entries
         * such as state_dragged at 835.
         */
        public static final int calendar_cell_state_current_month = 4573;
        public static final int calendar_cell_state_highlighted = 4574;
        public static final int calendar_cell_state_range_first = 4575;
        public static final int calendar_cell_state_range_last = 4576;
        public static final int calendar_cell_state_range_middle = 4577;
        public static final int calendar_cell_state_selectable = 4578;
        public static final int calendar_cell_state_today = 4579;
        /**
         * lib_viewpager_AutoScrollViewPager_point_layout is 4580, while R2.attr.point_layout is
         * 670.
         */
        public static final int lib_viewpager_AutoScrollViewPager_point_layout = 4580;
        /**
         * The three roundedimageview_ entries take 4581 to 4583.
         */
        public static final int roundedimageview_border_inside_color = 4581;
        public static final int roundedimageview_border_outside_color = 4582;
        public static final int roundedimageview_border_thickness = 4583;
        /**
         * The nine zxing_ entries take 4584 to 4592, the top of the styleable range.
         * zxing_camera_preview_zxing_framing_rect_height is 4584, while
         * R2.attr.zxing_framing_rect_height is 980.
         */
        public static final int zxing_camera_preview_zxing_framing_rect_height = 4584;
        public static final int zxing_camera_preview_zxing_framing_rect_width = 4585;
        public static final int zxing_camera_preview_zxing_preview_scaling_strategy = 4586;
        public static final int zxing_camera_preview_zxing_use_texture_view = 4587;
        /**
         * The suffix zxing_possible_result_points carries four numbers across the kinds: 4588
         * here, 982 in R2.attr, 2275 in R2.id and 1317 in R2.color.
         */
        public static final int zxing_finder_zxing_possible_result_points = 4588;
        public static final int zxing_finder_zxing_result_view = 4589;
        public static final int zxing_finder_zxing_viewfinder_laser = 4590;
        public static final int zxing_finder_zxing_viewfinder_mask = 4591;
        public static final int zxing_view_zxing_scanner_layout = 4592;
  }
/**
 * Class containing references to static resource variables.
 */

    public static final class style {
        /**
         * The style constants form two unbroken runs, 2604 to 2672 over the first 69 lines and
         * 2959 to 3245 after that. R2.style.AVLoadingIndicatorView is 2604, far from the styleable
         * AVLoadingIndicatorView_ entries at 3322 to 3327, so one word can name both a style and a
         * styleable prefix once the kind is written.
         */
        public static final int AVLoadingIndicatorView = 2604;
        public static final int AVLoadingIndicatorView_Large = 2605;
        public static final int AVLoadingIndicatorView_Small = 2606;
        /**
         * ActionSheetDialogAnimation is 2607 and ActionSheetDialogStyle is 2608;
         * R2.anim.actionsheet_dialog_in and R2.anim.actionsheet_dialog_out, at 13 and 14, belong
         * to another kind.
         */
        public static final int ActionSheetDialogAnimation = 2607;
        public static final int ActionSheetDialogStyle = 2608;
        public static final int AlertDialogStyle = 2609;
        /**
         * AlertDialog_AppCompat at 2610 and Base_AlertDialog_AppCompat at 2628 are separate
         * constants, and so are their Light forms at 2611 and 2629.
         */
        public static final int AlertDialog_AppCompat = 2610;
        public static final int AlertDialog_AppCompat_Light = 2611;
        /**
         * The nine AndroidLib entries take 2612 to 2620. AndroidLib_Text_Gray is 2619, while
         * R2.color.androidlib_color_gray is 1023.
         */
        public static final int AndroidLib = 2612;
        public static final int AndroidLib_Text = 2613;
        public static final int AndroidLib_Text_Big = 2614;
        public static final int AndroidLib_Text_BigBig = 2615;
        public static final int AndroidLib_Text_BigBig_Orange = 2616;
        public static final int AndroidLib_Text_Big_Gray = 2617;
        public static final int AndroidLib_Text_Big_Orange = 2618;
        public static final int AndroidLib_Text_Gray = 2619;
        public static final int AndroidLib_Text_Orange = 2620;
        /**
         * The five Animation_ entries take 2621 to 2625. Base_Animation_AppCompat_Dialog at 2630
         * is a separate constant from Animation_AppCompat_Dialog at 2621.
         */
        public static final int Animation_AppCompat_Dialog = 2621;
        public static final int Animation_AppCompat_DropDownUp = 2622;
        public static final int Animation_AppCompat_Tooltip = 2623;
        public static final int Animation_Design_BottomSheetDialog = 2624;
        public static final int Animation_MaterialComponents_BottomSheetDialog = 2625;
        public static final int AppBaseTheme = 2626;
        public static final int AppTheme = 2627;
        /**
         * The Base_ entries take 45 values, 2628 to 2672, and run to the end of the first style
         * run.
         */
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
        /**
         * The Base_TextAppearance_AppCompat entries start here at 2639. Some have a twin without
         * the Base_ part further down, and the twins' numbers are unrelated:
         * Base_TextAppearance_AppCompat_Widget_ActionBar_Title is 2670, while
         * TextAppearance_AppCompat_Widget_ActionBar_Title is 2961.
         */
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
		/**
		 * The value jumps from 2672 on the line above to 2959 here, and from here to the end of
		 * the class it rises by one per line up to 3245.
		 * Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle at 2668 and
		 * TextAppearance_AppCompat_Widget_ActionBar_Subtitle at 2959 have no fixed relation.
		 */
		public final static int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 2959;
		public final static int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 2960;
		public final static int TextAppearance_AppCompat_Widget_ActionBar_Title = 2961;
		public final static int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 2962;
		public final static int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 2963;
		public final static int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 2964;
		public final static int TextAppearance_AppCompat_Widget_ActionMode_Title = 2965;
		public final static int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 2966;
		public final static int TextAppearance_AppCompat_Widget_Button = 2967;
		public final static int TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 2968;
		public final static int TextAppearance_AppCompat_Widget_Button_Colored = 2969;
		public final static int TextAppearance_AppCompat_Widget_Button_Inverse = 2970;
		public final static int TextAppearance_AppCompat_Widget_DropDownItem = 2971;
		public final static int TextAppearance_AppCompat_Widget_PopupMenu_Header = 2972;
		public final static int TextAppearance_AppCompat_Widget_PopupMenu_Large = 2973;
		public final static int TextAppearance_AppCompat_Widget_PopupMenu_Small = 2974;
		public final static int TextAppearance_AppCompat_Widget_Switch = 2975;
		public final static int TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 2976;
		/**
		 * The ten TextAppearance_Compat_Notification entries take 2977 to 2986 in name order.
		 * Info_Media at 2979 is one past Info at 2978 only because of that order:
		 * Notification_Media is 2982, five past the plain Notification at 2977.
		 */
		public final static int TextAppearance_Compat_Notification = 2977;
		public final static int TextAppearance_Compat_Notification_Info = 2978;
		public final static int TextAppearance_Compat_Notification_Info_Media = 2979;
		public final static int TextAppearance_Compat_Notification_Line2 = 2980;
		public final static int TextAppearance_Compat_Notification_Line2_Media = 2981;
		public final static int TextAppearance_Compat_Notification_Media = 2982;
		public final static int TextAppearance_Compat_Notification_Time = 2983;
		public final static int TextAppearance_Compat_Notification_Time_Media = 2984;
		public final static int TextAppearance_Compat_Notification_Title = 2985;
		public final static int TextAppearance_Compat_Notification_Title_Media = 2986;
		public final static int TextAppearance_Design_CollapsingToolbar_Expanded = 2987;
		public final static int TextAppearance_Design_Counter = 2988;
		public final static int TextAppearance_Design_Counter_Overflow = 2989;
		public final static int TextAppearance_Design_Error = 2990;
		public final static int TextAppearance_Design_HelperText = 2991;
		public final static int TextAppearance_Design_Hint = 2992;
		public final static int TextAppearance_Design_Snackbar_Message = 2993;
		public final static int TextAppearance_Design_Tab = 2994;
		/**
		 * TextAppearance_MaterialComponents_ holds fifteen values, 2995 to 3009, with Headline1 to
		 * Headline6 at 3001 to 3006.
		 */
		public final static int TextAppearance_MaterialComponents_Badge = 2995;
		public final static int TextAppearance_MaterialComponents_Body1 = 2996;
		public final static int TextAppearance_MaterialComponents_Body2 = 2997;
		public final static int TextAppearance_MaterialComponents_Button = 2998;
		public final static int TextAppearance_MaterialComponents_Caption = 2999;
		public final static int TextAppearance_MaterialComponents_Chip = 3000;
		public final static int TextAppearance_MaterialComponents_Headline1 = 3001;
		public final static int TextAppearance_MaterialComponents_Headline2 = 3002;
		public final static int TextAppearance_MaterialComponents_Headline3 = 3003;
		public final static int TextAppearance_MaterialComponents_Headline4 = 3004;
		public final static int TextAppearance_MaterialComponents_Headline5 = 3005;
		public final static int TextAppearance_MaterialComponents_Headline6 = 3006;
		public final static int TextAppearance_MaterialComponents_Overline = 3007;
		public final static int TextAppearance_MaterialComponents_Subtitle1 = 3008;
		public final static int TextAppearance_MaterialComponents_Subtitle2 = 3009;
		public final static int TextAppearance_TabPageIndicator = 3010;
		public final static int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 3011;
		public final static int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 3012;
		public final static int TextAppearance_Widget_AppCompat_Toolbar_Title = 3013;
		/**
		 * ThemeOverlay_ holds 45 values, 3014 to 3058. It is both listed and numbered before
		 * Theme_, which starts at 3059, so in this part the listing and the numbering agree.
		 */
		public final static int ThemeOverlay_AppCompat = 3014;
		public final static int ThemeOverlay_AppCompat_ActionBar = 3015;
		public final static int ThemeOverlay_AppCompat_Dark = 3016;
		public final static int ThemeOverlay_AppCompat_Dark_ActionBar = 3017;
		public final static int ThemeOverlay_AppCompat_DayNight = 3018;
		public final static int ThemeOverlay_AppCompat_DayNight_ActionBar = 3019;
		public final static int ThemeOverlay_AppCompat_Dialog = 3020;
		public final static int ThemeOverlay_AppCompat_Dialog_Alert = 3021;
		public final static int ThemeOverlay_AppCompat_Light = 3022;
		public final static int ThemeOverlay_Design_TextInputEditText = 3023;
		public final static int ThemeOverlay_MaterialComponents = 3024;
		public final static int ThemeOverlay_MaterialComponents_ActionBar = 3025;
		public final static int ThemeOverlay_MaterialComponents_ActionBar_Primary = 3026;
		public final static int ThemeOverlay_MaterialComponents_ActionBar_Surface = 3027;
		public final static int ThemeOverlay_MaterialComponents_AutoCompleteTextView = 3028;
		public final static int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox = 3029;
		public final static int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox_Dense = 3030;
		public final static int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox = 3031;
		public final static int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense = 3032;
		public final static int ThemeOverlay_MaterialComponents_BottomAppBar_Primary = 3033;
		public final static int ThemeOverlay_MaterialComponents_BottomAppBar_Surface = 3034;
		public final static int ThemeOverlay_MaterialComponents_BottomSheetDialog = 3035;
		public final static int ThemeOverlay_MaterialComponents_Dark = 3036;
		public final static int ThemeOverlay_MaterialComponents_Dark_ActionBar = 3037;
		public final static int ThemeOverlay_MaterialComponents_DayNight_BottomSheetDialog = 3038;
		public final static int ThemeOverlay_MaterialComponents_Dialog = 3039;
		public final static int ThemeOverlay_MaterialComponents_Dialog_Alert = 3040;
		public final static int ThemeOverlay_MaterialComponents_Light = 3041;
		public final static int ThemeOverlay_MaterialComponents_Light_BottomSheetDialog = 3042;
		public final static int ThemeOverlay_MaterialComponents_MaterialAlertDialog = 3043;
		public final static int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Centered = 3044;
		public final static int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date = 3045;
		public final static int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Calendar = 3046;
		public final static int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text = 3047;
		public final static int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text_Day = 3048;
		public final static int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Spinner = 3049;
		public final static int ThemeOverlay_MaterialComponents_MaterialCalendar = 3050;
		public final static int ThemeOverlay_MaterialComponents_MaterialCalendar_Fullscreen = 3051;
		public final static int ThemeOverlay_MaterialComponents_TextInputEditText = 3052;
		public final static int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox = 3053;
		public final static int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox_Dense = 3054;
		public final static int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox = 3055;
		public final static int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 3056;
		public final static int ThemeOverlay_MaterialComponents_Toolbar_Primary = 3057;
		public final static int ThemeOverlay_MaterialComponents_Toolbar_Surface = 3058;
		/**
		 * Theme_ holds 77 values, 3059 to 3135, with the AppCompat, Design and MaterialComponents
		 * forms in name order.
		 */
		public final static int Theme_AppCompat = 3059;
		public final static int Theme_AppCompat_CompactMenu = 3060;
		public final static int Theme_AppCompat_DayNight = 3061;
		public final static int Theme_AppCompat_DayNight_DarkActionBar = 3062;
		public final static int Theme_AppCompat_DayNight_Dialog = 3063;
		public final static int Theme_AppCompat_DayNight_DialogWhenLarge = 3064;
		public final static int Theme_AppCompat_DayNight_Dialog_Alert = 3065;
		public final static int Theme_AppCompat_DayNight_Dialog_MinWidth = 3066;
		public final static int Theme_AppCompat_DayNight_NoActionBar = 3067;
		public final static int Theme_AppCompat_Dialog = 3068;
		public final static int Theme_AppCompat_DialogWhenLarge = 3069;
		public final static int Theme_AppCompat_Dialog_Alert = 3070;
		public final static int Theme_AppCompat_Dialog_MinWidth = 3071;
		public final static int Theme_AppCompat_Light = 3072;
		public final static int Theme_AppCompat_Light_DarkActionBar = 3073;
		public final static int Theme_AppCompat_Light_Dialog = 3074;
		public final static int Theme_AppCompat_Light_DialogWhenLarge = 3075;
		public final static int Theme_AppCompat_Light_Dialog_Alert = 3076;
		public final static int Theme_AppCompat_Light_Dialog_MinWidth = 3077;
		public final static int Theme_AppCompat_Light_NoActionBar = 3078;
		public final static int Theme_AppCompat_NoActionBar = 3079;
		public final static int Theme_Design = 3080;
		public final static int Theme_Design_BottomSheetDialog = 3081;
		public final static int Theme_Design_Light = 3082;
		public final static int Theme_Design_Light_BottomSheetDialog = 3083;
		public final static int Theme_Design_Light_NoActionBar = 3084;
		public final static int Theme_Design_NoActionBar = 3085;
		public final static int Theme_MaterialComponents = 3086;
		public final static int Theme_MaterialComponents_BottomSheetDialog = 3087;
		/**
		 * Many MaterialComponents themes also have a _Bridge form with its own number:
		 * Theme_MaterialComponents is 3086 and Theme_MaterialComponents_Bridge is 3088.
		 */
		public final static int Theme_MaterialComponents_Bridge = 3088;
		public final static int Theme_MaterialComponents_CompactMenu = 3089;
		public final static int Theme_MaterialComponents_DayNight = 3090;
		public final static int Theme_MaterialComponents_DayNight_BottomSheetDialog = 3091;
		public final static int Theme_MaterialComponents_DayNight_Bridge = 3092;
		public final static int Theme_MaterialComponents_DayNight_DarkActionBar = 3093;
		public final static int Theme_MaterialComponents_DayNight_DarkActionBar_Bridge = 3094;
		public final static int Theme_MaterialComponents_DayNight_Dialog = 3095;
		public final static int Theme_MaterialComponents_DayNight_DialogWhenLarge = 3096;
		public final static int Theme_MaterialComponents_DayNight_Dialog_Alert = 3097;
		public final static int Theme_MaterialComponents_DayNight_Dialog_Alert_Bridge = 3098;
		public final static int Theme_MaterialComponents_DayNight_Dialog_Bridge = 3099;
		public final static int Theme_MaterialComponents_DayNight_Dialog_FixedSize = 3100;
		public final static int Theme_MaterialComponents_DayNight_Dialog_FixedSize_Bridge = 3101;
		public final static int Theme_MaterialComponents_DayNight_Dialog_MinWidth = 3102;
		public final static int Theme_MaterialComponents_DayNight_Dialog_MinWidth_Bridge = 3103;
		public final static int Theme_MaterialComponents_DayNight_NoActionBar = 3104;
		public final static int Theme_MaterialComponents_DayNight_NoActionBar_Bridge = 3105;
		public final static int Theme_MaterialComponents_Dialog = 3106;
		public final static int Theme_MaterialComponents_DialogWhenLarge = 3107;
		public final static int Theme_MaterialComponents_Dialog_Alert = 3108;
		public final static int Theme_MaterialComponents_Dialog_Alert_Bridge = 3109;
		public final static int Theme_MaterialComponents_Dialog_Bridge = 3110;
		public final static int Theme_MaterialComponents_Dialog_FixedSize = 3111;
		public final static int Theme_MaterialComponents_Dialog_FixedSize_Bridge = 3112;
		public final static int Theme_MaterialComponents_Dialog_MinWidth = 3113;
		public final static int Theme_MaterialComponents_Dialog_MinWidth_Bridge = 3114;
		public final static int Theme_MaterialComponents_Light = 3115;
		public final static int Theme_MaterialComponents_Light_BarSize = 3116;
		public final static int Theme_MaterialComponents_Light_BottomSheetDialog = 3117;
		public final static int Theme_MaterialComponents_Light_Bridge = 3118;
		public final static int Theme_MaterialComponents_Light_DarkActionBar = 3119;
		public final static int Theme_MaterialComponents_Light_DarkActionBar_Bridge = 3120;
		public final static int Theme_MaterialComponents_Light_Dialog = 3121;
		public final static int Theme_MaterialComponents_Light_DialogWhenLarge = 3122;
		public final static int Theme_MaterialComponents_Light_Dialog_Alert = 3123;
		public final static int Theme_MaterialComponents_Light_Dialog_Alert_Bridge = 3124;
		public final static int Theme_MaterialComponents_Light_Dialog_Bridge = 3125;
		public final static int Theme_MaterialComponents_Light_Dialog_FixedSize = 3126;
		public final static int Theme_MaterialComponents_Light_Dialog_FixedSize_Bridge = 3127;
		public final static int Theme_MaterialComponents_Light_Dialog_MinWidth = 3128;
		public final static int Theme_MaterialComponents_Light_Dialog_MinWidth_Bridge = 3129;
		public final static int Theme_MaterialComponents_Light_LargeTouch = 3130;
		public final static int Theme_MaterialComponents_Light_NoActionBar = 3131;
		public final static int Theme_MaterialComponents_Light_NoActionBar_Bridge = 3132;
		public final static int Theme_MaterialComponents_NoActionBar = 3133;
		public final static int Theme_MaterialComponents_NoActionBar_Bridge = 3134;
		/**
		 * Theme_PageIndicatorDefaults closes the Theme_ run at 3135; WheelViewDialog at 3136 and
		 * the bare Widget at 3137 come before the Widget_ groups.
		 */
		public final static int Theme_PageIndicatorDefaults = 3135;
		public final static int WheelViewDialog = 3136;
		public final static int Widget = 3137;
		/**
		 * Widget_AppCompat_ holds 73 values, 3138 to 3210, and the Widget_AppCompat_Light_ entries
		 * within it take 3164 to 3185.
		 */
		public final static int Widget_AppCompat_ActionBar = 3138;
		public final static int Widget_AppCompat_ActionBar_Solid = 3139;
		public final static int Widget_AppCompat_ActionBar_TabBar = 3140;
		public final static int Widget_AppCompat_ActionBar_TabText = 3141;
		public final static int Widget_AppCompat_ActionBar_TabView = 3142;
		public final static int Widget_AppCompat_ActionButton = 3143;
		public final static int Widget_AppCompat_ActionButton_CloseMode = 3144;
		public final static int Widget_AppCompat_ActionButton_Overflow = 3145;
		public final static int Widget_AppCompat_ActionMode = 3146;
		public final static int Widget_AppCompat_ActivityChooserView = 3147;
		public final static int Widget_AppCompat_AutoCompleteTextView = 3148;
		public final static int Widget_AppCompat_Button = 3149;
		public final static int Widget_AppCompat_ButtonBar = 3150;
		public final static int Widget_AppCompat_ButtonBar_AlertDialog = 3151;
		public final static int Widget_AppCompat_Button_Borderless = 3152;
		public final static int Widget_AppCompat_Button_Borderless_Colored = 3153;
		public final static int Widget_AppCompat_Button_ButtonBar_AlertDialog = 3154;
		public final static int Widget_AppCompat_Button_Colored = 3155;
		public final static int Widget_AppCompat_Button_Small = 3156;
		public final static int Widget_AppCompat_CompoundButton_CheckBox = 3157;
		public final static int Widget_AppCompat_CompoundButton_RadioButton = 3158;
		public final static int Widget_AppCompat_CompoundButton_Switch = 3159;
		public final static int Widget_AppCompat_DrawerArrowToggle = 3160;
		public final static int Widget_AppCompat_DropDownItem_Spinner = 3161;
		public final static int Widget_AppCompat_EditText = 3162;
		public final static int Widget_AppCompat_ImageButton = 3163;
		public final static int Widget_AppCompat_Light_ActionBar = 3164;
		public final static int Widget_AppCompat_Light_ActionBar_Solid = 3165;
		public final static int Widget_AppCompat_Light_ActionBar_Solid_Inverse = 3166;
		public final static int Widget_AppCompat_Light_ActionBar_TabBar = 3167;
		public final static int Widget_AppCompat_Light_ActionBar_TabBar_Inverse = 3168;
		public final static int Widget_AppCompat_Light_ActionBar_TabText = 3169;
		public final static int Widget_AppCompat_Light_ActionBar_TabText_Inverse = 3170;
		public final static int Widget_AppCompat_Light_ActionBar_TabView = 3171;
		public final static int Widget_AppCompat_Light_ActionBar_TabView_Inverse = 3172;
		public final static int Widget_AppCompat_Light_ActionButton = 3173;
		public final static int Widget_AppCompat_Light_ActionButton_CloseMode = 3174;
		public final static int Widget_AppCompat_Light_ActionButton_Overflow = 3175;
		public final static int Widget_AppCompat_Light_ActionMode_Inverse = 3176;
		public final static int Widget_AppCompat_Light_ActivityChooserView = 3177;
		public final static int Widget_AppCompat_Light_AutoCompleteTextView = 3178;
		public final static int Widget_AppCompat_Light_DropDownItem_Spinner = 3179;
		public final static int Widget_AppCompat_Light_ListPopupWindow = 3180;
		public final static int Widget_AppCompat_Light_ListView_DropDown = 3181;
		public final static int Widget_AppCompat_Light_PopupMenu = 3182;
		public final static int Widget_AppCompat_Light_PopupMenu_Overflow = 3183;
		public final static int Widget_AppCompat_Light_SearchView = 3184;
		public final static int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = 3185;
		public final static int Widget_AppCompat_ListMenuView = 3186;
		public final static int Widget_AppCompat_ListPopupWindow = 3187;
		public final static int Widget_AppCompat_ListView = 3188;
		public final static int Widget_AppCompat_ListView_DropDown = 3189;
		public final static int Widget_AppCompat_ListView_Menu = 3190;
		public final static int Widget_AppCompat_PopupMenu = 3191;
		public final static int Widget_AppCompat_PopupMenu_Overflow = 3192;
		public final static int Widget_AppCompat_PopupWindow = 3193;
		public final static int Widget_AppCompat_ProgressBar = 3194;
		public final static int Widget_AppCompat_ProgressBar_Horizontal = 3195;
		public final static int Widget_AppCompat_RatingBar = 3196;
		public final static int Widget_AppCompat_RatingBar_Indicator = 3197;
		public final static int Widget_AppCompat_RatingBar_Small = 3198;
		public final static int Widget_AppCompat_SearchView = 3199;
		public final static int Widget_AppCompat_SearchView_ActionBar = 3200;
		public final static int Widget_AppCompat_SeekBar = 3201;
		public final static int Widget_AppCompat_SeekBar_Discrete = 3202;
		public final static int Widget_AppCompat_Spinner = 3203;
		public final static int Widget_AppCompat_Spinner_DropDown = 3204;
		public final static int Widget_AppCompat_Spinner_DropDown_ActionBar = 3205;
		public final static int Widget_AppCompat_Spinner_Underlined = 3206;
		public final static int Widget_AppCompat_TextView = 3207;
		public final static int Widget_AppCompat_TextView_SpinnerItem = 3208;
		public final static int Widget_AppCompat_Toolbar = 3209;
		public final static int Widget_AppCompat_Toolbar_Button_Navigation = 3210;
		/**
		 * Widget_Compat_ takes 3211 and 3212, and Widget_Design_ takes the ten values 3213 to
		 * 3222.
		 */
		public final static int Widget_Compat_NotificationActionContainer = 3211;
		public final static int Widget_Compat_NotificationActionText = 3212;
		public final static int Widget_Design_AppBarLayout = 3213;
		public final static int Widget_Design_BottomNavigationView = 3214;
		public final static int Widget_Design_BottomSheet_Modal = 3215;
		public final static int Widget_Design_CollapsingToolbar = 3216;
		public final static int Widget_Design_FloatingActionButton = 3217;
		public final static int Widget_Design_NavigationView = 3218;
		public final static int Widget_Design_ScrimInsetsFrameLayout = 3219;
		public final static int Widget_Design_Snackbar = 3220;
		public final static int Widget_Design_TabLayout = 3221;
		public final static int Widget_Design_TextInputLayout = 3222;
		/**
		 * Widget_MaterialComponents_ holds the last 23 style values, 3223 to 3245. 3245 is the
		 * highest style constant and lies below the lowest styleable one, 3322.
		 */
		public final static int Widget_MaterialComponents_ActionBar_Primary = 3223;
		public final static int Widget_MaterialComponents_ActionBar_PrimarySurface = 3224;
		public final static int Widget_MaterialComponents_ActionBar_Solid = 3225;
		public final static int Widget_MaterialComponents_ActionBar_Surface = 3226;
		public final static int Widget_MaterialComponents_AppBarLayout_Primary = 3227;
		public final static int Widget_MaterialComponents_AppBarLayout_PrimarySurface = 3228;
		public final static int Widget_MaterialComponents_AppBarLayout_Surface = 3229;
		public final static int Widget_MaterialComponents_AutoCompleteTextView_FilledBox = 3230;
		public final static int Widget_MaterialComponents_AutoCompleteTextView_FilledBox_Dense = 3231;
		public final static int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox = 3232;
		public final static int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense = 3233;
		public final static int Widget_MaterialComponents_Badge = 3234;
		public final static int Widget_MaterialComponents_BottomAppBar = 3235;
		public final static int Widget_MaterialComponents_BottomAppBar_Colored = 3236;
		public final static int Widget_MaterialComponents_BottomAppBar_PrimarySurface = 3237;
		public final static int Widget_MaterialComponents_BottomNavigationView = 3238;
		public final static int Widget_MaterialComponents_BottomNavigationView_Colored = 3239;
		public final static int Widget_MaterialComponents_BottomNavigationView_PrimarySurface = 3240;
		public final static int Widget_MaterialComponents_BottomSheet = 3241;
		public final static int Widget_MaterialComponents_BottomSheet_Modal = 3242;
		public final static int Widget_MaterialComponents_Button = 3243;
		public final static int Widget_MaterialComponents_Button_Icon = 3244;
		public final static int Widget_MaterialComponents_Button_OutlinedButton = 3245;
    }
/**
 * Constants for the library's resources, split across the nested static classes of this file.
 */
@SuppressWarnings("unused")

    /**
     * Integer resource constants.
     */
    public static final class integer {
        public static final int abc_config_activityDefaultDur = 2280;
        public static final int abc_config_activityShortDur = 2281;
        public static final int app_bar_elevation_anim_duration = 2282;
        public static final int bottom_sheet_slide_duration = 2283;
        public static final int cancel_button_image_alpha = 2284;
        public static final int config_tooltipAnimTime = 2285;
        /**
         * default_circle_indicator_orientation is 2286, CirclePageIndicator_orientation is 3695
         * and R2.attr.orientation is 652: three kinds for one word.
         */
        public static final int default_circle_indicator_orientation = 2286;
        public static final int default_title_indicator_footer_indicator_style = 2287;
        public static final int default_title_indicator_line_position = 2288;
        public static final int design_snackbar_text_max_lines = 2289;
        public static final int design_tab_indicator_anim_duration_ms = 2290;
        /**
         * hide_password_duration holds 2291 and show_password_duration holds 2302. The number is
         * the constant itself, so names ending in duration, _ms or count describe the entry, not
         * this value.
         */
        public static final int hide_password_duration = 2291;
        /**
         * mtrl_badge_max_character_count at 2292 is a different constant from the styleable
         * Badge_maxCharacterCount at 3573.
         */
        public static final int mtrl_badge_max_character_count = 2292;
        public static final int mtrl_btn_anim_delay_ms = 2293;
        public static final int mtrl_btn_anim_duration_ms = 2294;
        public static final int mtrl_calendar_header_orientation = 2295;
        public static final int mtrl_calendar_selection_text_lines = 2296;
        public static final int mtrl_calendar_year_selector_span = 2297;
        public static final int mtrl_card_anim_delay_ms = 2298;
        public static final int mtrl_card_anim_duration_ms = 2299;
        public static final int mtrl_chip_anim_duration = 2300;
        public static final int mtrl_tab_indicator_anim_duration_ms = 2301;
        public static final int show_password_duration = 2302;
        public static final int status_bar_notification_info_maxnum = 2303;
    }

    /**
     * Id resource constants.
     */
    public static final class id {
        /**
         * The id constants run without a gap from 1905 to 2279, 375 entries in listing order, and
         * the nine capitalised names, BOTTOM_END through Translate, come first at 1905 to 1913.
         * Every id value here is different, so any set of ids can serve as case labels in one
         * switch without a duplicate label.
         */
        public static final int BOTTOM_END = 1905;
        public static final int BOTTOM_START = 1906;
        public static final int FixedBehind = 1907;
        public static final int FixedFront = 1908;
        public static final int MatchLayout = 1909;
        public static final int Scale = 1910;
        public static final int TOP_END = 1911;
        public static final int TOP_START = 1912;
        public static final int Translate = 1913;
        public static final int accessibility_action_clickable_span = 1914;
        /**
         * The 32 accessibility_custom_action_ entries take 1915 to 1946 in text order of their
         * suffixes, not numeric order: _0 is 1915, _1 is 1916, _10 is 1917 and _2 is 1927. A
         * suffix n therefore cannot be turned into a value by adding n to the _0 value.
         */
        public static final int accessibility_custom_action_0 = 1915;
        public static final int accessibility_custom_action_1 = 1916;
        public static final int accessibility_custom_action_10 = 1917;
        public static final int accessibility_custom_action_11 = 1918;
        public static final int accessibility_custom_action_12 = 1919;
        public static final int accessibility_custom_action_13 = 1920;
        public static final int accessibility_custom_action_14 = 1921;
        public static final int accessibility_custom_action_15 = 1922;
        public static final int accessibility_custom_action_16 = 1923;
        public static final int accessibility_custom_action_17 = 1924;
        public static final int accessibility_custom_action_18 = 1925;
        public static final int accessibility_custom_action_19 = 1926;
        public static final int accessibility_custom_action_2 = 1927;
        public static final int accessibility_custom_action_20 = 1928;
        public static final int accessibility_custom_action_21 = 1929;
        public static final int accessibility_custom_action_22 = 1930;
        public static final int accessibility_custom_action_23 = 1931;
        public static final int accessibility_custom_action_24 = 1932;
        public static final int accessibility_custom_action_25 = 1933;
        public static final int accessibility_custom_action_26 = 1934;
        public static final int accessibility_custom_action_27 = 1935;
        public static final int accessibility_custom_action_28 = 1936;
        public static final int accessibility_custom_action_29 = 1937;
        public static final int accessibility_custom_action_3 = 1938;
        public static final int accessibility_custom_action_30 = 1939;
        public static final int accessibility_custom_action_31 = 1940;
        public static final int accessibility_custom_action_4 = 1941;
        public static final int accessibility_custom_action_5 = 1942;
        public static final int accessibility_custom_action_6 = 1943;
        public static final int accessibility_custom_action_7 = 1944;
        public static final int accessibility_custom_action_8 = 1945;
        public static final int accessibility_custom_action_9 = 1946;
        /**
         * action0 at 1947 starts the action names, which run to actions at 1965.
         */
        public static final int action0 = 1947;
        public static final int action_bar = 1948;
        public static final int action_bar_activity_content = 1949;
        public static final int action_bar_container = 1950;
        public static final int action_bar_root = 1951;
        public static final int action_bar_spinner = 1952;
        public static final int action_bar_subtitle = 1953;
        public static final int action_bar_title = 1954;
        public static final int action_container = 1955;
        public static final int action_context_bar = 1956;
        public static final int action_divider = 1957;
        public static final int action_image = 1958;
        public static final int action_menu_divider = 1959;
        public static final int action_menu_presenter = 1960;
        public static final int action_mode_bar = 1961;
        public static final int action_mode_bar_stub = 1962;
        public static final int action_mode_close_button = 1963;
        public static final int action_text = 1964;
        public static final int actions = 1965;
        public static final int activity_chooser_view_content = 1966;
        public static final int add = 1967;
        public static final int alertTitle = 1968;
        public static final int alwaysScroll = 1969;
        public static final int arrow_icon = 1970;
        public static final int async = 1971;
        public static final int auto = 1972;
        public static final int avi = 1973;
        public static final int backdoor_config = 1974;
        public static final int backdoor_debug = 1975;
        public static final int backdoor_vers = 1976;
        public static final int backdoor_versions = 1977;
        public static final int blocking = 1978;
        public static final int bottom = 1979;
        public static final int buttonPanel = 1980;
        public static final int buttoncancle = 1981;
        public static final int buttonsure = 1982;
        public static final int calendar_grid = 1983;
        public static final int cancel_action = 1984;
        public static final int cancel_button = 1985;
        public static final int cancle = 1986;
        public static final int center = 1987;
        public static final int centerCrop = 1988;
        public static final int checkbox = 1989;
        public static final int checked = 1990;
        public static final int chip = 1991;
        public static final int chip_group = 1992;
        public static final int chronometer = 1993;
        public static final int clear_text = 1994;
        public static final int confirm_button = 1995;
        public static final int container = 1996;
        public static final int content = 1997;
        public static final int contentPanel = 1998;
        public static final int coordinator = 1999;
        public static final int custom = 2000;
        public static final int customPanel = 2001;
        public static final int cut = 2002;
        public static final int date_picker_actions = 2003;
        public static final int day = 2004;
        public static final int decor_content_parent = 2005;
        public static final int default_activity_button = 2006;
        public static final int design_bottom_sheet = 2007;
        public static final int design_menu_item_action_area = 2008;
        public static final int design_menu_item_action_area_stub = 2009;
        public static final int design_menu_item_text = 2010;
        public static final int design_navigation_view = 2011;
        public static final int dialog_button = 2012;
        public static final int disabled = 2013;
        public static final int doubleRipple = 2014;
        public static final int dropdown_menu = 2015;
        public static final int edit_query = 2016;
        public static final int end = 2017;
        public static final int end_padder = 2018;
        public static final int expand_activities_button = 2019;
        public static final int expanded_menu = 2020;
        public static final int fade = 2021;
        public static final int fill = 2022;
        public static final int filled = 2023;
        public static final int filter_category_ic_tv = 2024;
        public static final int filter_category_tv = 2025;
        public static final int filter_chip = 2026;
        public static final int fitCenter = 2027;
        public static final int fitXY = 2028;
        public static final int fixed = 2029;
        public static final int fixed_indicator = 2030;
        public static final int forever = 2031;
        public static final int ghost_view = 2032;
        public static final int ghost_view_holder = 2033;
        public static final int glide_custom_view_target_tag = 2034;
        public static final int gone = 2035;
        public static final int goto_settings = 2036;
        public static final int graduallyTextView = 2037;
        public static final int grid = 2038;
        public static final int group_divider = 2039;
        public static final int gvPermission = 2040;
        public static final int headImage = 2041;
        public static final int home = 2042;
        public static final int horizon = 2043;
        public static final int horizontal = 2044;
        public static final int hour = 2045;
        public static final int icon = 2046;
        public static final int icon_group = 2047;
        public static final int image = 2048;
        public static final int image_viewpager = 2049;
        public static final int indexable_key = 2050;
        public static final int indexable_listview = 2051;
        public static final int indexable_sidebar = 2052;
        public static final int info = 2053;
        public static final int invisible = 2054;
        public static final int italic = 2055;
        public static final int item_touch_helper_previous_elevation = 2056;
        public static final int labeled = 2057;
        public static final int largeLabel = 2058;
        public static final int layout_background = 2059;
        public static final int layout_progress = 2060;
        public static final int layout_progress_holder = 2061;
        public static final int layout_secondary_progress = 2062;
        public static final int left = 2063;
        /**
         * line1 is 2064 and line3 is 2065; the digits in a name play no part in its value.
         */
        public static final int line1 = 2064;
        public static final int line3 = 2065;
        public static final int listMode = 2066;
        public static final int list_item = 2067;
        public static final int llRoot = 2068;
        public static final int lv_double_list_child = 2069;
        public static final int lv_double_list_group = 2070;
        public static final int masked = 2071;
        public static final int media_actions = 2072;
        public static final int message = 2073;
        public static final int min = 2074;
        public static final int mini = 2075;
        public static final int month = 2076;
        public static final int month_grid = 2077;
        public static final int month_navigation_bar = 2078;
        public static final int month_navigation_fragment_toggle = 2079;
        public static final int month_navigation_next = 2080;
        public static final int month_navigation_previous = 2081;
        public static final int month_title = 2082;
        public static final int more = 2083;
        /**
         * The eight mtrl_calendar_ ids take 2084 to 2091, and the nine mtrl_picker_ ids further
         * down take 2095 to 2103.
         */
        public static final int mtrl_calendar_day_selector_frame = 2084;
        public static final int mtrl_calendar_days_of_week = 2085;
        public static final int mtrl_calendar_frame = 2086;
        public static final int mtrl_calendar_main_pane = 2087;
        public static final int mtrl_calendar_months = 2088;
        public static final int mtrl_calendar_selection_frame = 2089;
        public static final int mtrl_calendar_text_input_frame = 2090;
        public static final int mtrl_calendar_year_selector_frame = 2091;
        public static final int mtrl_card_checked_layer_id = 2092;
        public static final int mtrl_child_content_container = 2093;
        public static final int mtrl_internal_children_alpha_tag = 2094;
        public static final int mtrl_picker_fullscreen = 2095;
        public static final int mtrl_picker_header = 2096;
        public static final int mtrl_picker_header_selection_text = 2097;
        public static final int mtrl_picker_header_title_and_selection = 2098;
        public static final int mtrl_picker_header_toggle = 2099;
        public static final int mtrl_picker_text_input_date = 2100;
        public static final int mtrl_picker_text_input_range_end = 2101;
        public static final int mtrl_picker_text_input_range_start = 2102;
        public static final int mtrl_picker_title_text = 2103;
        public static final int multiply = 2104;
        public static final int name = 2105;
        public static final int navigation_header_container = 2106;
        public static final int none = 2107;
        public static final int normal = 2108;
        public static final int notification_background = 2109;
        public static final int notification_main_column = 2110;
        public static final int notification_main_column_container = 2111;
        public static final int off = 2112;
        public static final int on = 2113;
        public static final int outline = 2114;
        public static final int packed = 2115;
        public static final int page_data_error = 2116;
        public static final int page_data_error_ic = 2117;
        public static final int page_data_error_text = 2118;
        public static final int parallax = 2119;
        public static final int parent = 2120;
        public static final int parentPanel = 2121;
        public static final int parent_matrix = 2122;
        public static final int password_toggle = 2123;
        public static final int percent = 2124;
        public static final int pin = 2125;
        public static final int pointLayout = 2126;
        public static final int praise_biaozhi_tv = 2127;
        public static final int praise_content_tv = 2128;
        public static final int praise_icon = 2129;
        public static final int praise_name_tv = 2130;
        public static final int praise_space_fl = 2131;
        public static final int progress = 2132;
        public static final int progress_circular = 2133;
        public static final int progress_horizontal = 2134;
        /**
         * The pull_to_load_ ids take 2135 to 2138 and the pull_to_refresh_ ids take 2139 to 2143;
         * the refresh group has one more entry, its header at 2139.
         */
        public static final int pull_to_load_image = 2135;
        public static final int pull_to_load_progress = 2136;
        public static final int pull_to_load_text = 2137;
        public static final int pull_to_load_updated_at = 2138;
        public static final int pull_to_refresh_header = 2139;
        public static final int pull_to_refresh_image = 2140;
        public static final int pull_to_refresh_progress = 2141;
        public static final int pull_to_refresh_text = 2142;
        public static final int pull_to_refresh_updated_at = 2143;
        public static final int radio = 2144;
        public static final int rectangle = 2145;
        public static final int right = 2146;
        public static final int right_icon = 2147;
        public static final int right_side = 2148;
        public static final int round_corner_progress_background = 2149;
        public static final int round_corner_progress_progress = 2150;
        public static final int round_corner_progress_secondary_progress = 2151;
        public static final int rounded = 2152;
        public static final int save_non_transition_alpha = 2153;
        public static final int save_overlay_view = 2154;
        public static final int scale = 2155;
        public static final int screen = 2156;
        public static final int scrollIndicatorDown = 2157;
        public static final int scrollIndicatorUp = 2158;
        public static final int scrollView = 2159;
        public static final int scrollable = 2160;
        public static final int search_badge = 2161;
        public static final int search_bar = 2162;
        public static final int search_button = 2163;
        public static final int search_close_btn = 2164;
        public static final int search_edit_frame = 2165;
        public static final int search_go_btn = 2166;
        public static final int search_hint_layout = 2167;
        public static final int search_keyword = 2168;
        public static final int search_mag_icon = 2169;
        public static final int search_plate = 2170;
        public static final int search_src_text = 2171;
        public static final int search_voice_btn = 2172;
        public static final int select_dialog_listview = 2173;
        public static final int selected = 2174;
        public static final int share_platform_icon_tv = 2175;
        public static final int share_platform_name_tv = 2176;
        public static final int shortcut = 2177;
        public static final int simpleRipple = 2178;
        public static final int slide = 2179;
        public static final int smallLabel = 2180;
        public static final int snackbar_action = 2181;
        public static final int snackbar_text = 2182;
        public static final int spacer = 2183;
        public static final int split_action_bar = 2184;
        public static final int splite_flag = 2185;
        public static final int spread = 2186;
        public static final int spread_inside = 2187;
        public static final int src_atop = 2188;
        public static final int src_in = 2189;
        public static final int src_over = 2190;
        /**
         * The srl_classics_ ids take 2191 to 2195 and srl_tag takes 2196. These ids have no
         * numeric link to the styleable ClassicsHeader_ and ClassicsFooter_ values above 3700.
         */
        public static final int srl_classics_arrow = 2191;
        public static final int srl_classics_center = 2192;
        public static final int srl_classics_progress = 2193;
        public static final int srl_classics_title = 2194;
        public static final int srl_classics_update = 2195;
        public static final int srl_tag = 2196;
        public static final int stagger = 2197;
        public static final int start = 2198;
        public static final int status_bar_latest_event_content = 2199;
        public static final int stretch = 2200;
        public static final int subTitle = 2201;
        public static final int submenuarrow = 2202;
        public static final int submit_area = 2203;
        public static final int tabMode = 2204;
        /**
         * The eight tag_ ids take 2205 to 2212.
         */
        public static final int tag_accessibility_actions = 2205;
        public static final int tag_accessibility_clickable_spans = 2206;
        public static final int tag_accessibility_heading = 2207;
        public static final int tag_accessibility_pane_title = 2208;
        public static final int tag_screen_reader_focusable = 2209;
        public static final int tag_transition_group = 2210;
        public static final int tag_unhandled_key_event_manager = 2211;
        public static final int tag_unhandled_key_listeners = 2212;
        public static final int test_checkbox_android_button_tint = 2213;
        public static final int test_checkbox_app_button_tint = 2214;
        /**
         * text is 2215 and text2 is 2216 in R2.id, while R2.attr.text is 887.
         */
        public static final int text = 2215;
        public static final int text2 = 2216;
        public static final int textSpacerNoButtons = 2217;
        public static final int textSpacerNoTitle = 2218;
        public static final int text_input_end_icon = 2219;
        public static final int text_input_start_icon = 2220;
        public static final int text_show = 2221;
        public static final int text_tv = 2222;
        public static final int textinput_counter = 2223;
        public static final int textinput_error = 2224;
        public static final int textinput_helper_text = 2225;
        public static final int time = 2226;
        /**
         * title is 2227 here and 932 in R2.attr; a static import of both would make the simple
         * name ambiguous.
         */
        public static final int title = 2227;
        public static final int titleDividerNoCustom = 2228;
        public static final int title_template = 2229;
        public static final int title_text = 2230;
        public static final int top = 2231;
        public static final int topPanel = 2232;
        public static final int touch_outside = 2233;
        public static final int transition_current_scene = 2234;
        public static final int transition_layout_save = 2235;
        public static final int transition_position = 2236;
        public static final int transition_scene_layoutid_cache = 2237;
        public static final int transition_transform = 2238;
        public static final int triangle = 2239;
        public static final int tvDesc = 2240;
        public static final int tvTitle = 2241;
        public static final int ui_arrow_iv = 2242;
        public static final int ui_arrow_view = 2243;
        public static final int ui_content_tb = 2244;
        public static final int ui_indicator_view = 2245;
        public static final int ui_line_bottom_view = 2246;
        public static final int ui_line_view = 2247;
        public static final int ui_photo_iv = 2248;
        public static final int ui_select_group_lv = 2249;
        public static final int ui_select_lv = 2250;
        public static final int unchecked = 2251;
        public static final int underline = 2252;
        public static final int uniform = 2253;
        public static final int unlabeled = 2254;
        public static final int up = 2255;
        public static final int vertical = 2256;
        public static final int view_offset_helper = 2257;
        public static final int visible = 2258;
        public static final int webview_fragment_content_rl = 2259;
        public static final int webview_linearlayout = 2260;
        public static final int webview_progress = 2261;
        public static final int webview_progress_rl = 2262;
        public static final int wheelview_layout = 2263;
        public static final int wrap = 2264;
        public static final int wrap_content = 2265;
        public static final int year = 2266;
        /**
         * The thirteen zxing_ ids take 2267 to 2279, the top of the id range, and R2.integer
         * starts right after at 2280.
         */
        public static final int zxing_back_button = 2267;
        public static final int zxing_barcode_scanner = 2268;
        public static final int zxing_barcode_surface = 2269;
        public static final int zxing_camera_closed = 2270;
        public static final int zxing_camera_error = 2271;
        public static final int zxing_decode = 2272;
        public static final int zxing_decode_failed = 2273;
        public static final int zxing_decode_succeeded = 2274;
        public static final int zxing_possible_result_points = 2275;
        public static final int zxing_preview_failed = 2276;
        public static final int zxing_prewiew_size_ready = 2277;
        public static final int zxing_status_view = 2278;
        public static final int zxing_viewfinder_view = 2279;
    }

  /**
   * The attr constants lie between 44 and 988 in two unbroken runs: 44 to 143, then 638 to 988
   * from maxWidth onward. The eight Permission names and four PraiseView_ names come first at 44
   * to 55, and the lowercase names begin with actionBarDivider at 56.
   */
  public static final class attr {
    public static final int PermissionBackround=44;
    public static final int PermissionBgFilterColor=45;
    public static final int PermissionButtonBackground=46;
    public static final int PermissionButtonTextColor=47;
    public static final int PermissionIconFilterColor=48;
    public static final int PermissionItemTextColor=49;
    public static final int PermissionMsgColor=50;
    public static final int PermissionTitleColor=51;
    public static final int PraiseView_biaoshi_able=52;
    public static final int PraiseView_biaoshi_unable=53;
    public static final int PraiseView_content=54;
    public static final int PraiseView_name=55;
    /**
     * actionBarDivider through actionBarWidgetTheme take 56 to 66 and pair by suffix, in the same
     * order, with the AppCompatTheme_ entries at 3445 to 3455.
     */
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
     * The nineteen atg_ entries take 102 to 120 and pair by suffix with TagGroup_ at 4415 to 4433.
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
     * auto_textSize is 127 here, while the styleable auto3d_auto_textSize is 4572.
     */
    public static final int auto_textSize=127;
    /**
     * background is 128 and backgroundColor is 129. backgroundOff and backgroundOn at 134 and 135
     * pair by suffix with WiperSwitch_ at 4568 and 4569.
     */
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
		/**
		 * The values jump from 143 on the line above to 638 here and then rise by one per line to
		 * 988 at the end of the class.
		 */
		public static final int maxWidth = 638;
		public static final int maxlength = 639;
		public static final int measureWithLargestChild = 640;
		public static final int menu = 641;
		public static final int minHeight = 642;
		public static final int minTouchTargetSize = 643;
		public static final int minWidth = 644;
		public static final int multiChoiceItemLayout = 645;
		public static final int navigationContentDescription = 646;
		public static final int navigationIcon = 647;
		public static final int navigationMode = 648;
		public static final int navigationViewStyle = 649;
		public static final int number = 650;
		public static final int numericModifiers = 651;
		public static final int orientation = 652;
		public static final int oriention = 653;
		public static final int overlapAnchor = 654;
		public static final int paddingBottomNoButtons = 655;
		public static final int paddingEnd = 656;
		public static final int paddingStart = 657;
		public static final int paddingTopNoTitle = 658;
		public static final int pageColor = 659;
		public static final int paintColor = 660;
		public static final int panelBackground = 661;
		public static final int panelMenuListTheme = 662;
		public static final int panelMenuListWidth = 663;
		public static final int passwordToggleContentDescription = 664;
		public static final int passwordToggleDrawable = 665;
		public static final int passwordToggleEnabled = 666;
		public static final int passwordToggleTint = 667;
		public static final int passwordToggleTintMode = 668;
		public static final int placeHolder = 669;
		public static final int point_layout = 670;
		public static final int popupMenuBackground = 671;
		public static final int popupMenuStyle = 672;
		public static final int popupTheme = 673;
		public static final int popupWindowStyle = 674;
		public static final int preserveIconSpacing = 675;
		public static final int pressedTranslationZ = 676;
		public static final int progressBarPadding = 677;
		public static final int progressBarStyle = 678;
		/**
		 * The eleven psts entries take 679 to 689.
		 */
		public static final int pstsDividerColor = 679;
		public static final int pstsDividerPadding = 680;
		public static final int pstsIndicatorColor = 681;
		public static final int pstsIndicatorHeight = 682;
		public static final int pstsScrollOffset = 683;
		public static final int pstsShouldExpand = 684;
		public static final int pstsTabBackground = 685;
		public static final int pstsTabPaddingLeftRight = 686;
		public static final int pstsTextAllCaps = 687;
		public static final int pstsUnderlineColor = 688;
		public static final int pstsUnderlineHeight = 689;
		public static final int queryBackground = 690;
		public static final int queryHint = 691;
		public static final int radioButtonStyle = 692;
		public static final int radius = 693;
		public static final int rangeFillColor = 694;
		public static final int ratingBarStyle = 695;
		public static final int ratingBarStyleIndicator = 696;
		public static final int ratingBarStyleSmall = 697;
		/**
		 * The nine rc entries take 698 to 706.
		 */
		public static final int rcBackgroundColor = 698;
		public static final int rcBackgroundPadding = 699;
		public static final int rcMax = 700;
		public static final int rcProgress = 701;
		public static final int rcProgressColor = 702;
		public static final int rcRadius = 703;
		public static final int rcReverse = 704;
		public static final int rcSecondaryProgress = 705;
		public static final int rcSecondaryProgressColor = 706;
		public static final int recyclerViewStyle = 707;
		public static final int reverseLayout = 708;
		public static final int rightIconColor = 709;
		public static final int rightIconSize = 710;
		public static final int rippleColor = 711;
		/**
		 * The riv_ entries take 712 to 716 and the ten rv_ entries take 717 to 726.
		 */
		public static final int riv_border_color = 712;
		public static final int riv_border_width = 713;
		public static final int riv_corner_radius = 714;
		public static final int riv_mutate_background = 715;
		public static final int riv_oval = 716;
		public static final int rv_alpha = 717;
		public static final int rv_centered = 718;
		public static final int rv_color = 719;
		public static final int rv_framerate = 720;
		public static final int rv_rippleDuration = 721;
		public static final int rv_ripplePadding = 722;
		public static final int rv_type = 723;
		public static final int rv_zoom = 724;
		public static final int rv_zoomDuration = 725;
		public static final int rv_zoomScale = 726;
		public static final int scrimAnimationDuration = 727;
		public static final int scrimBackground = 728;
		public static final int scrimVisibleHeightTrigger = 729;
		public static final int searchHintIcon = 730;
		public static final int searchIcon = 731;
		public static final int searchViewStyle = 732;
		public static final int seekBarStyle = 733;
		public static final int selectableItemBackground = 734;
		public static final int selectableItemBackgroundBorderless = 735;
		public static final int selectedBold = 736;
		public static final int selectedColor = 737;
		public static final int shapeAppearance = 738;
		public static final int shapeAppearanceLargeComponent = 739;
		public static final int shapeAppearanceMediumComponent = 740;
		public static final int shapeAppearanceOverlay = 741;
		public static final int shapeAppearanceSmallComponent = 742;
		public static final int showAsAction = 743;
		public static final int showDividers = 744;
		public static final int showMotionSpec = 745;
		public static final int showText = 746;
		public static final int showTitle = 747;
		public static final int shrinkMotionSpec = 748;
		public static final int singleChoiceItemLayout = 749;
		public static final int singleLine = 750;
		public static final int singleSelection = 751;
		/**
		 * The five sl_ entries take 752 to 756.
		 */
		public static final int sl_cornerRadius = 752;
		public static final int sl_dx = 753;
		public static final int sl_dy = 754;
		public static final int sl_shadowColor = 755;
		public static final int sl_shadowRadius = 756;
		public static final int snackbarButtonStyle = 757;
		public static final int snackbarStyle = 758;
		public static final int snap = 759;
		public static final int spacing = 760;
		public static final int spanCount = 761;
		public static final int spinBars = 762;
		public static final int spinnerDropDownItemStyle = 763;
		public static final int spinnerStyle = 764;
		public static final int splitTrack = 765;
		public static final int srcCompat = 766;
		/**
		 * The 58 srl entries take 767 to 824. srlAccentColor at 767, srlPrimaryColor at 810 and
		 * other shared suffixes appear again, with different numbers, under ClassicsFooter_,
		 * ClassicsHeader_ and SmartRefreshLayout_ in styleable.
		 */
		public static final int srlAccentColor = 767;
		public static final int srlClassicsSpinnerStyle = 768;
		public static final int srlDisableContentWhenLoading = 769;
		public static final int srlDisableContentWhenRefresh = 770;
		public static final int srlDragRate = 771;
		public static final int srlDrawableArrow = 772;
		public static final int srlDrawableArrowSize = 773;
		public static final int srlDrawableMarginRight = 774;
		public static final int srlDrawableProgress = 775;
		public static final int srlDrawableProgressSize = 776;
		public static final int srlDrawableSize = 777;
		public static final int srlEnableAutoLoadMore = 778;
		public static final int srlEnableClipFooterWhenFixedBehind = 779;
		public static final int srlEnableClipHeaderWhenFixedBehind = 780;
		public static final int srlEnableFooterFollowWhenLoadFinished = 781;
		public static final int srlEnableFooterFollowWhenNoMoreData = 782;
		public static final int srlEnableFooterTranslationContent = 783;
		public static final int srlEnableHeaderTranslationContent = 784;
		public static final int srlEnableHorizontalDrag = 785;
		public static final int srlEnableLastTime = 786;
		public static final int srlEnableLoadMore = 787;
		public static final int srlEnableLoadMoreWhenContentNotFull = 788;
		public static final int srlEnableNestedScrolling = 789;
		public static final int srlEnableOverScrollBounce = 790;
		public static final int srlEnableOverScrollDrag = 791;
		public static final int srlEnablePreviewInEditMode = 792;
		public static final int srlEnablePureScrollMode = 793;
		public static final int srlEnableRefresh = 794;
		public static final int srlEnableScrollContentWhenLoaded = 795;
		public static final int srlEnableScrollContentWhenRefreshed = 796;
		public static final int srlFinishDuration = 797;
		public static final int srlFixedFooterViewId = 798;
		public static final int srlFixedHeaderViewId = 799;
		public static final int srlFooterHeight = 800;
		public static final int srlFooterInsetStart = 801;
		public static final int srlFooterMaxDragRate = 802;
		public static final int srlFooterTranslationViewId = 803;
		public static final int srlFooterTriggerRate = 804;
		public static final int srlHeaderHeight = 805;
		public static final int srlHeaderInsetStart = 806;
		public static final int srlHeaderMaxDragRate = 807;
		public static final int srlHeaderTranslationViewId = 808;
		public static final int srlHeaderTriggerRate = 809;
		public static final int srlPrimaryColor = 810;
		public static final int srlReboundDuration = 811;
		public static final int srlStyle = 812;
		public static final int srlTextFailed = 813;
		public static final int srlTextFinish = 814;
		public static final int srlTextLoading = 815;
		public static final int srlTextNothing = 816;
		public static final int srlTextPulling = 817;
		public static final int srlTextRefreshing = 818;
		public static final int srlTextRelease = 819;
		public static final int srlTextSecondary = 820;
		public static final int srlTextSizeTime = 821;
		public static final int srlTextSizeTitle = 822;
		public static final int srlTextTimeMarginTop = 823;
		public static final int srlTextUpdate = 824;
		public static final int stackFromEnd = 825;
		public static final int startIconCheckable = 826;
		public static final int startIconContentDescription = 827;
		public static final int startIconDrawable = 828;
		public static final int startIconTint = 829;
		public static final int startIconTintMode = 830;
		/**
		 * The thirteen state_ entries take 831 to 843; their styleable counterparts under
		 * AppBarLayoutStates_ and calendar_cell_ carry numbers above 3400.
		 */
		public static final int state_above_anchor = 831;
		public static final int state_collapsed = 832;
		public static final int state_collapsible = 833;
		public static final int state_current_month = 834;
		public static final int state_dragged = 835;
		public static final int state_highlighted = 836;
		public static final int state_liftable = 837;
		public static final int state_lifted = 838;
		public static final int state_range_first = 839;
		public static final int state_range_last = 840;
		public static final int state_range_middle = 841;
		public static final int state_selectable = 842;
		public static final int state_today = 843;
		public static final int statusBarBackground = 844;
		public static final int statusBarForeground = 845;
		public static final int statusBarScrim = 846;
		public static final int strokeColor = 847;
		public static final int strokeWidth = 848;
		public static final int subMenuArrow = 849;
		public static final int submitBackground = 850;
		public static final int subtitle = 851;
		public static final int subtitleTextAppearance = 852;
		public static final int subtitleTextColor = 853;
		public static final int subtitleTextStyle = 854;
		public static final int suggestionRowLayout = 855;
		public static final int switchMinWidth = 856;
		public static final int switchPadding = 857;
		public static final int switchStyle = 858;
		public static final int switchTextAppearance = 859;
		/**
		 * The 26 tab entries take 860 to 885, including tabStyle at 882, which has no TabLayout_
		 * twin in styleable. tabMode here is 874, R2.id.tabMode is 2204 and TabLayout_tabMode is
		 * 4404.
		 */
		public static final int tabBackground = 860;
		public static final int tabContentStart = 861;
		public static final int tabGravity = 862;
		public static final int tabIconTint = 863;
		public static final int tabIconTintMode = 864;
		public static final int tabIndicator = 865;
		public static final int tabIndicatorAnimationDuration = 866;
		public static final int tabIndicatorColor = 867;
		public static final int tabIndicatorFullWidth = 868;
		public static final int tabIndicatorGravity = 869;
		public static final int tabIndicatorHeight = 870;
		public static final int tabInlineLabel = 871;
		public static final int tabMaxWidth = 872;
		public static final int tabMinWidth = 873;
		public static final int tabMode = 874;
		public static final int tabPadding = 875;
		public static final int tabPaddingBottom = 876;
		public static final int tabPaddingEnd = 877;
		public static final int tabPaddingStart = 878;
		public static final int tabPaddingTop = 879;
		public static final int tabRippleColor = 880;
		public static final int tabSelectedTextColor = 881;
		public static final int tabStyle = 882;
		public static final int tabTextAppearance = 883;
		public static final int tabTextColor = 884;
		public static final int tabUnboundedRipple = 885;
		public static final int tagGroupStyle = 886;
		/**
		 * text is 887 here and 2215 in R2.id.
		 */
		public static final int text = 887;
		public static final int textAllCaps = 888;
		/**
		 * The 22 textAppearance entries take 889 to 910.
		 */
		public static final int textAppearanceBody1 = 889;
		public static final int textAppearanceBody2 = 890;
		public static final int textAppearanceButton = 891;
		public static final int textAppearanceCaption = 892;
		public static final int textAppearanceHeadline1 = 893;
		public static final int textAppearanceHeadline2 = 894;
		public static final int textAppearanceHeadline3 = 895;
		public static final int textAppearanceHeadline4 = 896;
		public static final int textAppearanceHeadline5 = 897;
		public static final int textAppearanceHeadline6 = 898;
		public static final int textAppearanceLargePopupMenu = 899;
		public static final int textAppearanceLineHeightEnabled = 900;
		public static final int textAppearanceListItem = 901;
		public static final int textAppearanceListItemSecondary = 902;
		public static final int textAppearanceListItemSmall = 903;
		public static final int textAppearanceOverline = 904;
		public static final int textAppearancePopupMenuHeader = 905;
		public static final int textAppearanceSearchResultSubtitle = 906;
		public static final int textAppearanceSearchResultTitle = 907;
		public static final int textAppearanceSmallPopupMenu = 908;
		public static final int textAppearanceSubtitle1 = 909;
		public static final int textAppearanceSubtitle2 = 910;
		public static final int textColor = 911;
		public static final int textColorAlertDialogListItem = 912;
		public static final int textColorSearchUrl = 913;
		public static final int textEndPadding = 914;
		public static final int textInputStyle = 915;
		public static final int textLocale = 916;
		public static final int textSize = 917;
		public static final int textStartPadding = 918;
		public static final int textStyle = 919;
		public static final int texts = 920;
		public static final int theme = 921;
		public static final int themeLineHeight = 922;
		public static final int thickness = 923;
		public static final int thumbTextPadding = 924;
		public static final int thumbTint = 925;
		public static final int thumbTintMode = 926;
		public static final int tickMark = 927;
		public static final int tickMarkTint = 928;
		public static final int tickMarkTintMode = 929;
		/**
		 * tint is 930 and tintMode is 931, against AppCompatImageView_tint at 3411 and
		 * AppCompatImageView_tintMode at 3412.
		 */
		public static final int tint = 930;
		public static final int tintMode = 931;
		/**
		 * title is 932 here, while R2.id.title is 2227.
		 */
		public static final int title = 932;
		public static final int titleEnabled = 933;
		public static final int titleMargin = 934;
		public static final int titleMarginBottom = 935;
		public static final int titleMarginEnd = 936;
		public static final int titleMarginStart = 937;
		public static final int titleMarginTop = 938;
		public static final int titleMargins = 939;
		public static final int titlePadding = 940;
		public static final int titleTextAppearance = 941;
		public static final int titleTextColor = 942;
		public static final int titleTextStyle = 943;
		public static final int toolbarId = 944;
		public static final int toolbarNavigationButtonStyle = 945;
		public static final int toolbarStyle = 946;
		public static final int tooltipForegroundColor = 947;
		public static final int tooltipFrameBackground = 948;
		public static final int tooltipText = 949;
		public static final int topPadding = 950;
		public static final int totalLength = 951;
		public static final int track = 952;
		public static final int trackTint = 953;
		public static final int trackTintMode = 954;
		public static final int ttcIndex = 955;
		public static final int unselectedColor = 956;
		public static final int useCompatPadding = 957;
		public static final int useMaterialThemeColors = 958;
		public static final int verticalGap = 959;
		public static final int verticalSpacing = 960;
		public static final int viewInflaterClass = 961;
		public static final int voiceIcon = 962;
		public static final int vpiCirclePageIndicatorStyle = 963;
		public static final int vpiLinePageIndicatorStyle = 964;
		public static final int vpiTabPageIndicatorStyle = 965;
		public static final int vpiTitlePageIndicatorStyle = 966;
		/**
		 * The ten window entries take 967 to 976 and pair by suffix, in the same order, with the
		 * AppCompatTheme_ window entries at 3560 to 3569.
		 */
		public static final int windowActionBar = 967;
		public static final int windowActionBarOverlay = 968;
		public static final int windowActionModeOverlay = 969;
		public static final int windowFixedHeightMajor = 970;
		public static final int windowFixedHeightMinor = 971;
		public static final int windowFixedWidthMajor = 972;
		public static final int windowFixedWidthMinor = 973;
		public static final int windowMinWidthMajor = 974;
		public static final int windowMinWidthMinor = 975;
		public static final int windowNoTitle = 976;
		public static final int yearSelectedStyle = 977;
		public static final int yearStyle = 978;
		public static final int yearTodayStyle = 979;
		/**
		 * The nine zxing_ attr entries take 980 to 988, the highest attr values, and R2.bool
		 * starts right after at 989.
		 */
		public static final int zxing_framing_rect_height = 980;
		public static final int zxing_framing_rect_width = 981;
		public static final int zxing_possible_result_points = 982;
		public static final int zxing_preview_scaling_strategy = 983;
		public static final int zxing_result_view = 984;
		public static final int zxing_scanner_layout = 985;
		public static final int zxing_use_texture_view = 986;
		public static final int zxing_viewfinder_laser = 987;
		public static final int zxing_viewfinder_mask = 988;
  }

  /**
   * The eight bool constants take 989 to 996, between the last attr value, 988, and the first
   * color value, 997.
   */
  public static final class bool {
    public static final int abc_action_bar_embed_tabs=989;
    public static final int abc_allow_stacked_button_bar=990;
    public static final int abc_config_actionMenuItemAllCaps=991;
    /**
     * default_circle_indicator_centered is 992 and CirclePageIndicator_centered is 3693;
     * default_circle_indicator_snap is 993 and CirclePageIndicator_snap is 3698.
     */
    public static final int default_circle_indicator_centered=992;
    public static final int default_circle_indicator_snap=993;
    public static final int default_line_indicator_centered=994;
    public static final int default_title_indicator_selected_bold=995;
    public static final int mtrl_btn_textappearance_all_caps=996;
  }

  /**
   * The 326 color constants run without a gap from 997 to 1322.
   */
  public static final class color {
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
    /**
     * androidlib_color_gray and androidlib_color_orange are 1023 and 1024, while the style
     * AndroidLib_Text_Gray is 2619.
     */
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
    /**
     * colorAccent is 1055 and colorPrimary is 1057 here, while AppCompatTheme_colorAccent is 3493
     * and AppCompatTheme_colorPrimary is 3500.
     */
    public static final int colorAccent=1055;
    public static final int colorAppColor=1056;
    public static final int colorPrimary=1057;
    public static final int colorPrimaryDark=1058;
    /**
     * Digits inside a name, as in color_8f3505 or lib_88000000, belong to the name only: these
     * fields hold 1059 and 1133.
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
    /**
     * lib_progress_1 to lib_progress_4 take 1147 to 1150.
     */
    public static final int lib_progress_1=1147;
    public static final int lib_progress_2=1148;
    public static final int lib_progress_3=1149;
    public static final int lib_progress_4=1150;
    public static final int lib_purple=1151;
    public static final int lib_purple_deep=1152;
    public static final int lib_red=1153;
    public static final int lib_red_deep=1154;
    public static final int lib_transparent=1155;
    /**
     * The lib_widget_mdialog__ entries take 1156 to 1161 and the lib_widget_select__ entries take
     * 1162 to 1173; each name keeps its double underscore as written.
     */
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
    public static final int opacity_40_percent_summer_btn=1250;
    public static final int opacity_50_percent=1251;
    public static final int opacity_70_percent=1252;
    public static final int permissionBgColorBlue=1253;
    public static final int permissionBgColorGreenLight=1254;
    public static final int permissionColorGreen=1255;
    public static final int permissionColorWhite=1256;
    /**
     * The nineteen poster_model_ entries take 1257 to 1275.
     */
    public static final int poster_model_edit_backgroud=1257;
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
    public static final int white_t60=1311;
    public static final int whitesmoke=1312;
    /**
     * The ten zxing_ colors take 1313 to 1322 and end the color range;
     * zxing_custom_possible_result_points is 1313 and zxing_possible_result_points is 1317.
     */
    public static final int zxing_custom_possible_result_points=1313;
    public static final int zxing_custom_result_view=1314;
    public static final int zxing_custom_viewfinder_laser=1315;
    public static final int zxing_custom_viewfinder_mask=1316;
    public static final int zxing_possible_result_points=1317;
    public static final int zxing_result_view=1318;
    public static final int zxing_status_text=1319;
    public static final int zxing_transparent=1320;
    public static final int zxing_viewfinder_laser=1321;
    public static final int zxing_viewfinder_mask=1322;
  }

	/**
	 * The 41 anim constants take 1 to 41, the lowest values in R2; array follows at 42 and 43, and
	 * attr starts at 44.
	 */
	public static final class anim {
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
		/**
		 * The btn_checkbox_ entries take 15 to 20 and the btn_radio_ entries take 21 to 26.
		 */
		public static final int btn_checkbox_to_checked_box_inner_merged_animation = 15;
		public static final int btn_checkbox_to_checked_box_outer_merged_animation = 16;
		public static final int btn_checkbox_to_checked_icon_null_animation = 17;
		public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 18;
		public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 19;
		public static final int btn_checkbox_to_unchecked_icon_null_animation = 20;
		public static final int btn_radio_to_off_mtrl_dot_group_animation = 21;
		public static final int btn_radio_to_off_mtrl_ring_outer_animation = 22;
		public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 23;
		public static final int btn_radio_to_on_mtrl_dot_group_animation = 24;
		public static final int btn_radio_to_on_mtrl_ring_outer_animation = 25;
		public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 26;
		public static final int design_bottom_sheet_slide_in = 27;
		public static final int design_bottom_sheet_slide_out = 28;
		public static final int design_snackbar_in = 29;
		public static final int design_snackbar_out = 30;
		/**
		 * fade_in at 31 and fade_out at 32 are separate from abc_fade_in at 1 and abc_fade_out at
		 * 2.
		 */
		public static final int fade_in = 31;
		public static final int fade_out = 32;
		/**
		 * lib_pophidden_anim is 33 and lib_popshow_anim is 34.
		 */
		public static final int lib_pophidden_anim = 33;
		public static final int lib_popshow_anim = 34;
		public static final int modal_in = 35;
		public static final int modal_out = 36;
		public static final int mtrl_bottom_sheet_slide_in = 37;
		public static final int mtrl_bottom_sheet_slide_out = 38;
		public static final int mtrl_card_lowers_interpolator = 39;
		public static final int scale_in = 40;
		public static final int scale_out = 41;
	}

	/**
	 * The two array constants take 42 and 43, between the last anim value, 41, and the first attr
	 * value, 44.
	 */
	public static final class array {
		public static final int google_colors = 42;
		public static final int permissionNames = 43;
	}
}

package com.melbetor.library;

/**
 * Resource index constants; the nested styleable class holds the attribute
 * indices for the attribute sets of several view components.
 */
public final class R2 {
    /**
     * Every field is a static final int set from a literal, so each is a compile-time constant
     * that Java copies into every place that reads it. A changed number here only reaches callers
     * once they are rebuilt. Being constants, these fields may also serve as switch case labels
     * and annotation arguments. No two fields in this class share a value, so such a switch cannot
     * end up with duplicate labels.
     */
    public static final class styleable {
        /**
         * Within each group the numbers are consecutive and follow the sorted order of the names.
         * Any member is the group's first index plus its position, for example Chip_chipIcon =
         * 3652 + 3 = 3655.
         */
        public static final int Chip_chipBackgroundColor = 3652;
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
        /**
         * Chip_hideMotionSpec (3674), ExtendedFloatingActionButton_hideMotionSpec (3937) and
         * FloatingActionButton_hideMotionSpec (3949) are three different indices. The same holds
         * for showMotionSpec and for the other names that appear under more than one component.
         */
        public static final int Chip_hideMotionSpec = 3674;
        public static final int Chip_iconEndPadding = 3675;
        public static final int Chip_iconStartPadding = 3676;
        public static final int Chip_rippleColor = 3677;
        public static final int Chip_shapeAppearance = 3678;
        public static final int Chip_shapeAppearanceOverlay = 3679;
        public static final int Chip_showMotionSpec = 3680;
        public static final int Chip_textEndPadding = 3681;
        public static final int Chip_textStartPadding = 3682;
        /**
         * The numbering jumps from 3682 to 3689. No field in this class holds 3683 through 3688,
         * so a search for those values here finds nothing.
         */
        public static final int CircleImageView_border_color = 3689;
        public static final int CircleImageView_border_width = 3690;
        /**
         * CirclePageIndicator has both android_orientation (3692) and orientation (3695), and
         * android_background sits beside them. These are distinct indices, and code reading one
         * does not see the other.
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
        public static final int CircularProgress_borderWidth2 = 3701;
        /**
         * The two groups are not mirror images. srlTextNothing (3715) exists only for the footer.
         * srlTextSecondary, srlTextSizeTime, srlTextTimeMarginTop and srlTextUpdate exist only for
         * the header.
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
         * The header and footer groups share most attribute names but never share an index. The
         * header set also has srlEnableLastTime, which shifts the position of every header name
         * after it. srlFinishDuration is 3702 + 8 = 3710 in the footer but 3720 + 9 = 3729 in the
         * header, so an offset worked out in one group cannot be reused in the other.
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
        /**
         * The names containing _Layout_ form a group apart from CollapsingToolbarLayout. Its
         * numbering starts directly after toolbarId (3757).
         */
        public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 3758;
        public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 3759;
        /**
         * alpha (3760) and android_alpha (3761) are adjacent but separate indices. Either may
         * carry a value, so each has to be checked on its own.
         */
        public static final int ColorStateListItem_alpha = 3760;
        public static final int ColorStateListItem_android_alpha = 3761;
        public static final int ColorStateListItem_android_color = 3762;
        public static final int CompoundButton_android_button = 3763;
        public static final int CompoundButton_buttonCompat = 3764;
        public static final int CompoundButton_buttonTint = 3765;
        public static final int CompoundButton_buttonTintMode = 3766;
        /**
         * This group and the ConstraintSet group repeat most attribute names under different
         * numbers. layout_constraintDimensionRatio is 3787 here and 3870 under ConstraintSet, 83
         * apart. An index is only meaningful with the group its name starts with.
         * layout_optimizationLevel (3826) has no ConstraintSet counterpart.
         */
        public static final int ConstraintLayout_Layout_android_maxHeight = 3767;
        public static final int ConstraintLayout_Layout_android_maxWidth = 3768;
        public static final int ConstraintLayout_Layout_android_minHeight = 3769;
        public static final int ConstraintLayout_Layout_android_minWidth = 3770;
        public static final int ConstraintLayout_Layout_android_orientation = 3771;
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
         * The placeholder attributes form their own group, separate from ConstraintLayout_Layout,
         * even though both names start with ConstraintLayout.
         */
        public static final int ConstraintLayout_placeholder_content = 3827;
        public static final int ConstraintLayout_placeholder_emptyVisibility = 3828;
        /**
         * The android_ entries sort ahead of the unprefixed ones, so the ConstraintSet layout
         * attributes start at 3862 rather than lining up with the ConstraintLayout_Layout numbers.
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
        public static final int CoordinatorLayout_keylines = 3909;
        public static final int CoordinatorLayout_statusBarBackground = 3910;
        /**
         * CoordinatorLayout_Layout is likewise its own group, following
         * CoordinatorLayout_statusBarBackground (3910). CoordinatorLayout_keylines and
         * CoordinatorLayout_Layout_layout_keyline are separate indices, 3909 and 3917.
         */
        public static final int CoordinatorLayout_Layout_android_layout_gravity = 3911;
        public static final int CoordinatorLayout_Layout_layout_anchor = 3912;
        public static final int CoordinatorLayout_Layout_layout_anchorGravity = 3913;
        public static final int CoordinatorLayout_Layout_layout_behavior = 3914;
        public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 3915;
        public static final int CoordinatorLayout_Layout_layout_insetEdge = 3916;
        public static final int CoordinatorLayout_Layout_layout_keyline = 3917;
        public static final int DrawerArrowToggle_arrowHeadLength = 3918;
        public static final int DrawerArrowToggle_arrowShaftLength = 3919;
        public static final int DrawerArrowToggle_barLength = 3920;
        public static final int DrawerArrowToggle_color = 3921;
        public static final int DrawerArrowToggle_drawableSize = 3922;
        public static final int DrawerArrowToggle_gapBetweenBars = 3923;
        public static final int DrawerArrowToggle_spinBars = 3924;
        public static final int DrawerArrowToggle_thickness = 3925;
        /**
         * All nine entries here carry the hlv_ prefix as part of the attribute name, and they run
         * consecutively from 3926 to 3934.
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
         * ExtendedFloatingActionButton_elevation (3935) is not FloatingActionButton_elevation
         * (3945). The two behavior_autoHide entries also differ: 3940 for the extended button and
         * 3958 for the plain one.
         */
        public static final int ExtendedFloatingActionButton_elevation = 3935;
        public static final int ExtendedFloatingActionButton_extendMotionSpec = 3936;
        public static final int ExtendedFloatingActionButton_hideMotionSpec = 3937;
        public static final int ExtendedFloatingActionButton_showMotionSpec = 3938;
        public static final int ExtendedFloatingActionButton_shrinkMotionSpec = 3939;
        /**
         * The extended button's behavior group has behavior_autoShrink as well as
         * behavior_autoHide. The plain button's behavior group has only behavior_autoHide.
         */
        public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoHide = 3940;
        public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoShrink = 3941;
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
         * The numbering jumps again after 3960, and the next field holds 3967. Nothing in this
         * class uses 3961 through 3966.
         */
        public static final int FlowLayout_itemSpacing = 3959;
        public static final int FlowLayout_lineSpacing = 3960;
        /**
         * Each font attribute appears twice: the android_ form (3967 to 3971) and the unprefixed
         * form (3972 to 3976). Both runs use the same name order, so the unprefixed index is
         * always the prefixed one plus 5. For example, android_fontWeight is 3970 and fontWeight
         * is 3975. They are separate entries, so reading one index never yields the value stored
         * under the other.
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
    }
}

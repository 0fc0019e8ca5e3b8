package com.braretix.fangyou.agent.publichouse;

/**
 * Holds the styleable resource ID constants for a set of custom views and
 * widgets.
 */
public final class R2 {
  /**
   * Every field here is a static final int with a constant initializer, so Java treats it as a
   * compile-time constant and places the number directly into each class that reads it. A changed
   * value here has no effect on callers that are already compiled until they are rebuilt as well.
   * The same property lets these fields be used as switch case labels and as annotation attribute
   * values.
   */
  public static final class styleable {
    /**
     * ChipGroup is listed before Chip because 'G' comes before '_' in character order. Its values
     * (6588 to 6592) are still higher than every Chip value (6547 to 6586, forty consecutive
     * numbers). Fields are ordered by name, not by number, so the position of a field says nothing
     * about its value.
     */
    public static final int ChipGroup_chipSpacing = 6588;

    public static final int ChipGroup_chipSpacingHorizontal = 6589;

    public static final int ChipGroup_chipSpacingVertical = 6590;

    public static final int ChipGroup_singleLine = 6591;

    public static final int ChipGroup_singleSelection = 6592;

    public static final int Chip_android_checkable = 6547;

    public static final int Chip_android_ellipsize = 6548;

    public static final int Chip_android_maxWidth = 6549;

    public static final int Chip_android_text = 6550;

    public static final int Chip_android_textAppearance = 6551;

    public static final int Chip_android_textColor = 6552;

    public static final int Chip_checkedIcon = 6553;

    public static final int Chip_checkedIconEnabled = 6554;

    public static final int Chip_checkedIconVisible = 6555;

    public static final int Chip_chipBackgroundColor = 6556;

    public static final int Chip_chipCornerRadius = 6557;

    public static final int Chip_chipEndPadding = 6558;

    public static final int Chip_chipIcon = 6559;

    public static final int Chip_chipIconEnabled = 6560;

    public static final int Chip_chipIconSize = 6561;

    public static final int Chip_chipIconTint = 6562;

    public static final int Chip_chipIconVisible = 6563;

    public static final int Chip_chipMinHeight = 6564;

    public static final int Chip_chipMinTouchTargetSize = 6565;

    public static final int Chip_chipStartPadding = 6566;

    public static final int Chip_chipStrokeColor = 6567;

    public static final int Chip_chipStrokeWidth = 6568;

    public static final int Chip_chipSurfaceColor = 6569;

    public static final int Chip_closeIcon = 6570;

    public static final int Chip_closeIconEnabled = 6571;

    public static final int Chip_closeIconEndPadding = 6572;

    public static final int Chip_closeIconSize = 6573;

    public static final int Chip_closeIconStartPadding = 6574;

    public static final int Chip_closeIconTint = 6575;

    public static final int Chip_closeIconVisible = 6576;

    public static final int Chip_ensureMinTouchTargetSize = 6577;

    public static final int Chip_hideMotionSpec = 6578;

    public static final int Chip_iconEndPadding = 6579;

    public static final int Chip_iconStartPadding = 6580;

    public static final int Chip_rippleColor = 6581;

    public static final int Chip_shapeAppearance = 6582;

    public static final int Chip_shapeAppearanceOverlay = 6583;

    public static final int Chip_showMotionSpec = 6584;

    public static final int Chip_textEndPadding = 6585;

    public static final int Chip_textStartPadding = 6586;

    /**
     * CircleImageView_border_color and CircleImageView_border_width (6593 and 6594) resemble
     * CircularView_borderColor and CircularView_borderWidth (6615 and 6616). They are different
     * groups with different values and are not interchangeable.
     */
    public static final int CircleImageView_border_color = 6593;

    public static final int CircleImageView_border_width = 6594;

    /**
     * CircleIndicator (6595 to 6603) and CirclePageIndicator (6604 to 6613) are adjacent groups
     * with similar names. For example, CircleIndicator_ci_orientation is 6602 while
     * CirclePageIndicator_orientation is 6608.
     */
    public static final int CircleIndicator_ci_animator = 6595;

    public static final int CircleIndicator_ci_animator_reverse = 6596;

    public static final int CircleIndicator_ci_drawable = 6597;

    public static final int CircleIndicator_ci_drawable_unselected = 6598;

    public static final int CircleIndicator_ci_gravity = 6599;

    public static final int CircleIndicator_ci_height = 6600;

    public static final int CircleIndicator_ci_margin = 6601;

    public static final int CircleIndicator_ci_orientation = 6602;

    public static final int CircleIndicator_ci_width = 6603;

    /**
     * CirclePageIndicator_android_orientation (6605) and CirclePageIndicator_orientation (6608)
     * are distinct entries of the same group. Reading one in place of the other picks up a
     * different attribute. The same applies to android_background at 6604.
     */
    public static final int CirclePageIndicator_android_background = 6604;

    public static final int CirclePageIndicator_android_orientation = 6605;

    public static final int CirclePageIndicator_centered = 6606;

    public static final int CirclePageIndicator_fillColor = 6607;

    public static final int CirclePageIndicator_orientation = 6608;

    public static final int CirclePageIndicator_pageColor = 6609;

    public static final int CirclePageIndicator_radius = 6610;

    public static final int CirclePageIndicator_snap = 6611;

    public static final int CirclePageIndicator_strokeColor = 6612;

    public static final int CirclePageIndicator_strokeWidth = 6613;

    /**
     * The trailing 2 is part of this name. CircularProgress_borderWidth2 (6614) is not the same
     * constant as CircularView_borderWidth (6616).
     */
    public static final int CircularProgress_borderWidth2 = 6614;

    public static final int CircularView_borderColor = 6615;

    public static final int CircularView_borderWidth = 6616;

    public static final int CircularView_radiusLeftBottom = 6617;

    public static final int CircularView_radiusLeftTop = 6618;

    public static final int CircularView_radiusRightBottom = 6619;

    public static final int CircularView_radiusRightTop = 6620;

    public static final int CircularView_showBorder = 6621;

    public static final int CircularView_viewradius = 6622;

    /**
     * ClassicsFooter covers 6623 to 6640, eighteen values, and ClassicsHeader starts immediately
     * after at 6641.
     */
    public static final int ClassicsFooter_srlAccentColor = 6623;

    public static final int ClassicsFooter_srlClassicsSpinnerStyle = 6624;

    public static final int ClassicsFooter_srlDrawableArrow = 6625;

    public static final int ClassicsFooter_srlDrawableArrowSize = 6626;

    public static final int ClassicsFooter_srlDrawableMarginRight = 6627;

    public static final int ClassicsFooter_srlDrawableProgress = 6628;

    public static final int ClassicsFooter_srlDrawableProgressSize = 6629;

    public static final int ClassicsFooter_srlDrawableSize = 6630;

    public static final int ClassicsFooter_srlFinishDuration = 6631;

    public static final int ClassicsFooter_srlPrimaryColor = 6632;

    public static final int ClassicsFooter_srlTextFailed = 6633;

    public static final int ClassicsFooter_srlTextFinish = 6634;

    public static final int ClassicsFooter_srlTextLoading = 6635;

    public static final int ClassicsFooter_srlTextNothing = 6636;

    public static final int ClassicsFooter_srlTextPulling = 6637;

    public static final int ClassicsFooter_srlTextRefreshing = 6638;

    public static final int ClassicsFooter_srlTextRelease = 6639;

    public static final int ClassicsFooter_srlTextSizeTitle = 6640;

    /**
     * The header group repeats many footer names, each with its own number. For example,
     * srlAccentColor is 6623 under ClassicsFooter but 6641 here, so a constant must come from the
     * group that matches the view being read. Only the header has srlEnableLastTime,
     * srlTextSecondary, srlTextSizeTime, srlTextTimeMarginTop and srlTextUpdate. Only the footer
     * has srlTextNothing.
     */
    public static final int ClassicsHeader_srlAccentColor = 6641;

    public static final int ClassicsHeader_srlClassicsSpinnerStyle = 6642;

    public static final int ClassicsHeader_srlDrawableArrow = 6643;

    public static final int ClassicsHeader_srlDrawableArrowSize = 6644;

    public static final int ClassicsHeader_srlDrawableMarginRight = 6645;

    public static final int ClassicsHeader_srlDrawableProgress = 6646;

    public static final int ClassicsHeader_srlDrawableProgressSize = 6647;

    public static final int ClassicsHeader_srlDrawableSize = 6648;

    public static final int ClassicsHeader_srlEnableLastTime = 6649;

    public static final int ClassicsHeader_srlFinishDuration = 6650;

    public static final int ClassicsHeader_srlPrimaryColor = 6651;

    public static final int ClassicsHeader_srlTextFailed = 6652;

    public static final int ClassicsHeader_srlTextFinish = 6653;

    public static final int ClassicsHeader_srlTextLoading = 6654;

    public static final int ClassicsHeader_srlTextPulling = 6655;

    public static final int ClassicsHeader_srlTextRefreshing = 6656;

    public static final int ClassicsHeader_srlTextRelease = 6657;

    public static final int ClassicsHeader_srlTextSecondary = 6658;

    public static final int ClassicsHeader_srlTextSizeTime = 6659;

    public static final int ClassicsHeader_srlTextSizeTitle = 6660;

    public static final int ClassicsHeader_srlTextTimeMarginTop = 6661;

    public static final int ClassicsHeader_srlTextUpdate = 6662;

    public static final int CollapsingToolbarLayout_collapsedTitleGravity = 6663;

    public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance = 6664;

    public static final int CollapsingToolbarLayout_contentScrim = 6665;

    public static final int CollapsingToolbarLayout_expandedTitleGravity = 6666;

    public static final int CollapsingToolbarLayout_expandedTitleMargin = 6667;

    public static final int CollapsingToolbarLayout_expandedTitleMarginBottom = 6668;

    public static final int CollapsingToolbarLayout_expandedTitleMarginEnd = 6669;

    public static final int CollapsingToolbarLayout_expandedTitleMarginStart = 6670;

    public static final int CollapsingToolbarLayout_expandedTitleMarginTop = 6671;

    public static final int CollapsingToolbarLayout_expandedTitleTextAppearance = 6672;

    public static final int CollapsingToolbarLayout_scrimAnimationDuration = 6673;

    public static final int CollapsingToolbarLayout_scrimVisibleHeightTrigger = 6674;

    public static final int CollapsingToolbarLayout_statusBarScrim = 6675;

    public static final int CollapsingToolbarLayout_title = 6676;

    public static final int CollapsingToolbarLayout_titleEnabled = 6677;

    public static final int CollapsingToolbarLayout_toolbarId = 6678;

    /**
     * The two CollapsingToolbarLayout_Layout entries (6679 and 6680) follow the sixteen
     * CollapsingToolbarLayout entries (6663 to 6678). Both prefixes start with
     * CollapsingToolbarLayout, so only the Layout_ segment tells them apart.
     */
    public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 6679;

    public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 6680;

    /**
     * ColorStateListItem_alpha (6681) comes before ColorStateListItem_android_alpha (6682) because
     * "alpha" sorts before "android_alpha". So android_ entries do not always lead their group, as
     * they do for Chip and ConstraintSet. The two alpha constants are separate entries, and one
     * cannot stand in for the other.
     */
    public static final int ColorStateListItem_alpha = 6681;

    public static final int ColorStateListItem_android_alpha = 6682;

    public static final int ColorStateListItem_android_color = 6683;

    /**
     * CommentView spans 6684 to 6705, twenty-two values. CommentView_text_max_length (6701) and
     * CommentView_text_max_value (6702) are separate entries, as are CommentView_text_center_color
     * (6694) and CommentView_text_center_color_hint (6695).
     */
    public static final int CommentView_center_color_lock = 6684;

    public static final int CommentView_itemtype = 6685;

    public static final int CommentView_required = 6686;

    public static final int CommentView_showline = 6687;

    public static final int CommentView_src_img_left = 6688;

    public static final int CommentView_src_img_left_size = 6689;

    public static final int CommentView_src_img_right = 6690;

    public static final int CommentView_src_img_right_size = 6691;

    public static final int CommentView_src_img_show = 6692;

    public static final int CommentView_text_center = 6693;

    public static final int CommentView_text_center_color = 6694;

    public static final int CommentView_text_center_color_hint = 6695;

    public static final int CommentView_text_center_hint = 6696;

    public static final int CommentView_text_center_size = 6697;

    public static final int CommentView_text_left = 6698;

    public static final int CommentView_text_left_color = 6699;

    public static final int CommentView_text_left_size = 6700;

    public static final int CommentView_text_max_length = 6701;

    public static final int CommentView_text_max_value = 6702;

    public static final int CommentView_text_right = 6703;

    public static final int CommentView_text_right_color = 6704;

    public static final int CommentView_text_right_size = 6705;

    public static final int CompoundButton_android_button = 6706;

    public static final int CompoundButton_buttonCompat = 6707;

    public static final int CompoundButton_buttonTint = 6708;

    public static final int CompoundButton_buttonTintMode = 6709;

    /**
     * ConstraintLayout_Layout runs from 6710 to 6769, sixty consecutive values. The two
     * placeholder entries after it (6770 and 6771) share the ConstraintLayout prefix but belong to
     * the ConstraintLayout_placeholder names. Match on the whole prefix up to the attribute name,
     * not just the first word.
     */
    public static final int ConstraintLayout_Layout_android_maxHeight = 6710;

    public static final int ConstraintLayout_Layout_android_maxWidth = 6711;

    public static final int ConstraintLayout_Layout_android_minHeight = 6712;

    public static final int ConstraintLayout_Layout_android_minWidth = 6713;

    public static final int ConstraintLayout_Layout_android_orientation = 6714;

    public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 6715;

    public static final int ConstraintLayout_Layout_barrierDirection = 6716;

    public static final int ConstraintLayout_Layout_chainUseRtl = 6717;

    public static final int ConstraintLayout_Layout_constraintSet = 6718;

    public static final int ConstraintLayout_Layout_constraint_referenced_ids = 6719;

    public static final int ConstraintLayout_Layout_layout_constrainedHeight = 6720;

    public static final int ConstraintLayout_Layout_layout_constrainedWidth = 6721;

    public static final int ConstraintLayout_Layout_layout_constraintBaseline_creator = 6722;

    public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf = 6723;

    public static final int ConstraintLayout_Layout_layout_constraintBottom_creator = 6724;

    public static final int ConstraintLayout_Layout_layout_constraintBottom_toBottomOf = 6725;

    public static final int ConstraintLayout_Layout_layout_constraintBottom_toTopOf = 6726;

    public static final int ConstraintLayout_Layout_layout_constraintCircle = 6727;

    public static final int ConstraintLayout_Layout_layout_constraintCircleAngle = 6728;

    public static final int ConstraintLayout_Layout_layout_constraintCircleRadius = 6729;

    public static final int ConstraintLayout_Layout_layout_constraintDimensionRatio = 6730;

    public static final int ConstraintLayout_Layout_layout_constraintEnd_toEndOf = 6731;

    public static final int ConstraintLayout_Layout_layout_constraintEnd_toStartOf = 6732;

    public static final int ConstraintLayout_Layout_layout_constraintGuide_begin = 6733;

    public static final int ConstraintLayout_Layout_layout_constraintGuide_end = 6734;

    public static final int ConstraintLayout_Layout_layout_constraintGuide_percent = 6735;

    public static final int ConstraintLayout_Layout_layout_constraintHeight_default = 6736;

    public static final int ConstraintLayout_Layout_layout_constraintHeight_max = 6737;

    public static final int ConstraintLayout_Layout_layout_constraintHeight_min = 6738;

    public static final int ConstraintLayout_Layout_layout_constraintHeight_percent = 6739;

    public static final int ConstraintLayout_Layout_layout_constraintHorizontal_bias = 6740;

    public static final int ConstraintLayout_Layout_layout_constraintHorizontal_chainStyle = 6741;

    public static final int ConstraintLayout_Layout_layout_constraintHorizontal_weight = 6742;

    public static final int ConstraintLayout_Layout_layout_constraintLeft_creator = 6743;

    public static final int ConstraintLayout_Layout_layout_constraintLeft_toLeftOf = 6744;

    public static final int ConstraintLayout_Layout_layout_constraintLeft_toRightOf = 6745;

    public static final int ConstraintLayout_Layout_layout_constraintRight_creator = 6746;

    public static final int ConstraintLayout_Layout_layout_constraintRight_toLeftOf = 6747;

    public static final int ConstraintLayout_Layout_layout_constraintRight_toRightOf = 6748;

    public static final int ConstraintLayout_Layout_layout_constraintStart_toEndOf = 6749;

    public static final int ConstraintLayout_Layout_layout_constraintStart_toStartOf = 6750;

    public static final int ConstraintLayout_Layout_layout_constraintTop_creator = 6751;

    public static final int ConstraintLayout_Layout_layout_constraintTop_toBottomOf = 6752;

    public static final int ConstraintLayout_Layout_layout_constraintTop_toTopOf = 6753;

    public static final int ConstraintLayout_Layout_layout_constraintVertical_bias = 6754;

    public static final int ConstraintLayout_Layout_layout_constraintVertical_chainStyle = 6755;

    public static final int ConstraintLayout_Layout_layout_constraintVertical_weight = 6756;

    public static final int ConstraintLayout_Layout_layout_constraintWidth_default = 6757;

    public static final int ConstraintLayout_Layout_layout_constraintWidth_max = 6758;

    public static final int ConstraintLayout_Layout_layout_constraintWidth_min = 6759;

    public static final int ConstraintLayout_Layout_layout_constraintWidth_percent = 6760;

    public static final int ConstraintLayout_Layout_layout_editor_absoluteX = 6761;

    public static final int ConstraintLayout_Layout_layout_editor_absoluteY = 6762;

    public static final int ConstraintLayout_Layout_layout_goneMarginBottom = 6763;

    public static final int ConstraintLayout_Layout_layout_goneMarginEnd = 6764;

    public static final int ConstraintLayout_Layout_layout_goneMarginLeft = 6765;

    public static final int ConstraintLayout_Layout_layout_goneMarginRight = 6766;

    public static final int ConstraintLayout_Layout_layout_goneMarginStart = 6767;

    public static final int ConstraintLayout_Layout_layout_goneMarginTop = 6768;

    public static final int ConstraintLayout_Layout_layout_optimizationLevel = 6769;

    public static final int ConstraintLayout_placeholder_content = 6770;

    public static final int ConstraintLayout_placeholder_emptyVisibility = 6771;

    /**
     * ConstraintSet repeats most ConstraintLayout_Layout names without the Layout_ segment, but
     * every value differs. For example, layout_constraintBottom_toBottomOf is 6725 under
     * ConstraintLayout_Layout and 6808 here. This group runs from 6772 to 6851, eighty consecutive
     * values.
     */
    public static final int ConstraintSet_android_alpha = 6772;

    public static final int ConstraintSet_android_elevation = 6773;

    public static final int ConstraintSet_android_id = 6774;

    public static final int ConstraintSet_android_layout_height = 6775;

    public static final int ConstraintSet_android_layout_marginBottom = 6776;

    public static final int ConstraintSet_android_layout_marginEnd = 6777;

    public static final int ConstraintSet_android_layout_marginLeft = 6778;

    public static final int ConstraintSet_android_layout_marginRight = 6779;

    public static final int ConstraintSet_android_layout_marginStart = 6780;

    public static final int ConstraintSet_android_layout_marginTop = 6781;

    public static final int ConstraintSet_android_layout_width = 6782;

    public static final int ConstraintSet_android_maxHeight = 6783;

    public static final int ConstraintSet_android_maxWidth = 6784;

    public static final int ConstraintSet_android_minHeight = 6785;

    public static final int ConstraintSet_android_minWidth = 6786;

    public static final int ConstraintSet_android_orientation = 6787;

    public static final int ConstraintSet_android_rotation = 6788;

    public static final int ConstraintSet_android_rotationX = 6789;

    public static final int ConstraintSet_android_rotationY = 6790;

    public static final int ConstraintSet_android_scaleX = 6791;

    public static final int ConstraintSet_android_scaleY = 6792;

    public static final int ConstraintSet_android_transformPivotX = 6793;

    public static final int ConstraintSet_android_transformPivotY = 6794;

    public static final int ConstraintSet_android_translationX = 6795;

    public static final int ConstraintSet_android_translationY = 6796;

    public static final int ConstraintSet_android_translationZ = 6797;

    public static final int ConstraintSet_android_visibility = 6798;

    public static final int ConstraintSet_barrierAllowsGoneWidgets = 6799;

    public static final int ConstraintSet_barrierDirection = 6800;

    public static final int ConstraintSet_chainUseRtl = 6801;

    public static final int ConstraintSet_constraint_referenced_ids = 6802;

    public static final int ConstraintSet_layout_constrainedHeight = 6803;

    public static final int ConstraintSet_layout_constrainedWidth = 6804;

    public static final int ConstraintSet_layout_constraintBaseline_creator = 6805;

    public static final int ConstraintSet_layout_constraintBaseline_toBaselineOf = 6806;

    public static final int ConstraintSet_layout_constraintBottom_creator = 6807;

    public static final int ConstraintSet_layout_constraintBottom_toBottomOf = 6808;

    public static final int ConstraintSet_layout_constraintBottom_toTopOf = 6809;

    public static final int ConstraintSet_layout_constraintCircle = 6810;

    public static final int ConstraintSet_layout_constraintCircleAngle = 6811;

    public static final int ConstraintSet_layout_constraintCircleRadius = 6812;

    public static final int ConstraintSet_layout_constraintDimensionRatio = 6813;

    public static final int ConstraintSet_layout_constraintEnd_toEndOf = 6814;

    public static final int ConstraintSet_layout_constraintEnd_toStartOf = 6815;

    public static final int ConstraintSet_layout_constraintGuide_begin = 6816;

    public static final int ConstraintSet_layout_constraintGuide_end = 6817;

    public static final int ConstraintSet_layout_constraintGuide_percent = 6818;

    public static final int ConstraintSet_layout_constraintHeight_default = 6819;

    public static final int ConstraintSet_layout_constraintHeight_max = 6820;

    public static final int ConstraintSet_layout_constraintHeight_min = 6821;

    public static final int ConstraintSet_layout_constraintHeight_percent = 6822;

    public static final int ConstraintSet_layout_constraintHorizontal_bias = 6823;

    public static final int ConstraintSet_layout_constraintHorizontal_chainStyle = 6824;

    public static final int ConstraintSet_layout_constraintHorizontal_weight = 6825;

    public static final int ConstraintSet_layout_constraintLeft_creator = 6826;

    public static final int ConstraintSet_layout_constraintLeft_toLeftOf = 6827;

    public static final int ConstraintSet_layout_constraintLeft_toRightOf = 6828;

    public static final int ConstraintSet_layout_constraintRight_creator = 6829;

    public static final int ConstraintSet_layout_constraintRight_toLeftOf = 6830;

    public static final int ConstraintSet_layout_constraintRight_toRightOf = 6831;

    public static final int ConstraintSet_layout_constraintStart_toEndOf = 6832;

    public static final int ConstraintSet_layout_constraintStart_toStartOf = 6833;

    public static final int ConstraintSet_layout_constraintTop_creator = 6834;

    public static final int ConstraintSet_layout_constraintTop_toBottomOf = 6835;

    public static final int ConstraintSet_layout_constraintTop_toTopOf = 6836;

    public static final int ConstraintSet_layout_constraintVertical_bias = 6837;

    public static final int ConstraintSet_layout_constraintVertical_chainStyle = 6838;

    public static final int ConstraintSet_layout_constraintVertical_weight = 6839;

    public static final int ConstraintSet_layout_constraintWidth_default = 6840;

    public static final int ConstraintSet_layout_constraintWidth_max = 6841;

    public static final int ConstraintSet_layout_constraintWidth_min = 6842;

    public static final int ConstraintSet_layout_constraintWidth_percent = 6843;

    public static final int ConstraintSet_layout_editor_absoluteX = 6844;

    public static final int ConstraintSet_layout_editor_absoluteY = 6845;

    public static final int ConstraintSet_layout_goneMarginBottom = 6846;

    public static final int ConstraintSet_layout_goneMarginEnd = 6847;

    public static final int ConstraintSet_layout_goneMarginLeft = 6848;

    public static final int ConstraintSet_layout_goneMarginRight = 6849;

    public static final int ConstraintSet_layout_goneMarginStart = 6850;

    public static final int ConstraintSet_layout_goneMarginTop = 6851;

    /**
     * The CoordinatorLayout_Layout entries (6854 to 6860) come first by name. They are numbered
     * after CoordinatorLayout_keylines (6852) and CoordinatorLayout_statusBarBackground (6853),
     * which are declared below them.
     */
    public static final int CoordinatorLayout_Layout_android_layout_gravity = 6854;

    public static final int CoordinatorLayout_Layout_layout_anchor = 6855;

    public static final int CoordinatorLayout_Layout_layout_anchorGravity = 6856;

    public static final int CoordinatorLayout_Layout_layout_behavior = 6857;

    public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 6858;

    public static final int CoordinatorLayout_Layout_layout_insetEdge = 6859;

    public static final int CoordinatorLayout_Layout_layout_keyline = 6860;

    public static final int CoordinatorLayout_keylines = 6852;

    public static final int CoordinatorLayout_statusBarBackground = 6853;

    public static final int CusRadioGrop_cus_color = 6861;

    public static final int CusRadioGrop_cus_lineHeight = 6862;
  }
}

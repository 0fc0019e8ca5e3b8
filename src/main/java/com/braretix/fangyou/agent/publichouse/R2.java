/*
 * Defines int constants sorted by kind into nested classes for styleables, styles, ids, layouts,
 * integers, colors, dimens, anims, arrays and attrs, so other code can write a name instead of a
 * bare number. Each field is static final and set from a literal, which makes it a compile-time
 * constant: it may appear in annotation arguments and switch labels, and its value is copied into
 * every class that reads it, so those classes must be recompiled after a value changes. Nothing
 * here holds state or runs code. Each kind keeps its own range, from anim at 1 up to id at 7947,
 * and no two ranges overlap.
 */
package com.braretix.fangyou.agent.publichouse;

/**
 * Holds the styleable resource ID constants for a set of custom views and
 * widgets.
 */
public final class R2 {
  /**
   * Values here fall in two runs, 6547 to 6862 and 7547 to 7735; no constant anywhere in R2 takes
   * 6863 to 7546, and the id class picks up at 7736, directly above this class's top value. Each
   * name joins a group prefix to an attribute name with an underscore, and its number never equals
   * the attr constant with the same attribute name: CircularView_showBorder is 6621 while
   * attr.showBorder is 968. Both are plain int, so passing one where the other belongs still
   * compiles.
   */
  public static final class styleable {
    /**
     * ChipGroup is listed first, yet its five values, 6588 to 6592, come after the Chip run that
     * ends at 6586, so source order does not decide the number. The value 6587 between the two
     * runs belongs to no constant in R2.
     */
    public static final int ChipGroup_chipSpacing = 6588;

    public static final int ChipGroup_chipSpacingHorizontal = 6589;

    public static final int ChipGroup_chipSpacingVertical = 6590;

    /**
     * ChipGroup_singleLine (6591) and ChipGroup_singleSelection (6592) sit next to each other, as
     * attr.singleLine (986) and attr.singleSelection (987) do, so each pair is 5605 apart. Nothing
     * in the code ties the two pairs together, so that offset holds only while both stay where
     * they are.
     */
    public static final int ChipGroup_singleLine = 6591;

    public static final int ChipGroup_singleSelection = 6592;

    /**
     * Chip holds 40 constants one apart, from 6547 here to 6586 at Chip_textStartPadding, since
     * 6547 + 39 = 6586. The six names that carry android_ take 6547 to 6552, and the rest follow
     * alphabetically, starting with checkedIcon at 6553.
     */
    public static final int Chip_android_checkable = 6547;

    public static final int Chip_android_ellipsize = 6548;

    public static final int Chip_android_maxWidth = 6549;

    public static final int Chip_android_text = 6550;

    public static final int Chip_android_textAppearance = 6551;

    public static final int Chip_android_textColor = 6552;

    /**
     * checkedIcon, checkedIconEnabled and checkedIconVisible take 6553, 6554 and 6555. They are
     * separate ints, so swapping one for another still compiles but names a different entry.
     */
    public static final int Chip_checkedIcon = 6553;

    public static final int Chip_checkedIconEnabled = 6554;

    public static final int Chip_checkedIconVisible = 6555;

    public static final int Chip_chipBackgroundColor = 6556;

    public static final int Chip_chipCornerRadius = 6557;

    public static final int Chip_chipEndPadding = 6558;

    /**
     * chipIcon and its four variants fill 6559 to 6563. The closeIcon entries further down have
     * seven variants, from 6570 to 6576, including start and end paddings that the chipIcon names
     * do not have here.
     */
    public static final int Chip_chipIcon = 6559;

    public static final int Chip_chipIconEnabled = 6560;

    public static final int Chip_chipIconSize = 6561;

    public static final int Chip_chipIconTint = 6562;

    public static final int Chip_chipIconVisible = 6563;

    public static final int Chip_chipMinHeight = 6564;

    /**
     * chipMinTouchTargetSize (6565) and ensureMinTouchTargetSize (6577) are twelve apart and
     * independent; neither can be reached from the other by a fixed step inside this group.
     */
    public static final int Chip_chipMinTouchTargetSize = 6565;

    public static final int Chip_chipStartPadding = 6566;

    public static final int Chip_chipStrokeColor = 6567;

    public static final int Chip_chipStrokeWidth = 6568;

    public static final int Chip_chipSurfaceColor = 6569;

    /**
     * The closeIcon entries end at closeIconVisible, 6576, so the next field,
     * ensureMinTouchTargetSize, gets 6577, because the values rise one per field through the Chip
     * run.
     */
    public static final int Chip_closeIcon = 6570;

    public static final int Chip_closeIconEnabled = 6571;

    public static final int Chip_closeIconEndPadding = 6572;

    public static final int Chip_closeIconSize = 6573;

    public static final int Chip_closeIconStartPadding = 6574;

    public static final int Chip_closeIconTint = 6575;

    public static final int Chip_closeIconVisible = 6576;

    public static final int Chip_ensureMinTouchTargetSize = 6577;

    public static final int Chip_hideMotionSpec = 6578;

    /**
     * The padding pairs list End before Start, so the end value is one lower each time:
     * iconEndPadding 6579 and iconStartPadding 6580, textEndPadding 6585 and textStartPadding
     * 6586. In attr the same names take 1171 and 1177, which are not adjacent.
     */
    public static final int Chip_iconEndPadding = 6579;

    public static final int Chip_iconStartPadding = 6580;

    public static final int Chip_rippleColor = 6581;

    /**
     * The name shapeAppearance has three different values: Chip_shapeAppearance 6582,
     * TextInputLayout_shapeAppearance 7590 and attr.shapeAppearance 965. The Overlay names follow
     * the same pattern at 6583, 7591 and 965's neighbour entry attr.shapeAppearanceOverlay 965 + 0
     * = 965 only for the base name.
     */
    public static final int Chip_shapeAppearance = 6582;

    public static final int Chip_shapeAppearanceOverlay = 6583;

    /**
     * showMotionSpec (6584) and hideMotionSpec (6578) are six apart here, while
     * attr.showMotionSpec is 971. The shared attribute name carries no shared number.
     */
    public static final int Chip_showMotionSpec = 6584;

    public static final int Chip_textEndPadding = 6585;

    public static final int Chip_textStartPadding = 6586;

    /**
     * From CircleImageView_border_color at 6593 to ConstraintSet_layout_goneMarginTop at 6851, the
     * values climb by one per field without a skip: 6851 minus 6593, plus one, gives 259 fields.
     */
    public static final int CircleImageView_border_color = 6593;

    public static final int CircleImageView_border_width = 6594;

    /**
     * CircleIndicator has nine ci_ entries, 6595 to 6603. They come in pairs, ci_animator with
     * ci_animator_reverse (6595, 6596) and ci_drawable with ci_drawable_unselected (6597, 6598),
     * and each pair stays adjacent because the longer name sorts right after the shorter one.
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
     * CirclePageIndicator holds ten values, 6604 to 6613. It has both android_orientation (6605)
     * and a plain orientation (6608), which are distinct constants three apart, so code has to
     * pick the one it means.
     */
    public static final int CirclePageIndicator_android_background = 6604;

    public static final int CirclePageIndicator_android_orientation = 6605;

    public static final int CirclePageIndicator_centered = 6606;

    public static final int CirclePageIndicator_fillColor = 6607;

    public static final int CirclePageIndicator_orientation = 6608;

    public static final int CirclePageIndicator_pageColor = 6609;

    public static final int CirclePageIndicator_radius = 6610;

    /**
     * CirclePageIndicator_snap is 6611, while attr.snap is 995. The strokeColor and strokeWidth
     * entries here (6612, 6613) likewise share only their names with attr.strokeColor (1098) and
     * attr.strokeWidth (1101).
     */
    public static final int CirclePageIndicator_snap = 6611;

    public static final int CirclePageIndicator_strokeColor = 6612;

    public static final int CirclePageIndicator_strokeWidth = 6613;

    /**
     * The only constant in its group. The trailing 2 is part of the name, and
     * CircularView_borderWidth at 6616 is a separate constant two higher.
     */
    public static final int CircularProgress_borderWidth2 = 6614;

    /**
     * CircularView spans eight values, 6615 to 6622, beginning with the border color and width at
     * 6615 and 6616.
     */
    public static final int CircularView_borderColor = 6615;

    public static final int CircularView_borderWidth = 6616;

    /**
     * The four corner radii run LeftBottom 6617, LeftTop 6618, RightBottom 6619, RightTop 6620.
     * That is alphabetical order, not a walk round the rectangle, so code stepping through them by
     * value must not assume neighbouring corners.
     */
    public static final int CircularView_radiusLeftBottom = 6617;

    public static final int CircularView_radiusLeftTop = 6618;

    public static final int CircularView_radiusRightBottom = 6619;

    public static final int CircularView_radiusRightTop = 6620;

    public static final int CircularView_showBorder = 6621;

    /**
     * CircularView_viewradius (6622) and CircularView_showBorder (6621) share names with
     * attr.viewradius (1246) and attr.showBorder (968), but their numbers are unrelated.
     */
    public static final int CircularView_viewradius = 6622;

    /**
     * ClassicsFooter has 18 constants, 6623 to 6640. Seventeen of its attribute names also appear
     * under ClassicsHeader; srlTextNothing appears only here.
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

    /**
     * The footer's text entries run Failed 6633, Finish 6634, Loading 6635, Nothing 6636, Pulling
     * 6637, Refreshing 6638 and Release 6639, one per step in alphabetical order.
     */
    public static final int ClassicsFooter_srlTextFailed = 6633;

    public static final int ClassicsFooter_srlTextFinish = 6634;

    public static final int ClassicsFooter_srlTextLoading = 6635;

    public static final int ClassicsFooter_srlTextNothing = 6636;

    public static final int ClassicsFooter_srlTextPulling = 6637;

    public static final int ClassicsFooter_srlTextRefreshing = 6638;

    public static final int ClassicsFooter_srlTextRelease = 6639;

    public static final int ClassicsFooter_srlTextSizeTitle = 6640;

    /**
     * ClassicsHeader has 22 constants, 6641 to 6662. Five of its names, srlEnableLastTime,
     * srlTextSecondary, srlTextSizeTime, srlTextTimeMarginTop and srlTextUpdate, have no
     * ClassicsFooter counterpart.
     */
    public static final int ClassicsHeader_srlAccentColor = 6641;

    public static final int ClassicsHeader_srlClassicsSpinnerStyle = 6642;

    public static final int ClassicsHeader_srlDrawableArrow = 6643;

    public static final int ClassicsHeader_srlDrawableArrowSize = 6644;

    public static final int ClassicsHeader_srlDrawableMarginRight = 6645;

    public static final int ClassicsHeader_srlDrawableProgress = 6646;

    public static final int ClassicsHeader_srlDrawableProgressSize = 6647;

    public static final int ClassicsHeader_srlDrawableSize = 6648;

    /**
     * This header-only entry pushes every later shared name one step further from the group start
     * than in the footer. srlFinishDuration sits 8 after srlAccentColor in the footer (6631 minus
     * 6623) but 9 in the header (6650 minus 6641), so an offset worked out in one group cannot be
     * reused in the other.
     */
    public static final int ClassicsHeader_srlEnableLastTime = 6649;

    /**
     * One attribute name, three numbers: ClassicsFooter_srlFinishDuration is 6631, this one is
     * 6650 and attr.srlFinishDuration is 1042.
     */
    public static final int ClassicsHeader_srlFinishDuration = 6650;

    public static final int ClassicsHeader_srlPrimaryColor = 6651;

    public static final int ClassicsHeader_srlTextFailed = 6652;

    public static final int ClassicsHeader_srlTextFinish = 6653;

    public static final int ClassicsHeader_srlTextLoading = 6654;

    public static final int ClassicsHeader_srlTextPulling = 6655;

    public static final int ClassicsHeader_srlTextRefreshing = 6656;

    public static final int ClassicsHeader_srlTextRelease = 6657;

    /**
     * srlTextSecondary (6658), srlTextSizeTime (6659) and srlTextTimeMarginTop (6661) come between
     * names the footer shares, which is why the shared srlTextSizeTitle lands at 6660 here but at
     * 6640 in the footer.
     */
    public static final int ClassicsHeader_srlTextSecondary = 6658;

    public static final int ClassicsHeader_srlTextSizeTime = 6659;

    public static final int ClassicsHeader_srlTextSizeTitle = 6660;

    public static final int ClassicsHeader_srlTextTimeMarginTop = 6661;

    /**
     * The top header value is 6662. attr.srlTextUpdate is 1069, the last entry of its srl run in
     * attr.
     */
    public static final int ClassicsHeader_srlTextUpdate = 6662;

    /**
     * CollapsingToolbarLayout has 16 constants, 6663 to 6678. The two
     * CollapsingToolbarLayout_Layout entries that follow continue the count at 6679 and 6680 under
     * their own prefix.
     */
    public static final int CollapsingToolbarLayout_collapsedTitleGravity = 6663;

    public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance = 6664;

    public static final int CollapsingToolbarLayout_contentScrim = 6665;

    /**
     * The expandedTitle names fill seven slots, 6666 to 6672: Gravity, Margin, the four side
     * margins and TextAppearance. The collapsedTitle pair at 6663 and 6664 has no margin entries.
     */
    public static final int CollapsingToolbarLayout_expandedTitleGravity = 6666;

    public static final int CollapsingToolbarLayout_expandedTitleMargin = 6667;

    public static final int CollapsingToolbarLayout_expandedTitleMarginBottom = 6668;

    public static final int CollapsingToolbarLayout_expandedTitleMarginEnd = 6669;

    public static final int CollapsingToolbarLayout_expandedTitleMarginStart = 6670;

    public static final int CollapsingToolbarLayout_expandedTitleMarginTop = 6671;

    public static final int CollapsingToolbarLayout_expandedTitleTextAppearance = 6672;

    /**
     * scrimAnimationDuration (6673) and scrimVisibleHeightTrigger (6674) are adjacent here, while
     * the attr pair sits at 946 and 948, because attr.scrimBackground at 947 falls between them.
     */
    public static final int CollapsingToolbarLayout_scrimAnimationDuration = 6673;

    public static final int CollapsingToolbarLayout_scrimVisibleHeightTrigger = 6674;

    /**
     * CollapsingToolbarLayout_statusBarScrim is 6675, while attr.statusBarScrim is 1096.
     */
    public static final int CollapsingToolbarLayout_statusBarScrim = 6675;

    /**
     * The attribute name title also appears as Toolbar_title (7638) and attr.title (1205).
     * id.title (7870) is yet another number in a different class.
     */
    public static final int CollapsingToolbarLayout_title = 6676;

    public static final int CollapsingToolbarLayout_titleEnabled = 6677;

    /**
     * CollapsingToolbarLayout_toolbarId is 6678, against attr.toolbarId at 1217.
     */
    public static final int CollapsingToolbarLayout_toolbarId = 6678;

    /**
     * A separate prefix with two entries, 6679 and 6680. The group name carries _Layout, so these
     * are not members of the 16-entry CollapsingToolbarLayout run above even though the numbers
     * follow on.
     */
    public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 6679;

    public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 6680;

    /**
     * ColorStateListItem has three values: alpha 6681, android_alpha 6682 and android_color 6683.
     * The plain alpha and the android_alpha are distinct constants one apart.
     */
    public static final int ColorStateListItem_alpha = 6681;

    public static final int ColorStateListItem_android_alpha = 6682;

    public static final int ColorStateListItem_android_color = 6683;

    /**
     * CommentView spans 22 values, 6684 to 6705, and most of its attribute names also exist in
     * attr under different numbers.
     */
    public static final int CommentView_center_color_lock = 6684;

    public static final int CommentView_itemtype = 6685;

    /**
     * CommentView_required is 6686 and attr.required is 912; CommentView_showline is 6687 and
     * attr.showline is 975.
     */
    public static final int CommentView_required = 6686;

    public static final int CommentView_showline = 6687;

    /**
     * The five src_img entries, 6688 to 6692, line up with attr src_img_left through src_img_show,
     * 1007 to 1011, at a constant difference of 5681, but only while both runs keep their present
     * order and size.
     */
    public static final int CommentView_src_img_left = 6688;

    public static final int CommentView_src_img_left_size = 6689;

    public static final int CommentView_src_img_right = 6690;

    public static final int CommentView_src_img_right_size = 6691;

    public static final int CommentView_src_img_show = 6692;

    /**
     * The thirteen text_ entries, 6693 to 6705, match attr text_center through text_right_size,
     * 1179 to 1191, name for name and in the same order. Each pair differs by 5514, for example
     * 6693 minus 1179 and 6705 minus 1191.
     */
    public static final int CommentView_text_center = 6693;

    public static final int CommentView_text_center_color = 6694;

    public static final int CommentView_text_center_color_hint = 6695;

    public static final int CommentView_text_center_hint = 6696;

    public static final int CommentView_text_center_size = 6697;

    public static final int CommentView_text_left = 6698;

    public static final int CommentView_text_left_color = 6699;

    public static final int CommentView_text_left_size = 6700;

    /**
     * text_max_length (6701) and text_max_value (6702) are adjacent but separate constants; each
     * is selected by its own name.
     */
    public static final int CommentView_text_max_length = 6701;

    public static final int CommentView_text_max_value = 6702;

    public static final int CommentView_text_right = 6703;

    public static final int CommentView_text_right_color = 6704;

    public static final int CommentView_text_right_size = 6705;

    /**
     * CompoundButton has four values, 6706 to 6709, starting with android_button.
     */
    public static final int CompoundButton_android_button = 6706;

    public static final int CompoundButton_buttonCompat = 6707;

    public static final int CompoundButton_buttonTint = 6708;

    public static final int CompoundButton_buttonTintMode = 6709;

    /**
     * ConstraintLayout_Layout holds 60 constants, 6710 to 6769. The five android_ names take 6710
     * to 6714, and the rest follow alphabetically.
     */
    public static final int ConstraintLayout_Layout_android_maxHeight = 6710;

    public static final int ConstraintLayout_Layout_android_maxWidth = 6711;

    public static final int ConstraintLayout_Layout_android_minHeight = 6712;

    public static final int ConstraintLayout_Layout_android_minWidth = 6713;

    public static final int ConstraintLayout_Layout_android_orientation = 6714;

    /**
     * ConstraintSet repeats most of these names starting at 6799, but the offset is not fixed. It
     * is 84 for barrierAllowsGoneWidgets, barrierDirection and chainUseRtl (6715 to 6799), and 83
     * from constraint_referenced_ids onward (6719 to 6802), because constraintSet at 6718 has no
     * match there.
     */
    public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 6715;

    public static final int ConstraintLayout_Layout_barrierDirection = 6716;

    public static final int ConstraintLayout_Layout_chainUseRtl = 6717;

    /**
     * The only entry in this run with no ConstraintSet counterpart before the goneMargin block.
     * Its presence is what shifts the later offset from 84 to 83.
     */
    public static final int ConstraintLayout_Layout_constraintSet = 6718;

    public static final int ConstraintLayout_Layout_constraint_referenced_ids = 6719;

    public static final int ConstraintLayout_Layout_layout_constrainedHeight = 6720;

    public static final int ConstraintLayout_Layout_layout_constrainedWidth = 6721;

    /**
     * Creator entries exist for Baseline 6722, Bottom 6724, Left 6743, Right 6746 and Top 6751. No
     * Start or End creator appears, so the five are not evenly spaced.
     */
    public static final int ConstraintLayout_Layout_layout_constraintBaseline_creator = 6722;

    public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf = 6723;

    public static final int ConstraintLayout_Layout_layout_constraintBottom_creator = 6724;

    public static final int ConstraintLayout_Layout_layout_constraintBottom_toBottomOf = 6725;

    public static final int ConstraintLayout_Layout_layout_constraintBottom_toTopOf = 6726;

    /**
     * The three Circle entries, 6727 to 6729, are the circle reference, angle and radius in that
     * order.
     */
    public static final int ConstraintLayout_Layout_layout_constraintCircle = 6727;

    public static final int ConstraintLayout_Layout_layout_constraintCircleAngle = 6728;

    public static final int ConstraintLayout_Layout_layout_constraintCircleRadius = 6729;

    public static final int ConstraintLayout_Layout_layout_constraintDimensionRatio = 6730;

    public static final int ConstraintLayout_Layout_layout_constraintEnd_toEndOf = 6731;

    public static final int ConstraintLayout_Layout_layout_constraintEnd_toStartOf = 6732;

    /**
     * The three Guide entries, begin 6733, end 6734 and percent 6735, sit in alphabetical order.
     */
    public static final int ConstraintLayout_Layout_layout_constraintGuide_begin = 6733;

    public static final int ConstraintLayout_Layout_layout_constraintGuide_end = 6734;

    public static final int ConstraintLayout_Layout_layout_constraintGuide_percent = 6735;

    /**
     * The Height and Width groups each list default, max, min and percent: Height from 6736 to
     * 6739 and Width from 6757 to 6760.
     */
    public static final int ConstraintLayout_Layout_layout_constraintHeight_default = 6736;

    public static final int ConstraintLayout_Layout_layout_constraintHeight_max = 6737;

    public static final int ConstraintLayout_Layout_layout_constraintHeight_min = 6738;

    public static final int ConstraintLayout_Layout_layout_constraintHeight_percent = 6739;

    /**
     * Horizontal bias, chainStyle and weight take 6740 to 6742; the Vertical trio takes 6754 to
     * 6756.
     */
    public static final int ConstraintLayout_Layout_layout_constraintHorizontal_bias = 6740;

    public static final int ConstraintLayout_Layout_layout_constraintHorizontal_chainStyle = 6741;

    public static final int ConstraintLayout_Layout_layout_constraintHorizontal_weight = 6742;

    public static final int ConstraintLayout_Layout_layout_constraintLeft_creator = 6743;

    /**
     * Left and Right forms (6744 to 6748) and Start and End forms (6731, 6732, 6749, 6750) are all
     * present as independent numbers, so choosing the Start form instead of the Left form changes
     * the value passed.
     */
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

    /**
     * editor_absoluteX is 6761 and editor_absoluteY is 6762.
     */
    public static final int ConstraintLayout_Layout_layout_editor_absoluteX = 6761;

    public static final int ConstraintLayout_Layout_layout_editor_absoluteY = 6762;

    /**
     * The six goneMargin entries, 6763 to 6768, run Bottom, End, Left, Right, Start, Top, which is
     * alphabetical, not a geometric order.
     */
    public static final int ConstraintLayout_Layout_layout_goneMarginBottom = 6763;

    public static final int ConstraintLayout_Layout_layout_goneMarginEnd = 6764;

    public static final int ConstraintLayout_Layout_layout_goneMarginLeft = 6765;

    public static final int ConstraintLayout_Layout_layout_goneMarginRight = 6766;

    public static final int ConstraintLayout_Layout_layout_goneMarginStart = 6767;

    public static final int ConstraintLayout_Layout_layout_goneMarginTop = 6768;

    /**
     * optimizationLevel at 6769 closes the ConstraintLayout_Layout run and has no ConstraintSet
     * counterpart.
     */
    public static final int ConstraintLayout_Layout_layout_optimizationLevel = 6769;

    /**
     * Two entries, 6770 and 6771, under the separate prefix ConstraintLayout_placeholder. They are
     * not part of ConstraintLayout_Layout even though the numbers continue from it.
     */
    public static final int ConstraintLayout_placeholder_content = 6770;

    public static final int ConstraintLayout_placeholder_emptyVisibility = 6771;

    /**
     * ConstraintSet has 80 constants. The 27 android_ names take 6772 to 6798, and 53 others run
     * from 6799 to 6851.
     */
    public static final int ConstraintSet_android_alpha = 6772;

    public static final int ConstraintSet_android_elevation = 6773;

    /**
     * ConstraintSet_android_id is 6774, while ViewStubCompat_android_id, with the same attribute
     * suffix, is 7660.
     */
    public static final int ConstraintSet_android_id = 6774;

    /**
     * android_layout_height (6775) and android_layout_width (6782) are seven apart, because the
     * six margin names sort between them.
     */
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

    /**
     * The transform names come in runs: rotation, rotationX and rotationY (6788 to 6790), scaleX
     * and scaleY (6791, 6792), two pivots (6793, 6794) and translationX, Y and Z (6795 to 6797).
     */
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

    /**
     * android_visibility at 6798 is the last android_ entry; the names after it lack that prefix.
     */
    public static final int ConstraintSet_android_visibility = 6798;

    /**
     * First of the 53 non-android entries. The matching ConstraintLayout_Layout entry is 6715, 84
     * lower.
     */
    public static final int ConstraintSet_barrierAllowsGoneWidgets = 6799;

    public static final int ConstraintSet_barrierDirection = 6800;

    public static final int ConstraintSet_chainUseRtl = 6801;

    /**
     * Matches ConstraintLayout_Layout_constraint_referenced_ids at 6719, 83 lower. From here on,
     * every like-named pair in the two groups differs by 83, for example editor_absoluteX at 6761
     * and 6844.
     */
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

    /**
     * editor_absoluteY here is 6845, and its ConstraintLayout_Layout twin is 6762, 83 apart.
     */
    public static final int ConstraintSet_layout_editor_absoluteY = 6845;

    public static final int ConstraintSet_layout_goneMarginBottom = 6846;

    public static final int ConstraintSet_layout_goneMarginEnd = 6847;

    public static final int ConstraintSet_layout_goneMarginLeft = 6848;

    public static final int ConstraintSet_layout_goneMarginRight = 6849;

    public static final int ConstraintSet_layout_goneMarginStart = 6850;

    /**
     * 6851 ends the run of values that rises by one from CircleImageView at 6593. The next
     * entries, for CoordinatorLayout, restart the order.
     */
    public static final int ConstraintSet_layout_goneMarginTop = 6851;

    /**
     * The seven CoordinatorLayout_Layout names are listed first but hold 6854 to 6860. The two
     * plain CoordinatorLayout names listed after them, keylines and statusBarBackground, hold the
     * lower values 6852 and 6853.
     */
    public static final int CoordinatorLayout_Layout_android_layout_gravity = 6854;

    public static final int CoordinatorLayout_Layout_layout_anchor = 6855;

    public static final int CoordinatorLayout_Layout_layout_anchorGravity = 6856;

    public static final int CoordinatorLayout_Layout_layout_behavior = 6857;

    public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 6858;

    public static final int CoordinatorLayout_Layout_layout_insetEdge = 6859;

    /**
     * layout_keyline (6860) and CoordinatorLayout_keylines (6852) differ in prefix and in the
     * trailing s, and they are eight apart.
     */
    public static final int CoordinatorLayout_Layout_layout_keyline = 6860;

    /**
     * At 6852, this is the lowest CoordinatorLayout value despite its later position in the
     * listing.
     */
    public static final int CoordinatorLayout_keylines = 6852;

    /**
     * CoordinatorLayout_statusBarBackground is 6853, while attr.statusBarBackground is 1094.
     */
    public static final int CoordinatorLayout_statusBarBackground = 6853;

    /**
     * CusRadioGrop holds 6861 and 6862; 6862 is the highest value of the first styleable run.
     */
    public static final int CusRadioGrop_cus_color = 6861;

    public static final int CusRadioGrop_cus_lineHeight = 6862;
    /**
     * The second styleable run starts here at 7547. TextInputLayout holds 50 constants, 7547 to
     * 7596, opening with its two android_ names.
     */
    public static final int TextInputLayout_android_hint = 7547;
    public static final int TextInputLayout_android_textColorHint = 7548;
    /**
     * The ten box entries run from 7549 to 7558, from boxBackgroundColor to boxStrokeWidthFocused.
     */
    public static final int TextInputLayout_boxBackgroundColor = 7549;
    public static final int TextInputLayout_boxBackgroundMode = 7550;
    public static final int TextInputLayout_boxCollapsedPaddingTop = 7551;
    /**
     * The four corner radii run BottomEnd 7552, BottomStart 7553, TopEnd 7554, TopStart 7555,
     * which is alphabetical order, not corner order.
     */
    public static final int TextInputLayout_boxCornerRadiusBottomEnd = 7552;
    public static final int TextInputLayout_boxCornerRadiusBottomStart = 7553;
    public static final int TextInputLayout_boxCornerRadiusTopEnd = 7554;
    public static final int TextInputLayout_boxCornerRadiusTopStart = 7555;
    public static final int TextInputLayout_boxStrokeColor = 7556;
    /**
     * boxStrokeWidth (7557) and boxStrokeWidthFocused (7558) are separate values; the Focused one
     * is not derived from the other.
     */
    public static final int TextInputLayout_boxStrokeWidth = 7557;
    public static final int TextInputLayout_boxStrokeWidthFocused = 7558;
    /**
     * The six counter entries take 7559 to 7564.
     */
    public static final int TextInputLayout_counterEnabled = 7559;
    public static final int TextInputLayout_counterMaxLength = 7560;
    public static final int TextInputLayout_counterOverflowTextAppearance = 7561;
    public static final int TextInputLayout_counterOverflowTextColor = 7562;
    public static final int TextInputLayout_counterTextAppearance = 7563;
    public static final int TextInputLayout_counterTextColor = 7564;
    /**
     * endIcon has six entries, 7565 to 7570, including endIconMode; startIcon further down has
     * five, 7592 to 7596, with no Mode entry.
     */
    public static final int TextInputLayout_endIconCheckable = 7565;
    public static final int TextInputLayout_endIconContentDescription = 7566;
    public static final int TextInputLayout_endIconDrawable = 7567;
    public static final int TextInputLayout_endIconMode = 7568;
    public static final int TextInputLayout_endIconTint = 7569;
    public static final int TextInputLayout_endIconTintMode = 7570;
    /**
     * The six error entries take 7571 to 7576.
     */
    public static final int TextInputLayout_errorEnabled = 7571;
    public static final int TextInputLayout_errorIconDrawable = 7572;
    public static final int TextInputLayout_errorIconTint = 7573;
    public static final int TextInputLayout_errorIconTintMode = 7574;
    public static final int TextInputLayout_errorTextAppearance = 7575;
    public static final int TextInputLayout_errorTextColor = 7576;
    /**
     * The four helperText entries take 7577 to 7580 and the four hint entries 7581 to 7584.
     * TextInputLayout_android_hint sits apart from them at 7547.
     */
    public static final int TextInputLayout_helperText = 7577;
    public static final int TextInputLayout_helperTextEnabled = 7578;
    public static final int TextInputLayout_helperTextTextAppearance = 7579;
    public static final int TextInputLayout_helperTextTextColor = 7580;
    public static final int TextInputLayout_hintAnimationEnabled = 7581;
    public static final int TextInputLayout_hintEnabled = 7582;
    public static final int TextInputLayout_hintTextAppearance = 7583;
    public static final int TextInputLayout_hintTextColor = 7584;
    /**
     * The five passwordToggle entries take 7585 to 7589.
     */
    public static final int TextInputLayout_passwordToggleContentDescription = 7585;
    public static final int TextInputLayout_passwordToggleDrawable = 7586;
    public static final int TextInputLayout_passwordToggleEnabled = 7587;
    public static final int TextInputLayout_passwordToggleTint = 7588;
    public static final int TextInputLayout_passwordToggleTintMode = 7589;
    public static final int TextInputLayout_shapeAppearance = 7590;
    public static final int TextInputLayout_shapeAppearanceOverlay = 7591;
    /**
     * These five startIcon values, 7592 to 7596, match attr startIconCheckable through
     * startIconTintMode, 1074 to 1078, in order, each 6518 higher.
     */
    public static final int TextInputLayout_startIconCheckable = 7592;
    public static final int TextInputLayout_startIconContentDescription = 7593;
    public static final int TextInputLayout_startIconDrawable = 7594;
    public static final int TextInputLayout_startIconTint = 7595;
    public static final int TextInputLayout_startIconTintMode = 7596;
    /**
     * ThemeEnforcement holds three values, 7597 to 7599.
     */
    public static final int ThemeEnforcement_android_textAppearance = 7597;
    public static final int ThemeEnforcement_enforceMaterialTheme = 7598;
    public static final int ThemeEnforcement_enforceTextAppearance = 7599;
    /**
     * Themes holds two values. Themes_tagGroupStyle is 7601, while attr.tagGroupStyle is 1141.
     */
    public static final int Themes_numberProgressBarStyle = 7600;
    public static final int Themes_tagGroupStyle = 7601;
    /**
     * TitlePageIndicator has 15 constants, 7602 to 7616, with its three android_ names first.
     */
    public static final int TitlePageIndicator_android_background = 7602;
    public static final int TitlePageIndicator_android_textColor = 7603;
    public static final int TitlePageIndicator_android_textSize = 7604;
    public static final int TitlePageIndicator_clipPadding = 7605;
    /**
     * The six footer entries take 7606 to 7611, from footerColor to footerPadding.
     */
    public static final int TitlePageIndicator_footerColor = 7606;
    public static final int TitlePageIndicator_footerIndicatorHeight = 7607;
    public static final int TitlePageIndicator_footerIndicatorStyle = 7608;
    public static final int TitlePageIndicator_footerIndicatorUnderlinePadding = 7609;
    public static final int TitlePageIndicator_footerLineHeight = 7610;
    public static final int TitlePageIndicator_footerPadding = 7611;
    public static final int TitlePageIndicator_linePosition = 7612;
    /**
     * selectedBold (7613) and selectedColor (7614) match attr.selectedBold (959) and
     * attr.selectedColor (960), each 6654 higher.
     */
    public static final int TitlePageIndicator_selectedBold = 7613;
    public static final int TitlePageIndicator_selectedColor = 7614;
    public static final int TitlePageIndicator_titlePadding = 7615;
    /**
     * TitlePageIndicator_topPadding is 7616, while attr.topPadding is 1223.
     */
    public static final int TitlePageIndicator_topPadding = 7616;
    /**
     * Toolbar has 30 constants, 7617 to 7646.
     */
    public static final int Toolbar_android_gravity = 7617;
    public static final int Toolbar_android_minHeight = 7618;
    public static final int Toolbar_buttonGravity = 7619;
    public static final int Toolbar_collapseContentDescription = 7620;
    public static final int Toolbar_collapseIcon = 7621;
    /**
     * The six contentInset entries take 7622 to 7627; End and EndWithActions come before Left and
     * Right because the names sort that way.
     */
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
    /**
     * The subtitle trio, 7635 to 7637, sits 6531 above attr subtitle, subtitleTextAppearance and
     * subtitleTextColor (1104 to 1106). attr also has subtitleTextStyle at 1107, which has no
     * Toolbar counterpart here.
     */
    public static final int Toolbar_subtitle = 7635;
    public static final int Toolbar_subtitleTextAppearance = 7636;
    public static final int Toolbar_subtitleTextColor = 7637;
    public static final int Toolbar_title = 7638;
    /**
     * titleMargin (7639) and titleMargins (7644) differ by one letter and are five apart. The six
     * margin names here sit 6432 above attr titleMargin through titleMargins, 1207 to 1212.
     */
    public static final int Toolbar_titleMargin = 7639;
    public static final int Toolbar_titleMarginBottom = 7640;
    public static final int Toolbar_titleMarginEnd = 7641;
    public static final int Toolbar_titleMarginStart = 7642;
    public static final int Toolbar_titleMarginTop = 7643;
    public static final int Toolbar_titleMargins = 7644;
    /**
     * titleTextAppearance (7645) and titleTextColor (7646) are 6431 above their attr twins (1214,
     * 1215), one less than the margin offset, because attr.titlePadding at 1213 has no Toolbar
     * entry.
     */
    public static final int Toolbar_titleTextAppearance = 7645;
    public static final int Toolbar_titleTextColor = 7646;
    /**
     * View holds five values. View_android_theme (7648) and View_theme (7651) are distinct
     * constants, and attr.theme is 1193.
     */
    public static final int View_android_focusable = 7647;
    public static final int View_android_theme = 7648;
    public static final int View_paddingEnd = 7649;
    public static final int View_paddingStart = 7650;
    public static final int View_theme = 7651;
    /**
     * ViewBackgroundHelper holds three values, 7652 to 7654.
     */
    public static final int ViewBackgroundHelper_android_background = 7652;
    public static final int ViewBackgroundHelper_backgroundTint = 7653;
    public static final int ViewBackgroundHelper_backgroundTintMode = 7654;
    /**
     * A one-constant group. Other orientation entries live elsewhere:
     * CirclePageIndicator_android_orientation 6605, ConstraintLayout_Layout_android_orientation
     * 6714 and ConstraintSet_android_orientation 6787.
     */
    public static final int ViewPager2_android_orientation = 7655;
    /**
     * The four vpi styles, 7656 to 7659, are each 6408 above the same-named attr entries, 1248 to
     * 1251.
     */
    public static final int ViewPagerIndicator_vpiCirclePageIndicatorStyle = 7656;
    public static final int ViewPagerIndicator_vpiLinePageIndicatorStyle = 7657;
    public static final int ViewPagerIndicator_vpiTabPageIndicatorStyle = 7658;
    public static final int ViewPagerIndicator_vpiTitlePageIndicatorStyle = 7659;
    /**
     * ViewStubCompat holds three values: android_id 7660, android_inflatedId 7661 and
     * android_layout 7662.
     */
    public static final int ViewStubCompat_android_id = 7660;
    public static final int ViewStubCompat_android_inflatedId = 7661;
    public static final int ViewStubCompat_android_layout = 7662;
    /**
     * The six sidebar entries, 7663 to 7668, match attr sidebar_lazy_respond through
     * sidebar_text_size, 978 to 983, each 6685 higher.
     */
    public static final int WaveSideBar_sidebar_lazy_respond = 7663;
    public static final int WaveSideBar_sidebar_max_offset = 7664;
    public static final int WaveSideBar_sidebar_position = 7665;
    public static final int WaveSideBar_sidebar_text_alignment = 7666;
    public static final int WaveSideBar_sidebar_text_color = 7667;
    public static final int WaveSideBar_sidebar_text_size = 7668;
    /**
     * WheelIndicatorView holds three values, 7669 to 7671.
     */
    public static final int WheelIndicatorView_backgroundColor = 7669;
    public static final int WheelIndicatorView_filledPercent = 7670;
    public static final int WheelIndicatorView_itemsLineWidth = 7671;
    /**
     * Off names sort before On names, so backgroundOff (7672) is below backgroundOn (7673), and
     * drawableSlipperOff (7674) is below drawableSlipperOn (7675).
     */
    public static final int WiperSwitch_backgroundOff = 7672;
    public static final int WiperSwitch_backgroundOn = 7673;
    public static final int WiperSwitch_drawableSlipperOff = 7674;
    public static final int WiperSwitch_drawableSlipperOn = 7675;
    /**
     * Group prefixes that begin with a lower-case letter take the top of the run, from 7676 here
     * to 7735: 60 constants.
     */
    public static final int auto3d_auto_textSize = 7676;
    /**
     * The seven calendar_cell_state values, 7677 to 7683, are consecutive, but their attr twins
     * are not, so no single offset links them: 7677 minus attr.state_current_month (1084) is 6593,
     * while 7678 minus attr.state_highlighted (1086) is 6592.
     */
    public static final int calendar_cell_state_current_month = 7677;
    public static final int calendar_cell_state_highlighted = 7678;
    public static final int calendar_cell_state_range_first = 7679;
    public static final int calendar_cell_state_range_last = 7680;
    public static final int calendar_cell_state_range_middle = 7681;
    public static final int calendar_cell_state_selectable = 7682;
    public static final int calendar_cell_state_today = 7683;
    /**
     * credit_level_view holds eight values, 7684 to 7691, with drawable_1 to drawable_3 at 7684 to
     * 7686. credit_level_view_step is 7691, and attr.step is 1097.
     */
    public static final int credit_level_view_drawable_1 = 7684;
    public static final int credit_level_view_drawable_2 = 7685;
    public static final int credit_level_view_drawable_3 = 7686;
    public static final int credit_level_view_img_height = 7687;
    public static final int credit_level_view_img_margin = 7688;
    public static final int credit_level_view_img_width = 7689;
    public static final int credit_level_view_level = 7690;
    public static final int credit_level_view_step = 7691;
    /**
     * editClearView holds two values, 7692 and 7693. editView holds six, 7694 to 7699, ending at
     * editView_star, while attr.star is 1071.
     */
    public static final int editClearView_hint = 7692;
    public static final int editClearView_password = 7693;
    public static final int editView_LeftStr = 7694;
    public static final int editView_RightStr = 7695;
    public static final int editView_contentStr = 7696;
    public static final int editView_editMaxLength = 7697;
    public static final int editView_inputType = 7698;
    public static final int editView_star = 7699;
    /**
     * image_picker_CheckBox holds ten values, 7700 to 7709.
     */
    public static final int image_picker_CheckBox_checkbox_color = 7700;
    public static final int image_picker_CheckBox_checkbox_size = 7701;
    public static final int image_picker_CheckBox_checked_drawable = 7702;
    public static final int image_picker_CheckBox_disabled_color = 7703;
    public static final int image_picker_CheckBox_image_picker_CheckBox_unchecked_color = 7704;
    public static final int image_picker_CheckBox_invisible_in_unchecked_state = 7705;
    public static final int image_picker_CheckBox_picker_border_color = 7706;
    public static final int image_picker_CheckBox_show_border_in_check_state = 7707;
    /**
     * This unchecked_color (7708) and the longer
     * image_picker_CheckBox_image_picker_CheckBox_unchecked_color (7704) are two distinct
     * constants four apart, and attr.unchecked_color is 1238.
     */
    public static final int image_picker_CheckBox_unchecked_color = 7708;
    public static final int image_picker_CheckBox_unchecked_drawable = 7709;
    /**
     * The six SubsamplingScaleImageView entries take 7710 to 7715. Their tileBackgroundColor
     * (7714) and zoomEnabled (7715) share names with attr entries at 1202 and 1266.
     */
    public static final int image_picker_SubsamplingScaleImageView_assetName = 7710;
    public static final int image_picker_SubsamplingScaleImageView_panEnabled = 7711;
    public static final int image_picker_SubsamplingScaleImageView_quickScaleEnabled = 7712;
    public static final int image_picker_SubsamplingScaleImageView_src = 7713;
    public static final int image_picker_SubsamplingScaleImageView_tileBackgroundColor = 7714;
    public static final int image_picker_SubsamplingScaleImageView_zoomEnabled = 7715;
    /**
     * A one-constant group at 7716.
     */
    public static final int lib_viewpager_AutoScrollViewPager_point_layout = 7716;
    /**
     * pickerview holds six values, 7717 to 7722. The doubled pickerview in each name is part of
     * the name as written.
     */
    public static final int pickerview_pickerview_dividerColor = 7717;
    public static final int pickerview_pickerview_gravity = 7718;
    public static final int pickerview_pickerview_lineSpacingMultiplier = 7719;
    public static final int pickerview_pickerview_textColorCenter = 7720;
    public static final int pickerview_pickerview_textColorOut = 7721;
    public static final int pickerview_pickerview_textSize = 7722;
    /**
     * roundedimageview holds three values, 7723 to 7725: two border colors and a thickness.
     */
    public static final int roundedimageview_border_inside_color = 7723;
    public static final int roundedimageview_border_outside_color = 7724;
    public static final int roundedimageview_border_thickness = 7725;
    /**
     * searchView_search_layout is 7726, while attr.search_layout is 952.
     */
    public static final int searchView_search_layout = 7726;
    /**
     * The last three groups share nine values, 7727 to 7735, and follow the same
     * prefix-then-attribute naming.
     */
    public static final int zxing_camera_preview_zxing_framing_rect_height = 7727;
    public static final int zxing_camera_preview_zxing_framing_rect_width = 7728;
    public static final int zxing_camera_preview_zxing_preview_scaling_strategy = 7729;
    public static final int zxing_camera_preview_zxing_use_texture_view = 7730;
    public static final int zxing_finder_zxing_possible_result_points = 7731;
    public static final int zxing_finder_zxing_result_view = 7732;
    public static final int zxing_finder_zxing_viewfinder_laser = 7733;
    public static final int zxing_finder_zxing_viewfinder_mask = 7734;
    /**
     * 7735 is the highest styleable value. id's later block starts one above it, at 7736.
     */
    public static final int zxing_view_zxing_scanner_layout = 7735;
  }
/**
 * Excerpt from the generated resource-id holder. This file contains the
 * integer constants for the styleable and style resource groups, covering
 * the TextInputLayout through Toolbar entries and the remaining styleables,
 * plus the style entries from AVLoadingIndicatorView to the Base_Theme_MaterialComponents variants.
 */
  public static final class style {
    /**
     * style holds 126 constants, 5458 to 5583, one apart and in the character-code order of their
     * names. AVLoadingIndicatorView (5458) comes before ActionSheetDialogAnimation (5461) because
     * an upper-case V sorts before a lower-case c.
     */
    public static final int AVLoadingIndicatorView = 5458;
    /**
     * The Large and Small variants take 5459 and 5460, directly after the base name.
     */
    public static final int AVLoadingIndicatorView_Large = 5459;
    public static final int AVLoadingIndicatorView_Small = 5460;
    public static final int ActionSheetDialogAnimation = 5461;
    public static final int ActionSheetDialogStyle = 5462;
    /**
     * AlertDialogStyle (5463) precedes AlertDialog_AppCompat (5464) because the letter S sorts
     * before the underscore.
     */
    public static final int AlertDialogStyle = 5463;
    public static final int AlertDialog_AppCompat = 5464;
    public static final int AlertDialog_AppCompat_Light = 5465;
    /**
     * The nine AndroidLib names take 5466 to 5474. AndroidLib_Text_Big_Gray (5471) follows
     * AndroidLib_Text_BigBig_Orange (5470) because B sorts before the underscore, so neighbours by
     * meaning are not always neighbours by value.
     */
    public static final int AndroidLib = 5466;
    public static final int AndroidLib_Text = 5467;
    public static final int AndroidLib_Text_Big = 5468;
    public static final int AndroidLib_Text_BigBig = 5469;
    public static final int AndroidLib_Text_BigBig_Orange = 5470;
    public static final int AndroidLib_Text_Big_Gray = 5471;
    public static final int AndroidLib_Text_Big_Orange = 5472;
    public static final int AndroidLib_Text_Gray = 5473;
    public static final int AndroidLib_Text_Orange = 5474;
    /**
     * Animation_AppCompat_Dialog (5475) and Base_Animation_AppCompat_Dialog (5484) are separate
     * entries nine apart; the shared suffix links no values.
     */
    public static final int Animation_AppCompat_Dialog = 5475;
    public static final int Animation_AppCompat_DropDownUp = 5476;
    public static final int Animation_AppCompat_Tooltip = 5477;
    public static final int Animation_Design_BottomSheetDialog = 5478;
    public static final int Animation_MaterialComponents_BottomSheetDialog = 5479;
    /**
     * AppBaseTheme is 5480 and AppTheme is 5481.
     */
    public static final int AppBaseTheme = 5480;
    public static final int AppTheme = 5481;
    /**
     * Names with the Base_ prefix run from here at 5482 to the end of the class at 5583: 102
     * constants.
     */
    public static final int Base_AlertDialog_AppCompat = 5482;
    public static final int Base_AlertDialog_AppCompat_Light = 5483;
    public static final int Base_Animation_AppCompat_Dialog = 5484;
    public static final int Base_Animation_AppCompat_DropDownUp = 5485;
    public static final int Base_Animation_AppCompat_Tooltip = 5486;
    public static final int Base_CardView = 5487;
    /**
     * Base_DialogWindowTitleBackground_AppCompat (5488) comes before
     * Base_DialogWindowTitle_AppCompat (5489) because B sorts before the underscore.
     */
    public static final int Base_DialogWindowTitleBackground_AppCompat = 5488;
    public static final int Base_DialogWindowTitle_AppCompat = 5489;
    /**
     * Three Base_MaterialAlertDialog title styles take 5490 to 5492.
     */
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 5490;
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 5491;
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 5492;
    /**
     * Base_TextAppearance_AppCompat and its variants take 45 values, 5493 to 5537.
     */
    public static final int Base_TextAppearance_AppCompat = 5493;
    public static final int Base_TextAppearance_AppCompat_Body1 = 5494;
    public static final int Base_TextAppearance_AppCompat_Body2 = 5495;
    public static final int Base_TextAppearance_AppCompat_Button = 5496;
    public static final int Base_TextAppearance_AppCompat_Caption = 5497;
    /**
     * DisplayN equals 5497 plus N for N from 1 to 4, so Display1 is 5498 and Display4 is 5501.
     * Body1 and Body2 sit earlier, at 5494 and 5495.
     */
    public static final int Base_TextAppearance_AppCompat_Display1 = 5498;
    public static final int Base_TextAppearance_AppCompat_Display2 = 5499;
    public static final int Base_TextAppearance_AppCompat_Display3 = 5500;
    public static final int Base_TextAppearance_AppCompat_Display4 = 5501;
    public static final int Base_TextAppearance_AppCompat_Headline = 5502;
    public static final int Base_TextAppearance_AppCompat_Inverse = 5503;
    public static final int Base_TextAppearance_AppCompat_Large = 5504;
    public static final int Base_TextAppearance_AppCompat_Large_Inverse = 5505;
    /**
     * Light_Widget_PopupMenu_Large (5506) and Widget_PopupMenu_Large (5534) are separate entries
     * 28 apart.
     */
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
    /**
     * The four Base_TextAppearance_MaterialComponents entries take 5538 to 5541. Headline6 here
     * (5540) is a style value and unrelated to attr.textAppearanceHeadline6 (1153).
     */
    public static final int Base_TextAppearance_MaterialComponents_Badge = 5538;
    public static final int Base_TextAppearance_MaterialComponents_Button = 5539;
    public static final int Base_TextAppearance_MaterialComponents_Headline6 = 5540;
    public static final int Base_TextAppearance_MaterialComponents_Subtitle2 = 5541;
    /**
     * The three Base_TextAppearance_Widget entries take 5542 to 5544.
     */
    public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 5542;
    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 5543;
    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 5544;
    /**
     * Base_ThemeOverlay holds ten values, 5545 to 5554, and sorts ahead of Base_Theme_ because O
     * comes before the underscore.
     */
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
    /**
     * Base_Theme_AppCompat and its variants take 14 values, 5555 to 5568.
     */
    public static final int Base_Theme_AppCompat = 5555;
    public static final int Base_Theme_AppCompat_CompactMenu = 5556;
    public static final int Base_Theme_AppCompat_Dialog = 5557;
    /**
     * DialogWhenLarge (5558) precedes Dialog_Alert (5559) because W sorts before the underscore.
     */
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
    /**
     * Base_Theme_MaterialComponents and its variants take 15 values, 5569 to 5583. The four Bridge
     * entries sit at 5570, 5575, 5579 and 5581.
     */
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
     * 5583 is the top style value. No constant in R2 uses 5584 to 6546, and styleable begins at
     * 6547.
     */
    public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 5583;
  }
/**
 * Resource identifier constants.
 */
    public static final class id {
        /**
         * The first id block holds 215 constants, 2982 to 3196, one apart and in the
         * character-code order of the names. Its ten names that begin with a capital letter take
         * 2982 to 2991.
         */
        public static final int BOTTOM_END = 2982;
        public static final int BOTTOM_START = 2983;
        public static final int FixedBehind = 2984;
        public static final int FixedFront = 2985;
        public static final int LabelGroups = 2986;
        public static final int MatchLayout = 2987;
        public static final int Scale = 2988;
        public static final int TOP_END = 2989;
        public static final int TOP_START = 2990;
        public static final int Translate = 2991;
        /**
         * The numbered custom actions follow string order, not numeric order: _0 is 2993, _1 is
         * 2994 and _10 is 2995. Adding an index to 2993 therefore goes wrong after 1: for index 2,
         * 2993 + 2 gives 2995, which is _10, not _2.
         */
        public static final int accessibility_action_clickable_span = 2992;
        public static final int accessibility_custom_action_0 = 2993;
        public static final int accessibility_custom_action_1 = 2994;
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
        /**
         * _2 lands at 3005, after _0, _1 and all ten _1x names, and _9 closes the series at 3024.
         */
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
         * action0 (3025) comes before action_bar (3026) because the digit 0 sorts before the
         * underscore.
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
        /**
         * actions (3043) follows action_text (3042) because the s comes after the underscore.
         */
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
        /**
         * appBar (3054), app_bar (7736) and app_bar_layout (7737) are three distinct ids, and the
         * underscore forms are in the later block.
         */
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
        public static final int bt = 3073;
        /**
         * bt1 to bt7 run from 3074 to 3080, so btN equals 3073 plus N only for N from 1 to 7. The
         * underscore names that follow begin at 3081.
         */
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
        public static final int bt_setp = 3088;
        public static final int bt_sum = 3089;
        /**
         * btn is 3090. Nine camel-case names follow, 3091 to 3099, and then twelve underscore
         * names, 3100 to 3111, since capital letters sort before the underscore.
         */
        public static final int btn = 3090;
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
        /**
         * cancel, cancel_action, cancel_button and cancle are four separate ids, 3116 to 3119,
         * with no shared value.
         */
        public static final int cancel = 3116;
        public static final int cancel_action = 3117;
        public static final int cancel_button = 3118;
        public static final int cancle = 3119;
        public static final int captureContainer = 3120;
        public static final int center = 3121;
        public static final int centerCrop = 3122;
        public static final int ch = 3123;
        public static final int check_all = 3124;
        public static final int check_cai = 3125;
        public static final int check_zan = 3126;
        /**
         * check_zan (3126) comes before checkbox (3127) because the underscore sorts before
         * lower-case letters.
         */
        public static final int checkbox = 3127;
        public static final int checked = 3128;
        public static final int chip = 3129;
        public static final int chip_group = 3130;
        public static final int chronometer = 3131;
        public static final int clear_text = 3132;
        public static final int clip_layout = 3133;
        public static final int colayout_head_levelbar = 3134;
        /**
         * collapsing_toolbar (3135), collapsingToolbar (7740) and collapsing_toolbar_layout (7741)
         * are three distinct ids.
         */
        public static final int collapsing_toolbar = 3135;
        public static final int commit = 3136;
        public static final int company = 3137;
        /**
         * con_58 (3139) sorts between con (3138) and confirm (3140) because the underscore comes
         * before f.
         */
        public static final int con = 3138;
        public static final int con_58 = 3139;
        public static final int confirm = 3140;
        public static final int confirm_button = 3141;
        public static final int container = 3142;
        /**
         * content (3143), contentPanel (3144) and content_container (3145) follow the same
         * capital-before-underscore order.
         */
        public static final int content = 3143;
        public static final int contentPanel = 3144;
        public static final int content_container = 3145;
        public static final int coordinator = 3146;
        public static final int custom = 3147;
        public static final int customPanel = 3148;
        public static final int cut = 3149;
        /**
         * dateEnd (3150) precedes dateStart (3151), and date_picker_actions follows at 3152.
         */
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
        /**
         * The three digit entries take 3163 to 3165.
         */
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
         * etMax (3182) and etMin (3183) are separate from et_max (3191) and et_min (3192); the two
         * spellings never share a number.
         */
        public static final int etMax = 3182;
        public static final int etMin = 3183;
        /**
         * etPhone1 (3184) and etPhone2 (3185) are separate from et_phone1 (7743) and et_phone2
         * (7744) in the later block and from et_phone (3195).
         */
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
         * 3196 ends the first block; the next id value is 7736.
         */
        public static final int et_property_address = 3196;
        /**
         * Ids that the @BindView annotations of this module name and the tables above lack; they take
         * numbers above the highest one used here, so no two fields share a value.
         */
        public static final int app_bar = 7736;
        /**
         * From app_bar at 7736 to zaishoufangyuan at 7947, the block holds 212 constants, one
         * apart and again in character-code order, so a name added here in sorted position would
         * shift every value after it.
         */
        public static final int app_bar_layout = 7737;
        public static final int barLayout = 7738;
        public static final int beizhun = 7739;
        /**
         * collapsingToolbar is 7740, collapsing_toolbar_layout is 7741, and collapsing_toolbar in
         * the first block is 3135.
         */
        public static final int collapsingToolbar = 7740;
        public static final int collapsing_toolbar_layout = 7741;
        public static final int demo = 7742;
        /**
         * et_phone1 (7743) and et_phone2 (7744) are consecutive here, while etPhone1 and etPhone2
         * in the first block are 3184 and 3185.
         */
        public static final int et_phone1 = 7743;
        public static final int et_phone2 = 7744;
        public static final int et_sellingPoint = 7745;
        public static final int et_specialRe = 7746;
        public static final int f_content = 7747;
        public static final int fl = 7748;
        public static final int gua_pai_jun_ja = 7749;
        public static final int guapaijunjia = 7750;
        public static final int image = 7751;
        public static final int image_address = 7752;
        /**
         * Names ending in cai and zan spread over both blocks: check_cai 3125 and check_zan 3126,
         * img_cai 7753 and img_zan 7755, layout_cai 7769 and layout_zan 7772, tv_cai 7918 and
         * tv_zan 7939. Each must be picked by its full name.
         */
        public static final int img_cai = 7753;
        public static final int img_tab_3 = 7754;
        public static final int img_zan = 7755;
        public static final int ivBottomGSRIcon = 7756;
        public static final int ivCheckCount = 7757;
        public static final int ivGSRIcon = 7758;
        public static final int ivKey = 7759;
        /**
         * ivRightTop (7760) and ivRightTop2 (7761) are separate from iv_right_top (7765) and
         * iv_right_top2 (7766).
         */
        public static final int ivRightTop = 7760;
        public static final int ivRightTop2 = 7761;
        public static final int ivShare = 7762;
        public static final int iv_arrow = 7763;
        public static final int iv_follow = 7764;
        public static final int iv_right_top = 7765;
        public static final int iv_right_top2 = 7766;
        /**
         * The int field id.layout (7767) and the nested class R2.layout share a name; writing
         * R2.id.layout or R2.layout in full keeps them apart.
         */
        public static final int layout = 7767;
        public static final int layout_already = 7768;
        public static final int layout_cai = 7769;
        public static final int layout_evaluate = 7770;
        public static final int layout_label = 7771;
        public static final int layout_zan = 7772;
        /**
         * li_login_pc (7773) comes before lianXiGuiShuRen (7774) because the underscore sorts
         * before a.
         */
        public static final int li_login_pc = 7773;
        public static final int lianXiGuiShuRen = 7774;
        public static final int lilayout_mfk = 7775;
        public static final int lilayout_selecet = 7776;
        public static final int lilayout_tab_3 = 7777;
        public static final int lilayout_top = 7778;
        public static final int lilayout_used_house = 7779;
        /**
         * lineHeader (7780) and line_header (7781) are adjacent but distinct.
         */
        public static final int lineHeader = 7780;
        public static final int line_header = 7781;
        public static final int ll = 7782;
        /**
         * The names that start with ll run from 7782 to 7831: 28 camel-case names from llAdd at
         * 7783, then 20 underscore names from 7811, then lllayout_player.
         */
        public static final int llAdd = 7783;
        public static final int llAddPhone1 = 7784;
        public static final int llAddPhone2 = 7785;
        /**
         * llBack (7786) and ll_back (7812) differ, as do llBackLeft (7787) and ll_back.
         */
        public static final int llBack = 7786;
        public static final int llBackLeft = 7787;
        public static final int llBaseXuQiu = 7788;
        public static final int llCheckCount = 7789;
        public static final int llClose = 7790;
        public static final int llDaiKan = 7791;
        public static final int llEdit = 7792;
        public static final int llFYId = 7793;
        /**
         * llGSRPhone (7794) and llGSRPhone1 (7795) are two ids, and the suffixed one is one
         * higher.
         */
        public static final int llGSRPhone = 7794;
        public static final int llGSRPhone1 = 7795;
        public static final int llGenJin = 7796;
        public static final int llMore = 7797;
        public static final int llNull = 7798;
        public static final int llRightTop = 7799;
        /**
         * llRightTop (7799) and llRightTop2 (7800) are separate from ll_right_top (7824) and
         * ll_right_top2 (7825).
         */
        public static final int llRightTop2 = 7800;
        public static final int llRule = 7801;
        public static final int llSearch2 = 7802;
        public static final int llShare = 7803;
        public static final int llTab = 7804;
        public static final int llTabNotice = 7805;
        public static final int llTabSystem = 7806;
        /**
         * Each camel and underscore pair here differs: llTitle 7807 against ll_title 7827, llType
         * 7808 against ll_type 7828, and llWeiTuoInfo 7810 against ll_weituoinfo 7829.
         */
        public static final int llTitle = 7807;
        public static final int llType = 7808;
        public static final int llUserInfo = 7809;
        public static final int llWeiTuoInfo = 7810;
        public static final int ll_ad_point = 7811;
        public static final int ll_back = 7812;
        public static final int ll_base_info = 7813;
        public static final int ll_beizhu = 7814;
        public static final int ll_bottom = 7815;
        public static final int ll_brokerage = 7816;
        public static final int ll_content = 7817;
        /**
         * ll_del_phone1 (7818) and ll_del_phone2 (7819) sit apart from llAddPhone1 (7784) and
         * llAddPhone2 (7785).
         */
        public static final int ll_del_phone1 = 7818;
        public static final int ll_del_phone2 = 7819;
        public static final int ll_follow = 7820;
        public static final int ll_follow_genjin = 7821;
        public static final int ll_head = 7822;
        public static final int ll_other = 7823;
        public static final int ll_right_top = 7824;
        public static final int ll_right_top2 = 7825;
        public static final int ll_sys = 7826;
        public static final int ll_title = 7827;
        public static final int ll_type = 7828;
        public static final int ll_weituoinfo = 7829;
        public static final int ll_zuLin = 7830;
        /**
         * lllayout_player (7831) follows ll_zuLin (7830) because the underscore sorts before l.
         */
        public static final int lllayout_player = 7831;
        public static final int msgCountView = 7832;
        public static final int name = 7833;
        public static final int order_express_time = 7834;
        public static final int order_express_type = 7835;
        public static final int order_no = 7836;
        public static final int order_time = 7837;
        public static final int position = 7838;
        /**
         * pullDownTab (7839) and pull_down_tab (7840) are adjacent but distinct.
         */
        public static final int pullDownTab = 7839;
        public static final int pull_down_tab = 7840;
        /**
         * re_layout (7841) precedes refreshLayout (7842) because the underscore sorts before f.
         */
        public static final int re_layout = 7841;
        public static final int refreshLayout = 7842;
        public static final int relayout_add_selecet = 7843;
        public static final int relayout_score_express = 7844;
        public static final int rl = 7845;
        /**
         * rlContent (7846) and rl_content (7851), rlHead (7847) and rl_head (7852), and rlList
         * (7849) and rl_list (7853) are all separate pairs.
         */
        public static final int rlContent = 7846;
        public static final int rlHead = 7847;
        /**
         * rlHead2 is 7848, one above rlHead.
         */
        public static final int rlHead2 = 7848;
        public static final int rlList = 7849;
        public static final int rlSee = 7850;
        public static final int rl_content = 7851;
        public static final int rl_head = 7852;
        public static final int rl_list = 7853;
        public static final int rv = 7854;
        public static final int score = 7855;
        public static final int scrollView = 7856;
        public static final int seekbar_play = 7857;
        public static final int shadow = 7858;
        public static final int shadow_round = 7859;
        /**
         * Each tab numbered 1 to 4 holds an icon and a wrap: tabN_icon equals 7858 plus 2N and
         * tabN_wrap equals 7859 plus 2N. For example, tab3_icon is 7858 + 6 = 7864. tab_add_icon
         * and tab_add_wrap follow at 7868 and 7869.
         */
        public static final int tab1_icon = 7860;
        public static final int tab1_wrap = 7861;
        public static final int tab2_icon = 7862;
        public static final int tab2_wrap = 7863;
        public static final int tab3_icon = 7864;
        public static final int tab3_wrap = 7865;
        public static final int tab4_icon = 7866;
        public static final int tab4_wrap = 7867;
        public static final int tab_add_icon = 7868;
        public static final int tab_add_wrap = 7869;
        /**
         * id.title is 7870, while attr.title is 1205.
         */
        public static final int title = 7870;
        /**
         * The five toolbar names take 7871 to 7875.
         */
        public static final int toolbar = 7871;
        public static final int toolbar_title = 7872;
        public static final int toolbar_title_hint = 7873;
        public static final int toolbar_txt_left = 7874;
        public static final int toolbar_txt_right = 7875;
        /**
         * tv1 to tv4 run from 7876 to 7879, so tvN equals 7875 plus N for N from 1 to 4.
         */
        public static final int tv1 = 7876;
        public static final int tv2 = 7877;
        public static final int tv3 = 7878;
        public static final int tv4 = 7879;
        /**
         * The 36 camel-case tv names take 7880 to 7915, ahead of the underscore tv names.
         */
        public static final int tvAllInfo = 7880;
        public static final int tvArea = 7881;
        public static final int tvBottomGSRName = 7882;
        public static final int tvBottomGSRShopName = 7883;
        public static final int tvCheckCount = 7884;
        public static final int tvCheckDaiKanAll = 7885;
        public static final int tvCheckGenJinAll = 7886;
        public static final int tvContent = 7887;
        public static final int tvDaiKanNum = 7888;
        public static final int tvDate = 7889;
        public static final int tvFYId = 7890;
        public static final int tvGSRName = 7891;
        public static final int tvGSRPhone = 7892;
        public static final int tvGSRShopName = 7893;
        public static final int tvGenJinAll = 7894;
        public static final int tvGenJinYouXiao = 7895;
        /**
         * The six tvHead entries take 7896 to 7901.
         */
        public static final int tvHeadAddress = 7896;
        public static final int tvHeadArea = 7897;
        public static final int tvHeadHouseType = 7898;
        public static final int tvHeadName = 7899;
        public static final int tvHeadPrice = 7900;
        public static final int tvHeadPriceUnit = 7901;
        public static final int tvHuXing = 7902;
        public static final int tvId = 7903;
        public static final int tvKey = 7904;
        public static final int tvLianXiKeHu = 7905;
        public static final int tvName = 7906;
        public static final int tvNotice = 7907;
        public static final int tvNullHint = 7908;
        public static final int tvOwnerInfo = 7909;
        public static final int tvPrice = 7910;
        public static final int tvShare = 7911;
        public static final int tvSystem = 7912;
        public static final int tvTitle = 7913;
        public static final int tvType = 7914;
        public static final int tvZuLin = 7915;
        /**
         * The 24 underscore tv names take 7916 to 7939.
         */
        public static final int tv_add = 7916;
        public static final int tv_all_time = 7917;
        public static final int tv_cai = 7918;
        public static final int tv_company = 7919;
        public static final int tv_count_notice = 7920;
        public static final int tv_count_system = 7921;
        public static final int tv_daikan = 7922;
        public static final int tv_enter = 7923;
        public static final int tv_evaluate = 7924;
        public static final int tv_genjin = 7925;
        public static final int tv_hint = 7926;
        public static final int tv_hispPhone = 7927;
        /**
         * tv_one (7928), tv_three (7935) and tv_two (7938) sit in alphabetical order, so their
         * values do not follow the counting order of the words.
         */
        public static final int tv_one = 7928;
        public static final int tv_other = 7929;
        public static final int tv_play_time = 7930;
        public static final int tv_regPhone = 7931;
        public static final int tv_score_express = 7932;
        public static final int tv_select_type = 7933;
        public static final int tv_sys = 7934;
        public static final int tv_three = 7935;
        public static final int tv_time = 7936;
        public static final int tv_title = 7937;
        public static final int tv_two = 7938;
        public static final int tv_zan = 7939;
        public static final int user_score = 7940;
        /**
         * viewPager (7941) and view_pager (7943) are separate, with view_hint (7942) between them.
         */
        public static final int viewPager = 7941;
        public static final int view_hint = 7942;
        public static final int view_pager = 7943;
        public static final int webview = 7944;
        public static final int xiaoqu_yu_shou = 7945;
        public static final int xiaoquzaishou = 7946;
        /**
         * 7947 is the highest value in R2, so a new constant that needs a fresh number must start
         * above it.
         */
        public static final int zaishoufangyuan = 7947;
    }

    /**
     * layout holds 223 constants, 4724 to 4946, one apart.
     */
    public static final class layout {
        /**
         * The layout_ names fill 4724 to 4820: 97 entries ending with layout_webview.
         */
        public static final int layout_empty_view = 4724;
        public static final int layout_evaluate_popview = 4725;
        public static final int layout_exceptions = 4726;
        public static final int layout_expandable_tv = 4727;
        public static final int layout_fang_list_sort_pop = 4728;
        public static final int layout_fang_yuan = 4729;
        public static final int layout_full_frame = 4730;
        public static final int layout_good_news_for_deal = 4731;
        /**
         * Each list and item pair is adjacent: layout_house_daikan 4732 with its item at 4733, and
         * layout_house_genjin 4736 with its item at 4737.
         */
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
        /**
         * The layout_list_item entries take 4750 to 4763.
         */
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
         * The layout_ph entries take 4768 to 4776.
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
        /**
         * The layout_pull_down entries take 4789 to 4797.
         */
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
        /**
         * The four layout_v_ entries take 4816 to 4819.
         */
        public static final int layout_v_edit = 4816;
        public static final int layout_v_select = 4817;
        public static final int layout_v_select2 = 4818;
        public static final int layout_v_select_mul = 4819;
        public static final int layout_webview = 4820;
        /**
         * The lib_ names take 41 values, 4821 to 4861.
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
         * The six lib_widget_select__ names carry a double underscore as written and take 4855 to
         * 4860.
         */
        public static final int lib_widget_select__listitem_checked = 4855;
        public static final int lib_widget_select__listitem_sub_checked = 4856;
        public static final int lib_widget_select__listview_select_one = 4857;
        public static final int lib_widget_select__listview_select_two = 4858;
        public static final int lib_widget_select__tab_select = 4859;
        public static final int lib_widget_select__window_select = 4860;
        public static final int lib_widget_wheeldialog = 4861;
        /**
         * The mtrl_ layouts take 28 values, 4862 to 4889.
         */
        public static final int mtrl_alert_dialog = 4862;
        public static final int mtrl_alert_dialog_actions = 4863;
        public static final int mtrl_alert_dialog_title = 4864;
        public static final int mtrl_alert_select_dialog_item = 4865;
        public static final int mtrl_alert_select_dialog_multichoice = 4866;
        public static final int mtrl_alert_select_dialog_singlechoice = 4867;
        /**
         * The ten mtrl_calendar layouts take 4868 to 4877.
         */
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
        public static final int my_center_item = 4890;
        /**
         * The 15 notification_ layouts take 4891 to 4905.
         */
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
        /**
         * The four owner_ layouts take 4906 to 4909, each followed by its item.
         */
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
        /**
         * The two pickerview layouts, options and time, are 4916 and 4917.
         */
        public static final int pickerview_options = 4916;
        public static final int pickerview_time = 4917;
        public static final int progress_horizontal = 4918;
        public static final int select_dialog_item_material = 4919;
        public static final int select_dialog_multichoice_material = 4920;
        public static final int select_dialog_singlechoice_material = 4921;
        public static final int srl_classics_footer = 4922;
        public static final int srl_classics_header = 4923;
        public static final int support_simple_spinner_dropdown_item = 4924;
        /**
         * The seven test_ layouts take 4925 to 4931.
         */
        public static final int test_action_chip = 4925;
        public static final int test_design_checkbox = 4926;
        public static final int test_reflow_chipgroup = 4927;
        public static final int test_toolbar = 4928;
        public static final int test_toolbar_custom_background = 4929;
        public static final int test_toolbar_elevation = 4930;
        public static final int test_toolbar_surface = 4931;
        /**
         * The five text_view_ layouts take 4932 to 4936.
         */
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
        /**
         * 4946 is the top layout value; no constant in R2 uses 4947 to 5457, and style begins at
         * 5458.
         */
        public static final int zxing_capture = 4946;
    }

    /**
     * integer holds 25 values, 4403 to 4427, between dimen, which ends at 2501, and layout, which
     * starts at 4724.
     */
    public static final class integer {
        /**
         * The two abc_config entries are 4403 and 4404.
         */
        public static final int abc_config_activityDefaultDur = 4403;
        public static final int abc_config_activityShortDur = 4404;
        public static final int animation_default_duration = 4405;
        public static final int app_bar_elevation_anim_duration = 4406;
        public static final int bottom_sheet_slide_duration = 4407;
        public static final int cancel_button_image_alpha = 4408;
        public static final int config_tooltipAnimTime = 4409;
        public static final int default_circle_indicator_orientation = 4410;
        public static final int default_title_indicator_footer_indicator_style = 4411;
        public static final int default_title_indicator_line_position = 4412;
        public static final int design_snackbar_text_max_lines = 4413;
        public static final int design_tab_indicator_anim_duration_ms = 4414;
        /**
         * hide_password_duration (4415) and show_password_duration (4426) are eleven apart.
         */
        public static final int hide_password_duration = 4415;
        /**
         * The ten mtrl_ integers take 4416 to 4425.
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
        public static final int status_bar_notification_info_maxnum = 4427;
    }

  /**
   * color holds six values, 1284 to 1289. No constant uses 1276 to 1283, just below, or 1290 to
   * 2099, just above.
   */
  public static final class color {

    /**
     * The dark variant (1284) comes before the light one (1285), as in the alphabet.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 1284;

    public static final int abc_background_cache_hint_selector_material_light = 1285;

    public static final int abc_btn_colored_borderless_text_material = 1286;

    public static final int abc_btn_colored_text_material = 1287;

    public static final int abc_color_highlight_material = 1288;

    public static final int abc_hint_foreground_material_dark = 1289;
  }

  /**
   * dimen holds 402 constants, 2100 to 2501, one apart.
   */
  public static final class dimen {

    /**
     * The interval_of names follow string order, so the pixel count in a name does not rise with
     * the value: interval_of_19px is 2100, interval_of_1px 2101 and interval_of_200px 2102.
     */
    public static final int interval_of_19px = 2100;

    public static final int interval_of_1px = 2101;

    public static final int interval_of_200px = 2102;

    public static final int interval_of_204px = 2103;

    public static final int interval_of_206px = 2104;

    public static final int interval_of_208px = 2105;

    /**
     * interval_of_20px is 2106 while interval_of_2px is 2140, so the two cannot be told apart by
     * their digits alone.
     */
    public static final int interval_of_20px = 2106;

    public static final int interval_of_210px = 2107;

    public static final int interval_of_212px = 2108;

    public static final int interval_of_214px = 2109;

    public static final int interval_of_215px = 2110;

    public static final int interval_of_216px = 2111;

    public static final int interval_of_21px = 2112;

    public static final int interval_of_220px = 2113;

    public static final int interval_of_226px = 2114;

    public static final int interval_of_229px = 2115;

    public static final int interval_of_22px = 2116;

    public static final int interval_of_230px = 2117;

    public static final int interval_of_234px = 2118;

    public static final int interval_of_23px = 2119;

    public static final int interval_of_240px = 2120;

    public static final int interval_of_244px = 2121;

    public static final int interval_of_246px = 2122;

    public static final int interval_of_24px = 2123;

    public static final int interval_of_250px = 2124;

    public static final int interval_of_258px = 2125;

    public static final int interval_of_25px = 2126;

    public static final int interval_of_260px = 2127;

    public static final int interval_of_265px = 2128;

    public static final int interval_of_26px = 2129;

    public static final int interval_of_270px = 2130;

    public static final int interval_of_275px = 2131;

    public static final int interval_of_278px = 2132;

    public static final int interval_of_27px = 2133;

    public static final int interval_of_280px = 2134;

    public static final int interval_of_284px = 2135;

    public static final int interval_of_288px = 2136;

    public static final int interval_of_28px = 2137;

    public static final int interval_of_292px = 2138;

    public static final int interval_of_29px = 2139;

    /**
     * interval_of_2px lands at 2140, after every name that begins with 2 followed by another
     * digit.
     */
    public static final int interval_of_2px = 2140;

    public static final int interval_of_300px = 2141;

    public static final int interval_of_308px = 2142;

    public static final int interval_of_30px = 2143;

    public static final int interval_of_310px = 2144;

    public static final int interval_of_320px = 2145;

    public static final int interval_of_326px = 2146;

    public static final int interval_of_32px = 2147;

    public static final int interval_of_330px = 2148;

    public static final int interval_of_332px = 2149;

    public static final int interval_of_338px = 2150;

    public static final int interval_of_33px = 2151;

    public static final int interval_of_340px = 2152;

    public static final int interval_of_34px = 2153;

    public static final int interval_of_350px = 2154;

    public static final int interval_of_355px = 2155;

    public static final int interval_of_35px = 2156;

    public static final int interval_of_360px = 2157;

    public static final int interval_of_36px = 2158;

    public static final int interval_of_370px = 2159;

    public static final int interval_of_371px = 2160;

    public static final int interval_of_373px = 2161;

    public static final int interval_of_376px = 2162;

    public static final int interval_of_37px = 2163;

    public static final int interval_of_380px = 2164;

    public static final int interval_of_384px = 2165;

    public static final int interval_of_38px = 2166;

    public static final int interval_of_39px = 2167;

    public static final int interval_of_3px = 2168;

    public static final int interval_of_400px = 2169;

    public static final int interval_of_40px = 2170;

    public static final int interval_of_410px = 2171;

    public static final int interval_of_416px = 2172;

    public static final int interval_of_41px = 2173;

    public static final int interval_of_420px = 2174;

    public static final int interval_of_421px = 2175;

    public static final int interval_of_42px = 2176;

    public static final int interval_of_430px = 2177;

    public static final int interval_of_43px = 2178;

    public static final int interval_of_440px = 2179;

    public static final int interval_of_44px = 2180;

    public static final int interval_of_450px = 2181;

    public static final int interval_of_45px = 2182;

    public static final int interval_of_460px = 2183;

    public static final int interval_of_46px = 2184;

    public static final int interval_of_476px = 2185;

    public static final int interval_of_480px = 2186;

    public static final int interval_of_48px = 2187;

    public static final int interval_of_492px = 2188;

    public static final int interval_of_49px = 2189;

    /**
     * interval_of_4px is 2190, after interval_of_49px at 2189.
     */
    public static final int interval_of_4px = 2190;

    public static final int interval_of_500px = 2191;

    public static final int interval_of_50px = 2192;

    public static final int interval_of_510px = 2193;

    public static final int interval_of_51px = 2194;

    public static final int interval_of_523px = 2195;

    public static final int interval_of_526px = 2196;

    public static final int interval_of_52px = 2197;

    public static final int interval_of_530px = 2198;

    public static final int interval_of_532px = 2199;

    public static final int interval_of_536px = 2200;

    public static final int interval_of_538px = 2201;

    public static final int interval_of_540px = 2202;

    public static final int interval_of_544px = 2203;

    public static final int interval_of_54px = 2204;

    public static final int interval_of_550px = 2205;

    public static final int interval_of_55px = 2206;

    public static final int interval_of_560px = 2207;

    public static final int interval_of_566px = 2208;

    public static final int interval_of_56px = 2209;

    public static final int interval_of_580px = 2210;

    public static final int interval_of_58px = 2211;

    public static final int interval_of_590px = 2212;

    public static final int interval_of_59px = 2213;

    public static final int interval_of_5px = 2214;

    public static final int interval_of_600px = 2215;

    public static final int interval_of_60px = 2216;

    public static final int interval_of_613px = 2217;

    public static final int interval_of_620px = 2218;

    public static final int interval_of_624px = 2219;

    public static final int interval_of_62px = 2220;

    public static final int interval_of_640px = 2221;

    public static final int interval_of_64px = 2222;

    public static final int interval_of_67px = 2223;

    public static final int interval_of_680px = 2224;

    public static final int interval_of_68px = 2225;

    public static final int interval_of_690px = 2226;

    public static final int interval_of_694px = 2227;

    public static final int interval_of_69px = 2228;

    public static final int interval_of_6px = 2229;

    public static final int interval_of_700px = 2230;

    public static final int interval_of_70px = 2231;

    public static final int interval_of_71px = 2232;

    public static final int interval_of_725px = 2233;

    public static final int interval_of_72px = 2234;

    public static final int interval_of_744px = 2235;

    public static final int interval_of_74px = 2236;

    public static final int interval_of_750px = 2237;

    public static final int interval_of_758px = 2238;

    public static final int interval_of_75px = 2239;

    public static final int interval_of_760px = 2240;

    public static final int interval_of_76px = 2241;

    public static final int interval_of_78px = 2242;

    public static final int interval_of_7px = 2243;

    public static final int interval_of_800px = 2244;

    public static final int interval_of_80px = 2245;

    public static final int interval_of_815px = 2246;

    public static final int interval_of_81px = 2247;

    public static final int interval_of_820px = 2248;

    public static final int interval_of_82px = 2249;

    public static final int interval_of_83px = 2250;

    public static final int interval_of_84px = 2251;

    public static final int interval_of_862px = 2252;

    public static final int interval_of_86px = 2253;

    public static final int interval_of_870px = 2254;

    public static final int interval_of_87px = 2255;

    public static final int interval_of_88px = 2256;

    public static final int interval_of_897px = 2257;

    public static final int interval_of_8px = 2258;

    public static final int interval_of_900px = 2259;

    public static final int interval_of_90px = 2260;

    public static final int interval_of_91px = 2261;

    public static final int interval_of_92px = 2262;

    public static final int interval_of_958px = 2263;

    public static final int interval_of_95px = 2264;

    public static final int interval_of_960px = 2265;

    public static final int interval_of_96px = 2266;

    public static final int interval_of_98px = 2267;

    /**
     * interval_of_9px at 2268 is the last name that has a digit after interval_of_.
     */
    public static final int interval_of_9px = 2268;

    /**
     * interval_of_minus_6px (2269) follows all the digit names because m sorts after the digits.
     */
    public static final int interval_of_minus_6px = 2269;

    /**
     * interval_of_multi_content_height (2270) is a different entry from textsize_of_multi_content
     * (2492).
     */
    public static final int interval_of_multi_content_height = 2270;

    /**
     * The four item_ dimens take 2271 to 2274.
     */
    public static final int item_flag_left_gap = 2271;

    public static final int item_touch_helper_max_drag_scroll_per_frame = 2272;

    public static final int item_touch_helper_swipe_escape_max_velocity = 2273;

    public static final int item_touch_helper_swipe_escape_velocity = 2274;

    public static final int line_height = 2275;

    public static final int list_top_gap = 2276;

    /**
     * The five material_ dimens take 2277 to 2281.
     */
    public static final int material_emphasis_disabled = 2277;

    public static final int material_emphasis_high_type = 2278;

    public static final int material_emphasis_medium = 2279;

    public static final int material_text_view_test_line_height = 2280;

    public static final int material_text_view_test_line_height_override = 2281;

    /**
     * The mtrl_ dimens take 145 values, 2282 to 2426.
     */
    public static final int mtrl_alert_dialog_background_inset_bottom = 2282;

    public static final int mtrl_alert_dialog_background_inset_end = 2283;

    public static final int mtrl_alert_dialog_background_inset_start = 2284;

    public static final int mtrl_alert_dialog_background_inset_top = 2285;

    public static final int mtrl_alert_dialog_picker_background_inset = 2286;

    /**
     * The six mtrl_badge dimens take 2287 to 2292.
     */
    public static final int mtrl_badge_horizontal_edge_offset = 2287;

    public static final int mtrl_badge_long_text_horizontal_padding = 2288;

    public static final int mtrl_badge_radius = 2289;

    public static final int mtrl_badge_text_horizontal_edge_offset = 2290;

    public static final int mtrl_badge_text_size = 2291;

    public static final int mtrl_badge_with_text_radius = 2292;

    /**
     * The six mtrl_bottomappbar dimens take 2293 to 2298.
     */
    public static final int mtrl_bottomappbar_fabOffsetEndMode = 2293;

    public static final int mtrl_bottomappbar_fab_bottom_margin = 2294;

    public static final int mtrl_bottomappbar_fab_cradle_margin = 2295;

    public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 2296;

    public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 2297;

    public static final int mtrl_bottomappbar_height = 2298;

    /**
     * The 22 mtrl_btn dimens take 2299 to 2320.
     */
    public static final int mtrl_btn_corner_radius = 2299;

    public static final int mtrl_btn_dialog_btn_min_width = 2300;

    public static final int mtrl_btn_disabled_elevation = 2301;

    public static final int mtrl_btn_disabled_z = 2302;

    public static final int mtrl_btn_elevation = 2303;

    public static final int mtrl_btn_focused_z = 2304;

    public static final int mtrl_btn_hovered_z = 2305;

    public static final int mtrl_btn_icon_btn_padding_left = 2306;

    public static final int mtrl_btn_icon_padding = 2307;

    public static final int mtrl_btn_inset = 2308;

    public static final int mtrl_btn_letter_spacing = 2309;

    public static final int mtrl_btn_padding_bottom = 2310;

    public static final int mtrl_btn_padding_left = 2311;

    public static final int mtrl_btn_padding_right = 2312;

    public static final int mtrl_btn_padding_top = 2313;

    public static final int mtrl_btn_pressed_z = 2314;

    public static final int mtrl_btn_stroke_size = 2315;

    public static final int mtrl_btn_text_btn_icon_padding = 2316;

    public static final int mtrl_btn_text_btn_padding_left = 2317;

    public static final int mtrl_btn_text_btn_padding_right = 2318;

    public static final int mtrl_btn_text_size = 2319;

    public static final int mtrl_btn_z = 2320;

    /**
     * The 41 mtrl_calendar dimens take 2321 to 2361.
     */
    public static final int mtrl_calendar_action_height = 2321;

    public static final int mtrl_calendar_action_padding = 2322;

    public static final int mtrl_calendar_bottom_padding = 2323;

    public static final int mtrl_calendar_content_padding = 2324;

    public static final int mtrl_calendar_day_corner = 2325;

    public static final int mtrl_calendar_day_height = 2326;

    public static final int mtrl_calendar_day_horizontal_padding = 2327;

    public static final int mtrl_calendar_day_today_stroke = 2328;

    public static final int mtrl_calendar_day_vertical_padding = 2329;

    public static final int mtrl_calendar_day_width = 2330;

    public static final int mtrl_calendar_days_of_week_height = 2331;

    public static final int mtrl_calendar_dialog_background_inset = 2332;

    public static final int mtrl_calendar_header_content_padding = 2333;

    public static final int mtrl_calendar_header_content_padding_fullscreen = 2334;

    public static final int mtrl_calendar_header_divider_thickness = 2335;

    public static final int mtrl_calendar_header_height = 2336;

    public static final int mtrl_calendar_header_height_fullscreen = 2337;

    public static final int mtrl_calendar_header_selection_line_height = 2338;

    public static final int mtrl_calendar_header_text_padding = 2339;

    public static final int mtrl_calendar_header_toggle_margin_bottom = 2340;

    public static final int mtrl_calendar_header_toggle_margin_top = 2341;

    public static final int mtrl_calendar_landscape_header_width = 2342;

    public static final int mtrl_calendar_maximum_default_fullscreen_minor_axis = 2343;

    public static final int mtrl_calendar_month_horizontal_padding = 2344;

    public static final int mtrl_calendar_month_vertical_padding = 2345;

    public static final int mtrl_calendar_navigation_bottom_padding = 2346;

    public static final int mtrl_calendar_navigation_height = 2347;

    public static final int mtrl_calendar_navigation_top_padding = 2348;

    public static final int mtrl_calendar_pre_l_text_clip_padding = 2349;

    public static final int mtrl_calendar_selection_baseline_to_top_fullscreen = 2350;

    public static final int mtrl_calendar_selection_text_baseline_to_bottom = 2351;

    public static final int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen = 2352;

    public static final int mtrl_calendar_selection_text_baseline_to_top = 2353;

    public static final int mtrl_calendar_text_input_padding_top = 2354;

    public static final int mtrl_calendar_title_baseline_to_top = 2355;

    public static final int mtrl_calendar_title_baseline_to_top_fullscreen = 2356;

    public static final int mtrl_calendar_year_corner = 2357;

    public static final int mtrl_calendar_year_height = 2358;

    public static final int mtrl_calendar_year_horizontal_padding = 2359;

    public static final int mtrl_calendar_year_vertical_padding = 2360;

    public static final int mtrl_calendar_year_width = 2361;

    /**
     * The six mtrl_card dimens take 2362 to 2367.
     */
    public static final int mtrl_card_checked_icon_margin = 2362;

    public static final int mtrl_card_checked_icon_size = 2363;

    public static final int mtrl_card_corner_radius = 2364;

    public static final int mtrl_card_dragged_z = 2365;

    public static final int mtrl_card_elevation = 2366;

    public static final int mtrl_card_spacing = 2367;

    public static final int mtrl_chip_pressed_translation_z = 2368;

    public static final int mtrl_chip_text_size = 2369;

    public static final int mtrl_exposed_dropdown_menu_popup_elevation = 2370;

    public static final int mtrl_exposed_dropdown_menu_popup_vertical_offset = 2371;

    public static final int mtrl_exposed_dropdown_menu_popup_vertical_padding = 2372;

    /**
     * The 17 mtrl_extended_fab dimens take 2373 to 2389.
     */
    public static final int mtrl_extended_fab_bottom_padding = 2373;

    public static final int mtrl_extended_fab_corner_radius = 2374;

    public static final int mtrl_extended_fab_disabled_elevation = 2375;

    public static final int mtrl_extended_fab_disabled_translation_z = 2376;

    public static final int mtrl_extended_fab_elevation = 2377;

    public static final int mtrl_extended_fab_end_padding = 2378;

    public static final int mtrl_extended_fab_end_padding_icon = 2379;

    public static final int mtrl_extended_fab_icon_size = 2380;

    public static final int mtrl_extended_fab_icon_text_spacing = 2381;

    public static final int mtrl_extended_fab_min_height = 2382;

    public static final int mtrl_extended_fab_min_width = 2383;

    public static final int mtrl_extended_fab_start_padding = 2384;

    public static final int mtrl_extended_fab_start_padding_icon = 2385;

    public static final int mtrl_extended_fab_top_padding = 2386;

    public static final int mtrl_extended_fab_translation_z_base = 2387;

    public static final int mtrl_extended_fab_translation_z_hovered_focused = 2388;

    public static final int mtrl_extended_fab_translation_z_pressed = 2389;

    public static final int mtrl_fab_elevation = 2390;

    public static final int mtrl_fab_min_touch_target = 2391;

    public static final int mtrl_fab_translation_z_hovered_focused = 2392;

    public static final int mtrl_fab_translation_z_pressed = 2393;

    /**
     * The four high_ripple values (2394 to 2397) and the four low_ripple values (2399 to 2402) are
     * split by mtrl_large_touch_target at 2398.
     */
    public static final int mtrl_high_ripple_default_alpha = 2394;

    public static final int mtrl_high_ripple_focused_alpha = 2395;

    public static final int mtrl_high_ripple_hovered_alpha = 2396;

    public static final int mtrl_high_ripple_pressed_alpha = 2397;

    public static final int mtrl_large_touch_target = 2398;

    public static final int mtrl_low_ripple_default_alpha = 2399;

    public static final int mtrl_low_ripple_focused_alpha = 2400;

    public static final int mtrl_low_ripple_hovered_alpha = 2401;

    public static final int mtrl_low_ripple_pressed_alpha = 2402;

    /**
     * Three touch-target dimens exist: mtrl_fab_min_touch_target (2391), mtrl_large_touch_target
     * (2398) and this one (2403).
     */
    public static final int mtrl_min_touch_target_size = 2403;

    public static final int mtrl_navigation_elevation = 2404;

    public static final int mtrl_navigation_item_horizontal_padding = 2405;

    public static final int mtrl_navigation_item_icon_padding = 2406;

    public static final int mtrl_navigation_item_icon_size = 2407;

    public static final int mtrl_navigation_item_shape_horizontal_margin = 2408;

    public static final int mtrl_navigation_item_shape_vertical_margin = 2409;

    public static final int mtrl_shape_corner_size_large_component = 2410;

    public static final int mtrl_shape_corner_size_medium_component = 2411;

    public static final int mtrl_shape_corner_size_small_component = 2412;

    public static final int mtrl_snackbar_action_text_color_alpha = 2413;

    public static final int mtrl_snackbar_background_corner_radius = 2414;

    public static final int mtrl_snackbar_background_overlay_color_alpha = 2415;

    public static final int mtrl_snackbar_margin = 2416;

    public static final int mtrl_switch_thumb_elevation = 2417;

    public static final int mtrl_textinput_box_corner_radius_medium = 2418;

    public static final int mtrl_textinput_box_corner_radius_small = 2419;

    public static final int mtrl_textinput_box_label_cutout_padding = 2420;

    public static final int mtrl_textinput_box_stroke_width_default = 2421;

    public static final int mtrl_textinput_box_stroke_width_focused = 2422;

    public static final int mtrl_textinput_end_icon_margin_start = 2423;

    public static final int mtrl_textinput_outline_box_expanded_padding = 2424;

    public static final int mtrl_textinput_start_icon_margin_end = 2425;

    public static final int mtrl_toolbar_default_height = 2426;

    /**
     * The 15 notification_ dimens take 2427 to 2441.
     */
    public static final int notification_action_icon_size = 2427;

    public static final int notification_action_text_size = 2428;

    public static final int notification_big_circle_margin = 2429;

    public static final int notification_content_margin_start = 2430;

    public static final int notification_large_icon_height = 2431;

    public static final int notification_large_icon_width = 2432;

    public static final int notification_main_column_padding_top = 2433;

    public static final int notification_media_narrow_margin = 2434;

    public static final int notification_right_icon_size = 2435;

    public static final int notification_right_side_padding_top = 2436;

    public static final int notification_small_icon_background_padding = 2437;

    public static final int notification_small_icon_size_as_large = 2438;

    public static final int notification_subtext_size = 2439;

    public static final int notification_top_pad = 2440;

    public static final int notification_top_pad_large_text = 2441;

    /**
     * The five pickerview dimens take 2442 to 2446.
     */
    public static final int pickerview_textsize = 2442;

    public static final int pickerview_topbar_btn_textsize = 2443;

    public static final int pickerview_topbar_height = 2444;

    public static final int pickerview_topbar_padding = 2445;

    public static final int pickerview_topbar_title_textsize = 2446;

    public static final int set_spacing = 2447;

    public static final int size_default_height = 2448;

    public static final int subtitle_corner_radius = 2449;

    public static final int subtitle_outline_width = 2450;

    public static final int subtitle_shadow_offset = 2451;

    public static final int subtitle_shadow_radius = 2452;

    public static final int table_text_size = 2453;

    public static final int test_mtrl_calendar_day_cornerSize = 2454;

    /**
     * The textsize_of pixel names take 37 values, 2455 to 2491, in string order, so
     * textsize_of_100px is 2455 and textsize_of_10px is 2457.
     */
    public static final int textsize_of_100px = 2455;

    public static final int textsize_of_104px = 2456;

    public static final int textsize_of_10px = 2457;

    public static final int textsize_of_120px = 2458;

    public static final int textsize_of_12px = 2459;

    public static final int textsize_of_130px = 2460;

    public static final int textsize_of_14px = 2461;

    public static final int textsize_of_180px = 2462;

    public static final int textsize_of_18px = 2463;

    /**
     * textsize_of_1px is 2464, while interval_of_1px is 2101.
     */
    public static final int textsize_of_1px = 2464;

    public static final int textsize_of_20px = 2465;

    public static final int textsize_of_22px = 2466;

    public static final int textsize_of_23px = 2467;

    public static final int textsize_of_24px = 2468;

    public static final int textsize_of_26px = 2469;

    public static final int textsize_of_28px = 2470;

    public static final int textsize_of_2px = 2471;

    public static final int textsize_of_30px = 2472;

    public static final int textsize_of_32px = 2473;

    public static final int textsize_of_33px = 2474;

    public static final int textsize_of_34px = 2475;

    public static final int textsize_of_36px = 2476;

    public static final int textsize_of_38px = 2477;

    public static final int textsize_of_40px = 2478;

    public static final int textsize_of_42px = 2479;

    public static final int textsize_of_44px = 2480;

    public static final int textsize_of_46px = 2481;

    public static final int textsize_of_48px = 2482;

    public static final int textsize_of_50px = 2483;

    public static final int textsize_of_60px = 2484;

    public static final int textsize_of_62px = 2485;

    public static final int textsize_of_68px = 2486;

    public static final int textsize_of_6px = 2487;

    public static final int textsize_of_70px = 2488;

    public static final int textsize_of_72px = 2489;

    public static final int textsize_of_80px = 2490;

    public static final int textsize_of_84px = 2491;

    /**
     * textsize_of_multi_content (2492) and textsize_of_multi_title (2493) follow all of the pixel
     * names.
     */
    public static final int textsize_of_multi_content = 2492;

    public static final int textsize_of_multi_title = 2493;

    /**
     * The eight tooltip dimens take 2494 to 2501.
     */
    public static final int tooltip_corner_radius = 2494;

    public static final int tooltip_horizontal_padding = 2495;

    public static final int tooltip_margin = 2496;

    public static final int tooltip_precise_anchor_extra_offset = 2497;

    public static final int tooltip_precise_anchor_threshold = 2498;

    public static final int tooltip_vertical_padding = 2499;

    public static final int tooltip_y_offset_non_touch = 2500;

    /**
     * 2501 is the top dimen value. No constant uses 2502 to 2981, and id begins at 2982.
     */
    public static final int tooltip_y_offset_touch = 2501;

  }
  /**
   * anim holds 54 constants, 1 to 54, the lowest in R2; 0 belongs to no constant here.
   */
  public static final class anim {
    /**
     * The twelve abc_ animations take 1 to 12.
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
    /**
     * The actionsheet_dialog pair takes 13 and 14.
     */
    public static final int actionsheet_dialog_in = 13;
    public static final int actionsheet_dialog_out = 14;
    public static final int base_exit_fade_in = 15;
    public static final int base_exit_fade_out = 16;
    /**
     * base_pophidden_anim (17) precedes base_popshow_anim (18), and base_popshow_anim2 is 19.
     */
    public static final int base_pophidden_anim = 17;
    public static final int base_popshow_anim = 18;
    public static final int base_popshow_anim2 = 19;
    /**
     * The twelve btn_ animations for checkbox and radio states take 20 to 31.
     */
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
    /**
     * enter_anim and exit_anim are 36 and 37, separate from pop_enter_anim and pop_exit_anim at 51
     * and 52.
     */
    public static final int enter_anim = 36;
    public static final int exit_anim = 37;
    /**
     * fade_in (38) and fade_out (39) are separate from abc_fade_in (1) and abc_fade_out (2).
     */
    public static final int fade_in = 38;
    public static final int fade_out = 39;
    /**
     * lib_pophidden_anim (40) precedes lib_popshow_anim (41).
     */
    public static final int lib_pophidden_anim = 40;
    public static final int lib_popshow_anim = 41;
    public static final int modal_in = 42;
    public static final int modal_out = 43;
    public static final int mtrl_bottom_sheet_slide_in = 44;
    public static final int mtrl_bottom_sheet_slide_out = 45;
    public static final int mtrl_card_lowers_interpolator = 46;
    /**
     * The four pickerview animations take 47 to 50.
     */
    public static final int pickerview_dialog_scale_in = 47;
    public static final int pickerview_dialog_scale_out = 48;
    public static final int pickerview_slide_in_bottom = 49;
    public static final int pickerview_slide_out_bottom = 50;
    public static final int pop_enter_anim = 51;
    public static final int pop_exit_anim = 52;
    /**
     * scale_in and scale_out take 53 and 54. 54 is the top anim value, and array starts at 55.
     */
    public static final int scale_in = 53;
    public static final int scale_out = 54;
  }
  /**
   * array holds 44 constants. Every value from 55 to 98 appears exactly once, but the listing does
   * not follow numeric order, so the next free number must be found by value, not by position.
   */
  public static final class array {
     /**
      * These first 13 entries take 55 to 67 in listed order.
      */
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
      * Here the listing breaks numeric order: house_label_level3 (79) comes before
      * house_label_level1 (77) and level2 (78), and the hx and cell entries take 74, 75, 76, 81
      * and 82 out of sequence.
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
     * The change_ entries take 68 to 71, followed by google_colors at 72 and hasOrNo at 73.
     */
    public static final int change_fang_men=68;
    public static final int change_fang_second=69;
    public static final int change_ke=70;
    public static final int change_ke_maimai=71;
    public static final int google_colors=72;
    public static final int hasOrNo=73;
    /**
     * house_label_level_public (80) fills the slot between house_label_level3 (79) and ke_rent_hx
     * (81).
     */
    public static final int house_label_level_public=80;
   
    /**
     * label_level0 takes 83.
     */
    public static final int label_level0=83;
    
    /**
     * The 13 entries from out_sign to yesOrNo take 86 to 98.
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
     * The new_lp pair, 84 and 85, fills the slot between label_level0 (83) and out_sign (86). No
     * constant in R2 uses 99 to 899.
     */
    public static final int new_lp_label_bg_colors=84;
    public static final int new_lp_label_text_colors=85;
  }
  /**
   * attr holds 376 constants, 900 to 1275, one apart.
   */
  public static final class attr {
    /**
     * The two ratingBar styles are 900 and 901.
     */
    public static final int ratingBarStyleIndicator = 900;
    public static final int ratingBarStyleSmall = 901;
    /**
     * The nine rc entries take 902 to 910.
     */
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
    /**
     * attr.required is 912, while CommentView_required is 6686.
     */
    public static final int required = 912;
    public static final int reverseLayout = 913;
    public static final int rightIconColor = 914;
    public static final int rightIconSize = 915;
    public static final int rightImgGap = 916;
    public static final int rightImgId = 917;
    public static final int rightImgSize = 918;
    public static final int rightTextColor = 919;
    public static final int rightTextSize = 920;
    /**
     * attr.rippleColor is 921, while Chip_rippleColor is 6581.
     */
    public static final int rippleColor = 921;
    /**
     * The five riv_ entries take 922 to 926.
     */
    public static final int riv_border_color = 922;
    public static final int riv_border_width = 923;
    public static final int riv_corner_radius = 924;
    public static final int riv_mutate_background = 925;
    public static final int riv_oval = 926;
    /**
     * The nine rtv entries take 927 to 935.
     */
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
    /**
     * The three scrim entries take 946 to 948; scrimBackground at 947 has no
     * CollapsingToolbarLayout twin.
     */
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
    /**
     * The five shapeAppearance entries take 962 to 966.
     */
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
    /**
     * The six sidebar entries, 978 to 983, pair with WaveSideBar entries 6685 higher.
     */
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
    /**
     * The srl entries take 58 values, 1012 to 1069. srlAccentColor here is 1012, while the footer
     * and header versions are 6623 and 6641.
     */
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
    /**
     * The 19 srlEnable entries take 1023 to 1041.
     */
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
    /**
     * attr.srlFinishDuration is 1042, against 6631 in the footer and 6650 in the header.
     */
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
    /**
     * The 13 state_ entries take 1081 to 1093.
     */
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
    /**
     * The three statusBar entries take 1094 to 1096.
     */
    public static final int statusBarBackground = 1094;
    public static final int statusBarForeground = 1095;
    public static final int statusBarScrim = 1096;
    public static final int step = 1097;
    /**
     * The four stroke entries take 1098 to 1101: Color, DashGap, DashWidth and Width.
     */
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
    /**
     * The 27 tab entries take 1113 to 1139.
     */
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
    /**
     * The 22 textAppearance entries take 1144 to 1165. HeadlineN equals 1147 plus N for N from 1
     * to 6.
     */
    public static final int textAppearanceBody1 = 1144;
    public static final int textAppearanceBody2 = 1145;
    public static final int textAppearanceButton = 1146;
    public static final int textAppearanceCaption = 1147;
    public static final int textAppearanceHeadline1 = 1148;
    public static final int textAppearanceHeadline2 = 1149;
    public static final int textAppearanceHeadline3 = 1150;
    public static final int textAppearanceHeadline4 = 1151;
    public static final int textAppearanceHeadline5 = 1152;
    /**
     * attr.textAppearanceHeadline6 (1153) is unrelated to the style
     * Base_TextAppearance_MaterialComponents_Headline6 (5540).
     */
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
    /**
     * The 13 text_ entries here, 1179 to 1191, pair with CommentView entries 5514 higher.
     */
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
    /**
     * attr.theme is 1193, while View_theme is 7651 and View_android_theme is 7648.
     */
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
    /**
     * The title entries take twelve values, 1205 to 1216, and the six margin names are 6432 below
     * their Toolbar twins.
     */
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
    /**
     * attr.topPadding is 1223, while TitlePageIndicator_topPadding is 7616.
     */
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
    /**
     * The four unable entries take 1234 to 1237.
     */
    public static final int unableBackgroundColor = 1234;
    public static final int unableStrokeColor = 1235;
    public static final int unableStrokeWidth = 1236;
    public static final int unableTextColor = 1237;
    public static final int unchecked_color = 1238;
    public static final int unchecked_drawable = 1239;
    public static final int unselectedColor = 1240;
    public static final int useCompatPadding = 1241;
    
    /**
     * The blank line before this entry marks no break: useCompatPadding is 1241 and this is 1242.
     */
    public static final int useMaterialThemeColors = 1242;
    public static final int verticalGap = 1243;
    public static final int verticalSpacing = 1244;
    public static final int viewInflaterClass = 1245;
    public static final int viewradius = 1246;
    public static final int voiceIcon = 1247;
    /**
     * The four vpi styles take 1248 to 1251.
     */
    public static final int vpiCirclePageIndicatorStyle = 1248;
    public static final int vpiLinePageIndicatorStyle = 1249;
    public static final int vpiTabPageIndicatorStyle = 1250;
    public static final int vpiTitlePageIndicatorStyle = 1251;
    /**
     * The ten window entries take 1252 to 1261.
     */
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
    /**
     * The three year styles take 1263 to 1265.
     */
    public static final int yearSelectedStyle = 1263;
    public static final int yearStyle = 1264;
    public static final int yearTodayStyle = 1265;
    
    /**
     * As with the earlier blank line, the count runs on: yearTodayStyle is 1265 and this is 1266.
     */
    public static final int zoomEnabled = 1266;
    /**
     * The last nine entries take 1267 to 1275 and match styleable names 6460 higher, for example
     * 7727 minus 1267.
     */
    public static final int zxing_framing_rect_height = 1267;
    public static final int zxing_framing_rect_width = 1268;
    public static final int zxing_possible_result_points = 1269;
    public static final int zxing_preview_scaling_strategy = 1270;
    public static final int zxing_result_view = 1271;
    public static final int zxing_scanner_layout = 1272;
    public static final int zxing_use_texture_view = 1273;
    public static final int zxing_viewfinder_laser = 1274;
    /**
     * 1275 is the top attr value; the next value used in R2 is color's 1284.
     */
    public static final int zxing_viewfinder_mask = 1275;
  }
}

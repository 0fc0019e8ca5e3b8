package com.melbetor.library;

/**
 * Holds int constants grouped by resource kind, one nested class per kind. Every field is static
 * final with a literal initializer, so each is a compile-time constant. Code can use it in switch
 * case labels and annotation values, where a value read at run time is not allowed. The value is
 * inlined into each class that uses it, so changing a number here affects a caller only after that
 * caller is recompiled.
 */
public final class R2 {

	/**
	 * Values run from 1 to 41 with no gaps. Names are sorted by character code and the numbers
	 * rise with them, so a name's position in the list sets its value. Inserting a name in the
	 * middle shifts every value after it, including those in the groups below.
	 */
	public static final class anim {
		/**
		 * The lowest value in the file. No constant here uses 0.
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
		public static final int fade_in = 31;
		public static final int fade_out = 32;
		/**
		 * lib_pophidden_anim comes before lib_popshow_anim because 'h' sorts before 's'.
		 */
		public static final int lib_pophidden_anim = 33;
		public static final int lib_popshow_anim = 34;
		public static final int modal_in = 35;
		public static final int modal_out = 36;
		public static final int mtrl_bottom_sheet_slide_in = 37;
		public static final int mtrl_bottom_sheet_slide_out = 38;
		/**
		 * mtrl_card_lowers_interpolator sits among the animations and takes the next number, 39,
		 * like its neighbours.
		 */
		public static final int mtrl_card_lowers_interpolator = 39;
		public static final int scale_in = 40;
		public static final int scale_out = 41;
	}

	/**
	 * Continues straight after anim: 41 is followed by 42. No array value repeats an anim value,
	 * so a number found in one group names exactly one entry.
	 */
	public static final class array {
		/**
		 * google_colors (42) comes before permissionNames (43) by the same name order as the other
		 * groups.
		 */
		public static final int google_colors = 42;
		public static final int permissionNames = 43;
	}

	/**
	 * Holds 351 entries, 638 to 988 inclusive (988 - 638 + 1 = 351), one value per line and none
	 * repeated. The range starts well above array's 43, so it does not overlap the groups above.
	 */
	public static final class attr {
		/**
		 * Sorting goes by character code, not ignoring case. maxWidth (638) comes before maxlength
		 * (639) because 'W' (87) is lower than 'l' (108).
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
		/**
		 * orientation (652) and oriention (653) are two separate entries with different values.
		 * Using one in place of the other selects a different number.
		 */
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
		 * The psts entries (679 to 689) sit together only because they share a prefix. Their
		 * values follow the sort order of the whole group.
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
		 * The riv entries (712 to 716) come before the rv entries (717 to 726) because 'i' sorts
		 * before 'v'.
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
		 * The srl entries take 58 consecutive values, 767 through 824. Adding or removing one
		 * would shift every attr value after it, up to zxing_viewfinder_mask.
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
		/**
		 * stackFromEnd (825) follows srlTextUpdate (824) because "sr" sorts before "st".
		 */
		public static final int stackFromEnd = 825;
		public static final int startIconCheckable = 826;
		public static final int startIconContentDescription = 827;
		public static final int startIconDrawable = 828;
		public static final int startIconTint = 829;
		public static final int startIconTintMode = 830;
		/**
		 * The state entries (831 to 843) sort by the text after "state_". Each one is still a
		 * distinct value like any other attr.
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
		 * text (887) comes before textAllCaps (888) because a name that is a prefix of another
		 * sorts first.
		 */
		public static final int text = 887;
		public static final int textAllCaps = 888;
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
		/**
		 * textStyle (919) comes before texts (920) because uppercase 'S' (83) sorts before
		 * lowercase 's' (115).
		 */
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
		public static final int tint = 930;
		public static final int tintMode = 931;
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
		/**
		 * viewInflaterClass (961) comes before voiceIcon (962) and the vpi entries, since 'i'
		 * sorts before 'o' and 'p'.
		 */
		public static final int viewInflaterClass = 961;
		public static final int voiceIcon = 962;
		public static final int vpiCirclePageIndicatorStyle = 963;
		public static final int vpiLinePageIndicatorStyle = 964;
		public static final int vpiTabPageIndicatorStyle = 965;
		public static final int vpiTitlePageIndicatorStyle = 966;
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
		 * The zxing entries end the group and the file. Their values, 980 to 988, are the highest
		 * in the file.
		 */
		public static final int zxing_framing_rect_height = 980;
		public static final int zxing_framing_rect_width = 981;
		public static final int zxing_possible_result_points = 982;
		public static final int zxing_preview_scaling_strategy = 983;
		public static final int zxing_result_view = 984;
		public static final int zxing_scanner_layout = 985;
		public static final int zxing_use_texture_view = 986;
		public static final int zxing_viewfinder_laser = 987;
		/**
		 * The highest value in the file. A new name sorting after this one would take 989 without
		 * shifting any earlier value.
		 */
		public static final int zxing_viewfinder_mask = 988;
	}
}

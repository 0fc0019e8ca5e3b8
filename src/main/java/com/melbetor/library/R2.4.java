package com.melbetor.library;

/**
 * Holder for integer constants only; it declares no methods and no instance state. Every field is
 * static final with a literal initializer, so each is a compile-time constant. That lets these
 * values appear where Java requires constants, such as annotation arguments and switch case
 * labels. It also means javac copies the number into each class that reads it. A class compiled
 * against a different value keeps its old number until it is recompiled.
 */
public final class R2 {

	/**
	 * Grouped by kind under the lower-case name style, matching the nested-class naming used for
	 * resource ids on Android. Lookups are written R2.style.Name; renaming this class or a field
	 * breaks every such reference at compile time.
	 */
	public static final class style {
		/**
		 * Values run one apart with no gaps, from 2959 here to 3245 on the last field, which is
		 * 3245 - 2959 + 1 = 287 entries. Within the range no two fields share a number, so
		 * comparing two of these ids identifies the field uniquely.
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
		 * Each family is numbered in one continuous run, not in separate blocks.
		 * TextAppearance_MaterialComponents continues straight from the Design entries at 2995, so
		 * no range is reserved per prefix.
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
		 * Names are ordered by character code, not by word. ThemeOverlay_ sorts before Theme_
		 * because the letter O sorts before the underscore. That is why the overlays take 3014 to
		 * 3058 and plain themes begin at 3059.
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
		 * Theme_ entries continue the sequence directly after the last ThemeOverlay value, 3058.
		 * Code that tests a range such as "3059 to 3135 is a theme" would rely on this ordering
		 * and on no name being added between.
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
		 * Names that match no larger family still take the next number in sequence.
		 * Theme_PageIndicatorDefaults is 3135 and WheelViewDialog is 3136, followed by the bare
		 * name Widget at 3137.
		 */
		public final static int Theme_PageIndicatorDefaults = 3135;
		public final static int WheelViewDialog = 3136;
		/**
		 * A bare name with no suffix sorts before every longer name that shares its prefix. Widget
		 * is therefore 3137, one below Widget_AppCompat_ActionBar at 3138.
		 */
		public final static int Widget = 3137;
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
		/**
		 * Highest value in this class. Any range check that relies on the block ending here must
		 * move with it if entries are added after this line.
		 */
		public final static int Widget_MaterialComponents_Button_OutlinedButton = 3245;
	}
}

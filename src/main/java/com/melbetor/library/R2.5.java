package com.melbetor.library;

/**
 * Constants for the library's resources, split across the nested static classes of this file.
 */
@SuppressWarnings("unused")
public final class R2 {

    /**
     * Integer resource constants.
     */
    public static final class integer {
        /**
         * Every field here is a static final int set from a literal, so it is a compile-time
         * constant and the compiler copies the number into each class that reads it. A changed
         * value therefore only reaches callers that are recompiled. The fields can also serve as
         * switch case labels and annotation arguments.
         */
        public static final int abc_config_activityDefaultDur = 2280;
        public static final int abc_config_activityShortDur = 2281;
        public static final int app_bar_elevation_anim_duration = 2282;
        public static final int bottom_sheet_slide_duration = 2283;
        public static final int cancel_button_image_alpha = 2284;
        public static final int config_tooltipAnimTime = 2285;
        public static final int default_circle_indicator_orientation = 2286;
        public static final int default_title_indicator_footer_indicator_style = 2287;
        public static final int default_title_indicator_line_position = 2288;
        public static final int design_snackbar_text_max_lines = 2289;
        public static final int design_tab_indicator_anim_duration_ms = 2290;
        public static final int hide_password_duration = 2291;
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
        /**
         * This is the last of the 24 integer values (2280 to 2303). A new entry placed in name
         * order shifts the value of every entry after it by one, and any compiled caller still
         * holds the old numbers.
         */
        public static final int status_bar_notification_info_maxnum = 2303;
    }

    /**
     * Id resource constants.
     */
    public static final class id {
        /**
         * The values in this class run from 1905 to 2279 in steps of one, which makes 375
         * constants, and the integer class carries on at 2280. No number is used twice across the
         * two classes. Two equal values used as case labels in one switch would not compile, and a
         * lookup by number could no longer tell them apart. Names are in plain character-code
         * order, not natural order. Capitals (0x41 to 0x5A) sort before lowercase letters, so
         * BOTTOM_END through Translate take 1905 to 1913 before
         * accessibility_action_clickable_span gets 1914.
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
         * Numeric suffixes sort as text, so _10 to _19 (1917 to 1926) come between _1 (1916) and
         * _2 (1927), and _3 follows _29. The 32 actions _0 to _31 fill 1915 to 1946. Working out a
         * value from the suffix instead of reading the field gives the wrong number: _2 is 1927,
         * not 1917.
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
         * action0 takes 1947, ahead of action_bar at 1948, because '0' (0x30) sorts before '_'
         * (0x5F).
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
        /**
         * This scale (2155) and Scale above (1910) are separate fields because Java names are
         * case-sensitive. Using one in place of the other gives a different id without any compile
         * error.
         */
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
        public static final int text = 2215;
        public static final int text2 = 2216;
        /**
         * textSpacerNoButtons (2217) comes before text_input_end_icon (2219) because 'S' (0x53)
         * sorts below '_' (0x5F).
         */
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
        /**
         * wrap (2264) sorts before wrap_content (2265) because a name that is a prefix of another
         * comes first.
         */
        public static final int wrap = 2264;
        public static final int wrap_content = 2265;
        public static final int year = 2266;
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
        /**
         * This is the last id value, and the integer class starts one above it at 2280. Adding an
         * id in name order either moves that whole class up by one as well or leaves the two
         * ranges overlapping.
         */
        public static final int zxing_viewfinder_view = 2279;
    }
}

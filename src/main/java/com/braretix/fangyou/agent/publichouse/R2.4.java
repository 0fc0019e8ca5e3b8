package com.braretix.fangyou.agent.publichouse;

/**
 * Holds only int constants in nested classes, with no methods or state. Every field is static
 * final with a literal initializer, so each is a compile-time constant. Java copies such constants
 * into any class that reads them, so changing a value here does not reach already-built callers
 * until they are recompiled too.
 */
public final class R2 {

  /**
   * Six constants numbered 1284 to 1289 with no gaps. This range does not overlap the dimen range
   * (2100 to 2501), so no number here means two different names across the two classes.
   */
  public static final class color {

    /**
     * Being a compile-time constant, this value can appear in annotation arguments and as a switch
     * case label. A plain static field set at run time could not be used in either place.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 1284;

    public static final int abc_background_cache_hint_selector_material_light = 1285;

    public static final int abc_btn_colored_borderless_text_material = 1286;

    public static final int abc_btn_colored_text_material = 1287;

    public static final int abc_color_highlight_material = 1288;

    public static final int abc_hint_foreground_material_dark = 1289;
  }

  /**
   * 402 constants numbered 2100 through 2501, each value exactly one more than the one before. The
   * names run in plain string order, not numeric order. That is why interval_of_19px (2100) comes
   * before interval_of_1px (2101), then interval_of_200px (2102). Inserting a name partway through
   * would shift every later value by one, and every caller that inlined the old numbers would need
   * recompiling.
   */
  public static final class dimen {

    /**
     * The number is an identifier, not a size. interval_of_19px holds 2100, and nothing in this
     * class relates that to 19.
     */
    public static final int interval_of_19px = 2100;

    public static final int interval_of_1px = 2101;

    /**
     * Same rule as above. interval_of_200px holds 2102, not 200, so this value must not be passed
     * where a length is expected.
     */
    public static final int interval_of_200px = 2102;

    public static final int interval_of_204px = 2103;

    public static final int interval_of_206px = 2104;

    public static final int interval_of_208px = 2105;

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
     * interval_of_2px (2140) sorts after interval_of_29px (2139) because the names compare
     * character by character.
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

    /**
     * interval_of_3px (2168) comes right after interval_of_39px (2167), again because of string
     * order.
     */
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

    public static final int interval_of_9px = 2268;

    /**
     * The value is a positive identifier (2269) even though the name says minus. Any sign belongs
     * to whatever this identifier is looked up against, not to this int.
     */
    public static final int interval_of_minus_6px = 2269;

    /**
     * The last of the interval_of_ names. It sorts after all the numbered ones because 'm' comes
     * after every digit and after the "minus" entry.
     */
    public static final int interval_of_multi_content_height = 2270;

    /**
     * From here on, names from several prefixes (item_, line_, material_, mtrl_, notification_,
     * pickerview_ and others) share one running sequence. Values still rise by one per name in
     * string order across the prefixes.
     */
    public static final int item_flag_left_gap = 2271;

    public static final int item_touch_helper_max_drag_scroll_per_frame = 2272;

    public static final int item_touch_helper_swipe_escape_max_velocity = 2273;

    public static final int item_touch_helper_swipe_escape_velocity = 2274;

    public static final int line_height = 2275;

    public static final int list_top_gap = 2276;

    public static final int material_emphasis_disabled = 2277;

    public static final int material_emphasis_high_type = 2278;

    public static final int material_emphasis_medium = 2279;

    public static final int material_text_view_test_line_height = 2280;

    public static final int material_text_view_test_line_height_override = 2281;

    public static final int mtrl_alert_dialog_background_inset_bottom = 2282;

    public static final int mtrl_alert_dialog_background_inset_end = 2283;

    public static final int mtrl_alert_dialog_background_inset_start = 2284;

    public static final int mtrl_alert_dialog_background_inset_top = 2285;

    public static final int mtrl_alert_dialog_picker_background_inset = 2286;

    public static final int mtrl_badge_horizontal_edge_offset = 2287;

    public static final int mtrl_badge_long_text_horizontal_padding = 2288;

    public static final int mtrl_badge_radius = 2289;

    public static final int mtrl_badge_text_horizontal_edge_offset = 2290;

    public static final int mtrl_badge_text_size = 2291;

    public static final int mtrl_badge_with_text_radius = 2292;

    /**
     * The mixed case in fabOffsetEndMode is part of the field name. Callers must match it exactly,
     * since Java names are case sensitive.
     */
    public static final int mtrl_bottomappbar_fabOffsetEndMode = 2293;

    public static final int mtrl_bottomappbar_fab_bottom_margin = 2294;

    public static final int mtrl_bottomappbar_fab_cradle_margin = 2295;

    public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 2296;

    public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 2297;

    public static final int mtrl_bottomappbar_height = 2298;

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

    public static final int mtrl_high_ripple_default_alpha = 2394;

    public static final int mtrl_high_ripple_focused_alpha = 2395;

    public static final int mtrl_high_ripple_hovered_alpha = 2396;

    public static final int mtrl_high_ripple_pressed_alpha = 2397;

    public static final int mtrl_large_touch_target = 2398;

    public static final int mtrl_low_ripple_default_alpha = 2399;

    public static final int mtrl_low_ripple_focused_alpha = 2400;

    public static final int mtrl_low_ripple_hovered_alpha = 2401;

    public static final int mtrl_low_ripple_pressed_alpha = 2402;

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

    /**
     * The name carries a test_ prefix but sits in the same sequence and is just as public and
     * final as its neighbours.
     */
    public static final int test_mtrl_calendar_day_cornerSize = 2454;

    /**
     * The textsize_of_ names follow the same string order. textsize_of_100px (2455) precedes
     * textsize_of_104px (2456) and textsize_of_10px (2457). These values, like the interval_of_
     * ones, are identifiers, not point or pixel counts.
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
     * textsize_of_1px (2464) and interval_of_1px (2101) share a suffix but are separate constants
     * with different values. Mixing up the two prefixes would select a different entry with no
     * compile error, since both are plain ints.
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
     * The multi_ names come after all the numbered textsize_of_ ones because 'm' sorts after the
     * digits.
     */
    public static final int textsize_of_multi_content = 2492;

    public static final int textsize_of_multi_title = 2493;

    public static final int tooltip_corner_radius = 2494;

    public static final int tooltip_horizontal_padding = 2495;

    public static final int tooltip_margin = 2496;

    public static final int tooltip_precise_anchor_extra_offset = 2497;

    public static final int tooltip_precise_anchor_threshold = 2498;

    public static final int tooltip_vertical_padding = 2499;

    public static final int tooltip_y_offset_non_touch = 2500;

    /**
     * Highest value in the class (2501). Any constant added after this name would continue from
     * 2502 under the same one-step rule.
     */
    public static final int tooltip_y_offset_touch = 2501;

  }
}

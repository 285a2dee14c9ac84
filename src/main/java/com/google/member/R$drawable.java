/*
 * Maps drawable resource names to the integer identifiers that Android resource lookups take, one
 * public static final int per name, with no methods and no mutable state. Every value has the same
 * upper half, 0x7f07, and only the lower 16 bits differ, so the upper half marks the resource
 * package and type while the lower half picks the entry. Callers read the constants directly;
 * nothing has to be called first and no instance exists. Because each field is a compile-time
 * constant, javac copies its value into every class that uses it, so a changed value here takes
 * effect there only after those classes are recompiled.
 */
package com.google.member;

/**
 * Declared final with only a private constructor, so the class can be neither subclassed nor
 * instantiated; it acts purely as a namespace for the constants below, reached as R$drawable.name.
 */
public final class R$drawable {
    /**
     * The lowest value in the class. Read in the Android resource ID layout, 0x7f070006 splits
     * into the package byte 0x7f, the type byte 0x07 and the low 16 bits 0x0006, which is entry
     * index 6. The fields are listed in ascending value, and here that also follows ascending name
     * order.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f070006;
    public static final int abc_action_bar_item_background_material = 0x7f070007;
    public static final int abc_btn_borderless_material = 0x7f070008;
    public static final int abc_btn_check_material = 0x7f070009;
    public static final int abc_btn_check_material_anim = 0x7f07000a;
    /**
     * Paired with the next field as two numbered frames of one sequence. Their entries are 0x000b
     * and 0x000c, that is 11 and 12, so adjacent names sit on adjacent indices. Look frames up by
     * name anyway, because the index carries no frame number.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f07000b;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f07000c;
    public static final int abc_btn_colored_material = 0x7f07000d;
    public static final int abc_btn_default_mtrl_shape = 0x7f07000e;
    public static final int abc_btn_radio_material = 0x7f07000f;
    public static final int abc_btn_radio_material_anim = 0x7f070010;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f070011;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f070012;
    /**
     * The suffixes 00001 and 00012 are kept as spelled. The two entries, 0x0013 and 0x0014, differ
     * by one although the suffixes differ by eleven, so no suffix can be turned into an identifier
     * by arithmetic.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f070013;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f070014;
    public static final int abc_cab_background_internal_bg = 0x7f070015;
    public static final int abc_cab_background_top_material = 0x7f070016;
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f070017;
    public static final int abc_control_background_material = 0x7f070018;
    public static final int abc_dialog_material_background = 0x7f070019;
    public static final int abc_edit_text_material = 0x7f07001a;
    public static final int abc_ic_ab_back_material = 0x7f07001b;
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f07001c;
    public static final int abc_ic_clear_material = 0x7f07001d;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f07001e;
    public static final int abc_ic_go_search_api_material = 0x7f07001f;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f070020;
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f070021;
    public static final int abc_ic_menu_overflow_material = 0x7f070022;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f070023;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f070024;
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f070025;
    public static final int abc_ic_search_api_material = 0x7f070026;
    public static final int abc_ic_voice_search_api_material = 0x7f070027;
    public static final int abc_item_background_holo_dark = 0x7f070028;
    public static final int abc_item_background_holo_light = 0x7f070029;
    public static final int abc_list_divider_material = 0x7f07002a;
    public static final int abc_list_divider_mtrl_alpha = 0x7f07002b;
    public static final int abc_list_focused_holo = 0x7f07002c;
    public static final int abc_list_longpressed_holo = 0x7f07002d;
    public static final int abc_list_pressed_holo_dark = 0x7f07002e;
    public static final int abc_list_pressed_holo_light = 0x7f07002f;
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f070030;
    public static final int abc_list_selector_background_transition_holo_light = 0x7f070031;
    public static final int abc_list_selector_disabled_holo_dark = 0x7f070032;
    public static final int abc_list_selector_disabled_holo_light = 0x7f070033;
    public static final int abc_list_selector_holo_dark = 0x7f070034;
    public static final int abc_list_selector_holo_light = 0x7f070035;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f070036;
    public static final int abc_popup_background_mtrl_mult = 0x7f070037;
    public static final int abc_ratingbar_indicator_material = 0x7f070038;
    public static final int abc_ratingbar_material = 0x7f070039;
    public static final int abc_ratingbar_small_material = 0x7f07003a;
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f07003b;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f07003c;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f07003d;
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f07003e;
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f07003f;
    public static final int abc_seekbar_thumb_material = 0x7f070040;
    public static final int abc_seekbar_tick_mark_material = 0x7f070041;
    public static final int abc_seekbar_track_material = 0x7f070042;
    public static final int abc_spinner_mtrl_am_alpha = 0x7f070043;
    public static final int abc_spinner_textfield_background_material = 0x7f070044;
    public static final int abc_star_black_48dp = 0x7f070045;
    public static final int abc_star_half_black_48dp = 0x7f070046;
    public static final int abc_switch_thumb_material = 0x7f070047;
    public static final int abc_switch_track_mtrl_alpha = 0x7f070048;
    public static final int abc_tab_indicator_material = 0x7f070049;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f07004a;
    public static final int abc_text_cursor_material = 0x7f07004b;
    public static final int abc_text_select_handle_left_mtrl = 0x7f07004c;
    public static final int abc_text_select_handle_middle_mtrl = 0x7f07004d;
    public static final int abc_text_select_handle_right_mtrl = 0x7f07004e;
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f07004f;
    public static final int abc_textfield_default_mtrl_alpha = 0x7f070050;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f070051;
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f070052;
    public static final int abc_textfield_search_material = 0x7f070053;
    /**
     * Last of the consecutive run that starts at 0x0006: entries 6 through 84 (0x54) follow one
     * after another in this block.
     */
    public static final int abc_vector_test = 0x7f070054;
    /**
     * The entry jumps here from 0x0054 to 0x0077, so the values are not dense. A loop that steps
     * from one identifier to the next by adding one would reach values this class does not
     * declare.
     */
    public static final int avd_hide_password = 0x7f070077;
    public static final int avd_show_password = 0x7f070078;
    /**
     * The entries 0x008f, 0x0090, 0x0092 and 0x0093 skip one value inside an otherwise tight
     * group. A lookup table built from these constants must therefore be keyed by value, not
     * indexed by position.
     */
    public static final int bg_copy_item_button = 0x7f07008f;
    public static final int bg_copy_item_content = 0x7f070090;
    public static final int bg_dialog_edit_item_content = 0x7f070092;
    public static final int bg_dialog_item = 0x7f070093;
    public static final int bg_dialog_save_button = 0x7f070094;
    public static final int bg_item_server_select = 0x7f070099;
    public static final int bg_item_server_unselect = 0x7f07009a;
    /**
     * These two entries, 0xa4 and 0xa5, lead straight into a consecutive run from 0xa6 through
     * 0xad that covers the checkbox and radio fields.
     */
    public static final int brvah_sample_footer_loading = 0x7f0700a4;
    public static final int brvah_sample_footer_loading_progress = 0x7f0700a5;
    public static final int btn_checkbox_checked_mtrl = 0x7f0700a6;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0700a7;
    public static final int btn_checkbox_unchecked_mtrl = 0x7f0700a8;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0700a9;
    public static final int btn_radio_off_mtrl = 0x7f0700aa;
    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0700ab;
    public static final int btn_radio_on_mtrl = 0x7f0700ac;
    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0700ad;
    /**
     * Every field is an int constant, so each can serve as a case label in a switch on a drawable
     * identifier. Such a switch compiles only because no two fields in this class share a value; a
     * duplicated value would make two case labels clash.
     */
    public static final int default_android_icon = 0x7f0700bb;
    public static final int design_bottom_navigation_item_background = 0x7f0700bc;
    public static final int design_fab_background = 0x7f0700bd;
    public static final int design_ic_visibility = 0x7f0700be;
    public static final int design_ic_visibility_off = 0x7f0700bf;
    public static final int design_password_eye = 0x7f0700c0;
    public static final int design_snackbar_background = 0x7f0700c1;
    /**
     * The name is kept as spelled. Renaming a field breaks every source reference to it, while
     * classes already compiled keep the inlined value and go on working until they are rebuilt.
     */
    public static final int dubug_tool_page_title_arrow = 0x7f0700c5;
    public static final int huiyi_bg_common_splash_ad_loading = 0x7f070108;
    public static final int huyi_bg_video_tip = 0x7f070109;
    public static final int huyi_ecpm_splash_loading_1 = 0x7f07010a;
    public static final int huyi_ecpm_splash_loading_2 = 0x7f07010b;
    public static final int huyi_icon_arrow_right = 0x7f07010c;
    public static final int ic_default = 0x7f070110;
    public static final int ic_mtrl_checked_circle = 0x7f070130;
    public static final int ic_mtrl_chip_checked_black = 0x7f070131;
    public static final int ic_mtrl_chip_checked_circle = 0x7f070132;
    public static final int ic_mtrl_chip_close_circle = 0x7f070133;
    public static final int icon_arrow_right = 0x7f070143;
    public static final int icon_base_title_back = 0x7f070144;
    public static final int icon_close = 0x7f070145;
    public static final int icon_common_back_black = 0x7f070146;
    public static final int icon_common_back_white = 0x7f070147;
    public static final int icon_select = 0x7f07014c;
    public static final int icon_switch_close = 0x7f07014d;
    public static final int icon_switch_open = 0x7f07014e;
    /**
     * Entries leap from 0x014e to 0x023a here, the widest jump in the class. After it, the
     * material, modular and module names run consecutively up to 0x0253.
     */
    public static final int material_ic_calendar_black_24dp = 0x7f07023a;
    public static final int material_ic_clear_black_24dp = 0x7f07023b;
    public static final int material_ic_edit_black_24dp = 0x7f07023c;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f07023d;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f07023e;
    public static final int material_ic_menu_arrow_down_black_24dp = 0x7f07023f;
    public static final int material_ic_menu_arrow_up_black_24dp = 0x7f070240;
    public static final int modular_bg_list_banner_one = 0x7f070241;
    public static final int modular_ic_back_right = 0x7f070242;
    /**
     * The name segments after the prefix are kept as written. The constant holds only the
     * identifier; whatever shape or color the drawable has is defined in the resource the
     * identifier points to, not here.
     */
    public static final int modular_solid_2243e6_to_5976ff_corner_16 = 0x7f070243;
    public static final int modular_solid_26ccff_to_0090ff_corner_24 = 0x7f070244;
    public static final int modular_solid_5aaeff_to_0886ff_corner_24 = 0x7f070245;
    public static final int modular_solid_ebf4ff_corner_16 = 0x7f070246;
    public static final int modular_solid_ff8326_to_ff601d_corner_8 = 0x7f070247;
    public static final int modular_solid_ffffff_corner_12 = 0x7f070248;
    public static final int modular_solid_ffffff_corner_12_36_12_12 = 0x7f070249;
    public static final int modular_solid_ffffff_corner_8 = 0x7f07024a;
    public static final int modular_stroke_07b8a0_corner_16 = 0x7f07024b;
    public static final int modular_stroke_2244e6_corner_16 = 0x7f07024c;
    public static final int modular_stroke_2244e6_corner_4 = 0x7f07024d;
    /**
     * These five entries, 0x024e through 0x0252, plus 0x0253 on the next name, close the run; the
     * field after that starts at 0x025b.
     */
    public static final int module_ic_wifi = 0x7f07024e;
    public static final int module_wifi_connect = 0x7f07024f;
    public static final int module_wifi_empty = 0x7f070250;
    public static final int module_wifi_location = 0x7f070251;
    public static final int module_wifi_switch_one = 0x7f070252;
    public static final int molular_ic_empty_view = 0x7f070253;
    public static final int mtrl_dialog_background = 0x7f07025b;
    public static final int mtrl_dropdown_arrow = 0x7f07025c;
    public static final int mtrl_ic_arrow_drop_down = 0x7f07025d;
    public static final int mtrl_ic_arrow_drop_up = 0x7f07025e;
    public static final int mtrl_ic_cancel = 0x7f07025f;
    public static final int mtrl_ic_error = 0x7f070260;
    public static final int mtrl_popupmenu_background = 0x7f070261;
    public static final int mtrl_popupmenu_background_dark = 0x7f070262;
    public static final int mtrl_tabs_default_indicator = 0x7f070263;
    public static final int navigation_empty_icon = 0x7f070264;
    /**
     * The twelve notification fields, 0x0267 through 0x0272, form one consecutive run.
     */
    public static final int notification_action_background = 0x7f070267;
    public static final int notification_bg = 0x7f070268;
    public static final int notification_bg_low = 0x7f070269;
    public static final int notification_bg_low_normal = 0x7f07026a;
    public static final int notification_bg_low_pressed = 0x7f07026b;
    public static final int notification_bg_normal = 0x7f07026c;
    public static final int notification_bg_normal_pressed = 0x7f07026d;
    public static final int notification_icon_background = 0x7f07026e;
    public static final int notification_template_icon_bg = 0x7f07026f;
    public static final int notification_template_icon_low_bg = 0x7f070270;
    public static final int notification_tile_bg = 0x7f070271;
    public static final int notify_panel_notification_icon_bg = 0x7f070272;
    /**
     * Single entries with gaps between them follow: 0x0274, 0x029b, 0x02aa, the pair 0x02ae and
     * 0x02af, then 0x02c5.
     */
    public static final int permissionx_default_dialog_bg = 0x7f070274;
    public static final int shape_ffffff_corner_12 = 0x7f07029b;
    public static final int test_custom_background = 0x7f0702aa;
    public static final int tooltip_frame_dark = 0x7f0702ae;
    public static final int tooltip_frame_light = 0x7f0702af;
    public static final int utils_toast_bg = 0x7f0702c5;
    /**
     * Start of the largest block, entries 0x02e5 through 0x032b, which skips only 0x0313 and
     * 0x0315. 0x02e5 is entry 741, and the first 46 fields of the block run unbroken to 0x0312.
     */
    public static final int xysdk_ad_logout_btn = 0x7f0702e5;
    public static final int xysdk_ad_logout_btn_cancel = 0x7f0702e6;
    public static final int xysdk_ad_logout_btn_red_stroke = 0x7f0702e7;
    public static final int xysdk_ad_text_tag_bg = 0x7f0702e8;
    public static final int xysdk_bg_shake_anim = 0x7f0702e9;
    public static final int xysdk_bkg_ad_style_16 = 0x7f0702ea;
    public static final int xysdk_bkg_ad_style_19 = 0x7f0702eb;
    public static final int xysdk_bkg_ad_style_25 = 0x7f0702ec;
    public static final int xysdk_bkg_adstyle_14 = 0x7f0702ed;
    public static final int xysdk_bkg_adstyle_23 = 0x7f0702ee;
    public static final int xysdk_bkg_adstyle_27 = 0x7f0702ef;
    public static final int xysdk_bkg_adstyle_28 = 0x7f0702f0;
    public static final int xysdk_bkg_adstyle_splash = 0x7f0702f1;
    public static final int xysdk_bkg_btn_ad_style_21 = 0x7f0702f2;
    public static final int xysdk_bkg_corner_12_green = 0x7f0702f3;
    public static final int xysdk_bkg_corner_12_white = 0x7f0702f4;
    public static final int xysdk_bkg_permission_tip = 0x7f0702f5;
    public static final int xysdk_bkg_suanming_btn = 0x7f0702f6;
    public static final int xysdk_bkg_weather_picture_big_ad_btn = 0x7f0702f7;
    public static final int xysdk_business_common_energy_tip_bg = 0x7f0702f8;
    public static final int xysdk_business_common_error_btn_refresh = 0x7f0702f9;
    public static final int xysdk_common_dialog2_reward_info_bg = 0x7f0702fa;
    public static final int xysdk_common_gradient_left_26ccff_right_0090ff = 0x7f0702fb;
    public static final int xysdk_common_gradient_left_fb6d13_right_ff4219 = 0x7f0702fc;
    public static final int xysdk_common_webview_progress_bg = 0x7f0702fd;
    public static final int xysdk_corners_12_solid_ffffff = 0x7f0702fe;
    public static final int xysdk_corners_8_solid_ffffff = 0x7f0702ff;
    public static final int xysdk_default_indicator = 0x7f070300;
    public static final int xysdk_default_native_ad_btn_bg_2 = 0x7f070301;
    public static final int xysdk_default_native_ad_btn_bg_3 = 0x7f070302;
    public static final int xysdk_default_selected_indicator = 0x7f070303;
    public static final int xysdk_double_tag_bg = 0x7f070304;
    public static final int xysdk_download_ad_btn_bg = 0x7f070305;
    public static final int xysdk_download_ad_count_down_close = 0x7f070306;
    public static final int xysdk_interaction_style_11_bg = 0x7f070307;
    public static final int xysdk_interaction_style_11_btn_bg = 0x7f070308;
    public static final int xysdk_interaction_style_11_countdown_bg = 0x7f070309;
    public static final int xysdk_interaction_style_13_cancel_btn_bg = 0x7f07030a;
    public static final int xysdk_interaction_style_13_confirm_btn_bg = 0x7f07030b;
    public static final int xysdk_interction_countdown_time_bg_2 = 0x7f07030c;
    public static final int xysdk_interction_style_2_btn_bg = 0x7f07030d;
    public static final int xysdk_interction_style_3_btn_bg = 0x7f07030e;
    public static final int xysdk_interction_style_4_btn_bg = 0x7f07030f;
    public static final int xysdk_interction_style_5_countdown_bg = 0x7f070310;
    public static final int xysdk_interction_style_7_ad_info_bg = 0x7f070311;
    public static final int xysdk_jindou_delegate_userinfo_bg = 0x7f070312;
    /**
     * The value 0x0314 follows 0x0312 directly in the listing. Treat each constant on its own, and
     * don't assume that the neighbors of a known value exist.
     */
    public static final int xysdk_mask_adstyle_15 = 0x7f070314;
    public static final int xysdk_naive_interction_ad_click_btn_bg = 0x7f070316;
    public static final int xysdk_naive_interction_ad_container_bg = 0x7f070317;
    public static final int xysdk_naive_interction_ad_countdown_time_bg = 0x7f070318;
    public static final int xysdk_native_ad_style_6_btn_bg = 0x7f070319;
    public static final int xysdk_native_ad_style_locker2_btn_bg = 0x7f07031a;
    public static final int xysdk_native_ad_styles_10_btn_bg = 0x7f07031b;
    public static final int xysdk_native_ad_styles_11_btn_bg = 0x7f07031c;
    public static final int xysdk_native_ad_styles_28_btn_bg = 0x7f07031d;
    public static final int xysdk_native_ad_styles_5_btn_bg = 0x7f07031e;
    public static final int xysdk_native_ad_styles_7_btn_bg = 0x7f07031f;
    public static final int xysdk_native_ad_styles_8_btn_bg = 0x7f070320;
    public static final int xysdk_native_ad_styles_bg_discount = 0x7f070321;
    public static final int xysdk_native_style_no_banner_btn_bg = 0x7f070322;
    public static final int xysdk_native_style_no_banner_container_bg = 0x7f070323;
    public static final int xysdk_progress_loading_bg = 0x7f070324;
    public static final int xysdk_reward_download_giveup_container_bg = 0x7f070325;
    public static final int xysdk_reward_download_giveup_container_ok_btn = 0x7f070326;
    public static final int xysdk_sdk__double_tag_bg_2 = 0x7f070327;
    public static final int xysdk_splash_ad_countdown_time_bg = 0x7f070328;
    public static final int xysdk_web_activity_common_web_task_view_bg = 0x7f070329;
    public static final int xysdk_webview_button_more_list_redpoint = 0x7f07032a;
    /**
     * The highest value in the class, entry 0x032b, which is 811. Any range check written against
     * these constants would span 0x7f070006 to 0x7f07032b and would still accept the values that
     * lie in the gaps without being declared here.
     */
    public static final int xysdk_white_bg = 0x7f07032b;

    /**
     * Private and empty, so no instance can be created from outside. The class holds only static
     * constants, so an instance would serve no purpose.
     */
    private R$drawable() {}
}

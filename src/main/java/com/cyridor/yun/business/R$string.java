/*
 * Holds integer constants that name string resources, one per field, so other code can refer to a
 * string by a symbolic name instead of a raw number. The class keeps no state and has no
 * behaviour: each value is a compile-time constant, and the private constructor keeps the class
 * from being instantiated.
 */
package com.cyridor.yun.business;

/**
 * Declared final with only static members, so it cannot be subclassed and is used purely as a
 * namespace for the identifiers.
 */
public final class R$string {
  /**
   * Because each field is static final with a constant initializer, Java copies the value into
   * every class that reads it, so changing a value here has no effect on callers until they are
   * compiled again.
   */
  public static final int abc_action_bar_home_description = 0x7f0f0001;

  public static final int abc_action_bar_up_description = 0x7f0f0002;

  public static final int abc_action_menu_overflow_description = 0x7f0f0003;

  public static final int abc_action_mode_done = 0x7f0f0004;

  public static final int abc_activity_chooser_view_see_all = 0x7f0f0005;

  public static final int abc_activitychooserview_choose_application = 0x7f0f0006;

  public static final int abc_capital_off = 0x7f0f0007;

  public static final int abc_capital_on = 0x7f0f0008;

  public static final int abc_menu_alt_shortcut_label = 0x7f0f0009;

  public static final int abc_menu_ctrl_shortcut_label = 0x7f0f000a;

  public static final int abc_menu_delete_shortcut_label = 0x7f0f000b;

  public static final int abc_menu_enter_shortcut_label = 0x7f0f000c;

  public static final int abc_menu_function_shortcut_label = 0x7f0f000d;

  public static final int abc_menu_meta_shortcut_label = 0x7f0f000e;

  public static final int abc_menu_shift_shortcut_label = 0x7f0f000f;

  public static final int abc_menu_space_shortcut_label = 0x7f0f0010;

  public static final int abc_menu_sym_shortcut_label = 0x7f0f0011;

  public static final int abc_prepend_shortcut_label = 0x7f0f0012;

  public static final int abc_search_hint = 0x7f0f0013;

  public static final int abc_searchview_description_clear = 0x7f0f0014;

  public static final int abc_searchview_description_query = 0x7f0f0015;

  public static final int abc_searchview_description_search = 0x7f0f0016;

  public static final int abc_searchview_description_submit = 0x7f0f0017;

  public static final int abc_searchview_description_voice = 0x7f0f0018;

  public static final int abc_shareactionprovider_share_with = 0x7f0f0019;

  public static final int abc_shareactionprovider_share_with_application = 0x7f0f001a;

  public static final int abc_toolbar_collapse_description = 0x7f0f001b;

  /**
   * The values are not contiguous (this one skips past the previous value plus one), so code must
   * use the named constant and never derive an identifier by adding an offset to a neighbouring
   * one.
   */
  public static final int activity_show_invalid_activity = 0x7f0f001d;

  public static final int appbar_scrolling_view_behavior = 0x7f0f0026;

  public static final int bottom_sheet_behavior = 0x7f0f0052;

  public static final int character_counter_content_description = 0x7f0f0064;

  public static final int character_counter_pattern = 0x7f0f0066;

  public static final int fab_transformation_scrim_behavior = 0x7f0f0096;

  public static final int fab_transformation_sheet_behavior = 0x7f0f0097;

  public static final int hide_bottom_view_on_scroll_behavior = 0x7f0f009f;

  public static final int mtrl_chip_close_icon_content_description = 0x7f0f00eb;

  public static final int password_toggle_content_description = 0x7f0f0125;

  public static final int path_password_eye = 0x7f0f0126;

  public static final int path_password_eye_mask_strike_through = 0x7f0f0127;

  public static final int path_password_eye_mask_visible = 0x7f0f0128;

  public static final int path_password_strike_through = 0x7f0f0129;

  public static final int search_menu_title = 0x7f0f01a0;

  public static final int status_bar_notification_info_overflow = 0x7f0f0251;

  /**
   * These identifiers follow the same rule as the rest: callers pass the constant, not a literal
   * number, so a changed value cannot leave stale copies behind.
   */
  public static final int xy_sdk_net_work_error = 0x7f0f02b4;

  public static final int xy_sdk_network_error_parse_error_tips = 0x7f0f02b5;

  public static final int xy_sdk_network_error_server_error_tips = 0x7f0f02b6;

  public static final int xy_sdk_network_error_timeout_tips = 0x7f0f02b7;

  /**
   * Private and empty so no instance is ever created; every member is reached through the class
   * name.
   */
  private R$string() {
  }
}

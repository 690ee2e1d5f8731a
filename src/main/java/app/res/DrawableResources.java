/*
 * Binds 181 names to int values through public static, non-final fields. The fields are listed in
 * ascending name order, and their values rise strictly down the list, from 2131230984 to
 * 2131231464. Long stretches step by exactly one, but a dozen places jump ahead by between 2 and
 * 66. A field's value therefore cannot be worked out from a neighbour's by counting positions.
 * Every value is below Integer.MAX_VALUE (2147483647), so all of them are positive ints.
 */
package app.res;

/**
 * Like the animator class, this class is abstract with no abstract members, so it serves only as a
 * holder for static fields reached through the class name. Because the fields are not final, a
 * write to one at run time changes what every later reader sees.
 */
public abstract class DrawableResources {
  /**
   * This field opens a run of 81 fields whose values step by exactly one. The run ends at
   * avd_show_password with 2131231064, and 2131231064 - 2131230984 = 80, matching the 80 steps
   * between the first and last field.
   */
  public static int abc_ab_share_pack_mtrl_alpha = 2131230984;

  public static int abc_action_bar_item_background_material = 2131230985;

  public static int abc_btn_borderless_material = 2131230986;

  public static int abc_btn_check_material = 2131230987;

  public static int abc_btn_check_material_anim = 2131230988;

  /**
   * The digits at the end of a name belong to the name only and do not feed into the value. The
   * field ending in 000 holds 2131230989, and the one ending in 015 simply takes the next value,
   * 2131230990.
   */
  public static int abc_btn_check_to_on_mtrl_000 = 2131230989;

  public static int abc_btn_check_to_on_mtrl_015 = 2131230990;

  public static int abc_btn_colored_material = 2131230991;

  public static int abc_btn_default_mtrl_shape = 2131230992;

  public static int abc_btn_radio_material = 2131230993;

  public static int abc_btn_radio_material_anim = 2131230994;

  public static int abc_btn_radio_to_on_mtrl_000 = 2131230995;

  public static int abc_btn_radio_to_on_mtrl_015 = 2131230996;

  public static int abc_btn_switch_to_on_mtrl_00001 = 2131230997;

  public static int abc_btn_switch_to_on_mtrl_00012 = 2131230998;

  public static int abc_cab_background_internal_bg = 2131230999;

  public static int abc_cab_background_top_material = 2131231000;

  public static int abc_cab_background_top_mtrl_alpha = 2131231001;

  public static int abc_control_background_material = 2131231002;

  public static int abc_dialog_material_background = 2131231003;

  public static int abc_edit_text_material = 2131231004;

  public static int abc_ic_ab_back_material = 2131231005;

  public static int abc_ic_arrow_drop_right_black_24dp = 2131231006;

  public static int abc_ic_clear_material = 2131231007;

  public static int abc_ic_commit_search_api_mtrl_alpha = 2131231008;

  public static int abc_ic_go_search_api_material = 2131231009;

  public static int abc_ic_menu_copy_mtrl_am_alpha = 2131231010;

  public static int abc_ic_menu_cut_mtrl_alpha = 2131231011;

  public static int abc_ic_menu_overflow_material = 2131231012;

  public static int abc_ic_menu_paste_mtrl_am_alpha = 2131231013;

  public static int abc_ic_menu_selectall_mtrl_alpha = 2131231014;

  public static int abc_ic_menu_share_mtrl_alpha = 2131231015;

  public static int abc_ic_search_api_material = 2131231016;

  public static int abc_ic_voice_search_api_material = 2131231017;

  public static int abc_item_background_holo_dark = 2131231018;

  public static int abc_item_background_holo_light = 2131231019;

  public static int abc_list_divider_material = 2131231020;

  public static int abc_list_divider_mtrl_alpha = 2131231021;

  public static int abc_list_focused_holo = 2131231022;

  public static int abc_list_longpressed_holo = 2131231023;

  public static int abc_list_pressed_holo_dark = 2131231024;

  public static int abc_list_pressed_holo_light = 2131231025;

  public static int abc_list_selector_background_transition_holo_dark = 2131231026;

  public static int abc_list_selector_background_transition_holo_light = 2131231027;

  public static int abc_list_selector_disabled_holo_dark = 2131231028;

  public static int abc_list_selector_disabled_holo_light = 2131231029;

  public static int abc_list_selector_holo_dark = 2131231030;

  public static int abc_list_selector_holo_light = 2131231031;

  public static int abc_menu_hardkey_panel_mtrl_mult = 2131231032;

  public static int abc_popup_background_mtrl_mult = 2131231033;

  public static int abc_ratingbar_indicator_material = 2131231034;

  public static int abc_ratingbar_material = 2131231035;

  public static int abc_ratingbar_small_material = 2131231036;

  public static int abc_scrubber_control_off_mtrl_alpha = 2131231037;

  public static int abc_scrubber_control_to_pressed_mtrl_000 = 2131231038;

  public static int abc_scrubber_control_to_pressed_mtrl_005 = 2131231039;

  public static int abc_scrubber_primary_mtrl_alpha = 2131231040;

  public static int abc_scrubber_track_mtrl_alpha = 2131231041;

  public static int abc_seekbar_thumb_material = 2131231042;

  public static int abc_seekbar_tick_mark_material = 2131231043;

  public static int abc_seekbar_track_material = 2131231044;

  public static int abc_spinner_mtrl_am_alpha = 2131231045;

  public static int abc_spinner_textfield_background_material = 2131231046;

  public static int abc_star_black_48dp = 2131231047;

  public static int abc_star_half_black_48dp = 2131231048;

  public static int abc_switch_thumb_material = 2131231049;

  public static int abc_switch_track_mtrl_alpha = 2131231050;

  public static int abc_tab_indicator_material = 2131231051;

  public static int abc_tab_indicator_mtrl_alpha = 2131231052;

  public static int abc_text_cursor_material = 2131231053;

  public static int abc_text_select_handle_left_mtrl = 2131231054;

  public static int abc_text_select_handle_middle_mtrl = 2131231055;

  public static int abc_text_select_handle_right_mtrl = 2131231056;

  public static int abc_textfield_activated_mtrl_alpha = 2131231057;

  public static int abc_textfield_default_mtrl_alpha = 2131231058;

  public static int abc_textfield_search_activated_mtrl_alpha = 2131231059;

  public static int abc_textfield_search_default_mtrl_alpha = 2131231060;

  public static int abc_textfield_search_material = 2131231061;

  public static int abc_vector_test = 2131231062;

  public static int avd_hide_password = 2131231063;

  public static int avd_show_password = 2131231064;

  /**
   * The run of consecutive values breaks here: the previous field holds 2131231064 and this one
   * 2131231095, a jump of 31. The eight fields from here to btn_radio_on_to_off_mtrl_animation are
   * consecutive again.
   */
  public static int btn_checkbox_checked_mtrl = 2131231095;

  public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231096;

  public static int btn_checkbox_unchecked_mtrl = 2131231097;

  public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231098;

  public static int btn_radio_off_mtrl = 2131231099;

  public static int btn_radio_off_to_on_mtrl_animation = 2131231100;

  public static int btn_radio_on_mtrl = 2131231101;

  public static int btn_radio_on_to_off_mtrl_animation = 2131231102;

  /**
   * After btn_radio_on_to_off_mtrl_animation at 2131231102, this value jumps by 20 to 2131231122.
   * The five fields that start here run consecutively to 2131231126.
   */
  public static int design_fab_background = 2131231122;

  public static int design_ic_visibility = 2131231123;

  public static int design_ic_visibility_off = 2131231124;

  public static int design_password_eye = 2131231125;

  public static int design_snackbar_background = 2131231126;

  /**
   * This field jumps by 18 from 2131231126 to 2131231144. It stands alone, because the next field
   * jumps again.
   */
  public static int ic_arrow_back_black_24 = 2131231144;

  /**
   * This field jumps by 48, from 2131231144 to 2131231192.
   */
  public static int ic_clear_black_24 = 2131231192;

  /**
   * This field skips a single value, from 2131231192 to 2131231194, so even adjacent fields can
   * differ by more than one.
   */
  public static int ic_clock_black_24dp = 2131231194;

  /**
   * This field jumps by 55, from 2131231194 to 2131231249.
   */
  public static int ic_keyboard_black_24dp = 2131231249;

  /**
   * This value jumps by 6, from 2131231249 to 2131231255. The three fields beginning here hold
   * 2131231255, 2131231256 and 2131231257.
   */
  public static int ic_m3_chip_check = 2131231255;

  public static int ic_m3_chip_checked_circle = 2131231256;

  public static int ic_m3_chip_close = 2131231257;

  /**
   * This value jumps by 14, from 2131231257 to 2131231271. The four fields beginning here run
   * consecutively to 2131231274.
   */
  public static int ic_mtrl_checked_circle = 2131231271;

  public static int ic_mtrl_chip_checked_black = 2131231272;

  public static int ic_mtrl_chip_checked_circle = 2131231273;

  public static int ic_mtrl_chip_close_circle = 2131231274;

  /**
   * This field jumps by 66, from 2131231274 to 2131231340, the widest gap between neighbouring
   * fields in this class.
   */
  public static int ic_search_black_24 = 2131231340;

  /**
   * This value jumps by 40, from 2131231340 to 2131231380. It starts the longest consecutive run
   * here: 68 fields stepping by one up to notification_icon_background at 2131231447.
   */
  public static int m3_appbar_background = 2131231380;

  public static int m3_avd_hide_password = 2131231381;

  public static int m3_avd_show_password = 2131231382;

  public static int m3_bottom_sheet_drag_handle = 2131231383;

  public static int m3_password_eye = 2131231384;

  public static int m3_popupmenu_background_overlay = 2131231385;

  public static int m3_radiobutton_ripple = 2131231386;

  public static int m3_selection_control_ripple = 2131231387;

  public static int m3_tabs_background = 2131231388;

  public static int m3_tabs_line_indicator = 2131231389;

  public static int m3_tabs_rounded_line_indicator = 2131231390;

  public static int m3_tabs_transparent_background = 2131231391;

  public static int material_cursor_drawable = 2131231392;

  public static int material_ic_calendar_black_24dp = 2131231393;

  public static int material_ic_clear_black_24dp = 2131231394;

  public static int material_ic_edit_black_24dp = 2131231395;

  public static int material_ic_keyboard_arrow_left_black_24dp = 2131231396;

  public static int material_ic_keyboard_arrow_next_black_24dp = 2131231397;

  public static int material_ic_keyboard_arrow_previous_black_24dp = 2131231398;

  public static int material_ic_keyboard_arrow_right_black_24dp = 2131231399;

  public static int material_ic_menu_arrow_down_black_24dp = 2131231400;

  public static int material_ic_menu_arrow_up_black_24dp = 2131231401;

  /**
   * This value is consistent with the run: it lies 22 fields below m3_appbar_background, and
   * 2131231380 + 22 = 2131231402.
   */
  public static int mtrl_bottomsheet_drag_handle = 2131231402;

  public static int mtrl_checkbox_button = 2131231403;

  public static int mtrl_checkbox_button_checked_unchecked = 2131231404;

  public static int mtrl_checkbox_button_icon = 2131231405;

  public static int mtrl_checkbox_button_icon_checked_indeterminate = 2131231406;

  public static int mtrl_checkbox_button_icon_checked_unchecked = 2131231407;

  public static int mtrl_checkbox_button_icon_indeterminate_checked = 2131231408;

  public static int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131231409;

  public static int mtrl_checkbox_button_icon_unchecked_checked = 2131231410;

  public static int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131231411;

  public static int mtrl_checkbox_button_unchecked_checked = 2131231412;

  public static int mtrl_dialog_background = 2131231413;

  public static int mtrl_dropdown_arrow = 2131231414;

  public static int mtrl_ic_arrow_drop_down = 2131231415;

  public static int mtrl_ic_arrow_drop_up = 2131231416;

  public static int mtrl_ic_cancel = 2131231417;

  public static int mtrl_ic_check_mark = 2131231418;

  public static int mtrl_ic_checkbox_checked = 2131231419;

  public static int mtrl_ic_checkbox_unchecked = 2131231420;

  public static int mtrl_ic_error = 2131231421;

  public static int mtrl_ic_indeterminate = 2131231422;

  public static int mtrl_navigation_bar_item_background = 2131231423;

  public static int mtrl_popupmenu_background = 2131231424;

  public static int mtrl_popupmenu_background_overlay = 2131231425;

  public static int mtrl_switch_thumb = 2131231426;

  public static int mtrl_switch_thumb_checked = 2131231427;

  public static int mtrl_switch_thumb_checked_pressed = 2131231428;

  public static int mtrl_switch_thumb_checked_unchecked = 2131231429;

  public static int mtrl_switch_thumb_pressed = 2131231430;

  public static int mtrl_switch_thumb_pressed_checked = 2131231431;

  public static int mtrl_switch_thumb_pressed_unchecked = 2131231432;

  public static int mtrl_switch_thumb_unchecked = 2131231433;

  public static int mtrl_switch_thumb_unchecked_checked = 2131231434;

  public static int mtrl_switch_thumb_unchecked_pressed = 2131231435;

  public static int mtrl_switch_track = 2131231436;

  public static int mtrl_switch_track_decoration = 2131231437;

  public static int mtrl_tabs_default_indicator = 2131231438;

  /**
   * This value is still inside the consecutive run. It is 59 fields below m3_appbar_background,
   * and 2131231380 + 59 = 2131231439.
   */
  public static int navigation_empty_icon = 2131231439;

  public static int notification_action_background = 2131231440;

  public static int notification_bg = 2131231441;

  public static int notification_bg_low = 2131231442;

  public static int notification_bg_low_normal = 2131231443;

  public static int notification_bg_low_pressed = 2131231444;

  public static int notification_bg_normal = 2131231445;

  public static int notification_bg_normal_pressed = 2131231446;

  public static int notification_icon_background = 2131231447;

  /**
   * This value skips one number, going from 2131231447 straight to 2131231449. The consecutive run
   * therefore ends just before this field.
   */
  public static int notification_template_icon_bg = 2131231449;

  public static int notification_template_icon_low_bg = 2131231450;

  public static int notification_tile_bg = 2131231451;

  public static int notify_panel_notification_icon_bg = 2131231452;

  /**
   * This value jumps by 10, from 2131231452 to 2131231462. The last three fields then run
   * consecutively.
   */
  public static int test_level_drawable = 2131231462;

  public static int tooltip_frame_dark = 2131231463;

  /**
   * This is the last and largest value in the class, 2131231464. It is 480 above the first value,
   * spread over 180 steps between 181 fields, which is where the gaps above add up.
   */
  public static int tooltip_frame_light = 2131231464;
}

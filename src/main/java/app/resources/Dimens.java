package app.resources;

/**
 * Dimension resource ids.
 */
public abstract class Dimens {

	/**
	 * Every field in this class is public, static and not final, so none of them is a compile-time
	 * constant. javac does not inline these values into callers, and a switch statement cannot use
	 * them as case labels. Each read sees the field's current value, so an assignment from
	 * anywhere in the program changes every later lookup through that field. The class is abstract
	 * and holds only these fields, so it is never instantiated.
	 */
	public static int material_emphasis_disabled = 0x7F07023A;

	/**
	 * Each value follows the standard Android resource id layout 0xPPTTEEEE: a package byte, a
	 * type byte and a 16-bit entry index. For 0x7F07023C that is package 0x7F, type 0x07 and entry
	 * 0x023C, which is 572. Every field here shares the 0x7F07 prefix, so the fields differ only
	 * in their entry index.
	 */
	public static int material_emphasis_high_type = 0x7F07023C;

	/**
	 * The values are not consecutive. 0x7F07023B falls between the two fields above and has no
	 * field. A value must equal the entry index that the resource table assigns to that name.
	 * Taking the next unused number in this list would resolve to a different resource, or to
	 * none.
	 */
	public static int material_emphasis_medium = 0x7F07023D;

	/**
	 * Declaration order is not numeric order. The three fields above use entries 0x023A to 0x023D,
	 * while this one is entry 0x0003 and the fields after it count up from there. Code that needs
	 * the ids sorted, for a binary search for example, has to sort them itself. From here through
	 * abc_text_size_title_material_toolbar the names carry the abc_ prefix used by the AppCompat
	 * library's resources.
	 */
	public static int abc_action_bar_content_inset_material = 0x7F070003;

	public static int abc_action_bar_content_inset_with_nav = 0x7F070004;

	public static int abc_action_bar_default_height_material = 0x7F070005;

	public static int abc_action_bar_default_padding_end_material = 0x7F070006;

	public static int abc_action_bar_default_padding_start_material = 0x7F070007;

	public static int abc_action_bar_elevation_material = 0x7F070008;

	public static int abc_action_bar_icon_vertical_padding_material = 0x7F070009;

	public static int abc_action_bar_overflow_padding_end_material = 0x7F07000A;

	public static int abc_action_bar_overflow_padding_start_material = 0x7F07000B;

	public static int abc_action_bar_stacked_max_height = 0x7F07000C;

	public static int abc_action_bar_stacked_tab_max_width = 0x7F07000D;

	public static int abc_action_bar_subtitle_bottom_margin_material = 0x7F07000E;

	public static int abc_action_bar_subtitle_top_margin_material = 0x7F07000F;

	public static int abc_action_button_min_height_material = 0x7F070010;

	public static int abc_action_button_min_width_material = 0x7F070011;

	public static int abc_action_button_min_width_overflow_material = 0x7F070012;

	public static int abc_alert_dialog_button_bar_height = 0x7F070013;

	public static int abc_alert_dialog_button_dimen = 0x7F070014;

	public static int abc_button_inset_horizontal_material = 0x7F070015;

	public static int abc_button_inset_vertical_material = 0x7F070016;

	public static int abc_button_padding_horizontal_material = 0x7F070017;

	public static int abc_button_padding_vertical_material = 0x7F070018;

	public static int abc_cascading_menus_min_smallest_width = 0x7F070019;

	public static int abc_config_prefDialogWidth = 0x7F07001A;

	public static int abc_control_corner_material = 0x7F07001B;

	public static int abc_control_inset_material = 0x7F07001C;

	public static int abc_control_padding_material = 0x7F07001D;

	public static int abc_dialog_corner_radius_material = 0x7F07001E;

	public static int abc_dialog_fixed_height_major = 0x7F07001F;

	public static int abc_dialog_fixed_height_minor = 0x7F070020;

	public static int abc_dialog_fixed_width_major = 0x7F070021;

	public static int abc_dialog_fixed_width_minor = 0x7F070022;

	public static int abc_dialog_list_padding_bottom_no_buttons = 0x7F070023;

	public static int abc_dialog_list_padding_top_no_title = 0x7F070024;

	public static int abc_dialog_min_width_major = 0x7F070025;

	public static int abc_dialog_min_width_minor = 0x7F070026;

	public static int abc_dialog_padding_material = 0x7F070027;

	public static int abc_dialog_padding_top_material = 0x7F070028;

	public static int abc_dialog_title_divider_material = 0x7F070029;

	/**
	 * This entry is 0x002A, and disabled_alpha_material_dark further down is 0x009C. They share a
	 * name tail but are distinct entries, each with its own value, so code must pick the id it
	 * actually means.
	 */
	public static int abc_disabled_alpha_material_dark = 0x7F07002A;

	public static int abc_disabled_alpha_material_light = 0x7F07002B;

	public static int abc_dropdownitem_icon_width = 0x7F07002C;

	public static int abc_dropdownitem_text_padding_left = 0x7F07002D;

	public static int abc_dropdownitem_text_padding_right = 0x7F07002E;

	public static int abc_edit_text_inset_bottom_material = 0x7F07002F;

	public static int abc_edit_text_inset_horizontal_material = 0x7F070030;

	public static int abc_edit_text_inset_top_material = 0x7F070031;

	public static int abc_floating_window_z = 0x7F070032;

	public static int abc_list_item_height_large_material = 0x7F070033;

	public static int abc_list_item_height_material = 0x7F070034;

	public static int abc_list_item_height_small_material = 0x7F070035;

	public static int abc_list_item_padding_horizontal_material = 0x7F070036;

	public static int abc_panel_menu_list_width = 0x7F070037;

	public static int abc_progress_bar_height_material = 0x7F070038;

	public static int abc_search_view_preferred_height = 0x7F070039;

	public static int abc_search_view_preferred_width = 0x7F07003A;

	public static int abc_seekbar_track_background_height_material = 0x7F07003B;

	public static int abc_seekbar_track_progress_height_material = 0x7F07003C;

	public static int abc_select_dialog_padding_start_material = 0x7F07003D;

	/**
	 * The jump from 0x003D to 0x0041 leaves three indexes, 0x003E to 0x0040, with no field. A gap
	 * like this is not a free slot for a new name.
	 */
	public static int abc_switch_padding = 0x7F070041;

	public static int abc_text_size_body_1_material = 0x7F070042;

	public static int abc_text_size_body_2_material = 0x7F070043;

	public static int abc_text_size_button_material = 0x7F070044;

	public static int abc_text_size_caption_material = 0x7F070045;

	public static int abc_text_size_display_1_material = 0x7F070046;

	public static int abc_text_size_display_2_material = 0x7F070047;

	public static int abc_text_size_display_3_material = 0x7F070048;

	public static int abc_text_size_display_4_material = 0x7F070049;

	public static int abc_text_size_headline_material = 0x7F07004A;

	public static int abc_text_size_large_material = 0x7F07004B;

	public static int abc_text_size_medium_material = 0x7F07004C;

	public static int abc_text_size_menu_header_material = 0x7F07004D;

	public static int abc_text_size_menu_material = 0x7F07004E;

	public static int abc_text_size_small_material = 0x7F07004F;

	public static int abc_text_size_subhead_material = 0x7F070050;

	public static int abc_text_size_subtitle_material_toolbar = 0x7F070051;

	public static int abc_text_size_title_material = 0x7F070052;

	public static int abc_text_size_title_material_toolbar = 0x7F070053;

	public static int appcompat_dialog_background_inset = 0x7F070054;

	public static int belvedere_bottom_sheet_elevation = 0x7F070057;

	public static int belvedere_bottom_sheet_height = 0x7F070058;

	public static int belvedere_dummy_edit_text_size = 0x7F070059;

	public static int belvedere_fam_item_margin = 0x7F07005A;

	public static int belvedere_image_stream_image_height = 0x7F07005B;

	public static int belvedere_image_stream_image_padding = 0x7F07005C;

	public static int belvedere_image_stream_item_radius = 0x7F07005D;

	public static int cardview_compat_inset_shadow = 0x7F07005E;

	public static int cardview_default_elevation = 0x7F07005F;

	public static int cardview_default_radius = 0x7F070060;

	public static int compat_button_inset_horizontal_material = 0x7F070062;

	public static int compat_button_inset_vertical_material = 0x7F070063;

	public static int compat_button_padding_horizontal_material = 0x7F070064;

	public static int compat_button_padding_vertical_material = 0x7F070065;

	public static int compat_control_corner_material = 0x7F070066;

	public static int compat_notification_large_icon_max_height = 0x7F070067;

	public static int compat_notification_large_icon_max_width = 0x7F070068;

	/**
	 * design_ names often match mtrl_ names below, such as design_fab_elevation at 0x007B and
	 * mtrl_fab_elevation at 0x02C0. They are separate entries, so swapping one for the other
	 * changes which resource is read.
	 */
	public static int design_appbar_elevation = 0x7F07006A;

	public static int design_bottom_navigation_active_item_max_width = 0x7F07006B;

	public static int design_bottom_navigation_active_item_min_width = 0x7F07006C;

	public static int design_bottom_navigation_active_text_size = 0x7F07006D;

	public static int design_bottom_navigation_elevation = 0x7F07006E;

	public static int design_bottom_navigation_height = 0x7F07006F;

	public static int design_bottom_navigation_icon_size = 0x7F070070;

	public static int design_bottom_navigation_item_max_width = 0x7F070071;

	public static int design_bottom_navigation_item_min_width = 0x7F070072;

	public static int design_bottom_navigation_margin = 0x7F070074;

	public static int design_bottom_navigation_shadow_height = 0x7F070075;

	public static int design_bottom_navigation_text_size = 0x7F070076;

	public static int design_bottom_sheet_elevation = 0x7F070077;

	public static int design_bottom_sheet_modal_elevation = 0x7F070078;

	public static int design_bottom_sheet_peek_height_min = 0x7F070079;

	public static int design_fab_border_width = 0x7F07007A;

	public static int design_fab_elevation = 0x7F07007B;

	public static int design_fab_image_size = 0x7F07007C;

	public static int design_fab_size_mini = 0x7F07007D;

	public static int design_fab_size_normal = 0x7F07007E;

	public static int design_fab_translation_z_hovered_focused = 0x7F07007F;

	public static int design_fab_translation_z_pressed = 0x7F070080;

	public static int design_navigation_elevation = 0x7F070081;

	public static int design_navigation_icon_padding = 0x7F070082;

	public static int design_navigation_icon_size = 0x7F070083;

	public static int design_navigation_item_horizontal_padding = 0x7F070084;

	public static int design_navigation_item_icon_padding = 0x7F070085;

	public static int design_navigation_max_width = 0x7F070087;

	public static int design_navigation_padding_bottom = 0x7F070088;

	public static int design_navigation_separator_vertical_padding = 0x7F070089;

	public static int design_snackbar_action_inline_max_width = 0x7F07008A;

	/**
	 * The name ends in alpha, but the id has the same type byte 0x07 as the sizes around it. The
	 * id carries no unit. Whether the value is read as a dimension or as a plain float depends on
	 * how the entry is declared, not on this number.
	 */
	public static int design_snackbar_action_text_color_alpha = 0x7F07008B;

	public static int design_snackbar_background_corner_radius = 0x7F07008C;

	public static int design_snackbar_elevation = 0x7F07008D;

	public static int design_snackbar_extra_spacing_horizontal = 0x7F07008E;

	public static int design_snackbar_max_width = 0x7F07008F;

	public static int design_snackbar_min_width = 0x7F070090;

	public static int design_snackbar_padding_horizontal = 0x7F070091;

	public static int design_snackbar_padding_vertical = 0x7F070092;

	public static int design_snackbar_padding_vertical_2lines = 0x7F070093;

	public static int design_snackbar_text_size = 0x7F070094;

	public static int design_tab_max_width = 0x7F070095;

	public static int design_tab_scrollable_min_width = 0x7F070096;

	public static int design_tab_text_size = 0x7F070097;

	public static int design_tab_text_size_2line = 0x7F070098;

	public static int design_textinput_caption_translate_y = 0x7F070099;

	public static int disabled_alpha_material_dark = 0x7F07009C;

	public static int disabled_alpha_material_light = 0x7F07009D;

	public static int fastscroll_default_thickness = 0x7F07009E;

	public static int fastscroll_margin = 0x7F07009F;

	public static int fastscroll_minimum_range = 0x7F0700A0;

	public static int highlight_alpha_material_colored = 0x7F0700A2;

	public static int highlight_alpha_material_dark = 0x7F0700A3;

	public static int highlight_alpha_material_light = 0x7F0700A4;

	public static int hint_alpha_material_dark = 0x7F0700A5;

	public static int hint_alpha_material_light = 0x7F0700A6;

	public static int hint_pressed_alpha_material_dark = 0x7F0700A7;

	public static int hint_pressed_alpha_material_light = 0x7F0700A8;

	public static int item_touch_helper_max_drag_scroll_per_frame = 0x7F0700A9;

	public static int item_touch_helper_swipe_escape_max_velocity = 0x7F0700AA;

	public static int item_touch_helper_swipe_escape_velocity = 0x7F0700AB;

	/**
	 * Apart from the three material_emphasis fields at the top, no field here uses an index
	 * between 0x00AB, the field above, and this one at 0x0250. That span covers 420 indexes
	 * (0x0250 - 0x00AB - 1).
	 */
	public static int mtrl_alert_dialog_background_inset_bottom = 0x7F070250;

	public static int mtrl_alert_dialog_background_inset_end = 0x7F070251;

	public static int mtrl_alert_dialog_background_inset_start = 0x7F070252;

	public static int mtrl_alert_dialog_background_inset_top = 0x7F070253;

	public static int mtrl_alert_dialog_picker_background_inset = 0x7F070254;

	public static int mtrl_badge_horizontal_edge_offset = 0x7F070255;

	public static int mtrl_badge_long_text_horizontal_padding = 0x7F070256;

	public static int mtrl_badge_text_horizontal_edge_offset = 0x7F070258;

	public static int mtrl_badge_text_size = 0x7F070259;

	public static int mtrl_bottomappbar_fabOffsetEndMode = 0x7F07025D;

	public static int mtrl_bottomappbar_fab_bottom_margin = 0x7F07025E;

	public static int mtrl_bottomappbar_fab_cradle_margin = 0x7F07025F;

	public static int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 0x7F070260;

	public static int mtrl_bottomappbar_fab_cradle_vertical_offset = 0x7F070261;

	public static int mtrl_bottomappbar_height = 0x7F070262;

	public static int mtrl_btn_corner_radius = 0x7F070263;

	public static int mtrl_btn_dialog_btn_min_width = 0x7F070264;

	public static int mtrl_btn_disabled_elevation = 0x7F070265;

	public static int mtrl_btn_disabled_z = 0x7F070266;

	public static int mtrl_btn_elevation = 0x7F070267;

	public static int mtrl_btn_focused_z = 0x7F070268;

	public static int mtrl_btn_hovered_z = 0x7F070269;

	public static int mtrl_btn_icon_btn_padding_left = 0x7F07026A;

	public static int mtrl_btn_icon_padding = 0x7F07026B;

	public static int mtrl_btn_inset = 0x7F07026C;

	public static int mtrl_btn_letter_spacing = 0x7F07026D;

	public static int mtrl_btn_padding_bottom = 0x7F07026F;

	public static int mtrl_btn_padding_left = 0x7F070270;

	public static int mtrl_btn_padding_right = 0x7F070271;

	public static int mtrl_btn_padding_top = 0x7F070272;

	public static int mtrl_btn_pressed_z = 0x7F070273;

	public static int mtrl_btn_stroke_size = 0x7F070275;

	public static int mtrl_btn_text_btn_icon_padding = 0x7F070276;

	public static int mtrl_btn_text_btn_padding_left = 0x7F070277;

	public static int mtrl_btn_text_btn_padding_right = 0x7F070278;

	public static int mtrl_btn_text_size = 0x7F070279;

	public static int mtrl_btn_z = 0x7F07027A;

	public static int mtrl_calendar_action_height = 0x7F07027C;

	public static int mtrl_calendar_action_padding = 0x7F07027D;

	public static int mtrl_calendar_bottom_padding = 0x7F07027E;

	public static int mtrl_calendar_content_padding = 0x7F07027F;

	public static int mtrl_calendar_day_corner = 0x7F070280;

	public static int mtrl_calendar_day_height = 0x7F070281;

	public static int mtrl_calendar_day_horizontal_padding = 0x7F070282;

	public static int mtrl_calendar_day_today_stroke = 0x7F070283;

	public static int mtrl_calendar_day_vertical_padding = 0x7F070284;

	public static int mtrl_calendar_day_width = 0x7F070285;

	public static int mtrl_calendar_days_of_week_height = 0x7F070286;

	public static int mtrl_calendar_dialog_background_inset = 0x7F070287;

	public static int mtrl_calendar_header_content_padding = 0x7F070288;

	public static int mtrl_calendar_header_content_padding_fullscreen = 0x7F070289;

	public static int mtrl_calendar_header_divider_thickness = 0x7F07028A;

	public static int mtrl_calendar_header_height = 0x7F07028B;

	public static int mtrl_calendar_header_height_fullscreen = 0x7F07028C;

	public static int mtrl_calendar_header_selection_line_height = 0x7F07028D;

	public static int mtrl_calendar_header_text_padding = 0x7F07028E;

	public static int mtrl_calendar_header_toggle_margin_bottom = 0x7F07028F;

	public static int mtrl_calendar_header_toggle_margin_top = 0x7F070290;

	public static int mtrl_calendar_landscape_header_width = 0x7F070291;

	public static int mtrl_calendar_maximum_default_fullscreen_minor_axis = 0x7F070292;

	public static int mtrl_calendar_month_horizontal_padding = 0x7F070293;

	public static int mtrl_calendar_month_vertical_padding = 0x7F070294;

	public static int mtrl_calendar_navigation_bottom_padding = 0x7F070295;

	public static int mtrl_calendar_navigation_height = 0x7F070296;

	public static int mtrl_calendar_navigation_top_padding = 0x7F070297;

	public static int mtrl_calendar_pre_l_text_clip_padding = 0x7F070298;

	public static int mtrl_calendar_selection_baseline_to_top_fullscreen = 0x7F070299;

	public static int mtrl_calendar_selection_text_baseline_to_bottom = 0x7F07029A;

	public static int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen = 0x7F07029B;

	public static int mtrl_calendar_selection_text_baseline_to_top = 0x7F07029C;

	public static int mtrl_calendar_text_input_padding_top = 0x7F07029D;

	public static int mtrl_calendar_title_baseline_to_top = 0x7F07029E;

	public static int mtrl_calendar_title_baseline_to_top_fullscreen = 0x7F07029F;

	public static int mtrl_calendar_year_corner = 0x7F0702A0;

	public static int mtrl_calendar_year_height = 0x7F0702A1;

	public static int mtrl_calendar_year_horizontal_padding = 0x7F0702A2;

	public static int mtrl_calendar_year_vertical_padding = 0x7F0702A3;

	public static int mtrl_calendar_year_width = 0x7F0702A4;

	public static int mtrl_card_checked_icon_margin = 0x7F0702A5;

	public static int mtrl_card_checked_icon_size = 0x7F0702A6;

	public static int mtrl_card_corner_radius = 0x7F0702A7;

	public static int mtrl_card_dragged_z = 0x7F0702A8;

	public static int mtrl_card_elevation = 0x7F0702A9;

	public static int mtrl_card_spacing = 0x7F0702AA;

	public static int mtrl_chip_pressed_translation_z = 0x7F0702AB;

	public static int mtrl_chip_text_size = 0x7F0702AC;

	public static int mtrl_exposed_dropdown_menu_popup_elevation = 0x7F0702AD;

	public static int mtrl_exposed_dropdown_menu_popup_vertical_offset = 0x7F0702AE;

	public static int mtrl_exposed_dropdown_menu_popup_vertical_padding = 0x7F0702AF;

	public static int mtrl_extended_fab_bottom_padding = 0x7F0702B0;

	public static int mtrl_extended_fab_disabled_elevation = 0x7F0702B1;

	public static int mtrl_extended_fab_disabled_translation_z = 0x7F0702B2;

	public static int mtrl_extended_fab_elevation = 0x7F0702B3;

	public static int mtrl_extended_fab_end_padding = 0x7F0702B4;

	public static int mtrl_extended_fab_end_padding_icon = 0x7F0702B5;

	public static int mtrl_extended_fab_icon_size = 0x7F0702B6;

	public static int mtrl_extended_fab_icon_text_spacing = 0x7F0702B7;

	public static int mtrl_extended_fab_min_height = 0x7F0702B8;

	public static int mtrl_extended_fab_min_width = 0x7F0702B9;

	public static int mtrl_extended_fab_start_padding = 0x7F0702BA;

	public static int mtrl_extended_fab_start_padding_icon = 0x7F0702BB;

	public static int mtrl_extended_fab_top_padding = 0x7F0702BC;

	public static int mtrl_extended_fab_translation_z_base = 0x7F0702BD;

	public static int mtrl_extended_fab_translation_z_hovered_focused = 0x7F0702BE;

	public static int mtrl_extended_fab_translation_z_pressed = 0x7F0702BF;

	public static int mtrl_fab_elevation = 0x7F0702C0;

	public static int mtrl_fab_min_touch_target = 0x7F0702C1;

	public static int mtrl_fab_translation_z_hovered_focused = 0x7F0702C2;

	public static int mtrl_fab_translation_z_pressed = 0x7F0702C3;

	/**
	 * These ripple alpha ids share type 0x07 with the sizes, as described at
	 * design_snackbar_action_text_color_alpha. The high_ and low_ sets are eight distinct entries,
	 * 0x02C4 to 0x02CB.
	 */
	public static int mtrl_high_ripple_default_alpha = 0x7F0702C4;

	public static int mtrl_high_ripple_focused_alpha = 0x7F0702C5;

	public static int mtrl_high_ripple_hovered_alpha = 0x7F0702C6;

	public static int mtrl_high_ripple_pressed_alpha = 0x7F0702C7;

	public static int mtrl_low_ripple_default_alpha = 0x7F0702C8;

	public static int mtrl_low_ripple_focused_alpha = 0x7F0702C9;

	public static int mtrl_low_ripple_hovered_alpha = 0x7F0702CA;

	public static int mtrl_low_ripple_pressed_alpha = 0x7F0702CB;

	public static int mtrl_min_touch_target_size = 0x7F0702CC;

	/**
	 * 0x02CC is followed by 0x02CF, so indexes 0x02CD and 0x02CE have no field.
	 */
	public static int mtrl_navigation_elevation = 0x7F0702CF;

	public static int mtrl_navigation_item_horizontal_padding = 0x7F0702D0;

	public static int mtrl_navigation_item_icon_padding = 0x7F0702D1;

	public static int mtrl_navigation_item_icon_size = 0x7F0702D2;

	public static int mtrl_navigation_item_shape_horizontal_margin = 0x7F0702D3;

	public static int mtrl_navigation_item_shape_vertical_margin = 0x7F0702D4;

	/**
	 * The step from 0x02D4 to 0x02EC skips 23 indexes (0x02EC - 0x02D4 - 1). Values after this
	 * point cannot be derived by counting from earlier fields.
	 */
	public static int mtrl_shape_corner_size_large_component = 0x7F0702EC;

	public static int mtrl_shape_corner_size_medium_component = 0x7F0702ED;

	public static int mtrl_shape_corner_size_small_component = 0x7F0702EE;

	public static int mtrl_slider_halo_radius = 0x7F0702EF;

	public static int mtrl_slider_label_padding = 0x7F0702F0;

	public static int mtrl_slider_label_radius = 0x7F0702F1;

	public static int mtrl_slider_label_square_side = 0x7F0702F2;

	public static int mtrl_slider_thumb_elevation = 0x7F0702F3;

	public static int mtrl_slider_thumb_radius = 0x7F0702F4;

	public static int mtrl_slider_track_height = 0x7F0702F6;

	public static int mtrl_slider_track_side_padding = 0x7F0702F7;

	public static int mtrl_slider_widget_height = 0x7F0702F8;

	public static int mtrl_snackbar_action_text_color_alpha = 0x7F0702F9;

	public static int mtrl_snackbar_background_corner_radius = 0x7F0702FA;

	public static int mtrl_snackbar_background_overlay_color_alpha = 0x7F0702FB;

	public static int mtrl_snackbar_margin = 0x7F0702FC;

	public static int mtrl_switch_thumb_elevation = 0x7F070300;

	public static int mtrl_textinput_box_corner_radius_medium = 0x7F070305;

	public static int mtrl_textinput_box_corner_radius_small = 0x7F070306;

	public static int mtrl_textinput_box_label_cutout_padding = 0x7F070307;

	public static int mtrl_textinput_box_stroke_width_default = 0x7F070308;

	public static int mtrl_textinput_box_stroke_width_focused = 0x7F070309;

	public static int mtrl_textinput_counter_margin_start = 0x7F07030A;

	public static int mtrl_textinput_end_icon_margin_start = 0x7F07030B;

	public static int mtrl_textinput_outline_box_expanded_padding = 0x7F07030C;

	public static int mtrl_textinput_start_icon_margin_end = 0x7F07030D;

	public static int mtrl_toolbar_default_height = 0x7F07030E;

	public static int mtrl_tooltip_arrowSize = 0x7F07030F;

	public static int mtrl_tooltip_cornerSize = 0x7F070310;

	public static int mtrl_tooltip_minHeight = 0x7F070311;

	public static int mtrl_tooltip_minWidth = 0x7F070312;

	public static int mtrl_tooltip_padding = 0x7F070313;

	public static int mtrl_transition_shared_axis_slide_distance = 0x7F070314;

	public static int notification_action_icon_size = 0x7F070315;

	public static int notification_action_text_size = 0x7F070316;

	public static int notification_big_circle_margin = 0x7F070317;

	public static int notification_content_margin_start = 0x7F070318;

	public static int notification_large_icon_height = 0x7F070319;

	public static int notification_large_icon_width = 0x7F07031A;

	public static int notification_main_column_padding_top = 0x7F07031B;

	public static int notification_media_narrow_margin = 0x7F07031C;

	public static int notification_right_icon_size = 0x7F07031D;

	public static int notification_right_side_padding_top = 0x7F07031E;

	public static int notification_small_icon_background_padding = 0x7F07031F;

	public static int notification_small_icon_size_as_large = 0x7F070320;

	public static int notification_subtext_size = 0x7F070321;

	public static int notification_top_pad = 0x7F070322;

	public static int notification_top_pad_large_text = 0x7F070323;

	public static int subtitle_corner_radius = 0x7F07032B;

	public static int subtitle_outline_width = 0x7F07032C;

	public static int subtitle_shadow_offset = 0x7F07032D;

	public static int subtitle_shadow_radius = 0x7F07032E;

	/**
	 * tooltip_ entries 0x032F to 0x0336 are distinct from the mtrl_tooltip_ entries 0x030F to
	 * 0x0313, even where the meaning of the names looks alike, for example tooltip_corner_radius
	 * and mtrl_tooltip_cornerSize.
	 */
	public static int tooltip_corner_radius = 0x7F07032F;

	public static int tooltip_horizontal_padding = 0x7F070330;

	public static int tooltip_margin = 0x7F070331;

	public static int tooltip_precise_anchor_extra_offset = 0x7F070332;

	public static int tooltip_precise_anchor_threshold = 0x7F070333;

	public static int tooltip_vertical_padding = 0x7F070334;

	public static int tooltip_y_offset_non_touch = 0x7F070335;

	public static int tooltip_y_offset_touch = 0x7F070336;

	/**
	 * From here to zs_request_user_message_bottom_padding the zs_ fields run without a gap from
	 * 0x0337 to 0x038F, 89 entries in all. Within that stretch a name's index is 0x0337 plus its
	 * position after this field. zs_fab_margin, six places on, is 0x033D.
	 */
	public static int zs_article_attachment_list_divider_height = 0x7F070337;

	public static int zs_article_attachment_row_filename_margin_left = 0x7F070338;

	public static int zs_article_attachment_row_filename_margin_right = 0x7F070339;

	public static int zs_article_attachment_row_filesize_margin_right = 0x7F07033A;

	public static int zs_article_attachment_row_minimum_height = 0x7F07033B;

	public static int zs_article_voting_horizontal_margin = 0x7F07033C;

	public static int zs_fab_margin = 0x7F07033D;

	public static int zs_help_recycler_view_bottom_padding = 0x7F07033E;

	public static int zs_help_row_action_min_height = 0x7F07033F;

	public static int zs_help_row_action_padding_bottom = 0x7F070340;

	public static int zs_help_row_action_padding_end = 0x7F070341;

	public static int zs_help_row_action_padding_start = 0x7F070342;

	public static int zs_help_row_action_padding_top = 0x7F070343;

	public static int zs_help_row_article_min_height = 0x7F070344;

	public static int zs_help_row_article_padding_bottom = 0x7F070345;

	public static int zs_help_row_article_padding_end = 0x7F070346;

	public static int zs_help_row_article_padding_start = 0x7F070347;

	public static int zs_help_row_article_padding_top = 0x7F070348;

	public static int zs_help_row_category_padding_bottom = 0x7F070349;

	public static int zs_help_row_category_padding_end = 0x7F07034A;

	public static int zs_help_row_category_padding_start = 0x7F07034B;

	public static int zs_help_row_category_padding_top = 0x7F07034C;

	public static int zs_help_row_section_min_height = 0x7F07034D;

	public static int zs_help_row_section_padding_bottom = 0x7F07034E;

	public static int zs_help_row_section_padding_end = 0x7F07034F;

	public static int zs_help_row_section_padding_start = 0x7F070350;

	public static int zs_help_row_section_padding_top = 0x7F070351;

	public static int zs_help_search_row_min_height = 0x7F070352;

	public static int zs_help_search_row_padding_bottom = 0x7F070353;

	public static int zs_help_search_row_padding_end = 0x7F070354;

	public static int zs_help_search_row_padding_start = 0x7F070355;

	public static int zs_help_search_row_padding_top = 0x7F070356;

	public static int zs_help_voting_button_border_corner_radius = 0x7F070357;

	public static int zs_help_voting_button_border_width = 0x7F070358;

	public static int zs_help_voting_button_height = 0x7F070359;

	public static int zs_help_voting_button_icon_padding = 0x7F07035A;

	public static int zs_help_voting_button_margin_bottom = 0x7F07035B;

	public static int zs_help_voting_button_margin_top = 0x7F07035C;

	public static int zs_help_voting_button_width = 0x7F07035D;

	public static int zs_help_voting_padding_bottom = 0x7F07035E;

	public static int zs_help_voting_padding_end = 0x7F07035F;

	public static int zs_help_voting_padding_start = 0x7F070360;

	public static int zs_help_voting_padding_start_inverse = 0x7F070361;

	public static int zs_help_voting_padding_top = 0x7F070362;

	public static int zs_help_voting_prompt_margin_top = 0x7F070363;

	public static int zs_help_voting_prompt_text_size = 0x7F070364;

	public static int zs_progress_bar_normal = 0x7F070365;

	public static int zs_progress_bar_small = 0x7F070366;

	public static int zs_request_agent_message_bottom_padding = 0x7F070367;

	public static int zs_request_attachment_content_margin = 0x7F070368;

	public static int zs_request_attachment_corner_radius = 0x7F070369;

	public static int zs_request_attachment_elevation = 0x7F07036A;

	public static int zs_request_attachment_generic_height = 0x7F07036B;

	public static int zs_request_attachment_generic_icon_size = 0x7F07036C;

	public static int zs_request_attachment_generic_padding = 0x7F07036D;

	public static int zs_request_attachment_generic_padding_bottom = 0x7F07036E;

	public static int zs_request_attachment_generic_width = 0x7F07036F;

	/**
	 * The zs_request_attachment_indicator_ fields, 0x0370 to 0x0374, have the same name tails as
	 * the zui_attachment_indicator_ fields, 0x0391 to 0x0395. They are still separate entries, and
	 * each layout must use the set it refers to.
	 */
	public static int zs_request_attachment_indicator_bottom_border_height = 0x7F070370;

	public static int zs_request_attachment_indicator_bottom_border_width = 0x7F070371;

	public static int zs_request_attachment_indicator_counter_border_thickness = 0x7F070372;

	public static int zs_request_attachment_indicator_counter_width_double_digit = 0x7F070373;

	public static int zs_request_attachment_indicator_counter_width_single_digit = 0x7F070374;

	public static int zs_request_conversations_disabled_message_field_min_height = 0x7F070375;

	public static int zs_request_list_avatar_radius = 0x7F070376;

	public static int zs_request_message_composer_button_height = 0x7F070377;

	public static int zs_request_message_composer_button_icon_size = 0x7F070378;

	public static int zs_request_message_composer_button_margin_side = 0x7F070379;

	public static int zs_request_message_composer_button_width = 0x7F07037A;

	public static int zs_request_message_composer_collapsed_height = 0x7F07037B;

	public static int zs_request_message_composer_collapsed_side_margin = 0x7F07037C;

	public static int zs_request_message_composer_collapsed_top_padding = 0x7F07037D;

	public static int zs_request_message_composer_expanded_bottom_padding = 0x7F07037E;

	public static int zs_request_message_composer_expanded_min_height = 0x7F07037F;

	public static int zs_request_message_composer_expanded_side_margin = 0x7F070380;

	public static int zs_request_message_composer_expanded_top_padding = 0x7F070381;

	public static int zs_request_message_composer_send_button_padding = 0x7F070382;

	public static int zs_request_message_group_margin_vertical = 0x7F070383;

	public static int zs_request_message_inset_agent_attachment_bottom = 0x7F070384;

	public static int zs_request_message_inset_agent_bottom = 0x7F070385;

	public static int zs_request_message_inset_agent_top = 0x7F070386;

	public static int zs_request_message_inset_user_bottom = 0x7F070387;

	public static int zs_request_message_margin_side = 0x7F070388;

	public static int zs_request_message_margin_vertical = 0x7F070389;

	public static int zs_request_recycler_padding_bottom = 0x7F07038A;

	public static int zs_request_toolbar_avatar_radius = 0x7F07038B;

	public static int zs_request_toolbar_avatar_stroke_width = 0x7F07038C;

	public static int zs_request_toolbar_progress_bar_height = 0x7F07038D;

	public static int zs_request_toolbar_shadow_space = 0x7F07038E;

	public static int zs_request_user_message_bottom_padding = 0x7F07038F;

	/**
	 * The zui_ fields continue directly after the zs_ block, with no gap from 0x0390 through
	 * 0x03D2, 67 entries in all. As with the zs_ block, the index follows from the position:
	 * zui_avatar_spacing, six places after this field, is 0x0396.
	 */
	public static int zui_attachment_generic_icon_size = 0x7F070390;

	public static int zui_attachment_indicator_bottom_border_height = 0x7F070391;

	public static int zui_attachment_indicator_bottom_border_width = 0x7F070392;

	public static int zui_attachment_indicator_counter_border_thickness = 0x7F070393;

	public static int zui_attachment_indicator_counter_width_double_digit = 0x7F070394;

	public static int zui_attachment_indicator_counter_width_single_digit = 0x7F070395;

	public static int zui_avatar_spacing = 0x7F070396;

	public static int zui_avatar_view_outline = 0x7F070397;

	public static int zui_avatar_view_size = 0x7F070398;

	public static int zui_cell_article_line_spacing_extra = 0x7F070399;

	public static int zui_cell_border_radius = 0x7F07039A;

	public static int zui_cell_bubble_corner_radius = 0x7F07039B;

	public static int zui_cell_bubble_elevation = 0x7F07039C;

	public static int zui_cell_bubble_margin_side_large = 0x7F07039D;

	public static int zui_cell_bubble_margin_side_small = 0x7F07039E;

	public static int zui_cell_file_border_width = 0x7F07039F;

	public static int zui_cell_file_name_max_width = 0x7F0703A0;

	public static int zui_cell_label_field_size = 0x7F0703A1;

	public static int zui_cell_message_status_icon_size = 0x7F0703A2;

	public static int zui_cell_response_option_min_width = 0x7F0703A3;

	public static int zui_cell_response_option_stacked_divider_size = 0x7F0703A4;

	public static int zui_cell_response_option_stroke_width = 0x7F0703A5;

	public static int zui_cell_response_options_height = 0x7F0703A6;

	public static int zui_cell_response_options_horizontal_spacing = 0x7F0703A7;

	public static int zui_cell_supplementary_label_corner_radius = 0x7F0703A8;

	public static int zui_cell_supplementary_label_height = 0x7F0703A9;

	public static int zui_cell_supplementary_label_spacing = 0x7F0703AA;

	public static int zui_cell_text_field_letter_spacing = 0x7F0703AB;

	public static int zui_cell_text_field_padding_horizontal = 0x7F0703AC;

	public static int zui_cell_text_field_padding_vertical = 0x7F0703AD;

	public static int zui_cell_transfer_option_margin = 0x7F0703AE;

	public static int zui_cell_typing_indicator_dot_size = 0x7F0703AF;

	public static int zui_cell_typing_indicator_height = 0x7F0703B0;

	public static int zui_cell_typing_indicator_width = 0x7F0703B1;

	public static int zui_cell_vertical_spacing_default = 0x7F0703B2;

	public static int zui_cell_vertical_spacing_group = 0x7F0703B3;

	public static int zui_image_cell_height = 0x7F0703B4;

	public static int zui_image_cell_width = 0x7F0703B5;

	public static int zui_input_box_button_height = 0x7F0703B6;

	public static int zui_input_box_button_icon_size = 0x7F0703B7;

	public static int zui_input_box_button_margin_side = 0x7F0703B8;

	public static int zui_input_box_button_width = 0x7F0703B9;

	public static int zui_input_box_collapsed_height = 0x7F0703BA;

	public static int zui_input_box_collapsed_side_margin = 0x7F0703BB;

	public static int zui_input_box_collapsed_vertical_padding = 0x7F0703BC;

	public static int zui_input_box_expanded_bottom_padding = 0x7F0703BD;

	public static int zui_input_box_expanded_side_margin = 0x7F0703BE;

	public static int zui_input_box_expanded_top_padding = 0x7F0703BF;

	public static int zui_input_box_send_button_padding = 0x7F0703C0;

	public static int zui_layout_avatar = 0x7F0703C1;

	public static int zui_layout_button_height = 0x7F0703C2;

	public static int zui_layout_divider_size = 0x7F0703C3;

	public static int zui_layout_icon = 0x7F0703C4;

	public static int zui_layout_keylines_screen_edge_margin = 0x7F0703C5;

	public static int zui_layout_margin_medium = 0x7F0703C6;

	public static int zui_layout_touch_target = 0x7F0703C7;

	public static int zui_list_item_header_height = 0x7F0703C8;

	public static int zui_list_item_text_padding = 0x7F0703C9;

	public static int zui_text_size_large = 0x7F0703CA;

	public static int zui_text_size_medium = 0x7F0703CB;

	public static int zui_text_size_small = 0x7F0703CC;

	public static int zui_text_size_xlarge = 0x7F0703CD;

	public static int zui_text_size_xsmall = 0x7F0703CE;

	public static int zui_text_size_xxlarge = 0x7F0703CF;

	public static int zui_toolbar_compat_shadow_space = 0x7F0703D0;

	public static int zui_toolbar_progress_bar_height = 0x7F0703D1;

	/**
	 * This is the highest value in the class. Its entry index, 0x03D2, is 978, well inside the 16
	 * bits the layout allows, so the type and package bytes stay 0x07 and 0x7F for every field
	 * here.
	 */
	public static int zui_toolbar_shadow_height = 0x7F0703D2;
}

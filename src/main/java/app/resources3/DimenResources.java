/*
 * Holds a flat table of integer identifiers, each under its own name, as public static int fields
 * with no methods and no behaviour of its own. Callers read a field by name and pass the number on
 * to whatever resolves it; nothing here resolves, checks or groups the values. The listing runs in
 * name order and the numbers climb with it, mostly by one with jumps in places, so no two fields
 * share a value. The fields are neither final nor private, so every reader shares the same mutable
 * slots, and a write from anywhere changes what all later reads return.
 */
package app.resources3;

/**
 * Declared abstract with no abstract members, so it cannot be created with new, though a subclass
 * can be, and that subclass's name can also reach every static field here. No field is per
 * instance, so an instance would carry no state; all use goes through the class name.
 */
public abstract class DimenResources {
  /**
   * Static fields get these values once, in the order written, when the class is first
   * initialised, which a first read of any field brings about. The field is not final, so the
   * initialiser is not a compile-time constant. Other classes therefore read the slot at run time
   * rather than copying the number into their own code, a later assignment replaces it for the
   * rest of the run, and the field cannot be a case label in a switch.
   */
  public static int abc_action_bar_content_inset_material = 2131165187;

  /**
   * Each value from here on is one more than the one above (2131165187 + 1 = 2131165188), and that
   * holds for all 59 fields down to abc_select_dialog_padding_start_material. Treat the numbers as
   * opaque keys and never derive one from another, because the run breaks further down.
   */
  public static int abc_action_bar_content_inset_with_nav = 2131165188;

  public static int abc_action_bar_default_height_material = 2131165189;

  public static int abc_action_bar_default_padding_end_material = 2131165190;

  public static int abc_action_bar_default_padding_start_material = 2131165191;

  public static int abc_action_bar_elevation_material = 2131165192;

  public static int abc_action_bar_icon_vertical_padding_material = 2131165193;

  public static int abc_action_bar_overflow_padding_end_material = 2131165194;

  public static int abc_action_bar_overflow_padding_start_material = 2131165195;

  public static int abc_action_bar_stacked_max_height = 2131165196;

  public static int abc_action_bar_stacked_tab_max_width = 2131165197;

  public static int abc_action_bar_subtitle_bottom_margin_material = 2131165198;

  public static int abc_action_bar_subtitle_top_margin_material = 2131165199;

  public static int abc_action_button_min_height_material = 2131165200;

  public static int abc_action_button_min_width_material = 2131165201;

  public static int abc_action_button_min_width_overflow_material = 2131165202;

  public static int abc_alert_dialog_button_bar_height = 2131165203;

  public static int abc_alert_dialog_button_dimen = 2131165204;

  public static int abc_button_inset_horizontal_material = 2131165205;

  public static int abc_button_inset_vertical_material = 2131165206;

  public static int abc_button_padding_horizontal_material = 2131165207;

  public static int abc_button_padding_vertical_material = 2131165208;

  public static int abc_cascading_menus_min_smallest_width = 2131165209;

  public static int abc_config_prefDialogWidth = 2131165210;

  public static int abc_control_corner_material = 2131165211;

  public static int abc_control_inset_material = 2131165212;

  public static int abc_control_padding_material = 2131165213;

  public static int abc_dialog_corner_radius_material = 2131165214;

  public static int abc_dialog_fixed_height_major = 2131165215;

  public static int abc_dialog_fixed_height_minor = 2131165216;

  public static int abc_dialog_fixed_width_major = 2131165217;

  public static int abc_dialog_fixed_width_minor = 2131165218;

  public static int abc_dialog_list_padding_bottom_no_buttons = 2131165219;

  public static int abc_dialog_list_padding_top_no_title = 2131165220;

  public static int abc_dialog_min_width_major = 2131165221;

  public static int abc_dialog_min_width_minor = 2131165222;

  public static int abc_dialog_padding_material = 2131165223;

  public static int abc_dialog_padding_top_material = 2131165224;

  public static int abc_dialog_title_divider_material = 2131165225;

  /**
   * The name speaks of an alpha, but the field holds only an integer identifier like every other
   * field here, not a fraction; any fractional value has to come from whatever the number is
   * resolved against.
   */
  public static int abc_disabled_alpha_material_dark = 2131165226;

  public static int abc_disabled_alpha_material_light = 2131165227;

  public static int abc_dropdownitem_icon_width = 2131165228;

  public static int abc_dropdownitem_text_padding_left = 2131165229;

  public static int abc_dropdownitem_text_padding_right = 2131165230;

  public static int abc_edit_text_inset_bottom_material = 2131165231;

  public static int abc_edit_text_inset_horizontal_material = 2131165232;

  public static int abc_edit_text_inset_top_material = 2131165233;

  public static int abc_floating_window_z = 2131165234;

  public static int abc_list_item_height_large_material = 2131165235;

  public static int abc_list_item_height_material = 2131165236;

  public static int abc_list_item_height_small_material = 2131165237;

  public static int abc_list_item_padding_horizontal_material = 2131165238;

  public static int abc_panel_menu_list_width = 2131165239;

  public static int abc_progress_bar_height_material = 2131165240;

  public static int abc_search_view_preferred_height = 2131165241;

  public static int abc_search_view_preferred_width = 2131165242;

  public static int abc_seekbar_track_background_height_material = 2131165243;

  public static int abc_seekbar_track_progress_height_material = 2131165244;

  public static int abc_select_dialog_padding_start_material = 2131165245;

  /**
   * The number jumps by four here, from 2131165245 to 2131165249, so neighbouring names need not
   * have neighbouring numbers. An array indexed by value minus the first value (2131165187) would
   * need slots for the skipped numbers, and a new name slotted in alphabetically could not simply
   * take the next integer.
   */
  public static int abc_switch_padding = 2131165249;

  /**
   * The text-size group runs in unbroken steps of one, from 2131165250 to 2131165267, eighteen
   * fields in all, and it continues straight on into appcompat_dialog_background_inset at
   * 2131165268.
   */
  public static int abc_text_size_body_1_material = 2131165250;

  public static int abc_text_size_body_2_material = 2131165251;

  public static int abc_text_size_button_material = 2131165252;

  public static int abc_text_size_caption_material = 2131165253;

  public static int abc_text_size_display_1_material = 2131165254;

  public static int abc_text_size_display_2_material = 2131165255;

  public static int abc_text_size_display_3_material = 2131165256;

  public static int abc_text_size_display_4_material = 2131165257;

  public static int abc_text_size_headline_material = 2131165258;

  public static int abc_text_size_large_material = 2131165259;

  public static int abc_text_size_medium_material = 2131165260;

  public static int abc_text_size_menu_header_material = 2131165261;

  public static int abc_text_size_menu_material = 2131165262;

  public static int abc_text_size_small_material = 2131165263;

  public static int abc_text_size_subhead_material = 2131165264;

  public static int abc_text_size_subtitle_material_toolbar = 2131165265;

  public static int abc_text_size_title_material = 2131165266;

  public static int abc_text_size_title_material_toolbar = 2131165267;

  public static int appcompat_dialog_background_inset = 2131165268;

  /**
   * After a jump of three from 2131165268, the seven belvedere_ fields take 2131165271 through
   * 2131165277 without a break.
   */
  public static int belvedere_bottom_sheet_elevation = 2131165271;

  public static int belvedere_bottom_sheet_height = 2131165272;

  public static int belvedere_dummy_edit_text_size = 2131165273;

  public static int belvedere_fam_item_margin = 2131165274;

  public static int belvedere_image_stream_image_height = 2131165275;

  public static int belvedere_image_stream_image_padding = 2131165276;

  public static int belvedere_image_stream_item_radius = 2131165277;

  /**
   * The three cardview_ fields take 2131165278 to 2131165280. The compat_ group below then starts
   * at 2131165282, a jump of two.
   */
  public static int cardview_compat_inset_shadow = 2131165278;

  public static int cardview_default_elevation = 2131165279;

  public static int cardview_default_radius = 2131165280;

  public static int compat_button_inset_horizontal_material = 2131165282;

  public static int compat_button_inset_vertical_material = 2131165283;

  public static int compat_button_padding_horizontal_material = 2131165284;

  public static int compat_button_padding_vertical_material = 2131165285;

  public static int compat_control_corner_material = 2131165286;

  public static int compat_notification_large_icon_max_height = 2131165287;

  public static int compat_notification_large_icon_max_width = 2131165288;

  /**
   * The design_ group starts at 2131165290, two past the last compat_ value (2131165288), and
   * breaks again within itself at design_bottom_navigation_margin and design_navigation_max_width.
   */
  public static int design_appbar_elevation = 2131165290;

  public static int design_bottom_navigation_active_item_max_width = 2131165291;

  public static int design_bottom_navigation_active_item_min_width = 2131165292;

  public static int design_bottom_navigation_active_text_size = 2131165293;

  public static int design_bottom_navigation_elevation = 2131165294;

  public static int design_bottom_navigation_height = 2131165295;

  public static int design_bottom_navigation_icon_size = 2131165296;

  public static int design_bottom_navigation_item_max_width = 2131165297;

  public static int design_bottom_navigation_item_min_width = 2131165298;

  /**
   * Jumps by two, from 2131165298 to 2131165300, although the names on either side belong to the
   * same bottom-navigation family; closeness in name says nothing about closeness in value.
   */
  public static int design_bottom_navigation_margin = 2131165300;

  public static int design_bottom_navigation_shadow_height = 2131165301;

  public static int design_bottom_navigation_text_size = 2131165302;

  public static int design_bottom_sheet_elevation = 2131165303;

  public static int design_bottom_sheet_modal_elevation = 2131165304;

  public static int design_bottom_sheet_peek_height_min = 2131165305;

  public static int design_fab_border_width = 2131165306;

  public static int design_fab_elevation = 2131165307;

  public static int design_fab_image_size = 2131165308;

  public static int design_fab_size_mini = 2131165309;

  public static int design_fab_size_normal = 2131165310;

  public static int design_fab_translation_z_hovered_focused = 2131165311;

  public static int design_fab_translation_z_pressed = 2131165312;

  public static int design_navigation_elevation = 2131165313;

  public static int design_navigation_icon_padding = 2131165314;

  public static int design_navigation_icon_size = 2131165315;

  public static int design_navigation_item_horizontal_padding = 2131165316;

  public static int design_navigation_item_icon_padding = 2131165317;

  /**
   * Another step of two, from 2131165317 to 2131165319, inside the design_navigation_ names.
   */
  public static int design_navigation_max_width = 2131165319;

  public static int design_navigation_padding_bottom = 2131165320;

  public static int design_navigation_separator_vertical_padding = 2131165321;

  public static int design_snackbar_action_inline_max_width = 2131165322;

  public static int design_snackbar_action_text_color_alpha = 2131165323;

  public static int design_snackbar_background_corner_radius = 2131165324;

  public static int design_snackbar_elevation = 2131165325;

  public static int design_snackbar_extra_spacing_horizontal = 2131165326;

  public static int design_snackbar_max_width = 2131165327;

  public static int design_snackbar_min_width = 2131165328;

  public static int design_snackbar_padding_horizontal = 2131165329;

  public static int design_snackbar_padding_vertical = 2131165330;

  public static int design_snackbar_padding_vertical_2lines = 2131165331;

  public static int design_snackbar_text_size = 2131165332;

  public static int design_tab_max_width = 2131165333;

  public static int design_tab_scrollable_min_width = 2131165334;

  public static int design_tab_text_size = 2131165335;

  public static int design_tab_text_size_2line = 2131165336;

  public static int design_textinput_caption_translate_y = 2131165337;

  /**
   * The disabled_alpha fields start at 2131165340, three past design_textinput_caption_translate_y
   * (2131165337). Like the abc_disabled_alpha pair above, they are separate keys with their own
   * numbers, even though the names differ only by prefix.
   */
  public static int disabled_alpha_material_dark = 2131165340;

  public static int disabled_alpha_material_light = 2131165341;

  public static int fastscroll_default_thickness = 2131165342;

  public static int fastscroll_margin = 2131165343;

  public static int fastscroll_minimum_range = 2131165344;

  /**
   * Starts two past fastscroll_minimum_range (2131165344 to 2131165346). From here the highlight
   * and hint fields run consecutively through 2131165352.
   */
  public static int highlight_alpha_material_colored = 2131165346;

  public static int highlight_alpha_material_dark = 2131165347;

  public static int highlight_alpha_material_light = 2131165348;

  public static int hint_alpha_material_dark = 2131165349;

  public static int hint_alpha_material_light = 2131165350;

  public static int hint_pressed_alpha_material_dark = 2131165351;

  public static int hint_pressed_alpha_material_light = 2131165352;

  /**
   * The three item_touch_helper_ fields take 2131165353 to 2131165355, the last value before the
   * largest single jump in the listing.
   */
  public static int item_touch_helper_max_drag_scroll_per_frame = 2131165353;

  public static int item_touch_helper_swipe_escape_max_velocity = 2131165354;

  public static int item_touch_helper_swipe_escape_velocity = 2131165355;

  /**
   * The value leaps by 399 here, from 2131165355 to 2131165754. A range check such as "first value
   * plus field count" fails this table: 459 fields span 2131165187 to 2131166162, a range of 976
   * numbers.
   */
  public static int material_emphasis_disabled = 2131165754;

  /**
   * Skips one number (2131165754 to 2131165756) inside the material_emphasis_ trio, then resumes
   * by one at material_emphasis_medium.
   */
  public static int material_emphasis_high_type = 2131165756;

  public static int material_emphasis_medium = 2131165757;

  /**
   * The mtrl_ fields start 19 past material_emphasis_medium (2131165757 to 2131165776) and form
   * the longest name family in the table, with several small breaks of their own.
   */
  public static int mtrl_alert_dialog_background_inset_bottom = 2131165776;

  public static int mtrl_alert_dialog_background_inset_end = 2131165777;

  public static int mtrl_alert_dialog_background_inset_start = 2131165778;

  public static int mtrl_alert_dialog_background_inset_top = 2131165779;

  public static int mtrl_alert_dialog_picker_background_inset = 2131165780;

  public static int mtrl_badge_horizontal_edge_offset = 2131165781;

  public static int mtrl_badge_long_text_horizontal_padding = 2131165782;

  /**
   * Skips one number (2131165782 to 2131165784) between two mtrl_badge_ entries.
   */
  public static int mtrl_badge_text_horizontal_edge_offset = 2131165784;

  public static int mtrl_badge_text_size = 2131165785;

  /**
   * Sorts ahead of mtrl_bottomappbar_fab_bottom_margin because names are ordered by character
   * code: uppercase 'O' is 79 and underscore is 95, so "fabO" comes before "fab_". The number
   * jumps by four, from 2131165785 to 2131165789.
   */
  public static int mtrl_bottomappbar_fabOffsetEndMode = 2131165789;

  public static int mtrl_bottomappbar_fab_bottom_margin = 2131165790;

  public static int mtrl_bottomappbar_fab_cradle_margin = 2131165791;

  public static int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 2131165792;

  public static int mtrl_bottomappbar_fab_cradle_vertical_offset = 2131165793;

  public static int mtrl_bottomappbar_height = 2131165794;

  public static int mtrl_btn_corner_radius = 2131165795;

  public static int mtrl_btn_dialog_btn_min_width = 2131165796;

  public static int mtrl_btn_disabled_elevation = 2131165797;

  public static int mtrl_btn_disabled_z = 2131165798;

  public static int mtrl_btn_elevation = 2131165799;

  public static int mtrl_btn_focused_z = 2131165800;

  public static int mtrl_btn_hovered_z = 2131165801;

  public static int mtrl_btn_icon_btn_padding_left = 2131165802;

  public static int mtrl_btn_icon_padding = 2131165803;

  public static int mtrl_btn_inset = 2131165804;

  public static int mtrl_btn_letter_spacing = 2131165805;

  /**
   * Steps by two (2131165805 to 2131165807) between the letter-spacing and padding entries of the
   * mtrl_btn_ group.
   */
  public static int mtrl_btn_padding_bottom = 2131165807;

  public static int mtrl_btn_padding_left = 2131165808;

  public static int mtrl_btn_padding_right = 2131165809;

  public static int mtrl_btn_padding_top = 2131165810;

  public static int mtrl_btn_pressed_z = 2131165811;

  /**
   * Steps by two again (2131165811 to 2131165813) after mtrl_btn_pressed_z.
   */
  public static int mtrl_btn_stroke_size = 2131165813;

  public static int mtrl_btn_text_btn_icon_padding = 2131165814;

  public static int mtrl_btn_text_btn_padding_left = 2131165815;

  public static int mtrl_btn_text_btn_padding_right = 2131165816;

  public static int mtrl_btn_text_size = 2131165817;

  public static int mtrl_btn_z = 2131165818;

  /**
   * The mtrl_calendar_ fields begin at 2131165820, two past mtrl_btn_z, and then run unbroken
   * through mtrl_calendar_year_width at 2131165860.
   */
  public static int mtrl_calendar_action_height = 2131165820;

  public static int mtrl_calendar_action_padding = 2131165821;

  public static int mtrl_calendar_bottom_padding = 2131165822;

  public static int mtrl_calendar_content_padding = 2131165823;

  public static int mtrl_calendar_day_corner = 2131165824;

  public static int mtrl_calendar_day_height = 2131165825;

  public static int mtrl_calendar_day_horizontal_padding = 2131165826;

  public static int mtrl_calendar_day_today_stroke = 2131165827;

  public static int mtrl_calendar_day_vertical_padding = 2131165828;

  public static int mtrl_calendar_day_width = 2131165829;

  public static int mtrl_calendar_days_of_week_height = 2131165830;

  public static int mtrl_calendar_dialog_background_inset = 2131165831;

  public static int mtrl_calendar_header_content_padding = 2131165832;

  public static int mtrl_calendar_header_content_padding_fullscreen = 2131165833;

  public static int mtrl_calendar_header_divider_thickness = 2131165834;

  public static int mtrl_calendar_header_height = 2131165835;

  public static int mtrl_calendar_header_height_fullscreen = 2131165836;

  public static int mtrl_calendar_header_selection_line_height = 2131165837;

  public static int mtrl_calendar_header_text_padding = 2131165838;

  public static int mtrl_calendar_header_toggle_margin_bottom = 2131165839;

  public static int mtrl_calendar_header_toggle_margin_top = 2131165840;

  public static int mtrl_calendar_landscape_header_width = 2131165841;

  public static int mtrl_calendar_maximum_default_fullscreen_minor_axis = 2131165842;

  public static int mtrl_calendar_month_horizontal_padding = 2131165843;

  public static int mtrl_calendar_month_vertical_padding = 2131165844;

  public static int mtrl_calendar_navigation_bottom_padding = 2131165845;

  public static int mtrl_calendar_navigation_height = 2131165846;

  public static int mtrl_calendar_navigation_top_padding = 2131165847;

  public static int mtrl_calendar_pre_l_text_clip_padding = 2131165848;

  public static int mtrl_calendar_selection_baseline_to_top_fullscreen = 2131165849;

  public static int mtrl_calendar_selection_text_baseline_to_bottom = 2131165850;

  public static int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen = 2131165851;

  public static int mtrl_calendar_selection_text_baseline_to_top = 2131165852;

  public static int mtrl_calendar_text_input_padding_top = 2131165853;

  public static int mtrl_calendar_title_baseline_to_top = 2131165854;

  public static int mtrl_calendar_title_baseline_to_top_fullscreen = 2131165855;

  public static int mtrl_calendar_year_corner = 2131165856;

  public static int mtrl_calendar_year_height = 2131165857;

  public static int mtrl_calendar_year_horizontal_padding = 2131165858;

  public static int mtrl_calendar_year_vertical_padding = 2131165859;

  public static int mtrl_calendar_year_width = 2131165860;

  /**
   * The mtrl_card_, mtrl_chip_, mtrl_exposed_dropdown_menu_, mtrl_extended_fab_, mtrl_fab_ and
   * ripple fields follow without a break, from 2131165861 through mtrl_min_touch_target_size at
   * 2131165900.
   */
  public static int mtrl_card_checked_icon_margin = 2131165861;

  public static int mtrl_card_checked_icon_size = 2131165862;

  public static int mtrl_card_corner_radius = 2131165863;

  public static int mtrl_card_dragged_z = 2131165864;

  public static int mtrl_card_elevation = 2131165865;

  public static int mtrl_card_spacing = 2131165866;

  public static int mtrl_chip_pressed_translation_z = 2131165867;

  public static int mtrl_chip_text_size = 2131165868;

  public static int mtrl_exposed_dropdown_menu_popup_elevation = 2131165869;

  public static int mtrl_exposed_dropdown_menu_popup_vertical_offset = 2131165870;

  public static int mtrl_exposed_dropdown_menu_popup_vertical_padding = 2131165871;

  public static int mtrl_extended_fab_bottom_padding = 2131165872;

  public static int mtrl_extended_fab_disabled_elevation = 2131165873;

  public static int mtrl_extended_fab_disabled_translation_z = 2131165874;

  public static int mtrl_extended_fab_elevation = 2131165875;

  public static int mtrl_extended_fab_end_padding = 2131165876;

  public static int mtrl_extended_fab_end_padding_icon = 2131165877;

  public static int mtrl_extended_fab_icon_size = 2131165878;

  public static int mtrl_extended_fab_icon_text_spacing = 2131165879;

  public static int mtrl_extended_fab_min_height = 2131165880;

  public static int mtrl_extended_fab_min_width = 2131165881;

  public static int mtrl_extended_fab_start_padding = 2131165882;

  public static int mtrl_extended_fab_start_padding_icon = 2131165883;

  public static int mtrl_extended_fab_top_padding = 2131165884;

  public static int mtrl_extended_fab_translation_z_base = 2131165885;

  public static int mtrl_extended_fab_translation_z_hovered_focused = 2131165886;

  public static int mtrl_extended_fab_translation_z_pressed = 2131165887;

  public static int mtrl_fab_elevation = 2131165888;

  public static int mtrl_fab_min_touch_target = 2131165889;

  public static int mtrl_fab_translation_z_hovered_focused = 2131165890;

  public static int mtrl_fab_translation_z_pressed = 2131165891;

  public static int mtrl_high_ripple_default_alpha = 2131165892;

  public static int mtrl_high_ripple_focused_alpha = 2131165893;

  public static int mtrl_high_ripple_hovered_alpha = 2131165894;

  public static int mtrl_high_ripple_pressed_alpha = 2131165895;

  public static int mtrl_low_ripple_default_alpha = 2131165896;

  public static int mtrl_low_ripple_focused_alpha = 2131165897;

  public static int mtrl_low_ripple_hovered_alpha = 2131165898;

  public static int mtrl_low_ripple_pressed_alpha = 2131165899;

  public static int mtrl_min_touch_target_size = 2131165900;

  /**
   * The navigation entries start three past mtrl_min_touch_target_size (2131165900 to 2131165903).
   */
  public static int mtrl_navigation_elevation = 2131165903;

  public static int mtrl_navigation_item_horizontal_padding = 2131165904;

  public static int mtrl_navigation_item_icon_padding = 2131165905;

  public static int mtrl_navigation_item_icon_size = 2131165906;

  public static int mtrl_navigation_item_shape_horizontal_margin = 2131165907;

  public static int mtrl_navigation_item_shape_vertical_margin = 2131165908;

  /**
   * A jump of 24, from 2131165908 to 2131165932, separates the navigation entries from the
   * shape-corner entries.
   */
  public static int mtrl_shape_corner_size_large_component = 2131165932;

  public static int mtrl_shape_corner_size_medium_component = 2131165933;

  public static int mtrl_shape_corner_size_small_component = 2131165934;

  public static int mtrl_slider_halo_radius = 2131165935;

  public static int mtrl_slider_label_padding = 2131165936;

  public static int mtrl_slider_label_radius = 2131165937;

  public static int mtrl_slider_label_square_side = 2131165938;

  public static int mtrl_slider_thumb_elevation = 2131165939;

  public static int mtrl_slider_thumb_radius = 2131165940;

  /**
   * Skips one number (2131165940 to 2131165942) between two slider entries.
   */
  public static int mtrl_slider_track_height = 2131165942;

  public static int mtrl_slider_track_side_padding = 2131165943;

  public static int mtrl_slider_widget_height = 2131165944;

  public static int mtrl_snackbar_action_text_color_alpha = 2131165945;

  public static int mtrl_snackbar_background_corner_radius = 2131165946;

  public static int mtrl_snackbar_background_overlay_color_alpha = 2131165947;

  public static int mtrl_snackbar_margin = 2131165948;

  /**
   * Jumps by four (2131165948 to 2131165952), and the next field jumps by five more (to
   * 2131165957). Code that walks the values by stepping one at a time would land on numbers that
   * no field here holds.
   */
  public static int mtrl_switch_thumb_elevation = 2131165952;

  public static int mtrl_textinput_box_corner_radius_medium = 2131165957;

  public static int mtrl_textinput_box_corner_radius_small = 2131165958;

  public static int mtrl_textinput_box_label_cutout_padding = 2131165959;

  public static int mtrl_textinput_box_stroke_width_default = 2131165960;

  public static int mtrl_textinput_box_stroke_width_focused = 2131165961;

  public static int mtrl_textinput_counter_margin_start = 2131165962;

  public static int mtrl_textinput_end_icon_margin_start = 2131165963;

  public static int mtrl_textinput_outline_box_expanded_padding = 2131165964;

  public static int mtrl_textinput_start_icon_margin_end = 2131165965;

  public static int mtrl_toolbar_default_height = 2131165966;

  /**
   * Mixed-case names such as mtrl_tooltip_arrowSize stand as written. They sort after
   * mtrl_toolbar_ because 'o' comes before 'ol', and they continue the run by one from 2131165966.
   */
  public static int mtrl_tooltip_arrowSize = 2131165967;

  public static int mtrl_tooltip_cornerSize = 2131165968;

  public static int mtrl_tooltip_minHeight = 2131165969;

  public static int mtrl_tooltip_minWidth = 2131165970;

  public static int mtrl_tooltip_padding = 2131165971;

  public static int mtrl_transition_shared_axis_slide_distance = 2131165972;

  /**
   * The fifteen notification_ fields take 2131165973 to 2131165987 in an unbroken run.
   */
  public static int notification_action_icon_size = 2131165973;

  public static int notification_action_text_size = 2131165974;

  public static int notification_big_circle_margin = 2131165975;

  public static int notification_content_margin_start = 2131165976;

  public static int notification_large_icon_height = 2131165977;

  public static int notification_large_icon_width = 2131165978;

  public static int notification_main_column_padding_top = 2131165979;

  public static int notification_media_narrow_margin = 2131165980;

  public static int notification_right_icon_size = 2131165981;

  public static int notification_right_side_padding_top = 2131165982;

  public static int notification_small_icon_background_padding = 2131165983;

  public static int notification_small_icon_size_as_large = 2131165984;

  public static int notification_subtext_size = 2131165985;

  public static int notification_top_pad = 2131165986;

  public static int notification_top_pad_large_text = 2131165987;

  /**
   * The subtitle_ and tooltip_ fields follow with a jump of eight (2131165987 to 2131165995), then
   * run by one to 2131166006.
   */
  public static int subtitle_corner_radius = 2131165995;

  public static int subtitle_outline_width = 2131165996;

  public static int subtitle_shadow_offset = 2131165997;

  public static int subtitle_shadow_radius = 2131165998;

  public static int tooltip_corner_radius = 2131165999;

  public static int tooltip_horizontal_padding = 2131166000;

  public static int tooltip_margin = 2131166001;

  public static int tooltip_precise_anchor_extra_offset = 2131166002;

  public static int tooltip_precise_anchor_threshold = 2131166003;

  public static int tooltip_vertical_padding = 2131166004;

  public static int tooltip_y_offset_non_touch = 2131166005;

  public static int tooltip_y_offset_touch = 2131166006;

  /**
   * The zs_ group is the longest unbroken run in the table: 48 fields from 2131166007 to
   * 2131166054, each exactly one above the last.
   */
  public static int zs_article_attachment_list_divider_height = 2131166007;

  public static int zs_article_attachment_row_filename_margin_left = 2131166008;

  public static int zs_article_attachment_row_filename_margin_right = 2131166009;

  public static int zs_article_attachment_row_filesize_margin_right = 2131166010;

  public static int zs_article_attachment_row_minimum_height = 2131166011;

  public static int zs_article_voting_horizontal_margin = 2131166012;

  public static int zs_fab_margin = 2131166013;

  public static int zs_help_recycler_view_bottom_padding = 2131166014;

  public static int zs_help_row_action_min_height = 2131166015;

  public static int zs_help_row_action_padding_bottom = 2131166016;

  public static int zs_help_row_action_padding_end = 2131166017;

  public static int zs_help_row_action_padding_start = 2131166018;

  public static int zs_help_row_action_padding_top = 2131166019;

  public static int zs_help_row_article_min_height = 2131166020;

  public static int zs_help_row_article_padding_bottom = 2131166021;

  public static int zs_help_row_article_padding_end = 2131166022;

  public static int zs_help_row_article_padding_start = 2131166023;

  public static int zs_help_row_article_padding_top = 2131166024;

  public static int zs_help_row_category_padding_bottom = 2131166025;

  public static int zs_help_row_category_padding_end = 2131166026;

  public static int zs_help_row_category_padding_start = 2131166027;

  public static int zs_help_row_category_padding_top = 2131166028;

  public static int zs_help_row_section_min_height = 2131166029;

  public static int zs_help_row_section_padding_bottom = 2131166030;

  public static int zs_help_row_section_padding_end = 2131166031;

  public static int zs_help_row_section_padding_start = 2131166032;

  public static int zs_help_row_section_padding_top = 2131166033;

  public static int zs_help_search_row_min_height = 2131166034;

  public static int zs_help_search_row_padding_bottom = 2131166035;

  public static int zs_help_search_row_padding_end = 2131166036;

  public static int zs_help_search_row_padding_start = 2131166037;

  public static int zs_help_search_row_padding_top = 2131166038;

  public static int zs_help_voting_button_border_corner_radius = 2131166039;

  public static int zs_help_voting_button_border_width = 2131166040;

  public static int zs_help_voting_button_height = 2131166041;

  public static int zs_help_voting_button_icon_padding = 2131166042;

  public static int zs_help_voting_button_margin_bottom = 2131166043;

  public static int zs_help_voting_button_margin_top = 2131166044;

  public static int zs_help_voting_button_width = 2131166045;

  public static int zs_help_voting_padding_bottom = 2131166046;

  public static int zs_help_voting_padding_end = 2131166047;

  public static int zs_help_voting_padding_start = 2131166048;

  /**
   * A distinct key from zs_help_voting_padding_start just above; the two differ only by suffix and
   * hold neighbouring numbers (2131166048 and 2131166049), so a typo between them still yields a
   * valid but different identifier.
   */
  public static int zs_help_voting_padding_start_inverse = 2131166049;

  public static int zs_help_voting_padding_top = 2131166050;

  public static int zs_help_voting_prompt_margin_top = 2131166051;

  public static int zs_help_voting_prompt_text_size = 2131166052;

  public static int zs_progress_bar_normal = 2131166053;

  public static int zs_progress_bar_small = 2131166054;

  /**
   * Jumps by 42, from 2131166054 to 2131166096, and begins the zui_ group, which then runs by one
   * to the end of the table.
   */
  public static int zui_attachment_generic_icon_size = 2131166096;

  public static int zui_attachment_indicator_bottom_border_height = 2131166097;

  public static int zui_attachment_indicator_bottom_border_width = 2131166098;

  public static int zui_attachment_indicator_counter_border_thickness = 2131166099;

  public static int zui_attachment_indicator_counter_width_double_digit = 2131166100;

  public static int zui_attachment_indicator_counter_width_single_digit = 2131166101;

  public static int zui_avatar_spacing = 2131166102;

  public static int zui_avatar_view_outline = 2131166103;

  public static int zui_avatar_view_size = 2131166104;

  public static int zui_cell_article_line_spacing_extra = 2131166105;

  public static int zui_cell_border_radius = 2131166106;

  public static int zui_cell_bubble_corner_radius = 2131166107;

  public static int zui_cell_bubble_elevation = 2131166108;

  public static int zui_cell_bubble_margin_side_large = 2131166109;

  public static int zui_cell_bubble_margin_side_small = 2131166110;

  public static int zui_cell_file_border_width = 2131166111;

  public static int zui_cell_file_name_max_width = 2131166112;

  public static int zui_cell_label_field_size = 2131166113;

  public static int zui_cell_message_status_icon_size = 2131166114;

  public static int zui_cell_response_option_min_width = 2131166115;

  public static int zui_cell_response_option_stacked_divider_size = 2131166116;

  public static int zui_cell_response_option_stroke_width = 2131166117;

  public static int zui_cell_response_options_height = 2131166118;

  public static int zui_cell_response_options_horizontal_spacing = 2131166119;

  public static int zui_cell_supplementary_label_corner_radius = 2131166120;

  public static int zui_cell_supplementary_label_height = 2131166121;

  public static int zui_cell_supplementary_label_spacing = 2131166122;

  public static int zui_cell_text_field_letter_spacing = 2131166123;

  public static int zui_cell_text_field_padding_horizontal = 2131166124;

  public static int zui_cell_text_field_padding_vertical = 2131166125;

  public static int zui_cell_transfer_option_margin = 2131166126;

  public static int zui_cell_typing_indicator_dot_size = 2131166127;

  public static int zui_cell_typing_indicator_height = 2131166128;

  public static int zui_cell_typing_indicator_width = 2131166129;

  public static int zui_cell_vertical_spacing_default = 2131166130;

  public static int zui_cell_vertical_spacing_group = 2131166131;

  public static int zui_image_cell_height = 2131166132;

  public static int zui_image_cell_width = 2131166133;

  public static int zui_input_box_button_height = 2131166134;

  public static int zui_input_box_button_icon_size = 2131166135;

  public static int zui_input_box_button_margin_side = 2131166136;

  public static int zui_input_box_button_width = 2131166137;

  public static int zui_input_box_collapsed_height = 2131166138;

  public static int zui_input_box_collapsed_side_margin = 2131166139;

  public static int zui_input_box_collapsed_vertical_padding = 2131166140;

  public static int zui_input_box_expanded_bottom_padding = 2131166141;

  public static int zui_input_box_expanded_side_margin = 2131166142;

  public static int zui_input_box_expanded_top_padding = 2131166143;

  public static int zui_input_box_send_button_padding = 2131166144;

  public static int zui_layout_avatar = 2131166145;

  public static int zui_layout_button_height = 2131166146;

  public static int zui_layout_divider_size = 2131166147;

  public static int zui_layout_icon = 2131166148;

  public static int zui_layout_keylines_screen_edge_margin = 2131166149;

  public static int zui_layout_margin_medium = 2131166150;

  public static int zui_layout_touch_target = 2131166151;

  public static int zui_list_item_header_height = 2131166152;

  public static int zui_list_item_text_padding = 2131166153;

  public static int zui_text_size_large = 2131166154;

  public static int zui_text_size_medium = 2131166155;

  public static int zui_text_size_small = 2131166156;

  public static int zui_text_size_xlarge = 2131166157;

  public static int zui_text_size_xsmall = 2131166158;

  public static int zui_text_size_xxlarge = 2131166159;

  public static int zui_toolbar_compat_shadow_space = 2131166160;

  public static int zui_toolbar_progress_bar_height = 2131166161;

  /**
   * The last and largest value, 2131166162. It sits 16317485 below Integer.MAX_VALUE (2147483647),
   * so every value here is a positive int. Adding a number of that size or more to it would
   * overflow to a negative int.
   */
  public static int zui_toolbar_shadow_height = 2131166162;
}

/*
 * Maps each drawable name to a fixed int through public static fields of an abstract class with no
 * methods, so it cannot be created with new and callers read the numbers directly, as in
 * DrawableIds.zui_ic_send. Fields are listed in name order, and their values rise strictly from
 * each field to the next, which keeps every value distinct but leaves gaps where numbers are
 * skipped. No field is final, so each read happens at run time rather than being folded into the
 * reading class, and any code can reassign a field, after which every reader sees the new value.
 */
package app.resources3;

/**
 * Resource identifiers of type 'drawable'.
 */
public abstract class DrawableIds {
    /**
     * Values start here at 0x7f080108 and step by one through 0x7f080146. Because these fields are
     * not final they are not constant expressions, so none of them can serve as a case label in a
     * switch, and code that tells drawables apart has to compare them with if statements. A new
     * field needs a value distinct from all the others, since two names sharing one number could
     * not be told apart by any such comparison.
     */
    public static int abc_ab_share_pack_mtrl_alpha = 0x7f080108;

    public static int abc_action_bar_item_background_material = 0x7f080109;

    public static int abc_btn_borderless_material = 0x7f08010a;

    public static int abc_btn_check_material = 0x7f08010b;

    public static int abc_btn_check_material_anim = 0x7f08010c;

    public static int abc_btn_check_to_on_mtrl_000 = 0x7f08010d;

    public static int abc_btn_check_to_on_mtrl_015 = 0x7f08010e;

    public static int abc_btn_colored_material = 0x7f08010f;

    public static int abc_btn_default_mtrl_shape = 0x7f080110;

    public static int abc_btn_radio_material = 0x7f080111;

    public static int abc_btn_radio_material_anim = 0x7f080112;

    public static int abc_btn_radio_to_on_mtrl_000 = 0x7f080113;

    public static int abc_btn_radio_to_on_mtrl_015 = 0x7f080114;

    public static int abc_btn_switch_to_on_mtrl_00001 = 0x7f080115;

    public static int abc_btn_switch_to_on_mtrl_00012 = 0x7f080116;

    public static int abc_cab_background_internal_bg = 0x7f080117;

    public static int abc_cab_background_top_material = 0x7f080118;

    public static int abc_cab_background_top_mtrl_alpha = 0x7f080119;

    public static int abc_control_background_material = 0x7f08011a;

    public static int abc_dialog_material_background = 0x7f08011b;

    public static int abc_edit_text_material = 0x7f08011c;

    public static int abc_ic_ab_back_material = 0x7f08011d;

    public static int abc_ic_arrow_drop_right_black_24dp = 0x7f08011e;

    public static int abc_ic_clear_material = 0x7f08011f;

    public static int abc_ic_commit_search_api_mtrl_alpha = 0x7f080120;

    public static int abc_ic_go_search_api_material = 0x7f080121;

    public static int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080122;

    public static int abc_ic_menu_cut_mtrl_alpha = 0x7f080123;

    public static int abc_ic_menu_overflow_material = 0x7f080124;

    public static int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080125;

    public static int abc_ic_menu_selectall_mtrl_alpha = 0x7f080126;

    public static int abc_ic_menu_share_mtrl_alpha = 0x7f080127;

    public static int abc_ic_search_api_material = 0x7f080128;

    public static int abc_ic_voice_search_api_material = 0x7f080129;

    public static int abc_item_background_holo_dark = 0x7f08012a;

    public static int abc_item_background_holo_light = 0x7f08012b;

    public static int abc_list_divider_material = 0x7f08012c;

    public static int abc_list_divider_mtrl_alpha = 0x7f08012d;

    public static int abc_list_focused_holo = 0x7f08012e;

    public static int abc_list_longpressed_holo = 0x7f08012f;

    public static int abc_list_pressed_holo_dark = 0x7f080130;

    public static int abc_list_pressed_holo_light = 0x7f080131;

    public static int abc_list_selector_background_transition_holo_dark = 0x7f080132;

    public static int abc_list_selector_background_transition_holo_light = 0x7f080133;

    public static int abc_list_selector_disabled_holo_dark = 0x7f080134;

    public static int abc_list_selector_disabled_holo_light = 0x7f080135;

    public static int abc_list_selector_holo_dark = 0x7f080136;

    public static int abc_list_selector_holo_light = 0x7f080137;

    public static int abc_menu_hardkey_panel_mtrl_mult = 0x7f080138;

    public static int abc_popup_background_mtrl_mult = 0x7f080139;

    public static int abc_ratingbar_indicator_material = 0x7f08013a;

    public static int abc_ratingbar_material = 0x7f08013b;

    public static int abc_ratingbar_small_material = 0x7f08013c;

    public static int abc_scrubber_control_off_mtrl_alpha = 0x7f08013d;

    public static int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08013e;

    public static int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08013f;

    public static int abc_scrubber_primary_mtrl_alpha = 0x7f080140;

    public static int abc_scrubber_track_mtrl_alpha = 0x7f080141;

    public static int abc_seekbar_thumb_material = 0x7f080142;

    public static int abc_seekbar_tick_mark_material = 0x7f080143;

    public static int abc_seekbar_track_material = 0x7f080144;

    public static int abc_spinner_mtrl_am_alpha = 0x7f080145;

    public static int abc_spinner_textfield_background_material = 0x7f080146;

    /**
     * The value jumps from 0x7f080146 on the previous field to 0x7f080149, a difference of 3, so
     * 0x7f080147 and 0x7f080148 belong to no field in this class.
     */
    public static int abc_switch_thumb_material = 0x7f080149;

    public static int abc_switch_track_mtrl_alpha = 0x7f08014a;

    public static int abc_tab_indicator_material = 0x7f08014b;

    public static int abc_tab_indicator_mtrl_alpha = 0x7f08014c;

    public static int abc_text_cursor_material = 0x7f08014d;

    /**
     * From 0x7f08014d on the previous field to 0x7f080151 is a difference of 4, leaving 0x7f08014e
     * through 0x7f080150 with no field here; the following entries then run one apart to
     * 0x7f080158.
     */
    public static int abc_textfield_activated_mtrl_alpha = 0x7f080151;

    public static int abc_textfield_default_mtrl_alpha = 0x7f080152;

    public static int abc_textfield_search_activated_mtrl_alpha = 0x7f080153;

    public static int abc_textfield_search_default_mtrl_alpha = 0x7f080154;

    public static int abc_textfield_search_material = 0x7f080155;

    public static int abc_vector_test = 0x7f080156;

    public static int avd_hide_password = 0x7f080157;

    public static int avd_show_password = 0x7f080158;

    /**
     * After avd_show_password at 0x7f080158 the next value is 0x7f08016b; 0x16b minus 0x158 is
     * 0x13, or 19, so eighteen numbers are skipped before the belvedere_ entries, which then run
     * one apart up to 0x7f080175.
     */
    public static int belvedere_fam_icon_add = 0x7f08016b;

    public static int belvedere_ic_camera = 0x7f08016c;

    public static int belvedere_ic_camera_black = 0x7f08016d;

    public static int belvedere_ic_check_bg = 0x7f08016e;

    public static int belvedere_ic_check_circle = 0x7f08016f;

    public static int belvedere_ic_close = 0x7f080170;

    public static int belvedere_ic_collections = 0x7f080171;

    public static int belvedere_ic_file = 0x7f080172;

    public static int belvedere_ic_image = 0x7f080173;

    public static int belvedere_round_corner_background = 0x7f080174;

    public static int belvedere_toolbar_shadow = 0x7f080175;

    /**
     * One number, 0x7f080176, lies between belvedere_toolbar_shadow and this field, and the btn_
     * entries from here run one apart through 0x7f08017e.
     */
    public static int btn_checkbox_checked_mtrl = 0x7f080177;

    public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f080178;

    public static int btn_checkbox_unchecked_mtrl = 0x7f080179;

    public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f08017a;

    public static int btn_radio_off_mtrl = 0x7f08017b;

    public static int btn_radio_off_to_on_mtrl_animation = 0x7f08017c;

    public static int btn_radio_on_mtrl = 0x7f08017d;

    public static int btn_radio_on_to_off_mtrl_animation = 0x7f08017e;

    /**
     * The step from 0x7f08017e to 0x7f080192 is 0x14, or 20, so nineteen numbers fall between the
     * btn_ and design_ entries.
     */
    public static int design_fab_background = 0x7f080192;

    public static int design_ic_visibility = 0x7f080193;

    public static int design_ic_visibility_off = 0x7f080194;

    public static int design_password_eye = 0x7f080195;

    public static int design_snackbar_background = 0x7f080196;

    /**
     * From 0x7f080196 to 0x7f080227 is 0x91, or 145, the widest gap in the class, so 144 numbers
     * sit between the last design_ entry and this one.
     */
    public static int ic_mtrl_checked_circle = 0x7f080227;

    public static int ic_mtrl_chip_checked_black = 0x7f080228;

    public static int ic_mtrl_chip_checked_circle = 0x7f080229;

    public static int ic_mtrl_chip_close_circle = 0x7f08022a;

    /**
     * From 0x7f08022a to 0x7f0802a1 is 0x77, or 119, so 118 numbers are skipped before the
     * material_ entries begin.
     */
    public static int material_ic_calendar_black_24dp = 0x7f0802a1;

    public static int material_ic_clear_black_24dp = 0x7f0802a2;

    public static int material_ic_edit_black_24dp = 0x7f0802a3;

    public static int material_ic_keyboard_arrow_left_black_24dp = 0x7f0802a4;

    /**
     * The left-arrow field just above is 0x7f0802a4 while this one is 0x7f0802a7, so the pair is
     * not adjacent; code must look up each name rather than derive one value from the other by
     * adding 1.
     */
    public static int material_ic_keyboard_arrow_right_black_24dp = 0x7f0802a7;

    public static int material_ic_menu_arrow_down_black_24dp = 0x7f0802a8;

    public static int material_ic_menu_arrow_up_black_24dp = 0x7f0802a9;

    /**
     * From 0x7f0802a9 to 0x7f0802b5 is a difference of 12, so eleven numbers lie between the
     * material_ and mtrl_ entries.
     */
    public static int mtrl_dialog_background = 0x7f0802b5;

    public static int mtrl_dropdown_arrow = 0x7f0802b6;

    public static int mtrl_ic_arrow_drop_down = 0x7f0802b7;

    public static int mtrl_ic_arrow_drop_up = 0x7f0802b8;

    public static int mtrl_ic_cancel = 0x7f0802b9;

    /**
     * The step from mtrl_ic_cancel at 0x7f0802b9 to 0x7f0802bd skips three numbers, so a loop that
     * walks values by adding 1 would land on numbers with no field.
     */
    public static int mtrl_ic_error = 0x7f0802bd;

    /**
     * From 0x7f0802bd to 0x7f0802c0 skips two numbers, 0x7f0802be and 0x7f0802bf.
     */
    public static int mtrl_popupmenu_background = 0x7f0802c0;

    /**
     * From 0x7f0802c0 to 0x7f0802ce is a difference of 14, so thirteen numbers are skipped; the
     * entries from here run one apart through 0x7f0802d7.
     */
    public static int mtrl_tabs_default_indicator = 0x7f0802ce;

    public static int navigation_empty_icon = 0x7f0802cf;

    public static int notification_action_background = 0x7f0802d0;

    public static int notification_bg = 0x7f0802d1;

    public static int notification_bg_low = 0x7f0802d2;

    public static int notification_bg_low_normal = 0x7f0802d3;

    public static int notification_bg_low_pressed = 0x7f0802d4;

    public static int notification_bg_normal = 0x7f0802d5;

    public static int notification_bg_normal_pressed = 0x7f0802d6;

    public static int notification_icon_background = 0x7f0802d7;

    /**
     * The previous field is 0x7f0802d7 and this one 0x7f0802d9, so 0x7f0802d8 has no field here;
     * the entries then run one apart through 0x7f0802dc.
     */
    public static int notification_template_icon_bg = 0x7f0802d9;

    public static int notification_template_icon_low_bg = 0x7f0802da;

    public static int notification_tile_bg = 0x7f0802db;

    public static int notify_panel_notification_icon_bg = 0x7f0802dc;

    /**
     * From 0x7f0802dc to 0x7f0802e7 is a difference of 11, leaving ten numbers with no field
     * before the two tooltip_ entries.
     */
    public static int tooltip_frame_dark = 0x7f0802e7;

    public static int tooltip_frame_light = 0x7f0802e8;

    /**
     * From tooltip_frame_light at 0x7f0802e8 to 0x7f0802f0 is a difference of 8, so seven numbers
     * are skipped, and the next field at 0x7f0802f2 skips 0x7f0802f1 as well.
     */
    public static int zg_toolbar_shadow = 0x7f0802f0;

    /**
     * The zs_ entries from here run one apart through 0x7f0802fb, the value of zs_ic_thumb_up.
     */
    public static int zs_create_ticket_fab = 0x7f0802f2;

    public static int zs_help_conversations_icon_dark = 0x7f0802f3;

    public static int zs_help_conversations_icon_light = 0x7f0802f4;

    public static int zs_help_ic_expand_more = 0x7f0802f5;

    public static int zs_help_ic_expand_more_black_24dp = 0x7f0802f6;

    public static int zs_help_ic_list_dark = 0x7f0802f7;

    public static int zs_help_ic_list_light = 0x7f0802f8;

    public static int zs_help_separator = 0x7f0802f9;

    public static int zs_ic_thumb_down = 0x7f0802fa;

    public static int zs_ic_thumb_up = 0x7f0802fb;

    /**
     * From 0x7f0802fb to 0x7f080310 is 0x15, or 21, so twenty numbers are skipped before the
     * toolbar and vote-button entries, which run one apart to 0x7f080315.
     */
    public static int zs_toolbar_search_icon = 0x7f080310;

    public static int zs_toolbar_search_icon_disabled = 0x7f080311;

    public static int zs_toolbar_search_selector = 0x7f080312;

    public static int zs_vote_button_disabled_shadow = 0x7f080313;

    public static int zs_vote_button_enabled_shadow = 0x7f080314;

    public static int zs_vote_button_shadow_selector = 0x7f080315;

    /**
     * One number, 0x7f080316, lies between zs_vote_button_shadow_selector and this field; the zui_
     * entries then run one apart without a gap to the end of the class.
     */
    public static int zui_avatar_bot_default = 0x7f080317;

    public static int zui_avd_typing_indicator = 0x7f080318;

    public static int zui_background_agent_cell = 0x7f080319;

    public static int zui_background_attachments_indicator_counter = 0x7f08031a;

    public static int zui_background_cell_errored = 0x7f08031b;

    public static int zui_background_cell_file = 0x7f08031c;

    public static int zui_background_cell_options_content = 0x7f08031d;

    public static int zui_background_cell_options_footer = 0x7f08031e;

    public static int zui_background_composer_disabled = 0x7f08031f;

    public static int zui_background_composer_inactive = 0x7f080320;

    public static int zui_background_composer_pressed = 0x7f080321;

    public static int zui_background_composer_selected = 0x7f080322;

    public static int zui_background_end_user_cell = 0x7f080323;

    public static int zui_background_progressbar = 0x7f080324;

    public static int zui_background_response_option = 0x7f080325;

    public static int zui_background_response_option_selected = 0x7f080326;

    public static int zui_background_supplementary_label = 0x7f080327;

    public static int zui_background_typing_indicator_dot = 0x7f080328;

    public static int zui_cell_option_background = 0x7f080329;

    public static int zui_composer = 0x7f08032a;

    public static int zui_ic_article = 0x7f08032b;

    public static int zui_ic_attach_file = 0x7f08032c;

    public static int zui_ic_back = 0x7f08032d;

    public static int zui_ic_default_avatar_16 = 0x7f08032e;

    public static int zui_ic_insert_drive_file = 0x7f08032f;

    public static int zui_ic_send = 0x7f080330;

    public static int zui_ic_status_fail = 0x7f080331;

    public static int zui_ic_status_pending = 0x7f080332;

    public static int zui_ic_status_sent = 0x7f080333;

    public static int zui_shadow_toolbar = 0x7f080334;

    /**
     * This holds the highest value in the class, 0x7f080335. A new field placed after it in name
     * order needs a larger value to keep both the name order and the rising values that the rest
     * of the list follows.
     */
    public static int zui_view_stacked_response_options_divider = 0x7f080335;
}

/*
 * Publishes a table of integer identifiers as public static int fields, one per name, so other
 * code can refer to each entry by field name instead of by its number. The class declares no
 * methods or constructors and does no work beyond setting these fields when the class is first
 * loaded. Every value is distinct, and the values rise strictly in the order the fields appear.
 * There are gaps where no field in this class holds an in-between number. Callers read the fields
 * directly; nothing here looks a value up, checks it, or maps a number back to a name.
 */
package app.resources;

/**
 * Declared abstract so it cannot be created with new; it has no abstract methods, so the modifier
 * only blocks instances. A subclass would share these same static fields rather than get its own
 * copies, so all access comes down to the static fields declared here.
 */
public abstract class DrawableIds {
    /**
     * The fields are static but not final, so none is a compile-time constant. A reader gets the
     * value held at run time rather than a copy the compiler inlined, none can serve as a case
     * label in a switch, and any code that reassigns one changes what every later reader sees. The
     * first value, 2131230984, starts an unbroken run through 2131231046 at
     * abc_spinner_textfield_background_material: 2131231046 − 2131230984 + 1 = 63 fields.
     */
    public static int abc_ab_share_pack_mtrl_alpha = 2131230984;
    public static int abc_action_bar_item_background_material = 2131230985;
    public static int abc_btn_borderless_material = 2131230986;
    public static int abc_btn_check_material = 2131230987;
    public static int abc_btn_check_material_anim = 2131230988;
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
    /**
     * The run breaks here: the field above holds 2131231046 and this one 2131231049, so 2131231047
     * and 2131231048 belong to no field in this class. A field inserted at this point that kept
     * the ascending order could only take one of those two numbers.
     */
    public static int abc_switch_thumb_material = 2131231049;
    public static int abc_switch_track_mtrl_alpha = 2131231050;
    public static int abc_tab_indicator_material = 2131231051;
    public static int abc_tab_indicator_mtrl_alpha = 2131231052;
    public static int abc_text_cursor_material = 2131231053;
    /**
     * Another gap: the value jumps from 2131231053 to 2131231057, skipping three numbers. From
     * here the values again climb by one, through avd_show_password at 2131231064.
     */
    public static int abc_textfield_activated_mtrl_alpha = 2131231057;
    public static int abc_textfield_default_mtrl_alpha = 2131231058;
    public static int abc_textfield_search_activated_mtrl_alpha = 2131231059;
    public static int abc_textfield_search_default_mtrl_alpha = 2131231060;
    public static int abc_textfield_search_material = 2131231061;
    public static int abc_vector_test = 2131231062;
    public static int avd_hide_password = 2131231063;
    public static int avd_show_password = 2131231064;
    /**
     * Values jump from 2131231064 to 2131231083, leaving 18 numbers unused in this class. They
     * then rise by one for 11 fields, ending at 2131231093 on belvedere_toolbar_shadow.
     */
    public static int belvedere_fam_icon_add = 2131231083;
    public static int belvedere_ic_camera = 2131231084;
    public static int belvedere_ic_camera_black = 2131231085;
    public static int belvedere_ic_check_bg = 2131231086;
    public static int belvedere_ic_check_circle = 2131231087;
    public static int belvedere_ic_close = 2131231088;
    public static int belvedere_ic_collections = 2131231089;
    public static int belvedere_ic_file = 2131231090;
    public static int belvedere_ic_image = 2131231091;
    public static int belvedere_round_corner_background = 2131231092;
    public static int belvedere_toolbar_shadow = 2131231093;
    /**
     * Only 2131231094 is skipped before this block. The eight fields from here through
     * btn_radio_on_to_off_mtrl_animation run from 2131231095 to 2131231102 with no gap.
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
     * Values jump from 2131231102 to 2131231122, skipping 19 numbers. The five fields from here
     * run to 2131231126.
     */
    public static int design_fab_background = 2131231122;
    public static int design_ic_visibility = 2131231123;
    public static int design_ic_visibility_off = 2131231124;
    public static int design_password_eye = 2131231125;
    public static int design_snackbar_background = 2131231126;
    /**
     * A jump of 145, from 2131231126 to 2131231271. The four fields in this group are consecutive,
     * ending at 2131231274.
     */
    public static int ic_mtrl_checked_circle = 2131231271;
    public static int ic_mtrl_chip_checked_black = 2131231272;
    public static int ic_mtrl_chip_checked_circle = 2131231273;
    public static int ic_mtrl_chip_close_circle = 2131231274;
    public static int material_ic_calendar_black_24dp = 2131231393;
    public static int material_ic_clear_black_24dp = 2131231394;
    public static int material_ic_edit_black_24dp = 2131231395;
    public static int material_ic_keyboard_arrow_left_black_24dp = 2131231396;
    /**
     * The field above holds 2131231396 and this one 2131231399, so 2131231397 and 2131231398 are
     * not held here. The next two fields resume stepping by one.
     */
    public static int material_ic_keyboard_arrow_right_black_24dp = 2131231399;
    public static int material_ic_menu_arrow_down_black_24dp = 2131231400;
    public static int material_ic_menu_arrow_up_black_24dp = 2131231401;
    public static int mtrl_dialog_background = 2131231413;
    public static int mtrl_dropdown_arrow = 2131231414;
    public static int mtrl_ic_arrow_drop_down = 2131231415;
    public static int mtrl_ic_arrow_drop_up = 2131231416;
    public static int mtrl_ic_cancel = 2131231417;
    /**
     * After the consecutive run ending at 2131231417, the step widens. The values go 2131231421,
     * then 2131231424, then 2131231438, so neighbouring fields here differ by 4, 3 and 14.
     */
    public static int mtrl_ic_error = 2131231421;
    public static int mtrl_popupmenu_background = 2131231424;
    public static int mtrl_tabs_default_indicator = 2131231438;
    /**
     * Continues directly from 2131231438. The run holds unbroken through
     * notification_icon_background at 2131231447.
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
     * Skips 2131231448, then the next four fields step by one up to 2131231452.
     */
    public static int notification_template_icon_bg = 2131231449;
    public static int notification_template_icon_low_bg = 2131231450;
    public static int notification_tile_bg = 2131231451;
    public static int notify_panel_notification_icon_bg = 2131231452;
    /**
     * Values jump from 2131231452 to 2131231463, leaving ten numbers unused. The two fields here
     * are consecutive.
     */
    public static int tooltip_frame_dark = 2131231463;
    public static int tooltip_frame_light = 2131231464;
    /**
     * Values jump from 2131231464 to 2131231472 here. They then rise by exactly one for each of
     * the 70 fields through the end of the class, so a field's value follows from its position.
     * For example, zui_avatar_bot_default is the 40th field of this run, and 2131231472 + 39 =
     * 2131231511.
     */
    public static int zg_toolbar_shadow = 2131231472;
    /**
     * The 38 fields from here through zs_zendesk_product_logo run from 2131231473 to 2131231510,
     * since 2131231510 − 2131231473 + 1 = 38.
     */
    public static int zs_contact_leave_message = 2131231473;
    public static int zs_create_ticket_fab = 2131231474;
    public static int zs_help_conversations_icon_dark = 2131231475;
    public static int zs_help_conversations_icon_light = 2131231476;
    public static int zs_help_ic_expand_more = 2131231477;
    public static int zs_help_ic_expand_more_black_24dp = 2131231478;
    public static int zs_help_ic_list_dark = 2131231479;
    public static int zs_help_ic_list_light = 2131231480;
    public static int zs_help_separator = 2131231481;
    public static int zs_ic_thumb_down = 2131231482;
    public static int zs_ic_thumb_up = 2131231483;
    public static int zs_request_attachment_actionview_badge = 2131231484;
    public static int zs_request_attachment_carousel_button = 2131231485;
    public static int zs_request_attachments_indicator_counter_background = 2131231486;
    public static int zs_request_bubble_agent = 2131231487;
    public static int zs_request_bubble_user = 2131231488;
    public static int zs_request_carousel_remove_button = 2131231489;
    public static int zs_request_conversations_disabled_menu_ic_add_attachments = 2131231490;
    public static int zs_request_conversations_disabled_menu_ic_send = 2131231491;
    public static int zs_request_dropshadow = 2131231492;
    public static int zs_request_ic_attach_file = 2131231493;
    public static int zs_request_ic_delete = 2131231494;
    public static int zs_request_ic_retry = 2131231495;
    public static int zs_request_ic_send = 2131231496;
    public static int zs_request_icon_back = 2131231497;
    public static int zs_request_input_shadow = 2131231498;
    public static int zs_request_list_account_icon = 2131231499;
    public static int zs_request_list_empty_icon = 2131231500;
    public static int zs_request_list_gray_circle = 2131231501;
    public static int zs_request_toolbar_progress_bar = 2131231502;
    public static int zs_request_toolbar_shadow = 2131231503;
    public static int zs_toolbar_search_icon = 2131231504;
    public static int zs_toolbar_search_icon_disabled = 2131231505;
    public static int zs_toolbar_search_selector = 2131231506;
    public static int zs_vote_button_disabled_shadow = 2131231507;
    public static int zs_vote_button_enabled_shadow = 2131231508;
    public static int zs_vote_button_shadow_selector = 2131231509;
    public static int zs_zendesk_product_logo = 2131231510;
    /**
     * Picks up at 2131231511, one past the field above, with no gap between the two prefixes. The
     * 31 fields from here to the end cover 2131231511 through 2131231541.
     */
    public static int zui_avatar_bot_default = 2131231511;
    public static int zui_avd_typing_indicator = 2131231512;
    public static int zui_background_agent_cell = 2131231513;
    public static int zui_background_attachments_indicator_counter = 2131231514;
    public static int zui_background_cell_errored = 2131231515;
    public static int zui_background_cell_file = 2131231516;
    public static int zui_background_cell_options_content = 2131231517;
    public static int zui_background_cell_options_footer = 2131231518;
    public static int zui_background_composer_disabled = 2131231519;
    public static int zui_background_composer_inactive = 2131231520;
    public static int zui_background_composer_pressed = 2131231521;
    public static int zui_background_composer_selected = 2131231522;
    public static int zui_background_end_user_cell = 2131231523;
    public static int zui_background_progressbar = 2131231524;
    public static int zui_background_response_option = 2131231525;
    public static int zui_background_response_option_selected = 2131231526;
    public static int zui_background_supplementary_label = 2131231527;
    public static int zui_background_typing_indicator_dot = 2131231528;
    public static int zui_cell_option_background = 2131231529;
    public static int zui_composer = 2131231530;
    public static int zui_ic_article = 2131231531;
    public static int zui_ic_attach_file = 2131231532;
    public static int zui_ic_back = 2131231533;
    public static int zui_ic_default_avatar_16 = 2131231534;
    public static int zui_ic_insert_drive_file = 2131231535;
    public static int zui_ic_send = 2131231536;
    public static int zui_ic_status_fail = 2131231537;
    public static int zui_ic_status_pending = 2131231538;
    public static int zui_ic_status_sent = 2131231539;
    public static int zui_shadow_toolbar = 2131231540;
    /**
     * Holds 2131231541, the largest value in the class. A field appended after it with the next
     * number, 2131231542, would keep the strictly ascending, duplicate-free order that every
     * earlier field follows.
     */
    public static int zui_view_stacked_response_options_divider = 2131231541;
}

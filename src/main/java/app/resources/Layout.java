/*
 * Maps 173 names to int values that all share the top 16 bits 0x7f0d, giving other code a name for
 * each entry instead of a bare number. Names appear in alphabetical order, and the low 16 bits
 * rise with them from 0x0000 to 0x0137, with gaps between runs. The class holds no methods or
 * other state, and nothing here reads or writes the fields. Because the fields are not final, any
 * code may reassign them, and every later read then sees the new value.
 */
package app.resources;

/**
 * It is abstract without abstract methods, so it cannot be instantiated and is used only through
 * its static fields. A subclass would inherit these fields and share the same storage rather than
 * get its own copies.
 */
public abstract class Layout {
    /**
     * The first run has 28 entries, with low halves 0x0000 through 0x001b and no holes, so here
     * the low half equals the entry's position counted from zero. For example, 0x000a is the
     * eleventh field.
     */
    public static int abc_action_bar_title_item = 0x7f0d0000;
    public static int abc_action_bar_up_container = 0x7f0d0001;
    public static int abc_action_menu_item_layout = 0x7f0d0002;
    public static int abc_action_menu_layout = 0x7f0d0003;
    public static int abc_action_mode_bar = 0x7f0d0004;
    public static int abc_action_mode_close_item_material = 0x7f0d0005;
    public static int abc_activity_chooser_view = 0x7f0d0006;
    public static int abc_activity_chooser_view_list_item = 0x7f0d0007;
    public static int abc_alert_dialog_button_bar_material = 0x7f0d0008;
    public static int abc_alert_dialog_material = 0x7f0d0009;
    public static int abc_alert_dialog_title_material = 0x7f0d000a;
    public static int abc_cascading_menu_item_layout = 0x7f0d000b;
    public static int abc_dialog_title_material = 0x7f0d000c;
    public static int abc_expanded_menu_layout = 0x7f0d000d;
    public static int abc_list_menu_item_checkbox = 0x7f0d000e;
    public static int abc_list_menu_item_icon = 0x7f0d000f;
    public static int abc_list_menu_item_layout = 0x7f0d0010;
    public static int abc_list_menu_item_radio = 0x7f0d0011;
    public static int abc_popup_menu_header_item_layout = 0x7f0d0012;
    public static int abc_popup_menu_item_layout = 0x7f0d0013;
    public static int abc_screen_content_include = 0x7f0d0014;
    public static int abc_screen_simple = 0x7f0d0015;
    public static int abc_screen_simple_overlay_action_mode = 0x7f0d0016;
    public static int abc_screen_toolbar = 0x7f0d0017;
    public static int abc_search_dropdown_item_icons_2line = 0x7f0d0018;
    public static int abc_search_view = 0x7f0d0019;
    public static int abc_select_dialog_material = 0x7f0d001a;
    public static int abc_tooltip = 0x7f0d001b;
    /**
     * The low half jumps from 0x001b to 0x0033, leaving 23 values unused, and the next run of
     * eight continues to 0x003a. From here on, a field's position no longer matches its number.
     */
    public static int belvedere_dialog = 0x7f0d0033;
    public static int belvedere_dialog_row = 0x7f0d0034;
    public static int belvedere_floating_action_menu = 0x7f0d0035;
    public static int belvedere_floating_action_menu_item = 0x7f0d0036;
    public static int belvedere_image_stream = 0x7f0d0037;
    public static int belvedere_stream_list_item = 0x7f0d0038;
    public static int belvedere_stream_list_item_genric_file = 0x7f0d0039;
    public static int belvedere_stream_list_item_square_static = 0x7f0d003a;
    /**
     * Another jump, from 0x003a to 0x004a, leaves 15 values unused before a run of 16 that ends at
     * 0x0059.
     */
    public static int custom_dialog = 0x7f0d004a;
    public static int design_bottom_navigation_item = 0x7f0d004b;
    public static int design_bottom_sheet_dialog = 0x7f0d004c;
    public static int design_layout_snackbar = 0x7f0d004d;
    public static int design_layout_snackbar_include = 0x7f0d004e;
    public static int design_layout_tab_icon = 0x7f0d004f;
    public static int design_layout_tab_text = 0x7f0d0050;
    public static int design_menu_item_action_area = 0x7f0d0051;
    public static int design_navigation_item = 0x7f0d0052;
    public static int design_navigation_item_header = 0x7f0d0053;
    public static int design_navigation_item_separator = 0x7f0d0054;
    public static int design_navigation_item_subheader = 0x7f0d0055;
    public static int design_navigation_menu = 0x7f0d0056;
    public static int design_navigation_menu_item = 0x7f0d0057;
    public static int design_text_input_end_icon = 0x7f0d0058;
    public static int design_text_input_start_icon = 0x7f0d0059;
    /**
     * This is the widest hole in the file: the 86 values 0x005a through 0x00af lie between the
     * previous entry and this one. A new entry given an unused low half inside such a hole keeps
     * every value distinct, whereas reusing an existing value would make two names
     * indistinguishable to code that compares the ints.
     */
    public static int mtrl_alert_dialog = 0x7f0d00b0;
    public static int mtrl_alert_dialog_actions = 0x7f0d00b1;
    public static int mtrl_alert_dialog_title = 0x7f0d00b2;
    public static int mtrl_alert_select_dialog_item = 0x7f0d00b3;
    public static int mtrl_alert_select_dialog_multichoice = 0x7f0d00b4;
    public static int mtrl_alert_select_dialog_singlechoice = 0x7f0d00b5;
    /**
     * 0x00b6 is skipped, so the run of six before this line and the run of twelve that starts here
     * are separate.
     */
    public static int mtrl_calendar_day = 0x7f0d00b7;
    public static int mtrl_calendar_day_of_week = 0x7f0d00b8;
    public static int mtrl_calendar_days_of_week = 0x7f0d00b9;
    public static int mtrl_calendar_horizontal = 0x7f0d00ba;
    public static int mtrl_calendar_month = 0x7f0d00bb;
    public static int mtrl_calendar_month_labeled = 0x7f0d00bc;
    public static int mtrl_calendar_month_navigation = 0x7f0d00bd;
    public static int mtrl_calendar_months = 0x7f0d00be;
    public static int mtrl_calendar_vertical = 0x7f0d00bf;
    public static int mtrl_calendar_year = 0x7f0d00c0;
    public static int mtrl_layout_snackbar = 0x7f0d00c1;
    public static int mtrl_layout_snackbar_include = 0x7f0d00c2;
    /**
     * 0x00c3 is skipped between 0x00c2 and 0x00c4, and this run of ten ends at 0x00cd.
     */
    public static int mtrl_picker_actions = 0x7f0d00c4;
    public static int mtrl_picker_dialog = 0x7f0d00c5;
    public static int mtrl_picker_fullscreen = 0x7f0d00c6;
    public static int mtrl_picker_header_dialog = 0x7f0d00c7;
    public static int mtrl_picker_header_fullscreen = 0x7f0d00c8;
    public static int mtrl_picker_header_selection_text = 0x7f0d00c9;
    public static int mtrl_picker_header_title_text = 0x7f0d00ca;
    public static int mtrl_picker_header_toggle = 0x7f0d00cb;
    public static int mtrl_picker_text_input_date = 0x7f0d00cc;
    public static int mtrl_picker_text_input_date_range = 0x7f0d00cd;
    /**
     * Two values, 0x00ce and 0x00cf, are skipped, and the fifteen entries from here end at 0x00de.
     */
    public static int notification_action = 0x7f0d00d0;
    public static int notification_action_tombstone = 0x7f0d00d1;
    public static int notification_media_action = 0x7f0d00d2;
    public static int notification_media_cancel_action = 0x7f0d00d3;
    public static int notification_template_big_media = 0x7f0d00d4;
    public static int notification_template_big_media_custom = 0x7f0d00d5;
    public static int notification_template_big_media_narrow = 0x7f0d00d6;
    public static int notification_template_big_media_narrow_custom = 0x7f0d00d7;
    public static int notification_template_custom_big = 0x7f0d00d8;
    public static int notification_template_icon_group = 0x7f0d00d9;
    public static int notification_template_lines_media = 0x7f0d00da;
    public static int notification_template_media = 0x7f0d00db;
    public static int notification_template_media_custom = 0x7f0d00dc;
    public static int notification_template_part_chronometer = 0x7f0d00dd;
    public static int notification_template_part_time = 0x7f0d00de;
    /**
     * One value, 0x00df, is skipped before this run of four, which ends at 0x00e3.
     */
    public static int select_dialog_item_material = 0x7f0d00e0;
    public static int select_dialog_multichoice_material = 0x7f0d00e1;
    public static int select_dialog_singlechoice_material = 0x7f0d00e2;
    public static int support_simple_spinner_dropdown_item = 0x7f0d00e3;
    /**
     * Ten values, 0x00e4 through 0x00ed, are skipped. This last run is unbroken from 0x00ee to the
     * final entry at 0x0137, 74 fields in all.
     */
    public static int zs_activity_help_center = 0x7f0d00ee;
    public static int zs_activity_request = 0x7f0d00ef;
    public static int zs_activity_request_list = 0x7f0d00f0;
    public static int zs_activity_request_list_empty_logo = 0x7f0d00f1;
    public static int zs_activity_request_list_scene_data = 0x7f0d00f2;
    public static int zs_activity_request_list_scene_empty = 0x7f0d00f3;
    public static int zs_activity_view_article = 0x7f0d00f4;
    public static int zs_fragment_help = 0x7f0d00f5;
    public static int zs_request_agent_attachment_generic = 0x7f0d00f6;
    public static int zs_request_agent_attachment_image = 0x7f0d00f7;
    public static int zs_request_agent_message = 0x7f0d00f8;
    public static int zs_request_attachment_actionview = 0x7f0d00f9;
    public static int zs_request_carousel_file = 0x7f0d00fa;
    public static int zs_request_carousel_image = 0x7f0d00fb;
    public static int zs_request_date_message = 0x7f0d00fc;
    public static int zs_request_dialog_retry = 0x7f0d00fd;
    /**
     * Any read of a field such as this one first triggers the class's static initialization, which
     * assigns all 173 fields in declaration order when the class is first used.
     */
    public static int zs_request_list_ticket_item = 0x7f0d00fe;
    public static int zs_request_system_message = 0x7f0d00ff;
    public static int zs_request_toolbar_content = 0x7f0d0100;
    public static int zs_request_user_attachment_generic = 0x7f0d0101;
    public static int zs_request_user_attachment_image = 0x7f0d0102;
    public static int zs_request_user_message = 0x7f0d0103;
    public static int zs_row_action = 0x7f0d0104;
    public static int zs_row_article = 0x7f0d0105;
    public static int zs_row_article_attachment = 0x7f0d0106;
    public static int zs_row_category = 0x7f0d0107;
    public static int zs_row_loading_progress = 0x7f0d0108;
    public static int zs_row_no_articles_found = 0x7f0d0109;
    public static int zs_row_padding = 0x7f0d010a;
    public static int zs_row_search_article = 0x7f0d010b;
    public static int zs_row_section = 0x7f0d010c;
    public static int zs_view_article_voting = 0x7f0d010d;
    public static int zs_view_request_attachments_indicator = 0x7f0d010e;
    public static int zs_view_request_conversations_disabled = 0x7f0d010f;
    public static int zs_view_request_conversations_enabled = 0x7f0d0110;
    public static int zs_view_request_message_composer = 0x7f0d0111;
    /**
     * This entry is still inside the last run: it follows 0x0111 directly, so no number lies
     * unused between the two name groups.
     */
    public static int zui_activity_messaging = 0x7f0d0112;
    public static int zui_banner_lost_connection = 0x7f0d0113;
    public static int zui_cell_action_options = 0x7f0d0114;
    public static int zui_cell_agent_file_view = 0x7f0d0115;
    public static int zui_cell_agent_image_view = 0x7f0d0116;
    public static int zui_cell_agent_message_view = 0x7f0d0117;
    public static int zui_cell_agent_response_label = 0x7f0d0118;
    public static int zui_cell_articles_response = 0x7f0d0119;
    public static int zui_cell_end_user_file_view = 0x7f0d011a;
    public static int zui_cell_end_user_image_view = 0x7f0d011b;
    public static int zui_cell_end_user_message = 0x7f0d011c;
    public static int zui_cell_file_content = 0x7f0d011d;
    public static int zui_cell_response_options = 0x7f0d011e;
    public static int zui_cell_response_options_stacked = 0x7f0d011f;
    public static int zui_cell_system_message = 0x7f0d0120;
    public static int zui_cell_typing_indicator = 0x7f0d0121;
    public static int zui_layout_navbar = 0x7f0d0122;
    public static int zui_messaging_dialog = 0x7f0d0123;
    public static int zui_response_options_option = 0x7f0d0124;
    public static int zui_response_options_selected_option = 0x7f0d0125;
    public static int zui_view_action_option = 0x7f0d0126;
    public static int zui_view_action_options_content = 0x7f0d0127;
    public static int zui_view_agent_file_cell_content = 0x7f0d0128;
    /**
     * 0x0129 minus 0x00ee is 59, so this is the 60th entry of the last run.
     */
    public static int zui_view_agent_image_cell_content = 0x7f0d0129;
    public static int zui_view_article = 0x7f0d012a;
    public static int zui_view_article_suggestion = 0x7f0d012b;
    public static int zui_view_articles_response_content = 0x7f0d012c;
    public static int zui_view_attachments_indicator = 0x7f0d012d;
    public static int zui_view_avatar = 0x7f0d012e;
    public static int zui_view_end_user_file_cell_content = 0x7f0d012f;
    public static int zui_view_end_user_image_cell_content = 0x7f0d0130;
    public static int zui_view_end_user_message_cell_content = 0x7f0d0131;
    public static int zui_view_input_box = 0x7f0d0132;
    public static int zui_view_messaging = 0x7f0d0133;
    public static int zui_view_response_options_content = 0x7f0d0134;
    public static int zui_view_system_message = 0x7f0d0135;
    public static int zui_view_text_response_content = 0x7f0d0136;
    /**
     * As a worked total, the span 0x0000 to 0x0137 covers 312 values. The 173 fields plus the
     * eight holes of 23, 15, 86, 1, 1, 2, 1 and 10 (139 in all) make 312, so no two fields here
     * share a value. Because the second byte 0x0d differs from the 0x0b used in Dimen and the 0x0f
     * used in Menu, no value here repeats one from those classes either.
     */
    public static int zui_view_typing_indicator_content = 0x7f0d0137;

}

/*
 * Maps thirty names to int values that all share the top 16 bits 0x7f0b, so other code can pass an
 * entry by name rather than by number. The class has no methods and keeps no state beyond these
 * fields.
 */
package app.resources;

/**
 * It is declared abstract with no abstract members, so it cannot be instantiated and can only be
 * read through its static fields or extended.
 */
public abstract class Dimen {

    /**
     * None of the fields is final, so none is a compile-time constant. Each read fetches the
     * current value, a switch case label cannot use it, and any code may reassign it.
     */
    public static int abc_config_activityDefaultDur = 0x7f0b0000;
    public static int abc_config_activityShortDur = 0x7f0b0001;
    public static int app_bar_elevation_anim_duration = 0x7f0b0002;
    public static int belvedere_fam_animation_delay_subsequent_item = 0x7f0b0003;
    public static int belvedere_fam_animation_duration = 0x7f0b0004;
    public static int belvedere_fam_animation_rotation_angle = 0x7f0b0005;
    public static int belvedere_image_stream_column_count = 0x7f0b0006;
    public static int bottom_sheet_slide_duration = 0x7f0b0007;
    public static int cancel_button_image_alpha = 0x7f0b0008;
    public static int config_tooltipAnimTime = 0x7f0b0009;
    public static int design_snackbar_text_max_lines = 0x7f0b000a;
    public static int design_tab_indicator_anim_duration_ms = 0x7f0b000b;
    /**
     * The low half jumps from 0x000b to 0x000d, skipping 0x000c, and next from 0x000d to 0x0032.
     */
    public static int hide_password_duration = 0x7f0b000d;
    public static int mtrl_badge_max_character_count = 0x7f0b0032;
    public static int mtrl_btn_anim_delay_ms = 0x7f0b0033;
    public static int mtrl_btn_anim_duration_ms = 0x7f0b0034;
    public static int mtrl_calendar_header_orientation = 0x7f0b0035;
    public static int mtrl_calendar_selection_text_lines = 0x7f0b0036;
    public static int mtrl_calendar_year_selector_span = 0x7f0b0037;
    public static int mtrl_card_anim_delay_ms = 0x7f0b0038;
    public static int mtrl_card_anim_duration_ms = 0x7f0b0039;
    public static int mtrl_chip_anim_duration = 0x7f0b003a;
    public static int mtrl_tab_indicator_anim_duration_ms = 0x7f0b0043;
    public static int show_password_duration = 0x7f0b0047;
    public static int status_bar_notification_info_maxnum = 0x7f0b0048;
    public static int zs_request_file_attachment_downloading_cell_alpha = 0x7f0b0049;
    public static int zs_request_menu_send_btn_alpha_inactive = 0x7f0b004a;
    public static int zs_request_message_composer_animation_duration = 0x7f0b004b;
    public static int zs_request_rtl_support_scale_x = 0x7f0b004c;
    public static int zui_rtl_support_scale_x = 0x7f0b004d;


}

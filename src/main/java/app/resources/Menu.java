/*
 * Maps three names to consecutive int values 0x7f0f0000 through 0x7f0f0002, with no methods.
 */
package app.resources;

public abstract class Menu {

    public static int zs_fragment_help_menu_conversations = 0x7f0f0000;
    public static int zs_view_request_conversations_disabled_menu = 0x7f0f0001;
    public static int zui_message_options_copy_retry_delete = 0x7f0f0002;
}

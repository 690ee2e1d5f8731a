/*
 * Maps names of screen layouts to fixed integer values through public static fields of an abstract
 * holder class. The names fall into prefixed groups (activity_, component_, fragment_, item_,
 * layout_), and across the whole class the values rise in the character order of the names. Within
 * a group the values are consecutive, but there are gaps between some groups, so a value cannot be
 * found by counting from the start of the class. Each field, not being final, is read at run time
 * by whatever refers to it.
 */
package app.resources2;

/**
 * Abstract with no abstract members, so it is never constructed directly and only groups the
 * static fields.
 */
public abstract class LayoutRes {
   /**
    * The activity_ names take the unbroken range 2131558428 to 2131558450, twenty-three values,
    * one for each name in sorted order.
    */
   public static int activity_add_contact = 2131558428;
   public static int activity_automation_event = 2131558429;
   public static int activity_call = 2131558430;
   public static int activity_coin_balance = 2131558431;
   public static int activity_converted_trial = 2131558432;
   public static int activity_countries = 2131558433;
   public static int activity_display_contact = 2131558434;
   public static int activity_get_number_process = 2131558435;
   public static int activity_home = 2131558436;
   public static int activity_intro = 2131558437;
   public static int activity_messages = 2131558438;
   public static int activity_permissions = 2131558439;
   public static int activity_privacy = 2131558440;
   public static int activity_select_contact = 2131558441;
   public static int activity_select_current_number = 2131558442;
   public static int activity_setup_pinlock = 2131558443;
   public static int activity_signin = 2131558444;
   public static int activity_splash = 2131558445;
   public static int activity_subscription = 2131558446;
   public static int activity_support_process = 2131558447;
   public static int activity_support_request_result = 2131558448;
   public static int activity_support_send_request = 2131558449;
   public static int activity_zoom_image = 2131558450;
   /**
    * A gap separates the groups: activity_zoom_image is 2131558450 but component_badge starts at
    * 2131558459, so values 451 to 458 of this range are unused here.
    */
   public static int component_badge = 2131558459;
   public static int component_button = 2131558460;
   public static int component_buy_number_coins = 2131558461;
   public static int component_custom_loading = 2131558462;
   public static int component_display_number_contact = 2131558463;
   /**
    * The name component_editble is used as it stands; anything that finds this field by name must
    * match that spelling.
    */
   public static int component_editble = 2131558464;
   public static int component_keypad = 2131558465;
   public static int component_number_contact = 2131558466;
   public static int component_number_selector = 2131558467;
   public static int component_pausable_progress = 2131558468;
   public static int component_review_app = 2131558469;
   public static int component_schedule = 2131558470;
   public static int component_settings_item = 2131558471;
   public static int component_subscription = 2131558472;
   public static int component_toolbar = 2131558473;
   /**
    * The component_ group ends at 2131558473 and fragment_ starts at 2131558491, a gap of
    * seventeen values; fragment_ then runs unbroken to 2131558512.
    */
   public static int fragment_buy_number = 2131558491;
   public static int fragment_choose_usa_number_type = 2131558492;
   public static int fragment_coins = 2131558493;
   public static int fragment_contacts = 2131558494;
   public static int fragment_conversations = 2131558495;
   public static int fragment_expenses = 2131558496;
   public static int fragment_intro = 2131558497;
   public static int fragment_keypad = 2131558498;
   public static int fragment_notifications = 2131558499;
   public static int fragment_number_details = 2131558500;
   public static int fragment_phone_contacts = 2131558501;
   public static int fragment_pinlock = 2131558502;
   public static int fragment_pinlock_setup = 2131558503;
   public static int fragment_pricing = 2131558504;
   public static int fragment_profile = 2131558505;
   public static int fragment_recents = 2131558506;
   public static int fragment_recents_list = 2131558507;
   public static int fragment_select_country = 2131558508;
   public static int fragment_select_number = 2131558509;
   public static int fragment_select_region = 2131558510;
   public static int fragment_settings = 2131558511;
   public static int fragment_verify_address = 2131558512;
   /**
    * item_ starts at 2131558515, two values after the last fragment_ name, and runs without a gap
    * into the layout_ group, ending at layout_schedule_time 2131558556.
    */
   public static int item_add_new_image = 2131558515;
   public static int item_attached_image = 2131558516;
   public static int item_buy_numbers = 2131558517;
   public static int item_call_logs = 2131558518;
   public static int item_coin = 2131558519;
   public static int item_conversation = 2131558520;
   public static int item_country = 2131558521;
   public static int item_country_numbers = 2131558522;
   public static int item_display_number_contact = 2131558523;
   public static int item_expenses = 2131558524;
   public static int item_expenses_header = 2131558525;
   /**
    * The message row layouts come in matching current_user and other_user forms for plain, audio,
    * file and image; the current_user set is 2131558526 to 2131558529, and the other_user set,
    * 2131558531 to 2131558534, follows item_message_date at 2131558530.
    */
   public static int item_message_current_user = 2131558526;
   public static int item_message_current_user_audio = 2131558527;
   public static int item_message_current_user_file = 2131558528;
   public static int item_message_current_user_image = 2131558529;
   public static int item_message_date = 2131558530;
   public static int item_message_other_user = 2131558531;
   public static int item_message_other_user_audio = 2131558532;
   public static int item_message_other_user_file = 2131558533;
   public static int item_message_other_user_image = 2131558534;
   public static int item_notification = 2131558535;
   public static int item_number_type = 2131558536;
   public static int item_phone_contacts = 2131558537;
   public static int item_phone_contacts_header = 2131558538;
   public static int item_pricing = 2131558539;
   public static int item_profile = 2131558540;
   public static int item_recent_call = 2131558541;
   public static int item_recent_call_audio = 2131558542;
   public static int item_region_number = 2131558543;
   public static int item_search_contact_alpha = 2131558544;
   public static int item_select_number = 2131558545;
   public static int item_subscription_info = 2131558546;
   public static int item_typing_message_other_user = 2131558547;
   public static int layout_custom_dialog = 2131558548;
   public static int layout_link_preview = 2131558549;
   public static int layout_loading = 2131558550;
   public static int layout_number_types = 2131558551;
   public static int layout_push_call = 2131558552;
   public static int layout_push_notification = 2131558553;
   public static int layout_push_notification_expand = 2131558554;
   public static int layout_recent_tabs = 2131558555;
   public static int layout_schedule_time = 2131558556;
}

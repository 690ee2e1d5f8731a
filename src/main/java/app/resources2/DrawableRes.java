/*
 * Maps names of images and backgrounds to fixed integer values, one public static field per name,
 * inside an abstract class used only as a holder. Nothing here computes anything: each value is
 * read directly by name. Within the class the values climb in the same order as the names sort by
 * character code, with unused numbers between some groups. A value for a new name should fit that
 * order and must not repeat a value already used here.
 */
package app.resources2;

/**
 * Abstract with no abstract members, so the class cannot be constructed directly and serves only
 * as a place to reach the static fields.
 */
public abstract class DrawableRes {
   /**
    * The fields are not final, so other classes read each value at run time instead of having it
    * copied in at compile time, and any code in the program can reassign one.
    */
   public static int background_circle = 2131231065;
   public static int background_oval_green = 2131231066;
   public static int background_oval_intro_active = 2131231067;
   public static int background_oval_intro_inactive = 2131231068;
   public static int background_oval_light_green = 2131231069;
   /**
    * Sorting is by character, not by number, which is why background_radius_4 (2131231073) comes
    * after background_radius_35 (2131231072) and before background_radius_50.
    */
   public static int background_radius_12 = 2131231070;
   public static int background_radius_16 = 2131231071;
   public static int background_radius_35 = 2131231072;
   public static int background_radius_4 = 2131231073;
   public static int background_radius_50 = 2131231074;
   public static int background_radius_6 = 2131231075;
   public static int background_radius_8 = 2131231076;
   public static int background_radius_gray_50 = 2131231077;
   public static int background_radius_stroke_gray_6 = 2131231078;
   public static int background_radius_stroke_gray_8 = 2131231079;
   public static int background_radius_stroke_green_8 = 2131231080;
   public static int background_radius_stroke_white_12 = 2131231081;
   public static int background_radius_white_50 = 2131231082;
   /**
    * The run of background_ names ends at 2131231082 and bg_call starts at 2131231094, so the
    * eleven values between are not used by any name in this class.
    */
   public static int bg_call = 2131231094;
   public static int double_arrow = 2131231127;
   /**
    * A digit sorts before a letter, so ic_15sec_back (2131231132) is the lowest of the ic_ names,
    * ahead of ic_add_contact_number at 2131231137.
    */
   public static int ic_15sec_back = 2131231132;
   public static int ic_15sec_forward = 2131231133;
   public static int ic_add_contact_number = 2131231137;
   public static int ic_app_logo = 2131231143;
   public static int ic_arrow_down = 2131231146;
   public static int ic_arrow_forward = 2131231150;
   public static int ic_arrow_forward_black = 2131231151;
   public static int ic_arrow_profile = 2131231153;
   public static int ic_arrow_send_message = 2131231154;
   public static int ic_arrow_up = 2131231155;
   public static int ic_attach = 2131231157;
   public static int ic_back = 2131231159;
   public static int ic_biometric = 2131231160;
   /**
    * The ic_call_ names are not one unbroken run: ic_call_accept is 2131231162 and ic_call_end
    * jumps to 2131231169, after which the rest rise by one up to ic_call_video at 2131231182.
    */
   public static int ic_call_accept = 2131231162;
   public static int ic_call_end = 2131231169;
   public static int ic_call_incoming = 2131231170;
   public static int ic_call_keypad = 2131231171;
   public static int ic_call_message = 2131231172;
   public static int ic_call_messages = 2131231173;
   public static int ic_call_missed = 2131231174;
   public static int ic_call_mute = 2131231175;
   public static int ic_call_outcoming = 2131231176;
   public static int ic_call_record = 2131231177;
   public static int ic_call_record_pause = 2131231178;
   public static int ic_call_record_stop = 2131231179;
   public static int ic_call_recorder = 2131231180;
   public static int ic_call_speaker = 2131231181;
   public static int ic_call_video = 2131231182;
   public static int ic_camera_messages = 2131231183;
   public static int ic_check = 2131231187;
   public static int ic_choose_number_usa = 2131231191;
   public static int ic_close = 2131231195;
   public static int ic_close_sub = 2131231196;
   /**
    * An underscore sorts before the letter s, so ic_coin_popular (2131231197) precedes ic_coins
    * (2131231198); the same holds for ic_contact_ names ahead of ic_contacts.
    */
   public static int ic_coin_popular = 2131231197;
   public static int ic_coins = 2131231198;
   public static int ic_congratulation_1 = 2131231199;
   public static int ic_congratulation_2 = 2131231200;
   public static int ic_contact_call = 2131231201;
   public static int ic_contact_delete = 2131231202;
   public static int ic_contact_home = 2131231203;
   public static int ic_contact_mobile = 2131231204;
   public static int ic_contact_other = 2131231205;
   public static int ic_contact_remove = 2131231206;
   public static int ic_contact_work = 2131231207;
   public static int ic_contacts = 2131231208;
   public static int ic_copy = 2131231209;
   public static int ic_delete_input = 2131231211;
   public static int ic_dial_backspace = 2131231213;
   public static int ic_disable = 2131231215;
   public static int ic_edit_contact = 2131231217;
   public static int ic_expenses = 2131231222;
   public static int ic_faq_sub = 2131231223;
   public static int ic_file_message = 2131231227;
   public static int ic_flag_us = 2131231228;
   public static int ic_gallery_messages = 2131231230;
   public static int ic_google_logo = 2131231232;
   public static int ic_help = 2131231234;
   public static int ic_image_error = 2131231236;
   public static int ic_image_placeholder = 2131231237;
   public static int ic_import_contacts = 2131231238;
   /**
    * The five ic_intro_ values are consecutive, 2131231240 to 2131231244, so the name for step n
    * is found at 2131231239 plus n, for example ic_intro_3 at 2131231242.
    */
   public static int ic_intro_1 = 2131231240;
   public static int ic_intro_2 = 2131231241;
   public static int ic_intro_3 = 2131231242;
   public static int ic_intro_4 = 2131231243;
   public static int ic_intro_5 = 2131231244;
   public static int ic_keypad = 2131231250;
   public static int ic_library_books = 2131231251;
   public static int ic_logout = 2131231252;
   public static int ic_mail = 2131231258;
   public static int ic_manage_subscriptions = 2131231261;
   public static int ic_message = 2131231264;
   public static int ic_microphone = 2131231267;
   public static int ic_mms = 2131231268;
   public static int ic_new_message = 2131231276;
   public static int ic_notification = 2131231278;
   public static int ic_notification_bell = 2131231279;
   /**
    * The thirteen ic_number_ names fill 2131231282 through 2131231294 without a gap, with each
    * _off form directly after its matching plain form, e.g. ic_number_voicemail 2131231293 and
    * ic_number_voicemail_off 2131231294.
    */
   public static int ic_number_auto_renew = 2131231282;
   public static int ic_number_call_forwarding = 2131231283;
   public static int ic_number_call_forwarding_off = 2131231284;
   public static int ic_number_call_record = 2131231285;
   public static int ic_number_call_record_off = 2131231286;
   public static int ic_number_deactivated = 2131231287;
   public static int ic_number_draft = 2131231288;
   public static int ic_number_expired = 2131231289;
   public static int ic_number_in_review = 2131231290;
   public static int ic_number_pending = 2131231291;
   public static int ic_number_rejected = 2131231292;
   public static int ic_number_voicemail = 2131231293;
   public static int ic_number_voicemail_off = 2131231294;
   public static int ic_pause = 2131231295;
   public static int ic_pause_recording = 2131231298;
   public static int ic_permission_microphone = 2131231300;
   public static int ic_permission_notification = 2131231301;
   public static int ic_phone = 2131231302;
   public static int ic_pinlock = 2131231305;
   public static int ic_play = 2131231307;
   public static int ic_play_recording = 2131231311;
   public static int ic_plus = 2131231312;
   public static int ic_pricing = 2131231313;
   public static int ic_privacy = 2131231314;
   public static int ic_privacy_policy = 2131231315;
   public static int ic_profile = 2131231316;
   public static int ic_recent = 2131231318;
   /**
    * ic_recent (2131231318) sorts before ic_recents_call (2131231319) because the shorter name is
    * a prefix of the longer one.
    */
   public static int ic_recents_call = 2131231319;
   public static int ic_recents_info = 2131231320;
   public static int ic_recorder_tutorial = 2131231321;
   public static int ic_recording_header = 2131231322;
   public static int ic_remove = 2131231325;
   public static int ic_replace = 2131231330;
   /**
    * The review images use a trailing digit without an underscore (ic_review_congratulation1)
    * while the earlier pair uses one (ic_congratulation_1), so name-based lookups must use each
    * spelling as written.
    */
   public static int ic_review_avatar = 2131231334;
   public static int ic_review_congratulation1 = 2131231335;
   public static int ic_review_congratulation2 = 2131231336;
   public static int ic_review_stars = 2131231337;
   public static int ic_save_text = 2131231338;
   public static int ic_search_loop = 2131231341;
   public static int ic_settings = 2131231347;
   public static int ic_share = 2131231349;
   public static int ic_sms_pricing = 2131231353;
   public static int ic_special_offer = 2131231354;
   public static int ic_star = 2131231355;
   /**
    * The four ic_sub_info_ values run 2131231361 to 2131231364 with no gap, so as with ic_intro_
    * the value for item n is 2131231360 plus n.
    */
   public static int ic_sub_info_1 = 2131231361;
   public static int ic_sub_info_2 = 2131231362;
   public static int ic_sub_info_3 = 2131231363;
   public static int ic_sub_info_4 = 2131231364;
   public static int ic_tail_current_message = 2131231365;
   public static int ic_tail_other_message = 2131231366;
   public static int ic_terms_of_use = 2131231367;
   public static int ic_user_default = 2131231371;
   public static int ic_video_call_messages = 2131231373;
   public static int ic_video_type = 2131231374;
   /**
    * These last two names lie far past the ic_ group: ic_video_type is 2131231374 but
    * ripple_circle is 2131231459, a gap of 85 values.
    */
   public static int ripple_circle = 2131231459;
   public static int selector_tab_active = 2131231460;
}

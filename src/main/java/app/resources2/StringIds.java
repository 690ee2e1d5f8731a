/*
 * Holds a flat table of named int identifiers, one public static field per entry, so callers can
 * pass a symbolic name wherever one of these numbers is expected instead of writing the
 * hexadecimal literal. There are no methods and no instance state; every reader shares the same
 * static values, set when the class is first initialized. Fields are declared in order of their
 * names, not of their values, so neighbouring fields can hold non-adjacent numbers. Because no
 * field is final, callers read each number from the field at run time.
 */
package app.resources2;

/**
 * Declared abstract with no constructor shown, so the compiler-supplied default constructor cannot
 * be used with new StringIds(). Every member is static, so callers reach the numbers as
 * StringIds.app_name and never need an instance. A subclass could still be declared, but it would
 * only inherit the same shared static fields.
 */
public abstract class StringIds {
    /**
     * Each field is public, static and not final, so any code may assign a new number, and every
     * later read anywhere sees that change. A non-final field is not a constant expression, so it
     * cannot be used as a switch case label; code must compare with if/else instead. This field
     * holds the lowest value in the table, 0x7f13001c. The next field jumps to 0x7f130044, a gap
     * of 0x28 (40). So the values do not form a dense range, and no id can be derived from another
     * by adding an offset.
     */
    public static  int app_name= 0x7f13001c;

    /**
     * The fields from here through google_storage_bucket lack the io_n2go_app_ prefix, and their
     * values are scattered: 0x7f130044, 0x7f13005a, 0x7f130063, 0x7f13006c, and then 0x7f130070 to
     * 0x7f130073. Only the last four of these are consecutive.
     */
    public static  int com_crashlytics_android_build_id= 0x7f130044;

    public static  int default_web_client_id= 0x7f13005a;

    public static  int fb_login_protocol_scheme= 0x7f130063;

    public static  int gcm_defaultSenderId= 0x7f13006c;

    /**
     * google_api_key and the next three fields take the consecutive values 0x7f130070 to
     * 0x7f130073. These are only int identifiers; the fields themselves hold no text of any kind.
     */
    public static  int google_api_key= 0x7f130070;

    public static  int google_app_id= 0x7f130071;

    public static  int google_crash_reporting_api_key= 0x7f130072;

    public static  int google_storage_bucket= 0x7f130073;

    /**
     * The twelve address_ fields run without gaps from 0x7f13007a to 0x7f130085; 0x85 minus 0x7a,
     * plus one, is 12. Their value order matches their declaration order, so sorting these fields
     * by value keeps the same sequence as reading them top to bottom.
     */
    public static  int io_n2go_app_address_address1= 0x7f13007a;

    public static  int io_n2go_app_address_addressOptional2= 0x7f13007b;

    public static  int io_n2go_app_address_addressRequired= 0x7f13007c;

    public static  int io_n2go_app_address_addressVerificationDescription= 0x7f13007d;

    public static  int io_n2go_app_address_city= 0x7f13007e;

    public static  int io_n2go_app_address_confirmAddress= 0x7f13007f;

    public static  int io_n2go_app_address_country= 0x7f130080;

    public static  int io_n2go_app_address_firstName= 0x7f130081;

    public static  int io_n2go_app_address_lastName= 0x7f130082;

    public static  int io_n2go_app_address_later= 0x7f130083;

    public static  int io_n2go_app_address_postCode= 0x7f130084;

    public static  int io_n2go_app_address_stateRegion= 0x7f130085;

    /**
     * The automation_ fields continue the run at 0x7f130086 to 0x7f13008d. The four convert_
     * entries sit in the middle of that run, at 0x88 to 0x8b, because their names sort after
     * continueAccept and before restore.
     */
    public static  int io_n2go_app_automation_buyOffer= 0x7f130086;

    public static  int io_n2go_app_automation_continueAccept= 0x7f130087;

    public static  int io_n2go_app_automation_convert_congratulation= 0x7f130088;

    public static  int io_n2go_app_automation_convert_congratulationDescription= 0x7f130089;

    public static  int io_n2go_app_automation_convert_getAnotherNumber= 0x7f13008a;

    public static  int io_n2go_app_automation_convert_keepMyNumber= 0x7f13008b;

    public static  int io_n2go_app_automation_restore= 0x7f13008c;

    public static  int io_n2go_app_automation_specialOffer= 0x7f13008d;

    public static  int io_n2go_app_balance_coins= 0x7f13008e;

    /**
     * The four coin-pack fields are exactly one apart: 0x7f13008f, 0x90, 0x91 and 0x92. Here
     * pack_1 + 3 does equal pack_4 (0x7f13008f + 3 = 0x7f130092), but that holds only for these
     * literals. Picking the field by name keeps working even if a number is reassigned at run
     * time.
     */
    public static  int io_n2go_app_balance_number_coins_pack_1= 0x7f13008f;

    public static  int io_n2go_app_balance_number_coins_pack_2= 0x7f130090;

    public static  int io_n2go_app_balance_number_coins_pack_3= 0x7f130091;

    public static  int io_n2go_app_balance_number_coins_pack_4= 0x7f130092;

    public static  int io_n2go_app_balance_popular_coins= 0x7f130093;

    public static  int io_n2go_app_balance_topUpInProgress= 0x7f130094;

    public static  int io_n2go_app_biometrics_login= 0x7f130095;

    public static  int io_n2go_app_biometrics_loginDescription= 0x7f130096;

    public static  int io_n2go_app_buyCoins= 0x7f130097;

    /**
     * io_n2go_app_call is 0x7f130098, and the call_ fields below it take 0x99 through 0xa3.
     * callCoinBalance takes 0xa4, after that whole run, even though it is declared before them. In
     * the declaration order, uppercase 'C' (0x43) sorts before '_' (0x5F), but the values follow
     * the opposite order.
     */
    public static  int io_n2go_app_call= 0x7f130098;

    /**
     * This field is declared second in the call group but holds the largest value of the group,
     * 0x7f1300a4. It is 12 above io_n2go_app_call (0x7f1300a4 − 0x7f130098 = 0xc). Code that
     * assumes a larger value means a later declaration would misorder it.
     */
    public static  int io_n2go_app_callCoinBalance= 0x7f1300a4;

    public static  int io_n2go_app_call_calling= 0x7f130099;

    public static  int io_n2go_app_call_connecting= 0x7f13009a;

    public static  int io_n2go_app_call_hideKeypad= 0x7f13009b;

    public static  int io_n2go_app_call_keypad= 0x7f13009c;

    public static  int io_n2go_app_call_mute= 0x7f13009d;

    public static  int io_n2go_app_call_permissionDenied= 0x7f13009e;

    public static  int io_n2go_app_call_record= 0x7f13009f;

    public static  int io_n2go_app_call_recordingEllipsize= 0x7f1300a0;

    public static  int io_n2go_app_call_recordingPaused= 0x7f1300a1;

    public static  int io_n2go_app_call_speaker= 0x7f1300a2;

    public static  int io_n2go_app_call_videoCall= 0x7f1300a3;

    /**
     * io_n2go_app_cancel at 0x7f1300a5 continues directly from callCoinBalance at 0xa4. This shows
     * that the values resume their running count once the out-of-order call group ends.
     */
    public static  int io_n2go_app_cancel= 0x7f1300a5;

    public static  int io_n2go_app_choosetype_usaNumber= 0x7f1300a6;

    /**
     * In both choosetype_ pairs the Description field comes before its Title field. The values
     * follow the same order: the International pair is 0xa7 then 0xa8, and the TollFree pair is
     * 0xa9 then 0xaa. So within each pair the title is the description's value plus one.
     */
    public static  int io_n2go_app_choosetype_usaNumberInternationalDescription= 0x7f1300a7;

    public static  int io_n2go_app_choosetype_usaNumberInternationalTitle= 0x7f1300a8;

    public static  int io_n2go_app_choosetype_usaNumberTollFreeDescription= 0x7f1300a9;

    public static  int io_n2go_app_choosetype_usaNumberTollFreeTitle= 0x7f1300aa;

    public static  int io_n2go_app_close= 0x7f1300ab;

    public static  int io_n2go_app_coinBalance= 0x7f1300ac;

    /**
     * The contact_ fields run from 0x7f1300ad to 0x7f1300c5 without a gap. That includes the two
     * error_ entries at 0xb5 and 0xb6 and the single verification_ entry at 0xc4, which sit
     * wherever their full names sort.
     */
    public static  int io_n2go_app_contact_addPhone= 0x7f1300ad;

    public static  int io_n2go_app_contact_addPhoto= 0x7f1300ae;

    public static  int io_n2go_app_contact_changeYourPhoto= 0x7f1300af;

    public static  int io_n2go_app_contact_chooseFromGallery= 0x7f1300b0;

    public static  int io_n2go_app_contact_choosePhoneNumber= 0x7f1300b1;

    public static  int io_n2go_app_contact_contactAdded= 0x7f1300b2;

    public static  int io_n2go_app_contact_contactDeleted= 0x7f1300b3;

    public static  int io_n2go_app_contact_contactUpdated= 0x7f1300b4;

    public static  int io_n2go_app_contact_error_contactNotFound= 0x7f1300b5;

    public static  int io_n2go_app_contact_error_noContacts= 0x7f1300b6;

    public static  int io_n2go_app_contact_getMyContacts= 0x7f1300b7;

    public static  int io_n2go_app_contact_homeNumber= 0x7f1300b8;

    public static  int io_n2go_app_contact_mobileNumber= 0x7f1300b9;

    public static  int io_n2go_app_contact_n2goContacts= 0x7f1300ba;

    public static  int io_n2go_app_contact_newContact= 0x7f1300bb;

    public static  int io_n2go_app_contact_otherNumber= 0x7f1300bc;

    public static  int io_n2go_app_contact_phoneContacts= 0x7f1300bd;

    public static  int io_n2go_app_contact_removeContact= 0x7f1300be;

    public static  int io_n2go_app_contact_shareContact= 0x7f1300bf;

    public static  int io_n2go_app_contact_shareContactCoordinates= 0x7f1300c0;

    public static  int io_n2go_app_contact_shareContactCoordinatesNumberOnly= 0x7f1300c1;

    public static  int io_n2go_app_contact_takePhoto= 0x7f1300c2;

    public static  int io_n2go_app_contact_updateContact= 0x7f1300c3;

    public static  int io_n2go_app_contact_verification_removeContactDescription= 0x7f1300c4;

    public static  int io_n2go_app_contact_workNumber= 0x7f1300c5;

    public static  int io_n2go_app_continue= 0x7f1300c6;

    public static  int io_n2go_app_countries_error_countryNotFound= 0x7f1300c7;

    public static  int io_n2go_app_countries_title_selectCountries= 0x7f1300c8;

    /**
     * The date fields dateByDay, dateByDayCompleted, dateFormatter, dateFormatterFiles and
     * dateFormatterMonthDay are consecutive, 0xc9 to 0xcd. Each field is only a number; nothing in
     * this class formats dates or holds a pattern.
     */
    public static  int io_n2go_app_dateByDay= 0x7f1300c9;

    public static  int io_n2go_app_dateByDayCompleted= 0x7f1300ca;

    public static  int io_n2go_app_dateFormatter= 0x7f1300cb;

    public static  int io_n2go_app_dateFormatterFiles= 0x7f1300cc;

    public static  int io_n2go_app_dateFormatterMonthDay= 0x7f1300cd;

    public static  int io_n2go_app_delete= 0x7f1300ce;

    public static  int io_n2go_app_details_numbers_alert_delete_number_message= 0x7f1300cf;

    public static  int io_n2go_app_details_numbers_autoRenewal= 0x7f1300d0;

    public static  int io_n2go_app_details_numbers_callForwarding= 0x7f1300d1;

    public static  int io_n2go_app_details_numbers_callRecording= 0x7f1300d2;

    public static  int io_n2go_app_details_numbers_deactivateNumber= 0x7f1300d3;

    /**
     * The seven weekday fields are declared alphabetically, and their values follow suit: friday
     * 0xd4, monday 0xd6, saturday 0xde, sunday 0xe0, thursday 0xe1, tuesday 0xe2 and wednesday
     * 0xe7. Sorting them by value gives Friday first, so code that needs Monday-to-Sunday order
     * must list the fields itself.
     */
    public static  int io_n2go_app_details_numbers_friday= 0x7f1300d4;

    public static  int io_n2go_app_details_numbers_hoursFormatter= 0x7f1300d5;

    public static  int io_n2go_app_details_numbers_monday= 0x7f1300d6;

    public static  int io_n2go_app_details_numbers_numberStatusDisabled= 0x7f1300d7;

    public static  int io_n2go_app_details_numbers_numberStatusEnabled= 0x7f1300d8;

    public static  int io_n2go_app_details_numbers_rename= 0x7f1300d9;

    public static  int io_n2go_app_details_numbers_replace= 0x7f1300da;

    public static  int io_n2go_app_details_numbers_replaceCharged= 0x7f1300db;

    public static  int io_n2go_app_details_numbers_replaceNumber= 0x7f1300dc;

    public static  int io_n2go_app_details_numbers_replaceNumberMessage= 0x7f1300dd;

    public static  int io_n2go_app_details_numbers_saturday= 0x7f1300de;

    public static  int io_n2go_app_details_numbers_schedule= 0x7f1300df;

    public static  int io_n2go_app_details_numbers_sunday= 0x7f1300e0;

    public static  int io_n2go_app_details_numbers_thursday= 0x7f1300e1;

    public static  int io_n2go_app_details_numbers_tuesday= 0x7f1300e2;

    public static  int io_n2go_app_details_numbers_updateBusinessHours= 0x7f1300e3;

    public static  int io_n2go_app_details_numbers_voiceMessage= 0x7f1300e4;

    public static  int io_n2go_app_details_numbers_voicemail= 0x7f1300e5;

    public static  int io_n2go_app_details_numbers_voicemails_message_saved= 0x7f1300e6;

    public static  int io_n2go_app_details_numbers_wednesday= 0x7f1300e7;

    public static  int io_n2go_app_error= 0x7f1300e8;

    /**
     * The status-code fields are error_400 at 0xe9, 401 at 0xea, 403 at 0xeb, 404 at 0xec, 405 at
     * 0xed and 5xx at 0xee. There is no field for 402, so status − 400 + error_400 fails at 403:
     * 0xe9 + 3 = 0xec, which is error_404. The mapping must be written field by field.
     */
    public static  int io_n2go_app_error_400= 0x7f1300e9;

    public static  int io_n2go_app_error_401= 0x7f1300ea;

    public static  int io_n2go_app_error_403= 0x7f1300eb;

    public static  int io_n2go_app_error_404= 0x7f1300ec;

    public static  int io_n2go_app_error_405= 0x7f1300ed;

    public static  int io_n2go_app_error_5xx= 0x7f1300ee;

    public static  int io_n2go_app_error_accountForbiddenToCreate= 0x7f1300ef;

    public static  int io_n2go_app_error_checkPlayStoreAccount= 0x7f1300f0;

    public static  int io_n2go_app_error_coin_balance_empty= 0x7f1300f1;

    public static  int io_n2go_app_error_create_conversation= 0x7f1300f2;

    public static  int io_n2go_app_error_draftNumberNotFound= 0x7f1300f3;

    public static  int io_n2go_app_error_draftUnavailable= 0x7f1300f4;

    public static  int io_n2go_app_error_google_account= 0x7f1300f5;

    public static  int io_n2go_app_error_invalid_code= 0x7f1300f6;

    public static  int io_n2go_app_error_invalid_id= 0x7f1300f7;

    public static  int io_n2go_app_error_invalid_number= 0x7f1300f8;

    public static  int io_n2go_app_error_invalid_phone= 0x7f1300f9;

    public static  int io_n2go_app_error_invalid_phoneHome= 0x7f1300fa;

    public static  int io_n2go_app_error_invalid_phoneMobile= 0x7f1300fb;

    public static  int io_n2go_app_error_invalid_phoneWork= 0x7f1300fc;

    public static  int io_n2go_app_error_max_attempts_reached= 0x7f1300fd;

    public static  int io_n2go_app_error_network= 0x7f1300fe;

    public static  int io_n2go_app_error_no_valid_subscription= 0x7f1300ff;

    /**
     * numberDoesNotSupportCalls (0x102) and numberDoesNotSupportMessaging (0x103) are declared
     * before number_exist (0x100) and number_not_found (0x101). The value order again treats '_'
     * as lower than an uppercase letter, while the declaration order does the reverse.
     */
    public static  int io_n2go_app_error_numberDoesNotSupportCalls= 0x7f130102;

    public static  int io_n2go_app_error_numberDoesNotSupportMessaging= 0x7f130103;

    public static  int io_n2go_app_error_number_exist= 0x7f130100;

    public static  int io_n2go_app_error_number_not_found= 0x7f130101;

    public static  int io_n2go_app_error_numbers_limit_reached= 0x7f130104;

    public static  int io_n2go_app_error_pricing_not_found= 0x7f130105;

    public static  int io_n2go_app_error_primaryNumberNotAvailable= 0x7f130106;

    public static  int io_n2go_app_error_primaryNumberNotFound= 0x7f130107;

    public static  int io_n2go_app_error_release_number= 0x7f130108;

    public static  int io_n2go_app_error_sendingMediaFile= 0x7f130109;

    /**
     * subscriptionNotFound is 0x7f13010c, yet it is declared above subscription_exist (0x10a) and
     * subscription_expired (0x10b). It therefore carries the highest value of the three despite
     * appearing first.
     */
    public static  int io_n2go_app_error_subscriptionNotFound= 0x7f13010c;

    public static  int io_n2go_app_error_subscription_exist= 0x7f13010a;

    public static  int io_n2go_app_error_subscription_expired= 0x7f13010b;

    public static  int io_n2go_app_error_unexpected= 0x7f13010d;

    public static  int io_n2go_app_error_updateRequired= 0x7f13010e;

    /**
     * userExist at 0x7f130111 likewise precedes user_account_blocked (0x10f) and user_not_found
     * (0x110). This is the last of the swapped groups among the error_ fields, and expenses_
     * resumes at 0x112.
     */
    public static  int io_n2go_app_error_userExist= 0x7f130111;

    public static  int io_n2go_app_error_user_account_blocked= 0x7f13010f;

    public static  int io_n2go_app_error_user_not_found= 0x7f130110;

    public static  int io_n2go_app_expenses_coinsEarned= 0x7f130112;

    public static  int io_n2go_app_expenses_coinsPurchase= 0x7f130113;

    public static  int io_n2go_app_expenses_noExpensesFound= 0x7f130114;

    public static  int io_n2go_app_expenses_numberPurchase= 0x7f130115;

    public static  int io_n2go_app_expenses_numberRenewed= 0x7f130116;

    public static  int io_n2go_app_expenses_primaryNumberPurchase= 0x7f130117;

    public static  int io_n2go_app_expenses_primaryNumberReplace= 0x7f130118;

    public static  int io_n2go_app_expenses_reserved= 0x7f130119;

    public static  int io_n2go_app_expenses_subscriptionNumberRenewed= 0x7f13011a;

    public static  int io_n2go_app_featureSoon= 0x7f13011b;

    public static  int io_n2go_app_from= 0x7f13011c;

    public static  int io_n2go_app_get= 0x7f13011d;

    public static  int io_n2go_app_getCoins= 0x7f13011e;

    public static  int io_n2go_app_getNumber= 0x7f13011f;

    public static  int io_n2go_app_hour= 0x7f130120;

    public static  int io_n2go_app_hours= 0x7f130121;

    public static  int io_n2go_app_incomingCall= 0x7f130122;

    /**
     * The intro pages alternate content and title, from 0x7f130123 to 0x7f13012c. For page n the
     * content id is 0x7f130123 + 2(n − 1), and the title is one more. For n = 3 that gives content
     * 0x127 and title 0x128, which matches the fields below.
     */
    public static  int io_n2go_app_intro_1_content= 0x7f130123;

    public static  int io_n2go_app_intro_1_title= 0x7f130124;

    public static  int io_n2go_app_intro_2_content= 0x7f130125;

    public static  int io_n2go_app_intro_2_title= 0x7f130126;

    public static  int io_n2go_app_intro_3_content= 0x7f130127;

    public static  int io_n2go_app_intro_3_title= 0x7f130128;

    public static  int io_n2go_app_intro_4_content= 0x7f130129;

    public static  int io_n2go_app_intro_4_title= 0x7f13012a;

    public static  int io_n2go_app_intro_5_content= 0x7f13012b;

    public static  int io_n2go_app_intro_5_title= 0x7f13012c;

    public static  int io_n2go_app_keypad_addToContacts= 0x7f13012d;

    public static  int io_n2go_app_keypad_balance= 0x7f13012e;

    public static  int io_n2go_app_keypad_buyNumberMessage= 0x7f13012f;

    public static  int io_n2go_app_keypad_selectActiveNumber= 0x7f130130;

    public static  int io_n2go_app_keypad_verifyYourNumber= 0x7f130131;

    public static  int io_n2go_app_menu_contacts= 0x7f130132;

    public static  int io_n2go_app_menu_keypad= 0x7f130133;

    public static  int io_n2go_app_menu_messages= 0x7f130134;

    public static  int io_n2go_app_menu_noNumberTutorial= 0x7f130135;

    public static  int io_n2go_app_menu_profile= 0x7f130136;

    public static  int io_n2go_app_menu_recents= 0x7f130137;

    public static  int io_n2go_app_messages_holdToRecord= 0x7f130138;

    public static  int io_n2go_app_messages_inputHint= 0x7f130139;

    public static  int io_n2go_app_messages_mediaNotAvailable= 0x7f13013a;

    /**
     * The two size-limit fields differ only in their CHAT and MMS suffixes and hold 0x13b and
     * 0x13c. Uppercase suffixes sort after the shared prefix exactly as the declaration shows.
     */
    public static  int io_n2go_app_messages_mediaSizeTooLargeCHAT= 0x7f13013b;

    public static  int io_n2go_app_messages_mediaSizeTooLargeMMS= 0x7f13013c;

    /**
     * The four mediaType fields Audio, File, Photo and Video are consecutive, 0x13d to 0x140. Code
     * choosing among them by media kind must map each kind to a field explicitly, because this
     * class offers no lookup.
     */
    public static  int io_n2go_app_messages_mediaTypeAudio= 0x7f13013d;

    public static  int io_n2go_app_messages_mediaTypeFile= 0x7f13013e;

    public static  int io_n2go_app_messages_mediaTypePhoto= 0x7f13013f;

    public static  int io_n2go_app_messages_mediaTypeVideo= 0x7f130140;

    public static  int io_n2go_app_messages_messageCopied= 0x7f130141;

    public static  int io_n2go_app_messages_newMessageHint= 0x7f130142;

    public static  int io_n2go_app_messages_noMessagesYet= 0x7f130143;

    public static  int io_n2go_app_messages_noNumberWithSmsCapability= 0x7f130144;

    public static  int io_n2go_app_messages_notifications_newMessage= 0x7f130145;

    public static  int io_n2go_app_messages_notifyAudioPermission= 0x7f130146;

    public static  int io_n2go_app_messages_notifyCameraPermission= 0x7f130147;

    public static  int io_n2go_app_messages_notifyContactPermission= 0x7f130148;

    public static  int io_n2go_app_messages_notifyPhotosAndVideosStoragePermission= 0x7f130149;

    public static  int io_n2go_app_messages_notifyStoragePermission= 0x7f13014a;

    public static  int io_n2go_app_messages_sendFirstMessage= 0x7f13014b;

    public static  int io_n2go_app_messages_slideToCancel= 0x7f13014c;

    public static  int io_n2go_app_messages_startConversation= 0x7f13014d;

    /**
     * messages_today is 0x14e and messages_yesterday is 0x153. The four uploading and unknownUser
     * fields lie between them, so the two day labels are not adjacent values.
     */
    public static  int io_n2go_app_messages_today= 0x7f13014e;

    public static  int io_n2go_app_messages_unknownUser= 0x7f13014f;

    public static  int io_n2go_app_messages_uploadingAudio= 0x7f130150;

    public static  int io_n2go_app_messages_uploadingFile= 0x7f130151;

    public static  int io_n2go_app_messages_uploadingVideo= 0x7f130152;

    public static  int io_n2go_app_messages_yesterday= 0x7f130153;

    public static  int io_n2go_app_minute= 0x7f130154;

    public static  int io_n2go_app_minutes= 0x7f130155;

    public static  int io_n2go_app_monthly= 0x7f130156;

    /**
     * The three CoinTopUp fields come before addressReminder because uppercase 'C' (0x43) sorts
     * below lowercase 'a' (0x61). They therefore hold the lowest values in the notification_ run,
     * 0x157 to 0x159.
     */
    public static  int io_n2go_app_notification_CoinTopUp= 0x7f130157;

    public static  int io_n2go_app_notification_CoinTopUpDescription= 0x7f130158;

    public static  int io_n2go_app_notification_CoinTopUpTitle= 0x7f130159;

    public static  int io_n2go_app_notification_addressReminder= 0x7f13015a;

    public static  int io_n2go_app_notification_addressReminderDescription= 0x7f13015b;

    /**
     * The singular and Plural forms are separate ids, 0x15b and 0x15c; renewNumberDescription and
     * its Plural form do the same at 0x166 and 0x167. Choosing between them by count is left to
     * the caller.
     */
    public static  int io_n2go_app_notification_addressReminderDescriptionPlural= 0x7f13015c;

    public static  int io_n2go_app_notification_balanceLow= 0x7f13015d;

    public static  int io_n2go_app_notification_balanceLowDescription= 0x7f13015e;

    public static  int io_n2go_app_notification_coinCenterDescription= 0x7f13015f;

    public static  int io_n2go_app_notification_coinsCenterDescription= 0x7f130160;

    public static  int io_n2go_app_notification_messageNotDelivered= 0x7f130161;

    public static  int io_n2go_app_notification_messageNotDeliveredDescription= 0x7f130162;

    public static  int io_n2go_app_notification_missedCall= 0x7f130163;

    public static  int io_n2go_app_notification_noNotifications= 0x7f130164;

    public static  int io_n2go_app_notification_renewNumber= 0x7f130165;

    public static  int io_n2go_app_notification_renewNumberDescription= 0x7f130166;

    public static  int io_n2go_app_notification_renewNumberDescriptionPlural= 0x7f130167;

    public static  int io_n2go_app_notification_subscription3MonthsCanceledDescription= 0x7f130168;

    public static  int io_n2go_app_notification_subscription3MonthsCanceledTitle= 0x7f130169;

    public static  int io_n2go_app_notification_subscriptionErrorDescription= 0x7f13016a;

    public static  int io_n2go_app_notification_subscriptionErrorTitle= 0x7f13016b;

    public static  int io_n2go_app_notification_subscriptionMonthlyCanceledDescription= 0x7f13016c;

    public static  int io_n2go_app_notification_subscriptionMonthlyCanceledTitle= 0x7f13016d;

    public static  int io_n2go_app_notification_subscriptionStartDescription= 0x7f13016e;

    public static  int io_n2go_app_notification_subscriptionStartTitle= 0x7f13016f;

    public static  int io_n2go_app_notification_subscriptionTrialCancelledTitle= 0x7f130170;

    public static  int io_n2go_app_notification_subscriptionTrialConvertedDescription= 0x7f130171;

    public static  int io_n2go_app_notification_subscriptionTrialExpiredTitle= 0x7f130172;

    public static  int io_n2go_app_notification_subscriptionWeeklyCanceledDescription= 0x7f130173;

    public static  int io_n2go_app_notification_subscriptionWeeklyCanceledTitle= 0x7f130174;

    public static  int io_n2go_app_notification_subscriptionYearlyCanceledDescription= 0x7f130175;

    public static  int io_n2go_app_notification_subscriptionYearlyCanceledTitle= 0x7f130176;

    public static  int io_n2go_app_notifications= 0x7f130177;

    /**
     * numberDetails is 0x7f130190, after the whole number_ run even though it is declared first.
     * The 24 number_ fields from allRegions to subscribeAndGetNumber fill 0x178 to 0x18f, and
     * 0x18f − 0x178 + 1 = 24.
     */
    public static  int io_n2go_app_numberDetails= 0x7f130190;

    public static  int io_n2go_app_number_allRegions= 0x7f130178;

    public static  int io_n2go_app_number_allStates= 0x7f130179;

    /**
     * The four capability fields calls, fax, mms and sms are consecutive at 0x17a to 0x17d, in
     * alphabetical rather than any feature order.
     */
    public static  int io_n2go_app_number_capability_calls= 0x7f13017a;

    public static  int io_n2go_app_number_capability_fax= 0x7f13017b;

    public static  int io_n2go_app_number_capability_mms= 0x7f13017c;

    public static  int io_n2go_app_number_capability_sms= 0x7f13017d;

    public static  int io_n2go_app_number_confirmation= 0x7f13017e;

    public static  int io_n2go_app_number_error_numberNotFound= 0x7f13017f;

    public static  int io_n2go_app_number_error_regionNotFound= 0x7f130180;

    public static  int io_n2go_app_number_getMobileNumber= 0x7f130181;

    public static  int io_n2go_app_number_getNumber= 0x7f130182;

    public static  int io_n2go_app_number_getThisNumber= 0x7f130183;

    public static  int io_n2go_app_number_loadingNumbers= 0x7f130184;

    public static  int io_n2go_app_number_noCountries= 0x7f130185;

    public static  int io_n2go_app_number_noNumbers= 0x7f130186;

    public static  int io_n2go_app_number_noRegions= 0x7f130187;

    public static  int io_n2go_app_number_premium= 0x7f130188;

    public static  int io_n2go_app_number_regions= 0x7f130189;

    public static  int io_n2go_app_number_replaceAndGetNumber= 0x7f13018a;

    public static  int io_n2go_app_number_selectPhoneNumber= 0x7f13018b;

    public static  int io_n2go_app_number_selectRegion= 0x7f13018c;

    public static  int io_n2go_app_number_selectState= 0x7f13018d;

    public static  int io_n2go_app_number_states= 0x7f13018e;

    public static  int io_n2go_app_number_subscribeAndGetNumber= 0x7f13018f;

    public static  int io_n2go_app_off= 0x7f130191;

    public static  int io_n2go_app_on= 0x7f130192;

    public static  int io_n2go_app_outgoingCall= 0x7f130193;

    public static  int io_n2go_app_permissions_button_allow= 0x7f130194;

    public static  int io_n2go_app_permissions_button_skipForNow= 0x7f130195;

    public static  int io_n2go_app_permissions_enableNotificationsContent= 0x7f130196;

    public static  int io_n2go_app_permissions_microphoneContent= 0x7f130197;

    public static  int io_n2go_app_permissions_microphoneTitle= 0x7f130198;

    public static  int io_n2go_app_permissions_notificationsContent= 0x7f130199;

    public static  int io_n2go_app_permissions_overlay= 0x7f13019a;

    public static  int io_n2go_app_phoneNumber= 0x7f13019b;

    /**
     * The pin_lock_ fields, including the two verification_ entries, run from 0x19c to 0x1a4.
     * pleaseWait continues at 0x1a5.
     */
    public static  int io_n2go_app_pin_lock_codeNoMatchDescription= 0x7f13019c;

    public static  int io_n2go_app_pin_lock_editPinCode= 0x7f13019d;

    public static  int io_n2go_app_pin_lock_enablePin= 0x7f13019e;

    public static  int io_n2go_app_pin_lock_oldCode= 0x7f13019f;

    public static  int io_n2go_app_pin_lock_oldCodeWrong= 0x7f1301a0;

    public static  int io_n2go_app_pin_lock_repeatCode= 0x7f1301a1;

    public static  int io_n2go_app_pin_lock_setCode= 0x7f1301a2;

    public static  int io_n2go_app_pin_lock_verification_enterPinCode= 0x7f1301a3;

    public static  int io_n2go_app_pin_lock_verification_wrongCodeDescription= 0x7f1301a4;

    public static  int io_n2go_app_pleaseWait= 0x7f1301a5;

    public static  int io_n2go_app_popular= 0x7f1301a6;

    public static  int io_n2go_app_pricing_callsAndMessaging= 0x7f1301a7;

    public static  int io_n2go_app_pricing_callsAndMessagingDescription= 0x7f1301a8;

    public static  int io_n2go_app_pricing_coinsPerMinute= 0x7f1301a9;

    public static  int io_n2go_app_pricing_outgoingMms= 0x7f1301aa;

    public static  int io_n2go_app_pricing_outgoingSms= 0x7f1301ab;

    public static  int io_n2go_app_privacy_content= 0x7f1301ac;

    public static  int io_n2go_app_processing= 0x7f1301ad;

    public static  int io_n2go_app_profile_activate= 0x7f1301ae;

    public static  int io_n2go_app_profile_active= 0x7f1301af;

    public static  int io_n2go_app_profile_autoRenew= 0x7f1301b0;

    public static  int io_n2go_app_profile_deactivate= 0x7f1301b1;

    public static  int io_n2go_app_profile_deactivated= 0x7f1301b2;

    public static  int io_n2go_app_profile_delete= 0x7f1301b3;

    public static  int io_n2go_app_profile_draft= 0x7f1301b4;

    public static  int io_n2go_app_profile_expired= 0x7f1301b5;

    public static  int io_n2go_app_profile_noPhoneNumbers= 0x7f1301b6;

    /**
     * number_days (0x1b7) and number_daysLeft (0x1b8) are adjacent. The four tutorial parts are
     * 0x1b9 to 0x1bc, so part n is 0x1b8 + n, for example 0x1b8 + 4 = 0x1bc.
     */
    public static  int io_n2go_app_profile_number_days= 0x7f1301b7;

    public static  int io_n2go_app_profile_number_daysLeft= 0x7f1301b8;

    public static  int io_n2go_app_profile_number_tutorial_part1= 0x7f1301b9;

    public static  int io_n2go_app_profile_number_tutorial_part2= 0x7f1301ba;

    public static  int io_n2go_app_profile_number_tutorial_part3= 0x7f1301bb;

    public static  int io_n2go_app_profile_number_tutorial_part4= 0x7f1301bc;

    public static  int io_n2go_app_profile_number_year= 0x7f1301bd;

    public static  int io_n2go_app_profile_pending_renew= 0x7f1301be;

    public static  int io_n2go_app_profile_pending_verification= 0x7f1301bf;

    public static  int io_n2go_app_profile_verificationFailed= 0x7f1301c0;

    public static  int io_n2go_app_rate_fewSecondsForReview= 0x7f1301c1;

    public static  int io_n2go_app_readMore= 0x7f1301c2;

    public static  int io_n2go_app_receive_call_accept= 0x7f1301c3;

    public static  int io_n2go_app_receive_call_decline= 0x7f1301c4;

    public static  int io_n2go_app_receive_call_message= 0x7f1301c5;

    public static  int io_n2go_app_receive_call_userCalling= 0x7f1301c6;

    /**
     * The recents_ fields run from 0x1c7 to 0x1cf. Each empty-history field, noCallHistory through
     * noVoicemailHistory, is its own id and is not derived from the tab field it pairs with.
     */
    public static  int io_n2go_app_recents_all= 0x7f1301c7;

    public static  int io_n2go_app_recents_missed= 0x7f1301c8;

    public static  int io_n2go_app_recents_missedCall= 0x7f1301c9;

    public static  int io_n2go_app_recents_noCallHistory= 0x7f1301ca;

    public static  int io_n2go_app_recents_noMissedCallHistory= 0x7f1301cb;

    public static  int io_n2go_app_recents_noRecordingHistory= 0x7f1301cc;

    public static  int io_n2go_app_recents_noVoicemailHistory= 0x7f1301cd;

    public static  int io_n2go_app_recents_recordings= 0x7f1301ce;

    public static  int io_n2go_app_recents_voicemail= 0x7f1301cf;

    public static  int io_n2go_app_save= 0x7f1301d0;

    public static  int io_n2go_app_search= 0x7f1301d1;

    public static  int io_n2go_app_seconds= 0x7f1301d2;

    public static  int io_n2go_app_settings= 0x7f1301d3;

    public static  int io_n2go_app_settings_biometricLock= 0x7f1301d4;

    public static  int io_n2go_app_settings_deleteAccount= 0x7f1301d5;

    public static  int io_n2go_app_settings_deleteAccountMessage= 0x7f1301d6;

    public static  int io_n2go_app_settings_expensesHistory= 0x7f1301d7;

    public static  int io_n2go_app_settings_help= 0x7f1301d8;

    public static  int io_n2go_app_settings_logout= 0x7f1301d9;

    public static  int io_n2go_app_settings_logoutMessage= 0x7f1301da;

    public static  int io_n2go_app_settings_manageSubscriptions= 0x7f1301db;

    public static  int io_n2go_app_settings_pinLock= 0x7f1301dc;

    public static  int io_n2go_app_settings_privacyPolicy= 0x7f1301dd;

    public static  int io_n2go_app_settings_security= 0x7f1301de;

    public static  int io_n2go_app_settings_support= 0x7f1301df;

    public static  int io_n2go_app_settings_supportLegal= 0x7f1301e0;

    public static  int io_n2go_app_settings_termsOfUse= 0x7f1301e1;

    public static  int io_n2go_app_signIn_button_signInWithGoogle= 0x7f1301e2;

    public static  int io_n2go_app_signIn_label_2_content= 0x7f1301e3;

    /**
     * Each plan's sku_friendly_name field holds a value one below the plan's first other field but
     * is declared last. For 3months the name is 0x1e4 and the fee is 0x1e5, for monthly 0x1f4 and
     * 0x1f5, and for weekly 0x204 and 0x205.
     */
    public static  int io_n2go_app_subscription_3monthsFee= 0x7f1301e5;

    public static  int io_n2go_app_subscription_3monthsPriceText= 0x7f1301e6;

    public static  int io_n2go_app_subscription_3monthsTrialText= 0x7f1301e7;

    public static  int io_n2go_app_subscription_3months_sku_friendly_name= 0x7f1301e4;

    public static  int io_n2go_app_subscription_activeSub= 0x7f1301e8;

    public static  int io_n2go_app_subscription_billedMonthly= 0x7f1301e9;

    public static  int io_n2go_app_subscription_billedWeekly= 0x7f1301ea;

    public static  int io_n2go_app_subscription_cancelOldSubs= 0x7f1301eb;

    public static  int io_n2go_app_subscription_choose_subscription= 0x7f1301ec;

    public static  int io_n2go_app_subscription_coinsForCallsText= 0x7f1301ed;

    public static  int io_n2go_app_subscription_content_1= 0x7f1301ee;

    public static  int io_n2go_app_subscription_content_2= 0x7f1301ef;

    public static  int io_n2go_app_subscription_content_3= 0x7f1301f0;

    public static  int io_n2go_app_subscription_content_4= 0x7f1301f1;

    public static  int io_n2go_app_subscription_getSub= 0x7f1301f2;

    public static  int io_n2go_app_subscription_goHere= 0x7f1301f3;

    public static  int io_n2go_app_subscription_monthlyFee= 0x7f1301f5;

    public static  int io_n2go_app_subscription_monthlyPriceText= 0x7f1301f6;

    public static  int io_n2go_app_subscription_monthlyTrialText= 0x7f1301f7;

    public static  int io_n2go_app_subscription_monthly_sku_friendly_name= 0x7f1301f4;

    public static  int io_n2go_app_subscription_noActiveSubscription= 0x7f1301f8;

    public static  int io_n2go_app_subscription_off= 0x7f1301f9;

    /**
     * The per3Months, perMonth and perWeek fields are consecutive, 0x1fa to 0x1fc, and sit between
     * the monthly and weekly plan groups because of where their names sort.
     */
    public static  int io_n2go_app_subscription_per3Months= 0x7f1301fa;

    public static  int io_n2go_app_subscription_perMonth= 0x7f1301fb;

    public static  int io_n2go_app_subscription_perWeek= 0x7f1301fc;

    public static  int io_n2go_app_subscription_priceSubscriptionPerMonth= 0x7f1301fd;

    public static  int io_n2go_app_subscription_restore= 0x7f1301fe;

    public static  int io_n2go_app_subscription_startYourSubscription= 0x7f1301ff;

    public static  int io_n2go_app_subscription_startYourTrial= 0x7f130200;

    public static  int io_n2go_app_subscription_subscriptionBought= 0x7f130201;

    public static  int io_n2go_app_subscription_subscriptionHasUser= 0x7f130202;

    public static  int io_n2go_app_subscription_termsAndConditions= 0x7f130203;

    public static  int io_n2go_app_subscription_weeklyFee= 0x7f130205;

    public static  int io_n2go_app_subscription_weeklyPriceText= 0x7f130206;

    public static  int io_n2go_app_subscription_weeklyTrialText= 0x7f130207;

    public static  int io_n2go_app_subscription_weekly_sku_friendly_name= 0x7f130204;

    /**
     * yearlyFee is 0x209 and yearly_sku_friendly_name is 0x208. These are the only two yearly
     * subscription fields, against four for each of the 3months, monthly and weekly plans.
     */
    public static  int io_n2go_app_subscription_yearlyFee= 0x7f130209;

    public static  int io_n2go_app_subscription_yearly_sku_friendly_name= 0x7f130208;

    /**
     * The ten support_ fields run from 0x20a to 0x213, and 0x213 − 0x20a + 1 = 10. Their value
     * order matches their declaration order.
     */
    public static  int io_n2go_app_support_attachFile= 0x7f13020a;

    public static  int io_n2go_app_support_email= 0x7f13020b;

    public static  int io_n2go_app_support_goBack= 0x7f13020c;

    public static  int io_n2go_app_support_send= 0x7f13020d;

    public static  int io_n2go_app_support_sendRequest= 0x7f13020e;

    public static  int io_n2go_app_support_sendRequestErrorDescription= 0x7f13020f;

    public static  int io_n2go_app_support_thankYouForRequest= 0x7f130210;

    public static  int io_n2go_app_support_thankYouForRequestDescription= 0x7f130211;

    public static  int io_n2go_app_support_validationErrorDescription= 0x7f130212;

    public static  int io_n2go_app_support_yourRequestHere= 0x7f130213;

    public static  int io_n2go_app_timeFormatter= 0x7f130214;

    public static  int io_n2go_app_timeFormatterSchedule= 0x7f130215;

    public static  int io_n2go_app_to= 0x7f130216;

    /**
     * weekly is 0x217 and yearly is 0x218. The next field, keyboard_asterisk, is 0x21a, so no
     * field in this class holds 0x219.
     */
    public static  int io_n2go_app_weekly= 0x7f130217;

    public static  int io_n2go_app_yearly= 0x7f130218;

    /**
     * The twelve keyboard_ fields are ordered by the spelled-out key name and hold 0x21a to 0x225.
     * As a result, keyboard_zero has the largest value (0x225), keyboard_one is 0x220 and
     * keyboard_two is 0x224. A value minus keyboard_zero never yields the digit, so a keypad must
     * map each digit to its field.
     */
    public static  int keyboard_asterisk= 0x7f13021a;

    public static  int keyboard_ds= 0x7f13021b;

    public static  int keyboard_eight= 0x7f13021c;

    public static  int keyboard_five= 0x7f13021d;

    public static  int keyboard_four= 0x7f13021e;

    public static  int keyboard_nine= 0x7f13021f;

    public static  int keyboard_one= 0x7f130220;

    public static  int keyboard_seven= 0x7f130221;

    public static  int keyboard_six= 0x7f130222;

    public static  int keyboard_three= 0x7f130223;

    public static  int keyboard_two= 0x7f130224;

    public static  int keyboard_zero= 0x7f130225;

    /**
     * The nine letters_keyboard_ fields hold 0x226 to 0x22e. letters_keyboard_plus sorts by name
     * between p_r_q_s (0x22b) and t_u_v (0x22d), so it takes 0x22c. Code that walks these values
     * in order will meet plus in the middle, not at the end.
     */
    public static  int letters_keyboard_a_b_c= 0x7f130226;

    public static  int letters_keyboard_d_e_f= 0x7f130227;

    public static  int letters_keyboard_g_h_i= 0x7f130228;

    public static  int letters_keyboard_j_k_l= 0x7f130229;

    public static  int letters_keyboard_m_n_o= 0x7f13022a;

    public static  int letters_keyboard_p_r_q_s= 0x7f13022b;

    public static  int letters_keyboard_plus= 0x7f13022c;

    public static  int letters_keyboard_t_u_v= 0x7f13022d;

    public static  int letters_keyboard_w_x_y_z= 0x7f13022e;

    /**
     * project_id at 0x7f130299 jumps 0x6b (107) above letters_keyboard_w_x_y_z at 0x22e. It is one
     * more example that values cannot be counted from a neighbour.
     */
    public static  int project_id= 0x7f130299;

    /**
     * The last five fields step 0x2e0, 0x2e2, 0x2e4, 0x2e5 and 0x2e6, first by two and then by
     * one. Their spacing therefore differs from the runs of one seen in most earlier groups.
     */
    public static  int zendesk_app_id= 0x7f1302e0;

    public static  int zendesk_oauth_client_id= 0x7f1302e2;

    public static  int zendesk_subject= 0x7f1302e4;

    public static  int zendesk_tag= 0x7f1302e5;

    /**
     * This last field holds the table's highest value, 0x7f1302e6, which is 0x2ca (714) above
     * app_name's 0x7f13001c. Not every number in that span belongs to a field here.
     */
    public static  int zendesk_url= 0x7f1302e6;
}

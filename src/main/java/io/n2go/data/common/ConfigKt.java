/*
 * Holds the relative endpoint paths the data layer requests, plus one query parameter name. Brace
 * segments such as {userId} or {phoneNumber} are placeholders filled per request. None of the
 * paths begins with a slash, so each is appended directly to a base URL that ends in one.
 */
package io.n2go.data.common;

public final class ConfigKt {
    /**
     * A query parameter name, not a path like the other constants.
     */
    public static final String RECORDING_QUERY_SKIP_PARAM = "skip";

    public static final String URL_BUY_NUMBER = "numbers/buy";

    public static final String URL_CHECK_SUBSCRIPTION = "signup/subscription/check";

    public static final String URL_COUNTRY_CODE = "country/codes";

    public static final String URL_COUNTRY_REGIONS = "country/{countryId}/region";

    /**
     * Same string as URL_LIST_CONTACT; the two are separate constants, so changing one leaves the
     * other untouched.
     */
    public static final String URL_CREATE_CONTACT = "contacts";

    public static final String URL_CREATE_CONVERSATION = "conversation";

    public static final String URL_CREATE_TWILIO_RECORDING = "voice/recording";
    /**
     * Shares the users/{userId} prefix with URL_SEND_FCM_TOKEN, which appends /tokens.
     */
    public static final String URL_DELETE_ACCOUNT = "users/{userId}";

    public static final String URL_DELETE_CALL_LOGS = "voice/calls/delete";
    /**
     * Same string as URL_UPDATE_CONTACT, kept as a separate constant.
     */
    public static final String URL_DELETE_CONTACT = "contacts/{contactId}";
    public static final String URL_DELETE_CONVERSATION = "message/conversation/{conversationSid}";
    public static final String URL_DELETE_DRAFT_NUMBER = "numbers/{phoneNumber}/draft";
    public static final String URL_DELETE_MESSAGE = "message/{conversationSid}/delete";
    /**
     * Same voice/recording prefix as URL_CREATE_TWILIO_RECORDING, with the recording SID added as
     * a segment.
     */
    public static final String URL_DELETE_RECORDING = "voice/recording/{recordingSid}";

    public static final String URL_DELETE_VOICEMAIL = "voice/mail/{phoneNumber}/{recordingSid}";
    public static final String URL_GET_NUMBER_INFO = "voice/call/{callSid}/callee";
    public static final String URL_GET_TWILIO_TOKEN = "voice/android/token/{userId}";
    public static final String URL_GOOGLE_SIGNUP = "signup/by-google";
    public static final String URL_HEALTH_CHECK = "health";
    public static final String URL_LIST_CALLS = "voice/call/{phoneNumber}";

    public static final String URL_LIST_CALLS_RECORDINGS = "voice/recording/list/{phoneNumber}";
    public static final String URL_LIST_CALLS_VOICEMAILS = "voice/mail/{phoneNumber}";
    public static final String URL_LIST_CONTACT = "contacts";
    public static final String URL_LIST_EXPENSES = "expenses/list";
    public static final String URL_LOGOUT = "auth/logout";
    public static final String URL_MANAGE_COINS = "coins/{userId}";
    public static final String URL_MOBILE_NUMBERS_BY_COUNTRY = "numbers/mobile/list/{countryId}";
    public static final String URL_NUMBERS_BY_COUNTRY = "numbers/list/{countryId}";
    public static final String URL_NUMBER_PRICING_COINS = "pricing/numbers/{countryCode}/{numberType}";
    /**
     * Pause, resume and stop all take the same two placeholders in the same order: {callSid}
     * first, then {recordingSid}.
     */
    public static final String URL_PAUSE_TWILIO_RECORDING = "voice/recording/pause/{callSid}/{recordingSid}";
    public static final String URL_PHONE_COUNTRIES = "country";
    public static final String URL_PRICING = "pricing/{sourceCountryCode}/{destinationCountryCode}";
    public static final String URL_REFRESH_TOKEN = "auth/refresh";
    public static final String URL_RELEASE_NUMBER = "numbers/release";
    public static final String URL_RESTORE_SUBSCRIPTION = "signup/subscription/restore";

    public static final String URL_RESUME_TWILIO_RECORDING = "voice/recording/resume/{callSid}/{recordingSid}";

    public static final String URL_SEND_FCM_TOKEN = "users/{userId}/tokens";
    public static final String URL_STOP_TWILIO_RECORDING = "voice/recording/stop/{callSid}/{recordingSid}";
    public static final String URL_SUBSCRIPTION_COINS = "subscriptions";
    /**
     * Starts with subscription/, unlike the check and restore paths, which sit under
     * signup/subscription/.
     */
    public static final String URL_SYNC_SUBSCRIPTION = "subscription/synchronize";
    public static final String URL_UPDATE_BUSINESS_HOURS = "voice/mail/businesshours/{phoneNumber}";
    public static final String URL_UPDATE_CONTACT = "contacts/{contactId}";
    public static final String URL_UPDATE_NUMBER_STATUS = "numbers/status";
    /**
     * Same numbers/ prefix as the buy, release, status and country-list paths, with the user ID as
     * the second segment.
     */
    public static final String URL_USER_NUMBERS = "numbers/{userId}";
}

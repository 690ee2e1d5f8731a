/*
 * Turns a failed HTTP response into an ApiError. Any status other than 400 goes straight to
 * RequestErrorHandler.handleHttpException, and the body is not read. For 400, the body is parsed
 * as a JSON list of ErrorModel and the first entry's error string is matched against the known
 * server codes. A match becomes a ValidationError with the matching ErrorKind. A 400 with no body,
 * an empty body or an unlisted code falls back to ServerError with CODE_400.
 */
package io.n2go.data.common;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import app.conversations.ApiError;
import errors.ErrorKind;
import errors.HttpCode;
import app.conversations.ServerError;
import app.conversations.ValidationError;

import java.io.IOException;
import java.util.List;

import collections.ListUtils;

import okhttp3.ResponseBody;

public final class NetworkUtilsKt {
    /**
     * The switch below compares against string literals equal to these constants, not the
     * constants themselves, so editing a value here does not change which responses match.
     */
    public static final String ACCOUNT_FINGERPRINT_REQUIRED = "error.fingerprint_required";
    public static final String ACCOUNT_FORBIDDEN_TO_CREATE = "error.forbidden_to_create";
    public static final String ACCOUNT_UPDATE_REQUIRED = "error.version_not_supported";
    public static final String COINS_NOT_ENOUGH = "error.not_enough_coins";
    public static final String CONVERSATION_ERROR = "error.conversation_error";
    public static final String CONVERSATION_NUMBER_INVALID_TO = "error.to_invalid";
    public static final String DRAFT_NUMBER_NOT_FOUND = "error.draft_number_not_found";
    public static final String HOME_NUMBER_INVALID = "error.home_number_invalid";
    public static final String INVALID_ACCOUNT_ID = "error.id_invalid";
    public static final String INVALID_ACTIVATION_CODE = "error.code_invalid";
    public static final String INVALID_PHONE_NUMBER = "error.phone_invalid";
    public static final String MAX_ATTEMPTS_REACHED_CODE = "error.max_check_attempts_reached";
    public static final String MAX_ATTEMPTS_REACHED_SIGN_UP = "error.signup_by_phone_max_check_attempts_reached";
    public static final String MOBILE_NUMBER_INVALID = "error.mobile_number_invalid";
    public static final String NO_VALID_SUBSCRIPTION = "error.no_valid_subscription";
    public static final String NUMBER_DEACTIVATED = "error.number_deactivated";
    public static final String NUMBER_DRAFT_UNAVAILABLE = "error.draft_unavailable";
    public static final String NUMBER_EXIST = "error.number_exist";
    public static final String NUMBER_LIMIT_INCREASED = "error.number_limit_increased";
    /**
     * Uses an underscore after error where the others use a dot; the switch case spells it the
     * same way, so the two must change together.
     */
    public static final String NUMBER_NOT_FOUND = "error_number_not_found";
    public static final String NUMBER_RELEASE_FAILED = "error.number_release_failed";
    public static final String PRICING_RULE_NOT_EXIST = "error.pricing_rule_not_exist";
    public static final String PRIMARY_NUMBER_NOT_AVAILABLE = "error.primary_number_not_available";
    public static final String PRIMARY_NUMBER_NOT_FOUND = "error.primary_number_not_found";
    public static final String SUBSCRIPTION_EXIST = "error.subscription_exists";
    public static final String SUBSCRIPTION_EXPIRED = "error.subscription_expired";
    public static final String SUBSCRIPTION_NOT_FOUND_ERROR = "error.subscription_not_found";
    public static final String USER_ACCOUNT_BLOCKED = "error.user_disabled";
    public static final String USER_EXIST = "error.user_exists";
    public static final String USER_NOT_FOUND = "error.user_not_found";
    public static final String WORK_NUMBER_INVALID = "error.work_number_invalid";

    /**
     * responseBody may be null. The IOException can only come from reading the body, and the body
     * is read only for status 400.
     */
    public static final ApiError handleError(int statusCode, ResponseBody responseBody) throws IOException {

        // For example, 404 returns ServerError with CODE_404 and 402 returns UnknownError, as
        // decided in RequestErrorHandler.
        if (statusCode != 400) {
            return RequestErrorHandler.INSTANCE.handleHttpException(statusCode);
        }

        ApiError serverError = null;
        // string() reads the whole body and closes it, so the caller cannot read the same body
        // again afterwards.
        String string = responseBody == null ? null : responseBody.string();
        if (string != null) {
            // The anonymous TypeToken subclass keeps the generic list type, so Gson builds
            // ErrorModel elements. Gson returns null for empty input, which leads to the CODE_400
            // default. Text that is not a JSON array of error objects makes Gson throw, and that
            // exception is not caught here.
            List list = (List) new Gson().fromJson(string, new TypeToken<List<? extends ErrorModel>>() {}.getType());
            if (list != null) {
                serverError = null;
                // Only the first entry counts; any further errors in the list are ignored. A null
                // error string would make this String switch throw NullPointerException, as Java
                // requires.
                String errorMessage = ((ErrorModel) ListUtils.first(list)).getError();
                switch (errorMessage) {
                    case "error.not_enough_coins":

                        serverError = new ValidationError(ErrorKind.COINS_NOT_ENOUGH);
                        break;
                    case "error.number_exist":
                        serverError = new ValidationError(ErrorKind.NUMBER_EXIST);
                        break;
                    case "error.number_release_failed":
                        serverError = new ValidationError(ErrorKind.NUMBER_RELEASE_FAILED);
                        break;
                    case "error.user_exists":
                        serverError = new ValidationError(ErrorKind.USER_EXIST);
                        break;
                    case "error.user_disabled":
                        serverError = new ValidationError(ErrorKind.USER_ACCOUNT_BLOCKED);
                        break;
                    // The sign-up and the general check-attempt limits both map to the single
                    // MAX_ATTEMPTS_REACHED kind.
                    case "error.signup_by_phone_max_check_attempts_reached":
                    case "error.max_check_attempts_reached":
                        serverError = new ValidationError(ErrorKind.MAX_ATTEMPTS_REACHED);
                        break;
                    case "error.home_number_invalid":
                        serverError = new ValidationError(ErrorKind.HOME_NUMBER_INVALID);
                        break;
                    case "error.number_limit_increased":
                        serverError = new ValidationError(ErrorKind.NUMBER_LIMIT_INCREASED);
                        break;
                    case "error.primary_number_not_available":
                        serverError = new ValidationError(ErrorKind.PRIMARY_NUMBER_NOT_AVAILABLE);
                        break;
                    case "error.draft_unavailable":
                        serverError = new ValidationError(ErrorKind.NUMBER_DRAFT_UNAVAILABLE);
                        break;
                    case "error.fingerprint_required":
                        serverError = new ValidationError(ErrorKind.ACCOUNT_FINGERPRINT_REQUIRED);
                        break;
                    case "error.phone_invalid":
                        serverError = new ValidationError(ErrorKind.INVALID_PHONE_NUMBER);
                        break;
                    // Matches the underscore form held in NUMBER_NOT_FOUND.
                    case "error_number_not_found":
                        serverError = new ValidationError(ErrorKind.NUMBER_NOT_FOUND);
                        break;
                    case "error.number_deactivated":
                        serverError = new ValidationError(ErrorKind.NUMBER_DEACTIVATED);
                        break;
                    case "error.no_valid_subscription":
                        serverError = new ValidationError(ErrorKind.NO_VALID_SUBSCRIPTION);
                        break;
                    case "error.pricing_rule_not_exist":
                        serverError = new ValidationError(ErrorKind.PRICING_RULE_NOT_EXIST);
                        break;
                    case "error.subscription_exists":
                        serverError = new ValidationError(ErrorKind.SUBSCRIPTION_EXIST);
                        break;
                    case "error.user_not_found":
                        serverError = new ValidationError(ErrorKind.USER_NOT_FOUND);
                        break;
                    case "error.subscription_not_found":
                        serverError = new ValidationError(ErrorKind.SUBSCRIPTION_NOT_FOUND_ERROR);
                        break;
                    case "error.draft_number_not_found":
                        serverError = new ValidationError(ErrorKind.DRAFT_NUMBER_NOT_FOUND);
                        break;
                    case "error.primary_number_not_found":
                        serverError = new ValidationError(ErrorKind.PRIMARY_NUMBER_NOT_FOUND);
                        break;
                    case "error.mobile_number_invalid":
                        serverError = new ValidationError(ErrorKind.MOBILE_NUMBER_INVALID);
                        break;
                    case "error.id_invalid":
                        serverError = new ValidationError(ErrorKind.INVALID_ACCOUNT_ID);
                        break;
                    case "error.subscription_expired":
                        serverError = new ValidationError(ErrorKind.SUBSCRIPTION_EXPIRED);
                        break;
                    case "error.forbidden_to_create":
                        serverError = new ValidationError(ErrorKind.ACCOUNT_FORBIDDEN_TO_CREATE);
                        break;
                    case "error.to_invalid":
                        serverError = new ValidationError(ErrorKind.CONVERSATION_NUMBER_INVALID_TO);
                        break;
                    case "error.conversation_error":
                        serverError = new ValidationError(ErrorKind.CONVERSATION_ERROR);
                        break;
                    case "error.code_invalid":
                        serverError = new ValidationError(ErrorKind.INVALID_ACTIVATION_CODE);
                        break;
                    case "error.version_not_supported":
                        serverError = new ValidationError(ErrorKind.ACCOUNT_UPDATE_REQUIRED);
                        break;
                    case "error.work_number_invalid":
                        serverError = new ValidationError(ErrorKind.WORK_NUMBER_INVALID);
                        break;
                }
            }
        }

        // Unlisted codes match no case and leave serverError null. For example, status 400 whose
        // first entry's error is error.user_exists gives ValidationError(USER_EXIST), while status
        // 400 with an unlisted code or no body gives ServerError(CODE_400).
        return serverError == null ? new ServerError(HttpCode.CODE_400) : serverError;
    }
}

/*
 * Gives each of thirty ValidationErrorType values a second name matching a server error code, so
 * error handling can be written against the code names while the rest of the app uses the type's
 * own names. No two aliases share a target, but many aliases are worded differently from their
 * targets, so trace an error by both names. The fields are static final references, not
 * compile-time constants, so they are read from this class when it is first used.
 */
package errors;

import results.ValidationErrorType;

/**
 * The ValidationErrorType values under the names of the server's error codes, as
 * NetworkUtilsKt.handleError uses them (each named like its code constant there).
 */
public final class ErrorKind {
    public static final ValidationErrorType ACCOUNT_FINGERPRINT_REQUIRED = ValidationErrorType.FingerprintRequired;
    public static final ValidationErrorType ACCOUNT_FORBIDDEN_TO_CREATE = ValidationErrorType.AccountForbiddenToCreate;
    public static final ValidationErrorType ACCOUNT_UPDATE_REQUIRED = ValidationErrorType.UpdateRequired;
    public static final ValidationErrorType COINS_NOT_ENOUGH = ValidationErrorType.CoinsNotAvailable;
    public static final ValidationErrorType CONVERSATION_ERROR = ValidationErrorType.CreateConversation;
    /**
     * Maps to InvalidNumber, the general number error, not to the home, mobile or work phone types
     * that have their own aliases.
     */
    public static final ValidationErrorType CONVERSATION_NUMBER_INVALID_TO = ValidationErrorType.InvalidNumber;
    public static final ValidationErrorType DRAFT_NUMBER_NOT_FOUND = ValidationErrorType.DraftNumberNotFound;
    public static final ValidationErrorType HOME_NUMBER_INVALID = ValidationErrorType.InvalidPhoneHome;
    public static final ValidationErrorType INVALID_ACCOUNT_ID = ValidationErrorType.IdNotValid;
    public static final ValidationErrorType INVALID_ACTIVATION_CODE = ValidationErrorType.VerificationCodeNotValid;
    public static final ValidationErrorType INVALID_PHONE_NUMBER = ValidationErrorType.PhoneNotValid;
    /**
     * Named for attempts in general, but it maps to the limit on resending the verification code.
     */
    public static final ValidationErrorType MAX_ATTEMPTS_REACHED = ValidationErrorType.ResendVerificationCodeAttemptsLimit;
    public static final ValidationErrorType MOBILE_NUMBER_INVALID = ValidationErrorType.InvalidPhoneMobile;
    public static final ValidationErrorType NO_VALID_SUBSCRIPTION = ValidationErrorType.NoActiveSubscription;
    public static final ValidationErrorType NUMBER_DEACTIVATED = ValidationErrorType.NumberDeactivated;
    public static final ValidationErrorType NUMBER_DRAFT_UNAVAILABLE = ValidationErrorType.DraftUnavailable;
    public static final ValidationErrorType NUMBER_EXIST = ValidationErrorType.NumberExists;
    /**
     * Despite the word increased, this aliases NumbersLimit.
     */
    public static final ValidationErrorType NUMBER_LIMIT_INCREASED = ValidationErrorType.NumbersLimit;
    public static final ValidationErrorType NUMBER_NOT_FOUND = ValidationErrorType.NumberNotFound;
    /**
     * Maps to ReleaseNumber; the failure is stated only in the alias, not in the target's name.
     */
    public static final ValidationErrorType NUMBER_RELEASE_FAILED = ValidationErrorType.ReleaseNumber;
    public static final ValidationErrorType PRICING_RULE_NOT_EXIST = ValidationErrorType.PricingNotFound;
    public static final ValidationErrorType PRIMARY_NUMBER_NOT_AVAILABLE = ValidationErrorType.PrimaryNumberNotAvailable;
    public static final ValidationErrorType PRIMARY_NUMBER_NOT_FOUND = ValidationErrorType.PrimaryNumberNotFound;
    public static final ValidationErrorType SUBSCRIPTION_EXIST = ValidationErrorType.SubscriptionExists;
    public static final ValidationErrorType SUBSCRIPTION_EXPIRED = ValidationErrorType.SubscriptionExpired;
    public static final ValidationErrorType SUBSCRIPTION_NOT_FOUND_ERROR = ValidationErrorType.SubscriptionNotFound;
    public static final ValidationErrorType USER_ACCOUNT_BLOCKED = ValidationErrorType.UserAccountBlocked;
    public static final ValidationErrorType USER_EXIST = ValidationErrorType.UserExist;
    public static final ValidationErrorType USER_NOT_FOUND = ValidationErrorType.UserNotFound;
    public static final ValidationErrorType WORK_NUMBER_INVALID = ValidationErrorType.InvalidPhoneWork;

    /**
     * Private, so the class only serves as a holder of these aliases.
     */
    private ErrorKind() {
    }
}

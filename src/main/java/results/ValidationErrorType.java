package results;

/**
 * What a ValidationError reports. NetworkUtilsKt.handleError picks one from the code in a 400
 * reply's body (errors.ErrorKind names each by that code); the screens may also raise some of them
 * themselves, such as SelectActiveNumber.
 */
public enum ValidationErrorType {
    IdNotValid,
    VerificationCodeNotValid,
    PhoneNotValid,
    ResendVerificationCodeAttemptsLimit,
    CoinsNotAvailable,
    NoActiveSubscription,
    NumberNotFound,
    NumbersLimit,
    SubscriptionExpired,
    UserNotFound,
    DraftUnavailable,
    NumberExists,
    PricingNotFound,
    ReleaseNumber,
    InvalidNumber,
    SubscriptionExists,
    UserAccountBlocked,
    InvalidPhoneMobile,
    InvalidPhoneWork,
    InvalidPhoneHome,
    CreateConversation,
    SubscriptionNotFound,
    UserExist,
    DraftNumberNotFound,
    PrimaryNumberNotFound,
    PrimaryNumberNotAvailable,
    AccountForbiddenToCreate,
    InvalidVersion,
    UpdateRequired,
    SelectActiveNumber,
    FingerprintRequired,
    NumberDeactivated
}

package app.twilio.model

/**
 * The Twilio error codes a Conversations call can fail with, by name. ConversationsException
 * takes the name of the entry whose code matches the error, and UNKNOWN when none does.
 */
enum class ErrorCode(@JvmField val code: Int) {
    UNKNOWN(-1),
    ACCESS_TOKEN_INVALID(20101),
    ACCESS_TOKEN_EXPIRED(20104),
    NOT_FOUND(20404),
    MESSAGE_BODY_REQUIRED(21602);

    companion object
}

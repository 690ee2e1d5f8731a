package app.call

/**
 * Whether an incoming call invite is ringing; a cancelled invite clears it.
 */
object IncomingCallState {
    @JvmField
    var isRinging = false
}

/*
 * An exception whose message names the ErrorCode that matches a Twilio error's numeric code.
 */
package app.conversations;

import app.twilio.model.ErrorCode;
import com.twilio.conversations.ErrorInfo;
import runtime.Intrinsics;

public final class ConversationsException extends Exception {

    public ConversationsException(ErrorInfo errorInfo) {
        super(describe(errorInfo));
    }

    // Maps the Twilio error code to a known ErrorCode, falling back to UNKNOWN.
    private static String describe(ErrorInfo errorInfo) {
        Intrinsics.checkNotNullParameter("errorInfo", errorInfo);
        ErrorCode.Companion.getClass();
        // Scans the values in declaration order and stops at the first one whose code equals the
        // reported code, so if two values share a code the earlier one wins.
        ErrorCode[] values = ErrorCode.values();
        int length = values.length;
        int i = 0;
        ErrorCode errorCode;
        while (true) {
            if (i >= length) {
                errorCode = null;
                break;
            }
            errorCode = values[i];
            if (errorCode.code == errorInfo.getCode()) {
                break;
            }
            i++;
        }
        // With no match, errorCode stays null and the message becomes the string form of UNKNOWN.
        return String.valueOf(errorCode == null ? ErrorCode.UNKNOWN : errorCode);
    }

}

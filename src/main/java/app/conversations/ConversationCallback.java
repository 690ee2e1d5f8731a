/*
 * Adapts Twilio callback listeners to a coroutine continuation, with type choosing how onSuccess
 * casts the result and how onError resumes. Types 0 and 1 expect a Conversation, type 2 expects a
 * temporary content URL string, and any other type expects a Message. Only type 0 turns an error
 * into a failure carrying a ConversationsException. Every other type resumes with null, so its
 * caller gets a missing value instead of an exception.
 */
package app.conversations;

import com.twilio.conversations.CallbackListener;
import com.twilio.conversations.Conversation;
import com.twilio.conversations.ErrorInfo;
import com.twilio.conversations.Message;
import coroutines.Continuation;
import coroutines.ContinuationDelegate;
import results.ResultKt;
import runtime.Intrinsics;

public final class ConversationCallback implements CallbackListener<Object> {

    // Selects which kind of result this callback delivers.
    public final int type;

    /**
     * Receives either the value or the failure that the suspended caller resumes with.
     */
    public final Continuation continuation;


    public ConversationCallback(int i, ContinuationDelegate continuationDelegate) {
        this.type = i;
        this.continuation = continuationDelegate;
    }

    /**
     * Rejects a null conversation with the runtime null check before resuming, so a null success
     * never reaches the caller.
     */
    public final void resumeWithConversation(Conversation conversation) {
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter("result", conversation);
                this.continuation.resumeWith(conversation);
                return;
            default:
                Intrinsics.checkNotNullParameter("result", conversation);
                this.continuation.resumeWith(conversation);
                return;
        }
    }

    @Override
    public final void onError(ErrorInfo errorInfo) {
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter("errorInfo", errorInfo);
                // Wraps the error as a failure result, so the suspended caller resumes by throwing
                // a ConversationsException whose message names the matched error code.
                this.continuation.resumeWith(ResultKt.createFailure(new ConversationsException(errorInfo)));
                return;
            case 1:
                Intrinsics.checkNotNullParameter("errorInfo", errorInfo);
                // The error details are dropped here, and the caller simply receives null.
                this.continuation.resumeWith(null);
                return;
            case 2:
                Intrinsics.checkNotNullParameter("errorInfo", errorInfo);
                this.continuation.resumeWith(null);
                return;
            default:
                Intrinsics.checkNotNullParameter("errorInfo", errorInfo);
                this.continuation.resumeWith(null);
                return;
        }
    }

    @Override
    public final void onSuccess(Object result) {
        switch (this.type) {
            case 0:
                // If the runtime type of result does not match the cast for this type, a
                // ClassCastException is thrown here and the continuation is not resumed.
                resumeWithConversation((Conversation) result);
                return;
            case 1:
                resumeWithConversation((Conversation) result);
                return;
            case 2:
                String str = (String) result;
                Intrinsics.checkNotNullParameter("contentTemporaryUrl", str);
                this.continuation.resumeWith(str);
                return;
            default:
                Message message = (Message) result;
                Intrinsics.checkNotNullParameter("message", message);
                this.continuation.resumeWith(message);
                return;
        }
    }
}

/*
 * Turns the callback from building a ConversationsClient into a coroutine result. On success the
 * waiting caller resumes with the client, and on error it resumes with a failure wrapping a
 * ConversationsException.
 */
package app.conversations;

import com.twilio.conversations.CallbackListener;
import com.twilio.conversations.ConversationsClient;
import com.twilio.conversations.ErrorInfo;
import coroutines.Continuation;
import coroutines.ContinuationDelegate;
import results.ResultKt;
import runtime.Intrinsics;

public final class ConversationsClientCallback implements CallbackListener<ConversationsClient> {

    public final Continuation continuation;


    public ConversationsClientCallback(ContinuationDelegate continuationDelegate) {
        this.continuation = continuationDelegate;
    }

    @Override
    public final void onError(ErrorInfo errorInfo) {
        Intrinsics.checkNotNullParameter("errorInfo", errorInfo);
        // The caller sees this as a thrown ConversationsException rather than as a returned value.
        this.continuation.resumeWith(ResultKt.createFailure(new ConversationsException(errorInfo)));
    }

    @Override
    public final void onSuccess(ConversationsClient conversationsClient) {
        ConversationsClient conversationsClient2 = conversationsClient;
        // A null client fails the runtime null check here and is never resumed.
        Intrinsics.checkNotNullParameter("conversationsClient", conversationsClient2);
        this.continuation.resumeWith(conversationsClient2);
    }
}

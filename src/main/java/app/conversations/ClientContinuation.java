/*
 * Holds the saved client, result and progress state of a suspended createConversation call, and
 * re-enters that method once the awaited value arrives.
 */
package app.conversations;

import com.twilio.conversations.ConversationsClient;
import continuation.ContinuationImpl;

public final class ClientContinuation extends ContinuationImpl {

    public ConversationsClient client;
    public Object    result;
    public int       state;


    protected ClientContinuation(kotlin.coroutines.Continuation<Object> completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of state and keeps its lower bits, then passes three null arguments
        // and this object back into createConversation.
        this.state |= Integer.MIN_VALUE;
        return ConversationsHelper.createConversation(null, null, null, this);
    }
}

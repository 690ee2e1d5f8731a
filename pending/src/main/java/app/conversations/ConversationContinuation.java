/*
 * Holds the saved conversation, request, result and progress state of a suspended loadConversation
 * call, and re-enters that method when the awaited value arrives.
 */
package app.conversations;

import com.twilio.conversations.Conversation;
import continuation.ContinuationImpl;

public final class ConversationContinuation extends ContinuationImpl {

    public Conversation      conversation;
    public PurchaseViewModel request;
    public Object            result;
    public int               state;


    protected ConversationContinuation(kotlin.coroutines.Continuation<Object> completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of state and keeps its lower bits, then hands this object back to
        // loadConversation with a null first argument.
        this.state |= Integer.MIN_VALUE;
        return ConversationsHelper.loadConversation(null, this);
    }
}

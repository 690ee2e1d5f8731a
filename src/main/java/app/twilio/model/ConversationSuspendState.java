/*
 * Continuation that lets MessageModel.fetchMediaContentUrl resume. On resume it records the
 * result, sets the sign bit of state, and calls the method again with only itself, passing null
 * and 0 for the other arguments.
 */
package app.twilio.model;

import continuations.ContinuationImpl;
import coroutines.Continuation;

public final class ConversationSuspendState extends ContinuationImpl {
    public final MessageModel owner;
    public Object result;
    public int state;
    public long cachedIndex = 0;
    public MessageModel cachedModel = null;

    public ConversationSuspendState(MessageModel messageModel, Continuation continuation) {
        super(continuation);
        this.owner = messageModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.fetchMediaContentUrl(null, null, 0L, this);
    }
}

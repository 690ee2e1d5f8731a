/*
 * Continuation state for MessagesActivity.loadConversationAsync: invokeSuspend stores the result,
 * sets the sign bit of label and calls that method again with this object so it can continue where
 * it stopped.
 */
package app.messages;

import io.n2go.app.features.home.messages.MessagesActivity;

public final class MessagesActivityContinuation extends rf.c_2 {
    public int label;
    public final MessagesActivity activity;
    public MessagesActivity activityCopy;
    public MessagesActivity savedActivity;
    public Object result;

    public MessagesActivityContinuation(MessagesActivity activity, pf.d_2 continuation) {

        super(continuation);
        this.activity = activity;
    }

    @Override
    public final Object invokeSuspend(Object $result) {

        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.activity.loadConversationAsync(this.activity, this);
    }
}

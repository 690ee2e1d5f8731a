/*
 * Keeps the state of ConversationsFragment.connectClient across a suspension: the last result, the
 * label and the fields that hold values the call needs when it resumes.
 */
package app.messages;

public final class ConversationsLoadContinuation extends rf.c_2 {
    public ConversationsFragment activeViewModel;
    public String conversationSid;
    public ConversationsFragment fragment;
    public Object result;
    public int label;
    public final ConversationsFragment this$0;

    public ConversationsLoadContinuation(ConversationsFragment conversationsFragment, pf.d_2 continuation) {
        super(continuation);
        this.this$0 = conversationsFragment;
    }

    // Stores the result, flags the resumption and re-enters the suspended call.
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit (Integer.MIN_VALUE) flags the resumption, while the other bits of
        // label are kept.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.connectClient("", this);
    }
}

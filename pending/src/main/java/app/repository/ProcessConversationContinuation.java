/*
 * Continuation object for ConversationRepository.processConversation, keeping the repository, a
 * second repository slot, the label and the result value.
 */
package app.repository;

public final class ProcessConversationContinuation extends rf.c_2 {

    public final ConversationRepository repository;
    public ConversationRepository repository2;
    public int label;
    public Object value;


    public ProcessConversationContinuation(ConversationRepository repository, pf.d_2 continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // The sign bit on label flags the resume; processConversation is re-entered with null as
        // its middle argument.
        this.label |= Integer.MIN_VALUE;
        return ConversationRepository.processConversation(repository, null, this);
    }
}

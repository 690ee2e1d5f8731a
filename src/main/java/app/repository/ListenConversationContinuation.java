/*
 * Continuation object for ConversationRepository.listenConversation, holding the repository, a
 * name slot, the label and the latest result value.
 */
package app.repository;

public final class ListenConversationContinuation extends rf.c_2 {

    public final ConversationRepository repository;
    public ConversationRepository savedRepository;
    public String name;
    public int label;
    public Object value;

    public ListenConversationContinuation(ConversationRepository repository, pf.d_2 continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // The sign bit on label flags the resume; listenConversation is re-entered on the instance
        // with null and this continuation.
        this.label |= Integer.MIN_VALUE;
        return repository.listenConversation(null, this);
    }
}

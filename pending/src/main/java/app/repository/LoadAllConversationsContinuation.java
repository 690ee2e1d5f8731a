/*
 * Continuation object for ConversationRepository.loadAllConversations, carrying the repository
 * plus public slots for a collection, an iterator and further repository and collection references
 * next to the label and the result value.
 */
package app.repository;

import java.util.Collection;
import java.util.Iterator;

public final class LoadAllConversationsContinuation extends rf.c_2 {

    public final ConversationRepository repository;
    public ConversationRepository savedRepository;
    public Collection collection;
    public Iterator iterator;
    public ConversationRepository repository2;
    public Collection collection2;
    public int label;
    public Object value;

    public LoadAllConversationsContinuation(ConversationRepository repository, pf.d_2 continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // Setting the sign bit on label marks a resume before control re-enters the static loader
        // with this object, whose result is returned as is.
        this.label |= Integer.MIN_VALUE;
        return ConversationRepository.loadAllConversations(repository, this);
    }
}

/*
 * Installs a newly loaded conversation list into a ConversationsFragment as a coroutine body run
 * with a CoroutineScope receiver. It replaces the fragment's conversations with a sorted copy. It
 * builds a new ConversationsAdapter over that list and the fragment's lastMessages map. Only when
 * the fragment still has a view does it attach the adapter and swipe handling to the recycler
 * view. The adapter is stored on the fragment even when there is no view.
 */
package app.messages;

import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import sorting.SortComparator;
import app.helpers.SwipeCallback;
import app.twilio.model.ConversationModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public final class ConversationsListSetup extends rf.h_2 implements xf.o_2 {
    public final ConversationsFragment this$0;
    public final List $conversations;

    public ConversationsListSetup(ConversationsFragment conversationsFragment, List list, pf.d_2 continuation) {
        super(2, continuation);
        this.this$0 = conversationsFragment;
        this.$conversations = list;
    }

    @Override
    public final pf.d_2 create(Object obj, pf.d_2 continuation) {
        // Each run gets a fresh instance over the same fragment and list.
        return new ConversationsListSetup(this.this$0, this.$conversations, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ConversationsListSetup) create((kotlinx.coroutines.CoroutineScope) obj, (pf.d_2) continuation)).invokeSuspend(lf.x_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        t8.l1_2.E(obj);
        ConversationsFragment fragment = this.this$0;
        fragment.getClass();
        // Sorted copy of the incoming conversations becomes the fragment's list.
        ArrayList conversations = (ArrayList) (fragment.conversations = mf.n_2.y0((Collection) mf.i_2.E0(((Collection) this.$conversations).toArray(new ConversationModel[0]),
                new SortComparator(10))));
        Map lastMessages = fragment.lastMessages;
        // A tapped row opens its conversation.
        kotlin.jvm.functions.Function2 adapterCallback = (conversation, row) -> {
            fragment.openConversation((ConversationModel) conversation, (kotlin.Pair) row);
            return kotlin.Unit.INSTANCE;
        };
        // A new adapter is created on every run, replacing any earlier one held by the fragment.
        fragment.conversationsAdapter = new ConversationsAdapter(lastMessages, conversations, adapterCallback);
        View view = fragment.getView();
        kotlin.Unit unit = lf.x_2.a;
        // With no view, the body stops here. The fragment's list and adapter are already updated,
        // but nothing is attached.
        if (view == null) {
            return unit;
        }
        RecyclerView recyclerView = fragment.getBinding().recyclerConversations;
        ConversationsAdapter conversationsAdapter = fragment.conversationsAdapter;
        // The field was assigned above in the same run. The null branch passes the field name to
        // za.b_2.V and then throws.
        if (conversationsAdapter == null) {
            za.b_2.V("conversationsAdapter");
            throw null;
        }
        recyclerView.setAdapter(conversationsAdapter);
        // Two swipe handlers, variants 0 and 1, over the same fragment are combined in one
        // SwipeCallback. Which swipe each one handles is decided inside ConversationSwipeHandler.
        ConversationSwipeHandler conversationSwipeHandler = new ConversationSwipeHandler(0, fragment);
        ConversationSwipeHandler conversationSwipeHandler2 = new ConversationSwipeHandler(1, fragment);
        SwipeCallback swipeCallback = new SwipeCallback(conversationSwipeHandler, conversationSwipeHandler2);
        // Each run attaches a new ItemTouchHelper built on this SwipeCallback to the recycler
        // view.
        new ItemTouchHelper(swipeCallback).attachToRecyclerView(fragment.getBinding().recyclerConversations);
        return unit;
    }
}

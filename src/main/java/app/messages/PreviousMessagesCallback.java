/*
 * Callback for a page of older messages: it converts them, puts them in front of the activity's
 * items, rebuilds the dated display list, refreshes the adapter if one exists and scrolls to a
 * position computed from the list sizes and the stored offset.
 */
package app.messages;

import com.twilio.conversations.CallbackListener;
import com.twilio.conversations.ErrorInfo;
import com.twilio.conversations.Message;

import app.twilio.model.ConversationsKt;
import app.twilio.model.MessageModel;

import io.n2go.app.features.home.messages.MessagesActivity;

import java.util.ArrayList;
import java.util.List;

import androidx.recyclerview.widget.RecyclerView;

public final class PreviousMessagesCallback implements CallbackListener {

    public final MessagesActivity activity;

    public final int offset;

    public PreviousMessagesCallback(MessagesActivity messagesActivity, int i) {
        this.activity = messagesActivity;
        this.offset = i;
    }

    @Override
    public final void onError(ErrorInfo errorInfo) {
        com.twilio.conversations.a_2.a(this, errorInfo);
    }

    @Override
    public final void onSuccess(Object obj) {
        List list = (List) obj;
        int i = MessagesActivity.defaultIndex;
        MessagesActivity messagesActivity = this.activity;
        za.b_2.r("this$0", messagesActivity);
        ArrayList<MessageModel> items = messagesActivity.getItems();
        za.b_2.o(list);
        Iterable<Message> iterable = (Iterable) list;
        ArrayList arrayList = new ArrayList(mf.j_2.b0(iterable, 10));
        for (Message messageModel : iterable) {
            za.b_2.o(messageModel);
            arrayList.add(ConversationsKt.toMessageModel(messageModel));
        }
        // Older messages are prepended to the loaded list.
        items.addAll(0, arrayList);
        // Dates are rebuilt after the prepend so the display list includes the new entries.
        messagesActivity.buildItemsWithDates();
        RecyclerView.Adapter<?> adapter = messagesActivity.messagesAdapter;
        // The adapter may not be set yet; in that case only the scroll runs.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        // Integer division rounds the item count down to a multiple of 100: with 260 display
        // items, 250 items and offset 5, 250/100*100 is 200 and the target is 260 - 200 + 5 = 65.
        messagesActivity.getBinding().recyclerMessages.scrollToPosition(messagesActivity.getDisplayItems().size() - messagesActivity.getItems().size() / 100 * 100 + this.offset);
    }
}

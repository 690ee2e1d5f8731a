/*
 * Twilio callback shared by three results, with kind deciding both what the source is and what the
 * result holds. Kind 0 turns a fetched message list into the activity's items and refreshes its
 * screen, kind 1 stores a count on the activity, and any other kind hands a message list to the
 * repository as a sync job. Errors take the same call for every kind.
 */
package app.messages;

import com.twilio.conversations.CallbackListener;
import com.twilio.conversations.ErrorInfo;
import com.twilio.conversations.Message;

import app.repository.ConversationRepository;
import app.repository.MessageSyncJob;
import app.twilio.model.ConversationsKt;
import app.twilio.model.MessageModel;

import io.n2go.app.features.home.messages.MessagesActivity;

import java.util.ArrayList;
import java.util.List;

public final class MessagesCallback implements CallbackListener {

    public final int kind;

    public final Object source;

    public MessagesCallback(int i, Object obj) {
        this.kind = i;
        this.source = obj;
    }

    @Override
    public final void onError(ErrorInfo errorInfo) {
        switch (kind) {
            case 0:
                com.twilio.conversations.a_2.a(this, errorInfo);
                return;
            case 1:
                com.twilio.conversations.a_2.a(this, errorInfo);
                return;
            default:
                com.twilio.conversations.a_2.a(this, errorInfo);
                return;
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        int i = this.kind;
        Object obj2 = this.source;
        switch (i) {
            case 0:
                MessagesActivity messagesActivity = (MessagesActivity) obj2;
                List list = (List) obj;
                int i2 = MessagesActivity.defaultIndex;
                za.b_2.r("this$0", messagesActivity);
                // Cleared before the add, so the fetched messages replace the current items rather
                // than extend them.
                messagesActivity.getItems().clear();
                ArrayList<MessageModel> items = messagesActivity.getItems();
                za.b_2.o(list);
                Iterable<Message> iterable = (Iterable) list;
                ArrayList arrayList = new ArrayList(mf.j_2.b0(iterable, 10));
                // Each Twilio Message is converted in list order into a MessageModel.
                for (Message messageModel : iterable) {
                    za.b_2.o(messageModel);
                    arrayList.add(ConversationsKt.toMessageModel(messageModel));
                }
                items.addAll(arrayList);
                // Setup, marking read and refresh run only after items already hold the new
                // messages.
                messagesActivity.setupRecyclerView();
                messagesActivity.markAllRead();
                messagesActivity.refreshDisplay();
                ConversationViewModel vm = messagesActivity.getVm();
                // The view model receives the raw Twilio list, not the converted models.
                vm.launchOnUI(new LoadMessagesCoroutine(vm, list, null));
                return;
            case 1:
                MessagesActivity messagesActivity2 = (MessagesActivity) obj2;
                Long valueOf = (Long) obj;
                int i3 = MessagesActivity.defaultIndex;
                za.b_2.r("this$0", messagesActivity2);
                // The int cast keeps only the low 32 bits, so a count above Integer.MAX_VALUE
                // wraps.
                messagesActivity2.count = (int) valueOf.longValue();
                return;
            default:
                ConversationRepository conversationRepository = (ConversationRepository) obj2;
                List list2 = (List) obj;
                za.b_2.r("this$0", conversationRepository);
                // The list goes unconverted to the sync job started on the repository.
                conversationRepository.startSync(new MessageSyncJob(conversationRepository, list2));
                return;
        }
    }
}

/*
 * Keeps MessagesActivity's message lists in step with events from one conversation. Two lists are
 * edited together: getItems holds MessageModel values and getDisplayItems holds the
 * MessagesAdapterModel wrappers the adapter shows, so each insert or removal touches both and then
 * tells messagesAdapter which position changed. Typing events add and remove wrapper rows that
 * carry no message, and message events end by scrolling, refreshing or marking messages read on
 * the activity.
 */
package app.messages;

import androidx.recyclerview.widget.RecyclerView;

import com.twilio.conversations.Conversation;
import com.twilio.conversations.ConversationListener;
import com.twilio.conversations.Message;
import com.twilio.conversations.Participant;

import app.twilio.model.ConversationsKt;
import app.twilio.model.MessageModel;
import io.n2go.app.features.home.messages.MessagesActivity;
import io.n2go.domain.models.NumbersModel;

import java.util.ArrayList;
import java.util.Iterator;

public final class ConversationEventListener implements ConversationListener {
    /**
     * Owner of both lists, the adapter, the conversation and the own number read by the message
     * and typing handlers.
     */
    public final MessagesActivity activity;

    public ConversationEventListener(MessagesActivity activity) {
        this.activity = activity;
    }

    /**
     * Messages from another author are appended; messages from the activity's own number only
     * replace a matching local media entry, and own messages without media return at once,
     * skipping markAllRead.
     */
    @Override
    public final void onMessageAdded(Message message) {
        za.b_2.r("message", message);
        String author = message.getAuthor();

        MessagesActivity messagesActivity = this.activity;
        int i = MessagesActivity.defaultIndex;
        NumbersModel number = messagesActivity.getNumber();
        String str;
        // A missing number or missing phone number falls back to the empty string before the
        // author comparison.
        if (number == null || (str = number.getPhoneNumber()) == null) {
            str = "";
        }
        if (za.b_2.f(author, str)) {
            if (!message.hasMedia()) {
                return;
            }
            Iterator<MessageModel> it = ((ArrayList<MessageModel>) messagesActivity.getItems()).iterator();
            while (it.hasNext()) {
                MessageModel next = it.next();
                // A candidate is an item with media, an empty sid and the same media file name as
                // the arriving message; the media type test against "image" further narrows which
                // candidate is replaced.
                if (next.hasMedia && za.b_2.f(next.sid, "")) {
                    String mediaFileName = message.getMediaFileName();
                    if (za.b_2.f(next.mediaFileName, mediaFileName)) {
                        String str2 = next.mediaType;
                        boolean z = false;
                        if (str2 != null && !eg.l_2.G(str2, "image", false)) {
                            z = true;
                        }

                        if (z) {
                            MessageModel messageModel = ConversationsKt.toMessageModel(message);
                            // The matched entry is removed and the converted server message
                            // appended, so the replaced message moves to the end of both lists.
                            messagesActivity.getItems().remove(next);
                            messagesActivity.getItems().add(messageModel);
                            // List.remove(Object) removes the first equal element, so the old row
                            // is found only through MessagesAdapterModel's equals on this fresh
                            // wrapper.
                            messagesActivity.getDisplayItems().remove(new MessagesAdapterModel(next, null, false));
                            messagesActivity.getDisplayItems().add(new MessagesAdapterModel(messageModel, null, false));
                            RecyclerView.Adapter messagesAdapter = messagesActivity.messagesAdapter;
                            if (messagesAdapter != null) {
                                // Reports a change at the last position, where the new wrapper now
                                // sits.
                                messagesAdapter.notifyItemChanged(messagesActivity.getDisplayItems().size() - 1);
                            }
                            messagesActivity.scrollToLatest();
                            messagesActivity.refreshDisplay();
                            break;
                        }
                    }
                }
            }
        } else {
            // Each list receives its own toMessageModel result for the same message.
            messagesActivity.getItems().add(ConversationsKt.toMessageModel(message));
            messagesActivity.getDisplayItems().add(new MessagesAdapterModel(ConversationsKt.toMessageModel(message), null, false));
            RecyclerView.Adapter messagesAdapter2 = messagesActivity.messagesAdapter;
            if (messagesAdapter2 != null) {
                messagesAdapter2.notifyItemInserted(messagesActivity.getDisplayItems().size() - 1);
            }
            messagesActivity.scrollToLatest();
            messagesActivity.refreshDisplay();
        }

        // Reached after an append, after a replacement, or when no candidate matched; own messages
        // without media never get here.
        messagesActivity.markAllRead();
    }

    @Override
    public final void onMessageDeleted(Message message) {
        MessagesActivity messagesActivity = this.activity;
        za.b_2.r("message", message);
        try {
            int i = MessagesActivity.defaultIndex;
            // Removal from items relies on MessageModel equality with a freshly converted model;
            // removal from display items below matches by sid instead.
            messagesActivity.getItems().remove(ConversationsKt.toMessageModel(message));
            int i2 = 0;
            int size = messagesActivity.getDisplayItems().size();
            while (true) {
                if (i2 < size) {
                    MessageModel messageModel = ((MessagesAdapterModel) messagesActivity.getDisplayItems().get(i2)).message;
                    // Typing-indicator rows carry a null message and are skipped.
                    if (messageModel != null && za.b_2.f(message.getSid(), messageModel.sid)) {
                        messagesActivity.getDisplayItems().remove(i2);
                        RecyclerView.Adapter messagesAdapter = messagesActivity.messagesAdapter;
                        if (messagesAdapter != null) {
                            messagesAdapter.notifyItemRemoved(i2);
                        }
                        // Returning after the first sid match skips refreshDisplay below; it runs
                        // only when no row matched or an IndexOutOfBoundsException forced a
                        // reload.
                        return;
                    } else {
                        i2++;
                    }
                } else {
                    break;
                }
            }
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
            // On an index error the lists are reloaded from the activity's conversation, if it has
            // one.
            Conversation conversation = messagesActivity.conversation;
            if (conversation != null) {
                messagesActivity.loadMessages(conversation);
            }
        }
        int i3 = MessagesActivity.defaultIndex;
        messagesActivity.refreshDisplay();
    }

    @Override
    public final void onMessageUpdated(Message message, Message.UpdateReason updateReason) {
        za.b_2.r("message", message);
        za.b_2.r("updateReason", updateReason);
    }

    @Override
    public final void onParticipantAdded(Participant participant) {
        za.b_2.r("participant", participant);
    }

    @Override
    public final void onParticipantDeleted(Participant participant) {
        za.b_2.r("participant", participant);
    }

    @Override
    public final void onParticipantUpdated(Participant participant, Participant.UpdateReason updateReason) {
        za.b_2.r("participant", participant);
        za.b_2.r("updateReason", updateReason);
    }

    @Override
    public final void onSynchronizationChanged(Conversation conversation) {
        za.b_2.r("conversation", conversation);
    }

    @Override
    public final void onTypingEnded(Conversation conversation, Participant participant) {
        za.b_2.r("conversation", conversation);
        za.b_2.r("participant", participant);
        int i = MessagesActivity.defaultIndex;
        MessagesActivity messagesActivity = this.activity;
        // Finds the typing row by equality with a fresh no-message wrapper; -1 means no indicator
        // is showing and nothing changes.
        int typingIndex = messagesActivity.getDisplayItems().indexOf(new MessagesAdapterModel(null, null, true));
        if (typingIndex < 0) {
            return;
        }
        messagesActivity.getDisplayItems().remove(typingIndex);
        RecyclerView.Adapter messagesAdapter = messagesActivity.messagesAdapter;
        if (messagesAdapter != null) {
            messagesAdapter.notifyItemRemoved(typingIndex);
        }
    }

    @Override
    public final void onTypingStarted(Conversation conversation, Participant participant) {
        za.b_2.r("conversation", conversation);
        za.b_2.r("participant", participant);
        int i = MessagesActivity.defaultIndex;
        MessagesActivity messagesActivity = this.activity;
        // Each start appends another indicator without checking for one already present, so two
        // starts leave two rows and each onTypingEnded removes only the first.
        messagesActivity.getDisplayItems().add(new MessagesAdapterModel(null, null, true));
        RecyclerView.Adapter messagesAdapter = messagesActivity.messagesAdapter;
        if (messagesAdapter != null) {
            messagesAdapter.notifyItemInserted(messagesActivity.getDisplayItems().size() - 1);
        }
        messagesActivity.scrollToLatest();
    }
}

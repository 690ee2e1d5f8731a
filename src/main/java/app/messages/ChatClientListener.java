/*
 * Relays events of the Twilio Conversations client to a ConversationsFragment so that its list
 * reloads. A refresh is triggered only by the client finishing synchronization, or by a
 * conversation being added, deleted, updated or changing its synchronization. The other callbacks
 * only pass arguments to za.b_2.r, and three have empty bodies.
 */
package app.messages;

import com.twilio.conversations.Conversation;
import com.twilio.conversations.ConversationsClient;
import com.twilio.conversations.ConversationsClientListener;
import com.twilio.conversations.ErrorInfo;
import com.twilio.conversations.User;

public final class ChatClientListener implements ConversationsClientListener {
    /**
     * Every refresh goes to this fragment; it is set once and never replaced.
     */
    public final ConversationsFragment presenter;

    public ChatClientListener(ConversationsFragment conversationsFragment) {
        this.presenter = conversationsFragment;
    }

    @Override
    public final void onAddedToConversationNotification(String str) {
        za.b_2.r("conversationSid", str);
    }

    @Override
    public final void onClientSynchronization(ConversationsClient.SynchronizationStatus synchronizationStatus) {
        za.b_2.r("status", synchronizationStatus);
        // Intermediate statuses are ignored; only COMPLETED reloads the whole list through the
        // no-argument refreshConversation.
        if (synchronizationStatus == ConversationsClient.SynchronizationStatus.COMPLETED) {
            this.presenter.refreshConversation();
        }
    }

    @Override
    public final void onConnectionStateChange(ConversationsClient.ConnectionState connectionState) {
        za.b_2.r("state", connectionState);
    }

    @Override
    public final void onConversationAdded(Conversation conversation) {
        za.b_2.r("conversation", conversation);
        // The added conversation is passed to the one-argument refreshConversation.
        this.presenter.refreshConversation(conversation);
    }

    @Override
    public final void onConversationDeleted(Conversation conversation) {
        za.b_2.r("conversation", conversation);
        // Deletion reloads with the deleted conversation and removeConversation set.
        this.presenter.refreshConversation(conversation, true);
    }

    @Override
    public final void onConversationSynchronizationChange(Conversation conversation) {
        za.b_2.r("conversation", conversation);
        // A synchronization change of one conversation still reloads the whole list, not just the
        // conversation passed in.
        this.presenter.refreshConversation();
    }

    @Override
    public final void onConversationUpdated(Conversation conversation, Conversation.UpdateReason updateReason) {
        za.b_2.r("conversation", conversation);
        za.b_2.r("reason", updateReason);
        // Updates of every reason go to the same call as an added conversation; the reason itself
        // is not passed on.
        this.presenter.refreshConversation(conversation);
    }

    @Override
    public final void onError(ErrorInfo errorInfo) {
        za.b_2.r("errorInfo", errorInfo);
    }

    @Override
    public final void onNewMessageNotification(String str, String str2, long j) {
        // New-message notifications do not refresh the list here, and the long j is not passed
        // anywhere.
        za.b_2.r("conversationSid", str);
        za.b_2.r("messageSid", str2);
    }

    @Override
    public final void onNotificationFailed(ErrorInfo errorInfo) {
        za.b_2.r("errorInfo", errorInfo);
    }

    @Override
    public final void onNotificationSubscribed() {
    }

    @Override
    public final void onRemovedFromConversationNotification(String str) {
        za.b_2.r("conversationSid", str);
    }

    @Override
    public final void onTokenAboutToExpire() {
    }

    @Override
    public final void onTokenExpired() {
    }

    @Override
    public final void onUserSubscribed(User user) {
        za.b_2.r("user", user);
    }

    @Override
    public final void onUserUnsubscribed(User user) {
        za.b_2.r("user", user);
    }

    @Override
    public final void onUserUpdated(User user, User.UpdateReason updateReason) {
        za.b_2.r("user", user);
        za.b_2.r("reason", updateReason);
    }
}

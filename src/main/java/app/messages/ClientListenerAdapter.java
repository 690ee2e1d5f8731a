/*
 * Receives ConversationsClient events for MessagesActivity and acts on only one of them: when a
 * conversation is deleted while the activity is visible, it backs out of the screen. Every other
 * callback either is empty or only passes its arguments to za.b_2.r, so connection, token, user
 * and notification events have no effect here.
 */
package app.messages;

import com.twilio.conversations.Conversation;
import com.twilio.conversations.ConversationsClient;
import com.twilio.conversations.ConversationsClientListener;
import com.twilio.conversations.ErrorInfo;
import com.twilio.conversations.User;

import io.n2go.app.features.home.messages.MessagesActivity;

public final class ClientListenerAdapter implements ConversationsClientListener {

    /**
     * The screen whose isVisible flag and back navigation the deletion callback uses.
     */
    public final MessagesActivity activity;

    public ClientListenerAdapter(MessagesActivity activity) {

        this.activity = activity;
    }


    @Override
    public void onConversationDeleted(Conversation conversation) {

        za.b_2.r("conversation", conversation);
        MessagesActivity messagesActivity = this.activity;
        // The deleted conversation is not compared with the one the activity shows, so any
        // deletion the client reports backs out of a visible screen; when the activity is not
        // visible nothing happens and it stays open.
        if (messagesActivity.isVisible) {
            messagesActivity.onBackPressed();
        }
    }

    @Override
    public void onAddedToConversationNotification(String str) {

        za.b_2.r("conversationSid", str);
    }


    @Override
    public void onClientSynchronization(ConversationsClient.SynchronizationStatus synchronizationStatus) {

        za.b_2.r("status", synchronizationStatus);
    }

    @Override
    public void onConnectionStateChange(ConversationsClient.ConnectionState connectionState) {

        za.b_2.r("state", connectionState);
    }

    @Override
    public void onConversationAdded(Conversation conversation) {

        za.b_2.r("conversation", conversation);
    }

    @Override
    public void onConversationSynchronizationChange(Conversation conversation) {

        za.b_2.r("conversation", conversation);
    }

    @Override
    public void onConversationUpdated(Conversation conversation, Conversation.UpdateReason updateReason) {

        za.b_2.r("conversation", conversation);
        za.b_2.r("reason", updateReason);
    }

    @Override
    public void onError(ErrorInfo errorInfo) {

        za.b_2.r("errorInfo", errorInfo);
    }

    @Override
    public void onNewMessageNotification(String str, String str2, long j) {

        za.b_2.r("conversationSid", str);
        za.b_2.r("messageSid", str2);
    }

    @Override
    public void onNotificationFailed(ErrorInfo errorInfo) {

        za.b_2.r("errorInfo", errorInfo);
    }

    @Override
    public void onNotificationSubscribed() {
    }



    @Override
    public void onRemovedFromConversationNotification(String str) {

        za.b_2.r("conversationSid", str);
    }

    /**
     * Both token callbacks are empty, so no token renewal happens through this listener.
     */
    @Override
    public void onTokenAboutToExpire() {
    }

    @Override
    public void onTokenExpired() {

    }

    @Override
    public void onUserSubscribed(User user) {

        za.b_2.r("user", user);
    }

    @Override
    public void onUserUnsubscribed(User user) {

        za.b_2.r("user", user);
    }

    @Override
    public void onUserUpdated(User user, User.UpdateReason updateReason) {

        za.b_2.r("user", user);
        za.b_2.r("reason", updateReason);
    }
}

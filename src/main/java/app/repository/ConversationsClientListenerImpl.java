/*
 * Client-wide Twilio listener that maps conversation lifecycle events onto repository jobs, each
 * started with startSync. A finished conversation synchronization, a conversation being added,
 * deleted or updated, and a change in a conversation's synchronization state each get their own
 * job type. Every other event, including connection changes, errors, push notifications, user
 * changes and token expiry, starts nothing.
 */
package app.repository;

import com.twilio.conversations.Conversation;
import com.twilio.conversations.ConversationsClient;
import com.twilio.conversations.ConversationsClientListener;
import com.twilio.conversations.ErrorInfo;
import com.twilio.conversations.User;

public final class ConversationsClientListenerImpl implements ConversationsClientListener {

    public final ConversationRepository repository;

    public ConversationsClientListenerImpl(ConversationRepository conversationRepository) {
        this.repository = conversationRepository;
    }

    @Override
    public final void onAddedToConversationNotification(String str) {
        za.b_2.r("conversationSid", str);
    }

    @Override
    public final void onClientSynchronization(ConversationsClient.SynchronizationStatus synchronizationStatus) {
        za.b_2.r("status", synchronizationStatus);
        // Only CONVERSATIONS_COMPLETED starts the clearing job; any other status is ignored.
        if (synchronizationStatus == ConversationsClient.SynchronizationStatus.CONVERSATIONS_COMPLETED) {
            ConversationRepository conversationRepository = this.repository;
            conversationRepository.startSync(new ClearSessionRunner(conversationRepository));
        }
    }

    @Override
    public final void onConnectionStateChange(ConversationsClient.ConnectionState connectionState) {
        za.b_2.r("state", connectionState);
    }

    @Override
    public final void onConversationAdded(Conversation conversation) {
        za.b_2.r("conversation", conversation);
        ConversationRepository conversationRepository = this.repository;
        // The added conversation itself goes to the job along with the repository.
        conversationRepository.startSync(new ConversationSyncJob(conversationRepository, conversation));
    }

    @Override
    public final void onConversationDeleted(Conversation conversation) {
        za.b_2.r("conversation", conversation);
        ConversationRepository repository = this.repository;
        // Deletion uses its own task type, which is also given the conversation.
        repository.startSync(new ConversationSidTask(repository, conversation));
    }

    @Override
    public final void onConversationSynchronizationChange(Conversation conversation) {
        za.b_2.r("conversation", conversation);
        ConversationRepository conversationRepository = this.repository;
        // The changed conversation is not passed on: RefreshTask receives only the repository, so
        // any conversation's change starts the same job.
        conversationRepository.startSync(new RefreshTask(conversationRepository));
    }

    @Override
    public final void onConversationUpdated(Conversation conversation, Conversation.UpdateReason updateReason) {
        za.b_2.r("conversation", conversation);
        za.b_2.r("reason", updateReason);
        ConversationRepository conversationRepository = this.repository;
        // The update reason does not pick the job, so every reason starts the same
        // ConversationUpdateJob.
        conversationRepository.startSync(new ConversationUpdateJob(conversationRepository, conversation));
    }

    @Override
    public final void onError(ErrorInfo errorInfo) {
        za.b_2.r("errorInfo", errorInfo);
    }

    @Override
    public final void onNewMessageNotification(String str, String str2, long j) {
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

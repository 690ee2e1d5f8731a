/*
 * Waits for a ConversationsClient to finish synchronizing and then resumes a cancellable
 * continuation with that client. Only onClientSynchronization acts. Every other callback just
 * null-checks its arguments and returns, so errors, connection changes and token expiry never
 * resume or cancel the waiting caller. Once synchronization reaches COMPLETED or a later status,
 * the listener removes all listeners from the client and resumes the continuation.
 */
package app.conversations;

import com.twilio.conversations.Conversation;
import com.twilio.conversations.ConversationsClient;
import com.twilio.conversations.ConversationsClientListener;
import com.twilio.conversations.ErrorInfo;
import com.twilio.conversations.User;
import kotlinx.coroutines.CancellableContinuation;
import runtime.Intrinsics;

public final class SyncCompletionListener implements ConversationsClientListener {

    /**
     * The client that is observed here and also handed back as the result.
     */
    public final ConversationsClient client;

    /**
     * Serves as the lock that serializes synchronization callbacks, and as the target of the
     * single resume.
     */
    public final CancellableContinuation continuation;


    public SyncCompletionListener(CancellableContinuation cancellableContinuationImpl, ConversationsClient conversationsClient) {
        this.client = conversationsClient;
        this.continuation = cancellableContinuationImpl;
    }

    @Override
    public final void onAddedToConversationNotification(String str) {
        Intrinsics.checkNotNullParameter("conversationSid", str);
    }

    @Override
    public final void onClientSynchronization(ConversationsClient.SynchronizationStatus synchronizationStatus) {
        Intrinsics.checkNotNullParameter("status", synchronizationStatus);
        // Resume once the client has finished synchronizing, and only once.
        synchronized (this.continuation) {
            // isActive is false after the continuation has resumed or been cancelled, so a
            // repeated COMPLETED callback, or one arriving after cancellation, does nothing.
            // compareTo uses declaration order, so any status declared after COMPLETED also counts
            // as finished.
            if (this.continuation.isActive() && synchronizationStatus.compareTo(ConversationsClient.SynchronizationStatus.COMPLETED) >= 0) {
                // Listeners are removed before resuming so that no further events reach this
                // listener, and this also detaches any other listeners registered on the same
                // client.
                this.client.removeAllListeners();
                this.continuation.resumeWith(this.client);
            }
        }
    }

    @Override
    public final void onConnectionStateChange(ConversationsClient.ConnectionState connectionState) {
        Intrinsics.checkNotNullParameter("state", connectionState);
    }

    @Override
    public final void onConversationAdded(Conversation conversation) {
        Intrinsics.checkNotNullParameter("conversation", conversation);
    }

    @Override
    public final void onConversationDeleted(Conversation conversation) {
        Intrinsics.checkNotNullParameter("conversation", conversation);
    }

    @Override
    public final void onConversationSynchronizationChange(Conversation conversation) {
        Intrinsics.checkNotNullParameter("conversation", conversation);
    }

    @Override
    public final void onConversationUpdated(Conversation conversation, Conversation.UpdateReason updateReason) {
        Intrinsics.checkNotNullParameter("conversation", conversation);
        Intrinsics.checkNotNullParameter("reason", updateReason);
    }

    @Override
    public final void onError(ErrorInfo errorInfo) {
        // Errors are ignored here, so a client that never completes synchronization leaves the
        // caller suspended until the continuation is cancelled.
        Intrinsics.checkNotNullParameter("errorInfo", errorInfo);
    }

    @Override
    public final void onNewMessageNotification(String str, String str2, long j) {
        Intrinsics.checkNotNullParameter("conversationSid", str);
        Intrinsics.checkNotNullParameter("messageSid", str2);
    }

    @Override
    public final void onNotificationFailed(ErrorInfo errorInfo) {
        Intrinsics.checkNotNullParameter("errorInfo", errorInfo);
    }

    @Override
    public final void onNotificationSubscribed() {
    }

    @Override
    public final void onRemovedFromConversationNotification(String str) {
        Intrinsics.checkNotNullParameter("conversationSid", str);
    }

    @Override
    public final void onTokenAboutToExpire() {
    }

    @Override
    public final void onTokenExpired() {
    }

    @Override
    public final void onUserSubscribed(User user) {
        Intrinsics.checkNotNullParameter("user", user);
    }

    @Override
    public final void onUserUnsubscribed(User user) {
        Intrinsics.checkNotNullParameter("user", user);
    }

    @Override
    public final void onUserUpdated(User user, User.UpdateReason updateReason) {
        Intrinsics.checkNotNullParameter("user", user);
        Intrinsics.checkNotNullParameter("reason", updateReason);
    }
}

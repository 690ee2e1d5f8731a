/*
 * Wraps a MessagesActivity in an ActivityHolderContract, exposing it through the final activity
 * field.
 */
package app.messages;

import app.contracts.ActivityHolderContract;
import io.n2go.app.features.home.messages.MessagesActivity;

public final class MessagesActivityHolder implements ActivityHolderContract {
    public final MessagesActivity activity;

    public MessagesActivityHolder(MessagesActivity messagesActivity) {
        this.activity = messagesActivity;
    }
}

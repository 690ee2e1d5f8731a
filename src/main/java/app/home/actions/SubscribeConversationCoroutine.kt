/*
 * Switches the conversations client to the given number, but only when that number supports SMS
 * and differs from the current phone. It creates the client, publishes it to
 * `ConversationsClientHolder` and subscribes the view model; otherwise it does nothing.
 */
package app.home.actions

import app.conversations.ConversationsClientHolder
import app.messages.SwitchAction
import io.n2go.app.features.home.HomeActivity
import io.n2go.domain.models.NumbersModel

suspend fun subscribeConversationCoroutine(model: NumbersModel, activity: HomeActivity) {
    if (model.hasSms() && model.phoneNumber != SwitchAction.getInstance().currentPhone) {
        val c = SwitchAction.getInstance()
        // The client is created before `getClient()`, so the holder receives the client for this
        // number.
        c.createClient(model)
        val conversationsClient = SwitchAction.getInstance().getClient()
        ConversationsClientHolder.setClient(conversationsClient)
        activity.vm.subscribeToConversationClient(model.phoneNumber)
    }
}

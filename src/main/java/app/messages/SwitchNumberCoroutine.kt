/*
 * Connects the conversations client for a number, skipping disconnect and setup when that number
 * is already connected.
 */
package app.messages

import helpers.ConversationsSetup
import io.n2go.domain.models.NumbersModel

suspend fun ConversationsFragment.switchNumber(model: NumbersModel) {
    if (model.phoneNumber == SwitchAction.getInstance().connectedNumber) {
        connectClient(model.phoneNumber)
    } else {
        // An empty connected number means no earlier session exists, so nothing is disconnected.
        if (SwitchAction.getInstance().connectedNumber.isNotEmpty()) {
            SwitchAction.getInstance().disconnect()
        }

        SwitchAction.getInstance().connect(model)
        // Registration follows connect so getClient returns the new number's client.
        ConversationsSetup.register(SwitchAction.getInstance().getClient())

        connectClient(model.phoneNumber)
    }
}

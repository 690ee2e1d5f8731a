/*
 * Suspend block that moves the conversation client onto a newly picked number. It exits early on
 * three guards, then updates the shared SwitchActionHolder singleton and subscribes the activity's
 * view model to that number.
 */
package app.currentnumber.select

import app.helpers.ConversationsHelper
import app.switcher.SwitchActionHolder
import io.n2go.app.features.currentNumber.SelectCurrentNumberActivity
import io.n2go.domain.models.NumbersModel
import kotlinx.coroutines.CoroutineScope

class ConversationSubscribeCoroutine(
    val activity: SelectCurrentNumberActivity,
    val model: NumbersModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (activity.lazyProvider.value as Boolean) return
        if (!model.hasSms()) return
        if (model.phoneNumber == SwitchActionHolder.getInstance().selectedNumber) return

        // The token is refreshed only when some number was already selected; with an empty
        // selectedNumber this call is skipped.
        if (SwitchActionHolder.getInstance().selectedNumber.isNotEmpty()) {
            SwitchActionHolder.getInstance().refreshToken()
        }

        SwitchActionHolder.getInstance().setNumber(model)
        // This runs after setNumber, so the client handed to ConversationsHelper is read once the
        // holder has the new number.
        ConversationsHelper.setClient(SwitchActionHolder.getInstance().getClient())
        activity.viewModel.subscribeToConversationClient(model.phoneNumber)
    }
}

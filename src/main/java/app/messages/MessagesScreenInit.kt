package app.messages

import app.helpers.setGone
import app.helpers.setVisibleOnMainThread
import io.n2go.app.features.home.messages.MessagesActivity

/**
 * Shows the progress indicator, connects the conversations client to the current number when
 * it holds another one, then loads the conversation.
 */
private class MessagesScreenInit(
    private val activity: MessagesActivity
) {

    suspend fun run() {

        // The indicator is shown before the early return below.
        activity.binding.progressCircular.setVisibleOnMainThread()

        // Without a number nothing else runs, and the indicator stays visible.
        val number = activity.number ?: return

        if (!number.hasVoice()) {
            activity.binding.groupCall.setGone()
        }

        val switchAction = SwitchAction.getInstance()

        when {

            // A client already held for this number is kept.
            switchAction.connectedNumber == number.phoneNumber -> {
                activity.loadConversationAsync(activity)
            }

            else -> {
                switchAction.connect(number)

                activity.loadConversationAsync(activity)
            }
        }
    }

}

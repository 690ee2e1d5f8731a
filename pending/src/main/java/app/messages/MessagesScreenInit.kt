package app.messages

import app.extensions.makeGone
import app.extensions.makeVisible
import io.n2go.app.features.home.messages.MessagesActivity

/**
 * Shows the progress indicator, initializes the switch action when its job has not
 * completed normally, then loads the conversation.
 */
private class MessagesScreenInit(
    private val activity: MessagesActivity
) {

    suspend fun run() {

        // The indicator is shown before the early return below.
        activity.binding.progressCircular.makeVisible()

        // Without a number nothing else runs, and the indicator stays visible.
        val number = activity.getNumber() ?: return

        if (!number.hasVoice()) {
            activity.binding.groupCall.makeGone()
        }

        val switchAction = getSwitchAction()

        when {

            // Only a job that completed normally skips initialize; a cancelled one counts as not
            // done.
            switchAction.job.isCompleted && !switchAction.job.isCancelled -> {
                activity.loadConversationAsync()
            }

            else -> {
                getSwitchAction().initialize(number)

                activity.loadConversationAsync()
            }
        }
    }

}

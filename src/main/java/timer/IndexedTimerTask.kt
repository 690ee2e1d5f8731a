package timer

import app.call.fetchCallState
import io.n2go.app.features.call.CallActivity
import java.util.TimerTask

/**
 * A repeating timer task; the index picks what it does on its target. Index 2 (the call screen,
 * scheduled once the call connects) reloads the user's coin balance, which observer 0 of
 * CallActivity shows.
 */
class IndexedTimerTask(private val index: Int, private val target: Any) : TimerTask() {

    override fun run() {
        when (index) {
            2 -> {
                val activity = target as CallActivity
                // Without a stored user there is no balance to load.
                activity.sharedPreferences.user?.userId?.let { userId ->
                    activity.vm.launchOnUI { activity.vm.fetchCallState(userId) }
                }
            }
        }
    }
}

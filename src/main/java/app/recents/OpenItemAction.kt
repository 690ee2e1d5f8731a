/*
 * Opens one recents row: index 0 passes recordingsList[position] as the third argument of
 * RecentsListFragment.handleLoadResult, and any other index passes callLogs[position] as the
 * second, so position must be valid for the chosen list.
 */
package app.recents

import kotlin.jvm.internal.Lambda

class OpenItemAction(
    val fragment: RecentsListFragment,
    val position: Int,
    val index: Int
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        openItem()
    }

    fun openItem() {

    when (index) {
        0 -> {
            val recordingsList = fragment.recordingsList
            RecentsListFragment.handleLoadResult(fragment, null, recordingsList[position])
        }
        else -> {
            val callLogs = fragment.callLogs
            RecentsListFragment.handleLoadResult(fragment, callLogs[position], null)
        }
    }

    }

}

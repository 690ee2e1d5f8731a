/*
 * Handles one of two callbacks for a RecentsFragment, chosen by caseIndex. Each updates the number
 * selector and then re-runs the fragment's tab click so the shown tab follows the number.
 */
package app.recents

import app.conversations.ResultWithError
import io.n2go.domain.models.NumbersModel

class RecentsCallbackFunction(private val owner: RecentsFragment, private val caseIndex: Int) : Function1<Any?, Unit> {

    override fun invoke(p0: Any?) {
        when (caseIndex) {
            0 -> {
                // Both parts are checked, so a result carrying a value and an error selects the
                // number and also shows the alert.
                val pair = p0 as ResultWithError<List<NumbersModel>>
                pair.result?.let {
                    owner.binding.numberSelector.selectNumber(it)
                    RecentsFragment.performTabClick(owner)
                    owner.updateTwilioConversationListener()
                }
                pair.error?.let { owner.showAlertDialog(it) }
            }
            else -> {
                val numbersModel = p0 as NumbersModel
                owner.binding.numberSelector.showNumber(numbersModel)
                RecentsFragment.performTabClick(owner)
            }
        }
    }
}

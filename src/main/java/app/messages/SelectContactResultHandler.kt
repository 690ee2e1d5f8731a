/*
 * Applies values delivered to the select-contact screen. A loaded contact list goes to a
 * DeferredTask run on the UI thread, and a selected country is saved and then applied.
 */
package app.messages

import app.conversations.ResultWithError
import app.helpers.runOnUiThread
import app.setup.DeferredTask
import io.n2go.app.features.home.messages.SelectContactActivity
import io.n2go.domain.models.CountryModel

/**
 * Observers of [SelectContactActivity], chosen by [kind]: 0 handles a loaded contact list,
 * any other kind applies a selected country.
 */
class SelectContactResultHandler(
    val activity: SelectContactActivity,
    val kind: Int
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val it = p1 as ResultWithError<*>

            (it.result as List<*>?)?.let {
                runOnUiThread(DeferredTask(activity, 21, it))
            }

            // The error is checked separately from the result, so one emission can deliver the
            // list and also show an alert.
            val showAlertDialog = (it.error as Int?)?.let {
                {
                    activity.showAlertDialog(it)
                }
            }
            showAlertDialog?.invoke()
            Unit
        }
        else -> {
            val it = p1 as CountryModel

            // The country is saved under "keypad_country" before it is applied to the screen.
            activity.sharedPreferences.putObject("keypad_country", it)
            SelectContactActivity.applyCountry(activity, it)
            Unit
        }
    }
}

/*
 * Routes one event passed to invoke into a number details fragment, with the constructor's kind
 * fixing how the event is read and what follows. An error result opens an alert with the error
 * read as an Int. A non-null delete result also logs an event, clears four sync flags and goes
 * back. A country list starts a CountryMatchAction, a name string updates the number locally and
 * remotely, and a CountryModel selects a call forwarding country.
 */
package app.numberdetails

import g8.Analytics
import app.conversations.ResultWithError
import io.n2go.domain.models.CountryModel
import sync.ContactSyncFlags
import app.helpers.runSafely

// kind selects which of the fragment's callbacks this handler serves
class NumberDetailsHandler(
    private val fragment: NumberDetailsFragment,
    private val kind: Int
) : Function1<Any?, Unit> {

    /**
     * Kind 3 expects a String (or null once taken), kinds 0 to 2 and 4 a ResultWithError, and other kinds a
     * CountryModel. Any mismatch throws ClassCastException.
     */
    override fun invoke(event: Any?) {
        val f = fragment

        // Only kinds 0, 1, 2 and 4 reach dispatch, so its else branch serves kind 4 alone, and
        // kinds 0 and 1 behave identically.
        fun dispatch(result: ResultWithError<*>) {
            when (kind) {
                0 -> {
                    val err = result.error as Int?
                    if (err != null) f.showAlertDialog(err)
                }
                1 -> {
                    val err = result.error as Int?
                    if (err != null) f.showAlertDialog(err)
                }
                2 -> {
                    // Success and error don't exclude each other here: a result with both set
                    // navigates back and still shows the alert.
                    if (result.result != null) {
                        Analytics.logEvent("DELETE_NUMBER")
                        ContactSyncFlags.numbersSynced = false
                        ContactSyncFlags.contactsSynced = false
                        ContactSyncFlags.callsSynced = false
                        ContactSyncFlags.messagesSynced = false
                        f.backPressed()
                    }
                    val err = result.error as Int?
                    if (err != null) f.showAlertDialog(err)
                }
                else -> {
                    // A null country list starts nothing.
                    val countries = result.result as List<CountryModel>?
                    if (countries != null) {
                        runSafely(
                            CountryMatchAction(
                                countries,
                                f,
                                0
                            )
                        )
                    }
                }
            }
        }

        when (kind) {
            0 -> dispatch(event as ResultWithError<*>)
            1 -> dispatch(event as ResultWithError<*>)
            2 -> dispatch(event as ResultWithError<*>)
            3 -> {
                // The shared name is taken once, so a details screen opened later doesn't get it.
                val name = event as String? ?: return
                NumberDetailsFragment.countriesLiveData.value = null
                // An empty name clears the name, which becomes null in the request but an empty
                // string in numberModel.
                val value = if (name.isEmpty()) null else name
                f.updateNumberStatusRequest.friendlyName = value
                f.numberModel.friendlyName = value ?: ""
                // The number is saved locally and its label updated before vm.updateNumberStatus
                // receives the same request object, which by then carries the new name.
                f.persistNumberLocally()
                f.setFriendlyNameText(value)
                f.vm.updateNumberStatus(f.updateNumberStatusRequest)
            }
            4 -> dispatch(event as ResultWithError<*>)
            else -> {
                val country = event as CountryModel
                f.onCallForwardingCountrySelected(country)
            }
        }
    }
}

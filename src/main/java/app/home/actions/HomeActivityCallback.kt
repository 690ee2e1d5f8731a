/*
 * Handles results for the home screen, choosing one branch by the `kind` fixed at construction.
 * Most branches take a `ResultWithError`; when its result is non-null, they store the list in
 * `activity.sharedPreferences` and set the matching `ContactSyncFlags` flag. Kind 1 takes a list
 * of `NumbersModel` and turns the message, recent and keypad tabs on or off. Kind 2 takes a
 * `HomeTab` and highlights its icon and label. All shared state goes through `activity.binding`,
 * `activity.sharedPreferences` and `ContactSyncFlags`.
 */
package app.home.actions

import android.widget.ImageView
import android.widget.TextView
import app.numbers.MyNumbersHelper
import app.conversations.ResultWithError
import app.sync.ContactSyncFlags
import io.n2go.app.features.home.HomeActivity
import io.n2go.app.widget.NumberSelectorComponent
import io.n2go.domain.models.NumberCapabilities
import io.n2go.domain.models.NumbersModel

/**
 * The argument is cast without a check for each kind, so passing the wrong type for a kind throws
 * `ClassCastException`.
 */
class HomeActivityCallback(private val activity: HomeActivity, private val kind: Int) :
    (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val result = p1 as ResultWithError<*>
                // A null result skips the store, and the sync flag keeps its earlier value.
                val list = result.result as List<Nothing>?
                if (list != null) {
                    ContactSyncFlags.countriesNumbers = true
                    activity.sharedPreferences.setListCountriesNumbers(list)
                }
            }

            1 -> {
                val list = p1 as List<NumbersModel>
                if (list.isNotEmpty()) {
                    // Enables the tabs that the combined capabilities of all numbers support
                    var capabilities = ""
                    for (model in list) {
                        capabilities += model.capabilities
                    }
                    // The joined string decides the case: for example, "voice" + "sms" gives
                    // "voicesms", which enables all three tabs. If neither word appears, no branch
                    // runs and the tabs keep their earlier states.
                    if (capabilities.contains(NumberCapabilities.Voice.name, ignoreCase = true) &&
                        capabilities.contains(NumberCapabilities.Sms.name, ignoreCase = true)
                    ) {
                        activity.binding.layoutMessages.isEnabled = true
                        activity.binding.layoutRecent.isEnabled = true
                        activity.binding.layoutKeypad.isEnabled = true
                    } else if (capabilities.contains(NumberCapabilities.Voice.name, ignoreCase = true)) {
                        activity.binding.layoutRecent.isEnabled = true
                        activity.binding.layoutKeypad.isEnabled = true
                        activity.binding.layoutMessages.isEnabled = false
                    } else if (capabilities.contains(NumberCapabilities.Sms.name, ignoreCase = true)) {
                        activity.binding.layoutMessages.isEnabled = true
                        activity.binding.layoutRecent.isEnabled = false
                        activity.binding.layoutKeypad.isEnabled = false
                    }
                } else {
                    // With no numbers, all three tabs are turned off; contacts and profile are not
                    // touched here.
                    activity.binding.layoutMessages.isEnabled = false
                    activity.binding.layoutRecent.isEnabled = false
                    activity.binding.layoutKeypad.isEnabled = false
                }
                // Tab colours and the avatar are refreshed after both the empty and the non-empty
                // path.
                activity.updateTabColors(true)
                activity.loadNumberAvatar()
            }

            2 -> {
                val imageView: ImageView
                val textView: TextView
                // A null tab, or one not listed below, returns without highlighting anything.
                when (p1 as HomeTab?) {
                    HomeTab.MESSAGES -> {
                        imageView = activity.binding.imgMessages
                        textView = activity.binding.tvMessages
                    }

                    HomeTab.RECENTS -> {
                        imageView = activity.binding.imgRecent
                        textView = activity.binding.tvRecent
                    }

                    HomeTab.CONTACTS -> {
                        imageView = activity.binding.imgContact
                        textView = activity.binding.tvContact
                    }

                    HomeTab.KEYPAD -> {
                        imageView = activity.binding.imgKeypad
                        textView = activity.binding.tvKeypad
                    }

                    HomeTab.PROFILE -> {
                        imageView = activity.binding.imgProfile
                        textView = activity.binding.tvProfile
                    }

                    else -> return
                }
                activity.highlightTab(imageView, textView)
            }

            3 -> {
                val result = p1 as ResultWithError<*>
                val list = result.result as List<Nothing>?
                if (list != null) {
                    ContactSyncFlags.calls = true
                    // Calls are stored under the selected number's `phoneNumber`. With no selected
                    // number, nothing is stored, but the flag above is already set.
                    val viewFlags = activity.sharedPreferences.getCurrentSelectedNumber()
                    if (viewFlags != null) {
                        activity.sharedPreferences.setListCalls(viewFlags.phoneNumber, list)
                    }
                    val viewFlags0 = activity.sharedPreferences.getCurrentSelectedNumber()
                    if (viewFlags0 != null) {
                        activity.sharedPreferences.setListCalls(viewFlags0.phoneNumber, list)
                    }
                }
            }

            4 -> {
                val result = p1 as ResultWithError<*>
                val list = result.result as List<Nothing>?
                if (list != null) {
                    ContactSyncFlags.recordings = true
                    val viewFlags = activity.sharedPreferences.getCurrentSelectedNumber()
                    if (viewFlags != null) {
                        // The key prefix keeps recordings apart from voicemails for the same
                        // number, for example "Recordings_+15550100" against
                        // "Voicemails_+15550100".
                        activity.sharedPreferences.setListCallAudios(
                            "Recordings_" + viewFlags.phoneNumber,
                            list
                        )
                    }
                }
            }

            5 -> {
                val result = p1 as ResultWithError<*>
                val list = result.result as List<Nothing>?
                if (list != null) {
                    ContactSyncFlags.voicemails = true
                    val viewFlags = activity.sharedPreferences.getCurrentSelectedNumber()
                    if (viewFlags != null) {
                        activity.sharedPreferences.setListCallAudios(
                            "Voicemails_" + viewFlags.phoneNumber,
                            list
                        )
                    }
                }
            }

            6 -> {
                val result = p1 as ResultWithError<*>
                val value = result.result as List<NumbersModel>?
                if (value != null) {
                    ContactSyncFlags.myNumbers = true
                    // A fresh numbers list clears the deleted marker.
                    ContactSyncFlags.myNumbersDeleted = false
                    // Keeps only the numbers that are not deleted
                    val filterNotNullTo = ArrayList<NumbersModel>()
                    for (element in value) {
                        if (!element.isNumberDeleted()) {
                            filterNotNullTo.add(element)
                        }
                    }
                    // `listMyNumbers` gets the filtered copy, and `refreshNumbers` runs only when
                    // at least one number is left.
                    val fileNumbers = filterNotNullTo.toMutableList()
                    activity.sharedPreferences.listMyNumbers = fileNumbers
                    if (fileNumbers.isNotEmpty()) {
                        MyNumbersHelper.refreshNumbers(activity.sharedPreferences, fileNumbers)
                    }
                    // A number is picked from the list only when none is selected yet; the avatar
                    // is then reloaded to match it.
                    if (activity.sharedPreferences.getCurrentSelectedNumber() == null) {
                        NumberSelectorComponent(activity, null).selectNumber(value)
                        activity.loadNumberAvatar()
                    }
                }
            }

            else -> {
                // Every kind not matched above ends here and stores the result as contacts.
                val result = p1 as ResultWithError<*>
                val list = result.result as List<Nothing>?
                if (list != null) {
                    activity.sharedPreferences.setListContacts(list)
                    ContactSyncFlags.contacts = true
                }
            }
        }
    }
}

/*
 * Routes callbacks into a KeypadFragment, with kind selecting how the Any argument is read: as a
 * CountryModel, a ResultWithError, a NumbersModel or a String suffix. Kinds 1, 2 and 4 hand their
 * result to handleResult, whose when repeats the kind split to load the user's numbers, restore or
 * default the keypad country, or show the coin balance. Each cast assumes the caller passes the
 * type its kind expects, and any other type throws ClassCastException.
 */
package app.keypad

import app.coins.ContactSyncFlags
import app.helpers.boldText
import app.helpers.formatPhoneNumberWithCountry
import app.helpers.loadImageUrl
import app.helpers.runSafely
import app.helpers.setGone
import app.helpers.setVisibleOnMainThread
import app.resources2.StringIds
import app.conversations.ResultWithError
import app.setup.DeferredTask
import io.n2go.domain.models.CoinsModel
import io.n2go.domain.models.CountryModel
import io.n2go.domain.models.NumbersModel

class KeypadCallback(val fragment: KeypadFragment, val kind: Int) :
    Function1<Any, Unit> {

    override fun invoke(p1: Any) {
        when (kind) {
            0 -> {
                val countryModel = p1 as CountryModel
                fragment.country = countryModel
                fragment.setupKeypad()
                fragment.binding.imgFlag.loadImageUrl(countryModel.imageFlagPath)
                fragment.binding.tvPhoneCode.setText(countryModel.dialingCode)
                // The chosen country is saved under keypad_country, the key that kind 2 reads back
                // to restore it.
                fragment.sharedPreferences
                    .putObject("keypad_country", fragment.country)
                // The current suffix is reformatted for the new country's code, and setupKeypad
                // then runs a second time after that text change.
                fragment.binding.etPhoneNumber.setText(fragment.suffix.formatPhoneNumberWithCountry(fragment.country.countryCode))
                fragment.setupKeypad()
            }
            1 -> handleResult(p1 as ResultWithError<*>)
            2 -> handleResult(p1 as ResultWithError<*>)
            3 -> {
                val number = p1 as NumbersModel
                fragment.binding.componentMyNumber.showNumber(number)
            }
            4 -> handleResult(p1 as ResultWithError<*>)
            else -> {
                // Any kind above 4 lands here and treats the argument as the typed suffix; an
                // empty string hides the add-contact view.
                p1 as String
                fragment.suffix = p1
                fragment.binding.tvAddContact.also {
                    if (p1.isEmpty()) {
                        it.setGone()
                    } else {
                        it.setVisibleOnMainThread()
                    }
                }

            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun handleResult(result: ResultWithError<*>) {
        when (kind) {
            1 -> {
                (result.result as List<NumbersModel>?)?.let { numbers ->
                    fragment.binding.componentMyNumber.selectNumber(numbers)
                    fragment.updateTwilioConversationListener()
                }

                (result.error as Int?)?.let { errorResId ->
                    fragment.showAlertDialog(errorResId)
                }
            }
            // A saved country takes precedence over the fetched prefix list. DeferredTask runs
            // through runSafely only when nothing is saved and the list is non-empty, and an empty
            // list with nothing saved changes nothing.
            2 -> {
                (result.result as List<*>?)?.let { listPrefix ->
                    // Countries prefix
                    val code = fragment.sharedPreferences
                        .getObject("keypad_country", CountryModel::class.java)
                    code?.let {
                        fragment.country = code
                        fragment.setupKeypad()
                        fragment.binding.imgFlag.loadImageUrl(it.imageFlagPath)
                        fragment.binding.tvPhoneCode.setText(it.dialingCode)
                    } ?: kotlin.run {
                        if (listPrefix.isNotEmpty()) {
                            runSafely(DeferredTask(listPrefix, 20, fragment))
                        }
                    }
                }

                (result.error as Int?)?.let { errorResId ->
                    fragment.showAlertDialog(errorResId)
                }
            }
            else -> {
                (result.result as CoinsModel?)?.let { coinsModel ->
                    val coins = coinsModel.coinBalance
                    // Only an exact zero counts as no balance: 0 gives false and 15 gives true.
                    // The label shows the balance string followed by the count in bold.
                    fragment.hasCoinBalance = coins != 0
                    fragment.binding.tvCurrentBalance.setText(fragment.getString(StringIds.io_n2go_app_keypad_balance))
                    fragment.binding.tvCurrentBalance.append(coins.toString().boldText())
                    ContactSyncFlags.balanceLoaded = true
                }

                (result.error as Int?)?.let { errorResId ->
                    fragment.showAlertDialog(errorResId)
                }
            }
        }
    }

}

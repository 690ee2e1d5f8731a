/*
 * Handles taps on a recent-call row built by RecentsAdapter: type 0 starts a call and any other
 * type opens the contact screen. Both paths read the row's CallRecentsModel at the holder's
 * current adapter position. Both also route through the RecentsListFragment that the adapter holds
 * as its click listener.
 */
package app.recents

import android.view.View
import io.n2go.app.features.call.CallActivity
import io.n2go.app.features.home.contacts.DisplayContactActivity
import io.n2go.domain.models.CallRecentsModel
import app.resources2.StringIds

class RecentCallClickListener(
    private val adapter: RecentsAdapter,
    private val holder: RecentsAdapter.RecentsViewHolder,
    val type: Int
) : View.OnClickListener {

    override fun onClick(p0: View) {
        // Ignores stale taps, made when the row is no longer in the list.
        if (holder.adapterPosition !in adapter.recents.indices) return
        when (type) {
            0 -> {
                val recentsModel =
                    adapter.recents[holder.adapterPosition] as CallRecentsModel
                (adapter.recentsClickListener as RecentsListFragment).run {
                    // Nothing happens when there is no internet, no current number, or no number
                    // to call for it.
                    if (checkInternetAvailability()) numbersModel?.let { myNumber ->
                        (recentsModel.getNumberToCall(myNumber.phoneNumber))?.let { numberToCall ->
                            if (checkInternetAvailability()) {
                                when {
                                    // An inactive own number shows an alert instead of starting
                                    // CallActivity. Otherwise both numbers are passed as extras.
                                    !myNumber.isNumberActive() -> showAlertDialog(StringIds.io_n2go_app_keypad_selectActiveNumber)
                                    else -> appRouter.goToActivityWithExtras(
                                        CallActivity::class.java,
                                        arrayOf(Pair("NumberToCall", numberToCall), Pair("MyNumber", myNumber))
                                    )
                                }
                            }
                        }
                    }
                }
            }
            else -> {
                val recentsModel =
                    adapter.recents[holder.adapterPosition] as CallRecentsModel

                // bindContact also rewrites the row's name text. When it finds a contact, that
                // contact is stored on the model before DisplayContactActivity opens; otherwise
                // the model is sent unchanged.
                with(adapter) { recents[holder.adapterPosition].bindContact(holder.binding) }?.let {
                    (adapter.recentsClickListener as RecentsListFragment).run {
                        recentsModel.contact = it
                        appRouter.goToActivityWithExtras(
                            DisplayContactActivity::class.java,
                            arrayOf(Pair("recentPhoneContactExtra", recentsModel))
                        )
                    }
                } ?: run {
                    (adapter.recentsClickListener as RecentsListFragment).appRouter.goToActivityWithExtras(
                        DisplayContactActivity::class.java,
                        arrayOf(Pair("recentPhoneContactExtra", recentsModel))
                    )
                }
            }
        }
    }
}

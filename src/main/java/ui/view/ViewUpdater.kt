/*
 * Runs a one-argument callback chosen by uow, with first and second as captured objects that each
 * variant casts to its own type. The Any? entry casts the value and forwards variants 0, 8 and
 * unlisted ones to the Throwable overload, and 4, 5 and 7 to the String overload. It handles 3 by
 * merging two header sets into a Ktor HeadersBuilder, and 6 by updating the message selection
 * controls. The Throwable overload completes a future, removes a Handler callback or unlocks a
 * Mutex. The String overload scrolls a contact list, or fills a number field and dismisses a
 * dialog.
 */
package ui.view

import android.app.AlertDialog
import android.os.Handler
import androidx.concurrent.futures.CallbackToFutureAdapter
import app.contacts.PhoneContactsFragment
import app.contacts.PhoneContactsFragment2
import app.helpers.setGone
import app.helpers.setVisibleOnMainThread
import app.messages.MessagesAdapter
import io.n2go.app.features.home.messages.MessagesActivity
import io.n2go.app.widget.NumberContactComponent
import io.n2go.domain.models.ContactModel
import kotlin.jvm.internal.Lambda
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.sync.Mutex

internal class ViewUpdater(
    @JvmField val first: Any?,
    @JvmField val uow: Int,
    @JvmField val second: Any?
) : Lambda<Unit>(1), (Any?) -> Unit {

    override operator fun invoke(
        value: Any?
    ) {
        when (uow) {
            0 -> invoke(value as Throwable?)
            3 -> {
                val builder = value as io.ktor.http.HeadersBuilder
                // Headers from first are appended before those of the outgoing content.
                builder.appendAll(first as io.ktor.http.Headers)
                builder.appendAll((second as io.ktor.http.content.OutgoingContent).headers)
            }
            4 -> invoke(value as String)
            5 -> invoke(value as String)
            6 -> {
                val count = value as Int?
                val activity = first as MessagesActivity

                // A count of zero hides the delete group and shows the call group; any other
                // count, null included, does the reverse.
                when {
                    (count == 0) -> {
                        activity.binding.groupDeleteMessage.setGone()
                        activity.binding.groupCall.setVisibleOnMainThread()
                    }
                    else -> {
                        activity.binding.groupDeleteMessage.setVisibleOnMainThread()
                        activity.binding.groupCall.setGone()
                    }

                }

                // More than one selected item hides the copy button; a null count throws here,
                // after the toggles above have run.
                if (count!! > 1) {
                    activity.binding.imgCopyMessage.setGone()
                }

                val adapter = second as MessagesAdapter

                // The copy button is shown only for exactly one selected message without media;
                // every other case ends with it hidden.
                if (adapter.selectedMessageIds.size == 1) {
                    val selectedMessage = adapter.selectedMessageIds.firstOrNull()

                    if (selectedMessage != null && !selectedMessage.hasMedia) {
                        activity.binding.imgCopyMessage.setVisibleOnMainThread()
                        return
                    }
                }

                activity.binding.imgCopyMessage.setGone()
            }
            7 -> invoke(value as String)
            8 -> invoke(value as Throwable?)
            else -> invoke(value as Throwable?)
        }
    }

    operator fun invoke(
        value: Throwable?
    ) {
        when (uow) {
            0 -> onCancelled(
                cause = value,
                handler = first as CallbackToFutureAdapter.Completer<Any?>
            )
            // Variant 8 removes the pending Runnable from the Handler; the remaining variants
            // unlock the Mutex with second as its owner.
            8 -> (first as Handler).removeCallbacks(second as Runnable)
            else -> (first as Mutex).unlock(second)
        }
    }

    private fun onCancelled(
        cause: Throwable?,
        handler: CallbackToFutureAdapter.Completer<Any?>
    ) {
        // A null cause completes the future with the completed value of the Deferred in second. A
        // CancellationException cancels it. Any other cause fails it. The completer drops its
        // references once the future takes the outcome.
        when (cause) {
            // The Deferred's value is read only when the cause is null.
            null -> handler.set((second as Deferred<*>).getCompleted())

            is CancellationException -> handler.setCancelled()

            else -> handler.setException(cause)
        }

        return Unit
    }

    operator fun invoke(
        it: String
    ) {
        when (uow) {
            4 -> {
                // The letter is wrapped in a ContactModel and looked up in the contact list held
                // in first.
                val idx = hg.d0_2.P(ContactModel(it), first as List<ContactModel>)

                // P yields -1 when no header holds the letter, so only a found index is scrolled to.
                if (idx != -1) {
                    (second as PhoneContactsFragment).binding.recyclePhoneContacts.scrollToPosition(idx)
                }

            }
            5 -> {
                // Same lookup as variant 4, but the scroll targets the list of
                // PhoneContactsFragment2.
                val idx = hg.d0_2.P(ContactModel(it), first as List<ContactModel>)

                if (idx != -1) {
                    (second as PhoneContactsFragment2).binding.recyclePhoneContacts.scrollToPosition(idx)
                }

            }
            else -> {
                (first as AlertDialog).dismiss()
                (second as NumberContactComponent).binding.numberInput.setText(it)
            }
        }
    }
}

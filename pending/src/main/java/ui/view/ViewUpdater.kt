package ui.view

import android.app.AlertDialog
import app.contacts.PhoneContactsFragment
import app.contacts.PhoneContactsFragment2
import app.helpers.setGone
import app.helpers.setVisibleOnMainThread
import app.messages.MessagesAdapter
import io.n2go.app.features.home.messages.MessagesActivity
import io.n2go.app.widget.NumberContactComponent
import kotlin.jvm.internal.Lambda
import java.util.concurrent.CancellationException

internal class ViewUpdater(
    @JvmField val first: Any?,
    @JvmField val uow: Int,
    @JvmField val second: Any?
) : Lambda<Unit>(1), (Any?) -> Unit {

    /**
     * The uow value fixes the expected types of first, second and value. A mismatch throws
     * ClassCastException.
     */
    override operator fun invoke(
        value: Any?
    ) {
        when (uow) {
            0 -> invoke(value as Throwable?)
            3 -> {
                val builder = value as ub.o_2
                builder.c(first as ub.n_2)
                builder.c((second as vb.d_2).c())
            }
            4 -> invoke(value as String)
            5 -> invoke(value as String)
            6 -> {
                val count = value as Int?
                val activity = first as MessagesActivity

                // With nothing counted the call group shows. Otherwise the delete group replaces
                // it.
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

                if (count!! > 1) {
                    activity.binding.imgCopyMessage.setGone()
                }

                val adapter = second as MessagesAdapter

                // Copy stays visible only when exactly one message is selected and it has no
                // media. Every other path hides it below.
                if (adapter.selectedMessageIds.size == 1) {
                    val selectedMessage = adapter.selectedMessageIds.firstOrNull()

                    if (selectedMessage != null && !selectedMessage.hasMedia) {
                        activity.binding.imgCopyMessage.setVisibleOnMainThread()
                        // Returning here skips the final hide.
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
                handler = first as o.h_2<Any?>
            )
            // Variant 8 removes the pending runnable held in second.
            8 -> (first as ig.c_2).t.removeCallbacks(second as Runnable)
            else -> (first as og.d_2).f(second)
        }
    }

    private fun onCancelled(
        cause: Throwable?,
        handler: o.h_2<Any?>
    ) {
        // A null cause completes the future with second's k() value. A CancellationException
        // cancels it with interruption. Any other cause fails it.
        when (cause) {
            null -> {
                val value = (second as hg.g0_2<*>).k()
                handler.d = true
                val future = handler.b
                val cleared = future != null && future.s.i(value)

                // Handler references are dropped only when the future took this outcome. A null
                // future leaves them set.
                if (cleared) {
                    handler.a = null
                    handler.b = null
                    handler.c = null
                }
            }

            else -> {
                val cancelled = cause is CancellationException
                handler.d = true
                val future = handler.b
                val cleared = if (cancelled) {
                    future != null && future.s.cancel(true)
                } else {
                    future != null && future.s.j(cause)
                }

                if (cleared) {
                    handler.a = null
                    handler.b = null
                    handler.c = null
                }
            }

        }

        return Unit
    }

    operator fun invoke(
        it: String
    ) {
        when (uow) {
            4 -> {
                val idx = hg.d0_2.P(it, first as List<String>)

                // P yields -1 when the text is absent, so e0 only receives a found index.
                if (idx != -1) {
                    (second as PhoneContactsFragment).binding.list.e0(idx)
                }

            }
            5 -> {
                val idx = hg.d0_2.P(it, first as List<String>)

                if (idx != -1) {
                    (second as PhoneContactsFragment2).binding.list.e0(idx)
                }

            }
            else -> {
                (first as AlertDialog).dismiss()
                (second as NumberContactComponent).binding.textNumber.setText(it)
            }
        }
    }
}

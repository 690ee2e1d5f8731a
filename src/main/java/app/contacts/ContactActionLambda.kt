/*
 * Runs one of three UI actions chosen by kind: kind 0 asks the contact activity's vm to load
 * numbers at position, kind 1 removes one row from the conversations list, and any other kind
 * shows a snackbar.
 */
package app.contacts

import android.view.View
import app.messages.ConversationsFragment
import com.google.android.material.snackbar.Snackbar as SnackbarUtils
import io.n2go.app.features.home.contacts.DisplayContactActivity

class ContactActionLambda(
    private val position: Int,
    private val kind: Int,
    private val target: Any?,
) : () -> Unit {
    override fun invoke(): Unit = when (kind) {
        0 -> run {
            val any = target
            val displayActivity = any as DisplayContactActivity
            val viewModel = displayActivity.vm
            viewModel.loadNumbers(position)
        }
        1 -> run {
            val any = target
            val fragment = any as ConversationsFragment
            // A null adapter skips the removal; the list entry is removed before notifyItemRemoved
            // so the adapter's count matches what it announces.
            val conversationsAdapter = fragment.conversationsAdapter ?: return@run
            conversationsAdapter.conversations.removeAt(position)
            conversationsAdapter.notifyItemRemoved(position)
        }
        else -> run {
            val view = target as View
            // In this branch position is a string resource id, not a list index.
            val snackbar = SnackbarUtils.make(view, view.resources.getString(position), 0)
            snackbar.show()
        }
    }
}

/*
 * Runs one of two deferred actions for a RecentsFragment, chosen by caseIndex.
 */
package app.recents

import android.view.View
import android.view.ViewTreeObserver
import listeners.GlobalLayoutListener
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class RecentsLazyCallback(private val owner: RecentsFragment, private val caseIndex: Int) : Function0<Any?> {

    override fun invoke(): Any? {
        return when (caseIndex) {
            0 -> {
                val view: View? = owner.view
                val viewTreeObserver: ViewTreeObserver? = view?.viewTreeObserver
                // Every case 0 call adds a new listener, and nothing is registered while the
                // fragment has no view.
                viewTreeObserver?.addOnGlobalLayoutListener(GlobalLayoutListener(4, owner))
            }
            else -> {
                // Koin resolves the ChatViewModel scoped to the hosting activity.
                owner.activityViewModel<ChatViewModel>().value
            }
        }
    }
}

/*
 * Adds a fragment to a container and commits the transaction, optionally pushing it onto the back
 * stack. Calling the object runs commitTransaction, which returns the commit's identifier.
 */
package app.helpers

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Adds a fragment to the host's fragment manager: action 0 uses the activity's
 * support fragment manager, any other action the parent fragment's child manager.
 */
class FragmentTransactionAction(
    private val fragmentToCommit: Fragment,
    private val host: Any,
    private val containerId: Int,
    private val addToBackStack: Boolean,
    private val action: Int
) : () -> Int {

    override operator fun invoke() : Int = commitTransaction()

    fun commitTransaction() : Int {

        // The keyboard is hidden only when the fragment already has an activity.
        fragmentToCommit.activity?.let { safeActivity ->
            safeActivity.hideKeyboard()
        }

        // The class name serves as both tag and back-stack name, so two fragments of the same
        // class share a tag.
        val tag : String = fragmentToCommit::class.java.name

        val fragmentManager =
            when (action) {
                0 ->
                    (host as FragmentActivity)
                        .supportFragmentManager
                else ->
                    (host as Fragment)
                        .childFragmentManager
            }

        return fragmentManager.beginTransaction().add(containerId, fragmentToCommit, tag).let { transaction ->
            if (addToBackStack){
                transaction.addToBackStack(tag)
            }

            // commit() returns the back-stack entry id when addToBackStack was set, and a negative
            // number otherwise.
            transaction.commit()
        }
    }

}

package app.helpers

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * Replaces whatever sits in containerViewId with fragment. As in FragmentTransactionAction, the
 * fragment's class name is both the tag and the back stack name. Returns commit()'s result.
 */
fun FragmentManager.replaceFragmentTransaction(
    fragment: Fragment,
    containerViewId: Int,
    addToBackStack: Boolean
): Int {
    val tag: String = fragment::class.java.name
    val transaction = beginTransaction().replace(containerViewId, fragment, tag)
    if (addToBackStack) {
        transaction.addToBackStack(tag)
    }
    return transaction.commit()
}

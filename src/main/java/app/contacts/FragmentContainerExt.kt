package app.contacts

import androidx.fragment.app.Fragment
import app.helpers.replaceFragmentTransaction

/**
 * Shows fragment in the container view with containerViewId inside this fragment's own layout,
 * in place of whatever the container showed before; nothing goes on the back stack.
 */
fun Fragment.addFragmentToContainer(fragment: Fragment, containerViewId: Int): Int =
    childFragmentManager.replaceFragmentTransaction(fragment, containerViewId, false)

/*
 * Acts as a function object that binds an existing view to FragmentNotificationsBinding.
 * NotificationsFragment passes it to viewBinding.
 */
package app.notification

import android.view.View
import io.n2go.app.databinding.FragmentNotificationsBinding

internal object NotificationsBindingFactory : (View) -> FragmentNotificationsBinding {

    override fun invoke(p1: View) = FragmentNotificationsBinding.bind(p1)
}

/*
 * Exposes the phone contacts fragment binding's bind as a Function1 from a view to its binding.
 */
package app.contacts

import android.view.View
import io.n2go.app.databinding.FragmentPhoneContactsBinding

object PhoneContactsBindingFunction : Function1<View, FragmentPhoneContactsBinding> {
    override fun invoke(view: View): FragmentPhoneContactsBinding {
        val result = FragmentPhoneContactsBinding.bind(view)
        return result
    }
}

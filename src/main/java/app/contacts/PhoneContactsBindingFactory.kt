/*
 * Binds an existing view to FragmentPhoneContactsBinding.
 */
package app.contacts

import android.view.View
import io.n2go.app.databinding.FragmentPhoneContactsBinding

object PhoneContactsBindingFactory : (View) -> FragmentPhoneContactsBinding {
    override fun invoke(v: View) = FragmentPhoneContactsBinding.bind(v)
}

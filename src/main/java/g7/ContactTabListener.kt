package g7

import app.contacts.PhoneContactsFragment
import app.contacts.PhoneContactsFragment2
import app.helpers.FragmentTransactionAction
import app.helpers.runSafely
import app.resources2.ViewIds
import com.google.android.material.tabs.TabLayout
import io.n2go.app.features.home.messages.SelectContactActivity

/**
 * Swaps the contact list when a contact tab is picked; [kind] names the screen holding the tabs.
 * Kind 2: SelectContactActivity, whose tab 0 shows the phone's contacts (PhoneContactsFragment2)
 * and tab 1 the app's contacts (PhoneContactsFragment), both in select mode. Each pick adds a new
 * fragment; reselecting a tab, or any other position, changes nothing.
 */
class ContactTabListener(private val kind: Int, private val target: Any) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab?) {
        when (kind) {
            2 -> {
                val activity = target as SelectContactActivity
                val fragment = when (tab?.position) {
                    0 -> PhoneContactsFragment2().apply { selectMode = true }
                    1 -> PhoneContactsFragment().apply { pickingContact = true }
                    else -> return
                }
                runSafely(FragmentTransactionAction(fragment, activity, ViewIds.fragment_menu_select_contact, false, 0))
            }
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {}

    override fun onTabReselected(tab: TabLayout.Tab?) {}
}

/*
 * Drives the contacts screen. A number selector shows the user's numbers, and a tab layout
 * switches a child container between two phone-contacts fragments. Clicks on the add icon or the
 * selector open their activities. In initViews the numbers are posted into the view model's
 * `loading` LiveData, either from the cached preference list or from a repository call. The
 * observer set in initObservers then feeds that data to the selector. The tab selected on start
 * follows the `isPhoneContactsSelected` preference, which PhoneContactsFragment2 sets when it
 * initializes.
 */
package app.contacts

import android.view.View
import app.binding.ContactsBinding
import app.conversations.ResultWithError
import app.helpers.runSafely
import app.home.actions.HomeTab
import app.resources2.LayoutRes
import app.resources2.ViewIds
import com.google.android.material.tabs.TabLayout
import g8.logEvent
import io.n2go.app.base.BaseFragment
import io.n2go.app.base.BaseViewModel
import io.n2go.app.features.currentNumber.SelectCurrentNumberActivity
import io.n2go.app.features.home.HomeActivity
import io.n2go.app.features.home.contacts.AddContactActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class ContactsFragment : BaseFragment<BaseViewModel>(LayoutRes.fragment_contacts), View.OnClickListener {

    /**
     * Resolved lazily through Koin and exposed as `vm`, so the base class and this fragment use
     * the same instance.
     */
    private val contactsViewModel: ContactsViewModel by lazy { viewModel<ContactsViewModel>().value }
    override val vm: BaseViewModel
        get() = contactsViewModel
    override val binding: ContactsBinding by viewBinding(ContactsBindingFactory)

    override fun initObservers() {
        contactsViewModel.loading.observe(this) { product ->
            product.result?.let {
                // A non-null result is handed to the selector.
                binding.componentMyNumber.selectNumber(it, false, true)
            }
            product.error?.let {
                // A non-null error must be an Int string resource id for the alert; any other type
                // fails the cast.
                showAlertDialog(it as Int)
            }
        }
        // Shared LiveData on SelectCurrentNumberActivity, so a number picked there updates this
        // selector while the fragment is observing.
        SelectCurrentNumberActivity.selectedNumber.observe(this) {
            binding.componentMyNumber.showNumber(it)
        }
    }

    override fun initViews() {
        logEvent("MENU_CONTACTS")
        HomeActivity.selectedTab.postValue(HomeTab.CONTACTS)
        val user = sharedPreferences.user
        // Without a stored user, nothing is posted and the selector receives no numbers.
        user?.let {
            val viewModel = contactsViewModel
            val userId = it.userId
            // Cached numbers are posted directly, otherwise they are fetched
            if (sharedPreferences.listMyNumbers != null) {
                // The cached list is wrapped as a successful ResultWithError with no error, so the
                // observer treats it like a fetched result.
                viewModel.mutableLoading.postValue(ResultWithError(sharedPreferences.listMyNumbers, null))
            } else {
                viewModel.launchOnUI {
                    viewModel.mutableLoading.postValue(
                        viewModel.executeUseCase(viewModel.appRepository.getMyNumbers(userId))
                    )
                }
            }
        }
        // Both views share this fragment as listener; onClick tells them apart by identity.
        binding.run { listOf(imgAddContact, componentMyNumber) }.forEach {
            it.setOnClickListener(this)
        }
        // Position 0 pairs with PhoneContactsFragment2 and position 1 with PhoneContactsFragment,
        // the same mapping the tab listener below uses.
        if (sharedPreferences.isPhoneContactsSelected) {
            val fragment = PhoneContactsFragment2()
            fragment.selectMode = false
            runSafely {
                addFragmentToContainer(fragment, ViewIds.fragment_menu_contact)
            }
            // getTabAt returns null for a missing index, and the safe call then skips selection.
            binding.tabLayoutContacts.getTabAt(0)?.select()
        } else {
            val fragment = PhoneContactsFragment()
            fragment.pickingContact = false
            runSafely {
                addFragmentToContainer(fragment, ViewIds.fragment_menu_contact)
            }
            binding.tabLayoutContacts.getTabAt(1)?.select()
        }
        binding.run {
            // Registered after the initial tab selection, so that selection does not reach this
            // listener and add the fragment a second time.
            tabLayoutContacts.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabReselected(tab: TabLayout.Tab) {
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                }

                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // A null tab or any position other than 0 or 1 leaves the container unchanged.
                    when (tab?.position) {
                        0 -> {
                            val fragment = PhoneContactsFragment2()
                            fragment.selectMode = false
                            runSafely {
                                addFragmentToContainer(fragment, ViewIds.fragment_menu_contact)
                            }
                        }
                        1 -> {
                            val fragment = PhoneContactsFragment()
                            fragment.pickingContact = false
                            runSafely {
                                addFragmentToContainer(fragment, ViewIds.fragment_menu_contact)
                            }
                        }
                    }
                }
            })
        }
    }

    /**
     * Compares the clicked view against the binding's views by equality; other views do nothing.
     */
    override fun onClick(v: View) {
        when (v) {
            binding.imgAddContact -> appRouter.goToActivity(AddContactActivity::class.java)
            binding.componentMyNumber -> appRouter.goToActivity(SelectCurrentNumberActivity::class.java)
        }
    }

    companion object
}

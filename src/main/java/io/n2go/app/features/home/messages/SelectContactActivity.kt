/*
 * Lets the user pick who to message, either from one of two contact-list fragments behind a tab
 * layout or by typing a number after a country dialing code. The binding and the
 * ConversationsViewModel are built lazily. initObservers starts the view model's loader and
 * observes its expenses data and the country picker's shared result. initViews attaches the
 * fragment that matches the stored tab preference and wires the tabs, the flag and the number
 * field. applyCountry keeps countryCode and the header views in step, and buildPhoneNumber joins
 * the shown dialing code and the typed digits into one number.
 */
package io.n2go.app.features.home.messages

import android.view.View
import androidx.biometric.c0_2
import androidx.lifecycle.MutableLiveData
import app.contacts.PhoneContactsFragment
import app.contacts.PhoneContactsFragment2
import app.messages.ConversationsViewModel
import app.messages.SelectContactLambda
import app.messages.SelectContactResultHandler
import app.messages.ViewModelLiveDataLoader
import g7.ContactTabListener
import io.n2go.app.base.BaseActivity
import io.n2go.app.base.BaseViewModel
import io.n2go.app.features.countries.CountriesActivity
import io.n2go.domain.models.CountryModel
import app.resources2.DrawableRes
import app.resources2.ViewIds
import io.n2go.app.databinding.ActivitySelectContactBinding as SelectContactBinding
import app.helpers.FragmentTransactionAction
import app.helpers.filterDialChars
import app.helpers.loadImageUrl
import app.helpers.runSafely

class SelectContactActivity : BaseActivity<SelectContactBinding, BaseViewModel>(),
    View.OnClickListener {

    /**
     * Built on first access; the cast assumes the factory call with index 0 returns this screen's
     * binding.
     */
    override val binding by lazy {
        SelectContactLambda(this, 0).invoke() as SelectContactBinding
    }

    /**
     * The base class sees this only through vm, typed as a plain BaseViewModel, while this class
     * keeps the ConversationsViewModel type for its own calls.
     */
    private val viewModel by lazy {
        SelectContactLambda(this, 3).invoke() as ConversationsViewModel
    }

    override val vm: BaseViewModel get() = viewModel

    /**
     * Starts empty and is set only in applyCountry; it holds the country code, not the dialing
     * code shown in tvDialingCode.
     */
    var countryCode: String = ""

    override fun initObservers() {
        // LiveData hands its latest value to an observer added later, so anything the loader posts
        // before the observers below are attached still reaches them.
        viewModel.launchOnUI { ViewModelLiveDataLoader(viewModel).invokeSuspend() }


        viewModel.expenses.observe(this) { SelectContactResultHandler(this, 0)(it) }
        // CountriesActivity.companion is shared across screens; observing it with this activity as
        // owner means the observer goes away when this screen is destroyed.
        CountriesActivity.companion
            .observe(this, c0_2(SelectContactResultHandler(this, 1)))
    }

    override fun initViews() {

        binding.toolbar.setBackAction(SelectContactLambda(this, 1))
        // Opens the contacts list that matches the stored tab choice
        if (sharedPreferences.isPhoneContactsSelected) {
            val fragment = PhoneContactsFragment2()
            // Each fragment gets its selection flag set before the transaction runs, so it is
            // already in that mode when attached.
            fragment.selectMode = true
            runSafely(
                FragmentTransactionAction(fragment, this, ViewIds.fragment_menu_select_contact, false, 0)
            )
            // Tab 0 goes with PhoneContactsFragment2 and tab 1 with PhoneContactsFragment. Keep
            // these indices in step with the branches.
            binding.tabLayout.getTabAt(0)?.select()
        } else {
            val fragment = PhoneContactsFragment()
            fragment.pickingContact = true
            runSafely(
                FragmentTransactionAction(fragment, this, ViewIds.fragment_menu_select_contact, false, 0)
            )
            binding.tabLayout.getTabAt(1)?.select()
        }
        // Added only after the initial tab is selected, so the programmatic select above does not
        // reach this listener.
        binding.tabLayout.addOnTabSelectedListener(ContactTabListener(2, this))

        binding.imgFlag.setOnClickListener(this)
        binding.tvDialingCode.setOnClickListener(this)
        binding.inputPhoneNumber.setDeleteButton(
            DrawableRes.ic_arrow_forward_black,
            SelectContactLambda(this, 2)
        )
    }

    override fun onClick(view: View?) {
        when {
            // The flag and the dialing code both open the country picker. The chosen country comes
            // back through CountriesActivity.companion.
            view == binding.tvDialingCode ||
            view == binding.imgFlag -> {
                appRouter.goToActivity(CountriesActivity::class.java)
            }
        }
    }

    /**
     * The "+" is added here, so the result starts with it whatever filterDialChars leaves of the
     * dialing code's own text, followed by the filtered typed number.
     */
    fun buildPhoneNumber(): String {
        return "+" +
                filterDialChars(binding.tvDialingCode.text.toString()) +
                filterDialChars(binding.inputPhoneNumber.text)
    }

    /**
     * Sets the stored code and both header views together, so countryCode and the shown dialing
     * code and flag describe the same country.
     */
    fun applyCountry(model: CountryModel) {
        countryCode = model.countryCode
        binding.run {
            tvDialingCode.setText(model.dialingCode)
            imgFlag.loadImageUrl(model.imageFlagPath)
        }
    }

    companion object {
        /**
         * The number picked to message, published before this screen (or the contact screen)
         * closes; the conversations screen observes it. One LiveData under the names its callers
         * use.
         */
        @JvmField
        val countryResultEvent = MutableLiveData<Any>()
        @JvmField
        val selectedNumber = countryResultEvent
        @JvmField
        val contactNumber = countryResultEvent
        @JvmField
        val selectedContact = countryResultEvent

        /** The full number typed on [activity], as buildPhoneNumber. */
        @JvmStatic
        fun getPhoneNumber(activity: SelectContactActivity): String = activity.buildPhoneNumber()

        /**
         * Static entry point for outside callers; it only forwards to the instance method.
         */
        @JvmStatic
        fun applyCountry(activity: SelectContactActivity, model: CountryModel) = activity.applyCountry(model)
    }
}

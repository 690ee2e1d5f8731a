/*
 * Drives the address form for buying a number: it validates the fields as they change, enables the
 * confirm button, and saves or restores per-number address drafts in NumberSelectionState. Each
 * text watcher sets one flag on a shared AddressValidity and posts it to stateLiveData. The single
 * observer of stateLiveData stores a draft and recolors the button. Whether the numbers extra is
 * present decides the mode: without it the form saves drafts, and with it initObservers restores a
 * saved draft into the fields. The country comes back from CountriesActivity, which initViews
 * opens.
 */
package app.addressverification

import androidx.lifecycle.MutableLiveData

import app.binding.VerifyAddressBinding
import app.buynumber.BuyNumberViewModel
import app.buynumber.NumberSelectionState
import app.function.TextFilters
import app.helpers.getThemeColor
import app.helpers.runSafely
import app.helpers.setStatusBarColor
import app.resources2.ColorRes
import app.resources2.LayoutRes

import io.n2go.app.base.BaseFragment
import io.n2go.app.base.BaseViewModel
import io.n2go.app.features.countries.CountriesActivity
import io.n2go.domain.models.CountryModel
import io.n2go.domain.models.NumbersModel

import org.koin.androidx.viewmodel.ext.android.getViewModel

class AddressVerificationFragment : BaseFragment<BaseViewModel>(LayoutRes.fragment_verify_address) {

    /**
     * Resolved lazily through Koin as a BuyNumberViewModel but exposed only as BaseViewModel;
     * nothing in this class uses its BuyNumberViewModel members.
     */
    override val vm: BaseViewModel by lazy { getViewModel<BuyNumberViewModel>() }
    override val binding: VerifyAddressBinding by viewBinding(AddressBindingFactory)
    /**
     * Null when the activity intent lacks a "MyNumber" extra, which selects the draft-saving path
     * in the state observer; a non-null value selects the restore path at the end of
     * initObservers. It is read once and then cached.
     */
    private val numbers: NumbersModel? by lazy {
        requireActivity().intent?.extras?.getSerializable("MyNumber") as NumbersModel?
    }
    val stateLiveData = MutableLiveData<AddressValidity>()
    /**
     * Every watcher mutates this one instance and posts it again, so the observer always sees the
     * current combination of all seven flags rather than a single field's change.
     */
    val address = AddressValidity()
    /**
     * Public and nullable; the confirm button's click does nothing but forward to it.
     */
    var callback: (() -> Any?)? = null

    override fun initObservers() {
        // A picked country is stored in the shared selection state as the address country, as well
        // as shown in the country field.
        CountriesActivity.companion.observe(this) {
            NumberSelectionState.addressCountry.value = it as CountryModel
            binding.etAddressVerificationCountry.text = it.countryName
        }

        binding.etAddressVerificationCountry.addTextWatcher {
            // The country counts as valid as soon as its text is non-empty, with no TextFilters
            // check, unlike the six other watched fields.
            address.countryValid = (it as String).isNotEmpty()
            stateLiveData.postValue(address)
        }

        binding.etAddressVerificationFirstName.addTextWatcher {
            address.firstNameValid = TextFilters.isValidText(it as String)
            stateLiveData.postValue(address)
        }
        binding.etAddressVerificationLastName.addTextWatcher {
            address.lastNameValid = TextFilters.isValidText(it as String)
            stateLiveData.postValue(address)
        }
        // Only the first address line feeds addressValid; the second line has no watcher and never
        // affects the button state.
        binding.etAddressVerificationFirstAddress.addTextWatcher {
            address.addressValid = TextFilters.isValidText(it as String)
            stateLiveData.postValue(address)
        }
        binding.etAddressVerificationCity.addTextWatcher {
            address.cityValid = TextFilters.isValidText(it as String)
            stateLiveData.postValue(address)
        }
        binding.etAddressVerificationStateRegion.addTextWatcher {
            address.stateValid = TextFilters.isValidText(it as String)
            stateLiveData.postValue(address)
        }
        binding.etAddressVerificationPostCode.addTextWatcher {
            address.postCodeValid = TextFilters.isValidText(it as String)
            stateLiveData.postValue(address)
        }

        // Runs for each posted AddressValidity. In save mode it snapshots the form only when a
        // number is selected and some field has text or a country is set, so an untouched form
        // never replaces an existing draft with blanks.
        stateLiveData.observe(this) {
            if (numbers == null) {
                NumberSelectionState.selectedNumber.value?.let { num ->
                    if (binding.etAddressVerificationFirstName.text.isNotEmpty()
                        || binding.etAddressVerificationLastName.text.isNotEmpty()
                        || binding.etAddressVerificationFirstAddress.text.isNotEmpty()
                        || binding.etAddressVerificationSecondAddress.text.isNotEmpty()
                        || binding.etAddressVerificationCity.text.isNotEmpty()
                        || binding.etAddressVerificationPostCode.text.isNotEmpty()
                        || binding.etAddressVerificationStateRegion.text.isNotEmpty()
                        || NumberSelectionState.addressCountry.value != null
                    ) {
                        // The draft is keyed by the selected number's phoneNumber, which is the
                        // value the restore path matches against.
                        NumberSelectionState.addressDraft = AddressDraft(
                            number = num.phoneNumber,
                            firstName = binding.etAddressVerificationFirstName.text,
                            lastName = binding.etAddressVerificationLastName.text,
                            address1 = binding.etAddressVerificationFirstAddress.text,
                            address2 = binding.etAddressVerificationSecondAddress.text,
                            city = binding.etAddressVerificationCity.text,
                            postCode = binding.etAddressVerificationPostCode.text,
                            state = binding.etAddressVerificationStateRegion.text,
                            country = NumberSelectionState.addressCountry.value
                        )
                    }
                }
            }

            // All seven flags must hold. For example, with every field filled except the post
            // code, postCodeValid stays false and the button stays disabled in color_BDC2D0.
            if (it.firstNameValid && it.lastNameValid && it.addressValid && it.cityValid && it.stateValid && it.postCodeValid && it.countryValid) {
                binding.btnConfirmAddress.isEnabled = true
                binding.btnConfirmAddress.setBackgroundColor(getThemeColor(ColorRes.colorGreen, requireContext()))
            } else {
                binding.btnConfirmAddress.isEnabled = false
                binding.btnConfirmAddress.setBackgroundColor(getThemeColor(ColorRes.color_BDC2D0, requireContext()))
            }
        }

        // Restore mode runs only when a number was passed in and saved drafts exist. The passed
        // number becomes the selected number even when no draft matches.
        if (numbers != null) {
            val drafts = getSharedPreferences().lisAddressDrafts
            if (drafts != null) {
                numbers?.let {
                    runSafely {
                        NumberSelectionState.selectedNumber.value = it
                        // The first draft whose number equals the phoneNumber wins; its null
                        // fields become empty text, and its country refills both the shared state
                        // and the country field.
                        val draft = drafts.find { item -> item.number == it.phoneNumber }
                        if (draft != null) {
                            NumberSelectionState.addressDraft = draft
                            NumberSelectionState.addressCountry.value = draft.country
                            with(binding) {
                                etAddressVerificationFirstName.text = draft.firstName ?: ""
                                etAddressVerificationLastName.text = draft.lastName ?: ""
                                etAddressVerificationFirstAddress.text = draft.address1 ?: ""
                                etAddressVerificationSecondAddress.text = draft.address2 ?: ""
                                etAddressVerificationCity.text = draft.city ?: ""
                                etAddressVerificationPostCode.text = draft.postCode ?: ""
                                etAddressVerificationStateRegion.text = draft.state ?: ""
                                etAddressVerificationCountry.text =
                                    draft.country?.countryName ?: ""
                            }
                        }
                    }
                }
            }
        }
    }

    override fun initViews() {
        // The country picked here comes back through the CountriesActivity.companion observation
        // set up in initObservers.
        binding.etAddressVerificationCountry.setEditableClickListener {
            appRouter.goToActivityWithExtras(
                CountriesActivity::class.java,
                "isGettingAllCountries" to true
            )
        }

        binding.btnConfirmAddress.setOnClickListener {
            // With no callback set, a click does nothing.
            callback?.invoke()
        }
    }

    override fun onResume() {
        super.onResume()
        // Applied on each resume, so the color is set again whenever this fragment returns to the
        // foreground.
        requireActivity().setStatusBarColor(ColorRes.color_E3ECF2)
    }

    companion object
}

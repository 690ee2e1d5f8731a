/*
 * Shows call and message prices between two countries the user picks, along with the user's coin
 * balance. initObservers starts the balance fetch and subscribes to the view model's coins and
 * pricing results; each carries a result, an error shown in a dialog, or both. Clicking the from
 * or to panel records the side in isPickingFromCountry and opens CountriesActivity. The chosen
 * country comes back through CountriesActivity.companion and fills that side. Once both
 * placeholders tv_from and tv_to are hidden, fetchPricing runs and bindPricing fills the list with
 * four options.
 */
package app.pricing

import android.view.View
import androidx.core.view.isVisible
import app.binding.PricingBinding
import app.helpers.boldText
import app.helpers.colorText
import app.helpers.getViewString
import app.helpers.loadImageUrl
import app.helpers.setGone
import app.helpers.setStatusBarColor
import app.helpers.setVisibleOnMainThread
import app.resources2.ColorRes
import app.resources2.DrawableRes
import app.resources2.LayoutRes
import app.resources2.StringIds
import io.n2go.app.base.BaseFragment
import io.n2go.app.features.coins.CoinBalanceActivity
import io.n2go.app.features.countries.CountriesActivity
import io.n2go.domain.models.CoinsModel
import io.n2go.domain.models.CountryModel
import io.n2go.domain.requests.PricingModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class PricingFragment : BaseFragment<PricingViewModel>(LayoutRes.fragment_pricing), View.OnClickListener {

    /**
     * The Koin view model is resolved on first access of vm rather than at construction.
     */
    override val vm: PricingViewModel by lazy { viewModel<PricingViewModel>().value }

    override val binding: PricingBinding by viewBinding(PricingBindingFactory)

    private lateinit var countryFrom: CountryModel
    private lateinit var countryTo: CountryModel

    // Whether the next country picked in CountriesActivity fills the "from" side
    private var isPickingFromCountry = true

    override fun initObservers() {
        // The balance is requested only when a stored user exists; otherwise coins never receives
        // a value from here and the balance text keeps its layout default.
        sharedPreferences.user?.let { signupModel ->
            vm.fetchCoinBalance(signupModel.userId)
        }

        vm.coins.observe(this) {
            // The result is cast without a check, so a value that is not a CoinsModel throws
            // ClassCastException.
            it.result?.let { coins ->
                val coinsResult = coins as CoinsModel
                val currentBalance = coinsResult.coinBalance

                // The label is set first as colored text, then the balance is appended in bold
                // after it, so the text reads as the label followed by, for example, a bold "120".
                binding.tvCurrentBalance.apply {
                    val balanceLabel = getViewString(StringIds.io_n2go_app_callCoinBalance)
                    text = colorText(ColorRes.color_992A2F36, requireContext(), balanceLabel)

                    append(currentBalance.toString().boldText())
                }
            }

            // Result and error are checked independently, so a value with both set updates the
            // view and also shows a dialog.
            it.error?.let { error -> showAlertDialog(error) }
        }

        vm.pricing.observe(this) {
            it.result?.let { pricing -> bindPricing(pricing as PricingModel) }

            it.error?.let { error -> showAlertDialog(error) }
        }

        // Each emitted country fills the side chosen by the last click handled in onClick, because
        // isPickingFromCountry is set there before CountriesActivity opens.
        CountriesActivity.companion.observe(this) { country -> country as CountryModel
            if (isPickingFromCountry) {
                countryFrom = country

                binding.tvFrom.setGone()
                binding.groupCountryFrom.setVisibleOnMainThread()

                binding.imgFlagCountryFrom.loadImageUrl(country.imageFlagPath)
                binding.tvNameCountryFrom.text = country.countryName
            } else {
                countryTo = country

                binding.tvTo.setGone()
                binding.groupCountryTo.setVisibleOnMainThread()

                binding.imgFlagCountryTo.loadImageUrl(country.imageFlagPath)
                binding.tvNameCountryTo.text = country.countryName
            }

            // Prices are requested only once both countries have been chosen
            if (binding.tvTo.isVisible || binding.tvFrom.isVisible) {
                return@observe
            }

            // Both lateinit countries are assigned by now: this observer hides tvFrom and tvTo
            // only right after assigning the matching country, so reading them earlier cannot
            // happen on this path.
            vm.fetchPricing(countryFrom.countryCode, countryTo.countryCode)
        }
    }

    override fun initViews() {
        requireActivity().setStatusBarColor(ColorRes.color_E3ECF2)

        // The toolbar's left icon acts as back navigation.
        binding.toolbarExpenses.setLeftIconClickListener {
            backPressed()
        }

        // All three clicks are routed to onClick, which tells them apart by comparing the clicked
        // view.
        binding.btnBuyCoins.setOnClickListener(this)
        binding.constraintPricingFrom.setOnClickListener(this)
        binding.constraintPricingTo.setOnClickListener(this)
    }

    /**
     * Makes the list visible and installs a new adapter on each call, replacing any earlier one.
     * The four rows always appear in this order: outgoing call, incoming call, outgoing SMS and
     * outgoing MMS. The call rows carry a per-minute unit label, while the message rows pass an
     * empty second string.
     */
    private fun bindPricing(pricingModel: PricingModel) {
        binding.recyclePricingOptions.setVisibleOnMainThread()

        binding.recyclePricingOptions.adapter = PricingAdapter(
                listOf(
                        PricingOption(
                                getString(StringIds.io_n2go_app_outgoingCall),
                                getString(StringIds.io_n2go_app_pricing_coinsPerMinute),
                                DrawableRes.ic_arrow_up,
                                pricingModel.outgoingCallPrice
                        ),
                        PricingOption(
                                getString(StringIds.io_n2go_app_incomingCall),
                                getString(StringIds.io_n2go_app_pricing_coinsPerMinute),
                                DrawableRes.ic_arrow_down,
                                pricingModel.incomingCallPrice
                        ),
                        PricingOption(
                                getString(StringIds.io_n2go_app_pricing_outgoingSms),
                                "",
                                DrawableRes.ic_sms_pricing,
                                pricingModel.outgoingSms),
                        PricingOption(
                                getString(StringIds.io_n2go_app_pricing_outgoingMms),
                                "",
                                DrawableRes.ic_mms,
                                pricingModel.outgoingMms)
                )
        )
    }

    override fun onClick(view: View?) {
        // Views that match none of the branches are ignored.
        when (view) {
            binding.btnBuyCoins -> appRouter.goToActivity(CoinBalanceActivity::class.java)
            binding.constraintPricingFrom -> {
                isPickingFromCountry = true

                // The from side passes isGettingAllCountries as false, while the to side passes
                // true.
                appRouter.goToActivityWithExtras(
                        CountriesActivity::class.java,
                        arrayOf(
                                "isGettingAllCountries" to false
                        )
                )
            }
            binding.constraintPricingTo -> {
                isPickingFromCountry = false

                appRouter.goToActivityWithExtras(
                        CountriesActivity::class.java,
                        arrayOf(
                                "isGettingAllCountries" to true
                        )
                )
            }
        }
    }

    /**
     * On every resume while at least one side still shows its placeholder, the list is rebound
     * with a default PricingModel. This makes it visible with the model's default prices until
     * both countries are chosen.
     */
    override fun onResume() {
        super.onResume()

        if (binding.tvTo.isVisible || binding.tvFrom.isVisible) {
            bindPricing(PricingModel())
        }
    }

    companion object
}

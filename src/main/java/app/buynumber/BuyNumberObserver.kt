/*
 * Reacts to values posted to the buy-number screen by updating that fragment's views and shared
 * flags. One class serves several observed streams, and the kind given at construction decides how
 * each incoming value is cast and handled. Kinds 0 to 2 receive ResultWithError values: the
 * purchase result, the coin balance and the plan pricing. Kind 3 receives a Boolean, kind 4 the
 * chosen number, and any other kind the chosen country. The balance stored by kind 1 is what
 * CoinPlanSelector later compares against plan prices.
 */
package app.buynumber

import g8.Analytics
import app.conversations.ResultWithError
import app.helpers.loadImageUrl
import app.helpers.formatPhoneNumberWithCountry
import app.helpers.runSafely
import app.helpers.setVisibleOnMainThread
import app.resources2.StringIds
import flags.ContactSyncFlags
import io.n2go.domain.models.CoinsModel
import io.n2go.domain.models.CountryModel
import io.n2go.domain.models.NumberPricingCoinsModel
import io.n2go.domain.models.NumbersModel

// kind selects which observed value this instance handles
class BuyNumberObserver(private val fragment: BuyNumberFragment, private val kind: Int) : (Any?) -> Unit {
    /**
     * Casts are not checked against kind, so wiring an instance to a stream of another type throws
     * ClassCastException. The non-null casts for kinds 0 to 3 also throw when the value is null.
     */
    override fun invoke(arg: Any?){
         when (kind) {
             0,1,2-> {
                    val result = arg as ResultWithError<*>
                    if (kind == 0) {
                        // A non-null result counts as a successful purchase, and the
                        // ContactSyncFlags are set before onNext is called.
                        if (result.result != null) {
                            fragment.setLoading(true)
                            Analytics.logEvent("BUY_NUMBER")
                            ContactSyncFlags.pendingNumberPurchase = false
                            ContactSyncFlags.numberPurchased = true
                            fragment.onNext()
                        }
                        // The result and the error are checked independently, so a value carrying
                        // both runs both branches.
                        result.error?.let {
                            fragment.setLoading(true)
                            fragment.showAlertDialog(it)
                        }
                    } else if (kind == 1) {
                        (result.result as CoinsModel?)?.let {
                            fragment.run {
                                ContactSyncFlags.coinsLoaded = true
                                // The coin balance is stored in billingRetries, which
                                // CoinPlanSelector compares with each plan's coin price.
                                billingRetries = it.coinBalance
                                binding.tvCoinBalanceValue.text=it.coinBalance.toString()
                                // The buy-coins click listener is installed only once a balance
                                // has arrived; until then, tapping the label does nothing.
                                binding.tvBuyCoins.setOnClickListener(BuyNumberClickListener(this, 2));
                            }
                        }
                        result.error?.let {
                            fragment.run {
                                showAlertDialog(it)
                            }
                        }

                    } else {
                        (result.result as NumberPricingCoinsModel?)?.let {
                            // The plans stay hidden when subscriptionLiveData holds true. A value
                            // of false, or a null because nothing has been posted yet, both show
                            // them.
                            if (fragment.subscriptionLiveData.value != true) {
                                setVisibleOnMainThread(fragment.binding.layoutCoinsWeek)
                                setVisibleOnMainThread(fragment.binding.layoutCoinsMonth)
                                setVisibleOnMainThread(fragment.binding.layoutCoinsYear)
                                // The duration text comes from a format string filled with "7" or
                                // "30", while the yearly row prefixes "1 " to a separate string.
                                // Each row gets its own CoinPlanSelector with kind 0, 1 or 2.
                                fragment.binding.layoutCoinsWeek.setPlanDetails(it.weeklyNoCoins.toString(), String.format(fragment.getString(StringIds.io_n2go_app_profile_number_days), "7"), CoinPlanSelector(fragment, it,0))
                                fragment.binding.layoutCoinsMonth.setPlanDetails(it.monthlyNoCoins.toString(), String.format(fragment.getString(StringIds.io_n2go_app_profile_number_days), "30"), CoinPlanSelector(fragment, it,1))
                                fragment.binding.layoutCoinsYear.setPlanDetails(it.yearlyNoCoins.toString(), "1 " + fragment.getString(StringIds.io_n2go_app_profile_number_year), CoinPlanSelector(fragment, it,2))
                            }

                        }
                        result.error?.let {
                            fragment.showAlertDialog(it)
                        }
                    }
                }
            3-> {
                val isReplace = arg as Boolean
                // Nothing in this branch runs unless replacedNumber is null.
                if (fragment.replacedNumber == null) {
                    if (isReplace) {
                        // Replace mode shifts the title via BuyNumberSupplier kind 1, wrapped in
                        // runSafely, and then shows the get-this-number button.
                        runSafely(BuyNumberSupplier(fragment, 1))
                        setVisibleOnMainThread(fragment.binding.btnGetThisNumber)
                    } else {
                        NumberSelectionState.selectedCountry.value?.let {
                            val vm = fragment.vm
                            // The number type falls back to "Local" when no number is selected.
                            // With no selected country, no pricing is requested, but the balance
                            // row below is still shown.
                            vm.launchOnUI(
                                LoadNumberPricingTask(
                                    vm,
                                    it.countryCode,
                                    NumberSelectionState.selectedNumber.value?.numberType ?: "Local",
                                    null
                                )
                            )

                        }
                        setVisibleOnMainThread(fragment.binding.constraintBalanceValue)
                        if(!fragment.sharedPreferences.hasPrimaryNumber){
                            setVisibleOnMainThread(fragment.binding.tvGetThisNumber)
                        }

                    }
                }
            }
            4 ->{
                // Capability labels are only ever made visible here, never hidden; a null number
                // leaves every view untouched.
                val item = arg as NumbersModel?
                item?.let{
                    fragment.binding.tvBuyPhoneNumber.text = formatPhoneNumberWithCountry(
                        it.phoneNumber,
                        NumberSelectionState.selectedCountry.value?.countryCode
                    )
                    if (it.hasMms()) {
                        setVisibleOnMainThread(fragment.binding.tvMms)
                    }
                    if (it.hasSms()) {
                        setVisibleOnMainThread(fragment.binding.tvSms)
                    }
                    if (it.hasVoice()) {
                        setVisibleOnMainThread(fragment.binding.tvCalls)
                    }
                    if (it.hasFax()) {
                        setVisibleOnMainThread(fragment.binding.tvFax)
                    }
                }

            }
            else -> {
                // Any kind above 4 is treated as a country, and a null country is ignored.
                val country = arg as CountryModel?
                country?.let {
                    fragment.binding.tvCountry.text = country.countryName
                    loadImageUrl(fragment.binding.imgCountry, country.imageFlagPath)
                }
            }
        }

    }

}

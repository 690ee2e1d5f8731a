package app.coins

import androidx.lifecycle.Observer
import androidx.lifecycle.MutableLiveData
import app.repository.AppRepository

/*
 * Names CoinsFragment and its helpers use for classes that exist under other names here.
 */

/** Koin provides SubscriptionViewModel only; every other caller of the coins screens casts to it. */
typealias CoinsViewModel = SubscriptionViewModel

/** Variant 0 goes back, any other gives the screen's view model. */
typealias CoinsFragmentLambda = BackPressedAction

/** CoinsUpdateHandler as an Observer: variant 0 shows the coin balance, any other a notification's coins. */
fun CoinsFragmentObserver(fragment: CoinsFragment, variant: Int): Observer<Any?> = Observer(CoinsUpdateHandler(fragment, variant))

/** Type 0 hands owned purchases back to CoinsFragment.processPurchases. */
typealias CoinsPurchasesListener = PurchasesListener

/** The coin balance state: the same object CoinsFragment observes as prices. */
val SubscriptionViewModel.balance: MutableLiveData<Any?>
    get() = mutablePrices

val SubscriptionViewModel.repository: AppRepository
    get() = appRepository

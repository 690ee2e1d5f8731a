/*
 * Exercises GetNumberProcessActivity through its fragment screens under Robolectric, each found by
 * its class name used as the fragment tag: countries, the US number-kind notice, the number list
 * with its state picker, the buy confirmation and the address step. The helpers chain: pickCountry
 * builds the activity and clicks a country row, and pickNumber continues to the number list and
 * clicks the first offer, returning it so tests can compare it with what the backend then lists
 * for the user. Each step waits on a condition, because network answers arrive on other threads.
 * setUp signs the user in; tearDown closes any Home a test built and clears the shared selection
 * state.
 */
package io.n2go.app.features.getNumber

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.addressverification.AddressVerificationFragment
import app.binding.ToolbarLayoutBinding
import app.buynumber.BuyNumberFragment
import app.buynumber.NumberSelectionState
import app.conversations.SuccessResult
import app.selectnumber.SelectNumberFragment
import app.selectregion.SelectRegionFragment
import helpers.BackendJobTest
import io.n2go.app.BaseApp
import io.n2go.app.R
import io.n2go.app.base.BaseActivity
import io.n2go.app.features.home.HomeActivity
import io.n2go.app.features.subscription.SubscriptionActivity
import io.n2go.domain.models.CoinsModel
import io.n2go.domain.models.CountryModel
import io.n2go.domain.models.NumberTypeMobile
import io.n2go.domain.models.NumbersModel
import io.n2go.domain.models.RegionModel
import io.n2go.domain.models.SignupModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import search.ui.CountriesFragment
import sync.ContactSyncFlags
import search.ui.SearchAdapter
import usnotice.UsNoticeFragment

/**
 * Getting a number: a signed-up user opens GetNumberProcessActivity, picks Canada, picks the
 * first number offered and asks for it. Billing answers unpaid, so "get this number" sends the
 * user to the subscription screen; the coin plans stay on offer and the monthly plan buys the
 * number with the user's coins, after which the journey ends at home.
 */
@RunWith(RobolectricTestRunner::class)
class GetNumberProcessTest : BackendJobTest() {
    /**
     * Set in setUp for each test; coins() and mine() read its userId.
     */
    private lateinit var user: SignupModel

    /**
     * Set only by the test that builds Home, so tearDown can close it; it stays null otherwise,
     * and the safe calls then do nothing.
     */
    private var home: ActivityController<HomeActivity>? = null

    @Before
    fun setUp() {
        user = signedIn("google-id-7")
        ContactSyncFlags.cachedNumbersLoaded = false
        ContactSyncFlags.listRestored = false
    }

    @After
    fun tearDown() {
        home?.pause()?.stop()?.destroy()
        // The selected region is shared state, so a region picked in one test would otherwise be
        // the start of the next.
        NumberSelectionState.selectedRegion.value = null
        ContactSyncFlags.cachedNumbersLoaded = false
        ContactSyncFlags.listRestored = false
    }

    /** Runs posted work until [done] holds (network answers arrive on other threads). */
    private fun idleUntil(what: String, done: () -> Boolean) = waitFor(what, done)

    private fun clickRow(list: RecyclerView, position: Int) {
        // A fixed 1080 by 5000 layout binds the rows, so findViewHolderForAdapterPosition can
        // return a holder; a row outside the laid-out height gives null and the !! fails the test.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 5000)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    /**
     * A failed call is not a SuccessResult, so the cast throws.
     */
    private fun coins() = runBlocking { (client.getCoins(user.userId) as SuccessResult<CoinsModel>).data.coinBalance }

    /** Opens the journey and picks the country [code]. */
    private fun pickCountry(code: String): GetNumberProcessActivity {
        val activity = Robolectric.buildActivity(GetNumberProcessActivity::class.java, Intent()).setup().get()
        // The cast fails the test if the countries screen is not found by its tag.
        val countries = activity.supportFragmentManager.findFragmentByTag(CountriesFragment::class.java.name) as CountriesFragment
        val countryList = countries.binding.recyclerviewCountries
        idleUntil("countries") { (countryList.adapter?.itemCount ?: 0) > 0 }
        // An unknown code gives index -1, for which no holder exists, so the click fails rather
        // than picking a wrong country.
        clickRow(countryList, (countryList.adapter as SearchAdapter).items.indexOfFirst { (it as CountryModel).countryCode == code })
        return activity
    }

    /** Opens the journey, picks the country [code] and the first number offered there. */
    private fun pickNumber(code: String): Pair<GetNumberProcessActivity, NumbersModel> {
        val activity = pickCountry(code)
        val fragments = activity.supportFragmentManager
        idleUntil("number screen") { fragments.findFragmentByTag(SelectNumberFragment::class.java.name) != null }
        val select = fragments.findFragmentByTag(SelectNumberFragment::class.java.name) as SelectNumberFragment
        val numberList = select.binding.recyclerviewNumbers
        idleUntil("numbers") { (numberList.adapter?.itemCount ?: 0) > 0 }
        // Read before the click so the test knows which number it asked for.
        val number = (numberList.adapter as SearchAdapter).items[0] as NumbersModel
        clickRow(numberList, 0)
        return activity to number
    }

    private fun mine() = backendNumbers(user.userId)

    @Test
    fun unpaidUserIsSentToSubscriptionAndBuysTheNumberWithCoins() {
        val (activity, number) = pickNumber("CA")
        val fragments = activity.supportFragmentManager
        idleUntil("confirmation") { fragments.findFragmentByTag(BuyNumberFragment::class.java.name) != null }
        val buy = fragments.findFragmentByTag(BuyNumberFragment::class.java.name) as BuyNumberFragment
        val monthly = buy.binding.layoutCoinsMonth
        // Waits for both the plans and the balance text, because they load separately; 100 is the
        // starting balance that the coin check below compares against.
        idleUntil("coin plans") { buy.vm.liveSubscription.value != null && buy.binding.tvCoinBalanceValue.text.toString() == "100" }

        // An unpaid user is sent to SubscriptionActivity with SubNumberExtra true; Robolectric
        // records the start without opening it.
        buy.binding.btnGetThisNumber.performClick()
        val unpaid = shadowOf(activity).nextStartedActivity
        assertEquals(SubscriptionActivity::class.java.name, unpaid?.component?.className)
        assertTrue(unpaid.getBooleanExtra("SubNumberExtra", false))

        // The monthly plan's button on the same confirmation screen pays with coins.
        monthly.layoutBinding.getNumber.performClick()
        // peek leaves the recorded start in place, so the next line can take it.
        idleUntil("home") { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(HomeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        // Exactly one number is owned afterwards, and it is the one picked.
        assertEquals(listOf(number.phoneNumber), mine().map { it.phoneNumber })
        assertTrue(coins() < 100)
    }

    /** A US number starts with its kind: each kind is a titled button, which the number list then filters by. */
    @Test
    fun aUsNumberStartsWithItsKind() {
        // For the US, the country pick leads to the kind notice rather than straight to the
        // numbers.
        val fragments = pickCountry("US").supportFragmentManager
        fun kinds() = fragments.fragments.filterIsInstance<UsNoticeFragment>().firstOrNull()
        // binding needs the fragment's view, so the wait is for the view, not just the fragment.
        idleUntil("number kinds") { kinds()?.view != null }
        val tollFree = kinds()!!.binding.secondaryButton
        assertEquals(tollFree.context.getString(R.string.io_n2go_app_choosetype_usaNumberTollFreeTitle), tollFree.text)
        tollFree.performClick()
        idleUntil("number screen") { fragments.findFragmentByTag(SelectNumberFragment::class.java.name) != null }
        // The chosen kind lives in shared state that the number list reads.
        assertEquals(NumberTypeMobile.TOLL_FREE, NumberSelectionState.selectedNumberType)
    }

    /**
     * A state whose numbers are all taken says it has none; picking another state then lists that
     * state's numbers in place of the message.
     */
    @Test
    fun aStateWithNumbersIsListedAfterAStateWithNone() {
        // Buys five numbers with this prefix before the journey opens, so the state picked first
        // has none left to offer.
        buyNumbers(count = 5) { it.phoneNumber.startsWith("+1212") }
        val fragments = pickCountry("US").supportFragmentManager
        idleUntil("number kinds") { fragments.fragments.filterIsInstance<UsNoticeFragment>().firstOrNull()?.view != null }
        fragments.fragments.filterIsInstance<UsNoticeFragment>().single().binding.primaryButton.performClick()
        idleUntil("number screen") { fragments.findFragmentByTag(SelectNumberFragment::class.java.name) != null }
        val select = fragments.findFragmentByTag(SelectNumberFragment::class.java.name) as SelectNumberFragment
        idleUntil("numbers") { (select.binding.recyclerviewNumbers.adapter?.itemCount ?: 0) > 0 }
        // Reopens the region picker from the number screen on each pick.
        fun pickState(name: String) {
            select.binding.tvRegions.performClick()
            // takeIf drops a picker from an earlier pick that the tag still finds but is no longer
            // added, so the wait cannot match its stale list.
            fun states() = (fragments.findFragmentByTag(SelectRegionFragment::class.java.name) as SelectRegionFragment?)
                ?.takeIf { it.isAdded }?.binding?.recyclerviewRegions
            idleUntil("states") { (states()?.adapter?.itemCount ?: 0) > 0 }
            clickRow(states()!!, (states()!!.adapter as SearchAdapter).items.indexOfFirst { (it as RegionModel).regionName == name })
        }
        pickState("New York")
        idleUntil("no numbers") { select.binding.tvNumberNotFound.visibility == View.VISIBLE }
        pickState("California")
        // Exactly five numbers are listed for the second state.
        idleUntil("California's numbers") { (select.binding.recyclerviewNumbers.adapter as SearchAdapter).items.size == 5 }
        assertEquals(View.VISIBLE, select.binding.recyclerviewNumbers.visibility)
        // The list and the message switch together.
        assertEquals(View.GONE, select.binding.tvNumberNotFound.visibility)
    }

    /**
     * A number that needs an address can be kept for later: it is held as a draft, no coins go.
     * On the profile its card swiped to the left deletes the draft.
     */
    @Test
    fun laterOnTheAddressStepKeepsTheNumberAsADraftThatTheProfileDeletes() {
        val (activity, number) = pickNumber("DE")
        val fragments = activity.supportFragmentManager
        idleUntil("address step") { fragments.findFragmentByTag(AddressVerificationFragment::class.java.name) != null }
        ((activity as BaseActivity<*, *>).binding as ToolbarLayoutBinding).toolbar.binding.tvRightToolbar.performClick()
        // Taking the toolbar's right action on the address step ends the journey at Home.
        idleUntil("home") { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(HomeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        // Held as a draft, and the balance below shows no coins were charged.
        assertEquals(listOf(number.phoneNumber to true), mine().map { it.phoneNumber to it.isDraftNumber() })
        assertEquals(100, coins())

        // Stored so tearDown closes this Home.
        val home = Robolectric.buildActivity(HomeActivity::class.java, Intent()).setup().also { this.home = it }
        idleUntil("the user's numbers") { !BaseApp.preferences.listMyNumbers.isNullOrEmpty() }
        // Pausing and resuming lets the profile show the numbers that arrived after setup.
        home.pause().resume()
        val cards = home.get().findViewById<RecyclerView>(R.id.rv_numbers)!!
        layOut(cards)
        // Uses the last ItemTouchHelper attached as a decoration.
        val swipe = (0 until cards.itemDecorationCount).map { cards.getItemDecorationAt(it) }.filterIsInstance<ItemTouchHelper>().last()
        // The callback is a private field; calling onSwiped directly skips the drag gesture.
        val callback = ItemTouchHelper::class.java.getDeclaredField("mCallback").apply { isAccessible = true }.get(swipe) as ItemTouchHelper.Callback
        callback.onSwiped(cards.findViewHolderForAdapterPosition(0)!!, ItemTouchHelper.LEFT)
        // The backend is checked first, then the adapter must be empty too.
        idleUntil("the draft deleted") { mine().isEmpty() }
        assertEquals(0, cards.adapter!!.itemCount)
    }
}

package app.coins

import android.content.Intent
import android.os.Looper.getMainLooper
import androidx.recyclerview.widget.RecyclerView
import app.conversations.SuccessResult
import com.android.billingclient.api.BillingStandIn
import helpers.BackendJobTest
import io.n2go.app.R
import io.n2go.app.features.home.HomeActivity
import io.n2go.app.features.subscription.SubscriptionActivity
import io.n2go.domain.requests.SubscriptionRequest
import io.n2go.domain.models.CoinsModel
import io.n2go.domain.models.SignupModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import sync.ContactSyncFlags

/**
 * Buying coins: a signed-in user opens the buy-coins screen, which lists the coin packs from Play
 * Billing. Tapping a pack without paying (the purchase sheet is cancelled) credits nothing; once
 * the test's own call approves the store's purchase, the app's flow consumes it, RevenueCat syncs
 * it and the backend balance rises, which the screen then shows. Subscribing works the same way
 * on the subscription screen, whose management mode then marks the plan owned; signed out, the
 * screen shows the plans and stays open.
 */
@RunWith(RobolectricTestRunner::class)
class CoinsPurchaseTest : BackendJobTest(waitMillis = 15_000, pauseMillis = 50) {
    @Before
    fun setUp() {
        BillingStandIn.resetForTest()
        ContactSyncFlags.cachedNumbersLoaded = false
        ContactSyncFlags.balanceLoaded = false
    }

    @After
    fun tearDown() {
        BillingStandIn.resetForTest()
        // The home screen's first load marks the numbers loaded; later tests' home screens load them again.
        ContactSyncFlags.cachedNumbersLoaded = false
    }

    private fun backendCoins(userId: Int) = runBlocking {
        (client.getCoins(userId) as SuccessResult<CoinsModel>).data.coinBalance
    }

    @Test
    fun coinsAreCreditedOnlyForAPaidPurchase() {
        val user = signedIn("google-id-coins")
        val start = backendCoins(user.userId)
        val home = Robolectric.buildActivity(HomeActivity::class.java,
            Intent().putExtra("HomeExtra", "CoinExtra")).setup()
        val coins = { home.get().supportFragmentManager.findFragmentById(R.id.fragment_menu_container) as CoinsFragment }
        waitFor("the coin balance") { coins().binding.tvCurrentCoinBalance.text.toString() == start.toString() }
        val list = coins().binding.rvCoins
        waitFor("the coin packs") { (list.adapter?.itemCount ?: 0) == 4 }
        val tapPack = { position: Int ->
            waitFor("pack $position") { list.findViewHolderForAdapterPosition(position) != null }
            list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
            shadowOf(getMainLooper()).idle()
        }

        // Unpaid: the purchase sheet ends cancelled and nothing is credited.
        tapPack(0)
        Thread.sleep(300)
        shadowOf(getMainLooper()).idle()
        assertEquals(start, backendCoins(user.userId))
        assertTrue(BillingStandIn.purchaseHistory().isEmpty())

        // Paid: the store completes the purchase; the app consumes it and the coins arrive.
        BillingStandIn.approveNextPurchaseFlowForTest()
        tapPack(1)
        waitFor("the purchase on the backend") { backendCoins(user.userId) > start }
        val bought = BillingStandIn.purchaseHistory().single()
        assertEquals(listOf("number2go_coins2"), bought.products)
        home.pause().resume()
        val balance = backendCoins(user.userId).toString()
        waitFor("the new balance on screen") { coins().binding.tvCurrentCoinBalance.text.toString() == balance }
    }

    @Test
    fun aSubscriptionIsHeldOnlyAfterAPaidPurchase() {
        val user = signedIn("google-id-subscriber")
        Robolectric.buildActivity(HomeActivity::class.java, Intent()).setup()
        shadowOf(getMainLooper()).idle()
        val screen = Robolectric.buildActivity(SubscriptionActivity::class.java,
            Intent().putExtra("SubExtra", true)).setup()
        val sub = screen.get()
        waitFor("the plan prices") { sub.monthlyPlan.price.isNotEmpty() }
        sub.binding.planMonthly.performClick()
        assertEquals("number2go_monthly", sub.selectedProductId)

        // Unpaid: the purchase sheet ends cancelled, the screen stays and nothing is bought.
        sub.binding.btnSubscribe.performClick()
        Thread.sleep(300)
        shadowOf(getMainLooper()).idle()
        assertFalse(sub.isFinishing)
        assertTrue(BillingStandIn.purchaseHistory().isEmpty())

        // Paid: the app acknowledges the purchase, RevenueCat syncs it and the backend holds it.
        BillingStandIn.approveNextPurchaseFlowForTest()
        sub.binding.btnSubscribe.performClick()
        waitFor("the screen to close") { sub.isFinishing }
        val bought = BillingStandIn.purchaseHistory().single()
        assertEquals(listOf("number2go_monthly"), bought.products)
        val holder = runBlocking { client.register(SubscriptionRequest(bought.purchaseToken)) }
        assertEquals(user.userId, (holder as SuccessResult<SignupModel>).data.userId)

        // Manage subscriptions marks the owned plan, and only it.
        val manage = Robolectric.buildActivity(SubscriptionActivity::class.java,
            Intent().putExtra("SubManagementExtra", true)).setup().get()
        waitFor("the owned plan marked") { manage.monthlyPlan.isActive }
        assertFalse(manage.weeklyPlan.isActive || manage.threeMonthsPlan.isActive)
    }

    @Test
    fun thePaywallShowsThePlansToASignedOutUser() {
        val sub = Robolectric.buildActivity(SubscriptionActivity::class.java).setup().get()
        waitFor("the plans' coins") { sub.weeklyPlan.plan != null }
        assertFalse(sub.isFinishing)
        assertNull(shadowOf(sub).nextStartedActivity)
    }
}

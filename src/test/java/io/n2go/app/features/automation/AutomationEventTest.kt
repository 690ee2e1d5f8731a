package io.n2go.app.features.automation

import android.content.Intent
import android.os.Looper.getMainLooper
import app.binding.DetailScreenBinding
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingStandIn
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryPurchasesParams
import helpers.BackendJobTest
import io.n2go.app.BaseApp
import io.n2go.app.base.BaseActivity
import io.n2go.app.features.pushServices.NotificationReceiver
import io.n2go.app.features.signin.SignInActivity
import io.n2go.domain.models.N2GoNotificationModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The buy-back offer: a tapped "monthly trial expired" push, with no user stored, opens
 * AutomationEventActivity on the monthly 50%-off plan. The screen connects to Play Billing and
 * shows the discount; its buy button opens the purchase sheet, which an unpaid user cancels
 * (nothing is bought, the screen stays). When the test lets the next sheet complete, the app
 * acknowledges the purchase and, with no user stored, leaves for sign-in.
 */
@RunWith(RobolectricTestRunner::class)
class AutomationEventTest : BackendJobTest() {
    @Before
    fun setUp() {
        BillingStandIn.resetForTest()
    }

    @After
    fun tearDown() {
        BillingStandIn.resetForTest()
    }

    private fun subscriptions(activity: AutomationEventActivity): List<Purchase> {
        var owned: List<Purchase>? = null
        activity.billingClient.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build()
        ) { _, list -> owned = list }
        shadowOf(getMainLooper()).idle()
        return owned!!
    }

    @Test
    fun pushOpensTheOfferWhichOnlyATestGrantedPurchaseCompletes() {
        val app = RuntimeEnvironment.getApplication()
        assertNull(BaseApp.preferences.user)
        // 16 is the "monthly trial expired" type code.
        NotificationReceiver().onReceive(app, Intent(app, NotificationReceiver::class.java)
            .putExtra("customNotification", N2GoNotificationModel(timestamp = 7L, type = "16")))
        val offerIntent = shadowOf(app).nextStartedActivity
        assertEquals(AutomationEventActivity::class.java.name, offerIntent.component?.className)
        assertEquals("number2go_monthly_50off", offerIntent.getStringExtra("SubExtra"))

        val offer = Robolectric.buildActivity(AutomationEventActivity::class.java, offerIntent).setup().get()
        shadowOf(getMainLooper()).idle()
        assertEquals("number2go_monthly_50off", offer.productId)
        val views = (offer as BaseActivity<*, *>).binding as DetailScreenBinding
        // $4.99 against the plain monthly $9.99.
        assertTrue(views.titleText.text.toString(), views.titleText.text.startsWith("51"))

        // Unpaid: the purchase sheet is cancelled, nothing is owned and the screen stays.
        views.button.performClick()
        shadowOf(getMainLooper()).idle()
        assertTrue(subscriptions(offer).isEmpty())
        assertNull(shadowOf(offer).nextStartedActivity)
        assertTrue(!offer.isFinishing)

        // The test's own call lets the next sheet complete: the app acknowledges and moves on.
        BillingStandIn.approveNextPurchaseFlowForTest()
        views.button.performClick()
        shadowOf(getMainLooper()).idle()
        val owned = subscriptions(offer)
        assertEquals(listOf("number2go_monthly_50off"), owned.single().products)
        assertTrue(owned.single().isAcknowledged)
        val next = shadowOf(offer).nextStartedActivity
        assertEquals(SignInActivity::class.java.name, next?.component?.className)
    }
}

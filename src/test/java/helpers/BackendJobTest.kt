package helpers

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Looper.getMainLooper
import android.view.View
import app.country.search.CountryListAdapter
import databinding.CountriesBinding
import io.n2go.app.features.countries.CountriesActivity
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowContentResolver
import app.conversations.SuccessResult
import app.network.api.NetworkApiClient
import backend.BackendServer
import io.n2go.app.BaseApp
import io.n2go.data.BuildConfig
import io.n2go.domain.models.CountryModel
import io.n2go.domain.models.NumbersModel
import io.n2go.domain.models.SignupModel
import io.n2go.domain.requests.BuyNumberRequest
import io.n2go.domain.requests.SignupRequest
import androidx.lifecycle.LiveData
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent
import org.robolectric.Shadows.shadowOf

/**
 * What the tests of a screen's job against the backend stand-in share: each test starts the
 * stand-in and points the app at it (BaseApp, from the manifest, has started Koin), talks to it
 * through the app's own NetworkApiClient, and stops Koin and the stand-in when it ends. A test's
 * own set-up and clean-up go in its own @Before and @After: JUnit runs this class's @Before
 * before them and its @After after them.
 *
 * [waitMillis] and [pauseMillis] are how long [waitFor] and [idleUntil] wait for their condition
 * at the most, and how long they sleep between two runs of the main looper.
 */
abstract class BackendJobTest(
    private val waitMillis: Long = 10_000,
    private val pauseMillis: Long = 20,
) {
    protected val server = BackendServer()

    /** The app's client (Koin's), taken when a test first talks to the backend itself. */
    protected val client: NetworkApiClient by lazy { KoinJavaComponent.get(NetworkApiClient::class.java) }

    @Before
    fun startBackend() {
        BuildConfig.BASE_URL = server.start()
    }

    @After
    fun stopBackend() {
        stopKoin()
        server.stop()
    }

    /**
     * Leaves [data], a LiveData the app keeps in a static, holding nothing, as at an app start: the
     * process outlives a test, and a held value is replayed to each new observer.
     */
    protected fun unset(data: LiveData<*>) {
        val unsetValue = LiveData::class.java.getDeclaredField("NOT_SET").apply { isAccessible = true }.get(null)
        LiveData::class.java.getDeclaredField("mData").apply { isAccessible = true }.set(data, unsetValue)
        LiveData::class.java.getDeclaredField("mVersion").apply { isAccessible = true }.setInt(data, -1)
    }

    /** Runs the main looper until [done] holds, letting the network calls answer; fails on timeout. */
    protected fun waitFor(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + waitMillis
        while (!done()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            Thread.sleep(pauseMillis)
            shadowOf(getMainLooper()).idle()
        }
    }

    /** Runs the main looper's work until [done] holds or the wait is over (the test asserts after it). */
    protected fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + waitMillis
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(getMainLooper()).idle()
            Thread.sleep(pauseMillis)
        }
        shadowOf(getMainLooper()).idle()
    }

    /** Lays [view] out at 1000 x 1000 px, so that a list's rows exist to be tapped. */
    protected fun layOut(view: View) {
        val exactly = View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY)
        view.measure(exactly, exactly)
        view.layout(0, 0, 1000, 1000)
    }

    /** Opens CountriesActivity with [intent] (as a screen started it) and taps the country [countryCode]. */
    protected fun pickCountry(intent: Intent, countryCode: String): CountriesActivity {
        val countries = Robolectric.buildActivity(CountriesActivity::class.java, intent).setup().get()
        val list = (countries.binding.value as CountriesBinding).recyclerView
        waitFor("the countries") { (list.adapter?.itemCount ?: 0) > 0 }
        layOut(list)
        val row = (list.adapter as CountryListAdapter).countries.indexOfFirst { it.countryCode == countryCode }
        list.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
        return countries
    }

    /** Registers a content provider for [authority] that answers every query with [rows]. */
    protected fun registerQueryProvider(authority: String, rows: () -> Cursor) {
        ShadowContentResolver.registerProviderInternal(authority, object : ContentProvider() {
            override fun onCreate() = true
            override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?): Cursor = rows()
            override fun getType(uri: Uri): String? = null
            override fun insert(uri: Uri, values: ContentValues?): Uri? = null
            override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
            override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
        })
    }

    /** Signs up at the backend stand-in as the Google account [googleId]; the user is not kept. */
    protected fun signUpAtBackend(googleId: String = "google-id-1"): SignupModel = runBlocking {
        (client.signUp(SignupRequest(googleId, "device-print")) as SuccessResult<SignupModel>).data
    }

    /** Signs up as [googleId] and keeps the user in BaseApp.preferences, as the app's sign-up does. */
    protected fun signedIn(googleId: String = "google-id-1"): SignupModel =
        signUpAtBackend(googleId).also { BaseApp.preferences.user = it }

    /**
     * Buys the first [count] numbers the country [countryCode] offers (the first country listed
     * when it is null) among those [offered] lets through, as the get-number screens buy them, for
     * the signed-in user; returns the offers bought.
     */
    protected fun buyNumbers(
        count: Int = 1,
        countryCode: String? = "US",
        offered: (NumbersModel) -> Boolean = { true },
    ): List<NumbersModel> = runBlocking {
        val countries = (client.fetchCountries() as SuccessResult<List<CountryModel>>).data
        val country = if (countryCode == null) countries.first() else countries.first { it.countryCode == countryCode }
        val offers = (client.fetchNumbers(country.countryId, null) as SuccessResult<List<NumbersModel>>).data
            .filter(offered).take(count)
        check(offers.size == count) { "${country.countryCode} offers ${offers.size} of the $count numbers wanted" }
        for (offer in offers) {
            assertTrue(client.buyNumber(BuyNumberRequest(offer.phoneNumber, null, null, null, null,
                country.countryCode, country.countryCode, null, offer.numberType, offer.capabilities)) is SuccessResult<*>)
        }
        offers
    }

    /** The user's numbers as the backend lists them. */
    protected fun backendNumbers(userId: Int): List<NumbersModel> = runBlocking {
        (client.getNumbers(userId) as SuccessResult<List<NumbersModel>>).data
    }
}

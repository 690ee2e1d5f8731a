/*
 * Exercises MainRepository and the app's NetworkApiClient against the local BackendServer that
 * BackendJobTest starts for each test. Before each test, setUp takes the repository from Koin and
 * empties the local Realm store, so rows a test reads come only from its own calls. Calls that
 * need a user follow signUp, and errorsMapToTheirKinds relies on that order by calling getContacts
 * before signing up. Results are cast straight to SuccessResult or ErrorResult, so an unexpected
 * kind fails with a ClassCastException.
 */
package app.repository

import app.conversations.ErrorResult
import app.conversations.ServerError
import app.conversations.SuccessResult
import app.conversations.ValidationError
import app.storage.CountryRecord
import helpers.BackendJobTest
import io.n2go.domain.models.ContactModel
import io.n2go.domain.models.CountryModel
import io.n2go.domain.models.NumberContactModel
import io.n2go.domain.models.SignupModel
import io.n2go.data.common.RequestErrorHandler
import io.n2go.domain.models.CoinsModel
import io.n2go.domain.models.NumbersModel
import io.n2go.domain.requests.BuyNumberRequest
import io.n2go.domain.requests.NumberContactRequest
import kotlinx.coroutines.runBlocking
import messaging.RealmProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import results.ServerErrorCode
import results.ValidationErrorType
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.HttpException
import retrofit2.Response

/**
 * The repository layer (repositoryModule's MainRepository over networkModule's NetworkApiClient
 * and the local store, as BaseApp starts them) against the backend stand-in, through the real
 * Retrofit client and SignatureInterceptor (the bearer header comes from the signed-up user kept
 * in BaseApp.preferences, as after the app's sign-up).
 */
@RunWith(RobolectricTestRunner::class)
class RepositoryBackendTest : BackendJobTest() {
    private lateinit var repository: MainRepository

    @Before
    fun setUp() {
        // The cast reaches MainRepository's own members, such as realmProvider below; it throws if
        // Koin binds AppRepository to another class.
        repository = KoinJavaComponent.get(AppRepository::class.java) as MainRepository
        // Without this, countries stored by an earlier test in the same process could stay in the
        // store and break the exact id comparison further down.
        KoinJavaComponent.get<RealmProvider>(RealmProvider::class.java).clearLocalData()
    }

    /**
     * Delegates to signedIn with its default account, so the returned user is also kept in
     * BaseApp.preferences.
     */
    private fun signUp(): SignupModel = signedIn()

    @Test
    fun signUpThenContactsCountriesAndCoins() = runBlocking {
        val signup = signUp()
        assertTrue(signup.userId > 0)
        assertTrue(signup.isRefreshTokenValid())

        val us = CountryModel("US").apply { dialingCode = "+1" }
        val request = NumberContactRequest("Ada", "Lovelace", NumberContactModel("2025550123", us),
            null, null, emptyList(), null)
        // The cast throws on an ErrorResult, so a refused create stops the test here.
        val created = (client.createContact(request) as SuccessResult<ContactModel>).data
        // copy keeps the number, country and every other field, so the update changes only the
        // first name.
        val renamed = request.copy(firstName = "Augusta")
        client.updateContact(created.contactId, renamed)
        val listed = (client.getContacts() as SuccessResult<List<ContactModel>>).data
        // Exactly one contact, with the new name, shows that the update replaced the contact
        // rather than adding a second one.
        assertEquals(listOf("Augusta"), listed.map { it.firstName })
        // The contact's id is what deletes it, and the next listing must then be empty.
        client.deleteSubscription(created.contactId)
        assertEquals(0, (client.getContacts() as SuccessResult<List<ContactModel>>).data.size)

        // A second refresh updates the stored countries (keyed by countryId) rather than adding rows.
        assertTrue(repository.refreshCountries() is SuccessResult<*>)
        val countries = (repository.refreshCountries() as SuccessResult<List<CountryModel>>).data
        val stored = repository.realmProvider.getRealm()!!.where(CountryRecord::class.java).findAll()
        // Ids are compared in order; if the second refresh had appended, the store would hold each
        // id twice and the lists would differ.
        assertEquals(countries.map { it.countryId }, stored.map { it.countryId })

        assertTrue(repository.refreshCoin(signup.userId) is SuccessResult<*>)
    }

    @Test
    fun buyingANumberSpendsCoinsAndListsItWithItsExpense() = runBlocking {
        val signup = signUp()
        val countries = (client.fetchCountries() as SuccessResult<List<CountryModel>>).data
        val country = countries.first()
        assertTrue(repository.refreshRegions(country.countryId) is SuccessResult<*>)
        val offered = (client.fetchNumbers(country.countryId, null) as SuccessResult<List<NumbersModel>>).data
        val number = offered.first()
        // The balance before buying; the check below only needs it to drop, not by any set amount.
        val before = (client.getCoins(signup.userId) as SuccessResult<CoinsModel>).data

        // Built as BackendJobTest.buyNumbers builds it: the country code in both code slots and
        // the offer's own type and capabilities.
        val bought = client.buyNumber(BuyNumberRequest(number.phoneNumber, null, null, null, null,
            country.countryCode, country.countryCode, null, number.numberType, number.capabilities))
        assertTrue(bought is SuccessResult<*>)

        val mine = (client.getNumbers(signup.userId) as SuccessResult<List<NumbersModel>>).data
        // A freshly signed-up user owns nothing else, so the list holds only the number just
        // bought.
        assertEquals(listOf(number.phoneNumber), mine.map { it.phoneNumber })
        val after = (client.getCoins(signup.userId) as SuccessResult<CoinsModel>).data
        assertTrue(after.coinBalance < before.coinBalance)
        assertTrue(repository.refreshExpenses() is SuccessResult<*>)
        assertTrue(client.getCallRecents(number.phoneNumber) is SuccessResult<*>)
        assertTrue(client.getRecordings(number.phoneNumber) is SuccessResult<*>)
        // The same number a second time must come back as an ErrorResult.
        val again = client.buyNumber(BuyNumberRequest(number.phoneNumber, null, null, null, null,
            country.countryCode, country.countryCode, null, number.numberType, number.capabilities))
        assertTrue(again is ErrorResult<*>)
    }

    @Test
    fun errorsMapToTheirKinds() = runBlocking {
        // A 503 response handed straight to RequestErrorHandler, with no request made, must map to
        // SERVER_ERROR.
        val unavailable = HttpException(Response.error<Any>(503, "".toResponseBody()))
        assertEquals(ServerErrorCode.SERVER_ERROR,
            (RequestErrorHandler.INSTANCE.getRequestError(unavailable) as ServerError).code)

        // This comes before signUp on purpose: the backend is expected to refuse it, and the
        // handler to map that refusal to UNAUTHORIZED.
        val unauthorized = client.getContacts() as ErrorResult<*>
        assertEquals(ServerErrorCode.UNAUTHORIZED, (unauthorized.exception as ServerError).code)

        signUp()
        // A two-digit number with an empty last name; the test expects the phone-number validation
        // error.
        val bad = NumberContactRequest("Ada", "", NumberContactModel("12", CountryModel("US")),
            null, null, emptyList(), null)
        val invalid = client.createContact(bad) as ErrorResult<*>
        assertEquals(ValidationErrorType.InvalidPhoneMobile, (invalid.exception as ValidationError).error)
    }
}

package app.repository

import io.n2go.domain.models.N2GoNotificationModel
import io.n2go.domain.requests.NumberContactRequest
import io.n2go.domain.requests.SignupRequest
import kotlinx.coroutines.flow.Flow

/**
 * The app's data access as the view models see it (Koin provides MainRepository for it). Unless
 * said otherwise, each flow emits LoadingResult first, then the call's result.
 */
interface AppRepository {

    /** The user's contacts. */
    fun observeCountries(): Flow<Any?>

    /** The user's coin balance: the stored one when it is the user's and [forceRefresh] is off. */
    fun observeRegionsForCountry(userId: Int, forceRefresh: Boolean): Flow<Any?>

    /** The numbers of the user [id]. */
    fun observeByCountryId(id: Int): Flow<Any?>

    /** The recording recents of a number. */
    fun observeByFilter(filter: String): Flow<Any?>

    /** The call recents of a number. */
    fun observeByUserKey(key: String): Flow<Any?>

    /** The countries: the stored ones when there are enough, else fetched. */
    fun observeUserNumbers(): Flow<Any?>

    /** The numbers of the user [userId]. */
    fun getMyNumbers(userId: Int): Flow<Any?>

    /** Creates a contact. */
    fun getNumberContact(request: NumberContactRequest): Flow<Any?>

    /** The call recents of [phoneNumber]. */
    fun getSubscription(phoneNumber: String): Flow<Any?>

    /** The recording recents of [phoneNumber]. */
    fun getRecordings(phoneNumber: String): Flow<Any?>

    /** The coin balance, as [observeRegionsForCountry]. */
    fun getBalance(userId: Int, forceRefresh: Boolean): Flow<Any?>

    /** The coin balance, as [observeRegionsForCountry]. */
    fun getUserCoins(userId: Int, forceRefresh: Boolean): Flow<Any?>

    /** The expenses: the stored ones unless [forceRefresh] is set or none are stored. */
    fun getExpenses(forceRefresh: Boolean): Flow<Any?>

    /** The call pricing between two countries. */
    fun getPricing(sourceCountryCode: String, destinationCountryCode: String): Flow<Any?>

    /** Signs up; the flow does not emit LoadingResult (callers add it). */
    fun signup(request: SignupRequest): Flow<Any?>

    /** Logs out on the server; the flow does not emit LoadingResult (callers add it). */
    fun logout(): Flow<Any?>

    /** Deletes the account of [userId] on the server (DELETE users/{userId}); no LoadingResult (callers add it). */
    fun deleteAccount(userId: Int): Flow<Any?>

    /** The stored notifications of [userId]. */
    suspend fun loadNotifications(userId: Int): List<N2GoNotificationModel>
}

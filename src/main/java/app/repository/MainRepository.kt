/*
 * Couples a NetworkApiClient with a RealmProvider-backed store. The refresh methods call the
 * network and, on a SuccessResult, convert the data to entities and pass them to the store before
 * returning that same result; any other result is returned without a write. The public flow
 * methods wrap a block object from this package in FlowWrapper, mostly also in onFlowStarts, and
 * several simply delegate to another. loadNotifications reads stored ServiceConfig rows and maps
 * them field by field into notification models.
 */
package app.repository

import kotlinx.coroutines.Dispatchers
import app.callbacks2.FlowWrapper
import app.conversations.ApiResult
import app.conversations.SuccessResult
import app.network.api.ApiClient
import app.network.api.ApiServiceImpl
import app.network.api.NetworkApiClient
import app.storage.ServiceConfig
import io.n2go.data.common.onFlowStarts
import io.n2go.domain.models.CoinsModel
import io.n2go.domain.models.CountryModel
import io.n2go.domain.models.ExpensesModel
import io.n2go.domain.models.N2GoNotificationModel
import io.n2go.domain.models.RegionModel
import io.n2go.domain.models.TwilioTokenModel
import io.n2go.domain.requests.NumberContactRequest
import io.n2go.domain.requests.SignupRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import messaging.CheckedChangeListener
import messaging.ListWriteTransaction
import messaging.RealmProvider

class MainRepository(
  remoteSource: NetworkApiClient,
  val realmProvider: RealmProvider
) : AppRepository {

  /**
   * Kept under the wider ApiClient type; the refresh methods and flow blocks cast it back to
   * NetworkApiClient, which holds because the constructor takes only that type.
   */
  val remoteSource: ApiClient = remoteSource

  /** The client's extra lookups (FlowCollectTask, PairFlowCollectTask). */
  val apiService: ApiClient = ApiServiceImpl(remoteSource)

  val scope = CoroutineScope(Dispatchers.IO)

    /**
     * A missing store and any failure while opening or querying it both end as an empty list, so
     * the read itself passes no exception to callers.
     */
    override suspend fun loadNotifications(userId: Int): List<N2GoNotificationModel> {
        val entities = try {
            realmProvider.getRealm()?.let { realmInstance ->
                // The query runs inside an explicit transaction that is opened here if needed
                val began = !realmInstance.M()
                // The transaction is opened here only when began is set, and only then is it
                // cancelled if the query throws.
                if (began) {
                    realmInstance.e()
                    realmInstance.v.beginTransaction()
                }

                val result = try {
                    val query = realmInstance.u0(ServiceConfig::class.java)
                    // userId is stored in apiSecret and compared in its string form.
                    query.a("apiSecret", userId.toString())
                    query.b()
                } catch (e: Exception) {
                    if (began) {
                        realmInstance.e()
                        realmInstance.v.cancelTransaction()
                    }
                    // Rethrown after cancelling so the outer catch turns it into an empty list.
                    throw e
                }

                realmInstance.e()
                realmInstance.v.commitTransaction()

                result
            } ?: emptyList()
        } catch (e: Exception) {
            emptyList()
        }

        // Each row becomes one model by a fixed field pairing, e.g. apiKey into type and
        // deviceName into reward, so a change to either class must keep this mapping in step.
        return entities.map { entity ->
            N2GoNotificationModel().apply {
                type = entity.apiKey
                this.userId = entity.apiSecret
                timestamp = entity.lastSyncTime
                phoneNumber = entity.callerId
                textMessage = entity.serviceName
                days = entity.serviceUrl
                countryCode = entity.version
                from = entity.timezone
                to = entity.environment
                coins = entity.baseUrl
                title = entity.token
                description = entity.sessionId
                reward = entity.deviceName
            }
        }
    }

  /**
   * On a SuccessResult the data is cast to RegionModel items, converted to entities and passed in
   * a ListWriteTransaction to the store's h0; with no store the write is skipped but the result is
   * still returned.
   */
  suspend fun refreshRegions(countryId: Int): ApiResult<*> {
    val result = (remoteSource as NetworkApiClient).fetchRegions(countryId)
    if (result is SuccessResult) {
      val items = (result.data as Iterable<RegionModel>).map { it.toRegionEntity() }
      realmProvider.getRealm()?.h0(ListWriteTransaction(5, items))
    }
    return result
  }

  /**
   * Same pattern as refreshRegions for expenses; CachedListFlow calls this on a forced refresh or
   * an empty cache.
   */
  suspend fun refreshExpenses(): ApiResult<*> {
    val result = (remoteSource as NetworkApiClient).getExpenses()
    if (result is SuccessResult) {
      val items = (result.data as Iterable<ExpensesModel>).map { it.toExpensesEntity() }
      realmProvider.getRealm()?.h0(ListWriteTransaction(1, items))
    }
    return result
  }

  suspend fun refreshCountries(): ApiResult<*> {
    val result = (remoteSource as NetworkApiClient).getCountries()
    if (result is SuccessResult) {
      val items = (result.data as Iterable<CountryModel>).map { it.toCountryEntity() }
      realmProvider.getRealm()?.h0(ListWriteTransaction(0, items))
    }
    return result
  }

  /**
   * The coin data is one model, not a list, so its entity goes in a CheckedChangeListener rather
   * than a ListWriteTransaction.
   */
  suspend fun refreshCoin(userId: Int): ApiResult<*> {
    val result = (remoteSource as NetworkApiClient).getCoins(userId)
    if (result is SuccessResult) {
      val items = (result.data as CoinsModel).toCoinEntity()
      realmProvider.getRealm()?.h0(CheckedChangeListener(0, items))
    }
    return result
  }

  suspend fun refreshTwilioToken(userId: Int): ApiResult<*> {
    val result = (remoteSource as NetworkApiClient).fetchTwilioToken(userId)
    if (result is SuccessResult) {
      val items = (result.data as TwilioTokenModel).toTwilioTokenEntity()
      realmProvider.getRealm()?.h0(CheckedChangeListener(1, items))
    }
    return result
  }

  override fun observeCountries(): Flow<Any?> = onFlowStarts(FlowWrapper(DefaultFlow(this)))

  /**
   * Builds a CoinsBalanceFlow from userId and forceRefresh; getBalance, getUserCoins and
   * getUserNumbers all delegate here.
   */
  override fun observeRegionsForCountry(userId: Int, forceRefresh: Boolean): Flow<Any?> =
    onFlowStarts(FlowWrapper(CoinsBalanceFlow(forceRefresh, this, userId)))

  override fun observeByCountryId(id: Int): Flow<Any?> = onFlowStarts(FlowWrapper(FetchByIdFlow(this, id)))

  override fun observeByFilter(filter: String): Flow<Any?> = onFlowStarts(FlowWrapper(StringLookupFlow(this, filter)))

  override fun observeByUserKey( key: String): Flow<Any?> = onFlowStarts(FlowWrapper(StringQueryFlow(this, key)))

  override fun observeUserNumbers(): Flow<Any?> = onFlowStarts(FlowWrapper(ConversationTitleFlow(this)))

  /**
   * Same flow as observeByCountryId, with the user id passed as the id.
   */
  override fun getMyNumbers(userId: Int): Flow<Any?> = observeByCountryId(userId)

  override fun getNumberContact(request: NumberContactRequest): Flow<Any?> =
    onFlowStarts(FlowWrapper(ContactRequestFlowEmitter(this, request)))

  /**
   * getSubscription and getRecordings reuse the key and filter flows with the phone number as the
   * argument.
   */
  override fun getSubscription(phoneNumber: String): Flow<Any?> = observeByUserKey(phoneNumber)

  override fun getRecordings(phoneNumber: String): Flow<Any?> = observeByFilter(phoneNumber)

  override fun getBalance(userId: Int, forceRefresh: Boolean): Flow<Any?> = observeRegionsForCountry(userId, forceRefresh)

  override fun getUserCoins(userId: Int, forceRefresh: Boolean): Flow<Any?> = observeRegionsForCountry(userId, forceRefresh)

  /** The coin balance, as [observeRegionsForCountry]. */
  fun getUserNumbers(userId: Int, forceRefresh: Boolean): Flow<Any?> = observeRegionsForCountry(userId, forceRefresh)

  /**
   * CachedListFlow chooses between the stored expense list and a network refresh, based on
   * forceRefresh and whether the cache is empty.
   */
  override fun getExpenses(forceRefresh: Boolean): Flow<Any?> = onFlowStarts(FlowWrapper(CachedListFlow(forceRefresh, this)))

  override fun getPricing(sourceCountryCode: String, destinationCountryCode: String): Flow<Any?> =
    onFlowStarts(FlowWrapper(FetchPairEmitter(this, sourceCountryCode, destinationCountryCode)))

  /**
   * Unlike the methods above, signup, logout and deleteAccount return the FlowWrapper without
   * onFlowStarts.
   */
  override fun signup(request: SignupRequest): Flow<Any?> = FlowWrapper(SignupFlow(this, request))

  override fun logout(): Flow<Any?> = FlowWrapper(EmptyLookupCollector(this))

  override fun deleteAccount(userId: Int): Flow<Any?> = FlowWrapper(IndexedValueCollector(this, userId))
}

/*
 * Every call here suspends, so it is awaited from a coroutine, and each one fixes in its ApiResult
 * type what a success carries: one model, a list of models, or Unit where only the outcome
 * matters. ApiServiceImpl takes all of these from NetworkApiClient by delegation and adds two
 * keyed lookups: fetchValue over getNumber and fetchValues over getNumberPricingCoins. A change to
 * either signature here therefore also reaches those wrappers.
 */
package app.network.api

import app.conversations.ApiResult
import io.n2go.domain.models.BusinessHoursModel
import io.n2go.domain.models.CallRecentsModel
import io.n2go.domain.models.CoinsModel
import io.n2go.domain.models.ContactModel
import io.n2go.domain.models.CountryModel
import io.n2go.domain.models.CreateConversationModel
import io.n2go.domain.models.ExpensesModel
import io.n2go.domain.models.NumberPricingCoinsModel
import io.n2go.domain.models.NumbersModel
import io.n2go.domain.models.RecordingModel
import io.n2go.domain.models.RecordingsRecentsModel
import io.n2go.domain.models.RegionModel
import io.n2go.domain.models.SignupModel
import io.n2go.domain.models.SubscriptionCoinsModel
import io.n2go.domain.models.TwilioTokenModel
import io.n2go.domain.requests.BuyNumberRequest
import io.n2go.domain.requests.CreateCallRequest
import io.n2go.domain.requests.CreateConversationRequest
import io.n2go.domain.requests.NumberContactRequest
import io.n2go.domain.requests.PricingModel
import io.n2go.domain.requests.ReleaseNumberRequest
import io.n2go.domain.requests.SignupRequest
import io.n2go.domain.requests.SubscriptionRequest
import io.n2go.domain.requests.UpdateNumberStatusRequest

/**
 * The backend calls the repositories make, each answering with a SuccessResult or an ErrorResult.
 * NetworkApiClient implements them over the Retrofit ApiService.
 */
interface ApiClient {
    suspend fun fetchNumbers(countryId: Int, regionId: Int?): ApiResult<List<NumbersModel>>
    suspend fun fetchPricing(countryCode: String, type: String): ApiResult<PricingModel>
    suspend fun fetchRegions(countryId: Int): ApiResult<List<RegionModel>>
    suspend fun fetchSubscriptionCoins(): ApiResult<List<SubscriptionCoinsModel>>
    suspend fun fetchTwilioToken(userId: Int): ApiResult<TwilioTokenModel>
    /**
     * clearSession has the same shape, with no arguments and a Unit result, but the two are
     * separate requests, so changing one leaves the other as it is.
     */
    suspend fun logout(): ApiResult<Unit>
    suspend fun skipStep(stepId: String, taskId: String): ApiResult<Unit>
    suspend fun releaseNumber(releaseNumbersRequest: ReleaseNumberRequest): ApiResult<Unit>
    suspend fun register(subscriptionRequest: SubscriptionRequest): ApiResult<SignupModel>
    suspend fun changePassword(currentPassword: String, newPassword: String): ApiResult<Unit>
    suspend fun refreshToken(id: Int, refreshToken: String): ApiResult<Unit>
    suspend fun signUp(requestBody: SignupRequest): ApiResult<SignupModel>
    suspend fun verifyEmail(taskId: String, pin: String): ApiResult<Unit>
    suspend fun clearSession(): ApiResult<Unit>
    suspend fun updateBusinessHours(id: String, businessHoursModel: BusinessHoursModel): ApiResult<Unit>
    suspend fun updateContact(id: Int, callRequest: NumberContactRequest): ApiResult<ContactModel>
    suspend fun updateNumberStatus(request: UpdateNumberStatusRequest): ApiResult<Unit>
    suspend fun buyNumber(buyNumbersRequest: BuyNumberRequest): ApiResult<Unit>
    suspend fun subscribe(subscriptionRequest: SubscriptionRequest): ApiResult<Unit>
    suspend fun createContact(callRequest: NumberContactRequest): ApiResult<ContactModel>
    suspend fun createConversation(callRequest: CreateConversationRequest): ApiResult<CreateConversationModel>
    suspend fun createRecording(callRequest: CreateCallRequest): ApiResult<RecordingModel>
    suspend fun deleteNumber(mobileNumberId: Int): ApiResult<Unit>
    suspend fun deleteContacts(ids: List<String>): ApiResult<Unit>
    suspend fun deleteRecording(taskId: String): ApiResult<Unit>
    /**
     * ids is a single String here, unlike the List<String> that deleteContacts takes, so callers
     * pass it as one value.
     */
    suspend fun deleteConversation(conversationId: String, ids: String): ApiResult<Unit>
    suspend fun deleteSubscription(subscriptionId: Int): ApiResult<Unit>
    suspend fun deleteCall(callId: String): ApiResult<Unit>
    suspend fun deleteContact(callId: String): ApiResult<Unit>
    /**
     * The single String ids comes first and the list second; swapping them fails to compile, since
     * the two types differ.
     */
    suspend fun addContacts(ids: String, contactId: List<String>): ApiResult<Unit>
    suspend fun getCallRecents(callId: String): ApiResult<List<CallRecentsModel>>
    suspend fun getRecordingRecents(callId: String): ApiResult<List<RecordingsRecentsModel>>
    suspend fun getRecordings(id: String): ApiResult<List<RecordingsRecentsModel>>
    suspend fun getCoins(userId: Int): ApiResult<CoinsModel>
    suspend fun getContacts(): ApiResult<List<ContactModel>>
    /**
     * fetchCountries at the end returns the same List<CountryModel>, but it is a separate call, so
     * a change to one does not reach the other.
     */
    suspend fun getCountries(): ApiResult<List<CountryModel>>
    /**
     * getNumbersByStatus takes an Int status instead of a userId and returns the same
     * List<NumbersModel>, so the two calls are told apart only by their parameter.
     */
    suspend fun getNumbers(userId: Int): ApiResult<List<NumbersModel>>
    suspend fun getExpenses(): ApiResult<List<ExpensesModel>>
    suspend fun deleteAccount(): ApiResult<Unit>
    suspend fun getNumbersByStatus(status: Int): ApiResult<List<NumbersModel>>
    /**
     * ApiServiceImpl.fetchValue forwards its single key here unchanged as numberId.
     */
    suspend fun getNumber(numberId: String): ApiResult<NumbersModel>
    /**
     * ApiServiceImpl.fetchValues passes its first key as numberId and its second as countryCode,
     * in that order; swapping them would still compile, since both are Strings.
     */
    suspend fun getNumberPricingCoins(numberId: String, countryCode: String): ApiResult<NumberPricingCoinsModel>
    suspend fun fetchCountries(): ApiResult<List<CountryModel>>
}

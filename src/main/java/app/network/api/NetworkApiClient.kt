/*
 * Turns each call on the injected ApiService into an ApiClient result. Every method awaits one
 * service request and returns either a SuccessResult or an ErrorResult, so HTTP and transport
 * failures reach callers as values rather than exceptions. A reply counts as successful by
 * response.isSuccessful; a failed reply has its status code and raw error body passed to
 * handleError, and any exception raised while sending or mapping is converted by
 * RequestErrorHandler.getRequestError. The class keeps no state besides the service, and no method
 * depends on another having run first.
 */
package app.network.api

import app.conversations.ErrorResult
import app.conversations.ApiResult as Result
import app.conversations.SuccessResult
import io.n2go.data.common.RequestErrorHandler.INSTANCE as RequestErrorHandler
import io.n2go.data.common.NetworkUtilsKt.handleError
import io.n2go.domain.models.BusinessHoursModel
import io.n2go.domain.models.CallRecentsModel as App_CallModel
import io.n2go.domain.models.CoinsModel
import io.n2go.domain.models.ContactModel
import io.n2go.domain.models.CountryModel
import io.n2go.domain.models.CreateConversationModel
import io.n2go.domain.models.ExpensesModel as ExpenseModel
import io.n2go.domain.models.NumberPricingCoinsModel
import io.n2go.domain.models.NumbersModel
import io.n2go.domain.models.RecordingModel
import io.n2go.domain.models.RecordingsRecentsModel as RecordingRecentModel
import io.n2go.domain.models.RegionModel as RegionsModel
import io.n2go.domain.models.SignupModel
import io.n2go.domain.models.SubscriptionCoinsModel
import io.n2go.domain.models.TwilioTokenModel
import io.n2go.domain.requests.BuyNumberRequest
import io.n2go.domain.requests.CreateCallRequest
import io.n2go.domain.requests.CreateConversationRequest
import io.n2go.domain.requests.NumberContactRequest
import io.n2go.domain.requests.PricingModel
import io.n2go.domain.requests.RefreshTokenRequest
import io.n2go.domain.requests.ReleaseNumberRequest
import io.n2go.domain.requests.SignupRequest
import io.n2go.domain.requests.SubscriptionRequest
import io.n2go.domain.requests.UpdateNumberStatusRequest

/**
 * Holds only the ApiService passed in, and all network work goes through it. Three reply shapes
 * recur below: list methods treat a null body as an error, single-object methods either fall back
 * to a default-constructed model or require a body, and Unit methods ignore the body entirely.
 */
class NetworkApiClient(private val service: ApiService) : ApiClient {
    /**
     * Asks the service for numbers in one country and passes regionId through unchanged, including
     * null. Example: a successful reply with three items yields a SuccessResult of three mapped
     * NumbersModel, and a reply with an empty JSON array is still non-null and yields an empty
     * list.
     */
    override suspend fun fetchNumbers(countryId: Int, regionId: Int?): Result<List<NumbersModel>> {
        return try {
            val response = service.getNumbersByCountry(countryId, regionId)
            // The body is read once into a local so that the null check and the map use the same
            // value, which also lets Kotlin smart-cast it to non-null inside the if.
            val body = response.body()
            // Both conditions are needed to reach the success branch, so a successful reply with
            // no body goes to the else branch, where handleError receives its 2xx status code.
            if (response.isSuccessful && body != null) {
                SuccessResult(body.map { it.mapToDomainModel() })
            } else {
                // handleError gets the numeric status and the unparsed error body, for example 404
                // and the server's error payload, and its return value becomes the ErrorResult.
                ErrorResult(handleError(response.code(), response.errorBody()))
            }
        } catch (e: Exception) {
            // Any exception from the request, from reading the reply or from mapToDomainModel
            // lands here, and getRequestError converts it into the error carried by the
            // ErrorResult.
            val error = RequestErrorHandler.getRequestError(e)
            ErrorResult(error)
        }
    }

    /**
     * Unlike the list methods, this decides success by isSuccessful alone and does not look at the
     * body first.
     */
    override suspend fun fetchPricing(countryCode: String, type: String): Result<PricingModel> {
        return try {
            val response = service.getPricing(countryCode, type)
            if (response.isSuccessful) {
                // A successful reply without a body gives a default-constructed PricingModel
                // rather than an error, so callers get SuccessResult(PricingModel()) in that case.
                SuccessResult(
                    response.body()?.mapToDomainModel() ?: PricingModel()
                )
            } else {
                ErrorResult(handleError(response.code(), response.errorBody()))
            }
        } catch (e: Exception) {
            val error = RequestErrorHandler.getRequestError(e)
            ErrorResult(error)
        }
    }

    /**
     * Requests the regions of one country by id and maps each to RegionsModel. The null-body rule
     * matches fetchNumbers: a present but empty list is a success, and a missing body is an error.
     */
    override suspend fun fetchRegions(countryId: Int): Result<List<RegionsModel>> {
        return try {
            val response = service.getRegions(countryId)
            val body = response.body()
            if (response.isSuccessful && body != null) {
                SuccessResult(body.map { it.mapToDomainModel() })
            } else {
                ErrorResult(handleError(response.code(), response.errorBody()))
            }
        } catch (e: Exception) {
            val error = RequestErrorHandler.getRequestError(e)
            ErrorResult(error)
        }
    }

    /**
     * Takes no arguments and calls service.getSubscriptions. Each returned item is mapped to
     * SubscriptionCoinsModel, and map keeps the order in which the items arrived.
     */
    override suspend fun fetchSubscriptionCoins(): Result<List<SubscriptionCoinsModel>> {
        return try {
            val response = service.getSubscriptions()
            val body = response.body()
            if (response.isSuccessful && body != null) {
                SuccessResult(body.map { it.mapToDomainModel() })
            } else {
                ErrorResult(handleError(response.code(), response.errorBody()))
            }
        } catch (e: Exception) {
            val error = RequestErrorHandler.getRequestError(e)
            ErrorResult(error)
        }
    }

    /**
     * Requires both a successful status and a body, so unlike fetchPricing a 2xx reply with no
     * body becomes an ErrorResult built from its status code.
     */
    override suspend fun fetchTwilioToken(userId: Int): Result<TwilioTokenModel> {
        return try {
            val response = service.getTwilioToken(userId)
            if (response.isSuccessful && response.body() != null) {
                // The condition above has already checked body() for null. Because a function call
                // cannot be smart-cast, the elvis is still written, and TwilioTokenModel() is
                // reached only if a second body() call returned null.
                SuccessResult(
                    response.body()?.mapToDomainModel() ?: TwilioTokenModel()
                )
            } else {
                ErrorResult(handleError(response.code(), response.errorBody()))
            }
        } catch (e: Exception) {
            val error = RequestErrorHandler.getRequestError(e)
            ErrorResult(error)
        }
    }

    /**
     * Only the status matters here. Any reply body is discarded, and a successful status yields
     * SuccessResult(Unit).
     */
    override suspend fun logout(): Result<Unit> {
        return try {
            val response = service.logout()
            if (response.isSuccessful) {
                SuccessResult(Unit)
            } else {
                ErrorResult(handleError(response.code(), response.errorBody()))
            }
        } catch (e: Exception) {
            val error = RequestErrorHandler.getRequestError(e)
            ErrorResult(error)
        }
    }


    /**
     * Forwards both ids to service.pauseRecording together with the fixed third argument "skip",
     * which the caller cannot choose.
     */
    override suspend fun skipStep(stepId: String, taskId: String): Result<Unit> {
        return try {
            val response = service.pauseRecording(stepId, taskId, "skip")
            if (response.isSuccessful) {
                SuccessResult(Unit)
            } else {
                ErrorResult(handleError(response.code(), response.errorBody()))
            }
        } catch (e: Exception) {
            val error = RequestErrorHandler.getRequestError(e)
            ErrorResult(error)
        }
    }

    /**
     * Passes the request object to service.releaseNumber as given, without inspecting or changing
     * it, and reports only whether the status was successful.
     */
    override suspend fun releaseNumber(releaseNumbersRequest: ReleaseNumberRequest): Result<Unit> {
        return try {
            val response = service.releaseNumber(releaseNumbersRequest)
            if (response.isSuccessful) {
                SuccessResult(Unit)
            } else {
                ErrorResult(handleError(response.code(), response.errorBody()))
            }
        } catch (e: Exception) {
            val error = RequestErrorHandler.getRequestError(e)
            ErrorResult(error)
        }
    }

    /**
     * Sends the SubscriptionRequest through service.restoreSubscription and maps the reply to
     * SignupModel. A 2xx reply without a body is reported as an error, not as an empty
     * SignupModel.
     */
    override suspend fun register(subscriptionRequest: SubscriptionRequest): Result<SignupModel> {
        return try {
            val response = service.restoreSubscription(subscriptionRequest)
            if (response.isSuccessful && response.body() != null) {
                SuccessResult(
                    response.body()?.mapToDomainModel() ?: SignupModel()
                )
            } else {
                ErrorResult(handleError(response.code(), response.errorBody()))
            }
        } catch (e: Exception) {
            val error = RequestErrorHandler.getRequestError(e)
            ErrorResult(error)
        }
    }

    /**
     * Passes currentPassword and newPassword, in that order, as the two arguments of
     * service.resumeRecording. Both are Strings, so swapping them would still compile. Only the
     * status code is checked.
     */
    override suspend fun changePassword(currentPassword: String, newPassword: String): Result<Unit> {
        return try {
            val response = service.resumeRecording(currentPassword, newPassword)
            if (response.isSuccessful) {
                SuccessResult(Unit)
            } else {
                ErrorResult(handleError(response.code(), response.errorBody()))
            }
        } catch (e: Exception) {
            val error = RequestErrorHandler.getRequestError(e)
            ErrorResult(error)
        }
    }

    /**
     * refreshToken is wrapped in RefreshTokenRequest and sent. Nothing is
     * returned on success, so any new tokens in the reply body are not read here.
     */
    override suspend fun refreshToken(id: Int, refreshToken: String): Result<Unit> {
        // The id is sent as its own argument, while the token string travels inside the request
        // object. A failing status such as 401 goes to handleError in the same way as in the other
        // methods.
        return try {
            val response =
                service.refreshUserTokens(id, RefreshTokenRequest(refreshToken))
            if (response.isSuccessful) {
                SuccessResult(Unit)
            } else {
                ErrorResult(handleError(response.code(), response.errorBody()))
            }
        } catch (e: Exception) {
            val error = RequestErrorHandler.getRequestError(e)
            ErrorResult(error)
        }
    }

    /**
     * Calls service.signupByGoogle with the request body unchanged and returns the mapped
     * SignupModel. As in register, a body is required, so both paths yield the same model type and
     * fail the same way on an empty reply.
     */
    override suspend fun signUp(requestBody: SignupRequest): Result<SignupModel> {
        return try {
            val response = service.signupByGoogle(requestBody)
            if (response.isSuccessful && response.body() != null) {
                SuccessResult(
                    response.body()?.mapToDomainModel() ?: SignupModel()
                )
            } else {
                ErrorResult(handleError(response.code(), response.errorBody()))
            }
        } catch (e: Exception) {
            val error = RequestErrorHandler.getRequestError(e)
            ErrorResult(error)
        }
    }

    /**
     * Hands taskId and pin to service.stopRecording in that order. Success carries no data, so a
     * caller learns only whether the status was successful.
     */
    override suspend fun verifyEmail(taskId: String, pin: String): Result<Unit> {
        return try {
            val response = service.stopRecording(taskId, pin)
            if (response.isSuccessful) {
                SuccessResult(Unit)
            } else {
                ErrorResult(handleError(response.code(), response.errorBody()))
            }
        } catch (e: Exception) {
            val error = RequestErrorHandler.getRequestError(e)
            ErrorResult(error)
        }
    }

    /**
     * Takes no input and calls service.synchronizeSubscription. Nothing local is cleared in this
     * method; it returns only the outcome of that one request.
     */
    override suspend fun clearSession(): Result<Unit> {
        return try {
            val response = service.synchronizeSubscription()
            if (response.isSuccessful) {
                SuccessResult(Unit)
            } else {
                ErrorResult(handleError(response.code(), response.errorBody()))
            }
        } catch (e: Exception) {
            val error = RequestErrorHandler.getRequestError(e)
            ErrorResult(error)
        }
    }

    /**
     * Sends the id and the BusinessHoursModel to service.setVoiceMailBusinessHours. The domain
     * model goes out without conversion, whereas replies elsewhere pass through mapToDomainModel.
     */
    override suspend fun updateBusinessHours(
        id: String,
        businessHoursModel: BusinessHoursModel,
    ): Result<Unit> {
        return try {
            val response = service.setVoiceMailBusinessHours(id, businessHoursModel)
            if (response.isSuccessful) {
                SuccessResult(Unit)
            } else {
                ErrorResult(handleError(response.code(), response.errorBody()))
            }
        } catch (e: Exception) {
            val error = RequestErrorHandler.getRequestError(e)
            ErrorResult(error)
        }
    }

    /**
     * Sends the id and request to service.updateContact. Success depends on the status alone, so a
     * 2xx reply with no body yields SuccessResult(ContactModel()) with default fields rather than
     * an error.
     */
    override suspend fun updateContact(id: Int, callRequest: NumberContactRequest): Result<ContactModel> {
        return try {
            val response = service.updateContact(id, callRequest)
            if (response.isSuccessful) {
                SuccessResult(
                    response.body()?.mapToDomainModel() ?: ContactModel()
                )
            } else {
                ErrorResult(handleError(response.code(), response.errorBody()))
            }
        } catch (e: Exception) {
            val error = RequestErrorHandler.getRequestError(e)
            ErrorResult(error)
        }
    }

    /**
     * Forwards the status request unchanged and reports only success or failure, not the updated
     * number.
     */
    override suspend fun updateNumberStatus(request: UpdateNumberStatusRequest): Result<Unit> {
        return try {
            val response = service.updateNumberStatus(request)
            if (response.isSuccessful) {
                SuccessResult(Unit)
            } else {
                ErrorResult(handleError(response.code(), response.errorBody()))
            }
        } catch (e: Exception) {
            val error = RequestErrorHandler.getRequestError(e)
            ErrorResult(error)
        }
    }

    /**
     * Sends the purchase request to service.buyNumber. Success returns Unit, so nothing the server
     * sends back about the purchase is read here.
     */
    override suspend fun buyNumber(buyNumbersRequest: BuyNumberRequest): Result<Unit> {
        return try {
            val response = service.buyNumber(buyNumbersRequest)
            if (response.isSuccessful) {
                SuccessResult(Unit)
            } else {
                ErrorResult(handleError(response.code(), response.errorBody()))
            }
        } catch (e: Exception) {
            val error = RequestErrorHandler.getRequestError(e)
            ErrorResult(error)
        }
    }

    /**
     * Calls service.checkSubscription with the SubscriptionRequest and returns only Unit. register
     * sends the same request type through service.restoreSubscription and returns a SignupModel
     * instead.
     */
    override suspend fun subscribe(subscriptionRequest: SubscriptionRequest): Result<Unit> {
        return try {
            val response = service.checkSubscription(subscriptionRequest)
            if (response.isSuccessful) {
                SuccessResult(Unit)
            } else {
                ErrorResult(handleError(response.code(), response.errorBody()))
            }
        } catch (e: Exception) {
            val error = RequestErrorHandler.getRequestError(e)
            ErrorResult(error)
        }
    }

    /**
     * Follows the same shape as updateContact without an id: a successful reply maps to
     * ContactModel, and a missing body falls back to ContactModel().
     */
    override suspend fun createContact(callRequest: NumberContactRequest): Result<ContactModel> {
        return try {
            val response = service.createContact(callRequest)
            if (response.isSuccessful) {
                SuccessResult(
                    response.body()?.mapToDomainModel() ?: ContactModel()
                )
            } else {
                ErrorResult(handleError(response.code(), response.errorBody()))
            }
        } catch (e: Exception) {
            val error = RequestErrorHandler.getRequestError(e)
            ErrorResult(error)
        }
    }

    /**
     * Returns the mapped CreateConversationModel. A successful reply without a body yields
     * CreateConversationModel() with default fields instead of an error.
     */
    override suspend fun createConversation(callRequest: CreateConversationRequest): Result<CreateConversationModel> {
        return try {
            val response = service.createConversation(callRequest)
            if (response.isSuccessful) {
                SuccessResult(
                    response.body()?.mapToDomainModel() ?: CreateConversationModel()
                )
            } else {
                ErrorResult(handleError(response.code(), response.errorBody()))
            }
        } catch (e: Exception) {
            val error = RequestErrorHandler.getRequestError(e)
            ErrorResult(error)
        }
    }

    /**
     * Sends the CreateCallRequest to service.createRecording and maps the reply to RecordingModel.
     * It falls back to RecordingModel() when a successful reply has no body.
     */
    override suspend fun createRecording(callRequest: CreateCallRequest): Result<RecordingModel> {
        return try {
            val response = service.createRecording(callRequest)
            if (response.isSuccessful) {
                SuccessResult(
                    response.body()?.mapToDomainModel() ?: RecordingModel()
                )
            } else {
                ErrorResult(handleError(response.code(), response.errorBody()))
            }
        } catch (e: Exception) {
            val error = RequestErrorHandler.getRequestError(e)
            ErrorResult(error)
        }
    }

    /**
     * Passes mobileNumberId to service.deleteUser unchanged. The result carries no data beyond
     * success or failure.
     */
    override suspend fun deleteNumber(mobileNumberId: Int): Result<Unit> {
        return try {
            val response = service.deleteUser(mobileNumberId)
            if (response.isSuccessful) {
                SuccessResult(Unit)
            } else {
                ErrorResult(handleError(response.code(), response.errorBody()))
            }
        } catch (e: Exception) {
            val error = RequestErrorHandler.getRequestError(e)
            ErrorResult(error)
        }
    }

    /**
     * Hands the whole id list to service.deleteCalls in one request. An empty list is forwarded
     * too, and the server's status alone decides the result.
     */
    override suspend fun deleteContacts(ids: List<String>): Result<Unit> {
        return try {
            val response = service.deleteCalls(ids)
            if (response.isSuccessful) {
                SuccessResult(Unit)
            } else {
                ErrorResult(handleError(response.code(), response.errorBody()))
            }
        } catch (e: Exception) {
            val error = RequestErrorHandler.getRequestError(e)
            ErrorResult(error)
        }
    }

    /**
     * Deletes by taskId through service.deleteRecording and reports only the status outcome.
     */
    override suspend fun deleteRecording(taskId: String): Result<Unit> {
        return try {
            val response = service.deleteRecording(taskId)
            if (response.isSuccessful) {
                SuccessResult(Unit)
            } else {
                ErrorResult(handleError(response.code(), response.errorBody()))
            }
        } catch (e: Exception) {
            val error = RequestErrorHandler.getRequestError(e)
            ErrorResult(error)
        }
    }

    /**
     * Calls service.deleteVoiceMail with conversationId first and ids second. Here ids is a single
     * String, not a list, and it is passed through unchanged.
     */
    override suspend fun deleteConversation(conversationId: String, ids: String): Result<Unit> {
        return try {
            val response = service.deleteVoiceMail(conversationId, ids)
            if (response.isSuccessful) {
                SuccessResult(Unit)
            } else {
                ErrorResult(handleError(response.code(), response.errorBody()))
            }
        } catch (e: Exception) {
            val error = RequestErrorHandler.getRequestError(e)
            ErrorResult(error)
        }
    }

    /**
     * Forwards the Int subscriptionId to service.deleteContact unchanged and checks only the
     * status.
     */
    override suspend fun deleteSubscription(subscriptionId: Int): Result<Unit> {
        return try {
            val response = service.deleteContact(subscriptionId)
            if (response.isSuccessful) {
                SuccessResult(Unit)
            } else {
                ErrorResult(handleError(response.code(), response.errorBody()))
            }
        } catch (e: Exception) {
            val error = RequestErrorHandler.getRequestError(e)
            ErrorResult(error)
        }
    }

    /**
     * Forwards callId to service.deleteConversation and returns Unit on a successful status.
     */
    override suspend fun deleteCall(callId: String): Result<Unit> {
        return try {
            val response = service.deleteConversation(callId)
            if (response.isSuccessful) {
                SuccessResult(Unit)
            } else {
                ErrorResult(handleError(response.code(), response.errorBody()))
            }
        } catch (e: Exception) {
            val error = RequestErrorHandler.getRequestError(e)
            ErrorResult(error)
        }
    }

    /**
     * Forwards the given callId string to service.deleteNumberDraft and returns Unit on a
     * successful status.
     */
    override suspend fun deleteContact(callId: String): Result<Unit> {
        return try {
            val response = service.deleteNumberDraft(callId)
            if (response.isSuccessful) {
                SuccessResult(Unit)
            } else {
                ErrorResult(handleError(response.code(), response.errorBody()))
            }
        } catch (e: Exception) {
            val error = RequestErrorHandler.getRequestError(e)
            ErrorResult(error)
        }
    }

    /**
     * Passes ids and the contactId list, in that order, to service.deleteMessages. The call
     * compiles with the String first and the list second, and only the status is checked.
     */
    override suspend fun addContacts(ids: String, contactId: List<String>): Result<Unit> {
        return try {
            val response = service.deleteMessages(ids, contactId)
            if (response.isSuccessful) {
                SuccessResult(Unit)
            } else {
                ErrorResult(handleError(response.code(), response.errorBody()))
            }
        } catch (e: Exception) {
            val error = RequestErrorHandler.getRequestError(e)
            ErrorResult(error)
        }
    }

    /**
     * Requests recents for callId and maps each entry to CallRecentsModel, which is imported here
     * under the alias App_CallModel. An absent body is an error, while an empty list is a success.
     */
    override suspend fun getCallRecents(callId: String): Result<List<App_CallModel>> {
        return try {
            val response = service.getCallRecents(callId)
            val body = response.body()
            if (response.isSuccessful && body != null) {
                SuccessResult(body.map { it.mapToDomainModel() })
            } else {
                ErrorResult(handleError(response.code(), response.errorBody()))
            }
        } catch (e: Exception) {
            val error = RequestErrorHandler.getRequestError(e)
            ErrorResult(error)
        }
    }

    /**
     * Reads service.getRecordingList for callId and maps its items to RecordingRecentModel, the
     * same type that getRecordings returns from a different service call.
     */
    override suspend fun getRecordingRecents(callId: String): Result<List<RecordingRecentModel>> {
        return try {
            val response = service.getRecordingList(callId)
            val body = response.body()
            if (response.isSuccessful && body != null) {
                SuccessResult(body.map { it.mapToDomainModel() })
            } else {
                ErrorResult(handleError(response.code(), response.errorBody()))
            }
        } catch (e: Exception) {
            val error = RequestErrorHandler.getRequestError(e)
            ErrorResult(error)
        }
    }

    /**
     * Uses service.getVoiceMails with the id and maps each entry to RecordingRecentModel. Both
     * recording lists therefore share one domain type and the same null-body rule.
     */
    override suspend fun getRecordings(id: String): Result<List<RecordingRecentModel>> {
        return try {
            val response = service.getVoiceMails(id)
            val body = response.body()
            if (response.isSuccessful && body != null) {
                SuccessResult(body.map { it.mapToDomainModel() })
            } else {
                ErrorResult(handleError(response.code(), response.errorBody()))
            }
        } catch (e: Exception) {
            val error = RequestErrorHandler.getRequestError(e)
            ErrorResult(error)
        }
    }

    /**
     * Requests the coin balance for userId and requires both a successful status and a body. The
     * CoinsModel() default below applies only if a second body() call returns null.
     */
    override suspend fun getCoins(userId: Int): Result<CoinsModel> {
        return try {
            val response = service.getCoins(userId)
            if (response.isSuccessful && response.body() != null) {
                SuccessResult(
                    response.body()?.mapToDomainModel() ?: CoinsModel()
                )
            } else {
                ErrorResult(handleError(response.code(), response.errorBody()))
            }
        } catch (e: Exception) {
            val error = RequestErrorHandler.getRequestError(e)
            ErrorResult(error)
        }
    }

    /**
     * Lists contacts without any filter argument and maps each one to ContactModel, the same type
     * that createContact and updateContact return.
     */
    override suspend fun getContacts(): Result<List<ContactModel>> {
        return try {
            val response = service.getContacts()
            val body = response.body()
            if (response.isSuccessful && body != null) {
                SuccessResult(body.map { it.mapToDomainModel() })
            } else {
                ErrorResult(handleError(response.code(), response.errorBody()))
            }
        } catch (e: Exception) {
            val error = RequestErrorHandler.getRequestError(e)
            ErrorResult(error)
        }
    }

    /**
     * Calls service.getCountryCodes, whereas fetchCountries calls service.getCountries. Both
     * return List<CountryModel> and treat an absent body as an error.
     */
    override suspend fun getCountries(): Result<List<CountryModel>> {
        return try {
            val response = service.getCountryCodes()
            val body = response.body()
            if (response.isSuccessful && body != null) {
                SuccessResult(body.map { it.mapToDomainModel() })
            } else {
                ErrorResult(handleError(response.code(), response.errorBody()))
            }
        } catch (e: Exception) {
            val error = RequestErrorHandler.getRequestError(e)
            ErrorResult(error)
        }
    }

    /**
     * Calls service.getNumbers with userId and the fixed value true as its second argument.
     */
    override suspend fun getNumbers(userId: Int): Result<List<NumbersModel>> {
        return try {
            val response = service.getNumbers(userId, true)
            if (response.isSuccessful) {
                // This is the only list method that accepts a missing body. A successful reply
                // with no body yields SuccessResult(emptyList()), while fetchNumbers would return
                // an ErrorResult for the same reply.
                SuccessResult(response.body()?.map { it.mapToDomainModel() } ?: emptyList())
            } else {
                ErrorResult(handleError(response.code(), response.errorBody()))
            }
        } catch (e: Exception) {
            val error = RequestErrorHandler.getRequestError(e)
            ErrorResult(error)
        }
    }

    /**
     * Maps each expense entry to ExpenseModel, the local alias of ExpensesModel, keeping the order
     * of the reply.
     */
    override suspend fun getExpenses(): Result<List<ExpenseModel>> {
        return try {
            val response = service.getExpenses()
            val body = response.body()
            if (response.isSuccessful && body != null) {
                SuccessResult(body.map { it.mapToDomainModel() })
            } else {
                ErrorResult(handleError(response.code(), response.errorBody()))
            }
        } catch (e: Exception) {
            val error = RequestErrorHandler.getRequestError(e)
            ErrorResult(error)
        }
    }

    /**
     * Calls service.healthCheck with no arguments and returns SuccessResult(Unit) on a successful
     * status. No account id is sent from this method.
     */
    override suspend fun deleteAccount(): Result<Unit> {
        return try {
            val response = service.healthCheck()
            if (response.isSuccessful) {
                SuccessResult(Unit)
            } else {
                ErrorResult(handleError(response.code(), response.errorBody()))
            }
        } catch (e: Exception) {
            val error = RequestErrorHandler.getRequestError(e)
            ErrorResult(error)
        }
    }

    /**
     * Passes the Int status to service.getMobileNumbers unchanged, without interpreting its value,
     * and maps every returned item to NumbersModel.
     */
    override suspend fun getNumbersByStatus(status: Int): Result<List<NumbersModel>> {
        return try {
            val response = service.getMobileNumbers(status)
            val body = response.body()
            if (response.isSuccessful && body != null) {
                SuccessResult(body.map { it.mapToDomainModel() })
            } else {
                ErrorResult(handleError(response.code(), response.errorBody()))
            }
        } catch (e: Exception) {
            val error = RequestErrorHandler.getRequestError(e)
            ErrorResult(error)
        }
    }

    /**
     * Looks up one number by its string id through service.getCallee. A missing body is an error,
     * so NumbersModel() is reached only if a second body() call returns null.
     */
    override suspend fun getNumber(numberId: String): Result<NumbersModel> {
        return try {
            val response = service.getCallee(numberId)
            if (response.isSuccessful && response.body() != null) {
                SuccessResult(
                    response.body()?.mapToDomainModel() ?: NumbersModel()
                )
            } else {
                ErrorResult(handleError(response.code(), response.errorBody()))
            }
        } catch (e: Exception) {
            val error = RequestErrorHandler.getRequestError(e)
            ErrorResult(error)
        }
    }


    /**
     * Sends numberId and countryCode to the service. Success rests on the status alone, so a 2xx
     * reply with no body gives NumberPricingCoinsModel() with default fields.
     */
    override suspend fun getNumberPricingCoins(
        numberId: String,
        countryCode: String
    ): Result<NumberPricingCoinsModel> {
        return try {
            val response = service.getNumberPricingCoins(numberId, countryCode)
            if (response.isSuccessful) {
                SuccessResult(
                    response.body()?.mapToDomainModel() ?: NumberPricingCoinsModel()
                )
            } else {
                ErrorResult(handleError(response.code(), response.errorBody()))
            }
        } catch (e: Exception) {
            val error = RequestErrorHandler.getRequestError(e)
            ErrorResult(error)
        }
    }

    /**
     * Calls service.getCountries, the counterpart of getCountries above, which uses
     * getCountryCodes. An empty array is a successful empty list, and a missing body becomes an
     * ErrorResult.
     */
    override suspend fun fetchCountries(): Result<List<CountryModel>> {
        return try {
            val response = service.getCountries()
            val body = response.body()
            if (response.isSuccessful && body != null) {
                SuccessResult(body.map { it.mapToDomainModel() })
            } else {
                ErrorResult(handleError(response.code(), response.errorBody()))
            }
        } catch (e: Exception) {
            val error = RequestErrorHandler.getRequestError(e)
            ErrorResult(error)
        }
    }


}

/*
 * Base ViewModel that runs use-case flows and turns the first success or error they emit into a
 * ResultWithError, while publishing a loading flag that views observe through toggleLoading.
 * executeUseCase suspends its caller and collects the flow in viewModelScope through launchOnUI.
 * It resumes the caller with the data, or with a string resource id chosen from the error type.
 * showLoadingToggle is the one writer of the shared loading state. The remaining methods start
 * repository work on the same scope: clearing Realm data, fetching a Twilio token and handing it
 * to a Firebase token listener, and registering a conversation client listener.
 */
package io.n2go.app.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.messaging.FirebaseMessaging
import app.repository.ConversationRepository
import app.repository.SyncRepository
import app.repository.TwilioTokenCollector
import app.callbacks2.FlowWrapper
import coroutine.internal.d0_2
import io.n2go.app.BaseApp
import io.n2go.data.common.onFlowStarts
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import messaging.SidTransaction
import app.repository.AppRepository
import he.ConversationsRepository
import app.resources2.StringIds
import io.n2go.domain.models.TwilioTokenModel
import app.conversations.ErrorResult
import app.conversations.OfflineError
import app.conversations.ResultWithError
import app.conversations.ServerError
import results.ServerErrorCode
import app.conversations.SuccessResult
import app.conversations.UnknownError
import app.conversations.ValidationError
import results.ValidationErrorType
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

open class BaseViewModel : ViewModel() {

    /**
     * Methods below cast this to SyncRepository, so the delegate must supply an instance of that
     * type or those casts throw ClassCastException.
     */
    private val appRepo: AppRepository by d0_2.V(AppRepository::class.java)
    private val conversationsRepository: ConversationsRepository by d0_2.V(ConversationsRepository::class.java)

    /**
     * Written only by showLoadingToggle; the read-only toggleLoading exposes it so views cannot
     * post to it.
     */
    private val _toggleLoading = MutableLiveData<Boolean>()

    val toggleLoading: LiveData<Boolean> = _toggleLoading

    /**
     * The caller stays suspended until the flow emits its first SuccessResult or ErrorResult. A
     * flow that completes without emitting either leaves the caller suspended. Any other emission,
     * such as a progress state, only shows the spinner again when showLoading is true.
     */
    suspend fun executeUseCase(
        useCase: Flow<Any?>,
        showLoading: Boolean = true
    ): ResultWithError<Any?> = suspendCoroutine { continuation ->
        val preferences = BaseApp.preferences
        // An expired refresh token ends the call at once with an unauthorized error
        val tokenExpired = preferences.user?.isRefreshTokenValid() == false
        if (tokenExpired) {
            val error = StringIds.io_n2go_app_error_401
            continuation.resume(ResultWithError(null, error))
        } else {
            // Collection runs in viewModelScope, not in the caller's coroutine, so cancelling the
            // caller does not stop it; clearing the ViewModel does.
            launchOnUI {
                // With showLoading false, no spinner is shown here, but the success and error
                // branches still post false.
                if (showLoading) showLoadingToggle(true)
                useCase.collect {
                    when (it) {
                        is SuccessResult<*> -> {
                            showLoadingToggle(false)
                            continuation.resume(ResultWithError(it.data, null))
                        }
                        is ErrorResult<*> -> {
                            showLoadingToggle(false)
                            // The error becomes a string resource id rather than a message. For
                            // example, a ServerError with code NOT_FOUND gives error_404, and a
                            // ValidationError whose type is not listed below falls to
                            // error_unexpected.
                            val error = when (val apiError = it.exception) {
                                is ServerError -> when (apiError.code) {
                                    ServerErrorCode.BAD_REQUEST -> StringIds.io_n2go_app_error_400
                                    ServerErrorCode.UNAUTHORIZED -> StringIds.io_n2go_app_error_401
                                    ServerErrorCode.FORBIDDEN -> StringIds.io_n2go_app_error_403
                                    ServerErrorCode.NOT_FOUND -> StringIds.io_n2go_app_error_404
                                    ServerErrorCode.METHOD_NOT_ALLOWED -> StringIds.io_n2go_app_error_405
                                    ServerErrorCode.SERVER_ERROR -> StringIds.io_n2go_app_error_5xx
                                }
                                is ValidationError -> when (apiError.error) {
                                    ValidationErrorType.IdNotValid -> StringIds.io_n2go_app_error_invalid_id
                                    ValidationErrorType.VerificationCodeNotValid -> StringIds.io_n2go_app_error_invalid_code
                                    ValidationErrorType.PhoneNotValid -> StringIds.io_n2go_app_error_invalid_phone
                                    ValidationErrorType.ResendVerificationCodeAttemptsLimit -> StringIds.io_n2go_app_error_max_attempts_reached
                                    ValidationErrorType.CoinsNotAvailable -> StringIds.io_n2go_app_error_coin_balance_empty
                                    ValidationErrorType.NoActiveSubscription -> StringIds.io_n2go_app_error_no_valid_subscription
                                    ValidationErrorType.NumberNotFound -> StringIds.io_n2go_app_error_number_not_found
                                    ValidationErrorType.NumbersLimit -> StringIds.io_n2go_app_error_numbers_limit_reached
                                    ValidationErrorType.SubscriptionExpired -> StringIds.io_n2go_app_error_subscription_expired
                                    ValidationErrorType.UserNotFound -> StringIds.io_n2go_app_error_user_not_found
                                    ValidationErrorType.DraftUnavailable -> StringIds.io_n2go_app_error_draftUnavailable
                                    ValidationErrorType.NumberExists -> StringIds.io_n2go_app_error_number_exist
                                    ValidationErrorType.PricingNotFound -> StringIds.io_n2go_app_error_pricing_not_found
                                    ValidationErrorType.ReleaseNumber -> StringIds.io_n2go_app_error_release_number
                                    ValidationErrorType.InvalidNumber -> StringIds.io_n2go_app_error_invalid_number
                                    ValidationErrorType.SubscriptionExists -> StringIds.io_n2go_app_error_subscription_exist
                                    ValidationErrorType.UserAccountBlocked -> StringIds.io_n2go_app_error_user_account_blocked
                                    ValidationErrorType.InvalidPhoneMobile -> StringIds.io_n2go_app_error_invalid_phoneMobile
                                    ValidationErrorType.InvalidPhoneWork -> StringIds.io_n2go_app_error_invalid_phoneWork
                                    ValidationErrorType.InvalidPhoneHome -> StringIds.io_n2go_app_error_invalid_phoneHome
                                    ValidationErrorType.CreateConversation -> StringIds.io_n2go_app_error_create_conversation
                                    ValidationErrorType.SubscriptionNotFound -> StringIds.io_n2go_app_error_subscriptionNotFound
                                    ValidationErrorType.UserExist -> StringIds.io_n2go_app_error_userExist
                                    ValidationErrorType.DraftNumberNotFound -> StringIds.io_n2go_app_error_draftNumberNotFound
                                    ValidationErrorType.PrimaryNumberNotFound -> StringIds.io_n2go_app_error_primaryNumberNotFound
                                    ValidationErrorType.PrimaryNumberNotAvailable -> StringIds.io_n2go_app_error_primaryNumberNotAvailable
                                    ValidationErrorType.AccountForbiddenToCreate -> StringIds.io_n2go_app_error_accountForbiddenToCreate
                                    // InvalidVersion and UpdateRequired both resolve to the same
                                    // update-required message.
                                    ValidationErrorType.InvalidVersion -> StringIds.io_n2go_app_error_updateRequired
                                    ValidationErrorType.UpdateRequired -> StringIds.io_n2go_app_error_updateRequired
                                    // This case maps to a keypad prompt string instead of an error
                                    // string.
                                    ValidationErrorType.SelectActiveNumber -> StringIds.io_n2go_app_keypad_selectActiveNumber
                                    else -> StringIds.io_n2go_app_error_unexpected
                                }
                                is UnknownError, is OfflineError -> StringIds.io_n2go_app_error_network
                                else -> StringIds.io_n2go_app_error_unexpected
                            }
                            // The data is null whenever an error id is set, so callers can test
                            // either field.
                            continuation.resume(ResultWithError(null, error))
                        }
                        else -> if (showLoading) showLoadingToggle(true)
                    }
                }
            }
        }
    }

    /**
     * Lets a flow be run as flow.executeUseCase(). On the JVM the receiver becomes the first
     * parameter, so without its own JvmName this would have the same signature as the member
     * above.
     */
    @JvmName("executeFlowUseCase") suspend fun Flow<Any?>.executeUseCase(showLoading: Boolean = true) = executeUseCase(this, showLoading)

    /**
     * viewModelScope runs on Dispatchers.Main.immediate, and every launched block is cancelled
     * when the ViewModel is cleared.
     */
    fun launchOnUI(block: suspend CoroutineScope.() -> Unit) {
        viewModelScope.launch {
            block()
        }
    }

    internal fun showLoadingToggle(show: Boolean) {
        // postValue can be called from any thread, but several posts made before the main thread
        // runs may merge, so observers see only the latest value.
        _toggleLoading.postValue(show)
    }

    fun deleteRealmLocalData() {

        // Clearing runs asynchronously, so this method returns before the local data is gone.
        launchOnUI {
            (appRepo as SyncRepository).realmProvider.clearLocalData()
        }
    }

    fun removeListenerForCalls(userId: Int) {
        launchOnUI {
            // The Twilio token fetch is wrapped so that it can go through executeUseCase, with the
            // user id passed to the collector.
            val tokenUseCase = onFlowStarts(FlowWrapper(TwilioTokenCollector(appRepo as SyncRepository, userId)))
            // Runs without a spinner. On an error the result is null, so the chain below does
            // nothing; a non-null result of another type would make the cast throw.
            val firebaseToken = (executeUseCase(tokenUseCase, false).result as TwilioTokenModel?)?.token
            // Only with a token, the Firebase messaging token is requested, and a SidTransaction
            // built from the token and 1 receives the completed task.
            firebaseToken?.let {
                FirebaseMessaging.getInstance().token
                    .addOnCompleteListener(SidTransaction(it, 1))
            }
        }
    }

    /**
     * Registration runs in a launched coroutine, so it may finish after this call returns; the
     * current number is passed on unchanged.
     */
    fun subscribeToConversationClient(currentNumber: String) {
        launchOnUI {
            (conversationsRepository as ConversationRepository).registerClientListener(currentNumber)
        }
    }
}

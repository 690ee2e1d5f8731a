/*
 * Declares the app's HTTP endpoints for Retrofit, which builds the implementation at runtime from
 * these annotations. Every method except refreshAuthToken takes a Continuation last and returns
 * Object, the Java form of a Kotlin suspend function, so Retrofit runs it as a suspending call.
 * Those calls yield a Response, so callers read the HTTP status themselves; a non-2xx reply does
 * not throw. Paths are relative and resolve against the base URL of the Retrofit instance.
 */
package app.network.api;

import io.n2go.data.response.CallRecentsResponse;
import io.n2go.data.response.CoinsResponse;
import io.n2go.data.response.ContactResponse;
import io.n2go.data.response.CountryResponse;
import io.n2go.data.response.CreateConversationResponse;
import io.n2go.data.response.ExpensesResponse;
import io.n2go.data.response.NumberPricingCoinsResponse;
import io.n2go.data.response.NumbersResponse;
import io.n2go.data.response.PricingResponse;
import io.n2go.data.response.RecordingResponse;
import io.n2go.data.response.RecordingsRecentsResponse;
import io.n2go.data.response.RegionResponse;
import io.n2go.data.response.SignupResponse;
import io.n2go.data.response.SubscriptionCoinsResponse;
import io.n2go.data.response.TwilioTokenResponse;
import io.n2go.domain.models.BusinessHoursModel;
import io.n2go.domain.requests.BuyNumberRequest;
import io.n2go.domain.requests.CreateCallRequest;
import io.n2go.domain.requests.CreateConversationRequest;
import io.n2go.domain.requests.NumberContactRequest;
import io.n2go.domain.requests.RefreshTokenRequest;
import io.n2go.domain.requests.ReleaseNumberRequest;
import io.n2go.domain.requests.SignupRequest;
import io.n2go.domain.requests.SubscriptionRequest;
import io.n2go.domain.requests.UpdateNumberStatusRequest;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ApiService {

    /**
     * Response<Unit> has no body worth reading, so the outcome is the status code alone, with
     * isSuccessful() true for 200 to 299.
     */
    @GET("health")
    Object healthCheck(Continuation<? super Response<Unit>> continuation);

    /**
     * The SignupRequest is written into the request body by the converter registered on the
     * Retrofit instance.
     */
    @POST("signup/by-google")
    Object signupByGoogle(
            @Body SignupRequest request,
            Continuation<? super Response<SignupResponse>> continuation
    );

    /**
     * The check sends the same body type as restore below but returns only a status. Restore
     * returns a SignupResponse.
     */
    @POST("signup/subscription/check")
    Object checkSubscription(
            @Body SubscriptionRequest request,
            Continuation<? super Response<Unit>> continuation
    );

    @POST("signup/subscription/restore")
    Object restoreSubscription(
            @Body SubscriptionRequest request,
            Continuation<? super Response<SignupResponse>> continuation
    );

    @GET("auth/logout")
    Object logout(Continuation<? super Response<Unit>> continuation);

    /**
     * This has the same element type as getCountryCodes but a different path, so both lists parse
     * into CountryResponse.
     */
    @GET("country")
    Object getCountries(Continuation<? super Response<List<CountryResponse>>> continuation);

    @GET("country/codes")
    Object getCountryCodes(Continuation<? super Response<List<CountryResponse>>> continuation);

    /**
     * countryId fills the path segment, so 12 requests country/12/region.
     */
    @GET("country/{countryId}/region")
    Object getRegions(@Path("countryId") int countryId,
                      Continuation<? super Response<List<RegionResponse>>> continuation);

    /**
     * The boolean is sent as text in the query, so user 7 with true requests
     * numbers/7?androidToken=true.
     */
    @GET("numbers/{userId}")
    Object getNumbers(
            @Path("userId") int userId,
            @Query("androidToken") boolean androidToken,
            Continuation<? super Response<List<NumbersResponse>>> continuation
    );

    /**
     * A null regionId is left out of the URL. Country 3 with no region requests numbers/list/3,
     * and with region 5 it requests numbers/list/3?regionId=5.
     */
    @GET("numbers/list/{countryId}")
    Object getNumbersByCountry(@Path("countryId") int countryId,
                               @Query("regionId") Integer regionId,
                               Continuation<? super Response<List<NumbersResponse>>> continuation);

    @GET("numbers/mobile/list/{countryId}")
    Object getMobileNumbers(@Path("countryId") int countryId,
                            Continuation<? super Response<List<NumbersResponse>>> continuation);

    @POST("numbers/buy")
    Object buyNumber(@Body BuyNumberRequest buyNumberRequest,
                     Continuation<? super Response<Unit>> continuation);

    /**
     * phoneNumber becomes a path segment, and Retrofit percent-encodes characters a segment cannot
     * hold.
     */
    @DELETE("numbers/{phoneNumber}/draft")
    Object deleteNumberDraft(@Path("phoneNumber") String phoneNumber,
                             Continuation<? super Response<Unit>> continuation);

    @POST("numbers/release")
    Object releaseNumber(
            @Body ReleaseNumberRequest releaseNumberRequest,
            Continuation<? super Response<Unit>> continuation
    );

    @PUT("numbers/status")
    Object updateNumberStatus(
            @Body UpdateNumberStatusRequest updateNumberStatusRequest,
            Continuation<? super Response<Unit>> continuation
    );

    @GET("voice/call/{phoneNumber}")
    Object getCallRecents(@Path("phoneNumber") String phoneNumber,
                          Continuation<? super Response<List<CallRecentsResponse>>> continuation);

    @DELETE("message/conversation/{conversationSid}")
    Object deleteConversation(@Path("conversationSid") String conversationSid,
                              Continuation<? super Response<Unit>> continuation);

    /**
     * Unlike the DELETE calls here, this removal sends a body: the list of strings, written by the
     * converter.
     */
    @POST("message/{conversationSid}/delete")
    Object deleteMessages(
            @Path("conversationSid") String conversationSid,
            @Body List<String> body,
            Continuation<? super Response<Unit>> continuation
    );

    /**
     * The reply body parses into a CreateConversationResponse, which the caller reads only when
     * the status is successful.
     */
    @POST("conversation")
    Object createConversation(@Body CreateConversationRequest request,
                              Continuation<? super Response<CreateConversationResponse>> continuation);

    @GET("voice/recording/list/{phoneNumber}")
    Object getRecordingList(@Path("phoneNumber") String phoneNumber,
                            Continuation<? super Response<List<RecordingsRecentsResponse>>> continuation);

    @POST("voice/recording")
    Object createRecording(@Body CreateCallRequest request,
                           Continuation<? super Response<RecordingResponse>> continuation);

    @DELETE("voice/recording/{recordingSid}")
    Object deleteRecording(@Path("recordingSid") String recordingSid,
                           Continuation<? super Response<Unit>> continuation);

    /**
     * The ids to remove travel in the body, not the path, so one request covers the whole list.
     */
    @POST("voice/calls/delete")
    Object deleteCalls(@Body List<String> body, Continuation<? super Response<Unit>> continuation);

    /**
     * userId is an int path value, and the reply is a single CoinsResponse, not a list.
     */
    @GET("coins/{userId}")
    Object getCoins(@Path("userId") int userId,
                    Continuation<? super Response<CoinsResponse>> continuation);

    /**
     * Both ids fill path segments in the order shown. skip is an optional query value, and a null
     * skip leaves it out of the URL.
     */
    @PUT("voice/recording/pause/{callSid}/{recordingSid}")
    Object pauseRecording(@Path("callSid") String callSid,
                          @Path("recordingSid") String recordingSid,
                          @Query("skip") String skip,
                          Continuation<? super Response<Unit>> continuation);

    /**
     * This uses the same path shape as pause and stop but sends no query value.
     */
    @PUT("voice/recording/resume/{callSid}/{recordingSid}")
    Object resumeRecording(@Path("callSid") String callSid,
                           @Path("recordingSid") String recordingSid,
                           Continuation<? super Response<Unit>> continuation);

    @PUT("voice/recording/stop/{callSid}/{recordingSid}")
    Object stopRecording(@Path("callSid") String callSid,
                         @Path("recordingSid") String recordingSid,
                         Continuation<? super Response<Unit>> continuation);

    @GET("voice/android/token/{userId}")
    Object getTwilioToken(@Path("userId") int userId,
                          Continuation<? super Response<TwilioTokenResponse>> continuation);

    /**
     * userId fills the path and the RefreshTokenRequest goes in the body. This suspending form
     * differs from refreshAuthToken below.
     */
    @POST("users/{userId}/tokens")
    Object refreshUserTokens(@Path("userId") int userId,
                             @Body RefreshTokenRequest request,
                             Continuation<? super Response<Unit>> continuation);

    @GET("expenses/list")
    Object getExpenses(Continuation<? super Response<List<ExpensesResponse>>> continuation);


    /**
     * Unlike the other numbers endpoints, this returns one NumbersResponse for the given callSid.
     */
    @GET("voice/call/{callSid}/callee")
    Object getCallee(@Path("callSid") String callSid,
                     Continuation<? super Response<NumbersResponse>> continuation);


    //Contacts
    @POST("contacts")
    Object createContact(@Body NumberContactRequest request,
                         Continuation<? super Response<ContactResponse>> continuation);

    /**
     * contactId is an int path value. A DELETE here carries no body.
     */
    @DELETE("contacts/{contactId}")
    Object deleteContact(@Path("contactId") int contactId,
                         Continuation<? super Response<Unit>> continuation);

    @GET("contacts")
    Object getContacts(Continuation<? super Response<List<ContactResponse>>> continuation);

    /**
     * Update sends the same NumberContactRequest type as create and also returns a
     * ContactResponse.
     */
    @PUT("contacts/{contactId}")
    Object updateContact(@Path("contactId") int contactId,
                         @Body NumberContactRequest request,
                         Continuation<? super Response<ContactResponse>> continuation);
    //Voice Mail
    @DELETE("voice/mail/{phoneNumber}/{recordingSid}")
    Object deleteVoiceMail(@Path("phoneNumber") String phoneNumber,
                           @Path("recordingSid") String recordingSid,
                           Continuation<? super Response<Unit>> continuation);

    /**
     * The BusinessHoursModel is sent as the body for the number in the path, and only a status
     * comes back.
     */
    @POST("voice/mail/businesshours/{phoneNumber}")
    Object setVoiceMailBusinessHours(@Path("phoneNumber") String phoneNumber,
                                     @Body BusinessHoursModel businessHoursModel,
                                     Continuation<? super Response<Unit>> continuation);

    /**
     * This parses into RecordingsRecentsResponse, the same type getRecordingList uses.
     */
    @GET("voice/mail/{phoneNumber}")
    Object getVoiceMails(@Path("phoneNumber") String phoneNumber,
                         Continuation<? super Response<List<RecordingsRecentsResponse>>> continuation);

    //Subscription
    @GET("subscriptions")
    Object getSubscriptions(Continuation<? super Response<List<SubscriptionCoinsResponse>>> continuation);

    /**
     * A GET with no parameters, whose result is the status alone.
     */
    @GET("subscription/synchronize")
    Object synchronizeSubscription(Continuation<? super Response<Unit>> continuation);

   /**
    * Both path values are strings, so codes A and B request pricing/numbers/A/B.
    */
   @GET("pricing/numbers/{countryCode}/{numberType}")
   Object getNumberPricingCoins(@Path("countryCode") String countryCode,
                                @Path("numberType") String numberType,
                                Continuation<? super Response<NumberPricingCoinsResponse>> continuation);

   /**
    * The source code comes first and the destination second in the path. Swapping the arguments
    * asks for the reverse pair.
    */
   @GET("pricing/{sourceCountryCode}/{destinationCountryCode}")
   Object getPricing(@Path("sourceCountryCode") String sourceCountryCode,
                     @Path("destinationCountryCode") String destinationCountryCode,
                     Continuation<? super Response<PricingResponse>> continuation);

    //User
    @DELETE("users/{userId}")
    Object deleteUser(@Path("userId") int userId, Continuation<? super Response<Unit>> continuation);

    /**
     * This returns a Call instead of suspending. Nothing is sent until execute() or enqueue()
     * runs, and a Call runs at most once, so a retry needs clone().
     */
    @POST("auth/refresh")
    Call<SignupResponse> refreshAuthToken(
            @Body RefreshTokenRequest refreshTokenRequest
    );

}

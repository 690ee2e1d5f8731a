/*
 * Runs one of many unrelated UI, notification, call and storage actions behind a single
 * no-argument function, where the integer _id picks the branch and instance and argument are cast
 * to whatever types that branch needs. invoke is the entry point: ids 0 and 15 go to createFile,
 * ids 3, 7 and 26 go to invokeForResult, ids 2, 20 and 25 are handled inline, and every other id
 * falls through to runAction. Some branches share state through NumberSelectionState, through the
 * "keypad_country" preference and through notification ids taken from model timestamps. An id
 * paired with arguments of the wrong types fails with a ClassCastException at the first cast.
 * FilterValues at the end lets the filter-publishing branches read FilterResults.values.
 */
package app.setup

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.widget.Filter
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.Fragment
import app.addressverification.AddressDraft
import app.addressverification.AddressVerificationFragment
import app.buynumber.NumberSelectionState
import app.call.IncomingCallState
import androidx.work.impl.constraints.ConstraintListener
import androidx.work.impl.constraints.trackers.ConstraintTracker
import app.contacts.ContactDraft
import app.contacts.ContactSearchAdapter
import app.contacts.ContactsFragment
import app.contacts.PhoneContactsFragment
import app.country.search.CountryListAdapter
import app.repository.MainRepository
import app.repository.NotificationSaver
import app.buynumber.BuyNumberViewModel
import app.buynumber.IdFlowUseCase
import app.buynumber.buyNumberCoroutine
import app.buynumber.loadNumbersCoroutine
import app.buynumber.loadSubscriptionCoroutine
import app.helpers.FragmentTransactionAction
import app.helpers.fileToBase64
import app.helpers.formatPhoneNumberWithCountry
import app.helpers.getPathFromUri
import app.helpers.getViewString
import app.helpers.loadImage
import app.helpers.loadImageUrl
import app.helpers.prepareImageFile
import app.helpers.runSafely
import app.helpers.setGone
import app.helpers.setVisibleOnMainThread
import app.helpers.uppercaseUs
import app.keypad.KeypadFragment
import app.notify.NotificationChannels
import app.options.ConfigOptions
import app.recents.RecentsFragment
import app.recents.RecentsListFragment
import search.ui.CountriesFragment
import search.ui.CountryViewHolder
import search.ui.SearchAdapter
import app.selectnumber.SelectNumberFragment
import app.selectregion.SelectRegionFragment
import qd.SupportSendRequestFragment
import qd.UploadCallback
import app.utils.extractPrice
import app.utils.getDeviceCountryCode
import databinding.CountriesBinding
import com.twilio.voice.CancelledCallInvite
import com.twilio.voice.ConnectOptions
import com.twilio.voice.Voice
import io.n2go.app.R
import io.n2go.app.features.automation.ConvertTrialActivity
import io.n2go.app.features.call.CallActivity
import io.n2go.app.features.countries.CountriesActivity
import io.n2go.app.features.getNumber.GetNumberProcessActivity
import io.n2go.app.features.home.contacts.AddContactActivity
import io.n2go.app.features.home.contacts.DisplayContactActivity
import io.n2go.app.features.home.messages.SelectContactActivity
import io.n2go.app.features.pushServices.FirebaseMessagingService
import io.n2go.app.features.pushServices.IncomingCallNotificationService
import io.n2go.app.features.subscription.SubscriptionActivity
import io.n2go.app.widget.ToolbarComponent
import io.n2go.domain.models.CallRecentsModel
import io.n2go.domain.models.ContactModel
import io.n2go.domain.models.CountryModel
import io.n2go.domain.models.N2GoNotificationModel
import io.n2go.domain.models.NumbersModel
import io.n2go.domain.models.RecordingsRecentsModel
import io.n2go.domain.models.RegionModel
import io.n2go.domain.models.TwilioTokenModel
import io.n2go.domain.requests.BuyNumberRequest
import java.io.File
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Deferred action selected by [_id], working on [instance] and [argument].
 */
class DeferredTask(
    val instance: Any?,
    val _id: Int,
    val argument: Any?
) : Lambda<Any?>(0), () -> Any? {

    /**
     * Returns a File for id 0 and for every other id, so when invoke routes id 15 here it lands in
     * the image branch. A direct call with any other non-zero id lands there as well.
     */
    fun createFile(): File =
        when (_id) {
            0 -> {
                // Only the config's name varies the result. A config named "settings" maps to
                // filesDir/datastore/settings.preferences_pb under the application context, and
                // this branch only builds the path without creating the file.
                val context = instance as Context
                val name = (argument as PreferenceConfig).name
                File(context.applicationContext.filesDir, "datastore/$name.preferences_pb")
            }
            else -> {
                // The picked file is resized through prepareImageFile with 100 and 100. The result
                // is kept as Base64 in photoUri, shown in the photo view, and the label switches
                // to the change-photo text. The prepared file is returned.
                val file = instance as File
                val activity = argument as AddContactActivity
                val imageFile = prepareImageFile(file, activity, 100, 100)
                activity.photoUri = imageFile.fileToBase64()
                activity.binding.imgAddPhoto.loadImage(imageFile)
                activity.binding.tvAddPhoto.text = activity.getString(R.string.io_n2go_app_contact_changeYourPhoto)
                imageFile
            }
        }

    override fun invoke(): Any? =
        when (_id) {
            // Both ids return the File built by createFile rather than Unit.
            0, 15 -> createFile()
            // Both branches build a new map, so later edits never reach the map passed in. Only
            // the ordered branch keeps the insertion order (LinkedHashMap).
            2 -> if ((instance as ConfigOptions).ordered) {
                LinkedHashMap<String, Any?>().also { it.putAll(argument as Map<String, Any?>) }
            } else {
                (argument as Map<String, Any?>).toMutableMap()
            }
            // These ids return Unit when their branch applied its data and null when a required
            // value was missing.
            3, 7, 26 -> invokeForResult()
            20 -> {
                // first throws NoSuchElementException when the list has no US entry. The country
                // is saved under "keypad_country", which id 21 reads back first, and the same
                // country is returned as the result.
                val country = (instance as List<CountryModel>).first { it.countryCode == Locale.US.country }
                val fragment = argument as KeypadFragment
                fragment.country = country
                fragment.setupKeypad()
                fragment.binding.imgFlag.loadImageUrl(country.imageFlagPath)
                fragment.binding.tvPhoneCode.text = country.dialingCode
                fragment.sharedPreferences.putObject("keypad_country", fragment.country)
                country
            }
            25 -> {
                // The ringing flag is cleared before the cancel request is sent to
                // IncomingCallNotificationService. The Intent itself becomes the result because
                // also returns it.
                IncomingCallState.isRinging = false
                val context = instance as FirebaseMessagingService
                Intent(context, IncomingCallNotificationService::class.java).also { intent ->
                    intent.action = "ACTION_CANCEL_CALL"
                    intent.putExtra("CANCELLED_CALL_INVITE", argument as CancelledCallInvite)
                    context.startService(intent)
                }
            }
            else -> {
                runAction()
                Unit
            }
        }

    fun invokeForResult(): Unit? =
        when (_id) {
            3 -> {
                // Only the first number flagged primary is used. With no primary number the views
                // stay untouched and the result is null.
                val primary = (instance as List<NumbersModel>).firstOrNull { it.primary }
                if (primary != null) {
                    val activity = argument as ConvertTrialActivity
                    activity.primaryNumber = primary
                    activity.binding.subtitleText.text =
                        primary.phoneNumber.formatPhoneNumberWithCountry(primary.country.countryCode)
                    activity.binding.titleText.text = primary.country.countryName
                    activity.binding.rightIcon.loadImageUrl(primary.country.imageFlagPath)
                    Unit
                } else {
                    null
                }
            }
            7 -> {
                val fragment = argument as AddressVerificationFragment
                // The draft is matched by the currently selected number's phone number. When no
                // number is selected the comparison is against null. first throws when no draft
                // matches.
                val draft = (instance as List<AddressDraft>).first { it.number == NumberSelectionState.selectedNumber.value?.phoneNumber }
                // Each field is written only when the draft holds it, so absent fields keep
                // whatever text the views already show. The result depends only on the state
                // field: null when the state is missing, even if every other field was filled.
                draft.country?.let {
                    fragment.binding.etAddressVerificationCountry.text = it.countryName
                    NumberSelectionState.addressCountry.value = it
                }
                draft.firstName?.let { fragment.binding.etAddressVerificationFirstName.setText(it) }
                draft.lastName?.let { fragment.binding.etAddressVerificationLastName.setText(it) }
                draft.address2?.let { fragment.binding.etAddressVerificationSecondAddress.setText(it) }
                draft.address1?.let { fragment.binding.etAddressVerificationFirstAddress.setText(it) }
                draft.city?.let { fragment.binding.etAddressVerificationCity.setText(it) }
                draft.postCode?.let { fragment.binding.etAddressVerificationPostCode.setText(it) }
                val state = draft.state
                if (state != null) {
                    fragment.binding.etAddressVerificationStateRegion.setText(state)
                    Unit
                } else {
                    null
                }
            }
            else -> {
                // A null model skips everything and yields null. Otherwise the model is stamped,
                // saved, and shown as a high-priority notification with custom collapsed, heads-up
                // and expanded layouts.
                val model = instance as N2GoNotificationModel?
                if (model != null) {
                    val service = argument as FirebaseMessagingService
                    // The timestamp doubles as the notification id through toInt at the notify
                    // call below, keeping only its low 32 bits. Id 27 cancels by the same
                    // conversion, so both sides must keep using it.
                    model.timestamp = System.currentTimeMillis()
                    Timber.d(model.toString())
                    val repository = service.lazyDependency.value as MainRepository
                    // Saving is started in the repository's scope and not awaited, so the
                    // notification is posted whether or not the save finishes.
                    repository.scope.launch { NotificationSaver(repository, model).save() }

                    val builder = NotificationCompat.Builder(service, "fcm_default_channel")
                    builder.setSmallIcon(R.drawable.ic_notification)
                    builder.setAutoCancel(true)
                    builder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                    builder.setPriority(NotificationCompat.PRIORITY_HIGH)
                    builder.setCustomHeadsUpContentView(service.buildNotificationViews(model, R.layout.layout_push_notification))
                    builder.setCustomContentView(service.buildNotificationViews(model, R.layout.layout_push_notification))
                    builder.setCustomBigContentView(service.buildNotificationViews(model, R.layout.layout_push_notification_expand))

                    val manager = service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                    // Notification channels exist only from Android O on. Once a channel exists,
                    // the platform ignores later changes to its vibration, so the pattern set here
                    // only counts when the channel is first created.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        val channel = NotificationChannels.createDefaultChannel()
                        val audioManager = service.getSystemService(Context.AUDIO_SERVICE) as AudioManager
                        // A vibration pattern is added only in vibrate or normal ringer mode. In
                        // silent mode the channel keeps its default.
                        if (audioManager.ringerMode == AudioManager.RINGER_MODE_VIBRATE ||
                            audioManager.ringerMode == AudioManager.RINGER_MODE_NORMAL
                        ) {
                            channel.vibrationPattern = longArrayOf(1000L)
                        }
                        manager.createNotificationChannel(channel)
                    }
                    manager.notify(model.timestamp.toInt(), builder.build())
                    Unit
                } else {
                    null
                }
            }
        }

    /**
     * Handles every id that invoke does not route elsewhere. invoke then returns Unit for all of
     * them.
     */
    fun runAction() {
        when (_id) {
            1 -> {
                // Tracking stops only when this call removed the listener and left none; an
                // unknown listener changes nothing.
                (instance as ConstraintTracker<Any?>).removeListener(argument as ConstraintListener<Any?>)
            }
            4 -> {
                // The callee and the selected number must both be present. Otherwise no call is
                // placed and nothing reports it.
                val activity = instance as CallActivity
                val token = (argument as TwilioTokenModel).token
                val numbers = arrayOf(activity.calleeNumber, activity.selectedNumber?.phoneNumber)
                if (numbers.all { it != null }) {
                    // Destructuring follows the array order, so the callee becomes "To" and the
                    // selected number becomes "From".
                    val (to, from) = numbers.filterNotNull()
                    Timber.d("Connecting call")
                    val callParams = activity.callParams
                    // White space is stripped before sending. These entries are written into the
                    // activity's own callParams map and stay there.
                    callParams["From"] = from.filterNot { it.isWhitespace() }
                    callParams["To"] = to.filterNot { it.isWhitespace() }
                    val options = ConnectOptions.Builder(token)
                        .params(callParams)
                        .build()
                    // The returned Call is kept in activeCall, and activity.callListener receives
                    // the call's events.
                    activity.activeCall = Voice.connect(activity, options, activity.callListener)
                }
            }
            5 -> {
                // The "country not found" label is toggled from the adapter's list as it is before
                // the new filter results replace it.
                val adapter = instance as CountryListAdapter
                val isEmpty = adapter.countries.isEmpty()
                val activity = adapter.listener as CountriesActivity
                if (isEmpty) {
                    (activity.binding.value as CountriesBinding).tvCountryNotFound.setVisibleOnMainThread()
                } else {
                    (activity.binding.value as CountriesBinding).tvCountryNotFound.setGone()
                }
                // FilterValues pulls the list out of the FilterResults passed as argument.
                adapter.countries = FilterValues.of(argument) as List<CountryModel>

                // The refresh is skipped while the adapter reports isBinding, so the new list
                // shows only after a later notification or bind.
                if (!adapter.isBinding) adapter.notifyDataSetChanged()
            }
            6 -> {
                val toolbar = instance as ToolbarComponent
                // The toolbar's right button acts as "later" only while its text equals that
                // string resource. In that case it buys the selected number and keeps any address
                // draft. With any other text the activity just closes.
                val isLater = toolbar.rightText == toolbar.getViewString(R.string.io_n2go_app_address_later)
                val activity = argument as GetNumberProcessActivity
                if (isLater) {
                    val number = NumberSelectionState.selectedNumber.value
                    // With no selected number nothing is bought and the activity stays open.
                    if (number != null) {
                        val country = NumberSelectionState.selectedCountry.value
                        // The draft is written to preferences before the purchase starts, so it
                        // survives even if the purchase coroutine fails.
                        NumberSelectionState.addressDraft?.let { addressInput ->
                            activity.sharedPreferences.setNumberAddressDraft(addressInput)
                        }
                        val viewModel = activity.vm as BuyNumberViewModel
                        val request = BuyNumberRequest(
                            number.phoneNumber,
                            country?.countryCode,
                            number.numberType,
                            number.capabilities,
                            true
                        )
                        viewModel.launchOnUI(buyNumberCoroutine(viewModel, request))
                    }
                } else {
                    activity.finish()
                }
            }
            8 -> {
                val adapter = instance as SearchAdapter
                val fragment = adapter.listener as CountriesFragment
                // The tapped row's position picks the country. Clearing the UK flag and the region
                // makes the next screen start from the whole country rather than a previous region
                // or the UK mobile list.
                val country = adapter.items[(argument as CountryViewHolder).adapterPosition] as CountryModel
                NumberSelectionState.isUkFlow = false
                NumberSelectionState.selectedRegion.value = null
                NumberSelectionState.selectedCountry.value = country
                fragment.onNext()
            }
            9 -> {
                val adapter = instance as SearchAdapter
                // Same pattern as id 9, applied to the number search results and the "number not
                // found" text.
                val isEmpty = adapter.items.isEmpty()
                val fragment = adapter.listener as CountriesFragment
                if (isEmpty) {
                    fragment.binding.tvCountryNotFound.text =
                        fragment.getString(R.string.io_n2go_app_countries_error_countryNotFound)
                    fragment.binding.tvCountryNotFound.setVisibleOnMainThread()
                } else {
                    fragment.binding.tvCountryNotFound.setGone()
                }
                adapter.items = FilterValues.of(argument) as List<CountryModel>

                adapter.notifyDataSetChanged()
            }
            10 -> {
                val adapter = instance as SearchAdapter
                // Same pattern as id 9, applied to the number search results and the "number not
                // found" text.
                val isEmpty = adapter.items.isEmpty()
                val fragment = adapter.listener as SelectNumberFragment
                if (isEmpty) {
                    fragment.binding.tvNumberNotFound.text =
                        fragment.getString(R.string.io_n2go_app_number_error_numberNotFound)
                    fragment.binding.tvNumberNotFound.setVisibleOnMainThread()
                } else {
                    fragment.binding.tvNumberNotFound.setGone()
                }
                adapter.items = FilterValues.of(argument) as List<NumbersModel>

                adapter.notifyDataSetChanged()
            }
            11 -> {
                val fragment = instance as SelectNumberFragment
                fragment.binding.customLoadingMessage.setVisibleOnMainThread()
                val selectedCountry = NumberSelectionState.selectedCountry.value
                // Region controls are shown only for countries with regions. The US is labelled
                // with states and every other country with regions.
                if (selectedCountry != null && selectedCountry.hasRegions) {
                    if (selectedCountry.countryCode == Locale.US.country) {
                        fragment.binding.tvRegions.text = fragment.getString(R.string.io_n2go_app_number_states)
                        fragment.binding.tvAllRegions.text = fragment.getString(R.string.io_n2go_app_number_allStates)
                    } else {
                        fragment.binding.tvRegions.text = fragment.getString(R.string.io_n2go_app_number_regions)
                        fragment.binding.tvAllRegions.text = fragment.getString(R.string.io_n2go_app_number_allRegions)
                    }
                    fragment.binding.constraintRegions.setVisibleOnMainThread()
                    fragment.binding.tvRegions.setOnClickListener(fragment)
                    fragment.binding.tvAllRegions.setOnClickListener(fragment)
                    fragment.binding.imgArrow.setOnClickListener(fragment)
                }

                val country = argument as CountryModel?
                if (country != null && country.countryCode == Locale.UK.country && NumberSelectionState.isUkFlow) {
                    val vm = fragment.vm as BuyNumberViewModel
                    val countryId = country.countryId
                    vm.launchOnUI(loadSubscriptionCoroutine(vm, countryId))
                } else if (country != null && NumberSelectionState.selectedRegion.value == null) {
                    val vm = fragment.vm as BuyNumberViewModel
                    val countryId = country.countryId
                    vm.launchOnUI { IdFlowUseCase(vm, countryId, null)() }
                }
            }
            12 -> {
                val adapter = instance as SearchAdapter
                // Same pattern as id 9, applied to the region search results and the "region not
                // found" text.
                val isEmpty = adapter.items.isEmpty()
                val fragment = adapter.listener as SelectRegionFragment
                if (isEmpty) {
                    fragment.binding.tvRegionNotFound.text =
                        fragment.getString(R.string.io_n2go_app_number_error_regionNotFound)
                    fragment.binding.tvRegionNotFound.setVisibleOnMainThread()
                } else {
                    fragment.binding.tvRegionNotFound.setGone()
                }
                adapter.items = FilterValues.of(argument) as List<RegionModel>

                adapter.notifyDataSetChanged()
            }
            13 -> {
                // A country with regions starts loading its numbers. The UK also gets the
                // mobile-number button, whose click sets the isUkFlow flag that id 11 reads.
                val regionCountry = instance as CountryModel?
                if (regionCountry != null && regionCountry.hasRegions) {
                    val viewModel = (argument as SelectRegionFragment).vm as BuyNumberViewModel
                    val countryId = regionCountry.countryId
                    viewModel.launchOnUI(loadNumbersCoroutine(viewModel, countryId))
                }

                if (regionCountry != null && regionCountry.countryCode == Locale.UK.country) {
                    val fragment = argument as SelectRegionFragment
                    fragment.binding.btnGetMobileNumber.setVisibleOnMainThread()
                    fragment.binding.btnGetMobileNumber.setOnClickListener {
                        // Back on the number screen, the UK's mobile (subscription) numbers are
                        // listed instead of a region's.
                        NumberSelectionState.isUkFlow = true
                        NumberSelectionState.selectedRegion.value = null
                        fragment.requireActivity().onBackPressed()
                    }
                }
            }
            14 -> {
                // A null result Intent changes nothing. A present Intent with no data Uri sets
                // photoFile to null.
                val intentData = instance as Intent?
                if (intentData != null) {
                    val activity = argument as AddContactActivity
                    activity.photoFile = intentData.data?.let { getPathFromUri(it, activity) }
                }
            }
            16 -> {
                val activity = instance as AddContactActivity
                // The contact draft is kept in currentSlot before the country list opens, and the
                // country screen is started without extras.
                activity.currentSlot = argument as ContactDraft

                activity.appRouter.goToActivity(CountriesActivity::class.java)
            }
            17 -> {
                val fragment = instance as ContactsFragment
                // The transaction runs only while the fragment still has a view and is not
                // detached, and it goes through runSafely.
                if (fragment.view != null && !fragment.isDetached) {
                    runSafely(
                        FragmentTransactionAction(argument as Fragment, fragment, R.id.fragment_menu_contact, false, 1)
                    )
                }
            }
            18 -> {
                val fragment = instance as PhoneContactsFragment
                // The tapped contact is passed under the "phoneContactExtra" key.
                fragment.appRouter.goToActivityWithExtras(
                    DisplayContactActivity::class.java,
                    "phoneContactExtra" to (argument as ContactModel)
                )
            }
            19 -> {
                val adapter = instance as ContactSearchAdapter
                // The listener is told whether the adapter's contact list is empty, checked before
                // the filtered list replaces it.
                adapter.listener.onSelectAllChanged(adapter.contacts.isEmpty())

                adapter.contacts = FilterValues.of(argument) as List<ContactModel>

                adapter.notifyDataSetChanged()
            }
            21 -> {
                val activity = instance as SelectContactActivity
                // The country is chosen in this order: the one saved under "keypad_country" by id
                // 20, then the device's country, then the US. For example, with nothing saved and
                // device code "DE", a list entry "de" matches once uppercased.
                val savedCountry = activity.sharedPreferences.getObject("keypad_country", CountryModel::class.java)
                if (savedCountry != null) {
                    activity.applyCountry(savedCountry)
                } else {
                    val countries = argument as List<CountryModel>
                    var applied = false
                    val deviceCountryCode = getDeviceCountryCode(activity)
                    if (deviceCountryCode != null) {
                        // The list's codes are uppercased to match the upper-case device code.
                        val match = countries.firstOrNull { it.countryCode.uppercaseUs() == deviceCountryCode }
                        if (match != null) {
                            activity.applyCountry(match)
                            applied = true
                        }
                    }
                    // Falls back to the US when neither a saved nor a device country is found
                    if (!applied) {
                        // first throws when the list has no US entry.
                        activity.applyCountry(countries.first { it.countryCode == Locale.US.country })
                    }
                }
            }
            22 -> {
                val fragment = instance as RecentsListFragment
                // A pendingPosition of -1 means no removal is pending. Resetting it afterwards
                // makes a repeated call for the same item do nothing.
                if (fragment.pendingPosition != -1) {
                    // The item is removed by equality from the fragment's list. The adapter is
                    // then handed that same list and told which row disappeared.
                    fragment.callLogs.remove(argument as CallRecentsModel)
                    if (fragment.callLogs.isEmpty()) fragment.showEmptyState()
                    val adapter = fragment.callRecentsAdapter
                    val list = fragment.callLogs
                    val position = fragment.pendingPosition
                    adapter.recents = list
                    adapter.notifyItemRemoved(position)
                    fragment.pendingPosition = -1
                }
            }
            23 -> {
                val fragment = instance as RecentsListFragment
                if (fragment.pendingPosition != -1) {
                    // Works like id 22, but the row update is handed to updateRecordings along
                    // with the pending position.
                    fragment.recordingsList.remove(argument as RecordingsRecentsModel)
                    if (fragment.recordingsList.isEmpty()) fragment.showEmptyState()
                    val adapter = fragment.recordingsAdapter
                    val list = fragment.recordingsList
                    adapter.updateRecordings(fragment.pendingPosition, list)
                    fragment.pendingPosition = -1
                }
            }
            24 -> {
                val fragment = instance as RecentsFragment
                // Works like id 17, but the transaction is hosted by the activity rather than the
                // fragment.
                if (fragment.view != null && !fragment.isDetached) {
                    val activity = fragment.requireActivity()
                    runSafely(
                        FragmentTransactionAction(argument as Fragment, activity, R.id.fragment_menu_recents, false, 0)
                    )
                }
            }
            27 -> {
                val context = instance as Context
                val notificationManager = NotificationManagerCompat.from(context)
                val model = argument as N2GoNotificationModel?
                notificationManager.cancel(model?.timestamp?.toInt() ?: 0)

                // Sending this system broadcast closes open system dialogs, such as the
                // notification shade.
                context.sendBroadcast(Intent("android.intent.action.CLOSE_SYSTEM_DIALOGS"))
            }
            28 -> {
                val intent = instance as Intent?
                val fragment = argument as SupportSendRequestFragment
                val data = intent?.data
                // Both the resolved file and the Uri must be present, or nothing changes. The
                // array is destructured in order, so the File comes first and the Uri second.
                val file = if (data != null) data.getPathFromUri(fragment.requireActivity()) else null
                val values = arrayOf<Comparable<*>?>(file, intent?.data)
                if (values.all { it != null }) {
                    val (first, second) = values.filterNotNull()
                    val attachment = first as File
                    fragment.binding.imgAttachImageDelete.setVisibleOnMainThread()
                    fragment.binding.tvAttachFile.text = attachment.name
                    val uri = second as Uri
                    val uploadProvider = fragment.uploadProvider
                    // The attachment row is shown even when there is no uploadProvider, but the
                    // upload happens only when one exists. An unknown MIME type is sent as an
                    // empty string.
                    if (uploadProvider != null) {
                        val type = fragment.requireContext().contentResolver.getType(uri)
                        uploadProvider.uploadAttachment(
                            attachment.name,
                            attachment,
                            type ?: "",
                            UploadCallback(fragment, 1)
                        )
                    }
                }
            }
            else -> {
                // The three-month price is turned into a monthly price and rounded down to cents.
                // If extractPrice returns "29.99", the float division gives about 9.9967, so the
                // result is 9.99.
                val price = BigDecimal((extractPrice(instance as String).toFloat() / 3).toDouble())
                    .setScale(2, RoundingMode.DOWN)
                val activity = argument as SubscriptionActivity
                val planState = activity.threeMonthsPlan
                val format = activity.getString(R.string.io_n2go_app_subscription_priceSubscriptionPerMonth)
                val products = activity.productDetailsList
                // The currency comes from the first product's first offer's first pricing phase.
                // If any step is null, the result is "". An empty list or an empty inner list
                // throws, and the catch also turns that into "".
                val currencyCode = try {
                    products.first().subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(0)?.priceCurrencyCode ?: ""
                } catch (e: Exception) {
                    ""
                }
                // Currency and price are joined with a space, for example "USD 9.99", before going
                // into the per-month format string. refreshPlanViews then redraws the plans.
                planState.billingText = String.format(format, "$currencyCode $price")

                activity.refreshPlanViews()
            }
        }
    }
}

/** Reads FilterResults.values; only Filter and its subclasses may name FilterResults. */
private object FilterValues : Filter() {
    /**
     * Throws a ClassCastException when the argument is not a FilterResults. Callers then cast the
     * values to a typed list without checking.
     */
    fun of(results: Any?): Any? = (results as FilterResults).values
    /**
     * Neither override is used, because this object exists only for of. They are stubs that Filter
     * requires.
     */
    override fun performFiltering(constraint: CharSequence?): FilterResults = FilterResults()
    override fun publishResults(constraint: CharSequence?, results: FilterResults?) {}
}

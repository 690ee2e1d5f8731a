/*
 * Shows and edits the settings of one phone number: status, call recording, voicemail and its
 * weekly schedule, call forwarding, and renewal. initViews builds a mutable
 * UpdateNumberStatusRequest from numberModel, fills default business hours and attaches listeners
 * only at the end. After that, each switch, renewal checkbox and saved forwarding number changes
 * the request, mirrors it into the cached number list through persistNumberLocally, and then sends
 * it through vm.updateNumberStatus. Business hours are sent by a separate task, and results,
 * errors, countries and a picked forwarding country come back through LiveData observers set up in
 * initObservers.
 */
package app.numberdetails

import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import androidx.lifecycle.Observer
import androidx.lifecycle.MutableLiveData
import app.helpers.MessageDialogFragment
import app.helpers.colorText
import app.helpers.filterDialChars
import app.helpers.formatPhoneNumber
import app.helpers.formatPhoneNumberWithCountry
import app.helpers.getThemeColor
import app.helpers.loadImageUrl
import app.helpers.setGone
import app.helpers.setVisibleOnMainThread
import app.resources2.ColorRes
import app.resources2.LayoutRes
import app.resources2.StringIds
import com.suke.widget.SwitchButton
import databinding.FragmentNumberDetailsBinding
import io.n2go.app.base.BaseFragment
import io.n2go.app.features.countries.CountriesActivity
import io.n2go.app.features.getNumber.GetNumberProcessActivity
import io.n2go.domain.models.BusinessHoursModel
import io.n2go.domain.models.CountryModel
import io.n2go.domain.models.NumbersModel
import io.n2go.domain.models.RenewFrequency
import io.n2go.domain.requests.UpdateNumberStatusRequest
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import switchbutton.OnSwitchCheckedListener
import sync.ContactSyncFlags

/**
 * The fragment is its own listener for view clicks, switch toggles and checkbox changes. Each
 * callback finds its sender by comparing it with binding fields, so a new control needs a matching
 * branch there as well as a registration in initViews.
 */
class NumberDetailsFragment : BaseFragment<NumberDetailsViewModel>(LayoutRes.fragment_number_details),
    View.OnClickListener, OnSwitchCheckedListener, CompoundButton.OnCheckedChangeListener {

    companion object {
        @JvmField
        val countriesLiveData = MutableLiveData<String>()

        // Shifts the hour of an "HH:mm" value by the device's time zone offset; unparsable values are returned as they are
        @JvmStatic
        fun toLocalHour(time: String): String {
            // Starting from the input means that a value without ":" or with non-numeric parts
            // comes back unchanged.
            var result = time
            try {
                // The offset is subtracted in minutes (formatTime12h adds the whole offset back).
                // At UTC+2, "09:00" gives "07:00"; at UTC-5, "14:00"; at UTC+5:30, "03:30". The
                // time wraps round the day: at UTC+11, "09:00" gives "22:00".
                val minutes = Math.floorMod(time.split(":")[0].toInt() * 60 + time.split(":")[1].toInt() -
                    TimeZone.getDefault().getOffset(Date().time) / 60000, 24 * 60)
                // Zero-padded, keeping the "HH:mm" shape.
                result = String.format(Locale.US, "%02d:%02d", minutes / 60, minutes % 60)
            } catch (e: Exception) {
            }
            // The offset read above is the one in force at this moment, daylight saving included,
            // not the offset on the day the schedule applies to.
            return result
        }
    }

    /**
     * Bound lazily to the fragment's root view, so it is usable only while that view exists.
     */
    override val binding: FragmentNumberDetailsBinding by viewBinding(FragmentNumberDetailsBinding::bind)
    /**
     * Built on first access from the result of NumberDetailsAction(this, 6); the cast throws if
     * that result is not a NumberDetailsViewModel.
     */
    override val vm: NumberDetailsViewModel by lazy { NumberDetailsAction(this, 6)() as NumberDetailsViewModel }

    /**
     * Assigned in initViews before any listener is attached there, so the toggle and save handlers
     * that write to it cannot run earlier through those listeners.
     */
    lateinit var updateNumberStatusRequest: UpdateNumberStatusRequest
    /**
     * Starts as an empty NumbersModel; initViews, the title, the schedule rows and
     * persistNumberLocally all read whatever it holds when they run.
     */
    var numberModel = NumbersModel()
    /**
     * In this class it is set only by onCallForwardingCountrySelected; hasForwardingCountry
     * reports whether that has happened.
     */
    lateinit var countryModelCallForwarding: CountryModel
    /**
     * Taken from numberModel.businessHours in initViews; the "00" defaults are written into it,
     * and persistNumberLocally and saveBusinessHours send this object.
     */
    lateinit var businessHoursModel: BusinessHoursModel

    /**
     * Only stores the country and updates the flag and dialing code on screen; no request is sent
     * until a forwarding number is saved.
     */
    fun onCallForwardingCountrySelected(country: CountryModel) {
        countryModelCallForwarding = country
        binding.imgFlagCallForwarding.loadImageUrl(country.imageFlagPath)
        binding.tvPhoneCode.text = country.dialingCode
    }

    /**
     * Saving a number also turns forwarding on in the request, whatever the switch showed before.
     */
    fun onCallForwardingNumberSaved(number: String) {
        updateNumberStatusRequest.callForwardingStatus = true
        // The stored suffix is the filtered form; initViews shows it again through
        // formatPhoneNumber.
        updateNumberStatusRequest.callForwardingPhoneNumberSuffix = number.filterDialChars()
        // An empty number clears the dialing code and flag URL. A non-empty number reads
        // countryModelCallForwarding, which is lateinit and is assigned only in
        // onCallForwardingCountrySelected; NumberDetailsAction saves a number only once it is set.
        // Forwarding status is set to true even when the number is empty.
        updateNumberStatusRequest.callForwardingPhoneNumberDialingCode =
            if (number.isEmpty()) "" else countryModelCallForwarding.dialingCode
        updateNumberStatusRequest.callForwardingPhoneNumberCountryFlagUrl =
            if (number.isEmpty()) "" else countryModelCallForwarding.imageFlagPath
        // The cached list is updated before the network call and whatever its outcome; the same
        // order is used in every handler that sends the request.
        persistNumberLocally()
        vm.updateNumberStatus(updateNumberStatusRequest)
    }

    /** A forwarding country is known once the user picks one or the countries list matches one. */
    fun hasForwardingCountry() = ::countryModelCallForwarding.isInitialized

    /**
     * Writes the whole cached entry, including businessHoursModel, and then hands the phone number
     * and hours to BusinessHoursUpdateTask on the view model.
     */
    fun saveBusinessHours() {
        persistNumberLocally()
        // The values are read here, when the call is made, before the task starts.
        val viewModel = vm
        val phoneNumber = numberModel.phoneNumber
        val hours = businessHoursModel
        // Set to false before the task is launched; nothing in this class sets it back to true.
        ContactSyncFlags.enabled = false
        viewModel.launchOnUI(BusinessHoursUpdateTask(viewModel, phoneNumber, hours, null))
    }

    /**
     * A switch that matches no branch below is ignored.
     */
    override fun onSwitchChanged(switch: SwitchButton, isChecked: Boolean) {
        when (switch) {
            binding.switchCallRecorder -> {
                updateNumberStatusRequest.callRecorderStatus = isChecked
                persistNumberLocally()
                vm.updateNumberStatus(updateNumberStatusRequest)
            }
            binding.switchVoicemail -> {
                // Shows or hides the schedule and message field together with the switch.
                if (isChecked) {
                    binding.constraintVoicemailSchedule.setVisibleOnMainThread()
                    binding.etVoicemailInput.setVisibleOnMainThread()
                } else {
                    binding.constraintVoicemailSchedule.setGone()
                    binding.etVoicemailInput.setGone()
                }
                // Re-renders the rows from numberModel.businessHours even when they are being
                // hidden, so they are current when shown again.
                bindScheduleRows()
                updateNumberStatusRequest.voicemailStatus = isChecked
                persistNumberLocally()
                vm.updateNumberStatus(updateNumberStatusRequest)
            }
            binding.switchDisableNumber -> {
                // switchDisableNumber is not in setControlsEnabled's list, so it stays usable and
                // the number can be switched back on.
                setControlsEnabled(!isChecked)
                // Checked sends status 1 and unchecked sends 2; persistNumberLocally copies the
                // same value into the cache.
                updateNumberStatusRequest.status = if (isChecked) 1 else 2
                persistNumberLocally()
                vm.updateNumberStatus(updateNumberStatusRequest)
            }
            binding.switchAutoRenew -> {
                if (isChecked) {
                    binding.constraintAutoRenewalPeriod.setVisibleOnMainThread()
                } else {
                    binding.constraintAutoRenewalPeriod.setGone()
                }
                // A null frequency leaves the previously chosen renewal frequency in the request.
                updateAutoRenew(isChecked, null)
            }
            binding.switchCallForwarding -> {
                if (isChecked) {
                    binding.constraintNumberCallForwarding.setVisibleOnMainThread()
                } else {
                    binding.constraintNumberCallForwarding.setGone()
                }
                // Only the status changes; the stored forwarding number, dialing code and flag URL
                // stay in the request, so turning forwarding back on reuses them.
                updateNumberStatusRequest.callForwardingStatus = isChecked
                persistNumberLocally()
                vm.updateNumberStatus(updateNumberStatusRequest)
            }
        }
    }

    /**
     * Every observer is bound to the fragment's own lifecycle, and NumberDetailsHandler is told by
     * its index which source it serves.
     */
    override fun initObservers() {
        with(vm) {
            resultLiveData.observe(this@NumberDetailsFragment, Observer(NumberDetailsHandler(this@NumberDetailsFragment, 0)))
            statusLiveData.observe(this@NumberDetailsFragment, Observer(NumberDetailsHandler(this@NumberDetailsFragment, 1)))
            errorLiveData.observe(this@NumberDetailsFragment, Observer(NumberDetailsHandler(this@NumberDetailsFragment, 2)))
            countriesLiveData.observe(this@NumberDetailsFragment, Observer(NumberDetailsHandler(this@NumberDetailsFragment, 3)))
            // Launched before the dataLiveData observer is attached; a value set in the meantime
            // is still delivered, because LiveData passes its latest value to a newly active
            // observer.
            launchOnUI(BusinessHoursLoader(this, null))
            dataLiveData.observe(this@NumberDetailsFragment, Observer(NumberDetailsHandler(this@NumberDetailsFragment, 4)))
        }
        // CountriesActivity.companion is CountriesActivity's shared selection, so a country picked
        // there reaches this fragment through handler 5.
        CountriesActivity.companion.observe(this@NumberDetailsFragment, Observer(NumberDetailsHandler(this@NumberDetailsFragment, 5)))
    }

    /**
     * The checked states are set before the listeners are attached at the end, so filling in the
     * screen sends no requests.
     */
    override fun initViews() {
        businessHoursModel = numberModel.businessHours
        // "00" marks a schedule time that was never set
        with(businessHoursModel) {
            // At UTC+1 an unset start time becomes "08:00" and an unset end time becomes "16:00",
            // because toLocalHour subtracts the offset.
            if (day1StartTime == "00") {
                day1StartTime = toLocalHour("09:00")
            }
            if (day2StartTime == "00") {
                day2StartTime = toLocalHour("09:00")
            }
            if (day3StartTime == "00") {
                day3StartTime = toLocalHour("09:00")
            }
            if (day4StartTime == "00") {
                day4StartTime = toLocalHour("09:00")
            }
            if (day5StartTime == "00") {
                day5StartTime = toLocalHour("09:00")
            }
            if (day6StartTime == "00") {
                day6StartTime = toLocalHour("09:00")
            }
            if (day7StartTime == "00") {
                day7StartTime = toLocalHour("09:00")
            }

            if (day1EndTime == "00") {
                day1EndTime = toLocalHour("17:00")
            }

            if (day2EndTime == "00") {
                day2EndTime = toLocalHour("17:00")
            }

            if (day3EndTime == "00") {
                day3EndTime = toLocalHour("17:00")
            }

            if (day4EndTime == "00") {
                day4EndTime = toLocalHour("17:00")
            }

            if (day5EndTime == "00") {
                day5EndTime = toLocalHour("17:00")
            }

            if (day6EndTime == "00") {
                day6EndTime = toLocalHour("17:00")
            }

            if (day7EndTime == "00") {
                day7EndTime = toLocalHour("17:00")
            }
        }

        // The arguments are positional and must follow the constructor's parameter order; every
        // later change goes through this object, not through numberModel.
        updateNumberStatusRequest = UpdateNumberStatusRequest(
            numberModel.phoneNumber,
            numberModel.status,
            numberModel.callRecorderStatus,
            numberModel.voicemailStatus,
            numberModel.friendlyName,
            numberModel.voicemailMessage,
            numberModel.callForwardingStatus,
            numberModel.callForwardingPhoneNumberSuffix,
            numberModel.callForwardingPhoneNumberDialingCode,
            numberModel.callForwardingPhoneNumberCountryFlagUrl,
            numberModel.autoRenew,
            numberModel.renewFrequency
        )

        // A primary number has no auto-renew group or right toolbar icon, and gets the charged
        // wording for replacement when shouldBeCharged is true.
        if (numberModel.primary) {
            binding.groupAutoRenew.setGone()
            binding.toolbar.binding.imgRightToolbar.setGone()
            if (numberModel.shouldBeCharged()) {
                binding.tvReplaceNumberInfo.setText(getString(StringIds.io_n2go_app_details_numbers_replaceCharged))
            }
        }

        // These four views share onClick, which tells them apart by reference.
        listOf<View>(
            binding.tvReplaceNumber,
            binding.tvRenameNumber,
            binding.imgFlagCallForwarding,
            binding.tvPhoneCode
        ).forEach { it.setOnClickListener(this) }

        binding.toolbar.run {
            // The right toolbar icon and the left icon each run their own NumberDetailsAction
            // index.
            binding.imgRightToolbar.setOnClickListener { NumberDetailsAction(this@NumberDetailsFragment, 0)() }
            setLeftIconClickListener(NumberDetailsAction(this@NumberDetailsFragment, 1))
        }

        binding.imgDetailsFlag.loadImageUrl(numberModel.country.imageFlagPath)

        // The replace section is shown only for the primary number.
        if (!numberModel.primary) {
            binding.constraintReplaceNumber.setGone()
        }

        // No listener is attached yet, so these assignments do not reach onSwitchChanged.
        binding.switchCallRecorder.isChecked = numberModel.callRecorderStatus
        binding.switchVoicemail.isChecked = numberModel.voicemailStatus

        // A non-primary number with auto-renew on gets the period section and a checked switch;
        // otherwise the switch keeps the layout's state.
        if (numberModel.autoRenew && !numberModel.primary) {
            binding.constraintAutoRenewalPeriod.setVisibleOnMainThread()
            binding.switchAutoRenew.isChecked = numberModel.autoRenew
        }

        // Any frequency other than the three listed leaves all three checkboxes unchecked.
        when(numberModel.getRenewFrequency()) {
            RenewFrequency.WEEKLY ->
                binding.cbWeekly.isChecked = true
            RenewFrequency.MONTHLY ->
                binding.cbMonthly.isChecked = true
            RenewFrequency.YEARLY ->
                binding.cbYearly.isChecked = true
            else -> {  }
        }


        // Numbers without voice hide forwarding, recording and voicemail.
        if (!numberModel.hasVoice()) {
            binding.groupCallForward.setGone()
            binding.groupCallRecording.setGone()
            binding.groupVoicemail.setGone()
        }

        // The saved forwarding number is shown only when a suffix exists; otherwise the code and
        // flag keep the layout's values.
        if (numberModel.callForwardingPhoneNumberSuffix.isNotEmpty()) {
            binding.etNumberCallForward.setText(numberModel.callForwardingPhoneNumberSuffix.formatPhoneNumber())
            binding.tvPhoneCode.setText(numberModel.callForwardingPhoneNumberDialingCode)
            binding.imgFlagCallForwarding.loadImageUrl(numberModel.callForwardingPhoneNumberCountryFlagUrl)
        }

        if (numberModel.callForwardingStatus) {
            binding.constraintNumberCallForwarding.setVisibleOnMainThread()
            binding.switchCallForwarding.isChecked = numberModel.callForwardingStatus
        }

        // Its listener is not attached yet, so this only reflects the state and does not call
        // setControlsEnabled.
        binding.switchDisableNumber.isChecked = numberModel.isNumberInactive()

        // The schedule rows are bound here only when voicemail is on; otherwise the voicemail
        // switch binds them when it is turned on.
        if (numberModel.voicemailStatus) {
            bindScheduleRows()

            with(binding) {
                constraintVoicemailSchedule.setVisibleOnMainThread()
                etVoicemailInput.setVisibleOnMainThread()
            }

            // An empty or null message leaves the field's existing text.
            numberModel.voicemailMessage.let {
                if (!it.isNullOrEmpty()) {
                    binding.etVoicemailInput.setText(it)
                }
            }
        }

        binding.etVoicemailInput.setSavingButton(NumberDetailsAction(this, 2))
        binding.etNumberCallForward.setSavingButton(NumberDetailsAction(this, 3))

        binding.etNumberCallForward.setDeleteButton(null, NumberDetailsAction(this, 4))

        // Run after the checked states are set; it also sets the title and status text, so it must
        // follow the friendly name data.
        setControlsEnabled(!numberModel.isNumberInactive())

        // Attached last, so that only user changes from here on send updates.
        with(binding) {
            switchCallRecorder.setOnCheckedChangeListener(this@NumberDetailsFragment)
            switchVoicemail.setOnCheckedChangeListener(this@NumberDetailsFragment)
            switchDisableNumber.setOnCheckedChangeListener(this@NumberDetailsFragment)
            switchAutoRenew.setOnCheckedChangeListener(this@NumberDetailsFragment)
            switchCallForwarding.setOnCheckedChangeListener(this@NumberDetailsFragment)
            cbMonthly.setOnCheckedChangeListener(this@NumberDetailsFragment)
            cbWeekly.setOnCheckedChangeListener(this@NumberDetailsFragment)
            cbYearly.setOnCheckedChangeListener(this@NumberDetailsFragment)
        }

        // Indexes 0 to 6 follow the same Monday-first order in which bindScheduleRows reads day1
        // to day7.
        binding.scheduleMonday.apply {
            setOnDayCheckedChangeListener(BusinessHoursToggleAction(this@NumberDetailsFragment, this, 0))
            setOnTimeClickListener(this@NumberDetailsFragment, BusinessHoursRangeAction(this@NumberDetailsFragment, 0))
        }

        binding.scheduleTuesday.apply {
            setOnDayCheckedChangeListener(BusinessHoursToggleAction(this@NumberDetailsFragment, this, 1))
            setOnTimeClickListener(this@NumberDetailsFragment, BusinessHoursRangeAction(this@NumberDetailsFragment, 1))
        }

        binding.scheduleWednesday.apply {
            setOnDayCheckedChangeListener(BusinessHoursToggleAction(this@NumberDetailsFragment, this, 2))
            setOnTimeClickListener(this@NumberDetailsFragment, BusinessHoursRangeAction(this@NumberDetailsFragment, 2))
        }

        binding.scheduleThursday.apply {
            setOnDayCheckedChangeListener(BusinessHoursToggleAction(this@NumberDetailsFragment, this, 3))
            setOnTimeClickListener(this@NumberDetailsFragment, BusinessHoursRangeAction(this@NumberDetailsFragment, 3))
        }

        binding.scheduleFriday.apply {
            setOnDayCheckedChangeListener(BusinessHoursToggleAction(this@NumberDetailsFragment, this, 4))
            setOnTimeClickListener(this@NumberDetailsFragment, BusinessHoursRangeAction(this@NumberDetailsFragment, 4))
        }

        binding.scheduleSaturday.apply {
            setOnDayCheckedChangeListener(BusinessHoursToggleAction(this@NumberDetailsFragment, this, 5))
            setOnTimeClickListener(this@NumberDetailsFragment, BusinessHoursRangeAction(this@NumberDetailsFragment, 5))
        }

        binding.scheduleSunday.apply {
            setOnDayCheckedChangeListener(BusinessHoursToggleAction(this@NumberDetailsFragment, this, 6))
            setOnTimeClickListener(this@NumberDetailsFragment, BusinessHoursRangeAction(this@NumberDetailsFragment, 6))
        }
    }

    /**
     * Makes the three checkboxes act as a single choice. Unchecking the other two calls back into
     * this method with isChecked false, and the early returns end those calls, so only one request
     * is sent.
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        var frequency: Int? = null
        if (buttonView == binding.cbWeekly) {
            // Unchecking the chosen box sends nothing and leaves none of the three checked.
            if (!isChecked) return
            binding.cbMonthly.isChecked = false
            binding.cbYearly.isChecked = false
            // Weekly sends 1, monthly 2 and yearly 3.
            frequency = 1
        } else if (buttonView == binding.cbMonthly) {
            if (!isChecked) return
            binding.cbYearly.isChecked = false
            binding.cbWeekly.isChecked = false
            frequency = 2
        } else if (buttonView == binding.cbYearly) {
            if (!isChecked) return
            binding.cbMonthly.isChecked = false
            binding.cbWeekly.isChecked = false
            frequency = 3
        } else {
            // Any other compound button is ignored.
            return
        }
        // Choosing a frequency also sends autoRenew as true.
        updateAutoRenew(true, frequency)
    }

    override fun onClick(v: View) {
        when (v) {
            binding.tvRenameNumber -> {
                val title = getString(StringIds.io_n2go_app_details_numbers_rename)
                val label = getPhoneLabel()
                // The dialog shows the rename title with the formatted number as its hint.
                MessageDialogFragment().apply {
                    message = title
                    hint = label
                    showOptions = true
                    onConfirm = {}
                    onCancel = {}
                }.show(requireActivity().supportFragmentManager, "CustomAlertDialogTag")
            }
            binding.tvReplaceNumber -> {
                // The whole numberModel is passed under the "isReplace" key.
                appRouter.goToActivityWithExtras(GetNumberProcessActivity::class.java, "isReplace" to numberModel)
            }
            binding.imgFlagCallForwarding -> {
                // The flag and the dialing code open the same list of all countries; the choice
                // comes back through the CountriesActivity.companion observer.
                appRouter.goToActivityWithExtras(CountriesActivity::class.java, "isGettingAllCountries" to true)
            }
            binding.tvPhoneCode -> {
                appRouter.goToActivityWithExtras(CountriesActivity::class.java, "isGettingAllCountries" to true)
            }
        }
    }

    /**
     * Reverses toLocalHour: the time is parsed on a fixed date with the schedule pattern, the
     * current zone offset is added, and the result is formatted with the display pattern. At UTC+2
     * a stored "07:00" displays as 09:00. A null parse returns the input, and an exception returns
     * an empty string.
     */
    fun formatTime12h(time: String): String {
        return try {
            // Both patterns come from string resources, and the schedule pattern must accept the
            // "01/01/1990 " prefix put in front of the time.
            val date = SimpleDateFormat(getString(StringIds.io_n2go_app_timeFormatterSchedule), Locale.getDefault())
                .parse("01/01/1990 $time")

            date?.let {
                SimpleDateFormat(getString(StringIds.io_n2go_app_timeFormatter), Locale.getDefault()).format(
                    Date(
                        date.time +
                            Calendar.getInstance().timeZone.getOffset(Date().time)
                    )
                )
            } ?: time
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Formats the number using the country code of the number's own country.
     */
    fun getPhoneLabel(): String {
        return numberModel.phoneNumber.formatPhoneNumberWithCountry(numberModel.country.countryCode)
    }

    /**
     * When a day has no times set, or the hours were never set up, the fixed "09:00" and "17:00"
     * go into the format string as they are. Other times pass through formatTime12h, so at UTC+2 a
     * range of "07:00" to "15:00" is shown as 09:00 to 17:00 in the display pattern.
     */
    fun formatHoursRange(startTime: String, endTime: String): String {
        return if ((startTime == "00" && endTime == "00") || numberModel.businessHours.isBusinessHoursNotInitiated()) {
            String.format(
                getString(StringIds.io_n2go_app_details_numbers_hoursFormatter),
                "09:00",
                "17:00"
            )
        } else {
            String.format(
                getString(StringIds.io_n2go_app_details_numbers_hoursFormatter),
                formatTime12h(startTime),
                formatTime12h(endTime)
            )
        }
    }

    /**
     * Enables or disables the editable controls, then redraws the title and status text to match.
     */
    fun setControlsEnabled(enable: Boolean) {
        with(binding) {
            tvRenameNumber.isEnabled = enable
            switchVoicemail.isEnabled = enable
            switchCallRecorder.isEnabled = enable
            switchAutoRenew.isEnabled = enable
            switchCallForwarding.isEnabled = enable
            cbWeekly.isEnabled = enable
            cbMonthly.isEnabled = enable
            cbYearly.isEnabled = enable

            switchVoicemail.setShadowEffect(enable)
            switchCallRecorder.setShadowEffect(enable)
            switchAutoRenew.setShadowEffect(enable)
            switchCallForwarding.setShadowEffect(enable)

            // Each of the seven schedule rows gets its checkbox and time text enabled or disabled
            // together.
            for (scheduleRow in listOf(
                scheduleMonday, scheduleTuesday, scheduleWednesday, scheduleThursday,
                scheduleFriday, scheduleSaturday, scheduleSunday
            )) {
                (scheduleRow.binding.divider as CheckBox).isEnabled = enable
                scheduleRow.binding.textView.isEnabled = enable
            }
        }

        // Four cases: enabled with a name gives the two-colour title, enabled without a name gives
        // the plain label in black, and disabled shows the same text faded.
        val hasFriendlyName = numberModel.hasFriendlyName()
        when {
            enable && hasFriendlyName ->
                setFriendlyNameText(numberModel.friendlyName)
            enable && !hasFriendlyName -> {
                binding.tvNumberTitle.setTextColor(getThemeColor(ColorRes.colorBlack, requireContext()))
                binding.tvNumberTitle.text = getPhoneLabel()
            }
            !enable && hasFriendlyName -> {
                val friendlyName = numberModel.friendlyName
                binding.tvNumberTitle.setTextColor(getThemeColor(ColorRes.color_662A2F36, requireContext()))
                // With the number disabled, the name and label are joined as plain text in one
                // faded colour.
                binding.tvNumberTitle.text = "$friendlyName\n${getPhoneLabel()}"
            }
            else -> {
                binding.tvNumberTitle.setTextColor(getThemeColor(ColorRes.color_662A2F36, requireContext()))
                binding.tvNumberTitle.text = getPhoneLabel()
            }
        }

        if (enable) {
            binding.tvNumberStatus.text = getString(StringIds.io_n2go_app_details_numbers_numberStatusEnabled)
            binding.tvRenameNumber.setTextColor(getThemeColor(ColorRes.colorGreen, requireContext()))
        } else {
            binding.tvNumberStatus.text = getString(StringIds.io_n2go_app_details_numbers_numberStatusDisabled)
            binding.tvRenameNumber.setTextColor(getThemeColor(ColorRes.color_6675C8CC, requireContext()))
        }
    }

    /**
     * A null or empty name falls back to the plain phone label.
     */
    fun setFriendlyNameText(text: String?) {
        when {
            !text.isNullOrEmpty() -> {
                binding.tvNumberTitle.text = colorText(
                    ColorRes.color_2A2F36,
                    requireContext(),
                    text
                )
                // Appending keeps the first span's colour, so the name and the label stay in
                // different colours.
                binding.tvNumberTitle.append(
                    colorText(
                        ColorRes.color_662A2F36,
                        requireContext(),
                        "\n${getPhoneLabel()}"
                    )
                )
            }
            else -> {
                binding.tvNumberTitle.setTextColor(getThemeColor(ColorRes.colorBlack, requireContext()))
                binding.tvNumberTitle.text = getPhoneLabel()
            }
        }
    }

    /**
     * Reads numberModel.businessHours, the object the "00" defaults are written into in initViews.
     */
    fun bindScheduleRows() {
        val bHours = numberModel.businessHours
        with(binding) {
            scheduleMonday.let { row ->
                row.setChecked(bHours.day1Status)
                row.setText(formatHoursRange(bHours.day1StartTime, bHours.day1EndTime))
            }
            scheduleTuesday.let { row ->
                row.setChecked(bHours.day2Status)
                row.setText(formatHoursRange(bHours.day2StartTime, bHours.day2EndTime))
            }
            scheduleWednesday.let { row ->
                row.setChecked(bHours.day3Status)
                row.setText(formatHoursRange(bHours.day3StartTime, bHours.day3EndTime))
            }
            scheduleThursday.let { row ->
                row.setChecked(bHours.day4Status)
                row.setText(formatHoursRange(bHours.day4StartTime, bHours.day4EndTime))
            }
            scheduleFriday.let { row ->
                row.setChecked(bHours.day5Status)
                row.setText(formatHoursRange(bHours.day5StartTime, bHours.day5EndTime))
            }
            scheduleSaturday.let { row ->
                row.setChecked(bHours.day6Status)
                row.setText(formatHoursRange(bHours.day6StartTime, bHours.day6EndTime))
            }
            scheduleSunday.let { row ->
                row.setChecked(bHours.day7Status)
                row.setText(formatHoursRange(bHours.day7StartTime, bHours.day7EndTime))
            }
        }
    }

    /**
     * Every auto-renew change funnels through here, with the same persist-then-send order as the
     * other handlers.
     */
    fun updateAutoRenew(autoRenew: Boolean, renewFrequency: Int? = null) {
        updateNumberStatusRequest.autoRenew = autoRenew
        if (renewFrequency != null) {
            updateNumberStatusRequest.renewFrequency = renewFrequency
        }
        persistNumberLocally()
        vm.updateNumberStatus(updateNumberStatusRequest)
    }

    /**
     * Runs only while isInternetConnected() is true. It edits every cached entry whose phone
     * number matches, then writes the list back through the preference setter. A null list changes
     * nothing.
     */
    fun persistNumberLocally() {
        if (isInternetConnected()) {
            sharedPreferences.listMyNumbers?.apply {
                forEach {
                    if (it.phoneNumber == numberModel.phoneNumber) {
                        // Status and the other fields come from updateNumberStatusRequest.
                        it.status = updateNumberStatusRequest.status
                        it.voicemailStatus = updateNumberStatusRequest.voicemailStatus
                        it.voicemailMessage = updateNumberStatusRequest.voicemailMessage
                        it.callRecorderStatus = updateNumberStatusRequest.callRecorderStatus
                        // A null friendly name is stored as an empty string.
                        it.friendlyName = updateNumberStatusRequest.friendlyName ?: ""
                        // Business hours come from businessHoursModel, not from the request.
                        it.businessHours = businessHoursModel
                        it.autoRenew = updateNumberStatusRequest.autoRenew
                        it.renewFrequency = updateNumberStatusRequest.renewFrequency
                        it.callForwardingStatus = updateNumberStatusRequest.callForwardingStatus
                        it.callForwardingPhoneNumberSuffix = updateNumberStatusRequest.callForwardingPhoneNumberSuffix
                        it.callForwardingPhoneNumberDialingCode = updateNumberStatusRequest.callForwardingPhoneNumberDialingCode
                        it.callForwardingPhoneNumberCountryFlagUrl = updateNumberStatusRequest.callForwardingPhoneNumberCountryFlagUrl
                    }
                }
            }?.let { sharedPreferences.listMyNumbers = it }
        }
    }
}

/** [NumberDetailsFragment.toLocalHour] for this "HH:mm" value. */
internal fun String.toLocalHour(): String = NumberDetailsFragment.toLocalHour(this)

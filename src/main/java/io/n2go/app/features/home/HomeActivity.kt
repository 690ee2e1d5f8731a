/*
 * Hosts the home screen's five bottom tabs, swapping tab fragments into one container and tinting
 * each tab's icon and label according to the selected number's capabilities. initViews picks the
 * first fragment from the "HomeExtra" intent value and starts the first loads. initObservers ties
 * the view-model, number-data and companion LiveData to reloads and UI callbacks. loadHomeData
 * asks the view models only for what the ContactSyncFlags still mark as not loaded, so it can be
 * called after every tap, number change or update. numberType, filled from the view model, decides
 * which tabs updateTabColors dims.
 */
package io.n2go.app.features.home

import android.graphics.PorterDuff
import android.os.Vibrator
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.coins.CoinsFragment
import com.revenuecat.purchases.Purchases
import app.contacts.ContactsFragment
import app.binding.HomeBinding
import app.helpers.getThemeColor
import app.helpers.openLink
import app.helpers.runSafely
import app.home.actions.HomeActivityCallback
import app.home.actions.HomeLogInCallback
import app.home.actions.HomeViewProvider
import app.home.actions.ProfileViewModel
import app.home.actions.loadFirstDataCoroutine
import app.home.actions.loadFlowDataCoroutine
import app.home.actions.loadSecondDataCoroutine
import app.home.actions.pushTokenCoroutine
import app.home.actions.subscribeConversationCoroutine
import androidx.biometric.c0_2
import io.n2go.domain.models.SignupModel
import home.HomeTab
import home.HomeViewModel
import io.n2go.app.base.BaseActivity
import io.n2go.app.base.BaseFragment
import io.n2go.app.features.automation.AutomationEventActivity
import io.n2go.app.features.automation.ConvertTrialActivity
import io.n2go.app.features.subscription.SubscriptionActivity
import io.n2go.domain.models.NumberCapabilities
import app.keypad.KeypadFragment
import kotlinx.coroutines.launch
import app.messages.ConversationsFragment
import app.numbers.ProfileFragment
import app.recents.RecentsFilter
import app.recents.RecentsFragment
import app.resources2.ColorRes
import app.resources2.ViewIds
import sync.ContactSyncFlags

/**
 * As the click listener for all five tab layouts, this activity routes real taps through onClick,
 * and dialog signals reach it as synthetic taps on the Profile layout.
 */
class HomeActivity : BaseActivity<HomeBinding, HomeViewModel>(), View.OnClickListener {

    /**
     * binding, user, vibrator and numberData all come from HomeViewProvider with an integer
     * selector and a cast, so a mismatched selector fails with ClassCastException only on first
     * access, since each is lazy; user is cast to a nullable type, so its absence is allowed.
     */
    override val binding: HomeBinding by lazy { HomeViewProvider(this, 0)() as HomeBinding }
    override val vm: HomeViewModel by lazy { ViewModelProvider(this)[HomeViewModel::class.java] }
    private val user by lazy { HomeViewProvider(this, 1)() as SignupModel? }
    private val vibrator by lazy { HomeViewProvider(this, 2)() as Vibrator }
    /** The loads of the current number's calls, recordings and voicemails. */
    private val numberData by lazy { HomeViewProvider(this, 3)() as ProfileViewModel }
    /**
     * Starts as "MyNumber", so updateTabColors paints every tab in the normal color until
     * numberCapability emits a real value.
     */
    private var numberType = "MyNumber"

    /**
     * Every observer is bound to this activity's lifecycle, so none fires after it is destroyed.
     */
    override fun initObservers() {
        // Every new emission acts like a tap on the Profile tab.
        observeNewDialogSignals(this) {
            // Goes through the full tap path: vibration, Profile highlight, a new ProfileFragment,
            // then loadNumberAvatar and loadHomeData.
            onClick(binding.layoutProfile)
        }
        vm.userData.observe(this) {
        }
        // selectedTab lives in the companion, so its value outlives this activity instance;
        // onClick compares against it to avoid reopening the tab already shown.
        selectedTab.observe(this, c0_2(HomeActivityCallback(this, 2)))
        // Null emissions are ignored; the number is stored before loadHomeData runs because
        // loadHomeData reads the selection back from sharedPreferences.
        vm.currentNumber.observe(this) { number ->
            number?.let {
                sharedPreferences.currentSelectedNumber = it
                loadHomeData()
            }
        }
        // Only stores the value; tab colors change at the next updateTabColors call, which comes
        // from highlightTab.
        vm.numberCapability.observe(this) { type ->
            numberType = type
        }
        vm.numbersUpdated.observe(this, c0_2(HomeActivityCallback(this, 1)))
        vm.countries.observe(this, c0_2(HomeActivityCallback(this, 0)))
        vm.myNumbers.observe(this, c0_2(HomeActivityCallback(this, 6)))
        vm.contacts.observe(this, c0_2(HomeActivityCallback(this, 7)))
        // Page and contact updates rerun loadHomeData, which requests only what is still flagged
        // as not loaded.
        vm.pagesUpdated.observe(this) {
            loadHomeData()
        }
        vm.contactsUpdated.observe(this) {
            loadHomeData()
        }
        // Each of numberData's three LiveData is handed to its own callback selector.
        numberData.second.observe(this, c0_2(HomeActivityCallback(this, 3)))
        numberData.fourth.observe(this, c0_2(HomeActivityCallback(this, 4)))
        numberData.third.observe(this, c0_2(HomeActivityCallback(this, 5)))
        // A billing change re-subscribes the avatar data for the current number.
        vm.billingUpdated.observe(this) {
            loadNumberAvatar()
        }
        vm.messagesData.observe(this) {
        }
    }

    /**
     * Runs in this order: tab listeners, first fragment, first user data, avatar, home data,
     * purchase login, push token, token save.
     */
    override fun initViews() {
        with(binding) {
            listOf(layoutContact, layoutKeypad, layoutMessages, layoutProfile, layoutRecent)
                .forEach { it.setOnClickListener(this@HomeActivity) }
        }
        val extra = intent?.extras?.getString("HomeExtra")
        // Without "HomeExtra" the Profile tab is shown; with an unknown value no fragment is
        // committed at all.
        if (extra != null) handleIntentExtras(extra) else handleNoIntentExtras()
        // When user is null the first data fetch is skipped.
        user?.let { vm.fetchFirstData(it.userId) }
        loadNumberAvatar()
        loadHomeData()
        // Logs in with the user id from sharedPreferences, not with the lazy user, so the two
        // sources are read separately.
        sharedPreferences.user?.let { signedUser ->
            Purchases.sharedInstance.logIn(signedUser.userId.toString(), HomeLogInCallback(this))
        }
        // Both coroutines run in lifecycleScope and are cancelled when the activity is destroyed.
        lifecycleScope.launch { pushTokenCoroutine(this@HomeActivity) }
        lifecycleScope.launch {
            // The number is read when the coroutine runs; with no selected number nothing is
            // saved.
            sharedPreferences.currentSelectedNumber?.let { number ->
                vm.saveToken(number.phoneNumber)
            }
        }
    }

    /**
     * Example: "Voice,Mms" has Voice but not Sms, so only Messages is dimmed with color_662A2F36;
     * "Sms" dims Recent and Keypad; "MyNumber" or Voice plus Sms resets every tab; an empty type
     * dims Messages, Recent and Keypad; a type with neither, such as "Mms", matches no branch and
     * leaves the colors as they were. Contacts and Profile are never dimmed.
     */
    fun updateTabColors(highlightProfile: Boolean) {
        if (numberType == "MyNumber") {
            resetTabColors()
        } else if (numberType.isEmpty()) {
            listOf(binding.imgContact, binding.imgProfile).forEach { image ->
                image.setColorFilter(
                    getThemeColor(ColorRes.color_2A2F36, this),
                    PorterDuff.Mode.SRC_IN
                )
            }
            listOf(binding.tvContact, binding.tvProfile).forEach { text ->
                text.setTextColor(getThemeColor(ColorRes.color_2A2F36, this))
            }
            listOf(binding.imgMessages, binding.imgRecent, binding.imgKeypad).forEach { image ->
                image.setColorFilter(
                    getThemeColor(ColorRes.color_662A2F36, this),
                    PorterDuff.Mode.SRC_IN
                )
            }
            listOf(binding.tvMessages, binding.tvRecent, binding.tvKeypad).forEach { text ->
                text.setTextColor(getThemeColor(ColorRes.color_662A2F36, this))
            }
        } else if (isVoiceCapable(numberType) && isSmsCapable(numberType)) {
            resetTabColors()
        } else if (isVoiceCapable(numberType)) {
            listOf(binding.imgRecent, binding.imgContact, binding.imgKeypad, binding.imgProfile).forEach { image ->
                image.setColorFilter(
                    getThemeColor(ColorRes.color_2A2F36, this),
                    PorterDuff.Mode.SRC_IN
                )
            }
            listOf(binding.tvRecent, binding.tvContact, binding.tvKeypad, binding.tvProfile).forEach { text ->
                text.setTextColor(getThemeColor(ColorRes.color_2A2F36, this))
            }
            binding.imgMessages.setColorFilter(
                getThemeColor(ColorRes.color_662A2F36, this),
                PorterDuff.Mode.SRC_IN
            )
            binding.tvMessages.setTextColor(getThemeColor(ColorRes.color_662A2F36, this))
        } else if (isSmsCapable(numberType)) {
            listOf(binding.imgMessages, binding.imgContact, binding.imgProfile).forEach { image ->
                image.setColorFilter(
                    getThemeColor(ColorRes.color_2A2F36, this),
                    PorterDuff.Mode.SRC_IN
                )
            }
            listOf(binding.tvMessages, binding.tvContact, binding.tvProfile).forEach { text ->
                text.setTextColor(getThemeColor(ColorRes.color_2A2F36, this))
            }
            listOf(binding.imgRecent, binding.imgKeypad).forEach { image ->
                image.setColorFilter(
                    getThemeColor(ColorRes.color_662A2F36, this),
                    PorterDuff.Mode.SRC_IN
                )
            }
            listOf(binding.tvRecent, binding.tvKeypad).forEach { text ->
                text.setTextColor(getThemeColor(ColorRes.color_662A2F36, this))
            }
        }
        // Applied after the capability colors so green on Profile wins over them.
        if (highlightProfile) {
            binding.imgProfile.setColorFilter(getThemeColor(ColorRes.colorGreen, this))
            binding.tvProfile.setTextColor(getThemeColor(ColorRes.colorGreen, this))
        }
    }

    /**
     * Each known tab vibrates and is highlighted even when already selected, but opens its
     * fragment only if selectedTab differs; Profile always opens a new fragment. Messages skips
     * loadNumberAvatar, and an unknown view returns before any load.
     */
    override fun onClick(view: View) {
        if (view == binding.layoutMessages) {
            vibrate2()
            highlightTab(binding.imgMessages, binding.tvMessages)
            if (selectedTab.value != HomeTab.MESSAGES) {
                // A tab tap starts conversations with an empty initialMessage, unlike the intent
                // path, which passes fromNumberExtra.
                openLink(this, ConversationsFragment().apply { initialMessage = "" })
            }
        } else {
            if (view == binding.layoutRecent) {
                vibrate2()
                highlightTab(binding.imgRecent, binding.tvRecent)
                if (selectedTab.value != HomeTab.RECENTS) {
                    openLink(this, RecentsFragment().apply {
                        filter = RecentsFilter.ALL
                    })
                }
            } else if (view == binding.layoutContact) {
                vibrate2()
                highlightTab(binding.imgContact, binding.tvContact)
                if (selectedTab.value != HomeTab.CONTACTS) {
                    openLink(this, ContactsFragment())
                }
            } else if (view == binding.layoutKeypad) {
                vibrate2()
                highlightTab(binding.imgKeypad, binding.tvKeypad)
                if (selectedTab.value != HomeTab.KEYPAD) {
                    openLink(this, KeypadFragment())
                }
            } else if (view == binding.layoutProfile) {
                vibrate2()
                highlightTab(binding.imgProfile, binding.tvProfile)
                openLink(this, ProfileFragment())
            } else {
                // Returning here also skips the loadHomeData call at the end.
                return
            }
            loadNumberAvatar()
        }
        loadHomeData()
    }

    /**
     * Paints all five icons and all five labels in the normal color, whatever the capabilities.
     */
    fun resetTabColors() {
        listOf(binding.imgMessages, binding.imgRecent, binding.imgContact, binding.imgKeypad, binding.imgProfile)
            .forEach { image ->
                image.setColorFilter(
                    getThemeColor(ColorRes.color_2A2F36, this),
                    PorterDuff.Mode.SRC_IN
                )
            }
        listOf(binding.tvMessages, binding.tvRecent, binding.tvContact, binding.tvKeypad, binding.tvProfile)
            .forEach { text ->
                text.setTextColor(getThemeColor(ColorRes.color_2A2F36, this))
            }
    }

    /**
     * updateTabColors runs first because it would otherwise overwrite the green; it is called with
     * false, so Profile stays green only when it is the tab passed in.
     */
    fun highlightTab(selected: ImageView, text: TextView) {
        updateTabColors(false)
        selected.setColorFilter(getThemeColor(ColorRes.colorGreen, this))
        text.setTextColor(getThemeColor(ColorRes.colorGreen, this))
    }

    /**
     * Only the conversation, coin and recents values build a fragment; the offer, trial-conversion
     * and billing-error values start another activity and return before the transaction, and any
     * other value returns with nothing committed and no tab highlighted.
     */
    fun handleIntentExtras(extra: String) {
        val fragment: BaseFragment<*> = when (extra) {
            "conversationExtra" -> {
                // Switching the number here, before initViews calls loadHomeData, makes that load
                // use the number from the intent.
                selectNumberFromIntent()
                // A missing fromNumberExtra gives an empty initial message.
                val fromNumber = intent?.extras?.getString("fromNumberExtra", "") ?: ""
                ConversationsFragment().apply { initialMessage = fromNumber }
            }

            "CoinExtra" -> {
                CoinsFragment()
            }

            "convertedSubscriptionExtra" -> {
                appRouter.goToActivity(ConvertTrialActivity::class.java, true)
                return
            }

            "number2go_monthly_50off",
            "number2go_weekly_50off",
            "number2go_3months_50off",
            "number2go_yearly_50off" -> {
                // Reads the same key that produced extra, so offer equals the matched offer name;
                // the fallback applies only when the extras are gone.
                val offer = intent?.extras?.getString("HomeExtra") ?: "number2go_yearly_50off"
                appRouter.goToActivityWithExtras(
                    AutomationEventActivity::class.java,
                    arrayOf(
                        Pair("SubExtra", offer)
                    ),
                    true
                )
                return
            }

            "recentsMissedExtra" -> {
                selectNumberFromIntent()
                RecentsFragment().apply {
                    filter = RecentsFilter.MISSED
                }
            }

            "recentsRecordingsExtra" -> {
                // Unlike the missed-calls case, the selected number is not switched here.
                RecentsFragment().apply {
                    filter = RecentsFilter.RECORDINGS
                }
            }

            "automationErrorBillingExtra" -> {
                appRouter.goToActivityWithExtras(
                    SubscriptionActivity::class.java,
                    arrayOf(
                        Pair("SubExtra", true)
                    )
                )
                return
            }

            else -> return
        }
        // commit throws IllegalStateException once the activity state has been saved; the
        // transaction is run inside runSafely.
        runSafely {
            supportFragmentManager.beginTransaction()
                .replace(ViewIds.fragment_menu_container, fragment)
                .commit()
        }
    }

    /**
     * Default start: Profile is highlighted and a new ProfileFragment fills the container.
     */
    fun handleNoIntentExtras() {
        val profileImage = binding.imgProfile
        val profileText = binding.tvProfile
        highlightTab(profileImage, profileText)
        val fragment = ProfileFragment()
        runSafely {
            supportFragmentManager.beginTransaction()
                .replace(ViewIds.fragment_menu_container, fragment)
                .commit()
        }
    }

    /**
     * Does nothing offline or with no selected number; launchWhenStarted holds the work until the
     * activity is at least STARTED, so calls from initViews run later.
     */
    fun loadNumberAvatar() {
        if (!isInternetConnected()) return
        sharedPreferences.currentSelectedNumber?.let { number ->
            lifecycleScope.launchWhenStarted {
                subscribeConversationCoroutine(number, this@HomeActivity)
            }
        }
    }

    /**
     * Example: toNumberExtra "+15550100" while "+15550199" is selected clears the three flags and
     * selects the stored number matching "+15550100"; if no stored number matches, the flags are
     * still cleared but the selection stays.
     */
    fun selectNumberFromIntent() {
        val toNumber = intent?.extras?.getString("toNumberExtra", "") ?: ""
        if (toNumber == sharedPreferences.currentSelectedNumber?.phoneNumber) return else {
            // Data tied to the previously selected number has to be loaded again.
            ContactSyncFlags.pagesLoaded = false
            ContactSyncFlags.recentsLoaded = false
            ContactSyncFlags.messagesLoaded = false
        }
        // lastOrNull takes the last of duplicate entries for the same phone number.
        sharedPreferences.listMyNumbers?.lastOrNull { it.phoneNumber == toNumber }
            ?.let { number -> sharedPreferences.currentSelectedNumber = number }
    }

    fun vibrate2() {
        // A single 50 ms vibration as tap feedback.
        vibrator.vibrate(50L)
    }

    /**
     * Offline it does nothing. forceRefresh refetches cached numbers and pages regardless of their
     * flags; every other request runs only while its flag is false.
     */
    fun loadHomeData() {
        if (isInternetConnected()) {
            if (ContactSyncFlags.forceRefresh) {
                user?.let { signedUser ->
                    vm.fetchCachedNumbers(signedUser.userId)
                    vm.fetchCachedPages(signedUser.userId)
                }
            }
            if (!ContactSyncFlags.cachedNumbersLoaded) {
                user?.let { signedUser -> vm.fetchCachedNumbers(signedUser.userId) }
            }
            if (!ContactSyncFlags.cachedPagesLoaded) {
                user?.let { signedUser -> vm.fetchCachedPages(signedUser.userId) }
            }
            if (!ContactSyncFlags.pagesObserved) vm.observePages()
            if (!ContactSyncFlags.cachedContactsObserved) vm.observeCachedContacts()
            if (!ContactSyncFlags.numbersLoaded) vm.fetchNumbers()
            // Per-number loads need a selected number; without one only the account-level loads
            // above run.
            val number = sharedPreferences.currentSelectedNumber
            if (number != null) {
                if (!ContactSyncFlags.pagesLoaded) vm.fetchPages(number.phoneNumber)
                // Recents, recordings and voicemails are loaded through numberData's launchOnUI,
                // each with the selected phone number.
                if (!ContactSyncFlags.recentsLoaded) numberData.launchOnUI { loadFirstDataCoroutine(numberData, number.phoneNumber) }
                if (!ContactSyncFlags.recordings) numberData.launchOnUI { loadSecondDataCoroutine(numberData, number.phoneNumber) }
                if (!ContactSyncFlags.voicemails) numberData.launchOnUI { loadFlowDataCoroutine(numberData, number.phoneNumber) }
                if (!ContactSyncFlags.messagesLoaded) vm.fetchNumberMessages(number.phoneNumber)
            }
        }
    }

    fun syncPurchases() {
        // Syncs purchases first, then asks the view model for the current billing plan.
        Purchases.sharedInstance.syncPurchases()
        vm.fetchCurrentBillingPlan()
    }

    companion object {
        /**
         * Companion LiveData are static, so every HomeActivity instance in the process shares the
         * same values.
         */
        val selectedTab: MutableLiveData<HomeTab> = MutableLiveData()
        val pendingActionSignal: MutableLiveData<Any> = MutableLiveData()
        val pendingDialogSignal: MutableLiveData<Any> = MutableLiveData()

        /**
         * Observes the emissions of [pendingDialogSignal] from now on: the value stored from an
         * earlier emission, which LiveData hands a new observer at once, is skipped.
         */
        fun observeNewDialogSignals(owner: LifecycleOwner, observer: Observer<Any?>) {
            // The stored value is captured before observe, because LiveData hands it to the new
            // observer once it is active.
            val storedSignal = pendingDialogSignal.value
            var skipStored = storedSignal != null
            pendingDialogSignal.observe(owner) {
                if (skipStored) {
                    skipStored = false
                    // Identity comparison: only the exact stored object is skipped, so a different
                    // value posted before the first delivery is still passed on.
                    if (it === storedSignal) return@observe
                }
                observer.onChanged(it)
            }
        }
        /**
         * type is a number's whole capabilities value (e.g. "Voice,Sms,Mms"); the check looks for
         * the enum name in it, ignoring case, so "sms" and "SMS" both match.
         */
        fun isSmsCapable(type: String) = type.contains(NumberCapabilities.Sms.name, ignoreCase = true)
        /**
         * Same case-insensitive substring check as isSmsCapable, for the Voice name.
         */
        fun isVoiceCapable(type: String) = type.contains(NumberCapabilities.Voice.name, ignoreCase = true)
    }
}

/*
 * Runs the keypad screen. initViews wires the clicks, posts or loads the user's numbers and calls
 * setupKeypad. initObservers then links view-model LiveData, and the LiveData of CountriesActivity
 * and SelectCurrentNumberActivity, to KeypadCallback handlers. The fields hasCoinBalance, suffix
 * and country are read when a key or button is tapped. User numbers load from initViews on first
 * launch and from onResume on later launches.
 */
package app.keypad

import android.Manifest
import android.media.MediaPlayer
import android.view.View
import androidx.biometric.c0_2
import g8.Analytics
import app.conversations.ResultWithError
import app.helpers.PermissionHelper
import app.helpers.addMenuFragment
import app.home.actions.HomeTab
import app.keyboard.KeyClickListener
import app.resources2.R
import app.sync.ContactSyncFlags
import io.n2go.app.base.BaseFragment
import io.n2go.app.features.call.CallActivity
import io.n2go.app.features.countries.CountriesActivity
import io.n2go.app.features.currentNumber.SelectCurrentNumberActivity
import io.n2go.app.features.home.HomeActivity
import io.n2go.app.features.home.contacts.AddContactActivity
import io.n2go.domain.models.CountryModel
import java.util.Locale
import app.coins.CoinsFragment

class KeypadFragment : BaseFragment<KeypadViewModel>(R.layout.fragment_keypad), View.OnClickListener {

    companion object

    /**
     * startCall opens CallActivity only while this is true; otherwise it shows the empty-balance
     * alert, so calls are refused until it is set.
     */
    var hasCoinBalance = false
    /**
     * Appended to the phone code text, trimmed for a call but untrimmed for Add Contact: code "+1"
     * with suffix "555 " gives "+1555" to call and "+1555 " to add.
     */
    var suffix = ""
    /**
     * Starts from Locale.US.country. Its countryCode is fixed into KeyClickListener when
     * setupKeypad builds it, so a new country reaches the keys only if setupKeypad runs again.
     */
    var country = CountryModel(Locale.US.country)
    /**
     * Assigned in setupKeypad; reading it before initViews has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var keyClickListener: KeyClickListener
    /**
     * Kept so that setupKeypad can release the previous player before it creates another.
     */
    private var keypadPlayer: MediaPlayer? = null

    override val vm by lazy { KeypadPermissionAction(this, 2)() as KeypadViewModel }

    override val binding by viewBinding(KeypadBinder)

    override fun initViews() {
        Analytics.logEvent("MENU_KEYPAD")

        // This check is the opposite of the one in onResume, so user numbers load once from here
        // on first launch, without updating captions.
        if (ContactSyncFlags.isFirstLaunch) {
            fetchUserData(false)
        }

        HomeActivity.selectedTab.postValue(HomeTab.KEYPAD)
        // Keeps the system keyboard hidden, so digits come only from the on-screen keys.
        binding.keypadEditTextDelete.showSoftInputOnFocus = false

        // Nothing loads without a user id. A cached listMyNumbers is posted as a result with a
        // null error, and the network load is skipped.
        sharedPreferences.user?.userId?.let {
            if (sharedPreferences.listMyNumbers != null) {
                vm.myNumbers.postValue(ResultWithError(sharedPreferences.listMyNumbers, null))
            } else {
                vm.loadMyNumbers(it)
            }
        }

        // with returns the list, so the forEach sends all five views to onClick.
        with(binding) {
            listOf<View>(btnBuyCoins, imgFlag, tvPhoneCode, tvAddContact, componentMyNumber)
        }.forEach { view ->
            view.setOnClickListener(this)
        }

        setupKeypad()

        // A long press on the delete key clears the whole number
        binding.imgDeleteDigit.setOnLongClickListener {
            binding.keypadEditTextDelete.text.clear()
            true
        }
    }

    override fun initObservers() {
        CountriesActivity.companion.observe(this, c0_2(KeypadCallback(this, 0)))

        // The ?.let skips the callback whenever getContentIfNotHandled returns null.
        vm.userNumbers.observe(this) { event ->
            event.getContentIfNotHandled()?.let(KeypadCallback(this, 4))
        }
        vm.myNumbers.observe(this, c0_2(KeypadCallback(this, 1)))
        // LiveData gives its latest value to an observer added later, so the countries observer
        // registered below still receives this result.
        vm.loadCountries()

        vm.selectedNumber.observe(this) { numberModel ->
            binding.componentMyNumber.showNumber(numberModel)
        }

        // Copies the number chosen in SelectCurrentNumberActivity into vm.selectedNumber, whose
        // observer above shows it in componentMyNumber.
        SelectCurrentNumberActivity.selectedNumber.observe(this, c0_2 { numberModel ->
            vm.selectedNumber.postValue(numberModel)
        })

        vm.countries.observe(this, c0_2(KeypadCallback(this, 2)))
    }

    override fun onResume() {
        super.onResume()
        if (ContactSyncFlags.isFirstLaunch.not()) {
            fetchUserData(true)
        }
    }

    /**
     * A null or unlisted view matches no branch and does nothing.
     */
    override fun onClick(view: View?) {
        when (view) {
            binding.imgFlag, binding.tvPhoneCode -> {
                appRouter.goToActivityWithExtras(
                        CountriesActivity::class.java,
                        "isGettingAllCountries" to true
                )
            }

            binding.btnBuyCoins -> {
                addMenuFragment(requireActivity(), CoinsFragment.newInstance())
            }

            binding.tvAddContact -> {
                appRouter.goToActivityWithExtras(
                        AddContactActivity::class.java,
                        "addPhoneContactExtra" to (binding.tvPhoneCode.text.toString() + suffix)
                )
            }

            binding.componentMyNumber -> {
                appRouter.goToActivityWithExtras(
                        SelectCurrentNumberActivity::class.java,
                        "changeCurrentNumberForVoice" to true
                )
            }
        }
    }

    /**
     * When offline, the captions flag is forced to false whatever the argument is; without a user
     * id nothing loads.
     */
    fun fetchUserData(shouldUpdateCaptions: Boolean) {
        sharedPreferences.user?.userId?.let {
            when {
                isInternetConnected() -> vm.loadUserNumbers(it, shouldUpdateCaptions)
                else -> vm.loadUserNumbers(it, false)
            }
        }
    }

    fun startCall() {
        when (hasCoinBalance) {
            true -> appRouter.goToActivityWithExtras(
                    CallActivity::class.java,
                    "NumberToCall" to (binding.tvPhoneCode.text.toString() + suffix.trim()),
                    "CountryExtra" to country
            )
            false -> showAlertDialog(R.string.io_n2go_app_error_coin_balance_empty)
        }
    }

    fun setupKeypad() {
        // Releasing the old player first stops repeated calls from leaving earlier players open.
        keypadPlayer?.release()
        // MediaPlayer.create returns null when it fails, and the !! below then throws
        // NullPointerException.
        val touchPlayer = MediaPlayer.create(requireContext(), R.raw.touch_keypad)
        keypadPlayer = touchPlayer
        keyClickListener = KeyClickListener(binding.keypadEditTextDelete, country.countryCode, touchPlayer!!)

        with(binding) {
            // All twelve keys and the delete key share one listener; the long press on delete is
            // set separately in initViews.
            listOf<View>(
                    tvOne, tvTwo, tvThree,
                    tvFour, tvFive, tvSix,
                    tvSeven, tvEight, tvNine,
                    tvZero, tvAsterisk, tvDs,
                    imgDeleteDigit
            )
        }.forEach { view ->
            view.setOnClickListener(keyClickListener)
        }

        // Keeps suffix in step with the keypad field for startCall and Add Contact, which shows only
        // while a number is typed.
        keyClickListener.dialedDigits.observe(this, c0_2(KeypadCallback(this, 5)))

        // The call needs the microphone: it starts once that is granted, else the refusal is shown.
        binding.keypadActionCall.setOnClickListener {
            PermissionHelper.requestPermission(requireActivity(), Manifest.permission.RECORD_AUDIO,
                KeypadPermissionAction(this, 0), KeypadPermissionAction(this, 1))
        }
    }

}

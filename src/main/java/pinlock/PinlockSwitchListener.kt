package pinlock

import com.suke.widget.SwitchButton
import io.n2go.app.features.settings.pinLock.SetupPinLockActivity

/**
 * The pin lock switch of the settings screen. The switch state is the active flag; turning it on
 * with no pin stored yet opens the pin setup (its create flow, as no editPinCode extra is passed).
 * A setup left before the pin is confirmed leaves no pin, so onResume turns the switch off again.
 */
class PinlockSwitchListener(private val fragment: PinLockSettingsFragment) : SwitchButton.OnCheckedChangeListener {
    override fun onCheckedChanged(view: SwitchButton?, isChecked: Boolean) {
        fragment.sharedPreferences.isPinLockActive = isChecked
        if (isChecked && fragment.sharedPreferences.loginPinLock == null) {
            fragment.appRouter.goToActivity(SetupPinLockActivity::class.java)
        }
    }
}

/*
 * Callback for PinLockSettingsFragment chosen by kind: 0 performs back navigation, and any other
 * kind attaches the toolbar back icon (as a kind 0 action), the edit-row click listener and the
 * switch listener.
 */
package pinlock

class PinlockInitAction(
    private val fragment: PinLockSettingsFragment,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> fragment.backPressed()

            else -> fragment.binding.apply {
                toolbarPinLock.setLeftIconClickListener(PinlockInitAction(fragment, 0))
                constraintEditPin.setOnClickListener(fragment)
                switchPinLock.setOnCheckedChangeListener(PinlockSwitchListener(fragment))
            }
        }
    }
}

/*
 * Dialog action for PinlockSetupFragment: kind 0 clears the pin and writes the empty string to the
 * code field and the keypad value, and other kinds do nothing.
 */
package pinlock

class PinlockSetupResetAction(
    private val owner: PinlockSetupFragment,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                owner.pin = ""
                owner.binding.codePinLock.setText(owner.pin)
                owner.binding.componentKeypad.currentNumber.value = owner.pin
            }
        }
    }
}

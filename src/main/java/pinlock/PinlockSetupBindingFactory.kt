/*
 * Adapts FragmentPinlockSetupBinding.bind into the factory lambda that viewBinding takes for
 * PinlockSetupFragment.
 */
package pinlock

import android.view.View
import app.binding.FragmentPinlockSetupBinding

object PinlockSetupBindingFactory {
    val instance: (View) -> FragmentPinlockSetupBinding = {
        FragmentPinlockSetupBinding.bind(it)
    }
}

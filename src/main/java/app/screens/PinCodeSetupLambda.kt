/*
 * Performs one PIN-screen action chosen by caseId. Case 0 inflates and binds the PIN setup layout,
 * 1 logs a success event and opens the home screen, 2 clears the entered code in the field, text
 * view and keypad, and any other value resolves a SplashViewModel. Cases 1 and 2 return Unit.
 */
package app.screens

import g8.logEvent as track
import app.binding.PinLockBinding
import app.resources.R
import app.automation.billing.ViewModelInitializer
import app.automation.billing.ViewModelStoreProvider
import io.n2go.app.features.home.HomeActivity
import io.n2go.app.features.splash.PinCodeVerificationActivity

class PinCodeSetupLambda(
    private val activity: PinCodeVerificationActivity,
    private val caseId: Int
) : () -> Any {

    override fun invoke(): Any = when (caseId) {
        0 -> {
            PinLockBinding.bind(activity.layoutInflater.inflate(R.layout.fragment_pinlock_setup, null, false))
        }
        1 -> {
            runSetup()
        }
        2 -> {
            runSetup()
        }
        else -> {
            // A new lazy holder is built on every call and read at once, so the lazy itself caches
            // nothing between calls; 19 goes unchanged to both helpers.
            lazy(
                LazyThreadSafetyMode.NONE,
                ViewModelInitializer(activity, null, null, ViewModelStoreProvider(activity, 19), null, 19)
            ).value as SplashViewModel
        }
    }

    // Case 1 opens the home screen, every other case clears the entered code.
    fun runSetup() {
        when (caseId) {
            1 -> {
                track("LAUNCH_APP_PIN", "SUCCESS")
                activity.appRouter.goToActivity(HomeActivity::class.java, true)
            }
            else -> {
                activity.enteredCode = ""
                activity.binding.tvEnterCode.text = activity.enteredCode
                activity.binding.componentKeypad.currentNumber.value = activity.enteredCode
            }
        }
    }

}

package runnables

import io.n2go.app.features.home.HomeActivity
import io.n2go.app.features.intro.IntroActivity
import io.n2go.app.features.splash.PinCodeVerificationActivity
import io.n2go.app.features.splash.SplashActivity

/**
 * Posted by the splash screen ([kind] 5) to leave it for the first real screen: a signed-in user
 * goes to the PIN check when the PIN lock is on, else home; without a user the intro comes first
 * until it has been shown, then the router's signed-out screen (AppRouter.logoutNextScreen).
 */
class StartAppRunnable(private val kind: Int, private val activity: SplashActivity) : Runnable {

    override fun run() {
        when (kind) {
            else -> with(activity) {
                val preferences = sharedPreferences
                if (preferences.user != null) {
                    if (preferences.isPinLockActive && preferences.loginPinLock != null) {
                        appRouter.goToActivity(PinCodeVerificationActivity::class.java, true)
                    } else {
                        appRouter.goToActivity(HomeActivity::class.java, true)
                    }
                } else if (!preferences.isIntroShown) {
                    appRouter.goToActivity(IntroActivity::class.java, true)
                } else {
                    appRouter.logoutNextScreen(preferences)
                }
            }
        }
    }
}

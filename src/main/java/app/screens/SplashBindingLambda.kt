/*
 * Performs one splash-screen action chosen by caseId. Case 0 inflates the splash layout and wraps
 * it in a binding once its logo and app-name views are found, 1 returns the stored user, 2 opens
 * the home screen and returns Unit, and any other value resolves a SplashViewModel through a new
 * lazy holder.
 */
package app.screens

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import io.n2go.app.features.home.HomeActivity
import io.n2go.app.features.splash.SplashActivity
import app.binding.LayoutOnlyBinding
import app.resources.R
import app.automation.billing.ViewModelStoreProvider
import app.automation.billing.ViewModelInitializer

class SplashBindingLambda(
    private val activity: SplashActivity,
    private val caseId: Int
) : () -> Any? {

    override fun invoke(): Any? = with(activity) {
        when (caseId) {
            0 -> {
                val rootView: View = layoutInflater.inflate(R.layout.activity_splash, null, false)
                // The app-name lookup runs only when the logo was found, since || stops at the
                // first true operand.
                val logo = r5.a_2.V(rootView, R.id.img_splash_logo) as ImageView?
                if (logo == null ||
                    r5.a_2.V(rootView, R.id.tv_splash_app_name) as TextView? == null
                ) {
                    // Report the first view that could not be found.
                    val missingId = if (logo == null) R.id.img_splash_logo else R.id.tv_splash_app_name
                    val resourceName = rootView.resources.getResourceName(missingId)
                    throw NullPointerException("Missing required view with ID: $resourceName")
                } else {
                    // The root is cast to ConstraintLayout, so a layout with another root type
                    // throws ClassCastException here.
                    LayoutOnlyBinding(rootView as ConstraintLayout)
                }
            }
            1 -> {
                sharedPreferences.user
            }
            2 -> {
                appRouter.goToActivity(HomeActivity::class.java, true)
                Unit
            }
            else -> {
                lazy(
                    LazyThreadSafetyMode.NONE,
                    ViewModelInitializer(activity, null, null, ViewModelStoreProvider(activity, 20), null, 20)
                ).value as SplashViewModel
            }
        }
    }
}

/*
 * Packs several sign-in actions into one no-argument function, and index picks which one runs on
 * each invoke: building the layout binding, passing the activity's GoogleSignInOptions to f5.a_2,
 * turning loading on, or obtaining the SignInViewModel. Each invoke redoes its work instead of
 * caching a result.
 */
package app.signin

import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import app.automation.billing.ViewModelInitializer
import app.automation.billing.ViewModelStoreProvider
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.binding.LoadingButtonBinding
import io.n2go.app.R
import io.n2go.app.widget.ButtonComponent
import io.n2go.app.widget.CustomLoadingComponent
import io.n2go.app.features.signin.SignInActivity

class SignInLambda(
    private val activity: SignInActivity,
    private val index: Int,
) : () -> Any? {
    override fun invoke(): Any? = when (index) {
        0 -> {
            // A missing view throws NullPointerException naming its resource.
            val view = activity.layoutInflater.inflate(R.layout.activity_signin, null, false)
            val button = ViewBindings.findChildViewById<ButtonComponent>(view, R.id.btn_signin_google)
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.btn_signin_google)}")
            val loadingView = ViewBindings.findChildViewById<CustomLoadingComponent>(view, R.id.custom_loading_message)
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.custom_loading_message)}")
            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            LoadingButtonBinding(view as ConstraintLayout, button, loadingView)
        }
        1 -> {
            // The delegate's value is cast to GoogleSignInOptions, and checkNotNull throws
            // IllegalStateException if it is null.
            val value: GoogleSignInOptions = activity.`googleAccountHelper$delegate`.value as GoogleSignInOptions
            checkNotNull(value)
            f5.a_2(activity, value)
        }
        2 -> activity.setLoading(true)
        else -> {
            val ownerProducer = ViewModelStoreProvider(activity, 18)
            // A fresh lazy is built on each call and read at once, so NONE mode only skips locking
            // and nothing is kept between calls.
            lazy(
                LazyThreadSafetyMode.NONE,
                ViewModelInitializer(activity, null, null, ownerProducer, null, 18)
            ).value as SignInViewModel
        }
    }

}

package app.signin

import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import app.automation.billing.ViewModelInitializer
import app.automation.billing.ViewModelStoreProvider
import io.n2go.app.databinding.ActivitySigninBinding
import io.n2go.app.features.signin.SignInActivity

class SignInLambda(
    private val activity: SignInActivity,
    private val index: Int,
) : () -> Any? {
    /**
     * index picks the result: 0 inflates the binding, 1 builds from the sign-in options, 2 turns
     * loading on, any other gives the view model.
     */
    override fun invoke(): Any? = when (index) {
        0 -> ActivitySigninBinding.inflate(
            activity.layoutInflater
        )
        1 -> {
            val value: GoogleSignInOptions = activity.`googleAccountHelper$delegate`.value as GoogleSignInOptions
            checkNotNull(value)
            f5.a_2(activity, value)
        }
        2 -> activity.setLoading(true)
        else -> {
            val ownerProducer = ViewModelStoreProvider(activity, 18)
            lazy(
                LazyThreadSafetyMode.NONE,
                ViewModelInitializer(activity, null, null, ownerProducer, null, 18)
            ).value as SignInViewModel
        }
    }

}

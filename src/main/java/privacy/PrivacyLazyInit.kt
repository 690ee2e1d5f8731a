package privacy

import androidx.lifecycle.ViewModelProvider
import binding.ActivityPrivacyBinding
import io.n2go.app.features.privacy.PrivacyActivity

/**
 * The privacy screen's lazy values: kind 0 inflates the binding, any other kind gives the view
 * model.
 */
class PrivacyLazyInit(private val activity: PrivacyActivity, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> ActivityPrivacyBinding.inflate(activity.layoutInflater)
        else -> ViewModelProvider(activity)[PrivacyViewModel::class.java]
    }
}

package privacy

import android.view.View
import io.n2go.app.features.privacy.PrivacyActivity

/**
 * The privacy screen's clicks: kind 0 (back icon) goes back, any other kind (accept button)
 * records the acceptance (sign-up sends it) and closes the screen, returning to the one that
 * opened it.
 */
class PrivacyClickListener(private val activity: PrivacyActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> activity.backPressed()
            else -> {
                activity.sharedPreferences.isPrivacyAccepted = true
                activity.finish()
            }
        }
    }
}

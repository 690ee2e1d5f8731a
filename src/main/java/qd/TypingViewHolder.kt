package qd

import android.Manifest
import android.view.View
import app.helpers.requestPermission

/**
 * Clicks on the send-request form. Kind 0 (the attach row) asks for storage access, then opens the
 * gallery (SupportFragmentAction 0) or shows the permission-denied alert (SupportFragmentAction 1).
 * Kind 1 (the delete icon) drops the attachments.
 */
class TypingViewHolder(private val fragment: SupportSendRequestFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> fragment.requireActivity().requestPermission(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                { SupportFragmentAction(fragment, 0)() },
                { SupportFragmentAction(fragment, 1)() }
            )
            else -> fragment.clearAttachments()
        }
    }
}

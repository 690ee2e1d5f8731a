package app.messages

import android.content.Intent
import android.net.Uri
import app.R
import app.twilio.model.MessageModel
import io.n2go.app.features.home.messages.MessagesActivity

/**
 * Opens the media of a message in an external viewer, or warns while it is still uploading.
 */
internal class AttachmentOpener(
    private val message: MessageModel?,
    private val activity: MessagesActivity
) {

    suspend fun open() {

        val msg = message ?: return

        when {

            // Media without a sid yet is the local copy still uploading, so no URL is fetched.
            msg.hasMedia &&

                    msg.sid.isEmpty() -> {

                activity.showAlertDialog(
                    R.string.io_n2go_app_messages_uploadingFile
                )
            }

            else -> msg.fetchMediaContentUrl(

                activity.conversationsClient ?: return,
                msg.conversationSid,
                msg.index

            ).let { url ->
                if (url != null) {
                    // Nothing opens when the client is missing or no URL comes back.
                    activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                }
            }
        }
    }

}

/*
 * Opens the video viewer with the fetched media URL and the shown contact name, or shows an
 * uploading alert while the video has no sid yet.
 */
package app.messages

import app.R
import app.twilio.model.MessageModel
import io.n2go.app.features.home.messages.ImageVideoActivity
import io.n2go.app.features.home.messages.MessagesActivity

/**
 * Opens the video viewer, or warns while the video is still uploading.
 */
internal class VideoViewerLauncher(
    private val message: MessageModel?,
    private val activity: MessagesActivity
) {

    suspend fun launch() {

        val msg = message ?: return

        // If the activity has no conversations client, the return inside the extras ends launch
        // without opening anything.
        when {

            // Media with an empty sid is still uploading, so no URL can be fetched.
            msg.hasMedia &&

                    msg.sid.isEmpty() -> {

                activity.showAlertDialog(
                    R.string.io_n2go_app_messages_uploadingVideo
                )
            }

            else -> activity.appRouter.goToActivityWithExtras(

                clazz               = ImageVideoActivity::class.java,
                pairs               = arrayOf(

                    "videoUrlExtra" to msg.fetchMediaContentUrl(
                        activity.conversationsClient ?: return,
                        msg.conversationSid, msg.index),

                    "messageContactExtra" to activity.binding.tvContactName.text.toString()
                )
            )
        }
    }

}

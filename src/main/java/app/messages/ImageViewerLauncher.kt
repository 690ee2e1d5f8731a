package app.messages

import app.twilio.model.MessageModel
import io.n2go.app.features.home.messages.ImageVideoActivity
import io.n2go.app.features.home.messages.MessagesActivity

/**
 * Opens the image viewer; while the media is still uploading no URL is fetched.
 */
internal class ImageViewerLauncher(
    private val message: MessageModel?,
    private val activity: MessagesActivity
) {

    suspend fun launch() {

        val msg = message ?: return

        val url = when {

            // While uploading (no sid yet), the viewer gets an empty URL and shows the local
            // Base64 preview.
            msg.hasMedia &&

                    msg.sid.isEmpty() -> ""

            else -> msg.fetchMediaContentUrl(
                activity.conversationsClient ?: return,
                msg.conversationSid,
                msg.index
            )
        }

        // A missing client returns before this point, so no viewer opens.
        activity.appRouter.goToActivityWithExtras(
            clazz = ImageVideoActivity::class.java,

            pairs = arrayOf(

                "imageUrlExtra"           to url,
                "imageBitmapExtra"        to msg.mediaFile,
                "messageContactExtra"     to activity.binding.tvContactName.text.toString()
            )
        )
    }

}

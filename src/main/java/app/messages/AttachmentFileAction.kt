/*
 * Works as a no-argument callback with two modes that feed the messages screen's attachment state.
 * Mode 0 only reserves a path for a new audio recording on the activity and returns Unit. Any
 * other mode prepares the file as an image, appends it with its MIME type to the activity's
 * attachment list, rebuilds the attachment strip and returns the prepared file.
 */
package app.messages

import app.helpers.prepareImageFile
import app.helpers.setVisibleOnMainThread
import io.n2go.app.features.home.messages.MessagesActivity
import java.io.File
import java.util.UUID

class AttachmentFileAction(
    private val mode: Int,
    private val file: File,
    private val activity: MessagesActivity
) : Function0<Any> {
    override fun invoke(): Any {
        return when (mode) {
            0 -> {
                // The random UUID gives each recording a distinct name, and draftText must be set
                // first because the next line uses it as the child name.
                activity.draftText = UUID.randomUUID().toString() + ".3gp"
                // Here file acts as the parent directory, so /x/dir yields /x/dir/<uuid>.3gp.
                activity.pendingFile = File(file.absolutePath, activity.draftText)
                Unit
            }
            else -> {
                // The file returned here, not the input, is the one attached and returned.
                val imageFile = prepareImageFile(file, activity, 500, 500)
                var type = "image/jpeg"
                // Falls back to JPEG when the extension can't be read
                try {
                    // For a.png this gives image/png.
                    type = "image/" + imageFile.name.substringAfterLast('.', "")
                } catch (e: Exception) {
                }

                activity.attachmentsLazy.value.add(Pair(imageFile, type))
                activity.loadingState.postValue(false)
                setVisibleOnMainThread(activity.binding.recycleAttachFilesMessages)
                // Each add builds a new adapter over the whole list, so the strip shows every
                // attachment so far.
                activity.binding.recycleAttachFilesMessages.adapter =
                    ExpensesAdapter(activity.attachmentsLazy.value, activity)
                activity.scrollToLatest()

                imageFile
            }
        }
    }
}

package qd

import app.helpers.setGone
import com.zendesk.service.ErrorResponse
import com.zendesk.service.ZendeskCallback
import io.n2go.app.R
import zendesk.support.UploadResponse

/**
 * Answers of the support service for the send-request form. Kind 0: the request was filed; the
 * form is emptied (its uploads now belong to the request, so they are only forgotten) and the
 * result page is shown; a failure shows the send error. Kind 1: an attachment was uploaded; its
 * token is kept for the request; a failure undoes the attachment shown on the form.
 */
class UploadCallback<T>(private val fragment: SupportSendRequestFragment, private val kind: Int) : ZendeskCallback<T>() {
    override fun onSuccess(result: T) {
        when (kind) {
            0 -> {
                fragment.binding.progressSupport.setGone()
                fragment.binding.etRequest.setText("")
                fragment.binding.imgAttachImageDelete.setGone()
                fragment.binding.tvAttachFile.text = fragment.getString(R.string.io_n2go_app_support_attachFile)
                fragment.attachments.clear()
                fragment.onNextClick()
            }
            else -> (result as UploadResponse?)?.token?.let { fragment.attachments.add(it) }
        }
    }

    override fun onError(error: ErrorResponse?) {
        when (kind) {
            0 -> {
                fragment.binding.progressSupport.setGone()
                fragment.showAlertDialog(R.string.io_n2go_app_support_sendRequestErrorDescription)
            }
            else -> {
                fragment.binding.imgAttachImageDelete.setGone()
                fragment.binding.tvAttachFile.text = fragment.getString(R.string.io_n2go_app_support_attachFile)
            }
        }
    }
}

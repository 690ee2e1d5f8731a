/*
 * Observes the form's send signal and, when it is true and a connection is available, validates
 * the form and files a Zendesk support request. The trimmed email must be non-empty and match
 * Android's email pattern, and the request text must be non-empty; failing either shows one
 * validation alert. On success the email becomes an anonymous identity, and the request carries a
 * fixed subject and tags, the stored user id, the request text, any attachment strings and the
 * email in a custom field. UploadCallback code 0 receives the outcome.
 */
package qd

import android.util.Patterns
import app.helpers.setVisibleOnMainThread
import io.n2go.app.R
import zendesk.core.AnonymousIdentity
import zendesk.core.Zendesk
import zendesk.support.CreateRequest
import zendesk.support.CustomField
import zendesk.support.RequestProvider
import zendesk.support.Support

class SupportRequestSender(val targetDescription: SupportSendRequestFragment) : (Boolean) -> Unit {
    override fun invoke(input: Boolean) {
        if (targetDescription.checkInternetAvailability()) {
            if (input) {
                val email = targetDescription.binding.etEmail.text.trim().toString()
                var isValid = email.isNotEmpty() && Patterns.EMAIL_ADDRESS.matcher(email).matches()
                // The request text is checked untrimmed, so text of only spaces, such as "   ",
                // passes.
                if (targetDescription.binding.etRequest.text.toString().isEmpty()) {
                    isValid = false
                }
                if (!isValid) {
                    targetDescription.showAlertDialog(R.string.io_n2go_app_support_validationErrorDescription)
                }
                if (isValid) {
                    Zendesk.INSTANCE.setIdentity(
                        AnonymousIdentity.Builder()
                            .withEmailIdentifier(email)
                            .build()
                    )
                    // With no provider or request provider, nothing is sent and this code shows no
                    // error.
                    Support.INSTANCE.provider()
                        ?.requestProvider()
                        ?.let {
                            createRequest(it)
                        }
                }
            }
        }
    }

    private fun createRequest(it: RequestProvider) {
        var createRequest = CreateRequest()
        createRequest.setSubject(targetDescription.getString(R.string.zendesk_subject))

        val tag1 = targetDescription.getString(R.string.zendesk_tag)
        createRequest.setTags(
            listOf(
                tag1,
                targetDescription.getString(R.string.app_name),
                "156",
                "1.4.4"
            )
        )
        // With no stored user or id, the description begins "USER ID " followed directly by a
        // newline.
        val prefUserId = targetDescription.sharedPreferences.user?.userId?.toString() ?: ""
        createRequest.setDescription("USER ID " + prefUserId + "\n" + targetDescription.binding.etRequest.text)

        // Attachments are set only when at least one was added.
        if (targetDescription.attachments.isNotEmpty()) {
            createRequest.setAttachments(targetDescription.attachments)
        }
        val customFields: MutableList<CustomField> = arrayListOf()
        // The email is read and trimmed the same way as in validation, so the custom field holds
        // the validated value.
        customFields.add(
            CustomField(
                360022483897L,
                targetDescription.binding.etEmail.text.trim().toString()
            )
        )
        createRequest.setCustomFields(customFields)
        // Shown before the call so it is visible while the request is in flight.
        targetDescription.binding.progressSupport.setVisibleOnMainThread()
        it.createRequest(createRequest, UploadCallback(targetDescription, 0))
    }
}

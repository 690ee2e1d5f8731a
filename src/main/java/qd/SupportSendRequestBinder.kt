/*
 * Binds the send-request layout into an ActivitySupportSendRequestBinding in the same fail-fast
 * way as the result binder: each expected child id is looked up, and a missing one throws
 * NullPointerException whose message names that resource. Six views are kept for the binding (the
 * attach-file container, the email field, the request text, the attachment delete icon, the
 * progress bar and the attach-file label), while the attach-file image and the two separators are
 * only checked for presence.
 */
package qd

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import io.n2go.app.R
import io.n2go.app.databinding.ActivitySupportSendRequestBinding
import io.n2go.app.widget.EditableComponent

object SupportSendRequestBinder : (View) -> ActivitySupportSendRequestBinding {
    override fun invoke(rootView: View): ActivitySupportSendRequestBinding {
        // Lookups run in order, so when several ids are missing the first one here is the one
        // reported.
        val constraintAttachFile = ViewBindings.findChildViewById<ConstraintLayout>(rootView, R.id.constraint_attach_file)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.constraint_attach_file)}")
        // SupportRequestSender reads this field's text for both validation and the request's
        // custom field.
        val etEmail = ViewBindings.findChildViewById<EditableComponent>(rootView, R.id.et_email)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.et_email)}")
        val etRequest = ViewBindings.findChildViewById<EditText>(rootView, R.id.et_request)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.et_request)}")
        // Result discarded: only the attach image's presence is required.
        ViewBindings.findChildViewById<ImageView>(rootView, R.id.img_attach_file)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.img_attach_file)}")
        val imgAttachImageDelete = ViewBindings.findChildViewById<ImageView>(rootView, R.id.img_attach_image_delete)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.img_attach_image_delete)}")
        // Shown by SupportRequestSender just before the request is created.
        val progressSupport = ViewBindings.findChildViewById<ProgressBar>(rootView, R.id.progress_support)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.progress_support)}")
        val tvAttachFile = ViewBindings.findChildViewById<TextView>(rootView, R.id.tv_attach_file)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.tv_attach_file)}")
        // Both separators are checked for presence only.
        ViewBindings.findChildViewById<View>(rootView, R.id.view_separator_support)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.view_separator_support)}")
        ViewBindings.findChildViewById<View>(rootView, R.id.view_separator_support_2)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.view_separator_support_2)}")
        // Arguments are positional and must follow the binding constructor's order; the root cast
        // requires a ConstraintLayout top-level view.
        return ActivitySupportSendRequestBinding(
            rootView as ConstraintLayout,
            constraintAttachFile,
            etEmail,
            etRequest,
            imgAttachImageDelete,
            progressSupport,
            tvAttachFile
        )
    }
}

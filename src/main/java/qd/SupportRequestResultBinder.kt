/*
 * Binds the request-result layout's root view into a ButtonsBinding that holds the go-back and
 * send-another-request buttons. Every listed child id is looked up, including two guidelines and
 * two text views that are not kept, so a layout missing any of them throws NullPointerException
 * naming the missing resource before a binding is returned.
 */
package qd

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.viewbinding.ViewBindings
import io.n2go.app.R
import app.binding.ButtonsBinding
import io.n2go.app.widget.ButtonComponent

object SupportRequestResultBinder : (View) -> ButtonsBinding {
    override fun invoke(rootView: View): ButtonsBinding {
        val btnSupportGoBack = ViewBindings.findChildViewById<ButtonComponent>(rootView, R.id.btn_support_go_back)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.btn_support_go_back)}")
        val btnSupportSendAnotherRequest = ViewBindings.findChildViewById<ButtonComponent>(rootView, R.id.btn_support_send_another_request)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.btn_support_send_another_request)}")
        // These four lookups only check presence; their results are discarded.
        ViewBindings.findChildViewById<Guideline>(rootView, R.id.guideline_vertical_10)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.guideline_vertical_10)}")
        ViewBindings.findChildViewById<Guideline>(rootView, R.id.guideline_vertical_90)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.guideline_vertical_90)}")
        ViewBindings.findChildViewById<TextView>(rootView, R.id.tv_support_message)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.tv_support_message)}")
        ViewBindings.findChildViewById<TextView>(rootView, R.id.tv_support_title)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.tv_support_title)}")
        // The root cast requires the layout's top-level view to be a ConstraintLayout; any other
        // root throws ClassCastException.
        return ButtonsBinding(rootView as ConstraintLayout, btnSupportGoBack, btnSupportSendAnotherRequest)
    }
}

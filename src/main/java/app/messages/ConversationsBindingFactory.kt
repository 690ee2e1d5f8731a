/*
 * Builds the conversations screen's binding from a view that is already inflated. Each required
 * child is looked up by id and cast to its widget type. The first one that is absent stops the
 * build with a NullPointerException whose message holds that id's resource name. Lookups run in a
 * fixed order, so when several views are missing only the first one is reported. The view passed
 * in must itself be a ConstraintLayout, or the final cast throws a ClassCastException.
 */
package app.messages

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.resources2.R
import app.views.ViewLookup
import app.binding.FragmentConversationsBinding
import io.n2go.app.widget.ButtonComponent
import io.n2go.app.widget.CustomLoadingComponent
import io.n2go.app.widget.NumberSelectorComponent

/**
 * Binding factory function for [FragmentConversationsBinding].
 *
 * If one of the Views is not found in the layout, a [NullPointerException] is thrown.
 *
 * @return [FragmentConversationsBinding]
 */
object ConversationsBindingFactory : (View) -> FragmentConversationsBinding {
    /**
     * The same view object is the root for every lookup and also becomes the root of the returned
     * binding.
     */
    override fun invoke(p0: View): FragmentConversationsBinding {
        val view = p0
        val binding: FragmentConversationsBinding

        val btnSendFirstMessage: ButtonComponent
        // The cast to a nullable type lets a missing view fall through to the elvis throw. A view
        // that exists under this id but belongs to another class fails the cast with a
        // ClassCastException instead.
        btnSendFirstMessage = ViewLookup.findChildViewById(view, R.id.btn_send_first_message) as ButtonComponent?
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.btn_send_first_message)))
        val componentMyNumber: NumberSelectorComponent
        componentMyNumber = ViewLookup.findChildViewById(view, R.id.component_my_number) as NumberSelectorComponent?
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.component_my_number)))
        val customLoadingMessage: CustomLoadingComponent
        customLoadingMessage = ViewLookup.findChildViewById(view, R.id.custom_loading_message) as CustomLoadingComponent?
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.custom_loading_message)))
        val groupNoMessages: Group
        groupNoMessages = ViewLookup.findChildViewById(view, R.id.group_no_messages) as Group?
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.group_no_messages)))
        val guidelineVertical05: Guideline
        guidelineVertical05 = ViewLookup.findChildViewById(view, R.id.guideline_vertical_05) as Guideline?
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.guideline_vertical_05)))
        val guidelineVertical95: Guideline
        guidelineVertical95 = ViewLookup.findChildViewById(view, R.id.guideline_vertical_95) as Guideline?
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.guideline_vertical_95)))
        val imgCreateConversation: ImageView
        imgCreateConversation = ViewLookup.findChildViewById(view, R.id.img_create_conversation) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.img_create_conversation)))
        val progressCircular: ProgressBar
        progressCircular = ViewLookup.findChildViewById(view, R.id.progress_circular) as ProgressBar?
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.progress_circular)))
        // The list and its swipe-refresh container are both required, and the number observer
        // swaps the refresh container for the progress bar while it reloads.
        val recyclerConversations: RecyclerView
        recyclerConversations = ViewLookup.findChildViewById(view, R.id.recycler_conversations) as RecyclerView?
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.recycler_conversations)))
        val swipeRefreshConversations: SwipeRefreshLayout
        swipeRefreshConversations = ViewLookup.findChildViewById(view, R.id.swipe_refresh_conversations) as SwipeRefreshLayout?
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.swipe_refresh_conversations)))
        val tvMessages: TextView
        tvMessages = ViewLookup.findChildViewById(view, R.id.tv_messages) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.tv_messages)))
        // This text view has its text replaced when the user has numbers but none of them is
        // selected.
        val tvNoMessagesYet: TextView
        tvNoMessagesYet = ViewLookup.findChildViewById(view, R.id.tv_no_messages_yet) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.tv_no_messages_yet)))
        // The root is cast only after every child lookup has succeeded. So a layout with a missing
        // child reports the missing id before any error about a wrong root type.
        binding = FragmentConversationsBinding(view as ConstraintLayout, btnSendFirstMessage, componentMyNumber, customLoadingMessage, groupNoMessages, imgCreateConversation, progressCircular, recyclerConversations, swipeRefreshConversations, tvNoMessagesYet)
        return binding
    }
}

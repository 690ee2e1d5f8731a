/*
 * Builds a NumberSelectorBinding from an inflated root view. Each required child is resolved
 * through r5.a_2.V with a ViewIds constant and cast to its widget type. The five tab TextViews are
 * resolved against the tab_layout_recents view rather than the root. They are wrapped with that
 * view into a MessageItemBinding, which becomes the binding's third part. Any null result stops
 * binding with a NullPointerException naming the resource ID, so a layout lacking one of these IDs
 * fails as soon as it is bound.
 */
package app.recents

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.FragmentContainerView
import app.binding.MessageItemBinding
import app.binding.NumberSelectorBinding
import app.resources2.ViewIds
import io.n2go.app.widget.NumberSelectorComponent

object RecentsBinder : (View) -> NumberSelectorBinding {
    override fun invoke(view: View): NumberSelectorBinding {
        val componentMyNumber = r5.a_2.V(view, ViewIds.component_my_number) as NumberSelectorComponent?
                    ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(ViewIds.component_my_number)}")

        val fragmentMenuRecents = r5.a_2.V(view, ViewIds.fragment_menu_recents) as FragmentContainerView?
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(ViewIds.fragment_menu_recents)}")

        val guideline1 = r5.a_2.V(view, ViewIds.guideline_vertical_05) as Guideline?
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(ViewIds.guideline_vertical_05)}")

        val guideline2 = r5.a_2.V(view, ViewIds.guideline_vertical_95) as Guideline?
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(ViewIds.guideline_vertical_95)}")

        // This result is not cast here because it serves as the parent for the tab lookups that
        // follow.
        val view1  = r5.a_2.V(view, ViewIds.tab_layout_recents)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(ViewIds.tab_layout_recents)}")

        val select = r5.a_2.V(view1, ViewIds.select) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ${view1.resources.getResourceName(ViewIds.select)}")

        val all = r5.a_2.V(view1, ViewIds.tv_tab_all) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ${view1.resources.getResourceName(ViewIds.tv_tab_all)}")

        val tvTabMissed = r5.a_2.V(view1, ViewIds.tv_tab_missed) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ${view1.resources.getResourceName(ViewIds.tv_tab_missed)}")

        val tvTabRecording = r5.a_2.V(view1, ViewIds.tv_tab_recording) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ${view1.resources.getResourceName(ViewIds.tv_tab_recording)}")

        val tvTabVoicemail = r5.a_2.V(view1, ViewIds.tv_tab_voicemail) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ${view1.resources.getResourceName(ViewIds.tv_tab_voicemail)}")

        // The tab container must really be a LinearLayout; any other type throws
        // ClassCastException here, after all lookups have passed.
        val tab = MessageItemBinding(view1 as LinearLayout, select, all, tvTabMissed, tvTabRecording, tvTabVoicemail)

        // The root itself must be a ConstraintLayout for the same reason.
        return NumberSelectorBinding(view as ConstraintLayout, componentMyNumber, tab)
    }
}

/*
 * Builds a ContactsBinding from an inflated root view by looking up each required child by id, one
 * after another. The nested checks stop at the first lookup that returns null. At that point `id`
 * still holds the failing id, so the error can name it. The fragment container and both guidelines
 * are only checked for presence and are not passed on. The root itself is cast to
 * ConstraintLayout, so a layout with another root type fails the cast.
 */
package app.contacts

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.FragmentContainerView
import app.binding.ContactsBinding
import app.resources2.ViewIds
import com.google.android.material.tabs.TabLayout
import io.n2go.app.widget.NumberSelectorComponent

object ContactsBindingFactory : (View) -> ContactsBinding {

    override fun invoke(view: View): ContactsBinding {
        // `id` is reassigned before each lookup, so after a failed check it holds exactly the id
        // that was not found.
        var id = ViewIds.component_my_number
        val componentMyNumber = view.findViewById<NumberSelectorComponent>(id)
        if (componentMyNumber != null) {
            id = ViewIds.fragment_menu_contact
            val fragmentMenuContact = view.findViewById<FragmentContainerView>(id)
            if (fragmentMenuContact != null) {
                id = ViewIds.guideline_vertical_05
                val guidelineVertical05 = view.findViewById<Guideline>(id)
                if (guidelineVertical05 != null) {
                    id = ViewIds.guideline_vertical_95
                    val guidelineVertical95 = view.findViewById<Guideline>(id)
                    if (guidelineVertical95 != null) {
                        id = ViewIds.img_add_contact
                        val imgAddContact = view.findViewById<ImageView>(id)
                        if (imgAddContact != null) {
                            id = ViewIds.tab_layout_contacts
                            val tabLayoutContacts = view.findViewById<TabLayout>(id)
                            if (tabLayoutContacts != null) {
                                // Only the root and three of the six looked-up views go into the
                                // binding.
                                return ContactsBinding(
                                    view as ConstraintLayout,
                                    componentMyNumber,
                                    imgAddContact,
                                    tabLayoutContacts
                                )
                            }
                        }
                    }
                }
            }
        }
        // This point is reached only when some lookup returned null. The resource name of the last
        // tried id is used for the message.
        val missingId: String = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $missingId")
    }
}

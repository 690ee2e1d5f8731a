/*
 * Performs the select-contact screen's actions according to kind. Kind 0 builds the view binding
 * from a freshly inflated layout, kind 1 goes back, and kind 2 validates the typed number and
 * hands it back. Any other kind obtains the conversations view model. invoke returns the binding
 * for kind 0, Unit for kinds 1 and 2, and the view model for the rest. A confirmed number is
 * published through SelectContactActivity.contactNumber as a ContactNumberRequest before the
 * screen is left, so observers of that value receive it.
 */
package app.messages

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentContainerView
import coroutine.internal.ContactCallUtils
import app.helpers.ContactNumberRequest
import app.resources2.R
import app.views.ViewLookup
import com.google.android.material.tabs.TabLayout
import io.n2go.app.databinding.ActivitySelectContactBinding
import io.n2go.app.features.home.messages.SelectContactActivity
import io.n2go.app.widget.EditableComponent
import io.n2go.app.widget.ToolbarComponent
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Actions of [SelectContactActivity], chosen by [kind]: 0 inflates the binding, 1 goes back,
 * 2 confirms the typed number and any other kind resolves the view model.
 */
class SelectContactLambda(val activity: SelectContactActivity, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> {
            val viewLayoutId = R.layout.activity_select_contact
            val layoutInflater = activity.layoutInflater
            // The layout is inflated with no parent and attachToRoot false, so the returned view
            // is the layout's own root. That root must be a ConstraintLayout for the cast when the
            // binding is built.
            val view = layoutInflater.inflate(viewLayoutId, null, false)

            val binding: ActivitySelectContactBinding

            val constraintTypeNumber: ConstraintLayout
            // Each lookup throws a NullPointerException that names the missing id's resource name.
            // A view of another class under the same id fails its cast instead.
            constraintTypeNumber = ViewLookup.findChildViewById(view, R.id.constraint_type_number) as ConstraintLayout?
                ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.constraint_type_number)))
            val etNumberToMessage: EditableComponent
            etNumberToMessage = ViewLookup.findChildViewById(view, R.id.et_number_to_message) as EditableComponent?
                ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.et_number_to_message)))
            val fragmentMenuSelectContact: FragmentContainerView
            fragmentMenuSelectContact = ViewLookup.findChildViewById(view, R.id.fragment_menu_select_contact) as FragmentContainerView?
                ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.fragment_menu_select_contact)))
            val imgFlag: ImageView
            imgFlag = ViewLookup.findChildViewById(view, R.id.img_flag) as ImageView?
                ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.img_flag)))
            val tabLayoutContacts: TabLayout
            tabLayoutContacts = ViewLookup.findChildViewById(view, R.id.tab_layout_contacts) as TabLayout?
                ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.tab_layout_contacts)))
            val toolbarAddNewContact: ToolbarComponent
            toolbarAddNewContact = ViewLookup.findChildViewById(view, R.id.toolbar_add_new_contact) as ToolbarComponent?
                ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.toolbar_add_new_contact)))
            val tvPhoneCode: TextView
            tvPhoneCode = ViewLookup.findChildViewById(view, R.id.tv_phone_code) as TextView?
                ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.tv_phone_code)))
            // The separators are typed as plain View, so their lookups need no cast.
            val viewSeparator: View
            viewSeparator = ViewLookup.findChildViewById(view, R.id.view_separator)
                ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.view_separator)))
            val viewSeparatorPhone: View
            viewSeparatorPhone = ViewLookup.findChildViewById(view, R.id.view_separator_phone)
                ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.view_separator_phone)))
            binding = ActivitySelectContactBinding(view as ConstraintLayout, etNumberToMessage, imgFlag, tabLayoutContacts, toolbarAddNewContact, tvPhoneCode)
            binding
        }
        // Kinds 1 and 2 both call performAction, which branches on kind again: 1 leaves the screen
        // and 2 validates the number.
        1 -> {
            { performAction() }.invoke()
        }
        2 -> {
            { performAction() }.invoke()
        }
        else -> {
            // Koin gives the activity's view model, created on the first call.
            activity.viewModel<ConversationsViewModel>().value
        }
    }

    /**
     * Every kind other than 1 takes the validation path, although invoke calls this method only
     * for kinds 1 and 2.
     */
    fun performAction() {
        when (kind) {
            1 -> activity.backPressed()
            else -> try {
                // The number is checked against the activity's current countryCode. Only a valid
                // number is published and the screen closed; an invalid one leaves the user on the
                // screen with an alert.
                if (ContactCallUtils.isValidNumber(activity, SelectContactActivity.getPhoneNumber(activity), activity.countryCode)) {
                    // getPhoneNumber is read again here, so the published value is whatever the
                    // field holds at this moment.
                    SelectContactActivity.contactNumber.setValue(ContactNumberRequest(SelectContactActivity.getPhoneNumber(activity)))
                    activity.backPressed()
                } else {
                    activity.showAlertDialog(R.string.io_n2go_app_error_invalid_phone)
                }
            } catch (e: Exception) {
                // An exception thrown while reading or validating the number gets the same
                // invalid-number alert as a failed check, and the screen stays open.
                activity.showAlertDialog(R.string.io_n2go_app_error_invalid_phone)
            }
        }
    }
}

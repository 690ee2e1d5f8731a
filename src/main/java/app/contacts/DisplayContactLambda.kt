/*
 * Supplies several values of the contact display activity through one callable, chosen by kind:
 * kind 0 inflates the activity's layout and builds its binding, kind 1 reads the currently
 * selected number from the activity's shared preferences, kind 2 runs the activity's back
 * handling, and any other kind resolves the contacts view model through Koin. Kind 0 checks every
 * view it looks up and throws before building anything when one is missing, so a broken layout
 * fails at inflation rather than on first use. Callers get Any? and must cast it to the type their
 * kind produces.
 */
package app.contacts

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.RecyclerView
import app.binding.ViewLookup
import io.n2go.app.R
import io.n2go.app.databinding.ActivityDisplayContactBinding
import io.n2go.app.features.home.contacts.DisplayContactActivity
import io.n2go.app.widget.ToolbarComponent
import io.n2go.app.widget.contactNumbers.DisplayNumberContactComponent
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The activity is held for the life of this object and read afresh on each call; each kind 0 call
 * inflates a new view tree and returns a new binding.
 */
class DisplayContactLambda(
    private val activity: DisplayContactActivity,
    private val kind: Int,
) : () -> Any? {
    /**
     * Any kind other than 0, 1 or 2 falls to the view model branch, so an unexpected kind returns
     * a view model instead of failing.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> run {
            // With a null root and attachToParent false the layout's root comes back detached, so
            // placing it on screen is left to the caller.
            val view = activity.layoutInflater.inflate(R.layout.activity_display_contact, null, false)
            // Each lookup casts to a nullable type, so a missing id gives null and the elvis
            // branch throws; a view of the wrong class fails the cast with ClassCastException
            // instead.
            val componentContactPhoneNumber =
                ViewLookup.findChildViewById(view, R.id.component_contact_phone_number) as DisplayNumberContactComponent? ?: run {
                    // getResourceName returns the full package:type/entry form, so the exception
                    // message names the exact missing id.
                    val resourceName = view.resources.getResourceName(R.id.component_contact_phone_number)
                    throw NullPointerException("Missing required view with ID: " + resourceName)
                }
            // Lookups not kept in a val are still required: the layout is rejected when they are
            // absent, even though the binding never receives them.
            ViewLookup.findChildViewById(view, R.id.constraint_base_contact) as ConstraintLayout? ?: run {
                val resourceName = view.resources.getResourceName(R.id.constraint_base_contact)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
            val constraintDeleteContact =
                ViewLookup.findChildViewById(view, R.id.constraint_delete_contact) as ConstraintLayout? ?: run {
                    val resourceName = view.resources.getResourceName(R.id.constraint_delete_contact)
                    throw NullPointerException("Missing required view with ID: " + resourceName)
                }
            val constraintShareContact =
                ViewLookup.findChildViewById(view, R.id.constraint_share_contact) as ConstraintLayout? ?: run {
                    val resourceName = view.resources.getResourceName(R.id.constraint_share_contact)
                    throw NullPointerException("Missing required view with ID: " + resourceName)
                }
            ViewLookup.findChildViewById(view, R.id.constraint_share_remove_contact) as ConstraintLayout? ?: run {
                val resourceName = view.resources.getResourceName(R.id.constraint_share_remove_contact)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
            ViewLookup.findChildViewById(view, R.id.guideline_vertical_end) as Guideline? ?: run {
                val resourceName = view.resources.getResourceName(R.id.guideline_vertical_end)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
            ViewLookup.findChildViewById(view, R.id.guideline_vertical_start) as Guideline? ?: run {
                val resourceName = view.resources.getResourceName(R.id.guideline_vertical_start)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
            val imgCallContact = ViewLookup.findChildViewById(view, R.id.img_call_contact) as ImageView? ?: run {
                val resourceName = view.resources.getResourceName(R.id.img_call_contact)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
            ViewLookup.findChildViewById(view, R.id.img_delete_contact) as ImageView? ?: run {
                val resourceName = view.resources.getResourceName(R.id.img_delete_contact)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
            val imgEditAddContact = ViewLookup.findChildViewById(view, R.id.img_edit_add_contact) as ImageView? ?: run {
                val resourceName = view.resources.getResourceName(R.id.img_edit_add_contact)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
            val imgMessageContact = ViewLookup.findChildViewById(view, R.id.img_message_contact) as ImageView? ?: run {
                val resourceName = view.resources.getResourceName(R.id.img_message_contact)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
            val imgPhotoContact = ViewLookup.findChildViewById(view, R.id.img_photo_contact) as ImageView? ?: run {
                val resourceName = view.resources.getResourceName(R.id.img_photo_contact)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
            val imgRecordingContact = ViewLookup.findChildViewById(view, R.id.img_recording_contact) as ImageView? ?: run {
                val resourceName = view.resources.getResourceName(R.id.img_recording_contact)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
            ViewLookup.findChildViewById(view, R.id.img_share) as ImageView? ?: run {
                val resourceName = view.resources.getResourceName(R.id.img_share)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
            val imgVideoContact = ViewLookup.findChildViewById(view, R.id.img_video_contact) as ImageView? ?: run {
                val resourceName = view.resources.getResourceName(R.id.img_video_contact)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
            // Only the RecyclerView's presence is checked here; no adapter or layout manager is
            // set, so that stays with the code that uses the binding.
            val recyclerCallLogs = ViewLookup.findChildViewById(view, R.id.recycler_call_logs) as RecyclerView? ?: run {
                val resourceName = view.resources.getResourceName(R.id.recycler_call_logs)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
            val toolbarDisplayContact = ViewLookup.findChildViewById(view, R.id.toolbar_display_contact) as ToolbarComponent? ?: run {
                val resourceName = view.resources.getResourceName(R.id.toolbar_display_contact)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
            val tvContactNumber = ViewLookup.findChildViewById(view, R.id.tv_contact_number) as TextView? ?: run {
                val resourceName = view.resources.getResourceName(R.id.tv_contact_number)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
            ViewLookup.findChildViewById(view, R.id.tv_delete_contact) as TextView? ?: run {
                val resourceName = view.resources.getResourceName(R.id.tv_delete_contact)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
            val tvNameContact = ViewLookup.findChildViewById(view, R.id.tv_name_contact) as TextView? ?: run {
                val resourceName = view.resources.getResourceName(R.id.tv_name_contact)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
            ViewLookup.findChildViewById(view, R.id.tv_share_contact) as TextView? ?: run {
                val resourceName = view.resources.getResourceName(R.id.tv_share_contact)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
            val tvTypeContactNumber = ViewLookup.findChildViewById(view, R.id.tv_type_contact_number) as TextView? ?: run {
                val resourceName = view.resources.getResourceName(R.id.tv_type_contact_number)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
            // Declared as plain View with no cast, so any view class under this id is accepted and
            // only its presence is checked.
            val viewSeparatorFourth: View = ViewLookup.findChildViewById(view, R.id.view_separator_fourth) ?: run {
                val resourceName = view.resources.getResourceName(R.id.view_separator_fourth)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
            // The root is cast to ConstraintLayout, so a layout whose top element is another class
            // throws ClassCastException after all checks have passed. Arguments are positional, so
            // adding or removing a view means changing both the checks above and this list in the
            // same order.
            ActivityDisplayContactBinding(
                view as ConstraintLayout,
                componentContactPhoneNumber,
                constraintDeleteContact,
                constraintShareContact,
                imgCallContact,
                imgEditAddContact,
                imgMessageContact,
                imgPhotoContact,
                imgRecordingContact,
                imgVideoContact,
                recyclerCallLogs,
                toolbarDisplayContact,
                tvContactNumber,
                tvNameContact,
                tvTypeContactNumber,
                viewSeparatorFourth,
            )
        }
        // Read at call time, so a change in preferences between calls shows up on the next invoke.
        1 -> run {
            activity.sharedPreferences.currentSelectedNumber
        }
        // Unit is returned explicitly so this branch, like the others, yields a value for the Any?
        // result.
        2 -> run {
            activity.backPressed()
            Unit
        }
        else -> run {
            // Koin's viewModel lazy is created and read at once, so it adds no caching across
            // invocations.
            activity.viewModel<ContactsViewModel>().value
        }
    }
}

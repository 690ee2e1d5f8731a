package usnotice

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.resources2.ViewIds

/**
 * View binding for fragment_choose_usa_number_type.xml: the two kinds of US number offered, an
 * international (local) number and a toll-free number. Both views are required.
 */
class UsNumberTypeBinding(
    private val rootView: View,
    val constraintUsaInternational: ConstraintLayout,
    val constraintUsaTollFree: ConstraintLayout,
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        fun bind(rootView: View): UsNumberTypeBinding {
            var id = ViewIds.constraint_usa_international
            val international = ViewBindings.findChildViewById<ConstraintLayout>(rootView, id)
            if (international != null) {
                id = ViewIds.constraint_usa_toll_free
                val tollFree = ViewBindings.findChildViewById<ConstraintLayout>(rootView, id)
                if (tollFree != null) {
                    return UsNumberTypeBinding(rootView, international, tollFree)
                }
            }
            throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
        }
    }
}

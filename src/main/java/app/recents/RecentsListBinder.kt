/*
 * Builds a RecentsListBinding from an inflated recents layout whose root must be a
 * ConstraintLayout. The required views are checked in a fixed order. It either returns the binding
 * or throws a NullPointerException naming the first missing view.
 */
package app.recents

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.RecyclerView
import app.binding.RecentsListBinding
import app.resources2.ViewIds

object RecentsListBinder : (View) -> RecentsListBinding {
    override fun invoke(p1: View): RecentsListBinding {
        val view = p1
        // Holds the id of the view being looked up, reported if it is missing
        var id = ViewIds.guideline_vertical_05
        // The two guidelines must be present, but they are not stored in the binding.
        if (view.findViewById<Guideline>(id) != null) {
            id = ViewIds.guideline_vertical_95
            if (view.findViewById<Guideline>(id) != null) {
                id = ViewIds.recycle_recents
                val recyclerView1 = view.findViewById<RecyclerView>(id)
                if (recyclerView1 != null) {
                    id = ViewIds.tv_calls_not_found
                    val textView1 = view.findViewById<TextView>(id)
                    if (textView1 != null) {
                        id = ViewIds.tv_recents
                        val textView2 = view.findViewById<TextView>(id)
                        if (textView2 != null) {
                            return RecentsListBinding(
                                view as ConstraintLayout,
                                recyclerView1,
                                textView1,
                                textView2
                            )
                        }
                    }
                }
            }
        }

        // id still holds the lookup that failed, because it moves on only after the previous view
        // was found.
        val missingViewName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: ".plus(missingViewName))
    }
}

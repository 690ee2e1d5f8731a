/*
 * Builds a FragmentSelectNumberBinding from the root view of the number-selection layout by
 * checking each expected child ID in a fixed order. Before each check the ID is stored in id. Any
 * NullPointerException thrown inside the try is therefore rethrown with the resource name of the
 * ID that was missing. Guidelines and the separator are only required to exist, so the binding
 * keeps the root plus eight children.
 */
package app.selectnumber

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.RecyclerView
import app.binding.FragmentSelectNumberBinding
import app.resources2.ViewIds
import io.n2go.app.widget.CustomLoadingComponent

/**
 * Because the object is itself a (View) -> binding function, SelectNumberFragment can pass it
 * straight to viewBinding.
 */
object SelectNumberBinder : (View) -> FragmentSelectNumberBinding {
    
    @Suppress("NAME_SHADOWING")
    override fun invoke(view: View): FragmentSelectNumberBinding {
        // The first statement in the try replaces this value before anything can throw, so the
        // catch message always names one of the child IDs below.
        var id: Int = view.id
        try { 
            id = ViewIds.constraint_regions
            // The ?: throw turns a null into the exception that the catch relabels. For example, a
            // layout without et_search_number fails at that step with id still set to it, after
            // constraint_regions and custom_loading_message have already passed.
            val constraint_regions = r5.a_2.V(view, id) as ConstraintLayout? 
                ?: throw NullPointerException()
            id = ViewIds.custom_loading_message
            val custom_loading_message = r5.a_2.V(view, id) as CustomLoadingComponent? 
                ?: throw NullPointerException()
            id = ViewIds.et_search_number
            val et_search_number = r5.a_2.V(view, id) as EditText? 
                ?: throw NullPointerException()
            // Guidelines are required in the layout but not kept in the binding
            id = ViewIds.guideline_vertical_05
            if ((r5.a_2.V(view, id) as Guideline?) == null) throw NullPointerException()
            id = ViewIds.guideline_vertical_95
            if ((r5.a_2.V(view, id) as Guideline?) == null) throw NullPointerException()
            id = ViewIds.img_arrow
            val img_arrow = r5.a_2.V(view, id) as ImageView? 
                ?: throw NullPointerException()
            id = ViewIds.recyclerview_numbers
            val recyclerview_numbers = r5.a_2.V(view, id) as RecyclerView? 
                ?: throw NullPointerException()
            id = ViewIds.tv_all_regions
            val tv_all_regions = r5.a_2.V(view, id) as TextView? 
                ?: throw NullPointerException()
            id = ViewIds.tv_number_not_found
            val tv_number_not_found = r5.a_2.V(view, id) as TextView? 
                ?: throw NullPointerException()
            id = ViewIds.tv_regions
            val tv_regions = r5.a_2.V(view, id) as TextView? 
                ?: throw NullPointerException()
            id = ViewIds.view_separator
            // Only presence is checked here, with no cast, so any View type is accepted for
            // view_separator.
            if (r5.a_2.V(view, id) == null) throw NullPointerException()
                
            // This root cast is not a null check: a root that is not a ConstraintLayout throws
            // ClassCastException, which the catch below does not intercept. The argument order
            // must match the binding's constructor.
            return FragmentSelectNumberBinding(view as ConstraintLayout,
                    constraint_regions, custom_loading_message, et_search_number, 
                    img_arrow, recyclerview_numbers, tv_all_regions, 
                    tv_number_not_found, tv_regions)
        } catch(e: NullPointerException) { 
            // The message names the resource of the ID being checked when the null appeared.
            throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
        } 
    }
}

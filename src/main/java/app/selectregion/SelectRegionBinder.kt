/*
 * Builds a FragmentSelectRegionBinding from the region-selection root view with the same
 * check-and-relabel pattern as SelectNumberBinder. id is updated before each check, so a null
 * result surfaces as a NullPointerException naming that ID's resource. Guidelines and the
 * separator must exist but are dropped, leaving the root plus four children.
 */
package app.selectregion

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.RecyclerView
import app.binding.FragmentSelectRegionBinding
import app.resources2.ViewIds

object SelectRegionBinder : (View) -> FragmentSelectRegionBinding {
    
    @Suppress("NAME_SHADOWING")
    override fun invoke(view: View): FragmentSelectRegionBinding {
        // The first statement in the try overwrites this value, so the catch message always names
        // a child ID.
        var id: Int = view.id
        try { 
            id = ViewIds.btn_get_mobile_number
            // A null for btn_get_mobile_number throws here with id still set to it. A view of
            // another type throws ClassCastException, which bypasses the relabelling catch.
            val btn_get_mobile_number = r5.a_2.V(view, id) as TextView? 
                ?: throw NullPointerException()
            id = ViewIds.et_search_region
            val et_search_region = r5.a_2.V(view, id) as EditText? 
                ?: throw NullPointerException()
            // Guidelines are required in the layout but not kept in the binding
            id = ViewIds.guideline_vertical_05
            if ((r5.a_2.V(view, id) as Guideline?) == null) throw NullPointerException()
            id = ViewIds.guideline_vertical_95
            if ((r5.a_2.V(view, id) as Guideline?) == null) throw NullPointerException()
            id = ViewIds.recyclerview_regions
            val recyclerview_regions = r5.a_2.V(view, id) as RecyclerView? 
                ?: throw NullPointerException()
            id = ViewIds.tv_region_not_found
            val tv_region_not_found = r5.a_2.V(view, id) as TextView? 
                ?: throw NullPointerException()
            id = ViewIds.view_separator
            // Only presence is required for view_separator, whatever its View type.
            if (r5.a_2.V(view, id) == null) throw NullPointerException()
                
            // The root must be a ConstraintLayout, and the arguments follow the binding
            // constructor's order.
            return FragmentSelectRegionBinding(view as ConstraintLayout, 
                    btn_get_mobile_number, et_search_region, recyclerview_regions, 
                    tv_region_not_found)
        } catch(e: NullPointerException) { 
            // id holds the ID being checked when the null appeared, so the message points at that
            // missing view.
            throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
        } 
    }
}

package app.views

import android.view.View
import androidx.viewbinding.ViewBindings

/**
 * Finds a descendant view by id, or null; forwards to ViewBindings.findChildViewById.
 */
fun <T : View> findChildViewById(rootView: View, id: Int): T? = ViewBindings.findChildViewById(rootView, id)

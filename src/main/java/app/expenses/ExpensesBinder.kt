/*
 * Builds the expenses binding from an inflated root by looking up the list, toolbar and
 * empty-state text in order, and casting each one and the ConstraintLayout root. The shared id is
 * updated before each lookup, so a failure names that view.
 */
package app.expenses

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.resources2.ViewIds
import io.n2go.app.databinding.FragmentExpensesBinding
import io.n2go.app.widget.ToolbarComponent
import r5.a_2

object ExpensesBinder : (View) -> FragmentExpensesBinding {
    override fun invoke(p1: View): FragmentExpensesBinding {
        // id of the view looked up last, reported when it is missing
        var id = ViewIds.recyclerview_expenses
        // A null result ends the chain: if the toolbar result is null, id stays toolbar_expenses
        // and the text view is never looked up.
        return (a_2.V(p1, id) as RecyclerView?)?.let { recyclerviewExpenses ->
            id = ViewIds.toolbar_expenses
            (a_2.V(p1, id) as ToolbarComponent?)?.let { toolbarExpenses ->
                id = ViewIds.tv_no_expenses
                (a_2.V(p1, id) as TextView?)?.let { tvNoExpenses ->
                    FragmentExpensesBinding(
                        (p1 as ConstraintLayout),
                        recyclerviewExpenses,
                        toolbarExpenses,
                        tvNoExpenses
                    )
                }
            }
        } ?: let {
            val res = p1.resources
            throw NullPointerException("Missing required view with ID: ${res.getResourceName(id)}")
        }
    }
}

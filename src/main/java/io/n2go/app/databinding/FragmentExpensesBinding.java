/*
 * Binds the expenses screen's layout: a toolbar, a text view and a list under a ConstraintLayout
 * root. bind checks the three ids in order and throws naming the first absent one, and inflate
 * calls bind on the freshly inflated tree.
 */
package io.n2go.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.resources2.LayoutRes;
import app.resources2.ViewIds;
import io.n2go.app.widget.ToolbarComponent;

/**
 * View binding for fragment_expenses.xml.
 */
public final class FragmentExpensesBinding implements ViewBinding {

   public final ConstraintLayout root;
   public final RecyclerView recyclerviewExpenses;
   public final ToolbarComponent toolbarExpenses;
   public final TextView tvNoExpenses;

   public FragmentExpensesBinding(ConstraintLayout root, RecyclerView recyclerviewExpenses, ToolbarComponent toolbarExpenses, TextView tvNoExpenses) {
      this.root = root;
      this.recyclerviewExpenses = recyclerviewExpenses;
      this.toolbarExpenses = toolbarExpenses;
      this.tvNoExpenses = tvNoExpenses;
   }

   @Override
   public View getRoot() {
      return root;
   }

   public static FragmentExpensesBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   /**
    * With attachToParent true, parent must be non-null for addView. Inflation itself passes
    * attachToRoot false, so the view is attached at most once.
    */
   public static FragmentExpensesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      View view = inflater.inflate(LayoutRes.fragment_expenses, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }
      return bind(view);
   }

   /**
    * Example: a layout missing only recyclerview_expenses gets past the toolbar and text lookups
    * and throws at the third.
    */
   public static FragmentExpensesBinding bind(View rootView) {
      // Every view the layout must hold is looked up; the first one missing is named in the exception.
      int id = ViewIds.toolbar_expenses;
      ToolbarComponent toolbarExpenses = (ToolbarComponent) ViewBindings.findChildViewById(rootView, id);
      if (toolbarExpenses == null) {
         throw missing(rootView, id);
      }
      id = ViewIds.tv_no_expenses;
      TextView tvNoExpenses = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNoExpenses == null) {
         throw missing(rootView, id);
      }
      id = ViewIds.recyclerview_expenses;
      RecyclerView recyclerviewExpenses = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewExpenses == null) {
         throw missing(rootView, id);
      }
      // The root cast to ConstraintLayout is unchecked. Another root type raises a
      // ClassCastException after all three lookups succeed.
      return new FragmentExpensesBinding((ConstraintLayout) rootView, recyclerviewExpenses, toolbarExpenses, tvNoExpenses);
   }

   private static NullPointerException missing(View rootView, int id) {
      // The message names the id by its full resource name. getResourceName throws
      // Resources.NotFoundException when the id is not in these resources.
      return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
   }
}

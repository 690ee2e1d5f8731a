/*
 * Wraps the root of the coin balance layout after checking that the layout holds its fragment
 * container. inflate hands the new view to bind, and bind throws a NullPointerException naming the
 * first required view it cannot find. The binding keeps only the root.
 */
package io.n2go.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.resources2.LayoutRes;
import app.resources2.ViewIds;

/**
 * View binding for activity_coin_balance.xml.
 */
public final class ActivityCoinBalanceBinding implements ViewBinding {

   public final ConstraintLayout root;

   public ActivityCoinBalanceBinding(ConstraintLayout root) {
      this.root = root;
   }

   @Override
   public View getRoot() {
      return root;
   }

   public static ActivityCoinBalanceBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static ActivityCoinBalanceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // The view is inflated unattached so that the layout's own root comes back for bind; it is
      // added to parent afterwards only when asked, and that step needs a non-null parent.
      View view = inflater.inflate(LayoutRes.activity_coin_balance, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }
      return bind(view);
   }

   public static ActivityCoinBalanceBinding bind(View rootView) {
      // Every view the layout must hold is looked up; the first one missing is named in the exception.
      int id = ViewIds.fragment_coin_balance;
      // The container must exist but is not kept; the binding exposes the root alone.
      FragmentContainerView fragmentCoinBalance = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (fragmentCoinBalance == null) {
         throw missing(rootView, id);
      }
      return new ActivityCoinBalanceBinding((ConstraintLayout) rootView);
   }

   private static NullPointerException missing(View rootView, int id) {
      return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
   }
}

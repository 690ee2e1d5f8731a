/*
 * Binds the coin screen's layout, whose root is a NestedScrollView, to fields for the toolbar,
 * balance text, coin list and progress indicator. bind requires nine ids, including three
 * guidelines, an image and a separator that get no field, and throws on the first one absent.
 * inflate always routes through bind.
 */
package io.n2go.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.resources2.LayoutRes;
import app.resources2.ViewIds;
import io.n2go.app.widget.ToolbarComponent;

/**
 * View binding for fragment_coins.xml.
 */
public final class FragmentCoinsBinding implements ViewBinding {

   /**
    * The root is a NestedScrollView, so bind's cast fails with a ClassCastException if the
    * layout's top element changes to another type.
    */
   public final NestedScrollView root;
   public final ProgressBar progressCircular;
   public final RecyclerView rvCoins;
   public final ToolbarComponent toolbarCoins;
   public final TextView tvCurrentCoinBalance;

   public FragmentCoinsBinding(NestedScrollView root, ProgressBar progressCircular, RecyclerView rvCoins, ToolbarComponent toolbarCoins, TextView tvCurrentCoinBalance) {
      this.root = root;
      this.progressCircular = progressCircular;
      this.rvCoins = rvCoins;
      this.toolbarCoins = toolbarCoins;
      this.tvCurrentCoinBalance = tvCurrentCoinBalance;
   }

   @Override
   public View getRoot() {
      return root;
   }

   /**
    * Convenience form with no parent: the root's own layout attributes are not resolved against
    * any container and nothing is attached.
    */
   public static FragmentCoinsBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static FragmentCoinsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // attachToRoot stays false so the parent only supplies layout params. The explicit addView
      // that follows attaches when attachToParent is true, which needs a non-null parent.
      View view = inflater.inflate(LayoutRes.fragment_coins, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }
      return bind(view);
   }

   /**
    * Guidelines are looked up like any other view, so removing one from the layout fails binding
    * even though the result exposes only five fields.
    */
   public static FragmentCoinsBinding bind(View rootView) {
      // Every view the layout must hold is looked up; the first one missing is named in the exception.
      int id = ViewIds.toolbar_coins;
      ToolbarComponent toolbarCoins = (ToolbarComponent) ViewBindings.findChildViewById(rootView, id);
      if (toolbarCoins == null) {
         throw missing(rootView, id);
      }
      id = ViewIds.guideline_horizontal_25;
      // The cast to Guideline holds only while the layout declares these ids as ConstraintLayout
      // guidelines.
      Guideline guidelineHorizontal25 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontal25 == null) {
         throw missing(rootView, id);
      }
      id = ViewIds.guideline_vertical_05;
      Guideline guidelineVertical05 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertical05 == null) {
         throw missing(rootView, id);
      }
      id = ViewIds.guideline_vertical_95;
      Guideline guidelineVertical95 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertical95 == null) {
         throw missing(rootView, id);
      }
      id = ViewIds.img_coin_balance;
      ImageView imgCoinBalance = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgCoinBalance == null) {
         throw missing(rootView, id);
      }
      id = ViewIds.tv_current_coin_balance;
      TextView tvCurrentCoinBalance = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentCoinBalance == null) {
         throw missing(rootView, id);
      }
      id = ViewIds.view_separator;
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
         throw missing(rootView, id);
      }
      id = ViewIds.rv_coins;
      RecyclerView rvCoins = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvCoins == null) {
         throw missing(rootView, id);
      }
      id = ViewIds.progress_circular;
      ProgressBar progressCircular = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressCircular == null) {
         throw missing(rootView, id);
      }
      // Constructor order differs from lookup order: progress, list, toolbar, then balance text.
      return new FragmentCoinsBinding((NestedScrollView) rootView, progressCircular, rvCoins, toolbarCoins, tvCurrentCoinBalance);
   }

   private static NullPointerException missing(View rootView, int id) {
      // Resolves the id to its resource name for the message. An id absent from these resources
      // makes getResourceName throw Resources.NotFoundException instead.
      return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
   }
}

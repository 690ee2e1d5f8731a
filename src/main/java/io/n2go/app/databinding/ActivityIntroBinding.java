/*
 * Binds the intro screen's pager, indicator row and continue text, checking each by id in that
 * order. inflate creates the view from the layout and passes it to bind, which throws a
 * NullPointerException naming the first missing view. The fields have names of their own:
 * viewpager_intro becomes viewPager, linear_layout_intro_indicator becomes indicatorLayout, and
 * tv_intro_continue becomes actionButton.
 */
package io.n2go.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import app.resources2.LayoutRes;
import app.resources2.ViewIds;

/**
 * View binding for activity_intro.xml.
 */
public final class ActivityIntroBinding implements ViewBinding {

   public final ConstraintLayout root;
   public final ViewPager2 viewPager;
   public final LinearLayout indicatorLayout;
   public final TextView actionButton;

   public ActivityIntroBinding(ConstraintLayout root, ViewPager2 viewPager, LinearLayout indicatorLayout, TextView actionButton) {
      this.root = root;
      this.viewPager = viewPager;
      this.indicatorLayout = indicatorLayout;
      this.actionButton = actionButton;
   }

   @Override
   public View getRoot() {
      return root;
   }

   public static ActivityIntroBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static ActivityIntroBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Attach is false here so that the inflater returns the layout's own root, which bind needs;
      // the view is added to parent by hand when asked, so a true attachToParent with a null
      // parent fails at addView.
      View view = inflater.inflate(LayoutRes.activity_intro, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }
      return bind(view);
   }

   public static ActivityIntroBinding bind(View rootView) {
      // Every view the layout must hold is looked up; the first one missing is named in the exception.
      int id = ViewIds.viewpager_intro;
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
         throw missing(rootView, id);
      }
      id = ViewIds.linear_layout_intro_indicator;
      LinearLayout indicatorLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (indicatorLayout == null) {
         throw missing(rootView, id);
      }
      id = ViewIds.tv_intro_continue;
      TextView actionButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
         throw missing(rootView, id);
      }
      // The root is cast to ConstraintLayout, so a layout whose root is another type fails here
      // with a ClassCastException, after all three views were found.
      return new ActivityIntroBinding((ConstraintLayout) rootView, viewPager, indicatorLayout, actionButton);
   }

   private static NullPointerException missing(View rootView, int id) {
      return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
   }
}

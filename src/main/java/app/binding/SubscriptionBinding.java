/*
 * Carries the subscription screen's views, each in a final field set once by the constructor. The
 * constructor takes a single argument for the dots row and stores it in two fields, so layoutDots
 * and linearLayoutSubscriptionIndicator always hold the same view, and a change made through
 * either name shows through the other. Unlike most of the bindings here, getRoot is typed as View,
 * so code that needs the scrolling root reads the root field instead.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import io.n2go.app.widget.ButtonComponent;
import io.n2go.app.widget.CustomLoadingComponent;
import io.n2go.app.widget.subscription.SubscriptionComponent;

/**
 * View binding for activity_subscription.xml, built by SubscriptionViewFactory (case 0) in the
 * order of its layout ids. The fields carry the names SubscriptionActivity reads; the dots row is
 * also reachable as linearLayoutSubscriptionIndicator (one view under both names).
 */
public final class SubscriptionBinding implements ViewBinding {

   /**
    * The root is a NestedScrollView, so the whole screen scrolls as one.
    */
   public final NestedScrollView root;
   /** btn_subscription_continue. */
   public final ButtonComponent btnSubscribe;
   public final ConstraintLayout constraintNumberToBuy;
   public final CustomLoadingComponent customLoadingMessage;
   /** img_close_subs. */
   public final ImageView imgClose;
   public final ImageView imgCountry;
   /** img_faq. */
   public final ImageView tvFaq;
   public final ImageView imgSubscriptionTop;
   /** linear_layout_subscription_indicator: the page dots under the pager. */
   public final LinearLayout layoutDots;
   /**
    * Has no constructor parameter of its own; it is set from layoutDots, so it never differs from
    * it.
    */
   public final LinearLayout linearLayoutSubscriptionIndicator;
   /** subscription_component_3months, _monthly, _weekly. */
   public final SubscriptionComponent planThreeMonths;
   public final SubscriptionComponent planMonthly;
   public final SubscriptionComponent planWeekly;
   /** tv_cancel_sub. */
   public final TextView tvManageSubscription;
   public final TextView tvCountry;
   public final TextView tvPhoneNumber;
   public final TextView tvPrivacy;
   public final TextView tvRestore;
   /** tv_terms_conditions. */
   public final TextView tvTerms;
   public final TextView tvTitle;
   /** tv_trial_fee_description. */
   public final TextView tvSubscriptionInfo;
   /** viewpager_subscription. */
   public final ViewPager2 viewPager;

   /**
    * Twenty-one parameters for twenty-two fields, because the dots row is passed once. The rest
    * follow field order; the three plan components, three ImageViews and eight TextViews share
    * types, so a misplaced argument compiles and shows only as a wrong view at run time.
    */
   public SubscriptionBinding(NestedScrollView root, ButtonComponent btnSubscribe, ConstraintLayout constraintNumberToBuy,
                              CustomLoadingComponent customLoadingMessage, ImageView imgClose, ImageView imgCountry,
                              ImageView tvFaq, ImageView imgSubscriptionTop, LinearLayout layoutDots,
                              SubscriptionComponent planThreeMonths, SubscriptionComponent planMonthly,
                              SubscriptionComponent planWeekly, TextView tvManageSubscription, TextView tvCountry,
                              TextView tvPhoneNumber, TextView tvPrivacy, TextView tvRestore, TextView tvTerms,
                              TextView tvTitle, TextView tvSubscriptionInfo, ViewPager2 viewPager) {
      this.root = root;
      this.btnSubscribe = btnSubscribe;
      this.constraintNumberToBuy = constraintNumberToBuy;
      this.customLoadingMessage = customLoadingMessage;
      this.imgClose = imgClose;
      this.imgCountry = imgCountry;
      this.tvFaq = tvFaq;
      this.imgSubscriptionTop = imgSubscriptionTop;
      this.layoutDots = layoutDots;
      // The same object as the line above; the two fields alias one view.
      this.linearLayoutSubscriptionIndicator = layoutDots;
      this.planThreeMonths = planThreeMonths;
      this.planMonthly = planMonthly;
      this.planWeekly = planWeekly;
      this.tvManageSubscription = tvManageSubscription;
      this.tvCountry = tvCountry;
      this.tvPhoneNumber = tvPhoneNumber;
      this.tvPrivacy = tvPrivacy;
      this.tvRestore = tvRestore;
      this.tvTerms = tvTerms;
      this.tvTitle = tvTitle;
      this.tvSubscriptionInfo = tvSubscriptionInfo;
      this.viewPager = viewPager;
   }

   /**
    * Declared to return View, so callers that need NestedScrollView methods use root directly.
    */
   @Override
   public View getRoot() {
      return root;
   }
}

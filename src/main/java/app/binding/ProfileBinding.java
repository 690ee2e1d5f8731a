/*
 * Holds the profile screen's views in final fields that the constructor fills once, taking them by
 * position with no checks. The class looks nothing up itself, so the code that builds it decides
 * which view fills each field. getRoot returns the root as a ConstraintLayout.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import io.n2go.app.widget.ReviewAppBannerComponent;

/**
 * View binding for fragment_profile.xml: the user's numbers list with its pull-to-refresh, the
 * empty state and the number tutorials, the review banner, the coin balance and the toolbar
 * icons. app.numbers.ProfileBindingFactory looks the views up and builds it.
 */
public final class ProfileBinding implements ViewBinding {

   public final ConstraintLayout root;
   public final TextView btnGetNumber;
   /**
    * Each tutorial has both a Group and a layout field: the Group sets the visibility of the views
    * it references in one call.
    */
   public final Group groupGetNumberTutorial;
   public final Group groupNumberTutorial;
   public final ImageView imgNotificationToolbar;
   public final ImageView imgSettingToolbar;
   public final ConstraintLayout layoutGetNumberTutorial;
   public final ConstraintLayout layoutNumberTutorial;
   /**
    * Typed as the review banner component despite the layout prefix, so its own methods are
    * reachable without a cast.
    */
   public final ReviewAppBannerComponent layoutReview;
   public final RecyclerView rvNumbers;
   /**
    * A SwipeRefreshLayout keeps its refresh indicator shown until code calls setRefreshing(false).
    */
   public final SwipeRefreshLayout swipeRefresh;
   public final TextView tvBuyCoins;
   public final TextView tvCoinBalanceValue;
   public final TextView tvNoPhoneNumber;
   public final TextView tvTutorialDescription;

   /**
    * Fifteen parameters in field order, five of them TextViews; two of the same type in swapped
    * places compile and show only as the wrong view being changed.
    */
   public ProfileBinding(ConstraintLayout root, TextView btnGetNumber, Group groupGetNumberTutorial,
                         Group groupNumberTutorial, ImageView imgNotificationToolbar, ImageView imgSettingToolbar,
                         ConstraintLayout layoutGetNumberTutorial, ConstraintLayout layoutNumberTutorial,
                         ReviewAppBannerComponent layoutReview, RecyclerView rvNumbers,
                         SwipeRefreshLayout swipeRefresh, TextView tvBuyCoins, TextView tvCoinBalanceValue,
                         TextView tvNoPhoneNumber, TextView tvTutorialDescription) {
      this.root = root;
      this.btnGetNumber = btnGetNumber;
      this.groupGetNumberTutorial = groupGetNumberTutorial;
      this.groupNumberTutorial = groupNumberTutorial;
      this.imgNotificationToolbar = imgNotificationToolbar;
      this.imgSettingToolbar = imgSettingToolbar;
      this.layoutGetNumberTutorial = layoutGetNumberTutorial;
      this.layoutNumberTutorial = layoutNumberTutorial;
      this.layoutReview = layoutReview;
      this.rvNumbers = rvNumbers;
      this.swipeRefresh = swipeRefresh;
      this.tvBuyCoins = tvBuyCoins;
      this.tvCoinBalanceValue = tvCoinBalanceValue;
      this.tvNoPhoneNumber = tvNoPhoneNumber;
      this.tvTutorialDescription = tvTutorialDescription;
   }

   @Override
   public ConstraintLayout getRoot() {
      return root;
   }
}

/*
 * Holds the pricing screen's views in final fields that the constructor fills from its arguments,
 * in parameter order. The class does no lookup of its own and accepts nulls without a check.
 * getRoot hands back the root as a ConstraintLayout, so callers need no cast.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import io.n2go.app.widget.ToolbarComponent;

/**
 * View binding for fragment_pricing.xml: the from/to country pickers, the price list, the coin
 * balance with its buy button and the toolbar. app.pricing.PricingBindingFactory looks the views
 * up and builds it.
 */
public final class PricingBinding implements ViewBinding {

   public final ConstraintLayout root;
   public final TextView btnBuyCoins;
   public final ConstraintLayout constraintPricingFrom;
   public final ConstraintLayout constraintPricingTo;
   /**
    * A ConstraintLayout Group sets the visibility of the views it references together, so each
    * side can be shown or hidden in one call.
    */
   public final Group groupCountryFrom;
   public final Group groupCountryTo;
   public final ImageView imgFlagCountryFrom;
   public final ImageView imgFlagCountryTo;
   public final RecyclerView recyclePricingOptions;
   public final ToolbarComponent toolbarExpenses;
   public final TextView tvCurrentBalance;
   public final TextView tvFrom;
   public final TextView tvNameCountryFrom;
   public final TextView tvNameCountryTo;
   public final TextView tvTo;

   /**
    * Six arguments are TextViews, and two each are ConstraintLayouts, Groups and ImageViews. Most
    * from and to pairs sit next to each other, so swapping them compiles and shows only as the
    * sides reversed on screen.
    */
   public PricingBinding(ConstraintLayout root, TextView btnBuyCoins, ConstraintLayout constraintPricingFrom, ConstraintLayout constraintPricingTo, Group groupCountryFrom, Group groupCountryTo, ImageView imgFlagCountryFrom, ImageView imgFlagCountryTo, RecyclerView recyclePricingOptions, ToolbarComponent toolbarExpenses, TextView tvCurrentBalance, TextView tvFrom, TextView tvNameCountryFrom, TextView tvNameCountryTo, TextView tvTo) {
      this.root = root;
      this.btnBuyCoins = btnBuyCoins;
      this.constraintPricingFrom = constraintPricingFrom;
      this.constraintPricingTo = constraintPricingTo;
      this.groupCountryFrom = groupCountryFrom;
      this.groupCountryTo = groupCountryTo;
      this.imgFlagCountryFrom = imgFlagCountryFrom;
      this.imgFlagCountryTo = imgFlagCountryTo;
      this.recyclePricingOptions = recyclePricingOptions;
      this.toolbarExpenses = toolbarExpenses;
      this.tvCurrentBalance = tvCurrentBalance;
      this.tvFrom = tvFrom;
      this.tvNameCountryFrom = tvNameCountryFrom;
      this.tvNameCountryTo = tvNameCountryTo;
      this.tvTo = tvTo;
   }

   @Override
   public ConstraintLayout getRoot() {
      return root;
   }
}

/*
 * Keeps one reference per view of the buy-number screen so the fragment can fill in the number's
 * details, the balance and the plans without further lookups. The constructor stores its eighteen
 * arguments unchanged. Nothing is looked up or checked here, so a null argument stays null in its
 * field.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import io.n2go.app.widget.ButtonComponent;
import io.n2go.app.widget.BuyNumberCoinsComponent;

/**
 * View binding for fragment_buy_number.xml: the chosen number with its country and capabilities,
 * the coin balance, the three coin plans and the get-number actions.
 * app.buynumber.BuyNumberBindingFunction looks the views up and builds it; the root layout is
 * passed twice, as root and as constraintRoot.
 */
public final class FragmentBuyNumberBinding implements ViewBinding {

   public final ConstraintLayout root;
   public final ButtonComponent btnGetThisNumber;
   public final ConstraintLayout constraintBalanceValue;
   public final ConstraintLayout constraintParentBuy;
   /**
    * Holds the same view as root, so padding or visibility set through this field also changes the
    * view that getRoot returns.
    */
   public final ConstraintLayout constraintRoot;
   public final ImageView imgCountry;
   /**
    * The three plan fields share one component type and differ only in which argument fills them.
    */
   public final BuyNumberCoinsComponent layoutCoinsMonth;
   public final BuyNumberCoinsComponent layoutCoinsWeek;
   public final BuyNumberCoinsComponent layoutCoinsYear;
   public final TextView tvBuyCoins;
   public final TextView tvBuyPhoneNumber;
   public final TextView tvCalls;
   public final TextView tvCoinBalanceValue;
   public final TextView tvCountry;
   public final TextView tvFax;
   public final TextView tvGetThisNumber;
   public final TextView tvMms;
   public final TextView tvSms;

   /**
    * Parameters of the same type sit side by side: three ConstraintLayouts after the button and
    * nine TextViews at the end. Swapping two of them in the caller still compiles and binds the
    * wrong view.
    */
   public FragmentBuyNumberBinding(ConstraintLayout root, ButtonComponent btnGetThisNumber, ConstraintLayout constraintBalanceValue, ConstraintLayout constraintParentBuy, ConstraintLayout constraintRoot, ImageView imgCountry, BuyNumberCoinsComponent layoutCoinsMonth, BuyNumberCoinsComponent layoutCoinsWeek, BuyNumberCoinsComponent layoutCoinsYear, TextView tvBuyCoins, TextView tvBuyPhoneNumber, TextView tvCalls, TextView tvCoinBalanceValue, TextView tvCountry, TextView tvFax, TextView tvGetThisNumber, TextView tvMms, TextView tvSms) {
      this.root = root;
      this.btnGetThisNumber = btnGetThisNumber;
      this.constraintBalanceValue = constraintBalanceValue;
      this.constraintParentBuy = constraintParentBuy;
      this.constraintRoot = constraintRoot;
      this.imgCountry = imgCountry;
      this.layoutCoinsMonth = layoutCoinsMonth;
      this.layoutCoinsWeek = layoutCoinsWeek;
      this.layoutCoinsYear = layoutCoinsYear;
      this.tvBuyCoins = tvBuyCoins;
      this.tvBuyPhoneNumber = tvBuyPhoneNumber;
      this.tvCalls = tvCalls;
      this.tvCoinBalanceValue = tvCoinBalanceValue;
      this.tvCountry = tvCountry;
      this.tvFax = tvFax;
      this.tvGetThisNumber = tvGetThisNumber;
      this.tvMms = tvMms;
      this.tvSms = tvSms;
   }

   /**
    * Narrows the return type from View to ConstraintLayout, so callers get the layout without a
    * cast.
    */
   @Override
   public ConstraintLayout getRoot() {
      return root;
   }
}

package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * One class serves three layouts whose rows react to clicks on content. Each constructor fills
 * root, content and its own layout's fields, and leaves the other layouts' fields null.
 * <ul>
 * <li>item_message_other_user: the message bubble (content), the row (contentLayout), the
 * sender's avatar, the link preview, the message text and its time.</li>
 * <li>item_display_number_contact: the check mark, the number-type icon, the type label, the
 * number and the separator.</li>
 * <li>component_buy_number_coins: the coins, their value, the days they last, the get-number
 * action and the separator.</li>
 * </ul>
 */
public final class ClickableItemBinding implements ViewBinding {

   public final ConstraintLayout root;
   public final ConstraintLayout content;

   public final ConstraintLayout contentLayout;
   public final ImageView avatarImage;
   /** An io.n2go.app.widget.richLinkPreview.RichLinkView. */
   public final View richLinkView;
   public final TextView textView;
   public final TextView timeText;

   public final ImageView imgCheck;
   public final ImageView imgContactType;
   public final TextView tvContactNumber;
   public final TextView tvContactNumberValue;

   public final TextView coins;
   public final TextView coinsValue;
   public final TextView daysCoins;
   public final TextView getNumber;

   public final View separator;

   public ClickableItemBinding(ConstraintLayout root, ConstraintLayout content, ConstraintLayout contentLayout, ImageView avatarImage, View richLinkView, TextView textView, TextView timeText) {
      this.root = root;
      this.content = content;
      this.contentLayout = contentLayout;
      this.avatarImage = avatarImage;
      this.richLinkView = richLinkView;
      this.textView = textView;
      this.timeText = timeText;
      this.imgCheck = null;
      this.imgContactType = null;
      this.tvContactNumber = null;
      this.tvContactNumberValue = null;
      this.coins = null;
      this.coinsValue = null;
      this.daysCoins = null;
      this.getNumber = null;
      this.separator = null;
   }

   public ClickableItemBinding(ConstraintLayout root, ConstraintLayout content, ImageView imgCheck, ImageView imgContactType, TextView tvContactNumber, TextView tvContactNumberValue, View separator) {
      this.root = root;
      this.content = content;
      this.imgCheck = imgCheck;
      this.imgContactType = imgContactType;
      this.tvContactNumber = tvContactNumber;
      this.tvContactNumberValue = tvContactNumberValue;
      this.separator = separator;
      this.contentLayout = null;
      this.avatarImage = null;
      this.richLinkView = null;
      this.textView = null;
      this.timeText = null;
      this.coins = null;
      this.coinsValue = null;
      this.daysCoins = null;
      this.getNumber = null;
   }

   public ClickableItemBinding(ConstraintLayout root, ConstraintLayout content, TextView coins, TextView coinsValue, TextView daysCoins, TextView getNumber, View separator) {
      this.root = root;
      this.content = content;
      this.coins = coins;
      this.coinsValue = coinsValue;
      this.daysCoins = daysCoins;
      this.getNumber = getNumber;
      this.separator = separator;
      this.contentLayout = null;
      this.avatarImage = null;
      this.richLinkView = null;
      this.textView = null;
      this.timeText = null;
      this.imgCheck = null;
      this.imgContactType = null;
      this.tvContactNumber = null;
      this.tvContactNumberValue = null;
   }

   @Override
   public View getRoot() {
      return root;
   }
}

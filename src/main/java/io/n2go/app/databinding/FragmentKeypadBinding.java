/*
 * Holds the keypad screen's views as final fields. Unlike the other bindings shown, it has no
 * inflate or bind, so every view comes in through the constructor and nothing here checks for
 * null.
 */
package io.n2go.app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import io.n2go.app.widget.NumberSelectorComponent;

/**
 * View binding for fragment_keypad.xml; app.keypad.KeypadBinder builds it from the inflated view.
 */
public final class FragmentKeypadBinding implements ViewBinding {

   /**
    * The root arrives ready-made. This class neither inflates nor attaches it, so whatever built
    * it decides its parent.
    */
   public final ConstraintLayout root;
   public final TextView btnBuyCoins;
   public final NumberSelectorComponent componentMyNumber;
   public final EditText etPhoneNumber;
   public final ImageView imgCall;
   public final ImageView imgDeleteDigit;
   public final ImageView imgFlag;
   public final TextView tvAddContact;
   public final TextView tvAsterisk;
   public final TextView tvCurrentBalance;
   public final TextView tvDs;
   public final TextView tvEight;
   public final TextView tvFive;
   public final TextView tvFour;
   public final TextView tvNine;
   public final TextView tvOne;
   public final TextView tvPhoneCode;
   public final TextView tvSeven;
   public final TextView tvSix;
   public final TextView tvThree;
   public final TextView tvTwo;
   public final TextView tvZero;
   /** The same view as etPhoneNumber; callers read it under this name too. */
   public final EditText keypadEditTextDelete;
   /** The same view as imgCall; callers read it under this name too. */
   public final ImageView keypadActionCall;

   /**
    * Twenty-two parameters, most of them TextView, are matched by position alone. A caller that
    * swaps two digit views still compiles and binds the wrong keys.
    */
   public FragmentKeypadBinding(ConstraintLayout root, TextView btnBuyCoins, NumberSelectorComponent componentMyNumber, EditText etPhoneNumber, ImageView imgCall, ImageView imgDeleteDigit, ImageView imgFlag, TextView tvAddContact, TextView tvAsterisk, TextView tvCurrentBalance, TextView tvDs, TextView tvEight, TextView tvFive, TextView tvFour, TextView tvNine, TextView tvOne, TextView tvPhoneCode, TextView tvSeven, TextView tvSix, TextView tvThree, TextView tvTwo, TextView tvZero) {
      this.root = root;
      this.btnBuyCoins = btnBuyCoins;
      this.componentMyNumber = componentMyNumber;
      this.etPhoneNumber = etPhoneNumber;
      this.imgCall = imgCall;
      this.imgDeleteDigit = imgDeleteDigit;
      this.imgFlag = imgFlag;
      this.tvAddContact = tvAddContact;
      this.tvAsterisk = tvAsterisk;
      this.tvCurrentBalance = tvCurrentBalance;
      this.tvDs = tvDs;
      this.tvEight = tvEight;
      this.tvFive = tvFive;
      this.tvFour = tvFour;
      this.tvNine = tvNine;
      this.tvOne = tvOne;
      this.tvPhoneCode = tvPhoneCode;
      this.tvSeven = tvSeven;
      this.tvSix = tvSix;
      this.tvThree = tvThree;
      this.tvTwo = tvTwo;
      this.tvZero = tvZero;
      // No separate arguments exist for the aliases, and because they are final they cannot be
      // repointed later.
      this.keypadEditTextDelete = etPhoneNumber;
      this.keypadActionCall = imgCall;
   }

   @Override
   public View getRoot() {
      return root;
   }
}

/*
 * Holds the keypad's views as final fields set once by the constructor. It has no inflate or bind
 * of its own, so whoever builds it does the lookups and passes every view in. It implements
 * ViewBinding directly, overriding getRoot() rather than b().
 */
package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for component_keypad.xml: the call and delete icons, the digit keys with their
 * letter labels, and * and #. KeypadComponent looks the views up and builds it.
 */
public final class KeypadBinding implements ViewBinding {

   public final ConstraintLayout root;
   public final ImageView imgCall;
   public final ImageView imgDeleteDigit;
   public final TextView tvAsterisk;
   public final TextView tvDs;
   public final TextView tvEight;
   public final TextView tvEightCharacters;
   public final TextView tvFive;
   public final TextView tvFiveCharacters;
   public final TextView tvFour;
   public final TextView tvFourCharacters;
   public final TextView tvNine;
   public final TextView tvNineCharacters;
   /**
    * This is the one digit key without a letters label; zero has one (tvZeroCharacters).
    */
   public final TextView tvOne;
   public final TextView tvSeven;
   public final TextView tvSevenCharacters;
   public final TextView tvSix;
   public final TextView tvSixCharacters;
   public final TextView tvThree;
   public final TextView tvThreeCharacters;
   public final TextView tvTwo;
   public final TextView tvTwoCharacters;
   public final TextView tvZero;
   public final TextView tvZeroCharacters;

   /**
    * Takes the root and 23 views in the order of the fields above, which is by name, not keypad
    * order. Most are adjacent TextViews, so passing two in the wrong order compiles and binds the
    * wrong key. Nothing is checked for null.
    */
   public KeypadBinding(ConstraintLayout root, ImageView imgCall, ImageView imgDeleteDigit, TextView tvAsterisk, TextView tvDs, TextView tvEight, TextView tvEightCharacters, TextView tvFive, TextView tvFiveCharacters, TextView tvFour, TextView tvFourCharacters, TextView tvNine, TextView tvNineCharacters, TextView tvOne, TextView tvSeven, TextView tvSevenCharacters, TextView tvSix, TextView tvSixCharacters, TextView tvThree, TextView tvThreeCharacters, TextView tvTwo, TextView tvTwoCharacters, TextView tvZero, TextView tvZeroCharacters) {
      this.root = root;
      this.imgCall = imgCall;
      this.imgDeleteDigit = imgDeleteDigit;
      this.tvAsterisk = tvAsterisk;
      this.tvDs = tvDs;
      this.tvEight = tvEight;
      this.tvEightCharacters = tvEightCharacters;
      this.tvFive = tvFive;
      this.tvFiveCharacters = tvFiveCharacters;
      this.tvFour = tvFour;
      this.tvFourCharacters = tvFourCharacters;
      this.tvNine = tvNine;
      this.tvNineCharacters = tvNineCharacters;
      this.tvOne = tvOne;
      this.tvSeven = tvSeven;
      this.tvSevenCharacters = tvSevenCharacters;
      this.tvSix = tvSix;
      this.tvSixCharacters = tvSixCharacters;
      this.tvThree = tvThree;
      this.tvThreeCharacters = tvThreeCharacters;
      this.tvTwo = tvTwo;
      this.tvTwoCharacters = tvTwoCharacters;
      this.tvZero = tvZero;
      this.tvZeroCharacters = tvZeroCharacters;
   }

   /**
    * Returns the same view as the root field, typed as View for ViewBinding callers.
    */
   @Override
   public View getRoot() {
      return root;
   }
}

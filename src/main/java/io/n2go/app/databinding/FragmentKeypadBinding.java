package io.n2go.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.resources2.LayoutRes;
import app.resources2.ViewIds;
import io.n2go.app.widget.NumberSelectorComponent;

/**
 * View binding for fragment_keypad.xml.
 */
public final class FragmentKeypadBinding implements ViewBinding {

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
      this.keypadEditTextDelete = etPhoneNumber;
      this.keypadActionCall = imgCall;
   }

   @Override
   public View getRoot() {
      return root;
   }

   public static FragmentKeypadBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static FragmentKeypadBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      View view = inflater.inflate(LayoutRes.fragment_keypad, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }
      return bind(view);
   }

   public static FragmentKeypadBinding bind(View rootView) {
      // Every view the layout must hold is looked up; the first one missing is named in the exception.
      int id = ViewIds.guideline_vertical_05;
      Guideline guidelineVertical05 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertical05 == null) {
         throw missing(rootView, id);
      }
      id = ViewIds.guideline_vertical_95;
      Guideline guidelineVertical95 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertical95 == null) {
         throw missing(rootView, id);
      }
      id = ViewIds.view_balance_bg;
      ConstraintLayout viewBalanceBg = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewBalanceBg == null) {
         throw missing(rootView, id);
      }
      id = ViewIds.tv_current_balance;
      TextView tvCurrentBalance = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentBalance == null) {
         throw missing(rootView, id);
      }
      id = ViewIds.btn_buy_coins;
      TextView btnBuyCoins = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnBuyCoins == null) {
         throw missing(rootView, id);
      }
      id = ViewIds.component_my_number;
      NumberSelectorComponent componentMyNumber = (NumberSelectorComponent) ViewBindings.findChildViewById(rootView, id);
      if (componentMyNumber == null) {
         throw missing(rootView, id);
      }
      id = ViewIds.constraint_number_input;
      ConstraintLayout constraintNumberInput = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintNumberInput == null) {
         throw missing(rootView, id);
      }
      id = ViewIds.img_flag;
      ImageView imgFlag = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgFlag == null) {
         throw missing(rootView, id);
      }
      id = ViewIds.tv_phone_code;
      TextView tvPhoneCode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneCode == null) {
         throw missing(rootView, id);
      }
      id = ViewIds.et_phone_number;
      EditText etPhoneNumber = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
         throw missing(rootView, id);
      }
      id = ViewIds.view_separator_phone;
      View viewSeparatorPhone = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparatorPhone == null) {
         throw missing(rootView, id);
      }
      id = ViewIds.tv_add_contact;
      TextView tvAddContact = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAddContact == null) {
         throw missing(rootView, id);
      }
      id = ViewIds.component_keypad;
      ConstraintLayout componentKeypad = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (componentKeypad == null) {
         throw missing(rootView, id);
      }
      id = ViewIds.tv_one;
      TextView tvOne = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
         throw missing(rootView, id);
      }
      id = ViewIds.tv_two;
      TextView tvTwo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTwo == null) {
         throw missing(rootView, id);
      }
      id = ViewIds.tv_two_characters;
      TextView tvTwoCharacters = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTwoCharacters == null) {
         throw missing(rootView, id);
      }
      id = ViewIds.tv_three;
      TextView tvThree = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvThree == null) {
         throw missing(rootView, id);
      }
      id = ViewIds.tv_three_characters;
      TextView tvThreeCharacters = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvThreeCharacters == null) {
         throw missing(rootView, id);
      }
      id = ViewIds.tv_four;
      TextView tvFour = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFour == null) {
         throw missing(rootView, id);
      }
      id = ViewIds.tv_four_characters;
      TextView tvFourCharacters = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFourCharacters == null) {
         throw missing(rootView, id);
      }
      id = ViewIds.tv_five;
      TextView tvFive = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFive == null) {
         throw missing(rootView, id);
      }
      id = ViewIds.tv_five_characters;
      TextView tvFiveCharacters = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFiveCharacters == null) {
         throw missing(rootView, id);
      }
      id = ViewIds.tv_six;
      TextView tvSix = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSix == null) {
         throw missing(rootView, id);
      }
      id = ViewIds.tv_six_characters;
      TextView tvSixCharacters = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSixCharacters == null) {
         throw missing(rootView, id);
      }
      id = ViewIds.tv_seven;
      TextView tvSeven = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSeven == null) {
         throw missing(rootView, id);
      }
      id = ViewIds.tv_seven_characters;
      TextView tvSevenCharacters = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSevenCharacters == null) {
         throw missing(rootView, id);
      }
      id = ViewIds.tv_eight;
      TextView tvEight = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEight == null) {
         throw missing(rootView, id);
      }
      id = ViewIds.tv_eight_characters;
      TextView tvEightCharacters = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEightCharacters == null) {
         throw missing(rootView, id);
      }
      id = ViewIds.tv_nine;
      TextView tvNine = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNine == null) {
         throw missing(rootView, id);
      }
      id = ViewIds.tv_nine_characters;
      TextView tvNineCharacters = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNineCharacters == null) {
         throw missing(rootView, id);
      }
      id = ViewIds.tv_zero;
      TextView tvZero = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvZero == null) {
         throw missing(rootView, id);
      }
      id = ViewIds.tv_zero_characters;
      TextView tvZeroCharacters = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvZeroCharacters == null) {
         throw missing(rootView, id);
      }
      id = ViewIds.tv_asterisk;
      TextView tvAsterisk = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAsterisk == null) {
         throw missing(rootView, id);
      }
      id = ViewIds.tv_ds;
      TextView tvDs = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDs == null) {
         throw missing(rootView, id);
      }
      id = ViewIds.img_call;
      ImageView imgCall = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgCall == null) {
         throw missing(rootView, id);
      }
      id = ViewIds.img_delete_digit;
      ImageView imgDeleteDigit = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgDeleteDigit == null) {
         throw missing(rootView, id);
      }
      return new FragmentKeypadBinding((ConstraintLayout) rootView, btnBuyCoins, componentMyNumber, etPhoneNumber, imgCall, imgDeleteDigit, imgFlag, tvAddContact, tvAsterisk, tvCurrentBalance, tvDs, tvEight, tvFive, tvFour, tvNine, tvOne, tvPhoneCode, tvSeven, tvSix, tvThree, tvTwo, tvZero);
   }

   private static NullPointerException missing(View rootView, int id) {
      return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
   }
}

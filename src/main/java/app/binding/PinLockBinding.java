/*
 * Binds an inflated PIN entry layout, resolving the code field, keypad, delete icon and prompt
 * text by id. bind checks each required child in a fixed order and either returns a binding with
 * all fields non-null or throws naming the first absent view. The two vertical guidelines must be
 * present for bind to succeed but are not stored.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.ViewIds;
import com.mukesh.OtpView;
import io.n2go.app.widget.keypad.KeypadComponent;

public final class PinLockBinding implements ViewBinding {

   public final ConstraintLayout root;
   public final OtpView codePinLock;
   public final KeypadComponent componentKeypad;
   public final ImageView imgDeleteCode;
   public final TextView tvEnterCode;

   public PinLockBinding(ConstraintLayout root, OtpView codePinLock, KeypadComponent componentKeypad, ImageView imgDeleteCode, TextView tvEnterCode) {
      this.root = root;
      this.codePinLock = codePinLock;
      this.componentKeypad = componentKeypad;
      this.imgDeleteCode = imgDeleteCode;
      this.tvEnterCode = tvEnterCode;
   }

   @Override
   public View getRoot() {
      return root;
   }

//region bind

   public static PinLockBinding bind(View rootView) {
      // i tracks the id currently being checked; on any null lookup, control skips every remaining
      // branch and reaches the throw with i still set, so an absent keypad yields component_keypad
      // in the message.
      int i = ViewIds.code_pin_lock;
      OtpView codePin;
      if ((codePin = (OtpView) ViewBindings.findChildViewById(rootView, i)) != null) {
         i = ViewIds.component_keypad;
         KeypadComponent componentKeypad;
         if ((componentKeypad = (KeypadComponent) ViewBindings.findChildViewById(rootView, i)) != null) {
            i = ViewIds.guideline_vertical_05;
            Guideline guideline05;
            if ((guideline05 = (Guideline) ViewBindings.findChildViewById(rootView, i)) != null) {
               i = ViewIds.guideline_vertical_95;
               Guideline guideline95;
               if ((guideline95 = (Guideline) ViewBindings.findChildViewById(rootView, i)) != null) {
                  i = ViewIds.img_delete_code;
                  ImageView imgDeleteCode;
                  if ((imgDeleteCode = (ImageView) ViewBindings.findChildViewById(rootView, i)) != null) {
                     i = ViewIds.tv_enter_code;
                     TextView tvEnterCode;
                     if ((tvEnterCode = (TextView) ViewBindings.findChildViewById(rootView, i)) != null) {
                        // The cast requires rootView itself to be a ConstraintLayout; any other
                        // root type raises ClassCastException here.
                        return new PinLockBinding((ConstraintLayout) rootView, codePin, componentKeypad, imgDeleteCode, tvEnterCode);
                     }
                  }
               }
            }
         }
      }
      // The message carries the full resource name rather than the raw integer id.
      String missingId = rootView.getResources().getResourceName(i);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
//endregion
}

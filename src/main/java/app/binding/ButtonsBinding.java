/*
 * Holds direct references to a constraint layout and its two button components, so callers reach
 * both buttons through fields instead of repeated view lookups; getRoot hands back the layout.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.n2go.app.widget.ButtonComponent;

public final class ButtonsBinding implements ViewBinding {

   public final ConstraintLayout root;
   public final ButtonComponent primaryButton;
   public final ButtonComponent secondaryButton;

   public ButtonsBinding(ConstraintLayout root, ButtonComponent primaryButton, ButtonComponent secondaryButton) {
      this.root = root;
      this.primaryButton = primaryButton;
      this.secondaryButton = secondaryButton;
   }

   @Override
   public View getRoot() {
      return root;
   }

}

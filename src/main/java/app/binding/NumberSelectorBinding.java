/*
 * Groups a constraint layout root with a number selector component and a nested
 * MessageItemBinding, so callers reach the embedded message panel's views through contentPanel;
 * getRoot returns the outer layout.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.n2go.app.widget.NumberSelectorComponent;

public final class NumberSelectorBinding implements ViewBinding {

   public final ConstraintLayout root;
   public final NumberSelectorComponent numberSelector;
   public final MessageItemBinding contentPanel;

   public NumberSelectorBinding(ConstraintLayout root, NumberSelectorComponent numberSelector, MessageItemBinding contentPanel) {
      this.root = root;
      this.numberSelector = numberSelector;
      this.contentPanel = contentPanel;
   }

   @Override
   public View getRoot() {
      return root;
   }

}

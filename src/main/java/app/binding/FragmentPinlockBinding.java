package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.suke.widget.SwitchButton;

import io.n2go.app.widget.ToolbarComponent;

/**
 * View binding for fragment_pinlock.xml: the edit-pin row, the pin lock switch, the toolbar and
 * the separator under the enable-pin row. pinlock.PinlockBindingFactory looks the views up and
 * builds it.
 */
public final class FragmentPinlockBinding implements ViewBinding {

   public final ConstraintLayout root;
   public final ConstraintLayout constraintEditPin;
   public final SwitchButton switchPinLock;
   public final ToolbarComponent toolbarPinLock;
   public final View viewSeparatorEnablePin;

   public FragmentPinlockBinding(ConstraintLayout root, ConstraintLayout constraintEditPin, SwitchButton switchPinLock, ToolbarComponent toolbarPinLock, View viewSeparatorEnablePin) {
      this.root = root;
      this.constraintEditPin = constraintEditPin;
      this.switchPinLock = switchPinLock;
      this.toolbarPinLock = toolbarPinLock;
      this.viewSeparatorEnablePin = viewSeparatorEnablePin;
   }

   @Override
   public ConstraintLayout getRoot() {
      return root;
   }
}

package app.binding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import android.widget.TextView;

import io.n2go.app.widget.ButtonComponent;
import io.n2go.app.widget.ToolbarComponent;

/**
 * View binding for activity_select_current_number.xml: the user's numbers to pick the current one
 * from, the empty text, the get-number button and the toolbar.
 * app.currentnumber.select.SelectNumberScreenLambda looks the views up and builds it.
 */
public final class SelectCurrentNumberBinding implements ViewBinding {

   public final ConstraintLayout root;
   public final ButtonComponent btnGetNumber;
   public final RecyclerView recyclerviewMyNumbers;
   public final ToolbarComponent toolbarSelectNumber;
   public final TextView tvNoPhoneNumber;

   public SelectCurrentNumberBinding(ConstraintLayout root, ButtonComponent btnGetNumber,
                                     RecyclerView recyclerviewMyNumbers, ToolbarComponent toolbarSelectNumber,
                                     TextView tvNoPhoneNumber) {
      this.root = root;
      this.btnGetNumber = btnGetNumber;
      this.recyclerviewMyNumbers = recyclerviewMyNumbers;
      this.toolbarSelectNumber = toolbarSelectNumber;
      this.tvNoPhoneNumber = tvNoPhoneNumber;
   }

   @Override
   public ConstraintLayout getRoot() {
      return root;
   }
}

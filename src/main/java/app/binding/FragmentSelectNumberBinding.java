/*
 * Keeps the select-number screen's views in public final fields that the constructor sets once.
 * Nothing in the class looks views up or checks them, so whoever builds it decides which view goes
 * in which field and whether any of them is null.
 */
package app.binding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import io.n2go.app.widget.CustomLoadingComponent;

/**
 * View binding for fragment_select_number.xml: the region chooser row, the number search field,
 * the numbers list with its empty text and the loading message. app.selectnumber.SelectNumberBinder
 * looks the views up and builds it.
 */
public final class FragmentSelectNumberBinding implements ViewBinding {

   public final ConstraintLayout root;
   public final ConstraintLayout constraintRegions;
   public final CustomLoadingComponent customLoadingMessage;
   public final EditText etSearchNumber;
   public final ImageView imgArrow;
   public final RecyclerView recyclerviewNumbers;
   public final TextView tvAllRegions;
   public final TextView tvNumberNotFound;
   public final TextView tvRegions;

   /**
    * Arguments are positional and several share a type, such as the three TextViews; swapping two
    * of them still compiles and shows only as the wrong view changing at run time.
    */
   public FragmentSelectNumberBinding(ConstraintLayout root, ConstraintLayout constraintRegions, CustomLoadingComponent customLoadingMessage, EditText etSearchNumber, ImageView imgArrow, RecyclerView recyclerviewNumbers, TextView tvAllRegions, TextView tvNumberNotFound, TextView tvRegions) {
      this.root = root;
      this.constraintRegions = constraintRegions;
      this.customLoadingMessage = customLoadingMessage;
      this.etSearchNumber = etSearchNumber;
      this.imgArrow = imgArrow;
      this.recyclerviewNumbers = recyclerviewNumbers;
      this.tvAllRegions = tvAllRegions;
      this.tvNumberNotFound = tvNumberNotFound;
      this.tvRegions = tvRegions;
   }

   /**
    * Narrows the interface's View return type to ConstraintLayout, so callers get the root without
    * a cast.
    */
   @Override
   public ConstraintLayout getRoot() {
      return root;
   }
}

package app.binding;

import android.widget.EditText;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for fragment_select_region.xml: the region search field, the regions list with its
 * empty text and the get-mobile-number button. app.selectregion.SelectRegionBinder looks the views
 * up and builds it.
 */
public final class FragmentSelectRegionBinding implements ViewBinding {

   public final ConstraintLayout root;
   public final TextView btnGetMobileNumber;
   public final EditText etSearchRegion;
   public final RecyclerView recyclerviewRegions;
   public final TextView tvRegionNotFound;

   public FragmentSelectRegionBinding(ConstraintLayout root, TextView btnGetMobileNumber, EditText etSearchRegion, RecyclerView recyclerviewRegions, TextView tvRegionNotFound) {
      this.root = root;
      this.btnGetMobileNumber = btnGetMobileNumber;
      this.etSearchRegion = etSearchRegion;
      this.recyclerviewRegions = recyclerviewRegions;
      this.tvRegionNotFound = tvRegionNotFound;
   }

   @Override
   public ConstraintLayout getRoot() {
      return root;
   }
}

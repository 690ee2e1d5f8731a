package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import app.resources2.ViewIds;

/**
 * View binding for fragment_select_country.xml: the country search field, the countries list and
 * the text shown when the search finds no country.
 */
public final class FragmentSelectCountryBinding implements ViewBinding {

   public final View root;
   public final EditText etSearchCountries;
   public final RecyclerView recyclerviewCountries;
   public final TextView tvCountryNotFound;

   public FragmentSelectCountryBinding(View root, EditText etSearchCountries, RecyclerView recyclerviewCountries, TextView tvCountryNotFound) {
      this.root = root;
      this.etSearchCountries = etSearchCountries;
      this.recyclerviewCountries = recyclerviewCountries;
      this.tvCountryNotFound = tvCountryNotFound;
   }

   /**
    * Looks the views up in an inflated fragment_select_country layout; a missing one fails with
    * its name.
    */
   public static FragmentSelectCountryBinding bind(View view) {
      int id = ViewIds.et_search_countries;
      EditText etSearchCountries = view.findViewById(id);
      if (etSearchCountries != null) {
         id = ViewIds.recyclerview_countries;
         RecyclerView recyclerviewCountries = view.findViewById(id);
         if (recyclerviewCountries != null) {
            id = ViewIds.tv_country_not_found;
            TextView tvCountryNotFound = view.findViewById(id);
            if (tvCountryNotFound != null) {
               return new FragmentSelectCountryBinding(view, etSearchCountries, recyclerviewCountries, tvCountryNotFound);
            }
         }
      }
      throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
   }

   @Override
   public View getRoot() {
      return root;
   }
}

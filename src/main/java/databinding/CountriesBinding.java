/*
 * The views are found once, by inflate or bind, and kept with the root in final fields, so callers
 * read them directly instead of calling findViewById again; getRoot hands the root to whatever
 * shows the screen.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import app.resources2.LayoutRes;
import app.resources2.ViewIds;
import io.n2go.app.widget.ToolbarComponent;

/**
 * View binding for activity_countries.xml: the toolbar, the country search field, the countries
 * list and the text shown when the search finds no country.
 */
public final class CountriesBinding implements ViewBinding {

   public final View root;
   public final ToolbarComponent toolbar;
   public final EditText searchEditText;
   public final RecyclerView recyclerView;
   public final TextView tvCountryNotFound;

   public CountriesBinding(View root, ToolbarComponent toolbar, EditText searchEditText, RecyclerView recyclerView, TextView tvCountryNotFound) {
      this.root = root;
      this.toolbar = toolbar;
      this.searchEditText = searchEditText;
      this.recyclerView = recyclerView;
      this.tvCountryNotFound = tvCountryNotFound;
   }

   public static CountriesBinding inflate(LayoutInflater inflater) {
      // Inflating with no parent and without attaching gives a detached root that the caller must
      // add itself, for example through setContentView.
      return bind(inflater.inflate(LayoutRes.activity_countries, null, false));
   }

   /**
    * Looks the views up in an inflated activity_countries layout; a missing one fails with its
    * name.
    */
   public static CountriesBinding bind(View view) {
      // id is set again before each lookup so that, when one fails, it still holds the id of the
      // missing view; if the search field is absent, for example, it ends as et_search_countries.
      int id = ViewIds.toolbar_countries;
      ToolbarComponent toolbar = view.findViewById(id);
      if (toolbar != null) {
         id = ViewIds.et_search_countries;
         EditText searchEditText = view.findViewById(id);
         if (searchEditText != null) {
            id = ViewIds.recyclerview_countries;
            RecyclerView recyclerView = view.findViewById(id);
            if (recyclerView != null) {
               id = ViewIds.tv_country_not_found;
               TextView tvCountryNotFound = view.findViewById(id);
               if (tvCountryNotFound != null) {
                  return new CountriesBinding(view, toolbar, searchEditText, recyclerView, tvCountryNotFound);
               }
            }
         }
      }
      // Only reached when one of the four lookups returned null; getResourceName turns the last id
      // tried into its resource name for the message.
      throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
   }

   @Override
   public View getRoot() {
      return root;
   }
}

/*
 * A RecyclerView adapter that shows a list of country models as rows, each with the country name
 * as text and a flag image loaded from the model's image path. onCreateViewHolder inflates the row
 * layout and looks up five child views in a fixed order. If any of them is missing, it throws
 * instead of returning a holder. The countries field is the list that getItemCount and
 * onBindViewHolder read. allCountries keeps the list given at construction. getFilter hands this
 * adapter to a ListFilter, and isBinding is raised on the holder's adapter while a row is being
 * filled.
 */
package app.country.search;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import io.n2go.domain.models.CountryModel;

import java.util.List;

import app.resources2.ViewIds;

import app.binding.MessageItemBinding;

import app.adapter.ListFilter;

import app.helpers.AppUtilsKt;

public final class CountryListAdapter extends RecyclerView.Adapter implements Filterable {

    public final CountriesView listener;

    public List<CountryModel> countries;
    /**
     * Holds the same list reference passed to the constructor, so reassigning countries later
     * leaves this pointing at the original list.
     */
    public final List<CountryModel> allCountries;

    /**
     * True only between the two assignments in onBindViewHolder, while a row's text and image are
     * being set.
     */
    public boolean isBinding;

    public CountryListAdapter(List<CountryModel> list, CountriesView countrySearchListener) {
        this.countries = list;
        this.listener = countrySearchListener;
        this.allCountries = countries;
    }

    @Override
    public final Filter getFilter() {
        // A new filter is created on every call, built from this adapter and the constant 1.
        return new ListFilter(this, 1);
    }

    @Override
    public final int getItemCount() {
        return this.countries.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast relies on every holder coming from onCreateViewHolder, which only ever returns
        // CountryViewHolder.
        CountryViewHolder adapter = (CountryViewHolder) holder;
        za.b_2.r("holder", adapter);
        CountryModel countryModel = this.countries.get(position);
        za.b_2.r("countryModel", countryModel);

        // The flag is set through the holder's own adapter reference, which is this adapter for
        // holders created by this class.
        CountryListAdapter countryListAdapter = adapter.adapter;
        countryListAdapter.isBinding = true;
        MessageItemBinding messageItemBinding = adapter.binding;
        messageItemBinding.textView.setText(countryModel.getCountryName());
        ImageView imgFlag = (ImageView) messageItemBinding.secondaryView;
        za.b_2.q("imgFlag", imgFlag);
        AppUtilsKt.loadImageUrl(imgFlag, countryModel.getImageFlagPath());
        // Cleared once the text and the image-load call have returned.
        countryListAdapter.isBinding = false;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        za.b_2.r("parent", parent);
        // Inflated without attaching to the parent (false), because RecyclerView adds the row view
        // itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(app.resources2.LayoutRes.item_country, parent, false);

        // id is reassigned before each lookup, so when a lookup returns null, id still names the
        // missing view for the exception below. For example, if the guideline and arrow are found
        // but img_flag is not, the message uses img_flag.
        int id = ViewIds.guideline_vertical_95;
        Guideline guideline = (Guideline) r5.a_2.V(view, id);
        if (guideline != null) {
            id = ViewIds.img_arrow;
            ImageView imgArrow = (ImageView) r5.a_2.V(view, id);
            if (imgArrow != null) {
                id = ViewIds.img_flag;
                ImageView imgFlag = (ImageView) r5.a_2.V(view, id);
                if (imgFlag != null) {
                    id = ViewIds.tv_name_country;
                    TextView tvCountry = (TextView) r5.a_2.V(view, id);
                    if (tvCountry != null) {
                        id = ViewIds.view_separator;
                        View viewSeparator = r5.a_2.V(view, id);
                        if (viewSeparator != null) {
                            // The inflated root must be a ConstraintLayout, or this cast fails.
                            ConstraintLayout layout = (ConstraintLayout) view;
                            return new CountryViewHolder(this, new MessageItemBinding(layout, guideline, imgArrow, imgFlag, tvCountry, viewSeparator));
                        }
                    }
                }
            }
        }

        // Reached only when one of the five lookups returned null.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

/*
 * Filters one of several list adapters from a typed query, with the adapter chosen by kind. Kind 0
 * wraps a CursorAdapter: the adapter runs the query itself, and the returned cursor is swapped in
 * when results are published. Kinds 1 to 4 and the default filter an in-memory list of countries,
 * numbers, regions or contacts. They write the filtered list straight onto the adapter during
 * performFiltering, and publishResults then posts a DeferredTask carrying the results. An empty
 * query hands back the adapter's full source list object itself rather than a copy.
 */
package app.adapter;

import android.database.Cursor;
import android.util.Log;
import android.view.View;
import android.widget.Filter;

import androidx.cursoradapter.widget.CursorAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.contacts.ContactSearchAdapter;
import app.country.search.CountryListAdapter;
import app.helpers.AppUtilsKt;
import app.setup.DeferredTask;
import search.ui.SearchAdapter;

import eg.l_2;

import io.n2go.domain.models.ContactModel;
import io.n2go.domain.models.CountryModel;
import io.n2go.domain.models.NumbersModel;
import io.n2go.domain.models.RegionModel;

import java.util.ArrayList;
import java.util.List;

import za.b_2;

/**
 * Android's Filter runs performFiltering on a worker thread and publishResults on the UI thread,
 * so the adapter fields set while filtering are written off the UI thread.
 */
public final class ListFilter extends Filter {
    /**
     * Chooses the branch in every override: 0 is a cursor, 1 is the country list, 2 to 4 are a
     * SearchAdapter over countries, numbers and regions, and any other value is contacts.
     */
    public final int kind;
    public final Object target;

    public ListFilter(CursorAdapter adapter) {
        this.kind = 0;
        this.target = adapter;
    }


    /**
     * kind must match the adapter's runtime type, because each branch casts target without a
     * check; e.g. kind 3 with an adapter that is not a SearchAdapter throws ClassCastException.
     */
    public ListFilter(RecyclerView.Adapter adapter, int kind) {
        this.kind = kind;
        this.target = adapter;
    }
    /**
     * Only the cursor kind turns a result row into text through its adapter; the other kinds fall
     * back to Filter's default conversion.
     */
    public final CharSequence convertResultToString(final Object o) {
        switch (kind) {
            case 0:
                return ((CursorAdapter) target).convertToString((Cursor) o);
            default:
                return super.convertResultToString(o);
        }
    }

    public final FilterResults performFiltering(final CharSequence charSequence) {
        switch (kind) {
            case 0: {
                final CursorAdapter adapter = (CursorAdapter) target;
                // The adapter runs its own query (a null constraint is an empty query). A search
                // suggestions adapter answers null while its search view or window is hidden, or
                // when the query throws.
                final Cursor cursor = adapter.runQueryOnBackgroundThread(charSequence);
                final FilterResults filterResults = new FilterResults();
                // The row count is read here so the results report it. A null cursor gives a
                // result with count 0 and no values.
                if (cursor != null) {
                    filterResults.count = cursor.getCount();
                    filterResults.values = cursor;
                    return filterResults;
                }
                filterResults.count = 0;
                filterResults.values = null;
                return filterResults;
            }
            case 1: {
                b_2.r("charSequence", charSequence);
                final String s = charSequence.toString();
                CountryListAdapter countryListAdapter = (CountryListAdapter) target;
                List iterable;
                // An empty query restores the full list. Because the same list object is reused,
                // countries and allCountries then refer to one list.
                if (s.length() == 0) {
                    iterable = countryListAdapter.allCountries;
                } else {
                    iterable = new ArrayList();
                    for(CountryModel country:(List<CountryModel>) countryListAdapter.allCountries){
                        final String countryName=country.getCountryName();
                        // The name and the query both go through toLowerCaseUs before l_2.G, so
                        // letter case does not change the outcome; the source order is kept.
                        if (l_2.G(AppUtilsKt.toLowerCaseUs(countryName), AppUtilsKt.toLowerCaseUs(s), false)) {
                            ((ArrayList)iterable).add(country);
                        }
                    }
                }
                // The adapter's shown list is replaced here, before publishResults runs.
                countryListAdapter.countries=iterable;
                final FilterResults filterResults=new FilterResults();
                filterResults.values = countryListAdapter.countries;
                return filterResults;
            }
            // Same steps as kind 1, but over a SearchAdapter whose originalItems are read as
            // countries.
            case 2: {
                b_2.r("charSequence", charSequence);
                final String s = charSequence.toString();
                SearchAdapter searchAdapter = (SearchAdapter) target;
                List iterable;
                if (s.length() == 0) {
                    iterable = searchAdapter.originalItems;
                } else {
                    iterable = new ArrayList();
                    for(CountryModel country:(List<CountryModel>) searchAdapter.originalItems){
                        final String countryName=country.getCountryName();
                        if (l_2.G(AppUtilsKt.toLowerCaseUs(countryName), AppUtilsKt.toLowerCaseUs(s), false)) {
                            ((ArrayList)iterable).add(country);
                        }
                    }
                }
                searchAdapter.items=iterable;
                final FilterResults filterResults=new FilterResults();
                filterResults.values = searchAdapter.items;
                return filterResults;
            }
            // Numbers are matched on their phone number string, lowercased the same way as the
            // query.
            case 3: {
                b_2.r("charSequence", charSequence);
                final String s = charSequence.toString();
                SearchAdapter searchAdapter = (SearchAdapter) target;
                List iterable;
                if (s.length() == 0) {
                    iterable = searchAdapter.originalItems;
                } else {
                    iterable = new ArrayList();
                    for(NumbersModel number:(List<NumbersModel>) searchAdapter.originalItems){
                        final String phoneNumber=number.getPhoneNumber();
                        if (l_2.G(AppUtilsKt.toLowerCaseUs(phoneNumber), AppUtilsKt.toLowerCaseUs(s), false)) {
                            ((ArrayList)iterable).add(number);
                        }
                    }
                }
                searchAdapter.items=iterable;
                final FilterResults filterResults=new FilterResults();
                filterResults.values = searchAdapter.items;
                return filterResults;
            }
            case 4: {
                b_2.r("charSequence", charSequence);
                final String s = charSequence.toString();
                SearchAdapter searchAdapter = (SearchAdapter) target;
                List iterable;
                if (s.length() == 0) {
                    iterable = searchAdapter.originalItems;
                } else {
                    iterable = new ArrayList();
                    for(RegionModel region:(List<RegionModel>) searchAdapter.originalItems){
                        final String regionName=region.getRegionName();
                        String m=AppUtilsKt.toLowerCaseUs(regionName);
                        // A region is kept if l_2.G passes on either its lowercased name or its
                        // region code. The region code is passed as it is, without lowercasing.
                        if (l_2.G(m, AppUtilsKt.toLowerCaseUs(s), false) || l_2.G(region.getRegionCode(), AppUtilsKt.toLowerCaseUs(s), false)) {
                            ((ArrayList)iterable).add(region);
                        }
                    }
                }
                searchAdapter.items=iterable;
                final FilterResults filterResults=new FilterResults();
                filterResults.values = searchAdapter.items;
                return filterResults;
            }
            default: {
                b_2.r("charSequence", charSequence);
                final String s = charSequence.toString();
                ContactSearchAdapter contactSearchAdapter = (ContactSearchAdapter)target;
                List result;
                // With a query, contacts go through two passes, first by name length and then by
                // match, and the kept contacts stay in source order.
                if (s.length() != 0) {
                    result = new ArrayList();
                    contactSearchAdapter.getClass();
                    final Iterable iterable = (Iterable)contactSearchAdapter.allContacts;
                    final ArrayList list = new ArrayList();
                    // contacts whose full name is a single character are not searched
                    for (Object item : iterable) {
                        final String fullName = ((ContactModel)item).getFullName();
                        if (fullName.length() != 1) {
                            list.add(item);
                        }
                    }
                    for (ContactModel contactModel : (ArrayList<ContactModel>) list) {
                        final String fullName2 = contactModel.getFullName();
                        if (l_2.G(AppUtilsKt.toLowerCaseUs(fullName2), AppUtilsKt.toLowerCaseUs(s), false)) {
                            result.add(contactModel);
                        }
                    }
                }
                else {
                    // An empty query returns every contact, including those with one-character
                    // names that a non-empty query skips.
                    result = contactSearchAdapter.allContacts;
                }
                contactSearchAdapter.contacts = result;
                final FilterResults filterResults = new FilterResults();
                filterResults.values = contactSearchAdapter.contacts;
                return filterResults;
            }
        }
    }

    public final void publishResults(final CharSequence o, final FilterResults charSequence) {
        switch (kind) {
            case 0: {
                final CursorAdapter adapter = (CursorAdapter) target;
                final Cursor t = adapter.getCursor();
                final Object values = charSequence.values;
                // The cursor is swapped only when the result is non-null and differs from the
                // current one, so a null result keeps the old cursor on screen.
                // CursorAdapter.changeCursor also closes the cursor it replaces.
                if (values != null && values != t) {
                adapter.changeCursor((Cursor)values);
                }
                return;
            }
            // The list kinds do not change the adapter here. They post a DeferredTask built from
            // the adapter, a fixed number for that kind, and the results, through AppUtilsKt.post.
            case 1: {
                b_2.r("charSequence", o);
                b_2.r("filterResults", charSequence);
                AppUtilsKt.post(new DeferredTask((CountryListAdapter)target, 5, charSequence));
                return;
            }
            case 2: {
                b_2.r("charSequence", o);
                b_2.r("filterResults", charSequence);
                AppUtilsKt.post(new DeferredTask((SearchAdapter)target, 9, charSequence));
                return;
            }
            case 3: {
                b_2.r("charSequence", o);
                b_2.r("filterResults", charSequence);
                AppUtilsKt.post(new DeferredTask((SearchAdapter)target, 10, charSequence));
                return;
            }
            case 4: {
                b_2.r("charSequence", o);
                b_2.r("filterResults", charSequence);
                AppUtilsKt.post(new DeferredTask((SearchAdapter)target, 12, charSequence));
                return;
            }
            // Contacts follow the same pattern, with the number 19.
            default: {
                b_2.r("charSequence", o);
                b_2.r("filterResults", charSequence);
                AppUtilsKt.post(new DeferredTask((ContactSearchAdapter)target, 19, charSequence));
            }
        }
    }
}

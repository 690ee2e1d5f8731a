/*
 * Backs a RecyclerView list that shows one of three kinds of rows: countries, purchasable numbers
 * or regions. Which kind is fixed by the constructor used. Each callback switches on mode.
 * onCreateViewHolder inflates the matching row layout, checks its child views and wraps them in a
 * binding and holder. onBindViewHolder casts that holder and the item at the position to the
 * matching types and fills the row. getFilter returns a ListFilter set up for the mode. Rows are
 * read from items, which starts as the same list as originalItems.
 */
package search.ui;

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
import io.n2go.domain.models.NumbersModel;
import io.n2go.domain.models.RegionModel;

import java.util.ArrayList;
import java.util.List;

import app.resources2.R;

import app.binding.ContactBinding;
import app.binding.ListItemBinding;
import app.binding.MessageImageCurrentUserBinding;

import app.buynumber.NumberSelectionState;

import app.helpers.AppUtilsKt;

import app.adapter.ListFilter;

import app.selectnumber.NumberViewHolderFactory;
import app.selectnumber.SelectNumberFragment;

import app.selectregion.RegionViewHolderFactory;
import app.selectregion.SelectRegionFragment;

import views.ViewBindings;

public final class SearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {
    // 0: countries, 1: numbers, 2: regions
    public final int mode;
    /**
     * Kept as Object because its type depends on mode: a CountriesListener for 0, a
     * SelectNumberFragment for 1 and a SelectRegionFragment for 2; nothing in this class reads it.
     */
    public final Object listener;
    /**
     * getItemCount and onBindViewHolder read only this list, and it is not final, so it can be
     * replaced by a narrowed list while originalItems keeps the one supplied.
     */
    public List items;
    /**
     * The list given at construction; it stays reachable after items is replaced.
     */
    public final List originalItems;

    /**
     * Countries mode; the caller's list becomes both items and originalItems, so until items is
     * replaced, changes to that list show up in the rows once they are rebound.
     */
    public SearchAdapter(ArrayList arrayList, CountriesListener countriesListener) {
        this.mode = 0;
        this.items = arrayList;
        this.listener = countriesListener;
        this.originalItems = arrayList;
    }

    /**
     * Builds a new ListFilter on every call, with a per-mode selector: 2 for countries, 3 for
     * numbers, and 4 for regions or any other mode value.
     */
    @Override
    public final Filter getFilter() {
        int i = this.mode;
        if (i != 0) {
            if (i == 1) {
                return new ListFilter(this, 3);
            }
            return new ListFilter(this, 4);
        }
        return new ListFilter(this, 2);
    }

    /**
     * Every branch returns the size of items, so the count is the same whatever the mode.
     */
    @Override
    public final int getItemCount() {
        switch (this.mode) {
            case CountryViewHolder.viewType:
                return this.items.size();
            case 1:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    /**
     * Holder and item types are chosen from mode, not from a view type. The holder must come from
     * this adapter's onCreateViewHolder, and items must hold the model type for the mode;
     * otherwise the casts throw ClassCastException.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        switch (this.mode) {
            case CountryViewHolder.viewType:
                CountryViewHolder countryViewHolder = (CountryViewHolder) viewHolder;
                CountryModel countryModel = (CountryModel) this.items.get(i);
                ListItemBinding listItemBinding = countryViewHolder.binding;
                ((TextView) listItemBinding.footerText).setText(countryModel.getCountryName());
                // The flag is loaded from the country's flag path into the binding's endView.
                ImageView imageView = (ImageView) listItemBinding.endView;
                AppUtilsKt.loadImageUrl(imageView, countryModel.getImageFlagPath());
                // Each capability label is both shown and hidden explicitly, because a recycled
                // holder keeps the visibility set for whichever item it showed before.
                if (countryModel.hasVoice()) {
                    TextView textView = (TextView) listItemBinding.titleText;
                    AppUtilsKt.setVisibleOnMainThread(textView);
                } else {
                    TextView textView2 = (TextView) listItemBinding.titleText;
                    AppUtilsKt.setGone(textView2);
                }
                if (countryModel.hasSms()) {
                    TextView textView3 = (TextView) listItemBinding.extraText;
                    AppUtilsKt.setVisibleOnMainThread(textView3);
                } else {
                    TextView textView4 = (TextView) listItemBinding.extraText;
                    AppUtilsKt.setGone(textView4);
                }
                if (countryModel.hasMms()) {
                    TextView textView5 = (TextView) listItemBinding.valueText;
                    AppUtilsKt.setVisibleOnMainThread(textView5);
                } else {
                    TextView textView6 = (TextView) listItemBinding.valueText;
                    AppUtilsKt.setGone(textView6);
                }
                // Unlike the earlier checks, the fax branch returns after showing its label, so
                // the hide code below it runs only when hasFax is false.
                if (countryModel.hasFax()) {
                    TextView textView7 = (TextView) listItemBinding.subtitleText;
                    AppUtilsKt.setVisibleOnMainThread(textView7);
                    return;
                }
                TextView textView8 = (TextView) listItemBinding.subtitleText;
                AppUtilsKt.setGone(textView8);
                return;
            case 1:
                NumberViewHolderFactory numberViewHolderFactory = (NumberViewHolderFactory) viewHolder;
                NumbersModel numbersModel = (NumbersModel) this.items.get(i);
                ContactBinding contactBinding = numberViewHolderFactory.binding;
                TextView textView9 = (TextView) contactBinding.tvNameRegionNumber;
                String phoneNumber = numbersModel.getPhoneNumber();
                // The country code is read from the current value of
                // NumberSelectionState.selectedCountry at bind time; when no country is selected,
                // null is passed to formatPhoneNumberWithCountry in place of a code.
                CountryModel value = (CountryModel) NumberSelectionState.selectedCountry.getValue();
                ((TextView) ((TextView) textView9)).setText(AppUtilsKt.formatPhoneNumberWithCountry(phoneNumber, value != null ? value.getCountryCode() : null));
                // The same show-or-hide pattern as the country rows, here for six labels:
                // verification required, premium, calls, MMS, fax and SMS.
                if (numbersModel.isAddressRequired()) {
                    TextView textView10 = (TextView) contactBinding.tvVerificationRequired;
                    AppUtilsKt.setVisibleOnMainThread(textView10);
                } else {
                    TextView textView11 = (TextView) contactBinding.tvVerificationRequired;
                    AppUtilsKt.setGone(textView11);
                }
                if (numbersModel.getPremiumStatus()) {
                    TextView textView12 = (TextView) contactBinding.tvPremium;
                    AppUtilsKt.setVisibleOnMainThread(textView12);
                } else {
                    TextView textView13 = (TextView) contactBinding.tvPremium;
                    AppUtilsKt.setGone(textView13);
                }
                if (numbersModel.hasVoice()) {
                    TextView textView14 = (TextView) contactBinding.tvCalls;
                    AppUtilsKt.setVisibleOnMainThread(textView14);
                } else {
                    TextView textView15 = (TextView) contactBinding.tvCalls;
                    AppUtilsKt.setGone(textView15);
                }
                if (numbersModel.hasMms()) {
                    TextView textView16 = (TextView) ((TextView) contactBinding.tvMms);
                    AppUtilsKt.setVisibleOnMainThread(textView16);
                } else {
                    TextView textView17 = (TextView) ((TextView) contactBinding.tvMms);
                    AppUtilsKt.setGone(textView17);
                }
                if (numbersModel.hasFax()) {
                    TextView textView18 = (TextView) ((TextView) contactBinding.tvFax);
                    AppUtilsKt.setVisibleOnMainThread(textView18);
                } else {
                    TextView textView19 = (TextView) ((TextView) contactBinding.tvFax);
                    AppUtilsKt.setGone(textView19);
                }
                if (numbersModel.hasSms()) {
                    TextView textView20 = (TextView) ((TextView) contactBinding.tvSms);
                    AppUtilsKt.setVisibleOnMainThread(textView20);
                    return;
                }
                TextView textView21 = (TextView) ((TextView) contactBinding.tvSms);
                AppUtilsKt.setGone(textView21);
                return;
            default:
                RegionViewHolderFactory regionViewHolderFactory = (RegionViewHolderFactory) viewHolder;
                // The label is the region name followed by its code in parentheses; for example,
                // name Ontario and code ON give "Ontario (ON)".
                RegionModel regionModel = (RegionModel) this.items.get(i);
                ((TextView) regionViewHolderFactory.binding.textView).setText(regionModel.getRegionName() + " (" + regionModel.getRegionCode() + ")");
                return;
        }
    }

    /**
     * Inflates the row layout for the current mode without attaching it, since the RecyclerView
     * attaches rows itself. Then it looks up each required child in a fixed order before building
     * the binding and holder. The view type argument is ignored.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        switch (this.mode) {
            case CountryViewHolder.viewType:
                View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_country_numbers, viewGroup, false);
                // The ID variable always holds the ID being checked. When a lookup returns null,
                // the nested ifs fall through to the throw with that first missing ID. For
                // example, if guideline and img_arrow are found but img_flag is not, the message
                // names img_flag.
                int i2 = R.id.guideline_vertical_95;
                if (((Guideline) ViewBindings.findChildViewById(inflate, i2)) != null) {
                    i2 = R.id.img_arrow;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, i2);
                    if (imageView != null) {
                        i2 = R.id.img_flag;
                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, i2);
                        if (imageView2 != null) {
                            i2 = R.id.tv_calls;
                            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, i2);
                            if (textView != null) {
                                i2 = R.id.tv_fax;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, i2);
                                if (textView2 != null) {
                                    i2 = R.id.tv_mms;
                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, i2);
                                    if (textView3 != null) {
                                        i2 = R.id.tv_name_country;
                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, i2);
                                        if (textView4 != null) {
                                            i2 = R.id.tv_sms;
                                            TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, i2);
                                            if (textView5 != null) {
                                                i2 = R.id.view_separator;
                                                if (ViewBindings.findChildViewById(inflate, i2) != null) {
                                                    // The root is cast to ConstraintLayout, so this
                                                    // layout's root must be one. The guideline and
                                                    // view_separator are only checked for presence; the
                                                    // binding gets the two images and five text views in
                                                    // lookup order.
                                                    return new CountryViewHolder(this, new ListItemBinding((ConstraintLayout) inflate, imageView, imageView2, textView, textView2, textView3, textView4, textView5));
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // getResourceName turns the numeric ID into its resource name for the message; the
                // NullPointerException ends creation, and no holder is returned.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
            case 1:
                View inflate2 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_buy_numbers, viewGroup, false);
                // Numbers rows check eleven children. constraint_number_options, img_arrow and
                // view_separator only need to exist, while the guideline and seven text views go
                // into the ContactBinding.
                int i3 = R.id.constraint_number_options;
                if (((ConstraintLayout) ViewBindings.findChildViewById(inflate2, i3)) != null) {
                    i3 = R.id.guideline_vertical_95;
                    Guideline guideline = (Guideline) ViewBindings.findChildViewById(inflate2, i3);
                    if (guideline != null) {
                        i3 = R.id.img_arrow;
                        if (((ImageView) ViewBindings.findChildViewById(inflate2, i3)) != null) {
                            i3 = R.id.tv_calls;
                            TextView textView6 = (TextView) ViewBindings.findChildViewById(inflate2, i3);
                            if (textView6 != null) {
                                i3 = R.id.tv_fax;
                                TextView textView7 = (TextView) ViewBindings.findChildViewById(inflate2, i3);
                                if (textView7 != null) {
                                    i3 = R.id.tv_mms;
                                    TextView textView8 = (TextView) ViewBindings.findChildViewById(inflate2, i3);
                                    if (textView8 != null) {
                                        i3 = R.id.tv_name_region_number;
                                        TextView textView9 = (TextView) ViewBindings.findChildViewById(inflate2, i3);
                                        if (textView9 != null) {
                                            i3 = R.id.tv_premium;
                                            TextView textView10 = (TextView) ViewBindings.findChildViewById(inflate2, i3);
                                            if (textView10 != null) {
                                                i3 = R.id.tv_sms;
                                                TextView textView11 = (TextView) ViewBindings.findChildViewById(inflate2, i3);
                                                if (textView11 != null) {
                                                    i3 = R.id.tv_verification_required;
                                                    TextView textView12 = (TextView) ViewBindings.findChildViewById(inflate2, i3);
                                                    if (textView12 != null) {
                                                        i3 = R.id.view_separator;
                                                        if (ViewBindings.findChildViewById(inflate2, i3) != null) {
                                                            // onBindViewHolder reads this ContactBinding back
                                                            // through the holder's binding field for mode 1, so
                                                            // the two must stay in step.
                                                            return new NumberViewHolderFactory(this, new ContactBinding((ConstraintLayout) inflate2, guideline, textView6, textView7, textView8, textView9, textView10, textView11, textView12));
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(i3)));
            default:
                View inflate3 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_region_number, viewGroup, false);
                // Region rows need four children, and unlike the other modes every view looked up,
                // the separator included, is passed to the binding.
                int i4 = R.id.guideline_vertical_95;
                Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(inflate3, i4);
                if (guideline2 != null) {
                    i4 = R.id.img_arrow;
                    ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(inflate3, i4);
                    if (imageView3 != null) {
                        i4 = R.id.tv_name_region_number;
                        TextView textView13 = (TextView) ViewBindings.findChildViewById(inflate3, i4);
                        if (textView13 != null) {
                            i4 = R.id.view_separator;
                            View separator = ViewBindings.findChildViewById(inflate3, i4);
                            if (separator != null) {
                                return new RegionViewHolderFactory(this, new MessageImageCurrentUserBinding((ConstraintLayout) inflate3, guideline2, imageView3, textView13, separator));
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate3.getResources().getResourceName(i4)));
        }
    }

    /**
     * Numbers mode; as with the other constructors, items and originalItems start as the same list
     * object.
     */
    public SearchAdapter(List list, SelectNumberFragment selectNumberFragment) {
        this.mode = 1;
        this.items = list;
        this.listener = selectNumberFragment;
        this.originalItems = list;
    }

    /**
     * Regions mode; every callback reaches this mode through its default branch, which any other
     * mode value would also take.
     */
    public SearchAdapter(List list, SelectRegionFragment selectRegionFragment) {
        this.mode = 2;
        this.items = list;
        this.listener = selectRegionFragment;
        this.originalItems = list;
    }
}

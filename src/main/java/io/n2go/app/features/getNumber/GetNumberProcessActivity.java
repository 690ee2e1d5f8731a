/*
 * Runs the get-number journey inside one activity as a stack of fragments in
 * fragment_get_number_container, with the shared toolbar's title, side texts and colours showing
 * the current step. initViews picks the first step. When numbersModel is null, the journey starts
 * at country selection. Otherwise the static NumberSelectionState is seeded with that number and
 * its country, and the journey starts at address verification. Later steps are pushed by
 * GetNumberStepAction callbacks through replaceFragment. onBackPressed works out the current step
 * from the toolbar title text, restores the previous step's toolbar and pops one entry. onDestroy
 * clears the static state so the next journey starts empty.
 */
package io.n2go.app.features.getNumber;

import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.MutableLiveData;

import analytics.Analytics;

import io.n2go.app.base.BaseActivity;
import io.n2go.app.base.BaseFragment;
import io.n2go.app.base.BaseViewModel;
import io.n2go.app.widget.ToolbarComponent;
import io.n2go.domain.models.CountryModel;
import io.n2go.domain.models.NumbersModel;

import java.util.ArrayList;
import java.util.Locale;

import lf.m_2;

import app.resources2.ColorRes;
import app.resources2.StringIds;
import app.resources2.ViewIds;

import app.binding.ToolbarLayoutBinding;

import app.buynumber.BuyNumberFragment;
import app.buynumber.BuyNumberViewModel;
import app.buynumber.GetNumberStepAction;
import app.buynumber.NumberSelectionState;

import app.automation.billing.FunctionObserver;

import app.callbacks2.ActionCallback;

import app.helpers.AppUtilsKt;

import app.selectnumber.SelectNumberFragment;

import app.addressverification.AddressVerificationFragment;

import search.ui.CountriesFragment;

import app.setup.DeferredTask;

public final class GetNumberProcessActivity extends BaseActivity {
    public final m_2 binding;
    public final m_2 viewModel;
    /**
     * Read in setToolbarTitle, where it chooses the right-hand label for the address step; it is
     * separate from numbersModel.
     */
    public final m_2 selectedNumber;
    /**
     * A non-null value skips country and number selection. It also makes onBackPressed restore the
     * address toolbar, whatever step it is on.
     */
    public final m_2 numbersModel;
    public static final int DEFAULT_INT = 0;


    public GetNumberProcessActivity() {
        binding = Analytics.lazy(new GetNumberStepAction(this, 0));
        viewModel = Analytics.lazy(new GetNumberStepAction(this, 13));
        selectedNumber = Analytics.lazy(new GetNumberStepAction(this, 4));
        numbersModel = Analytics.lazy(new GetNumberStepAction(this, 3));
    }

    /**
     * Sets the title before adding the fragment, so setToolbarTitle has already fixed the colours
     * and right-hand text. The fragment is pushed onto the back stack, so back returns to the
     * previous step.
     */
    public static void showSelectPhoneNumberScreen(GetNumberProcessActivity getNumberProcessActivity) {
        getNumberProcessActivity.setToolbarTitle(StringIds.io_n2go_app_number_selectPhoneNumber);
        SelectNumberFragment.Companion companion = SelectNumberFragment.Companion;
        GetNumberStepAction callback = new GetNumberStepAction(getNumberProcessActivity, 8);
        GetNumberStepAction onRegionSelected = new GetNumberStepAction(getNumberProcessActivity, 9);
        companion.getClass();
        SelectNumberFragment fragment = new SelectNumberFragment();
        fragment.onNumbers = callback;
        fragment.onRegions = onRegionSelected;
        getNumberProcessActivity.replaceFragment((BaseFragment) fragment, true);
    }

    @Override
    public final ToolbarLayoutBinding getBinding() {
        return (ToolbarLayoutBinding) this.binding.getValue();
    }

    @Override
    public final BaseViewModel getVm() {
        return (BuyNumberViewModel) this.viewModel.getValue();
    }



    /**
     * Produces the toolbar that onBackPressed expects for the country step: empty title and a
     * close label on the left, which its "" branch checks for. The status bar colour is not
     * changed here.
     */
    public final void showDefaultToolbar() {
        ToolbarComponent toolbarComponent = this.getBinding().toolbar;
        toolbarComponent.setText("");
        toolbarComponent.setRightText("");
        toolbarComponent.setLeftText(AppUtilsKt.getViewString(toolbarComponent,
                StringIds.io_n2go_app_close));
        toolbarComponent.setToolbarColor(ColorRes.colorWhite);
    }



    /**
     * Pushed with firstAdd true, so back from confirmation pops to the previous step and
     * onBackPressed picks its title.
     */
    public final void showConfirmationScreen() {
        this.setToolbarTitle(StringIds.io_n2go_app_number_confirmation);
        BuyNumberFragment.Companion companion = BuyNumberFragment.Companion;
        GetNumberStepAction onCompleted = new GetNumberStepAction(this, 6);
        companion.getClass();
        BuyNumberFragment buyNumberFragment = new BuyNumberFragment();
        buyNumberFragment.callback = onCompleted;
        this.replaceFragment(buyNumberFragment, true);
    }

    @Override
    public final void initObservers() {
        // The view model's buyNumberResult values are forwarded through FunctionObserver to
        // ActionCallback 19.
        MutableLiveData buyNumberResult = ((BuyNumberViewModel) this.viewModel.getValue()).buyNumberResult;
        ActionCallback showCoinConfirmationFunc = new ActionCallback(19, this);
        buyNumberResult.observe(this, new FunctionObserver(6, showCoinConfirmationFunc));
    }

    @Override
    public final void initViews() {
        g8.Analytics.logEvent("START_GET_NUMBER_JOURNEY");
        ToolbarComponent toolbarComponent = getBinding().toolbar;
        toolbarComponent.setLeftIconClickListener(new GetNumberStepAction(this, 11));
        toolbarComponent.setLeftTextClickListener(new GetNumberStepAction(this, 12));
        // The right-hand text acts through a DeferredTask, which gets the toolbar itself along
        // with this activity.
        toolbarComponent.setRightTextClickListener(new DeferredTask(toolbarComponent, 6, this));
        BaseFragment initialFragment;
        // The starting step depends only on whether numbersModel is null.
        if ((NumbersModel) numbersModel.getValue() == null) {
            CountriesFragment.Companion countriesCompanion = CountriesFragment.Companion;
            GetNumberStepAction onCountrySelected = new GetNumberStepAction(this, 2);
            countriesCompanion.getClass();
            CountriesFragment countriesFragment = new CountriesFragment();
            initialFragment = countriesFragment;
            countriesFragment.callback = onCountrySelected;
        } else {
            MutableLiveData country = NumberSelectionState.selectedCountry;
            NumbersModel value = (NumbersModel) this.numbersModel.getValue();
            // The selection state is seeded before the address fragment is created, so it can read
            // the chosen number and country from NumberSelectionState.
            country.setValue(value != null ? value.getCountry() : null);
            NumberSelectionState.selectedNumber.setValue((NumbersModel) this.numbersModel.getValue());
            TextView rightTextView = this.getBinding().toolbar.binding.rightText;
            za.b_2.q("tvRightToolbar", rightTextView);
            // The address step is styled here by hand rather than through setToolbarTitle. As a
            // result the right-hand text is hidden instead of showing the later or cancel label.
            AppUtilsKt.setGone(rightTextView);
            ToolbarComponent toolbar = this.getBinding().toolbar;
            String label = this.getString(StringIds.io_n2go_app_address_addressRequired);
            za.b_2.q("getString(...)", label);
            toolbar.setText(label);
            this.getBinding().toolbar.setToolbarColor(ColorRes.color_E3ECF2);
            AddressVerificationFragment.Companion addressCompanion = AddressVerificationFragment.Companion;
            GetNumberStepAction onAddressVerified = new GetNumberStepAction(this, 1);
            addressCompanion.getClass();
            AddressVerificationFragment addressFragment = new AddressVerificationFragment();
            initialFragment = addressFragment;
            addressFragment.setCallback(onAddressVerified);
        }
        // The first fragment is added without a back-stack entry. With the count at zero, back
        // from it goes to super.onBackPressed instead of popping.
        this.replaceFragment(initialFragment, false);
    }

    /**
     * Uses add, not replace, so earlier steps stay in the container underneath and popBackStack
     * reveals them again. Despite its name, firstAdd only controls whether the add is pushed onto
     * the back stack, keyed by class name. The keyboard is hidden first so it does not stay over
     * the next step.
     */
    public final void replaceFragment(BaseFragment fragment, boolean firstAdd) {
        AppUtilsKt.hideKeyboard(this);
        FragmentManager fm = this.getSupportFragmentManager();
        fm.getClass();
        FragmentTransaction transaction = fm.beginTransaction();

        int enterRightToLeft = io.n2go.app.R.anim.enter_right_to_left;
        int exitRightToLeft = io.n2go.app.R.anim.exit_right_to_left;
        int enterLeftToRight = io.n2go.app.R.anim.enter_left_to_right;
        int exitLeftToRight = io.n2go.app.R.anim.exit_left_to_right;

        // Custom animations must be set before add, because they apply only to operations added
        // after them; the last two play when the entry is popped.
        transaction.setCustomAnimations(enterRightToLeft, exitRightToLeft, enterLeftToRight, exitLeftToRight);

        transaction.add(ViewIds.fragment_get_number_container, fragment,
                fragment.getClass().getName());
        if (firstAdd) {
            transaction.addToBackStack(fragment.getClass().getName());
        }

        // 4097 is FragmentTransaction.TRANSIT_FRAGMENT_OPEN.
        transaction.setTransition(4097);
        transaction.commit();
    }

    /**
     * Two styles exist. The address-required title gets color_E3ECF2 and a right label of "later"
     * when selectedNumber is null, or "cancel" otherwise. Every other title gets white and
     * "cancel". In both cases the left text is cleared and the title set. Example:
     * setToolbarTitle(selectPhoneNumber) gives right "cancel", white status bar and toolbar, an
     * empty left text and that title.
     */
    public final void setToolbarTitle(int titleRes) {
        if (titleRes == StringIds.io_n2go_app_address_addressRequired) {
            ToolbarComponent toolbarComponent;
            if ((NumbersModel) this.selectedNumber.getValue() == null) {
                toolbarComponent = this.getBinding().toolbar;
                int laterRes = StringIds.io_n2go_app_address_later;
                String laterText = this.getString(laterRes);
                za.b_2.q("getString(...)", laterText);
                toolbarComponent.setRightText(laterText);
            } else {
                ToolbarComponent toolbar = this.getBinding().toolbar;
                int cancelRes = StringIds.io_n2go_app_cancel;
                String cancelText = this.getString(cancelRes);
                za.b_2.q("getString(...)", cancelText);
                toolbar.setRightText(cancelText);
            }

            int statusColor = ColorRes.color_E3ECF2;
            AppUtilsKt.setStatusBarColor(this, statusColor);
            toolbarComponent = this.getBinding().toolbar;
            toolbarComponent.setToolbarColor(statusColor);
        } else {
            ToolbarComponent toolbar2 = this.getBinding().toolbar;
            int cancelRes = StringIds.io_n2go_app_cancel;
            String cancelText = this.getString(cancelRes);
            za.b_2.q("getString(...)", cancelText);
            toolbar2.setRightText(cancelText);
            int statusColor = ColorRes.colorWhite;
            AppUtilsKt.setStatusBarColor(this, statusColor);
            ToolbarComponent toolbar3 = this.getBinding().toolbar;
            toolbar3.setToolbarColor(statusColor);
        }

        this.getBinding().toolbar.setLeftText("");
        ToolbarComponent titleToolbar = this.getBinding().toolbar;
        String title = this.getString(titleRes);
        za.b_2.q("getString(...)", title);
        titleToolbar.setText(title);
    }

    @Override
    public final void onBackPressed() {
        AppUtilsKt.hideKeyboard(this);
        int backStackCount = this.getSupportFragmentManager().getBackStackEntryCount();
        // Toolbar restoring happens only when there is something to pop; with zero entries the
        // activity handles back normally.
        if (backStackCount > 0) {
            // With a preselected number, the address toolbar is restored on every pop, matching
            // the styling initViews applies.
            if ((NumbersModel) this.numbersModel.getValue() != null) {
                TextView tvRightToolbar = this.getBinding().toolbar.binding.rightText;
                za.b_2.q("tvRightToolbar", tvRightToolbar);
                AppUtilsKt.setGone(tvRightToolbar);
                ToolbarComponent toolbar = this.getBinding().toolbar;
                String verifyAddrText = this.getString(StringIds.io_n2go_app_address_addressRequired);
                za.b_2.q("getString(...)", verifyAddrText);
                toolbar.setText(verifyAddrText);
                int color = ColorRes.color_E3ECF2;
                AppUtilsKt.setStatusBarColor(this, color);
                this.getBinding().toolbar.setToolbarColor(color);
            } else {
                // The current step is inferred by comparing the displayed title with localized
                // strings, so a title string changed in one place without the matching check stops
                // the restore for that step.
                String titleText = this.getBinding().toolbar.getTitleText();
                if (za.b_2.f(titleText, this.getString(StringIds.io_n2go_app_number_selectPhoneNumber))) {
                    CountryModel countryModel = (CountryModel) NumberSelectionState.selectedCountry.getValue();
                    // Going back from number selection: for the US country code the bare default
                    // toolbar is restored, and for any other country the select-countries title is
                    // shown.
                    if (za.b_2.f(countryModel != null ? countryModel.getCountryCode() : null, Locale.US.getCountry())) {
                        this.showDefaultToolbar();
                    } else {
                        this.setToolbarTitle(StringIds.io_n2go_app_countries_title_selectCountries);
                    }
                } else if (za.b_2.f(titleText, this.getString(StringIds.io_n2go_app_number_selectState))
                        || za.b_2.f(titleText, this.getString(StringIds.io_n2go_app_number_selectRegion))
                        || za.b_2.f(titleText, this.getString(StringIds.io_n2go_app_address_addressRequired))) {
                    this.setToolbarTitle(StringIds.io_n2go_app_number_selectPhoneNumber);
                } else if (za.b_2.f(titleText, this.getString(StringIds.io_n2go_app_number_confirmation))) {
                    NumbersModel numbersModel = (NumbersModel) NumberSelectionState.selectedNumber.getValue();
                    int titleRes;
                    // Going back from confirmation: a number that requires an address returns to
                    // the address title; any other number, or none, returns to phone-number
                    // selection.
                    if (numbersModel != null && numbersModel.isAddressRequired()) {
                        titleRes = StringIds.io_n2go_app_address_addressRequired;
                    } else {
                        titleRes = StringIds.io_n2go_app_number_selectPhoneNumber;
                    }
                    this.setToolbarTitle(titleRes);
                } else if (za.b_2.f(titleText, "")) {
                    CountryModel countryModel = (CountryModel) NumberSelectionState.selectedCountry.getValue();
                    // An empty title with the close label on the left, for a US country, is
                    // restored to the select-countries title; any other empty-title case leaves
                    // the toolbar unchanged.
                    if (za.b_2.f(countryModel != null ? countryModel.getCountryCode() : null, Locale.US.getCountry())
                            && za.b_2.f(this.getBinding().toolbar.getLefText(), this.getString(StringIds.io_n2go_app_close))) {
                        this.setToolbarTitle(StringIds.io_n2go_app_countries_title_selectCountries);
                    }
                }
            }

            FragmentManager fm = this.getSupportFragmentManager();
            fm.getClass();
            // The pop happens after the toolbar is adjusted, in every branch above.
            fm.popBackStack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onDestroy() {
        // NumberSelectionState is static and outlives this activity, so the selection, region,
        // country, address country, UK flag and address draft are reset here; without this, a
        // later journey would begin with the old choices.
        super.onDestroy();
        MutableLiveData numbersLiveData = NumberSelectionState.selectedNumber;
        NumberSelectionState.selectedNumber.setValue(null);
        NumberSelectionState.selectedRegion.setValue(null);
        NumberSelectionState.selectedCountry.setValue(null);
        NumberSelectionState.addressCountry.setValue(null);
        NumberSelectionState.selectedNumber.setValue(null);
        NumberSelectionState.isUkFlow = false;
        NumberSelectionState.addressDraft = null;
    }
}

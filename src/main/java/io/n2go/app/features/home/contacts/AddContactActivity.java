/*
 * Runs a form that creates a contact, or edits one when a ContactModel is supplied, with first and
 * last name fields and six number fields: mobile, work, home and three others. initViews wires the
 * toolbar, the photo controls, the add row and each field's remove, country and input handlers.
 * initObservers attaches the view-model observers and text watchers, then prefills the form and
 * relabels the toolbar when a contact is present. Which number slots are in use is read from each
 * field's visibility: the add row reveals the first hidden field in a fixed order, and
 * getMissingNumberLabels turns the visible fields' types into the labels still free, which
 * refreshListTypes hands to every field.
 */
package io.n2go.app.features.home.contacts;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.biometric.c0_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;

import analytics.Analytics;

import io.n2go.app.databinding.ContactsAddBinding;

import app.automation.billing.DialogClickHandler;
import app.automation.billing.FunctionObserver;

import com.google.android.gms.internal.measurement.b4_2;

import app.contacts.AddContactAction;
import app.contacts.AddContactCallback;
import app.contacts.ContactDraft;
import app.contacts.ContactValidationRequest;
import app.contacts.ContactsViewModel;
import app.contacts.LoadDefaultCoroutine;

import eg.l_2;

import utils.MediaPickerKt;
import app.helpers.AppUtilsKt;

import io.n2go.app.base.BaseActivity;
import io.n2go.app.features.countries.CountriesActivity;
import io.n2go.app.widget.NumberContactComponent;
import io.n2go.app.widget.ToolbarComponent;
import io.n2go.domain.models.ContactModel;
import io.n2go.domain.models.CountryModel;
import io.n2go.domain.models.NumberContactModel;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import lf.m_2;

import app.recents.MultiClickListener;

import vd.ContactType;

import app.resources2.ColorRes;
import app.resources2.StringIds;
import app.resources2.StyleRes;

import app.setup.DeferredTask;

import za.b_2;

/**
 * Implements View.OnClickListener so that initViews can register the activity itself on the photo
 * text, the photo image and the add row; onClick tells these views apart by identity.
 */
public final class AddContactActivity extends BaseActivity<ContactsAddBinding, ContactsViewModel> implements View.OnClickListener {
    /**
     * Every getBinding call reads its value from this delegate, so all view lookups in the
     * activity go through it.
     */
    public final m_2 bindingDelegate = Analytics.createLazy(new AddContactAction(this, 0));
    public final m_2 viewModelDelegate = Analytics.createLazy(new AddContactAction(this, 15));
    /**
     * initObservers only tests this value and the next one for null; a non-null value launches a
     * LoadDefaultCoroutine.
     */
    public final m_2 initialFirstName = Analytics.createLazy(new AddContactAction(this, 9));
    public final m_2 initialLastName = Analytics.createLazy(new AddContactAction(this, 10));
    /**
     * When its value is non-null, initObservers casts it to ContactModel and puts the screen into
     * update mode.
     */
    public final m_2 contactDelegate = Analytics.createLazy(new AddContactAction(this, 11));
    /**
     * initObservers observes this with AddContactCallback code 2, so anything posted here reaches
     * that callback while the activity is active.
     */
    public final MutableLiveData countryLiveData = new MutableLiveData();
    public final ContactValidationRequest eventSource = new ContactValidationRequest();
    public String photoUri;
    /**
     * When non-null after a media result, onActivityResult hands this file to a DeferredTask run
     * through runSafely.
     */
    public File photoFile;
    public ContactDraft currentSlot;

    public static final int DEFAULT_VALUE = 0;

    @Override
    public final ContactsAddBinding getBinding() {
        return (ContactsAddBinding) bindingDelegate.getValue();
    }

    @Override
    public final ContactsViewModel getVm() {
        return (ContactsViewModel) viewModelDelegate.getValue();
    }

    @Override
    public final void initViews() {
        AppUtilsKt.setStatusBarColor(this, ColorRes.color_E3ECF2);
        getBinding().toolbar.setLeftTextClickListener(new AddContactAction(this, 7));
        getBinding().toolbar.setRightTextClickListener(new AddContactAction(this, 8));
        // The right toolbar action starts disabled on the empty form.
        getBinding().toolbar.setRightEnabled(false);

        // All three views share this activity as their listener; onClick tells them apart.
        getBinding().tvAddPhoto.setOnClickListener(this);
        getBinding().imgAddPhoto.setOnClickListener(this);
        getBinding().constraintAddContact.setOnClickListener(this);

        NumberContactComponent numberComponentMobile = getBinding().etContactMobile;
        NumberContactComponent numberComponentWork = getBinding().etContactWork;
        NumberContactComponent numberComponentHome = getBinding().etContactHome;
        NumberContactComponent numberComponentOther1 = getBinding().etContactOther1;
        NumberContactComponent numberComponentOther2 = getBinding().etContactOther2;
        NumberContactComponent numberComponentOther3 = getBinding().etContactOther3;

        // Each remove listener gets its own AddContactAction code, 1 to 6, in field order from
        // mobile to other3, so one action type can tell which field was removed.
        numberComponentMobile.setRemoveClickListener(new AddContactAction(this, 1));
        numberComponentWork.setRemoveClickListener(new AddContactAction(this, 2));
        numberComponentHome.setRemoveClickListener(new AddContactAction(this, 3));
        numberComponentOther1.setRemoveClickListener(new AddContactAction(this, 4));
        numberComponentOther2.setRemoveClickListener(new AddContactAction(this, 5));
        numberComponentOther3.setRemoveClickListener(new AddContactAction(this, 6));

        ConstraintLayout constraintLayout = getBinding().constraintAddContact;
        b_2.q("constraintAddContact", constraintLayout);
        // The add row starts visible; hideConstraintIfAllVisible hides it once all six fields are
        // shown, and clearNumberComponent shows it again.
        AppUtilsKt.setVisibleOnMainThread(constraintLayout);

        NumberContactComponent mobile = getBinding().etContactMobile;
        b_2.q("etContactMobile", mobile);
        // Each field is paired with its own ContactDraft slot, so a country tap knows which field
        // it came from.
        bindCountryListener(mobile, ContactDraft.MOBILE);

        NumberContactComponent work = getBinding().etContactWork;
        b_2.q("etContactWork", work);
        bindCountryListener(work, ContactDraft.WORK);

        NumberContactComponent home = getBinding().etContactHome;
        b_2.q("etContactHome", home);
        bindCountryListener(home, ContactDraft.HOME);

        NumberContactComponent other1 = getBinding().etContactOther1;
        b_2.q("etContactOther1", other1);
        bindCountryListener(other1, ContactDraft.OTHER1);

        NumberContactComponent other2 = getBinding().etContactOther2;
        b_2.q("etContactOther2", other2);
        bindCountryListener(other2, ContactDraft.OTHER2);

        NumberContactComponent other3 = getBinding().etContactOther3;
        b_2.q("etContactOther3", other3);
        bindCountryListener(other3, ContactDraft.OTHER3);

        // Runs after all the wiring so that every field's type list starts from the labels still
        // free in the initial visibility state.
        refreshListTypes();

        ContactsAddBinding binding = getBinding();
        // Every number input gets its own MultiClickListener, built from action code 14, its
        // component, this activity and the value 2.
        for (NumberContactComponent numberContact : (List<NumberContactComponent>) b_2.H(new NumberContactComponent[]{binding.etContactMobile,
                binding.etContactWork, binding.etContactHome, binding.etContactOther1, binding.etContactOther2, binding.etContactOther3})) {
            AddContactAction action = new AddContactAction(this, 14);
            numberContact.binding.numberInput.setOnClickListener(new MultiClickListener(action, numberContact, this, 2));
        }
    }

    /**
     * One DeferredTask with code 16 serves all six fields; the slot argument is the only thing
     * that tells the handlers apart.
     */
    public final void bindCountryListener(NumberContactComponent nc, ContactDraft slot) {
        nc.setOnCountryClickListener(new DeferredTask(this, 16, slot));
    }

    @Override
    public final void initObservers() {
        // coins, success and error each use FunctionObserver code 12 wrapping a different
        // AddContactCallback code: 4, 5 and 6.
        getVm().coins.observe(this, new FunctionObserver(12, new AddContactCallback(this, 4)));

        getVm().success.observe(this, new FunctionObserver(12, new AddContactCallback(this, 5)));

        getVm().error.observe(this, new FunctionObserver(12, new AddContactCallback(this, 6)));

        getBinding().etContactFirstName.addTextWatcher(new AddContactCallback(this, 7));

        getBinding().etContactLastName.addTextWatcher(new AddContactCallback(this, 8));

        // Number watchers use callback codes 9, 10, 11, 12, 0 and 1, in field order from mobile to
        // other3.
        getBinding().etContactMobile.addNumberTextWatcher(new AddContactCallback(this, 9));
        getBinding().etContactWork.addNumberTextWatcher(new AddContactCallback(this, 10));
        getBinding().etContactHome.addNumberTextWatcher(new AddContactCallback(this, 11));
        getBinding().etContactOther1.addNumberTextWatcher(new AddContactCallback(this, 12));
        getBinding().etContactOther2.addNumberTextWatcher(new AddContactCallback(this, 0));
        getBinding().etContactOther3.addNumberTextWatcher(new AddContactCallback(this, 1));

        // Each non-null initial name launches a LoadDefaultCoroutine through launchOnUI, built
        // from the view model and null.
        if (initialFirstName.getValue() != null) {
            ContactsViewModel vm = getVm();
            vm.launchOnUI(new LoadDefaultCoroutine(vm, null));
        }

        if (initialLastName.getValue() != null) {
            ContactsViewModel vm = getVm();
            vm.launchOnUI(new LoadDefaultCoroutine(vm, null));
        }

        ContactModel contact = (ContactModel) contactDelegate.getValue();
        if (contact != null) {
            // Update mode: the toolbar text switches to the update-contact string and the fields
            // are filled from the contact.
            ToolbarComponent tbUpdate = getBinding().toolbar;
            String textUpdate = getString(StringIds.io_n2go_app_contact_updateContact);
            b_2.q("getString(...)", textUpdate);
            tbUpdate.setText(textUpdate);


            getBinding().etContactFirstName.setText(contact.getFirstName());
            getBinding().etContactLastName.setText(contact.getLastName());


            // An empty mobile number hides the mobile field instead of leaving it blank, so the
            // add row treats mobile as the first free slot.
            boolean hasMobile = contact.getMobileNumber().getNumber().length() > 0;

            if (hasMobile) {
                getBinding().etContactMobile.setContact(contact.getMobileNumber(), ContactType.MOBILE);
            } else {

                NumberContactComponent etMobile = getBinding().etContactMobile;
                b_2.q("etContactMobile", etMobile);
                AppUtilsKt.setGone(etMobile);
            }

            // Work and home are filled only when their numbers are non-empty. An empty one is left
            // in whatever visibility it already had.
            if (contact.getWorkNumber().getNumber().length() > 0) {
                NumberContactComponent etWork = getBinding().etContactWork;
                b_2.q("etContactWork", etWork);
                NumberContactModel numberContactWork = contact.getWorkNumber();
                fillNumberComponent(etWork, numberContactWork, ContactType.WORK);
            }

            if (contact.getHomeNumber().getNumber().length() > 0) {
                NumberContactComponent etHome = getBinding().etContactHome;
                b_2.q("etContactHome", etHome);
                NumberContactModel numberContactHome = contact.getHomeNumber();
                fillNumberComponent(etHome, numberContactHome, ContactType.HOME);
            }

            // The three other slots take the first one to three entries in list order. A longer
            // list fills all three slots from its first three entries.
            if (!contact.getNumbers().isEmpty()) {
                // Example: with four entries the size falls to the default branch, so entries 0, 1
                // and 2 go to other1, other2 and other3, and entry 3 is placed in no field.
                switch (contact.getNumbers().size()) {
                    case 1:
                        NumberContactComponent etOther1 = getBinding().etContactOther1;
                        b_2.q("etContactOther1", etOther1);
                        fillNumberComponent(etOther1, (NumberContactModel) contact.getNumbers().get(0), ContactType.OTHERS);
                        break;

                    case 2:
                        NumberContactComponent etOther1x = getBinding().etContactOther1;
                        b_2.q("etContactOther1", etOther1x);
                        fillNumberComponent(etOther1x, (NumberContactModel) contact.getNumbers().get(0), ContactType.OTHERS);

                        NumberContactComponent etOther2 = getBinding().etContactOther2;
                        b_2.q("etContactOther2", etOther2);
                        fillNumberComponent(etOther2, (NumberContactModel) contact.getNumbers().get(1), ContactType.OTHERS);
                        break;

                    case 3:
                    default:
                        NumberContactComponent etOther1xx = getBinding().etContactOther1;
                        b_2.q("etContactOther1", etOther1xx);
                        fillNumberComponent(etOther1xx, (NumberContactModel) contact.getNumbers().get(0), ContactType.OTHERS);

                        NumberContactComponent etOther2x = getBinding().etContactOther2;
                        b_2.q("etContactOther2", etOther2x);
                        fillNumberComponent(etOther2x, (NumberContactModel) contact.getNumbers().get(1), ContactType.OTHERS);

                        NumberContactComponent etOther3 = getBinding().etContactOther3;
                        b_2.q("etContactOther3", etOther3);
                        fillNumberComponent(etOther3, (NumberContactModel) contact.getNumbers().get(2), ContactType.OTHERS);
                        break;
                }
            }

            // A non-empty profile image URL is loaded into the photo view, and the prompt changes
            // to the change-photo text.
            if (contact.getProfileImageUrl().length() > 0) {
                ImageView img = getBinding().imgAddPhoto;
                b_2.q("imgAddPhoto", img);
                AppUtilsKt.loadImage(img, contact.getProfileImageUrl());

                getBinding().tvAddPhoto.setText(getString(StringIds.io_n2go_app_contact_changeYourPhoto));
            }

        }

        // Registered after any prefill, so country values posted here act on fields that are
        // already filled.
        countryLiveData.observe(this, new FunctionObserver(12, new AddContactCallback(this, 2)));

        // Values published on CountriesActivity.companion reach AddContactCallback code 3 while
        // this activity observes.
        CountriesActivity.companion.observe(this, new c0_2(new AddContactCallback(this, 3)));

    }

    @Override
    public void onClick(View view) {
        if (b_2.f(view, getBinding().tvAddPhoto) || b_2.f(view, getBinding().imgAddPhoto)) {
            // The dialog's item order is take photo and then choose from gallery;
            // DialogClickHandler gets the same array, code 1 and this activity, so a selected
            // index refers to that order.
            String[] choices = new String[]{
                    getString(StringIds.io_n2go_app_contact_takePhoto),
                    getString(StringIds.io_n2go_app_contact_chooseFromGallery)
            };

            AlertDialog.Builder builder = new AlertDialog.Builder(this, StyleRes.AlertDialogTheme);
            builder.setTitle(getString(StringIds.io_n2go_app_contact_addPhoto));
            builder.setItems((CharSequence[]) choices, new DialogClickHandler(choices, 1, this));
            builder.show();
        } else if (b_2.f(view, getBinding().constraintAddContact)) {
            // Searches for the first hidden field in the fixed order mobile, work, home, other1,
            // other2, other3. For example, with mobile and work visible and home hidden, the
            // result is home. With all six visible it stays null and nothing is revealed.
            NumberContactComponent nextEmpty = null;

            NumberContactComponent mobile = getBinding().etContactMobile;
            b_2.q("etContactMobile", mobile);
            if (mobile.getVisibility() == 0) {
                NumberContactComponent work = getBinding().etContactWork;
                b_2.q("etContactWork", work);
                if (work.getVisibility() == 0) {
                    NumberContactComponent home = getBinding().etContactHome;
                    b_2.q("etContactHome", home);
                    if (home.getVisibility() == 0) {
                        NumberContactComponent other1 = getBinding().etContactOther1;
                        b_2.q("etContactOther1", other1);
                        if (other1.getVisibility() == 0) {
                            NumberContactComponent other2 = getBinding().etContactOther2;
                            b_2.q("etContactOther2", other2);
                            if (other2.getVisibility() == 0) {
                                NumberContactComponent other3 = getBinding().etContactOther3;
                                b_2.q("etContactOther3", other3);
                                if (other3.getVisibility() == 0) {
                                    nextEmpty = null;
                                } else {
                                    nextEmpty = getBinding().etContactOther3;
                                    b_2.q("etContactOther3", nextEmpty);
                                }
                            } else {
                                nextEmpty = getBinding().etContactOther2;
                                b_2.q("etContactOther2", nextEmpty);
                            }
                        } else {
                            nextEmpty = getBinding().etContactOther1;
                            b_2.q("etContactOther1", nextEmpty);
                        }
                    } else {
                        nextEmpty = getBinding().etContactHome;
                        b_2.q("etContactHome", nextEmpty);
                    }
                } else {
                    nextEmpty = getBinding().etContactWork;
                    b_2.q("etContactWork", nextEmpty);
                }
            } else {
                nextEmpty = getBinding().etContactMobile;
                b_2.q("etContactMobile", nextEmpty);
            }

            // The label comes from the type still free, checked in the order mobile, work, home
            // and then other, and does not depend on which field was revealed. For example, if the
            // revealed field is etContactWork but a visible field already has type WORK and none
            // has HOME, setNumber receives the home label.
            if (nextEmpty != null) {
                if (getMissingNumberLabels().contains(getString(StringIds.io_n2go_app_contact_mobileNumber))) {
                    String mobileText = getString(StringIds.io_n2go_app_contact_mobileNumber);
                    b_2.q("getString(...)", mobileText);
                    nextEmpty.setNumber(mobileText);
                } else if (getMissingNumberLabels().contains(getString(StringIds.io_n2go_app_contact_workNumber))) {
                    String workText = getString(StringIds.io_n2go_app_contact_workNumber);
                    b_2.q("getString(...)", workText);
                    nextEmpty.setNumber(workText);
                } else if (getMissingNumberLabels().contains(getString(StringIds.io_n2go_app_contact_homeNumber))) {
                    String homeText = getString(StringIds.io_n2go_app_contact_homeNumber);
                    b_2.q("getString(...)", homeText);
                    nextEmpty.setNumber(homeText);
                } else {
                    String otherText = getString(StringIds.io_n2go_app_contact_otherNumber);
                    b_2.q("getString(...)", otherText);
                    nextEmpty.setNumber(otherText);
                }
                // The revealed field is shown with empty text, and then every field's type list is
                // recomputed from the new visible set.
                AppUtilsKt.setVisibleOnMainThread(nextEmpty);
                nextEmpty.setText("");
                refreshListTypes();
            }

            // Hides the add row when this reveal filled the last hidden slot.
            hideConstraintIfAllVisible();
        }
    }

    /**
     * Shows the field before setting its contact, then rechecks the add row, because each prefill
     * can be the one that makes all six fields visible.
     */
    public final void fillNumberComponent(NumberContactComponent nc, NumberContactModel num, ContactType type) {
        AppUtilsKt.setVisibleOnMainThread(nc);
        nc.setContact(num, type);
        hideConstraintIfAllVisible();
    }

    // With every number field shown there is no free slot left, so the add row is hidden.
    public final void hideConstraintIfAllVisible() {
        NumberContactComponent mobile = getBinding().etContactMobile;
        b_2.q("etContactMobile", mobile);
        if (mobile.getVisibility() == 0) {
            NumberContactComponent work = getBinding().etContactWork;
            b_2.q("etContactWork", work);
            if (work.getVisibility() == 0) {
                NumberContactComponent home = getBinding().etContactHome;
                b_2.q("etContactHome", home);
                if (home.getVisibility() == 0) {
                    NumberContactComponent other1 = getBinding().etContactOther1;
                    b_2.q("etContactOther1", other1);
                    if (other1.getVisibility() == 0) {
                        NumberContactComponent other2 = getBinding().etContactOther2;
                        b_2.q("etContactOther2", other2);
                        if (other2.getVisibility() == 0) {
                            NumberContactComponent other3 = getBinding().etContactOther3;
                            b_2.q("etContactOther3", other3);
                            if (other3.getVisibility() == 0) {
                                ConstraintLayout constraintHide = getBinding().constraintAddContact;
                                b_2.q("constraintAddContact", constraintHide);
                                AppUtilsKt.setGone(constraintHide);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Only visible fields count, and their types, not their slots, decide what is free. Mobile,
     * work and home each appear once, while other allows up to three. For example, visible types
     * MOBILE, OTHERS and OTHERS give the labels work, home and other in that order; with three
     * visible OTHERS the other label is left out. When every type is taken the list is empty. Each
     * call rebuilds the list from the current views.
     */
    public final ArrayList getMissingNumberLabels() {
        ArrayList result = new ArrayList();
        boolean hasMobile = false;
        boolean hasWork = false;
        boolean hasHome = false;
        int othersCount = 0;

        ContactsAddBinding binding = getBinding();
        for (NumberContactComponent nc : (List<NumberContactComponent>) b_2.H(new NumberContactComponent[]{binding.etContactMobile,
                binding.etContactWork, binding.etContactHome, binding.etContactOther1, binding.etContactOther2, binding.etContactOther3})) {
            b_2.o(nc);
            if (nc.getVisibility() == 0 && nc.getType() == ContactType.MOBILE) {
                hasMobile = true;
            }
            if (nc.getVisibility() == 0 && nc.getType() == ContactType.WORK) {
                hasWork = true;
            }
            if (nc.getVisibility() == 0 && nc.getType() == ContactType.HOME) {
                hasHome = true;
            }
            if (nc.getVisibility() == 0 && nc.getType() == ContactType.OTHERS) {
                othersCount++;
            }
        }

        if (!hasMobile) {
            String labelMobile = getString(StringIds.io_n2go_app_contact_mobileNumber);
            b_2.q("getString(...)", labelMobile);
            result.add(labelMobile);
        }

        if (!hasWork) {
            String labelWork = getString(StringIds.io_n2go_app_contact_workNumber);
            b_2.q("getString(...)", labelWork);
            result.add(labelWork);
        }

        if (!hasHome) {
            String labelHome = getString(StringIds.io_n2go_app_contact_homeNumber);
            b_2.q("getString(...)", labelHome);
            result.add(labelHome);
        }

        if (othersCount < 3) {
            String labelOther = getString(StringIds.io_n2go_app_contact_otherNumber);
            b_2.q("getString(...)", labelOther);
            result.add(labelOther);
        }

        return result;
    }

    /**
     * Every field, hidden ones included, gets a freshly computed list, so the lists match the
     * visibility state at the time of the call.
     */
    public final void refreshListTypes() {
        ContactsAddBinding binding = getBinding();
        for (NumberContactComponent nc : (List<NumberContactComponent>) b_2.H(new NumberContactComponent[]{binding.etContactMobile,
                binding.etContactWork, binding.etContactHome, binding.etContactOther1, binding.etContactOther2, binding.etContactOther3})) {
            nc.setListTypes(getMissingNumberLabels());
        }
    }

    /**
     * Takes a region code from the number and picks the first country in list order for which
     * l_2.K holds against that code; with no such country nothing changes. The result is always
     * written to the mobile field, whichever slot started the lookup.
     */
    public static final void applyCountrySelection(AddContactActivity activity, String actualNumber, List countries) {
        Iterable countryList = countries;
        String prefix = AppUtilsKt.getRegionCode(actualNumber);
        CountryModel country = null;
        Iterator iterator = countryList.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                break;
            }
            Object element = iterator.next();
            String currentRegionCode = ((CountryModel) element).getCountryCode();
            if (l_2.K(currentRegionCode, prefix)) {
                country = (CountryModel) element;
                break;
            }
        }
        CountryModel matchedCountry = country;
        if (matchedCountry != null) {
            // The dialing code is removed by length only, without comparing characters. For
            // example, a three-character dialing code on a 12-character number leaves characters 3
            // to 11, which is 9 characters. A number shorter than the dialing code makes
            // StringBuilder.append throw IndexOutOfBoundsException.
            int dialingLen = matchedCountry.getDialingCode().length();
            String cleanedLocalNumber;
            if (dialingLen < 0) {
                throw new IndexOutOfBoundsException(b4_2.k("End index (", dialingLen, ") is less than start index (0)."));
            }
            // Drops the leading dialing code from the number.
            CharSequence withoutDialingCode = dialingLen == 0 ? actualNumber.subSequence(0, actualNumber.length()) : new StringBuilder((0 - dialingLen) + actualNumber.length()).append(actualNumber, 0, 0).append(actualNumber, dialingLen, actualNumber.length());
            cleanedLocalNumber = withoutDialingCode.toString();
            // The shortened number is formatted with the matched country's code, and that country
            // is set on the field as well.
            activity.getBinding().etContactMobile.setText(AppUtilsKt.formatPhoneNumberWithCountry(cleanedLocalNumber, matchedCountry.getCountryCode()));
            activity.getBinding().etContactMobile.setCountry(matchedCountry);
        }
    }

    /**
     * Only dial characters from the field's text are kept, and the country model is built from the
     * field's country code alone.
     */
    public static NumberContactModel toNumberContactModel(NumberContactComponent component) {
        String cleanedNumber = AppUtilsKt.filterDialChars(component.getText());
        return new NumberContactModel(cleanedNumber, new CountryModel(component.getCountryCode()));
    }

    /**
     * Hiding a field frees its slot, so the add row is shown again and the type lists are
     * recomputed to offer the freed type.
     */
    public static final void clearNumberComponent(AddContactActivity activity, NumberContactComponent component) {
        AppUtilsKt.setGone(component);
        component.setText("");
        ConstraintLayout constraintLayout = activity.getBinding().constraintAddContact;
        b_2.q("constraintAddContact", constraintLayout);
        AppUtilsKt.setVisibleOnMainThread(constraintLayout);
        activity.refreshListTypes();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Calls super first, then passes the result to handleMediaResult with AddContactCallback
        // code 13 and a DeferredTask holding the returned intent.
        super.onActivityResult(requestCode, resultCode, data);


        MediaPickerKt.handleMediaResult(requestCode, resultCode, new AddContactCallback(this, 13), (kotlin.jvm.functions.Function0) new DeferredTask(data, 14, this));

        // Checked after handleMediaResult regardless of the result code, so a file held from an
        // earlier capture is always handed to the task code 15 when non-null.
        File tempFile = photoFile;
        if (tempFile != null) {
            AppUtilsKt.runSafely(new DeferredTask(tempFile, 15, this));
        }
    }
}

/*
 * Holds observable state as LiveData fields and starts contact loading. Each mutableX field and
 * its plain X partner are one MutableLiveData object stored under two names, so posting to one
 * updates observers of the other. loadContacts takes one of two routes. It either posts contacts
 * saved in the preferences straight to the contacts field, or builds a coroutine job and hands it
 * to launchOnUI.
 */
package app.contacts;

import androidx.lifecycle.MutableLiveData;
import io.n2go.app.base.BaseViewModel;
import io.n2go.app.common.AppSharedPreferences;
import io.n2go.domain.models.ContactModel;
import io.n2go.domain.models.NumbersModel;

import app.conversations.ResultWithError;
import app.repository.AppRepository;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class ContactsViewModel extends BaseViewModel {

    public final AppRepository appRepository;

    public final MutableLiveData mutableLoading;
    /**
     * This is the same object as mutableLoading. The generic type is only on this name, so values
     * posted through the raw field are not checked against it.
     */
    public final MutableLiveData<ResultWithError<List<NumbersModel>>> loading;
    public final MutableLiveData mutableSuccess;
    public final MutableLiveData success;
    public final MutableLiveData mutableError;
    public final MutableLiveData error;
    public final MutableLiveData mutableNumbers;
    public final MutableLiveData numbers;
    public final MutableLiveData mutableContacts;
    public final MutableLiveData contacts;
    public final MutableLiveData mutableSubscription;
    public final MutableLiveData subscription;
    public final MutableLiveData mutableRecordings;
    public final MutableLiveData recordings;
    public final MutableLiveData mutableCoins;
    public final MutableLiveData coins;

    public ContactsViewModel(AppRepository appRepository) {
        this.appRepository = appRepository;
        this.mutableLoading = new MutableLiveData();
        this.loading = this.mutableLoading;
        this.mutableSuccess = new MutableLiveData();
        this.success = this.mutableSuccess;
        this.mutableError = new MutableLiveData();
        this.error = this.mutableError;
        this.mutableNumbers = new MutableLiveData();
        this.numbers = this.mutableNumbers;
        this.mutableContacts = new MutableLiveData();
        this.contacts = this.mutableContacts;
        this.mutableSubscription = new MutableLiveData();
        this.subscription = this.mutableSubscription;
        this.mutableRecordings = new MutableLiveData();
        this.recordings = this.mutableRecordings;
        this.mutableCoins = new MutableLiveData();
        this.coins = this.mutableCoins;
    }

    /**
     * When hideProgress is true, the preferences are never read and LoadFlaggedCoroutine is always
     * launched. When it is false, the saved list is read first, and LoadFlaggedAltCoroutine is
     * launched only if that list is null. useAppCaching goes to whichever job is built.
     */
    public final void loadContacts(boolean hideProgress, boolean useAppCaching, AppSharedPreferences sharedPrefs) {
        Function2 job;
        if (!hideProgress) {
            // contacts already cached in the preferences are posted without a request
            List<ContactModel> savedContacts = sharedPrefs.getLisContacts();
            // An empty saved list is not null, so it is posted as a result with a null error and
            // no job is launched.
            if (savedContacts != null) {
                this.mutableContacts.postValue(new ResultWithError(savedContacts, null));
                return;
            }

            job = new LoadFlaggedAltCoroutine(this, useAppCaching, null);
        } else {
            job = new LoadFlaggedCoroutine(this, useAppCaching, null);
        }

        this.launchOnUI(job);
    }
}

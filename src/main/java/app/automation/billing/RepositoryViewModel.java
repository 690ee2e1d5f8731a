/*
 * View model that keeps the app repository and two LiveData pairs, result and error, for
 * observers.
 */
package app.automation.billing;

import androidx.lifecycle.MutableLiveData;

import io.n2go.app.base.BaseViewModel;

import app.repository.AppRepository;

public final class RepositoryViewModel extends BaseViewModel {

    public final AppRepository appRepository;

    public final MutableLiveData mutableResult;

    /**
     * result is the same object as mutableResult, not a read-only copy, and error is likewise the
     * same object as mutableError.
     */
    public final MutableLiveData result;

    public final MutableLiveData mutableError;

    public final MutableLiveData error;

    public RepositoryViewModel(AppRepository appRepository) {
        za.b_2.r("appRepository", appRepository);
        this.appRepository = appRepository;
        this.mutableResult = new MutableLiveData();
        this.result = this.mutableResult;
        this.mutableError = new MutableLiveData();
        this.error = this.mutableError;
    }

}

/*
 * Holds an AppRepository and one LiveData for number lists, exposed under two field names.
 */
package app.currentnumber.select;

import androidx.lifecycle.MutableLiveData;

import io.n2go.app.base.BaseViewModel;

import app.repository.AppRepository;

public final class NumbersViewModel extends BaseViewModel {

    /**
     * numbers and mutableNumbers refer to the same object, so a value set through either reaches
     * observers of both.
     */
    public final MutableLiveData mutableNumbers;
    public final MutableLiveData numbers;

    public final AppRepository appRepository;

    public NumbersViewModel(AppRepository appRepository) {
        za.b_2.r("appRepository", appRepository);

        this.appRepository = appRepository;

        mutableNumbers = new MutableLiveData();
        this.numbers = mutableNumbers;
    }

}

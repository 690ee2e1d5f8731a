/*
 * Holds an AppRepository and a single MutableLiveData for expense data.
 */
package app.expenses;

import androidx.lifecycle.MutableLiveData;

import app.repository.AppRepository;
import io.n2go.app.base.BaseViewModel;

public final class ExpensesViewModel extends BaseViewModel {
    public final AppRepository appRepository;

    public final MutableLiveData data;

    public final MutableLiveData mutableData;

    public ExpensesViewModel(AppRepository appRepository) {
        this.appRepository = appRepository;
        this.mutableData = new MutableLiveData();
        // data and mutableData point to the same object, so values set through either are seen by
        // observers of both.
        this.data = this.mutableData;
    }
}

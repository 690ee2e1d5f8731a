/*
 * View model that holds an AppRepository and one MutableLiveData exposed under two fields,
 * mutableData and data. Both fields are the same object, so a value set through either is seen
 * through both.
 */
package app.notification;

import androidx.lifecycle.MutableLiveData;

import io.n2go.app.base.BaseViewModel;

import app.repository.AppRepository;

public final class NotificationViewModel extends BaseViewModel {
    public final AppRepository repository;
    public final MutableLiveData mutableData;
    public final MutableLiveData data;

    public NotificationViewModel(AppRepository appRepository) {
        super();
        za.b_2.r("appRepository", appRepository);
        this.repository = appRepository;
        MutableLiveData mutableLiveData = new MutableLiveData();
        this.mutableData = mutableLiveData;
        this.data = mutableLiveData;
    }
}

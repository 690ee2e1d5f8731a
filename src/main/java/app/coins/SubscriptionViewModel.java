/*
 * Holds the app repository and one LiveData of prices. prices refers to the same object as
 * mutablePrices, so a value set on one is seen through the other.
 */
package app.coins;

import androidx.lifecycle.MutableLiveData;

import io.n2go.app.base.BaseViewModel;

import app.repository.AppRepository;

public final class SubscriptionViewModel extends BaseViewModel {
    public final AppRepository appRepository;
    public final MutableLiveData mutablePrices;
    public final MutableLiveData prices;

    public SubscriptionViewModel(AppRepository appRepository) {
        super();
        this.appRepository = appRepository;
        mutablePrices = new MutableLiveData();
        prices = mutablePrices;
    }
}

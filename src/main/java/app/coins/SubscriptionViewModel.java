package app.coins;

import androidx.lifecycle.j0_2;

import io.n2go.app.base.BaseViewModel;

import app.repository.AppRepository;

public final class SubscriptionViewModel extends BaseViewModel {
    public final AppRepository appRepository;
    public final j0_2 mutablePrices;
    public final j0_2 prices;

    public SubscriptionViewModel(AppRepository appRepository) {
        super();
        this.appRepository = appRepository;
        mutablePrices = new j0_2();
        // Both fields refer to the same object.
        prices = mutablePrices;
    }
}

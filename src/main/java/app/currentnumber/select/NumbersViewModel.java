package app.currentnumber.select;

import androidx.lifecycle.j0_2;

import io.n2go.app.base.BaseViewModel;

import app.repository.AppRepository;

public final class NumbersViewModel extends BaseViewModel {

    public final j0_2 mutableNumbers;
    public final j0_2 numbers;

    public final AppRepository appRepository;

    public NumbersViewModel(AppRepository appRepository) {
        za.b_2.r("appRepository", appRepository);

        this.appRepository = appRepository;

        mutableNumbers = new j0_2();
        // numbers is the same object as mutableNumbers, exposed under a second name.
        this.numbers = mutableNumbers;
    }

}

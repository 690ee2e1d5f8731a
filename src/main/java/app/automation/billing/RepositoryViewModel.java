package app.automation.billing;

import androidx.lifecycle.j0_2;

import io.n2go.app.base.BaseViewModel;

import app.repository.AppRepository;

public final class RepositoryViewModel extends BaseViewModel {

    public final AppRepository appRepository;

    public final j0_2 mutableResult;

    public final j0_2 result;

    public final j0_2 mutableError;

    public final j0_2 error;

    public RepositoryViewModel(AppRepository appRepository) {
        za.b_2.r("appRepository", appRepository);
        this.appRepository = appRepository;
        this.mutableResult = new j0_2();
        // result and error are the same objects as the mutable fields, so a write to one shows
        // through the other.
        this.result = this.mutableResult;
        this.mutableError = new j0_2();
        this.error = this.mutableError;
    }

}

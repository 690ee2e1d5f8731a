/*
 * Holds an app repository and nine live-data slots for a profile screen; each public read name and
 * its mutable name refer to one shared MutableLiveData, so a value posted through either reaches
 * observers of both.
 */
package app.home.actions;

import androidx.lifecycle.MutableLiveData;

import app.repository.AppRepository;

import io.n2go.app.base.BaseViewModel;

import runtime.Intrinsics;

public final class ProfileViewModel extends BaseViewModel {
    public final AppRepository appRepository;
    public final MutableLiveData mutableFirst = new MutableLiveData();
    /**
     * Relies on declaration order: the mutable field above must be initialized first, and each
     * later pair follows the same pattern.
     */
    public final MutableLiveData first = mutableFirst;
    public final MutableLiveData mutableSecond = new MutableLiveData();
    public final MutableLiveData second = mutableSecond;
    public final MutableLiveData mutableThird = new MutableLiveData();
    public final MutableLiveData third = mutableThird;
    public final MutableLiveData mutableFourth = new MutableLiveData();
    public final MutableLiveData fourth = mutableFourth;
    public final MutableLiveData mutableFifth = new MutableLiveData();
    public final MutableLiveData fifth = mutableFifth;
    public final MutableLiveData mutableSixth = new MutableLiveData();
    public final MutableLiveData sixth = mutableSixth;
    public final MutableLiveData mutableSeventh = new MutableLiveData();
    public final MutableLiveData seventh = mutableSeventh;
    public final MutableLiveData mutableEighth = new MutableLiveData();
    public final MutableLiveData eighth = mutableEighth;
    public final MutableLiveData mutableNinth = new MutableLiveData();
    public final MutableLiveData ninth = mutableNinth;

    public ProfileViewModel(AppRepository appRepository) {
        super();
        Intrinsics.checkNotNullParameter("appRepository", appRepository);
        // Field initializers have already run, so all nine slots exist, still without values,
        // before the repository is stored.
        this.appRepository = appRepository;
    }
}

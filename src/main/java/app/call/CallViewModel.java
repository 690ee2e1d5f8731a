/*
 * Holds the observable state of a call screen: duration, state, error, rating visibility, mute,
 * speaker and caller name, plus the AppRepository it is given. Each public observable is the same
 * MutableLiveData object as its mutable counterpart, so a value set on either reaches observers of
 * both.
 */
package app.call;

import androidx.lifecycle.MutableLiveData;

import app.repository.AppRepository;

import io.n2go.app.base.BaseViewModel;

public final class CallViewModel extends BaseViewModel {
    public final MutableLiveData mutableCallDuration;

    public CallViewModel(AppRepository appRepository) {
        // Fields are assigned in pairs from one new instance each; callDuration, for example, is
        // the very object mutableCallDuration holds.
        this.appRepository = appRepository;
        this.mutableCallDuration = new MutableLiveData();
        this.callDuration = this.mutableCallDuration;
        this.mutableCallState = new MutableLiveData();
        this.callState = this.mutableCallState;
        this.mutableCallError = new MutableLiveData();
        this.callError = this.mutableCallError;
        this.mutableRatingVisible = new MutableLiveData();
        this.ratingVisible = this.mutableRatingVisible;
        this.mutableMuted = new MutableLiveData();
        this.muted = this.mutableMuted;
        this.mutableSpeakerOn = new MutableLiveData();
        this.speakerOn = this.mutableSpeakerOn;
        this.mutableCallerName = new MutableLiveData();
        this.callerName = this.mutableCallerName;
    }

    public final MutableLiveData callDuration;

    public final MutableLiveData callError;

    public final MutableLiveData callState;

    public final MutableLiveData muted;

    public final MutableLiveData mutableCallError;

    public final MutableLiveData mutableCallState;

    public final MutableLiveData mutableMuted;

    public final MutableLiveData mutableRatingVisible;

    public final MutableLiveData mutableSpeakerOn;

    public final MutableLiveData ratingVisible;

    public final MutableLiveData speakerOn;

    public final MutableLiveData mutableCallerName;

    public final MutableLiveData callerName;

    public final AppRepository appRepository;
}

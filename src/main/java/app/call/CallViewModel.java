package app.call;

import androidx.lifecycle.j0_2;

import app.repository.AppRepository;

import io.n2go.app.base.BaseViewModel;

/**
 * Each mutable holder is exposed through a paired field that refers to the same object, not a
 * copy.
 */
public final class CallViewModel extends BaseViewModel {
    public final j0_2 mutableCallDuration;

    public CallViewModel(AppRepository appRepository) {
        this.appRepository = appRepository;
        this.mutableCallDuration = new j0_2();
        // Readers use callDuration; writes go through mutableCallDuration, which is the same
        // instance.
        this.callDuration = this.mutableCallDuration;
        this.mutableCallState = new j0_2();
        this.callState = this.mutableCallState;
        this.mutableCallError = new j0_2();
        this.callError = this.mutableCallError;
        this.mutableRatingVisible = new j0_2();
        this.ratingVisible = this.mutableRatingVisible;
        this.mutableMuted = new j0_2();
        this.muted = this.mutableMuted;
        this.mutableSpeakerOn = new j0_2();
        this.speakerOn = this.mutableSpeakerOn;
        this.mutableCallerName = new j0_2();
        this.callerName = this.mutableCallerName;
    }

    public final j0_2 callDuration;

    public final j0_2 callError;

    public final j0_2 callState;

    public final j0_2 muted;

    public final j0_2 mutableCallError;

    public final j0_2 mutableCallState;

    public final j0_2 mutableMuted;

    public final j0_2 mutableRatingVisible;

    public final j0_2 mutableSpeakerOn;

    public final j0_2 ratingVisible;

    public final j0_2 speakerOn;

    public final j0_2 mutableCallerName;

    public final j0_2 callerName;

    public final AppRepository appRepository;
}

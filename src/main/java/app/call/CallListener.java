/*
 * Relays Twilio Voice call events to a single CallActivity, updating its screen, audio and stored
 * rating state. Connect failure and disconnect both deactivate the activity's audio switch, stop
 * sound and end the call. A successful connect stores the call, starts the call timer, swaps the
 * visible controls and marks the rating model. Every callback that touches sound uses the shared
 * SoundPlayer.instance, creating it from the activity on first use, and the reconnection callbacks
 * only log.
 */
package app.call;

import android.os.SystemClock;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.twilio.voice.Call;
import com.twilio.voice.CallException;

import io.n2go.app.features.call.CallActivity;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

import app.callbacks2.DispatchFunction;

import app.binding.CallActivityBinding;

import app.helpers.AppUtilsKt;
import app.helpers.RatingModel;

import app.logging.Logger;

import app.resources2.ColorRes;

public final class CallListener implements Call.Listener {
    public final CallActivity activity;

    public CallListener(CallActivity callActivity) {
        this.activity = callActivity;
    }

    @Override
    public void onCallQualityWarningsChanged(
            Call call,
            Set<Call.CallQualityWarning> currentWarnings,
            Set<Call.CallQualityWarning> previousWarnings) {
        Logger.log(new Object[0]);
        // Set arithmetic runs only when more than one warning was previously raised, and it edits
        // the passed sets in place. Example: current {A, B}, previous {B, C}: the copy starts as
        // {A, B}; current becomes {A} (newly raised); the copy becomes {B} (still raised);
        // previous becomes {C} (cleared).
        if (previousWarnings.size() > 1) {
            HashSet hashSet = new HashSet(currentWarnings);
            currentWarnings.removeAll(previousWarnings);
            hashSet.retainAll(previousWarnings);
            previousWarnings.removeAll(hashSet);
        }
        String.format(
                Locale.US,
                "Newly raised warnings: " + currentWarnings + " Clear warnings " + previousWarnings,
                Arrays.copyOf(new Object[0], 0));
        Logger.log();
    }

    @Override
    public void onConnectFailure(Call call, CallException callException) {
        Logger.log(new Object[0]);
        CallActivity callActivity = this.activity;
        // Audio routing is released before the sound stops and the activity ends the call;
        // onDisconnected repeats the same three steps.
        callActivity.getAudioSwitch().deactivate();
        // Creates the shared player from this activity if no earlier callback has, so stopSound
        // has an instance to act on.
        if (SoundPlayer.instance == null) {
            SoundPlayer.instance = new SoundPlayer(callActivity);
        }
        SoundPlayer soundPlayer = SoundPlayer.instance;
        if (soundPlayer != null) {
            soundPlayer.stopSound();
        }
        callActivity.endCall();
    }

    @Override
    public void onConnected(Call call) {
        Logger.log(new Object[0]);
        CallActivity callActivity = this.activity;
        AppUtilsKt.runSafely(new CallActivityActionLambda(callActivity, 3));
        if (SoundPlayer.instance == null) {
            SoundPlayer.instance = new SoundPlayer(callActivity);
        }
        SoundPlayer soundPlayer = SoundPlayer.instance;
        if (soundPlayer != null) {
            soundPlayer.stopSound();
        }
        // Records the connected call on the activity before the screen switches and the call
        // options are updated below.
        callActivity.activeCall = call;
        CallActivityBinding binding = callActivity.getBinding();
        Chronometer chronometer = binding.chronometerCall;
        AppUtilsKt.setVisibleOnMainThread(chronometer);
        // Setting the base to the current elapsedRealtime makes the timer count from zero at the
        // moment of connection.
        binding.chronometerCall.setBase(SystemClock.elapsedRealtime());
        binding.chronometerCall.start();
        TextView textView = binding.tvCallState;
        // Call-state text is hidden, the end button shown and the receive-call panel set gone,
        // switching the screen to its in-call layout.
        AppUtilsKt.setInvisible(textView);
        ImageView imageView = binding.imgCallEnd;
        AppUtilsKt.setVisibleOnMainThread(imageView);
        ConstraintLayout constraintLayout = binding.constraintReceiveCalls;
        AppUtilsKt.setGone(constraintLayout);
        callActivity.updateCallOptions();
        // Recording controls are recolored white and enabled only when the recorder is enabled;
        // otherwise they keep whatever state they had.
        if (callActivity.isRecorderEnabled) {
            CallActivityBinding binding2 =
                    callActivity.getBinding();
            binding2.imgRecord.setColorFilter(
                    AppUtilsKt.getThemeColor(
                            ColorRes.colorWhite, callActivity));
            binding2.tvRecord.setTextColor(
                    AppUtilsKt.getThemeColor(
                            ColorRes.colorWhite, callActivity));
            CallActivityBinding binding3 =
                    callActivity.getBinding();
            binding3.imgRecord.setEnabled(true);
            binding3.tvRecord.setEnabled(true);
        }
        AppUtilsKt.runSafely(new CallActivityActionLambda(callActivity, 5));
        RatingModel ratingModel =
                callActivity
                        .getSharedPreferences()
                        .getObject("ratingModel", RatingModel.class);
        // With no stored model, a fresh RatingModel is saved without setting callConnected. An
        // existing one gets callConnected set to true and is written back under the same key.
        if (ratingModel == null) {
            ratingModel = new RatingModel();
        } else {
            ratingModel.callConnected = true;
        }
        callActivity.getSharedPreferences().putObject("ratingModel", ratingModel);
    }

    @Override
    public void onDisconnected(Call call, CallException callException) {
        Logger.log(new Object[0]);
        CallActivity callActivity = this.activity;
        callActivity.getAudioSwitch().deactivate();
        if (SoundPlayer.instance == null) {
            SoundPlayer.instance = new SoundPlayer(callActivity);
        }
        SoundPlayer soundPlayer = SoundPlayer.instance;
        if (soundPlayer != null) {
            soundPlayer.stopSound();
        }
        callActivity.endCall();
    }

    @Override
    public void onReconnected(Call call) {
        Logger.log(new Object[0]);
    }

    @Override
    public void onReconnecting(Call call, CallException callException) {
        Logger.log(new Object[0]);
    }

    @Override
    public void onRinging(Call call) {
        Logger.log(new Object[0]);
        CallActivity callActivity = this.activity;
        if (SoundPlayer.instance == null) {
            SoundPlayer.instance = new SoundPlayer(callActivity);
        }
        SoundPlayer soundPlayer = SoundPlayer.instance;
        if (soundPlayer != null) {
            // The player action runs through runSafely with the same dispatch code that
            // SoundLoadListener uses after a load completes.
            AppUtilsKt.runSafely(
                    new DispatchFunction(18, soundPlayer));
        }
    }
}

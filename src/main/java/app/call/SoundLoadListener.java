/*
 * Load listener for a SoundPlayer: when a sample finishes loading, it marks the player as looping
 * and, if the player's isEnabled flag is set, runs the player's dispatch action once.
 */
package app.call;

import android.media.SoundPool;

import app.callbacks2.DispatchFunction;

import app.helpers.AppUtilsKt;

public final class SoundLoadListener implements SoundPool.OnLoadCompleteListener {

    public final SoundPlayer ringtonePlayer;

    public SoundLoadListener(SoundPlayer soundPlayer) {
        this.ringtonePlayer = soundPlayer;
    }

    @Override
    public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
        SoundPlayer soundPlayer = this.ringtonePlayer;
        soundPlayer.isLooping = true;
        if (soundPlayer.isEnabled) {
            AppUtilsKt.runSafely(new DispatchFunction(18, soundPlayer));
            // Clearing the flag after dispatch means later load completions do not dispatch again
            // until isEnabled is set anew.
            soundPlayer.isEnabled = false;
        }
    }
}

/*
 * Restarts audio playback for a row as a coroutine body run with a CoroutineScope receiver. It
 * pauses and releases the adapter's current player and clears everything queued on the adapter's
 * handler. It then hides the image view, shows the progress bar, zeroes the seek bar and calls
 * MessagesAdapter.playAudio with the given URL and views.
 */
package app.messages;

import android.media.MediaPlayer;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import app.helpers.AppUtilsKt;

public final class ResetAudioPlayerContinuation extends rf.h_2 implements xf.o_2 {
    public final MessagesAdapter $adapter;
    public final ImageView $imageView;
    public final ProgressBar $progressBar;
    public final SeekBar $seekBar;
    public final String $audioUrl;

    public ResetAudioPlayerContinuation(MessagesAdapter messagesAdapter, ImageView imageView, ProgressBar progressBar, SeekBar seekBar, String str, pf.d_2 continuation) {
        super(2, continuation);
        this.$adapter = messagesAdapter;
        this.$imageView = imageView;
        this.$progressBar = progressBar;
        this.$seekBar = seekBar;
        this.$audioUrl = str;
    }

    @Override
    public final pf.d_2 create(Object obj, pf.d_2 continuation) {
        return new ResetAudioPlayerContinuation(this.$adapter, this.$imageView, this.$progressBar, this.$seekBar, this.$audioUrl, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        ResetAudioPlayerContinuation resetAudioPlayerContinuation = (ResetAudioPlayerContinuation) create((kotlinx.coroutines.CoroutineScope) obj, (pf.d_2) continuation);
        kotlin.Unit unit = lf.x_2.a;
        resetAudioPlayerContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        t8.l1_2.E(obj);
        MediaPlayer mediaPlayer = this.$adapter.mediaPlayer;
        if (mediaPlayer != null) {
            mediaPlayer.pause();
        }
        // Passing null removes every pending callback and message on the adapter's handler. That
        // includes a progress task posted by AudioMessageUiUpdate, so none of those tasks runs
        // after the player is released.
        this.$adapter.handler.removeCallbacksAndMessages(null);
        this.$adapter.releasePlayer();
        // The image view and progress bar swap visibility before playAudio is given both of them.
        AppUtilsKt.setInvisible(this.$imageView);
        AppUtilsKt.setVisibleOnMainThread(this.$progressBar);
        this.$seekBar.setProgress(0);
        MessagesAdapter.playAudio(this.$adapter, this.$audioUrl, this.$imageView, this.$seekBar, this.$progressBar);
        return lf.x_2.a;
    }
}

/*
 * Resets an audio row once its MediaPlayer reaches the end of playback. Kind 0 serves a
 * MessagesAdapter row given as play/pause ImageView and SeekBar; any other kind serves a
 * RecordingsAdapter row given as RecentAudioViewHolder and AudioItemBinding. Both paths show the
 * play icon, fill the seek bar to the track's duration and then call the adapter's releasePlayer.
 */
package app.messages;

import android.media.MediaPlayer;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.AudioItemBinding;
import app.helpers.AppUtilsKt;
import app.recents.RecentAudioViewHolder;
import app.recents.RecordingsAdapter;
import app.resources2.DrawableRes;

public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    public final int kind;
    public final Object target;
    public final Object bar;
    /**
     * Cast to MessagesAdapter for kind 0 and to RecordingsAdapter otherwise; a mismatch throws
     * ClassCastException in onCompletion.
     */
    public final RecyclerView.Adapter owner;

    public PlaybackCompletionListener(Object target, Object bar, RecyclerView.Adapter owner, int kind) {
        this.kind = kind;
        this.target = target;
        this.bar = bar;
        this.owner = owner;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        switch (this.kind) {
            case 0:
                ImageView imagePlayPause = (ImageView) this.target;
                ProgressBar seekBar = (SeekBar) this.bar;
                MessagesAdapter this$0 = (MessagesAdapter) this.owner;
                za.b_2.r("$imagePlayPause", imagePlayPause);
                za.b_2.r("$seekbar", seekBar);
                za.b_2.r("this$0", this$0);
                AppUtilsKt.setVisibleOnMainThread(imagePlayPause);
                imagePlayPause.setImageResource(DrawableRes.ic_play);
                // Setting progress to the duration leaves the bar full; the duration is read
                // before releasePlayer runs, while the player is still in hand.
                seekBar.setProgress(mediaPlayer.getDuration());
                // removeCallbacksAndMessages(null) drops every pending callback and message on the
                // adapter's handler before the player is released.
                this$0.handler.removeCallbacksAndMessages((Object) null);
                this$0.releasePlayer();
                return;
            default:
                RecentAudioViewHolder holder = (RecentAudioViewHolder) this.target;
                AudioItemBinding $this$playAudio = (AudioItemBinding) this.bar;
                RecordingsAdapter this$1 = (RecordingsAdapter) this.owner;
                za.b_2.r("this$0", holder);
                za.b_2.r("$this_playAudio", $this$playAudio);
                za.b_2.r("this$1", this$1);
                RecentAudioViewHolder.showPlayIcon($this$playAudio);
                $this$playAudio.seekbarCurrentUserAudio.setProgress(mediaPlayer.getDuration());
                this$1.releasePlayer();
                return;
        }
    }
}

/*
 * Switches an audio row from its loading state to its playing state once a MediaPlayer finishes
 * preparing. The constructor's kind picks one of two layouts, and target and owner are cast to
 * different view types for each, so the caller must pass the pair that matches the kind or
 * onPrepared throws ClassCastException.
 */
package app.messages;

import android.media.MediaPlayer;
import android.widget.ImageView;
import android.widget.ProgressBar;

import app.binding.AudioItemBinding;
import app.helpers.AppUtilsKt;
import app.recents.RecentAudioViewHolder;
import app.resources2.DrawableRes;

public final class AudioPreparedListener implements MediaPlayer.OnPreparedListener {
    public final Object owner;
    public final Object target;

    /**
     * 0 selects the ProgressBar/ImageView pair; every other value selects the
     * AudioItemBinding/RecentAudioViewHolder pair.
     */
    public final int kind;

    public AudioPreparedListener(Object target, int kind, Object owner) {
        this.kind = kind;
        this.target = target;
        this.owner = owner;
    }

    @Override
    public final void onPrepared(MediaPlayer player) {
        switch (this.kind) {
            case 0:
                ProgressBar $progressBar = (ProgressBar) this.target;
                ImageView $imagePlayPause = (ImageView) this.owner;
                za.b_2.r("$progressBar", $progressBar);
                za.b_2.r("$imagePlayPause", $imagePlayPause);
                AppUtilsKt.setGone($progressBar);
                AppUtilsKt.setVisibleOnMainThread($imagePlayPause);
                $imagePlayPause.setImageResource(DrawableRes.ic_pause);
                return;
            default:
                AudioItemBinding $this$playAudio = (AudioItemBinding) this.target;
                RecentAudioViewHolder this$0 = (RecentAudioViewHolder) this.owner;
                za.b_2.r("$this_playAudio", $this$playAudio);
                za.b_2.r("this$0", this$0);
                // The duration is read here because a MediaPlayer reports it only once prepared;
                // the formatted value fills the recent-audio duration label.
                String formatDuration = AppUtilsKt.formatDuration(player.getDuration());
                $this$playAudio.tvRecentAudioDuration.setText(formatDuration);
                ProgressBar $this$setGone = $this$playAudio.progressCircularAudio;
                za.b_2.q("progressCircularAudio", $this$setGone);
                AppUtilsKt.setGone($this$setGone);
                RecentAudioViewHolder.showPauseIcon($this$playAudio);
                return;
        }
    }
}

/*
 * Reacts to seek bar drags in a recordings list by moving or storing the playback position of the
 * adapter's MediaPlayer. Action 0 seeks only while the player is playing and otherwise stores the
 * position in adapter.selectedPosition; any other action always seeks. Touch start and stop only
 * check their argument for null.
 */
package app.recents;

import android.media.MediaPlayer;
import android.widget.SeekBar;

import support.Intrinsics;

public final class RecordingSeekBarListener implements SeekBar.OnSeekBarChangeListener {
  public final RecordingsAdapter player;

  public final int action;

  public RecordingSeekBarListener(RecordingsAdapter player, int action) {
    this.action = action;
    this.player = player;
  }

  @Override
  public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    switch (this.action) {
      case 0: {
        RecordingsAdapter adapter = player;
        Intrinsics.requireNonNullParameter("seekBar", seekBar);
        // While playing, seek directly; while paused, remember the position
        MediaPlayer mediaPlayer = adapter.mediaPlayer;
        // Nothing happens when the adapter has no player or when the change came from code rather
        // than from the user.
        if (mediaPlayer != null) {
          if (fromUser) {
            boolean playing = mediaPlayer.isPlaying();
            if (playing) {
              MediaPlayer mediaPlayer2 = adapter.mediaPlayer;
              if (mediaPlayer2 != null) {
                mediaPlayer2.seekTo(progress);
              }
            }
          }
        }
        MediaPlayer mediaPlayer3 = adapter.mediaPlayer;
        if (mediaPlayer3 != null) {
          if (fromUser) {
            boolean playing = mediaPlayer3.isPlaying();
            if (!playing) {
              // Example: paused and dragged to 30000, the value is saved here instead of seeking,
              // and the player's own position is left unchanged.
              adapter.selectedPosition = progress;
            }
          }
        }
        break;
      }
      default: {
        RecordingsAdapter adapter = player;
        Intrinsics.requireNonNullParameter("seekBar", seekBar);
        MediaPlayer mediaPlayer = adapter.mediaPlayer;
        if (mediaPlayer != null && fromUser) {
          // The progress value goes straight to seekTo, which takes milliseconds, so the bar's
          // range has to be in milliseconds as well.
          mediaPlayer.seekTo(progress);
        }
        break;
      }
    }
  }

  @Override
  public final void onStartTrackingTouch(SeekBar seekBar) {
    switch (this.action) {
      case 0: {
        Intrinsics.requireNonNullParameter("seekBar", seekBar);
        break;
      }
      default: {
        Intrinsics.requireNonNullParameter("seekBar", seekBar);
        break;
      }
    }
  }

  @Override
  public final void onStopTrackingTouch(SeekBar seekBar) {
    switch (this.action) {
      case 0: {
        Intrinsics.requireNonNullParameter("seekBar", seekBar);
        break;
      }
      default: {
        Intrinsics.requireNonNullParameter("seekBar", seekBar);
        break;
      }
    }
  }
}

/*
 * Moves playback of the adapter's MediaPlayer by a fixed 15000 ms on each click and then starts
 * it; nothing happens while the adapter has no player.
 */
package app.recents;

import android.media.MediaPlayer;
import android.view.View;

import support.Intrinsics;

public final class SeekClickListener implements View.OnClickListener {
  public final RecordingsAdapter player;

  public final int action;

  public SeekClickListener(RecordingsAdapter player, int action) {
    this.action = action;
    this.player = player;
  }

  // Seeks 15 seconds back (action 0) or forward and resumes playback
  @Override
  public final void onClick(View view) {
    switch (this.action) {
      case 0: {
        RecordingsAdapter adapter = player;
        Intrinsics.requireNonNullParameter("this$0", adapter);
        MediaPlayer mediaPlayer = adapter.mediaPlayer;
        if (mediaPlayer != null) {
          // Example: at 40000 ms, a back click seeks to 25000; within the first 15 seconds, the
          // target falls below zero.
          mediaPlayer.seekTo(mediaPlayer.getCurrentPosition() - 15000);
        }
        MediaPlayer mediaPlayer2 = adapter.mediaPlayer;
        if (mediaPlayer2 != null) {
          // Starting after the seek resumes playback even if the player was paused.
          mediaPlayer2.start();
        }
        break;
      }
      default: {
        RecordingsAdapter adapter = player;
        Intrinsics.requireNonNullParameter("this$0", adapter);
        MediaPlayer mediaPlayer = adapter.mediaPlayer;
        if (mediaPlayer != null) {
          // Example: forward from 40000 ms targets 55000.
          mediaPlayer.seekTo(mediaPlayer.getCurrentPosition() + 15000);
        }
        MediaPlayer mediaPlayer3 = adapter.mediaPlayer;
        if (mediaPlayer3 != null) {
          mediaPlayer3.start();
        }
        break;
      }
    }
  }
}

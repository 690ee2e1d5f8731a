/*
 * Holds the views of one recording row so they can be filled for each item without looking them up
 * again. The constructor stores its sixteen arguments unchanged, and b returns the root layout.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

/**
 * The recording row of the recents list (item_recent_call_audio). RecordingsAdapter looks each
 * view up and passes them in layout order; the container, guidelines and separators are only
 * checked for presence and are not kept.
 */
public final class AudioItemBinding implements b2.a_2 {
  public final ConstraintLayout root;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so showing or
   * hiding this group or groupCallRecentRecording switches a whole set of the row's views at once.
   */
  public final Group groupCallRecent;

  public final Group groupCallRecentRecording;

  public final ImageView img15secBack;

  public final ImageView img15secForward;

  public final ImageView imgDeleteRecording;

  public final ImageView imgRecentCall;

  public final ImageView imgRecordingPlayPause;

  public final ProgressBar progressCircularAudio;

  public final SeekBar seekbarCurrentUserAudio;

  public final TextView tvCountryRecent;

  public final TextView tvNameContactRecent;

  public final TextView tvRecentAudioDuration;

  public final TextView tvRecentCurrentAudioDuration;

  public final TextView tvTimeRecent;

  public final TextView tvTimeRecentRecording;

  /**
   * Only the order of parameters ties each view to its field. The six TextViews share one type, so
   * swapping two of them in the caller's call still compiles and binds the wrong text to the
   * field.
   */
  public AudioItemBinding(ConstraintLayout root, Group groupCallRecent, Group groupCallRecentRecording, ImageView img15secBack, ImageView img15secForward, ImageView imgDeleteRecording, ImageView imgRecentCall, ImageView imgRecordingPlayPause, ProgressBar progressCircularAudio, SeekBar seekbarCurrentUserAudio, TextView tvCountryRecent, TextView tvNameContactRecent, TextView tvRecentAudioDuration, TextView tvRecentCurrentAudioDuration, TextView tvTimeRecent, TextView tvTimeRecentRecording) {
    this.root = root;
    this.groupCallRecent = groupCallRecent;
    this.groupCallRecentRecording = groupCallRecentRecording;
    this.img15secBack = img15secBack;
    this.img15secForward = img15secForward;
    this.imgDeleteRecording = imgDeleteRecording;
    this.imgRecentCall = imgRecentCall;
    this.imgRecordingPlayPause = imgRecordingPlayPause;
    this.progressCircularAudio = progressCircularAudio;
    this.seekbarCurrentUserAudio = seekbarCurrentUserAudio;
    this.tvCountryRecent = tvCountryRecent;
    this.tvNameContactRecent = tvNameContactRecent;
    this.tvRecentAudioDuration = tvRecentAudioDuration;
    this.tvRecentCurrentAudioDuration = tvRecentCurrentAudioDuration;
    this.tvTimeRecent = tvTimeRecent;
    this.tvTimeRecentRecording = tvTimeRecentRecording;
  }

  @Override
  public View b() {
    // Returns root, the top of the row's view tree.
    return root;
  }
}

/*
 * Mutable holder for one MediaRecorder, null until code assigns one.
 */
package app.messages;

import android.media.MediaRecorder;

public final class VoiceRecorderHolder {
    public MediaRecorder recorder = null;
}

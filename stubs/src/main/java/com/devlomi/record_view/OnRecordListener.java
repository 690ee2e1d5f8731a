/*
 * Stands in for the record-view library (com.devlomi.record_view, not served): the listener a
 * RecordView tells about a recording gesture.
 */
package com.devlomi.record_view;

public interface OnRecordListener {
    /** The user pressed the record button and the permission check passed. */
    void onStart();

    /** The user slid the gesture away, so the recording is dropped. */
    void onCancel();

    /** The user let go after recordTime milliseconds. */
    void onFinish(long recordTime, boolean limitReached);

    /** The user let go within the first second while such short recordings are not allowed. */
    void onLessThanSecond();
}

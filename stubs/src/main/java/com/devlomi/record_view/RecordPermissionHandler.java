/*
 * Stands in for the record-view library (com.devlomi.record_view, not served): asked before each
 * recording starts; false stops the gesture before OnRecordListener.onStart.
 */
package com.devlomi.record_view;

public interface RecordPermissionHandler {
    boolean isPermissionGranted();
}

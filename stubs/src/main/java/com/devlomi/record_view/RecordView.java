/*
 * Stands in for the record-view library (com.devlomi.record_view, not served): the view that
 * turns a press on its RecordButton into recording events. A press asks the permission handler,
 * then reports onStart; letting go reports onFinish with the time held, or onLessThanSecond when
 * it was held under a second and that is not allowed; a cancelled gesture reports onCancel and
 * then the end of the basket animation. It draws nothing of its own.
 */
package com.devlomi.record_view;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class RecordView extends RelativeLayout {

    private OnRecordListener recordListener;
    private OnBasketAnimationEnd basketAnimationEndListener;
    private RecordPermissionHandler permissionHandler;
    private boolean lessThanSecondAllowed = true;
    /** When the running recording started (elapsedRealtime), or -1 when none runs. */
    private long startTime = -1;

    public RecordView(Context context) {
        super(context);
    }

    public RecordView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecordView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnRecordListener(OnRecordListener listener) {
        this.recordListener = listener;
    }

    public void setOnBasketAnimationEndListener(OnBasketAnimationEnd listener) {
        this.basketAnimationEndListener = listener;
    }

    public void setRecordPermissionHandler(RecordPermissionHandler handler) {
        this.permissionHandler = handler;
    }

    public void setLessThanSecondAllowed(boolean allowed) {
        this.lessThanSecondAllowed = allowed;
    }

    /** The record button was pressed. */
    void onActionDown() {
        if (permissionHandler != null && !permissionHandler.isPermissionGranted()) {
            return;
        }
        startTime = SystemClock.elapsedRealtime();
        if (recordListener != null) {
            recordListener.onStart();
        }
    }

    /** The record button was let go. */
    void onActionUp() {
        if (startTime < 0) {
            return;
        }
        long recordTime = SystemClock.elapsedRealtime() - startTime;
        startTime = -1;
        if (recordListener == null) {
            return;
        }
        if (recordTime < 1000 && !lessThanSecondAllowed) {
            recordListener.onLessThanSecond();
        } else {
            recordListener.onFinish(recordTime, false);
        }
    }

    /** The gesture was cancelled. */
    void onActionCancel() {
        if (startTime < 0) {
            return;
        }
        startTime = -1;
        if (recordListener != null) {
            recordListener.onCancel();
        }
        if (basketAnimationEndListener != null) {
            basketAnimationEndListener.onAnimationEnd();
        }
    }
}

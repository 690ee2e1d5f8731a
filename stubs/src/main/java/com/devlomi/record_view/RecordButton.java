/*
 * Stands in for the record-view library (com.devlomi.record_view, not served): the button whose
 * press and release drive its RecordView while it listens for records (setListenForRecord).
 */
package com.devlomi.record_view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

public class RecordButton extends AppCompatImageView implements View.OnTouchListener {

    private RecordView recordView;
    private boolean listenForRecord = true;

    public RecordButton(Context context) {
        super(context);
        setOnTouchListener(this);
    }

    public RecordButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnTouchListener(this);
    }

    public RecordButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOnTouchListener(this);
    }

    public void setRecordView(RecordView recordView) {
        this.recordView = recordView;
    }

    public void setListenForRecord(boolean listenForRecord) {
        this.listenForRecord = listenForRecord;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (!listenForRecord || recordView == null) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                recordView.onActionDown();
                return true;
            case MotionEvent.ACTION_UP:
                recordView.onActionUp();
                return true;
            case MotionEvent.ACTION_CANCEL:
                recordView.onActionCancel();
                return true;
            default:
                return true;
        }
    }
}

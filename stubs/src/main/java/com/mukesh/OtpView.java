/*
 * Stands in for com.mukesh.OtpView of the android-otpview-pinview library (served only from
 * JitPack, not on the class path): the PIN code field. The app only reads and writes its text,
 * so the EditText it extends carries everything the callers use.
 */
package com.mukesh;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class OtpView extends AppCompatEditText {

    public OtpView(Context context) {
        super(context);
    }

    public OtpView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OtpView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

/*
 * PIN entry screen. The keypad's current-number LiveData is observed by ActionCallback(29, this).
 * The delete icon trims the last digit of the shown code and pushes the result back into that
 * LiveData, keeping enteredCode in step. When biometrics are on in preferences and d_2.g(this) is
 * true, d_2.X is also started with PinCodeSetupLambda(this, 1).
 */
package io.n2go.app.features.splash;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import f5.d_2;

import analytics.Analytics;

import io.n2go.app.base.BaseActivity;
import io.n2go.app.base.BaseViewModel;

import lf.m_2;

import app.binding.PinLockBinding;

import app.callbacks2.ActionCallback;

import app.signin.FunctionObserver;

import app.screens.PinCodeSetupLambda;
import splash.ScreensViewModel;

import app.helpers.AppUtilsKt;

import za.b_2;

public final class PinCodeVerificationActivity extends BaseActivity implements View.OnClickListener {
    public static final int $stable;

    public final m_2 layoutBinding$delegate = Analytics.lazy(new PinCodeSetupLambda(this, 0));
    public final m_2 viewModelLazy$delegate = Analytics.lazy(new PinCodeSetupLambda(this, 3));
    /**
     * Last code copied from codePinLock by onClick; it starts empty.
     */
    public String enteredCode = "";

    static {
        $stable = 0;
    }

    public PinCodeVerificationActivity() {
    }

    @Override
    public final PinLockBinding getBinding() {
        return (PinLockBinding) this.layoutBinding$delegate.getValue();
    }

    @Override
    public final BaseViewModel getVm() {
        return (ScreensViewModel) this.viewModelLazy$delegate.getValue();
    }

    @Override
    public final void initViews() {
        getBinding().imgDeleteCode.setOnClickListener(this);
        androidx.lifecycle.LiveData liveData = getBinding().componentKeypad.getCurrentNumber();
        final ActionCallback observer = new ActionCallback(29, this);
        liveData.observe(this, new FunctionObserver(1, observer));

        TextView textView = getBinding().tvEnterCode;
        b_2.q("tvEnterCode", textView);
        AppUtilsKt.setVisibleOnMainThread(textView);

        boolean validateBiometrics = getSharedPreferences().isBiometricsActive() && d_2.g(this);
        if (validateBiometrics) {
            d_2.X(this, new PinCodeSetupLambda(this, 1));
        }
    }

    @Override
    public void onClick(View v) {
        if (b_2.f(v, getBinding().imgDeleteCode)) {
            // On an empty code nothing is dropped, but the empty text is still copied and pushed
            // to the LiveData.
            boolean deleteCode = String.valueOf(getBinding().codePinLock.getText()).length() > 0;
            if (deleteCode) {
                getBinding().codePinLock.setText(AppUtilsKt.dropLastChar(String.valueOf(getBinding().codePinLock.getText())));
            }
            this.enteredCode = String.valueOf(getBinding().codePinLock.getText());
            // Setting the LiveData feeds the shortened code to the observer registered in
            // initViews; for example "1234" becomes "123".
            getBinding().componentKeypad.getCurrentNumber().setValue(enteredCode);
        }
    }
}

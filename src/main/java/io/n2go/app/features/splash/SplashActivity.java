/*
 * Launch screen. initViews logs LAUNCH_APP and starts PinFlowLiveDataJob on the view model only
 * when the internet is connected. It then clears the no-internet-dialog flag and runs
 * StartAppRunnable(5, this) after 500 ms. Values from the view model's stateLiveData go to
 * MultiCaseLambda(0, this) through initObservers.
 */
package io.n2go.app.features.splash;

import android.annotation.SuppressLint;
import android.os.Handler;

import androidx.lifecycle.MutableLiveData;

import b2.a_2;

import runnables.StartAppRunnable;

import analytics.Analytics;

import io.n2go.app.base.BaseActivity;
import io.n2go.app.base.BaseViewModel;

import lf.m_2;

import app.binding.LayoutOnlyBinding;

import app.signin.FunctionObserver;

import app.screens.MultiCaseLambda;
import app.screens.PinFlowLiveDataJob;
import splash.ScreensViewModel;
import app.screens.SplashBindingLambda;

@SuppressLint({"CustomSplashScreen"})
public final class SplashActivity extends BaseActivity {
    public static final int $stable;

    public final m_2 navigationHelper$delegate = Analytics.lazy(new SplashBindingLambda(this, 1));
    public final m_2 layoutBinding$delegate = Analytics.lazy(new SplashBindingLambda(this, 0));
    public final m_2 viewModelLazy$delegate = Analytics.lazy(new SplashBindingLambda(this, 3));

    static {
        $stable = 0;
    }

    public SplashActivity() {
    }

    @Override
    public final a_2 getBinding() {
        // Declared as a_2, but the delegate holds a LayoutOnlyBinding.
        return (LayoutOnlyBinding) this.layoutBinding$delegate.getValue();
    }

    @Override
    public final BaseViewModel getVm() {
        return (ScreensViewModel) this.viewModelLazy$delegate.getValue();
    }

    @Override
    public final void initObservers() {
        MutableLiveData liveData = ((ScreensViewModel) this.viewModelLazy$delegate.getValue()).stateLiveData;
        final MultiCaseLambda observer = new MultiCaseLambda(0, this);
        liveData.observe(this, new FunctionObserver(2, observer));
    }

    @Override
    public final void initViews() {
        g8.Analytics.logEvent("LAUNCH_APP");
        if (isInternetConnected()) {
            ScreensViewModel vm = (ScreensViewModel) this.viewModelLazy$delegate.getValue();
            vm.launchOnUI(new PinFlowLiveDataJob(vm));
        }

        // Reset on every launch, whatever the connection check returned.
        getSharedPreferences().setNoInternetDialogShown(false);
        // The Handler is created on the thread running initViews, and the runnable is posted even
        // when offline, 500 ms after this call.
        new Handler().postDelayed(new StartAppRunnable(5, this), 500L);
    }

}

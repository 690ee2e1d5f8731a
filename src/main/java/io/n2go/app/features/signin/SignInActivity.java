/*
 * Google sign-in screen. A button click shows the loading view and starts the Google sign-in
 * intent under request code 123456. onActivityResult then rebuilds a result from the returned
 * extras. On success, the ID token and names of the stored account go to SignInViewModel as a
 * SignupRequest run through SignUpJob, and signInLiveData, observed in initObservers, carries the
 * outcome back. Failures log a FAIL event and show an error dialog, but status 16 only restores
 * the button.
 */
package io.n2go.app.features.signin;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Status;

import app.helpers.MessageDialogFragment;

import g5.i_2;

import com.google.android.gms.tasks.Task;

import analytics.Analytics;

import kotlin.Unit;

import io.n2go.app.BaseApp;
import io.n2go.app.base.BaseActivity;
import io.n2go.app.base.BaseViewModel;
import io.n2go.app.widget.CustomLoadingComponent;
import io.n2go.domain.requests.SignupRequest;

import com.google.android.gms.common.api.ApiException;

import lf.m_2;
import lf.x_2;

import app.resources2.ColorRes;
import app.resources2.StringIds;

import app.binding.LoadingButtonBinding;

import com.google.android.gms.tasks.Tasks;

import app.signin.FunctionObserver;
import app.signin.SignInLambda;
import app.signin.SignInViewModel;
import signin.SignUpJob;

import app.callbacks2.ActionCallback;

import app.helpers.AppUtilsKt;

import za.b_2;

public final class SignInActivity extends BaseActivity implements View.OnClickListener {
    public static final int $stable;

    /**
     * Each SignInLambda gets this activity and a different index (0, 3, 1); the values are read
     * through getValue() wherever the binding, view model or client is needed.
     */
    public final m_2 layoutBinding$delegate = Analytics.lazy(new SignInLambda(this, 0));
    public final m_2 viewModelLazy$delegate = Analytics.lazy(new SignInLambda(this, 3));
    /**
     * Sign-in options are the default sign-in set plus requestId, built by the lambda given to
     * Analytics.lazy.
     */
    public final m_2 googleAccountHelper$delegate = Analytics.lazy(() -> new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestId().build());
    public final m_2 signInClientHelper$delegate = Analytics.lazy(new SignInLambda(this, 1));

    static {
        $stable = 0;
    }

    @Override // io.n2go.app.base.BaseActivity
    public final LoadingButtonBinding getBinding() {
        return (LoadingButtonBinding) this.layoutBinding$delegate.getValue();
    }

    @Override // io.n2go.app.base.BaseActivity
    public final BaseViewModel getVm() {
        return (SignInViewModel) this.viewModelLazy$delegate.getValue();
    }

    /**
     * true enables the button and hides the loading view; false disables the button and shows the
     * loading view. onClick passes false before launching sign-in, and a status-16 failure passes
     * true.
     */
    public final void setLoading(boolean value) {
        getBinding().button.setEnabled(value);
        if (value) {
            CustomLoadingComponent customLoadingComponent = getBinding().loadingView;
            b_2.q("customLoadingMessage", customLoadingComponent);
            AppUtilsKt.setGone(customLoadingComponent);
        } else {
            CustomLoadingComponent customLoadingComponent2 = getBinding().loadingView;
            b_2.q("customLoadingMessage", customLoadingComponent2);
            AppUtilsKt.setVisibleOnMainThread(customLoadingComponent2);
        }
    }

    /**
     * Logs a SIGN_IN_WITH_GOOGLE FAIL event, then shows the Google-account error string in a
     * message dialog tagged CustomAlertDialogTag; every failure except status 16 ends here.
     */
    public final void showSignInError() {
        g8.Analytics.logEvent("SIGN_IN_WITH_GOOGLE", "FAIL");
        String message = getString(StringIds.io_n2go_app_error_google_account);
        b_2.q("getString(...)", message);
        MessageDialogFragment.createDialog(message, false, new SignInLambda(this, 2), () -> Unit.INSTANCE, false)
                .show(getSupportFragmentManager(), "CustomAlertDialogTag");
    }

    @Override
    public final void initObservers() {
        // Each signInLiveData value, bound to this activity's lifecycle, reaches
        // ActionCallback(28, this) through FunctionObserver.
        MutableLiveData liveData = ((SignInViewModel) this.viewModelLazy$delegate.getValue()).signInLiveData;
        final ActionCallback observer = new ActionCallback(28, this);
        liveData.observe(this, new FunctionObserver(0, observer));
    }

    @Override
    public final void initViews() {
        g8.Analytics.logEvent("SIGN_IN_WITH_GOOGLE_SHOW_SCREEN");
        getBinding().button.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (b_2.f(v, getBinding().button)) {
            // Disables the button and shows the loading view while the sign-in intent is open.
            setLoading(false);
            f5.a_2 signInClient = (f5.a_2) this.signInClientHelper$delegate.getValue();
            int mode = signInClient.c();
            // modeIndex is mode minus one: mode 3 gives index 2 and the fallback action, mode 4
            // gives index 3 and leaves the intent unchanged, and any other nonzero mode gets the
            // NO_IMPL action.
            int modeIndex = mode - 1;
            if (mode == 0) {
                throw null;
            }
            GoogleSignInOptions options = (GoogleSignInOptions) signInClient.d;
            Context clientContext = signInClient.a;
            // Pick the sign-in intent that matches the client's implementation mode
            Intent signInIntent;
            if (modeIndex != 2) {
                if (modeIndex != 3) {
                    Object[] logArgs = new Object[0];
                    i_2.a.b("getNoImplementationSignInIntent()", logArgs);
                    signInIntent = i_2.a(clientContext, options);
                    signInIntent.setAction("com.google.android.gms.auth.NO_IMPL");
                } else {
                    signInIntent = i_2.a(clientContext, options);
                }
            } else {
                Object[] logArgs = new Object[0];
                i_2.a.b("getFallbackSignInIntent()", logArgs);
                signInIntent = i_2.a(clientContext, options);
                signInIntent.setAction("com.google.android.gms.auth.APPAUTH_SIGN_IN");
            }
            // 123456 must match the check in onActivityResult, or the result is ignored there.
            startActivityForResult(signInIntent, 123456);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        AppUtilsKt.setStatusBarColor(this, ColorRes.colorWhite);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for the request code used in onClick are handled; others get just the
        // superclass call.
        if (requestCode == 123456) {
            Status failureStatus = Status.RESULT_INTERNAL_ERROR;
            kotlin.Unit nullable = null;
            // Rebuild the sign-in result from the extras returned by the sign-in screen
            com.google.android.gms.auth.api.signin.GoogleSignInResult signInResult;
            // No data means an internal-error result. With data, an account present means success;
            // otherwise the returned status is used, or internal error if there is none.
            if (data == null) {
                signInResult = new com.google.android.gms.auth.api.signin.GoogleSignInResult(null, failureStatus);
            } else {
                Status returnedStatus = (Status) data.getParcelableExtra("googleSignInStatus");
                GoogleSignInAccount returnedAccount = (GoogleSignInAccount) data.getParcelableExtra("googleSignInAccount");
                if (returnedAccount == null) {
                    signInResult = new com.google.android.gms.auth.api.signin.GoogleSignInResult(null, returnedStatus != null ? returnedStatus : failureStatus);
                } else {
                    signInResult = new com.google.android.gms.auth.api.signin.GoogleSignInResult(returnedAccount, Status.RESULT_SUCCESS);
                }
            }
            Status resultStatus = signInResult.getStatus();
            Task<GoogleSignInAccount> task;
            GoogleSignInAccount resultAccount;
            // Status codes of zero or below count as success, and only with a non-null account
            // does the task carry it; otherwise the task holds an ApiException built from the
            // status.
            if (resultStatus.getStatusCode() <= 0 && (resultAccount = signInResult.getSignInAccount()) != null) {
                task = Tasks.forResult(resultAccount);
            } else {
                task = Tasks.forException(com.google.android.gms.common.internal.ApiExceptionUtil.fromStatus(resultStatus));
            }
            try {
                // A failed task throws its ApiException here, sending control to the catch block.
                task.getResult(ApiException.class);
                // The account used for the token is the one read from storage under its lock, not
                // the task's result.
                g5.j_2 storage = g5.j_2.a(this);
                GoogleSignInAccount googleAccount;
                synchronized (storage) {
                    googleAccount = storage.b;
                }
                if (googleAccount != null) {
                    String idToken = googleAccount.getIdToken();
                    if (idToken != null) {
                        g8.Analytics.logEvent("SIGN_IN_WITH_GOOGLE", "SUCCESS");
                        SignInViewModel vm = (SignInViewModel) this.viewModelLazy$delegate.getValue();
                        String givenName = googleAccount.getGivenName();
                        String familyName = googleAccount.getFamilyName();
                        // Null given or family names become empty strings. The request also
                        // carries the privacy-accepted flag from shared preferences and
                        // BaseApp.fingerprint.
                        SignupRequest signupRequest = new SignupRequest(idToken, givenName == null ? "" : givenName, familyName == null ? "" : familyName, getSharedPreferences().isPrivacyAccepted(), BaseApp.fingerprint);
                        vm.launchOnUI(new SignUpJob(vm, signupRequest, null));
                    } else {
                        showSignInError();
                    }
                    // Marks that storage held an account, so the check below shows the error only
                    // when it held none.
                    nullable = x_2.a;
                }
                if (nullable == null) {
                    showSignInError();
                }
            } catch (ApiException error) {
                // Status 16 restores the button and hides the loading view without logging or a
                // dialog; any other code shows the error.
                if (error.getStatusCode() == 16) {
                    setLoading(true);
                } else {
                    showSignInError();
                }
            }
        }
    }
}

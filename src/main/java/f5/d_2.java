package f5;

import android.content.Context;

import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import app.resources2.StringIds;
import com.google.android.gms.common.internal.Preconditions;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Coroutine launch under the name the code uses, and the biometric login helpers.
 */
public final class d_2 {
    private d_2() {
    }

    /**
     * launch: bit 1 of mask takes no extra context instead of the given one; the start is always
     * the default start.
     */
    public static Job I(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return BuildersKt.launch(scope, (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context,
                CoroutineStart.DEFAULT, block);
    }

    /** Preconditions.checkNotNull: the value, or NullPointerException when it is null. */
    public static <T> T q(T value) {
        return Preconditions.checkNotNull(value);
    }

    /** Whether the device can sign the user in with a biometric. */
    public static boolean g(Context context) {
        return BiometricManager.from(context).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK)
                == BiometricManager.BIOMETRIC_SUCCESS;
    }

    /** Shows the biometric login prompt; onSuccess runs once the user is recognised. */
    public static void X(FragmentActivity activity, Function0<?> onSuccess) {
        BiometricPrompt.PromptInfo info = new BiometricPrompt.PromptInfo.Builder()
                .setTitle(activity.getString(StringIds.io_n2go_app_biometrics_login))
                .setSubtitle(activity.getString(StringIds.io_n2go_app_biometrics_loginDescription))
                .setNegativeButtonText(activity.getString(StringIds.io_n2go_app_cancel))
                .build();
        new BiometricPrompt(activity, ContextCompat.getMainExecutor(activity), new BiometricPrompt.AuthenticationCallback() {
            @Override
            public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
                onSuccess.invoke();
            }
        }).authenticate(info);
    }
}

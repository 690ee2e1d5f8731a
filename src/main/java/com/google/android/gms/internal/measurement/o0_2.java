package com.google.android.gms.internal.measurement;

import com.twilio.voice.RegistrationException;
import com.twilio.voice.RegistrationListener;

import timber.log.Timber;

/**
 * Hears how registering this device's push token for incoming calls ended: success is logged,
 * an error is logged as one.
 */
public final class o0_2 implements RegistrationListener {

    @Override
    public void onRegistered(String accessToken, String fcmToken) {
        Timber.Forest.d("Successfully registered FCM " + fcmToken);
    }

    @Override
    public void onError(RegistrationException registrationException, String accessToken, String fcmToken) {
        Timber.Forest.e(String.format("Registration Error: %d, %s", registrationException.getErrorCode(),
                registrationException.getMessage()));
    }
}

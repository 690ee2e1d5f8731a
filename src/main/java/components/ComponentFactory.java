package components;

import com.twilio.voice.RegistrationException;
import com.twilio.voice.UnregistrationListener;

import timber.log.Timber;

/**
 * Hears how unregistering this device's push token from incoming calls ended: success is logged,
 * an error is logged as one.
 */
public final class ComponentFactory implements UnregistrationListener {

    @Override
    public void onUnregistered(String accessToken, String fcmToken) {
        Timber.Forest.d("Successfully unregistered FCM " + fcmToken);
    }

    @Override
    public void onError(RegistrationException registrationException, String accessToken, String fcmToken) {
        Timber.Forest.e(String.format("Unregistration Error: %d, %s", registrationException.getErrorCode(),
                registrationException.getMessage()));
    }
}

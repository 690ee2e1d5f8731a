/*
 * Stand-in for the measurement library's stored settings: DMA consent, consent state, the session
 * id and the time of the last activity (a session expires 30 minutes after it).
 */
package app.dispatch;

import android.content.Context;
import android.content.SharedPreferences;

public class MeasurementPreferences extends MeasurementComponent {
    public static final long SESSION_TIMEOUT_MILLIS = 1800000L;

    public final LongPreference sessionId;
    public final LongPreference lastActivityTime;

    public MeasurementPreferences(MeasurementRuntime runtime) {
        super(runtime);
        this.sessionId = new LongPreference(getSharedPreferences(), "session_id", 0L);
        this.lastActivityTime = new LongPreference(getSharedPreferences(), "last_pause_time", 0L);
    }

    public SharedPreferences getSharedPreferences() {
        return getContext().getSharedPreferences("com.google.android.gms.measurement.prefs", Context.MODE_PRIVATE);
    }

    public DmaConsent getDmaConsent() {
        return DmaConsent.fromSerialized(getSharedPreferences().getString("dma_consent_settings", null));
    }

    public ConsentState getConsent() {
        SharedPreferences preferences = getSharedPreferences();
        if (!preferences.contains("analytics_storage")) {
            return ConsentState.DEFAULT;
        }
        return new ConsentState(preferences.getBoolean("analytics_storage", true));
    }

    public boolean isSessionExpired(long now) {
        return now - lastActivityTime.get() > SESSION_TIMEOUT_MILLIS;
    }
}

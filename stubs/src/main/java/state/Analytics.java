/* Stands in for the push SDK's analytics preference keys (not served): the consent key sdk.core.ValueDispatcher writes. */
package state;

import app.preferences.PreferenceKey;

public final class Analytics {
    public static final PreferenceKey key = new PreferenceKey("analytics_consent");

    private Analytics() {
    }
}

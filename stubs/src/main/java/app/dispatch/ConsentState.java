/*
 * Stand-in for the measurement library's consent state: analytics storage granted, denied or unset
 * (null; unset counts as granted).
 */
package app.dispatch;

public final class ConsentState {
    public static final ConsentState DEFAULT = new ConsentState(null);

    public final Boolean analyticsStorage;

    public ConsentState(Boolean analyticsStorage) {
        this.analyticsStorage = analyticsStorage;
    }

    public boolean isAnalyticsStorageAllowed() {
        return analyticsStorage == null || analyticsStorage;
    }
}

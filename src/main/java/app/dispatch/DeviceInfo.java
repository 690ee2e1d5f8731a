/*
 * Holds the device's time-zone offset and locale tag. updateTimeZoneAndLocale recomputes both from
 * the current Calendar and the default Locale, and each getter checks initialization before
 * returning the cached value.
 */
package app.dispatch;

import android.accounts.AccountManager;

import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class DeviceInfo extends BaseInfo {

    public long timestamp;

    public AccountManager accountManager;

    public Boolean enabled;

    public long offsetMinutes;
    public String localeTag;

    protected DeviceInfo() {
        super(null);
    }

    @Override
    public final boolean updateTimeZoneAndLocale() {
        Calendar calendar = Calendar.getInstance();

        // zone offset plus daylight saving offset
        long offsetMillis = calendar.get(15) + calendar.get(16);

        // Millisecond offsets become whole minutes. For example, 3,600,000 plus a 3,600,000
        // daylight offset gives 120, and zones west of UTC give negative minutes.
        offsetMinutes = TimeUnit.MINUTES.convert(offsetMillis, TimeUnit.MILLISECONDS);

        Locale locale = Locale.getDefault();
        // Both parts are lowercased with English rules, so the tag does not depend on the default
        // locale's casing rules.
        localeTag = text.TextJoin.join(locale.getLanguage().toLowerCase(Locale.ENGLISH), "-", locale.getCountry().toLowerCase(Locale.ENGLISH));

        return false;
    }

    /**
     * Callers must have initialized the object first, since checkInitialized runs before the
     * cached field is read.
     */
    public final long getOffsetMinutes() {
        checkInitialized();
        return offsetMinutes;
    }

    public final String getLocaleTag() {
        checkInitialized();
        return localeTag;
    }
}

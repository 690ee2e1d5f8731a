/*
 * Realm-stored user settings: seven boolean toggles and fourteen strings for tokens, device ids,
 * phone, avatar, country, language, locale, currency, timezone and region. The constructor sets
 * every toggle to false and every string to "00" through the setters, between two injection calls
 * that only a Realm proxy takes. Apart from setLocaleChecked, the setters store their argument as
 * given, null included.
 */
package app.storage;

import checks.NullChecks;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class UserSettings extends RealmObject {
    /**
     * Token fields are stored and returned as plain strings with no transformation here.
     */
    public String accessToken;
    public boolean analytics;
    public boolean autoLogin;
    public boolean biometric;
    public String country;
    public String currency;
    public String deviceId;
    public boolean darkMode;
    public String avatarUrl;
    /**
     * A second device id field, separate from deviceId; both start as "00" and nothing here keeps
     * them in step.
     */
    public String deviceId2;
    public boolean vibration;
    public String refreshToken;
    public String phone;
    public String language;
    public String sessionKey;
    public boolean sound;
    public String timezone;
    public String pushToken;
    public String region;
    public boolean notificationsEnabled;
    /**
     * Has two setters: setLocale, which a subclass can override, and the final setLocaleChecked,
     * which checks its argument.
     */
    public String locale;

    public UserSettings() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // All seven toggles start false; the order of these setters has no effect, since each
        // writes its own field.
        setNotificationsEnabled(false);
        setDarkMode(false);
        setVibration(false);
        setSound(false);
        setAnalytics(false);
        setAutoLogin(false);
        setBiometric(false);
        // All fourteen strings start as "00" rather than empty, so an isEmpty test sees them as
        // set and only a comparison with "00" tells a default apart.
        setLocale("00");
        setCurrency("00");
        setDeviceId2("00");
        setAccessToken("00");
        setRefreshToken("00");
        setSessionKey("00");
        setPushToken("00");
        setDeviceId("00");
        setPhone("00");
        setAvatarUrl("00");
        setCountry("00");
        setLanguage("00");
        setTimezone("00");
        setRegion("00");
        // A second injection after the defaults, again only on a proxy.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getAccessToken() {
        return this.accessToken;
    }

    public boolean getAnalytics() {
        return this.analytics;
    }

    public boolean getAutoLogin() {
        return this.autoLogin;
    }

    public boolean getBiometric() {
        return this.biometric;
    }

    public String getCountry() {
        return this.country;
    }

    public String getCurrency() {
        return this.currency;
    }

    public String getDeviceId() {
        return this.deviceId;
    }

    public boolean getDarkMode() {
        return this.darkMode;
    }

    public String getAvatarUrl() {
        return this.avatarUrl;
    }

    public String getDeviceId2() {
        return this.deviceId2;
    }

    public boolean getVibration() {
        return this.vibration;
    }

    public String getLanguage() {
        return this.language;
    }

    public String getLocale() {
        return this.locale;
    }

    public String getRefreshToken() {
        return this.refreshToken;
    }

    public String getPushToken() {
        return this.pushToken;
    }

    public boolean getNotificationsEnabled() {
        return this.notificationsEnabled;
    }

    public boolean getSound() {
        return this.sound;
    }

    public String getSessionKey() {
        return this.sessionKey;
    }

    public String getTimezone() {
        return this.timezone;
    }

    public String getPhone() {
        return this.phone;
    }

    public String getRegion() {
        return this.region;
    }

    /**
     * Stores null as given; only setLocaleChecked guards its argument.
     */
    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setAnalytics(boolean analytics) {
        this.analytics = analytics;
    }

    public void setAutoLogin(boolean autoLogin) {
        this.autoLogin = autoLogin;
    }

    public void setBiometric(boolean biometric) {
        this.biometric = biometric;
    }

    /**
     * country and region are independent strings; nothing here links them to CountryRecord or
     * RegionRecord.
     */
    public void setCountry(String country) {
        this.country = country;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDarkMode(boolean darkMode) {
        this.darkMode = darkMode;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setDeviceId2(String deviceId2) {
        this.deviceId2 = deviceId2;
    }

    public void setVibration(boolean vibration) {
        this.vibration = vibration;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    /**
     * Overridable, with no check on the argument.
     */
    public void setLocale(String locale) {
        this.locale = locale;
    }

    /**
     * Unlike setLocale, it checks the argument with NullChecks and writes the field directly, so
     * any override of setLocale is skipped. It is final, so it cannot itself be overridden.
     */
    public final void setLocaleChecked(String locale) {
        NullChecks.checkParameter("<set-?>", locale);
        this.locale = locale;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public void setPushToken(String pushToken) {
        this.pushToken = pushToken;
    }

    public void setNotificationsEnabled(boolean notificationsEnabled) {
        this.notificationsEnabled = notificationsEnabled;
    }

    public void setSound(boolean sound) {
        this.sound = sound;
    }

    public void setSessionKey(String sessionKey) {
        this.sessionKey = sessionKey;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRegion(String region) {
        this.region = region;
    }
}

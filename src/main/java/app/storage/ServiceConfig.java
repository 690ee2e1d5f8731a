/*
 * Realm-stored service settings: a long sync time and twelve strings covering keys, URLs, caller
 * and device names, environment, timezone, token, session and version. The constructor only sets
 * defaults through the setters. There is no primary key and no validation, so every setter stores
 * what it is given, including null.
 */
package app.storage;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class ServiceConfig extends RealmObject {
    public String apiKey;
    public String apiSecret;
    public String baseUrl;
    public String callerId;
    public String deviceName;
    public String environment;
    /**
     * Plain long defaulting to 0; nothing here sets it from a clock.
     */
    public long lastSyncTime;
    public String serviceName;
    public String serviceUrl;
    /**
     * Kept separate from token; both default to the empty string and nothing here keeps them in
     * step.
     */
    public String sessionId;
    public String timezone;
    public String token;
    public String version;

    public ServiceConfig() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // All thirteen fields are set in turn, between two injection calls that only a Realm proxy
        // takes.
        setLastSyncTime(0L);
        setApiKey("");
        // apiSecret and serviceUrl start as "-1" and baseUrl as "0", not empty, so an isEmpty test
        // treats them as set; the other nine strings start empty.
        setApiSecret("-1");
        setCallerId("");
        setServiceName("");
        setServiceUrl("-1");
        setVersion("");
        setTimezone("");
        setEnvironment("");
        setBaseUrl("0");
        setToken("");
        setSessionId("");
        setDeviceName("");
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getBaseUrl() {
        return this.baseUrl;
    }

    public String getVersion() {
        return this.version;
    }

    public String getServiceUrl() {
        return this.serviceUrl;
    }

    public String getSessionId() {
        return this.sessionId;
    }

    public String getTimezone() {
        return this.timezone;
    }

    public String getCallerId() {
        return this.callerId;
    }

    public String getDeviceName() {
        return this.deviceName;
    }

    public String getServiceName() {
        return this.serviceName;
    }

    public long getLastSyncTime() {
        return this.lastSyncTime;
    }

    public String getToken() {
        return this.token;
    }

    public String getEnvironment() {
        return this.environment;
    }

    public String getApiKey() {
        return this.apiKey;
    }

    public String getApiSecret() {
        return this.apiSecret;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setServiceUrl(String serviceUrl) {
        this.serviceUrl = serviceUrl;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    public void setCallerId(String callerId) {
        this.callerId = callerId;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public void setLastSyncTime(long lastSyncTime) {
        this.lastSyncTime = lastSyncTime;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setEnvironment(String environment) {
        this.environment = environment;
    }

    public void setApiKey(String apiKey) {
        this.apiKey = apiKey;
    }

    /**
     * Stores the value as given with no check; getApiSecret returns it unchanged.
     */
    public void setApiSecret(String apiSecret) {
        this.apiSecret = apiSecret;
    }
}

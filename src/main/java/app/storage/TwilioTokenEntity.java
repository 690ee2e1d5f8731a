/*
 * Realm-stored token with its expiration time, read and written through plain accessors.
 */
package app.storage;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class TwilioTokenEntity extends RealmObject {
    public String token;
    public long expirationDate;

    /**
     * After any proxy context is injected, the token starts empty rather than null, and the
     * expiration is set to 0, which a long holds anyway.
     */
    public TwilioTokenEntity() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        setToken("");
        setExpirationDate(0L);
    }

    public String getToken() {
        return this.token;
    }

    public long getExpirationDate() {
        return this.expirationDate;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setExpirationDate(long expirationDate) {
        this.expirationDate = expirationDate;
    }
}

/*
 * Realm-stored postal address made of street, city and postal code; the no-arg constructor
 * delegates with three empty strings.
 */
package app.storage;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class PostalAddress extends RealmObject {
    public String city;
    public String postalCode;
    public String street;

    public PostalAddress() {
        this("", "", "");
        // A second injection, after the delegated constructor has already injected once before its
        // setters; only a proxy takes it.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getCity() {
        return this.city;
    }

    public String getPostalCode() {
        return this.postalCode;
    }

    public String getStreet() {
        return this.street;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    /**
     * Arguments are street, city and postalCode in that order, unlike the field order, and are
     * stored without null checks.
     */
    public PostalAddress(String street, String city, String postalCode) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        setStreet(street);
        setCity(city);
        setPostalCode(postalCode);
    }
}

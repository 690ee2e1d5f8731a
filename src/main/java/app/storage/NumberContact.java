/*
 * Realm-stored, serializable phone number paired with a CountryRecord. Construction gives an empty
 * number and a new default country, and toModel converts both into a NumberContactModel.
 */
package app.storage;

import io.n2go.domain.models.NumberContactModel;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

public class NumberContact extends RealmObject implements Serializable {
    public CountryRecord country;
    public String number;

    public NumberContact() {
        // Each NumberContact creates its own CountryRecord, so newly built numbers never share a
        // country object.
        CountryRecord countryRecord = new CountryRecord();
        boolean isProxy = this instanceof RealmObjectProxy;
        if (isProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        setNumber("");
        setCountry(countryRecord);
        if (isProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public CountryRecord getCountry() {
        return this.country;
    }

    public String getNumber() {
        return this.number;
    }

    public void setCountry(CountryRecord country) {
        this.country = country;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public final NumberContactModel toModel() {
        NumberContactModel numberContactModel = new NumberContactModel();
        numberContactModel.setNumber(getNumber());
        // country must be non-null here; the constructor supplies one, but setCountry stores null
        // as given.
        numberContactModel.setCountry(getCountry().toModel());
        return numberContactModel;
    }
}

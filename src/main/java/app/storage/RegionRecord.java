/*
 * Realm-stored region with its own id, the id of a country, a number pattern, a code, a name and a
 * status flag. The constructor sets 0, empty strings and false. toModel copies all six fields into
 * a new RegionModel.
 */
package app.storage;

import io.n2go.domain.models.RegionModel;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class RegionRecord extends RealmObject {
    /**
     * A plain int rather than a CountryRecord link, and no primary key is declared; nothing here
     * checks that the id matches a stored country.
     */
    public int countryId;
    public String numberPattern;
    public String regionCode;
    public int regionId;
    public String regionName;
    public boolean regionStatus;

    /**
     * Both ids start at 0, so a fresh region and a fresh CountryRecord carry the same country id.
     */
    public RegionRecord() {
        boolean isProxy = this instanceof RealmObjectProxy;
        if (isProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        setCountryId(0);
        setRegionId(0);
        setNumberPattern("");
        setRegionCode("");
        setRegionName("");
        setRegionStatus(false);
        if (isProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public int getCountryId() {
        return this.countryId;
    }

    public String getNumberPattern() {
        return this.numberPattern;
    }

    public String getRegionCode() {
        return this.regionCode;
    }

    public int getRegionId() {
        return this.regionId;
    }

    public String getRegionName() {
        return this.regionName;
    }

    public boolean getRegionStatus() {
        return this.regionStatus;
    }

    public void setCountryId(int countryId) {
        this.countryId = countryId;
    }

    public void setNumberPattern(String numberPattern) {
        this.numberPattern = numberPattern;
    }

    public void setRegionCode(String regionCode) {
        this.regionCode = regionCode;
    }

    public void setRegionId(int regionId) {
        this.regionId = regionId;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public void setRegionStatus(boolean regionStatus) {
        this.regionStatus = regionStatus;
    }

    /**
     * Reads through the getters, so a subclass that overrides them supplies the values; an unset
     * record maps to ids 0, empty strings and false.
     */
    public final RegionModel toModel() {
        RegionModel regionModel = new RegionModel();
        regionModel.setCountryId(getCountryId());
        regionModel.setRegionId(getRegionId());
        regionModel.setNumberPattern(getNumberPattern());
        regionModel.setRegionCode(getRegionCode());
        regionModel.setRegionName(getRegionName());
        regionModel.setRegionStatus(getRegionStatus());
        return regionModel;
    }
}

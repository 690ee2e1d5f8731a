/*
 * Realm-stored country keyed by an int id. It holds a flag image path, name, code, dialing code,
 * region and status flags, a compliance number and a capabilities string. The constructor fills
 * every field with 0, false or the empty string. toModel copies all nine fields into a new
 * CountryModel, which NumberContact.toModel uses for its country.
 */
package app.storage;

import io.n2go.domain.models.CountryModel;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

public class CountryRecord extends RealmObject {
    /**
     * Free-form string copied unchanged to the model; defaults to empty.
     */
    public String capabilities;
    /**
     * Plain int with no range check; defaults to 0.
     */
    public int compliance;
    public String countryCode;
    /**
     * Primary key; each new record starts at 0, so two records left unset share the same key.
     */
    @PrimaryKey
    public int countryId;
    public boolean countryStatus;
    public String dialingCode;
    public String countryName;
    public boolean hasRegions;
    public String imageFlagPath;

    /**
     * Defaults go through the setters rather than the fields, between two injection calls that run
     * only on a Realm proxy.
     */
    public CountryRecord() {
        boolean isProxy = this instanceof RealmObjectProxy;
        if (isProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        setCountryId(0);
        setImageFlagPath("");
        setCountryName("");
        setCountryCode("");
        setDialingCode("");
        setHasRegions(false);
        setCountryStatus(false);
        setCompliance(0);
        setCapabilities("");
        if (isProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getCapabilities() {
        return this.capabilities;
    }

    public int getCompliance() {
        return this.compliance;
    }

    public String getCountryCode() {
        return this.countryCode;
    }

    public int getCountryId() {
        return this.countryId;
    }

    public String getCountryName() {
        return this.countryName;
    }

    public boolean getCountryStatus() {
        return this.countryStatus;
    }

    public String getDialingCode() {
        return this.dialingCode;
    }

    public boolean getHasRegions() {
        return this.hasRegions;
    }

    public String getImageFlagPath() {
        return this.imageFlagPath;
    }

    public void setCapabilities(String capabilities) {
        this.capabilities = capabilities;
    }

    public void setCompliance(int compliance) {
        this.compliance = compliance;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setCountryId(int countryId) {
        this.countryId = countryId;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public void setCountryStatus(boolean countryStatus) {
        this.countryStatus = countryStatus;
    }

    public void setDialingCode(String dialingCode) {
        this.dialingCode = dialingCode;
    }

    public void setHasRegions(boolean hasRegions) {
        this.hasRegions = hasRegions;
    }

    public void setImageFlagPath(String imageFlagPath) {
        this.imageFlagPath = imageFlagPath;
    }

    /**
     * Reads every value through its getter, so a subclass that overrides the getters supplies the
     * values. Each call builds a new CountryModel, and an unset record yields id 0, empty strings
     * and false flags.
     */
    public final CountryModel toModel() {
        CountryModel countryModel = new CountryModel();
        countryModel.setCountryId(getCountryId());
        countryModel.setImageFlagPath(getImageFlagPath());
        countryModel.setCountryName(getCountryName());
        countryModel.setCountryCode(getCountryCode());
        countryModel.setDialingCode(getDialingCode());
        countryModel.setHasRegions(getHasRegions());
        countryModel.setCountryStatus(getCountryStatus());
        countryModel.setCompliance(getCompliance());
        countryModel.setCapabilities(getCapabilities());
        return countryModel;
    }
}

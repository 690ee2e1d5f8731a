/*
 * Realm-stored contact: names, image references, three fixed NumberContact slots, a further list
 * of numbers and two flags. The constructor builds every nested default before calling the
 * setters, so a fresh record has no null references. ExpensesRecord.toModel reads it through the
 * getters and converts each slot and each list entry.
 */
package app.storage;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class ContactRecord extends RealmObject {
    public boolean alphabetic;
    public int contactId;
    public String encodedProfileImage;
    public String firstName;
    /**
     * One of three fixed slots; ExpensesRecord.toModel calls toModel on each of them without a
     * null check, so they must stay non-null there.
     */
    public NumberContact homeNumber;
    public String lastName;
    public NumberContact mobileNumber;
    /**
     * Raw list; ExpensesRecord.toModel iterates it as NumberContact, so other element types fail
     * there with ClassCastException.
     */
    public RealmList numbers;
    public String photoUri;
    public String profileImageUrl;
    public boolean phoneContact;
    public NumberContact workNumber;

    /**
     * Each NumberContact creates its own CountryRecord, so one new ContactRecord also creates
     * three NumberContact and three CountryRecord objects.
     */
    public ContactRecord() {
        NumberContact numberContact = new NumberContact();
        NumberContact numberContact2 = new NumberContact();
        NumberContact numberContact3 = new NumberContact();
        RealmList realmList = new RealmList();
        // Only a Realm proxy subclass takes the two inject branches; a plain instance just
        // receives the defaults.
        boolean isProxy = this instanceof RealmObjectProxy;
        if (isProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // The id defaults to -1 and every text field to the empty string rather than null.
        setContactId(-1);
        setFirstName("");
        setLastName("");
        setProfileImageUrl("");
        setMobileNumber(numberContact);
        setHomeNumber(numberContact2);
        setWorkNumber(numberContact3);
        setNumbers(realmList);
        setPhotoUri("");
        setPhoneContact(false);
        setEncodedProfileImage("");
        setAlphabetic(false);
        // The second injection runs after the defaults are set, again only on a proxy.
        if (isProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public int getContactId() {
        return this.contactId;
    }

    public String getEncodedProfileImage() {
        return this.encodedProfileImage;
    }

    public String getFirstName() {
        return this.firstName;
    }

    public NumberContact getHomeNumber() {
        return this.homeNumber;
    }

    public boolean getAlphabetic() {
        return this.alphabetic;
    }

    public boolean getPhoneContact() {
        return this.phoneContact;
    }

    public String getLastName() {
        return this.lastName;
    }

    public NumberContact getMobileNumber() {
        return this.mobileNumber;
    }

    public RealmList getNumbers() {
        return this.numbers;
    }

    public String getPhotoUri() {
        return this.photoUri;
    }

    public String getProfileImageUrl() {
        return this.profileImageUrl;
    }

    public NumberContact getWorkNumber() {
        return this.workNumber;
    }

    public void setPhotoUri(String photoUri) {
        this.photoUri = photoUri;
    }

    public void setProfileImageUrl(String profileImageUrl) {
        this.profileImageUrl = profileImageUrl;
    }

    /**
     * Setters store the value as given, including null; nothing here checks them.
     */
    public void setWorkNumber(NumberContact workNumber) {
        this.workNumber = workNumber;
    }

    public void setContactId(int contactId) {
        this.contactId = contactId;
    }

    public void setEncodedProfileImage(String encodedProfileImage) {
        this.encodedProfileImage = encodedProfileImage;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setHomeNumber(NumberContact homeNumber) {
        this.homeNumber = homeNumber;
    }

    public void setAlphabetic(boolean alphabetic) {
        this.alphabetic = alphabetic;
    }

    public void setPhoneContact(boolean phoneContact) {
        this.phoneContact = phoneContact;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setMobileNumber(NumberContact mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setNumbers(RealmList numbers) {
        this.numbers = numbers;
    }
}

/*
 * Value object of eight boolean flags, one per contact name or number field, all false when
 * constructed; equals, hashCode and toString each cover all eight in the same order. The flags are
 * public and mutable, so an instance used as a hash key must not change while stored, or its hash
 * no longer matches.
 */
package app.contacts;

public final class ContactValidationRequest {
    /**
     * There are no setters; callers assign these fields directly.
     */
    public boolean firstName;
    public boolean homeNumber;
    public boolean lastName;
    public boolean mobileNumber;
    public boolean other1Number;
    public boolean other2Number;
    public boolean other3Number;
    public boolean workNumber;

    /**
     * Sets every flag to false explicitly, the same value Java gives fields by default.
     */
    public ContactValidationRequest() {
        this.firstName = false;
        this.lastName = false;
        this.mobileNumber = false;
        this.homeNumber = false;
        this.workNumber = false;
        this.other1Number = false;
        this.other2Number = false;
        this.other3Number = false;
    }


    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ContactValidationRequest)) {
            return false;
        }
        final ContactValidationRequest contactValidationRequest = (ContactValidationRequest)object;
        if (this.firstName != contactValidationRequest.firstName) {
            return false;
        }
        if (this.lastName != contactValidationRequest.lastName) {
            return false;
        }
        if (this.mobileNumber != contactValidationRequest.mobileNumber) {
            return false;
        }
        if (this.homeNumber != contactValidationRequest.homeNumber) {
            return false;
        }
        if (this.workNumber != contactValidationRequest.workNumber) {
            return false;
        }
        if (this.other1Number != contactValidationRequest.other1Number) {
            return false;
        }
        if (this.other2Number != contactValidationRequest.other2Number) {
            return false;
        }
        final boolean other3Number = this.other3Number;
        final boolean other3Number2 = contactValidationRequest.other3Number;
        return other3Number == other3Number2;
    }


    @Override
    public final int hashCode() {
        final int firstName = this.firstName ? 1 : 0;
        int n = firstName * 31;
        final boolean lastName = this.lastName;
        int n2 = (n + (lastName ? 1 : 0)) * 31;
        final boolean mobileNumber = this.mobileNumber;
        int n3 = (n2 + (mobileNumber ? 1 : 0)) * 31;
        final boolean homeNumber = this.homeNumber;
        int n4 = (n3 + (homeNumber ? 1 : 0)) * 31;
        final boolean workNumber = this.workNumber;
        int n5 = (n4 + (workNumber ? 1 : 0)) * 31;
        final boolean other1Number = this.other1Number;
        int n6 = (n5 + (other1Number ? 1 : 0)) * 31;
        final boolean other2Number = this.other2Number;
        int n7 = (n6 + (other2Number ? 1 : 0)) * 31;
        final boolean other3Number = this.other3Number;
        return n7 + (other3Number ? 1 : 0);
    }


    @Override
    public final String toString() {
        return "ContactValidationRequest(firstName=" + this.firstName + ", lastName=" + this.lastName + ", mobileNumber=" + this.mobileNumber + ", homeNumber=" + this.homeNumber + ", workNumber=" + this.workNumber + ", other1Number=" + this.other1Number + ", other2Number=" + this.other2Number + ", other3Number=" + this.other3Number + ")";
    }
}

/*
 * Realm-stored record of one expense: the user, the number reached, its type, start and end times,
 * call duration, coins spent, its day and a linked ContactRecord. The constructor sets the
 * defaults, and the accessors read and write the fields one to one.
 */
package app.storage;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class SingleExpensesEntity extends RealmObject {
    public int userId;
    public String destinationNumber;
    public int expenseType;
    public long startDateTime;
    public long endDateTime;
    public int callDuration;
    public String spentCoins;
    public long day;
    /**
     * A link to another Realm object; null leaves the expense without a contact.
     */
    public ContactRecord contact;

    /**
     * userId starts at -1, the mark of a day without expenses, as in SingleExpensesModel.
     */
    public SingleExpensesEntity() {
        // A managed instance is created as Realm's proxy subclass. Its context is injected before
        // the defaults below, so the proxy's accessors already have it when the setters run.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // The two strings start empty instead of null, the remaining numbers start at zero and
        // contact starts at null.
        setUserId(-1);
        setDestinationNumber("");
        setSpentCoins("");
    }

    public int getUserId() {
        return this.userId;
    }

    public String getDestinationNumber() {
        return this.destinationNumber;
    }

    public int getExpenseType() {
        return this.expenseType;
    }

    public long getStartDateTime() {
        return this.startDateTime;
    }

    public long getEndDateTime() {
        return this.endDateTime;
    }

    public int getCallDuration() {
        return this.callDuration;
    }

    public String getSpentCoins() {
        return this.spentCoins;
    }

    public long getDay() {
        return this.day;
    }

    public ContactRecord getContact() {
        return this.contact;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setDestinationNumber(String destinationNumber) {
        this.destinationNumber = destinationNumber;
    }

    public void setExpenseType(int expenseType) {
        this.expenseType = expenseType;
    }

    public void setStartDateTime(long startDateTime) {
        this.startDateTime = startDateTime;
    }

    public void setEndDateTime(long endDateTime) {
        this.endDateTime = endDateTime;
    }

    public void setCallDuration(int callDuration) {
        this.callDuration = callDuration;
    }

    public void setSpentCoins(String spentCoins) {
        this.spentCoins = spentCoins;
    }

    public void setDay(long day) {
        this.day = day;
    }

    public void setContact(ContactRecord contact) {
        this.contact = contact;
    }
}

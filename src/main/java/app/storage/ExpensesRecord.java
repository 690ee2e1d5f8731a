/*
 * Realm-stored record of one day's calls, which toModel converts into a new ExpensesModel. The
 * conversion walks the calls list and turns each SingleExpensesEntity into a SingleExpensesModel.
 * For each call's contact it builds a ContactModel, whose three number slots and extra numbers
 * each become a NumberContactModel with a nested CountryModel.
 */
package app.storage;

import checks.NullChecks;
import collections.CollectionSizes;
import io.n2go.domain.models.ContactModel;
import io.n2go.domain.models.ExpensesModel;
import io.n2go.domain.models.SingleExpensesModel;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import java.util.ArrayList;
import java.util.Iterator;

public class ExpensesRecord extends RealmObject {
    /**
     * Raw list; toModel reads it as SingleExpensesEntity, so any other element type fails there
     * with ClassCastException.
     */
    public RealmList calls;
    public long day;

    public ExpensesRecord() {
        RealmList realmList = new RealmList();
        boolean isProxy = this instanceof RealmObjectProxy;
        if (isProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        setDay(0L);
        setCalls(realmList);
        if (isProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public long getDay() {
        return this.day;
    }

    public RealmList getCalls() {
        return this.calls;
    }

    public void setDay(long day) {
        this.day = day;
    }

    public void setCalls(RealmList calls) {
        this.calls = calls;
    }

    public final ExpensesModel toModel() {
        ExpensesModel expensesModel = new ExpensesModel();
        expensesModel.setDay(getDay());
        RealmList calls = getCalls();
        NullChecks.checkParameter("<this>", calls);
        // Entries are first collected in arrayList2 and then copied into arrayList, which is the
        // list the model receives; an empty calls list yields an empty list.
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList(CollectionSizes.sizeOrDefault(calls, 10));
        Iterator<SingleExpensesEntity> it = calls.iterator();
        while (it.hasNext()) {
            SingleExpensesEntity next = it.next();
            // Calling getClass on a null entry throws NullPointerException, so a null in calls
            // stops the conversion here.
            next.getClass();
            SingleExpensesModel singleExpensesModel = new SingleExpensesModel();
            singleExpensesModel.setUserId(next.getUserId());
            singleExpensesModel.setDestinationNumber(next.getDestinationNumber());
            singleExpensesModel.setExpenseType(next.getExpenseType());
            singleExpensesModel.setStartDateTime(next.getStartDateTime());
            singleExpensesModel.setEndDateTime(next.getEndDateTime());
            singleExpensesModel.setCallDuration(next.getCallDuration());
            singleExpensesModel.setSpentCoins(next.getSpentCoins());
            singleExpensesModel.setDay(next.getDay());
            ContactRecord contact = next.getContact();
            // Same guard for the contact; an entity without a contact fails here.
            contact.getClass();
            ContactModel contactModel = new ContactModel();
            contactModel.setContactId(contact.getContactId());
            contactModel.setFirstName(contact.getFirstName());
            contactModel.setLastName(contact.getLastName());
            contactModel.setProfileImageUrl(contact.getProfileImageUrl());
            // Each slot's toModel is called directly, so all three slots must be non-null; a
            // default ContactRecord satisfies this.
            contactModel.setMobileNumber(contact.getMobileNumber().toModel());
            contactModel.setHomeNumber(contact.getHomeNumber().toModel());
            contactModel.setWorkNumber(contact.getWorkNumber().toModel());
            RealmList numbers = contact.getNumbers();
            NullChecks.checkParameter("<this>", numbers);
            ArrayList arrayList3 = new ArrayList();
            ArrayList arrayList4 = new ArrayList(CollectionSizes.sizeOrDefault(numbers, 10));
            // Extra numbers are converted in list order, and each one's CountryRecord is converted
            // too.
            Iterator<NumberContact> it2 = numbers.iterator();
            while (it2.hasNext()) {
                arrayList4.add(it2.next().toModel());
            }
            arrayList3.addAll(arrayList4);
            contactModel.setNumbers(arrayList3);
            contactModel.setPhotoUri(contact.getPhotoUri());
            contactModel.setPhoneContact(contact.getPhoneContact());
            contactModel.setEncodedProfileImage(contact.getEncodedProfileImage());
            contactModel.setAlphabetic(contact.getAlphabetic());
            singleExpensesModel.setContact(contactModel);
            arrayList2.add(singleExpensesModel);
        }
        // For example, two calls whose contacts each hold one extra number give two
        // SingleExpensesModel objects. Each carries a ContactModel with three slot models and a
        // numbers list of size one.
        arrayList.addAll(arrayList2);
        expensesModel.setExpenses(arrayList);
        return expensesModel;
    }
}

/*
 * Builds one day's expenses holding a single call from a contact, maps it to the store record and
 * back, and checks that the day, the call list and the contact's number come through. It also
 * checks that a model made from a day alone reports no expenses, and that the enum's values() and
 * entries agree.
 */
package io.n2go.domain.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.storage.ExpensesRecord;

import java.util.Collections;
import java.util.List;

import org.junit.Test;

/**
 * A day's expenses go to the local store's record and back through the code's own mappers (and
 * the runtime names they call: null checks, collection sizes, enum entries, RealmList).
 */
public class ExpensesMappingTest {

    @Test
    public void expensesSurviveTheRecordRoundTrip() {
        CountryModel us = new CountryModel(1, "", "United States", "US", "+1", true, true, 0, "Voice,Sms");
        NumberContactModel mobile = new NumberContactModel("5550100", us);
        ContactModel contact = new ContactModel(4, "Ada", "Lovelace", mobile, new NumberContactModel(),
                new NumberContactModel(), Collections.singletonList(new NumberContactModel("5550199", us)), "");
        SingleExpensesModel call = new SingleExpensesModel(7, "+15550100", 3, 1000L, 61000L, 60, "12", 86400000L, contact);
        // 86400000L is 24 × 60 × 60 × 1000, a day in milliseconds; the round trip must return it
        // unchanged.
        ExpensesModel day = new ExpensesModel(86400000L, Collections.singletonList(call));

        ExpensesRecord record = day.toExpensesEntity();
        assertEquals(1, record.getCalls().size());
        ExpensesModel back = record.toModel();

        assertEquals(86400000L, back.getDay());
        List<SingleExpensesModel> expenses = back.getExpenses();
        // List equality goes through SingleExpensesModel's equals, so the call must come back
        // equal to the original under it.
        assertEquals(Collections.singletonList(call), expenses);
        // The expected number is the call's "+15550100", not the bare "5550100" the contact's
        // mobile was built with.
        assertEquals("+15550100", expenses.get(0).getContact().getMobileNumber().getPhoneNumber());
        assertTrue(expenses.get(0).hasExpenses());
        assertFalse(new SingleExpensesModel(86400000L).hasExpenses());
        assertEquals(ExpensesTypes.values().length, ExpensesTypes.getEntries().size());
    }
}

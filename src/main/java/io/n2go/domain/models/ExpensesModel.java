/*
 * Mutable model pairing a day value with a list of SingleExpensesModel items, convertible to an
 * ExpensesRecord. toExpensesEntity copies day and hands the list to
 * ExpensesModelKt.toRealmExpensesListEntity, which converts every item at call time rather than
 * when the list is set.
 */
package io.n2go.domain.models;

import app.storage.ExpensesRecord;

import io.realm.RealmList;

import java.util.List;

import collections.ConversationsFragment;

import checks.Intrinsics;

public final class ExpensesModel {
    private long day;
    private List<SingleExpensesModel> expenses;

    public ExpensesModel() {
        // Default state is day 0 with ConversationsFragment.EMPTY as the list.
        this(0L, ConversationsFragment.EMPTY);
    }

    public ExpensesModel(long day, List<SingleExpensesModel> expenses) {
        Intrinsics.checkNotNullParameter("expenses", expenses);
        this.day = day;
        this.expenses = expenses;
    }

    public final long getDay() {
        return this.day;
    }

    public final List<SingleExpensesModel> getExpenses() {
        return this.expenses;
    }

    public final void setDay(long day) {
        this.day = day;
    }

    public final void setExpenses(List<SingleExpensesModel> list) {
        Intrinsics.checkNotNullParameter("<set-?>", list);
        // The list is stored by reference, so later changes made through the caller's list show up
        // in the next toExpensesEntity call.
        this.expenses = list;
    }

    public final ExpensesRecord toExpensesEntity() {
        ExpensesRecord expensesRecord = new ExpensesRecord();
        expensesRecord.setDay(this.day);
        RealmList realmExpensesListEntity = ExpensesModelKt.toRealmExpensesListEntity(this.expenses);
        Intrinsics.checkNotNullParameter("<set-?>", realmExpensesListEntity);
        expensesRecord.setCalls(realmExpensesListEntity);
        return expensesRecord;
    }
}

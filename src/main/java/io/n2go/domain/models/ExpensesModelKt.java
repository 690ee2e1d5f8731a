/*
 * Builds a new RealmList from a list of SingleExpensesModel by converting each item with
 * toSingleExpensesEntity, keeping list order; ExpensesModel.toExpensesEntity relies on it for its
 * expenses.
 */
package io.n2go.domain.models;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import collections.PricingViewModel;

import checks.Intrinsics;

public final class ExpensesModelKt {
    public static final RealmList toRealmExpensesListEntity(List<SingleExpensesModel> list) {
        Intrinsics.checkNotNullParameter("<this>", list);
        RealmList realmExpensesListEntity = new RealmList();
        Iterable iterable = list;
        Collection arrayList = new ArrayList(PricingViewModel.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            arrayList.add(((SingleExpensesModel) it.next()).toSingleExpensesEntity());
        }
        // Converted entities reach the RealmList in one addAll, only after every conversion has
        // run.
        realmExpensesListEntity.addAll((List) arrayList);
        return realmExpensesListEntity;
    }
}

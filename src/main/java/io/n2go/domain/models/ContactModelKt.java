/*
 * Turns a list of NumberContactModel objects into a RealmList of entities, calling
 * toNumberContactEntity on each element in list order and adding the results in one addAll.
 */
package io.n2go.domain.models;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import collections.PricingViewModel;

import checks.Intrinsics;

public final class ContactModelKt {
    public static final RealmList toRealmNumberContactListEntity(List<NumberContactModel> list) {
        Intrinsics.checkNotNullParameter("<this>", list);
        RealmList realmNumberContactListEntity = new RealmList();
        Iterable iterable = list;
        // The intermediate list is presized by collectionSizeOrDefault with 10 as its second
        // argument; an empty input yields an empty RealmList.
        Collection arrayList = new ArrayList(PricingViewModel.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            arrayList.add(((NumberContactModel) it.next()).toNumberContactEntity());
        }
        realmNumberContactListEntity.addAll((List) arrayList);
        return realmNumberContactListEntity;
    }
}

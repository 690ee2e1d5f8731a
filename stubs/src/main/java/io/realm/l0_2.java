/*
 * Stand-in for Realm's list class under the obfuscated name that the response models use: a
 * RealmList (a plain list in memory), so Gson fills it like any list.
 */
package io.realm;

public class l0_2<E> extends RealmList<E> {
}

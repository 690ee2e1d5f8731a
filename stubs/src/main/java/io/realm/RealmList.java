/*
 * Stand-in for Realm's RealmList: the to-many field of a stored record, a plain list in memory.
 */
package io.realm;

import java.util.ArrayList;

public class RealmList<E> extends ArrayList<E> {
}

/*
 * Stand-in for Realm's Realm class (Realm's native core can't load on the JVM): an in-memory
 * store. Each configuration path has one store; every instance opened on it shares the rows.
 * Writes go through a transaction that works on its own copy of the row lists and publishes them
 * on commit (or drops them on cancel). Queries read fields by name (RealmQuery). Records are kept
 * as copies of what was written, and copyFromRealm hands out copies again. The short names are
 * the ones the app's code calls; each forwards to the named member.
 */
package io.realm;

import android.content.Context;

import io.realm.annotations.PrimaryKey;

import java.io.Closeable;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.locks.ReentrantLock;

public class Realm implements Closeable {

    /** Realm.Transaction: the block executeTransaction runs inside a write transaction. */
    public interface Transaction extends v_2 {
        void execute(Realm realm);

        @Override
        default void d(w_2 realm) {
            execute(realm);
        }
    }

    /** The rows of one configuration path, shared by every instance opened on it. */
    static final class Store {
        volatile Map<Class<?>, List<Object>> committed = new HashMap<>();
        final ReentrantLock writeLock = new ReentrantLock();
    }

    /** The shared-realm handle (field v): holds this instance's write transaction. */
    public final class SharedRealm {
        Map<Class<?>, List<Object>> working;

        public void beginTransaction() {
            if (working != null) {
                throw new IllegalStateException("The Realm is already in a write transaction in " + configuration.c);
            }
            store.writeLock.lock();
            Map<Class<?>, List<Object>> copy = new HashMap<>();
            for (Map.Entry<Class<?>, List<Object>> e : store.committed.entrySet()) {
                copy.put(e.getKey(), new ArrayList<>(e.getValue()));
            }
            working = copy;
        }

        public void commitTransaction() {
            if (working == null) {
                throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
            }
            store.committed = working;
            working = null;
            store.writeLock.unlock();
        }

        public void cancelTransaction() {
            if (working == null) {
                throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
            }
            working = null;
            store.writeLock.unlock();
        }

        public boolean isInTransaction() {
            return working != null;
        }
    }

    private static final Map<String, Store> STORES = new HashMap<>();
    private static h0_2 defaultConfiguration;

    final h0_2 configuration;
    final Store store;
    public final SharedRealm v;
    private boolean closed;

    Realm(h0_2 configuration) {
        this.configuration = configuration;
        synchronized (STORES) {
            Store s = STORES.get(configuration.c);
            if (s == null) {
                s = new Store();
                STORES.put(configuration.c, s);
            }
            this.store = s;
        }
        this.v = new SharedRealm();
    }

    public static synchronized void init(Context context) {
        if (d_2.x == null) {
            d_2.x = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            setDefaultConfiguration(new g0_2(d_2.x).a());
        }
    }

    public static void setDefaultConfiguration(h0_2 configuration) {
        synchronized (w_2.B) {
            defaultConfiguration = configuration;
        }
    }

    public static h0_2 getDefaultConfiguration() {
        synchronized (w_2.B) {
            return defaultConfiguration;
        }
    }

    public static Realm getDefaultInstance() {
        h0_2 configuration = getDefaultConfiguration();
        if (configuration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        return getInstance(configuration);
    }

    public static Realm getInstance(h0_2 configuration) {
        return new w_2(configuration);
    }

    // ---- transactions ----

    /** checkIfValid */
    public void e() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    public void beginTransaction() {
        e();
        v.beginTransaction();
    }

    public void commitTransaction() {
        e();
        v.commitTransaction();
    }

    public void cancelTransaction() {
        e();
        v.cancelTransaction();
    }

    public boolean isInTransaction() {
        e();
        return v.isInTransaction();
    }

    /** isInTransaction */
    public boolean M() {
        return isInTransaction();
    }

    public void executeTransaction(Transaction transaction) {
        h0(transaction);
    }

    /** executeTransaction: runs the block in a write transaction, cancelled if the block throws. */
    public void h0(v_2 transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        beginTransaction();
        try {
            transaction.d((w_2) this);
        } catch (Throwable t) {
            if (isInTransaction()) {
                cancelTransaction();
            }
            throw t;
        }
        commitTransaction();
    }

    // ---- reads ----

    public <E> RealmQuery<E> where(Class<E> clazz) {
        e();
        return new RealmQuery<>(this, clazz);
    }

    /** where */
    public <E> RealmQuery<E> u0(Class<E> clazz) {
        return where(clazz);
    }

    /** The rows of clazz this instance sees: its transaction's rows, or the committed ones. */
    List<Object> rows(Class<?> clazz) {
        Map<Class<?>, List<Object>> tables = v.working != null ? v.working : store.committed;
        List<Object> rows = tables.get(clazz);
        return rows != null ? rows : Collections.emptyList();
    }

    public <E> ArrayList<E> copyFromRealm(Iterable<E> objects) {
        e();
        ArrayList<E> copies = new ArrayList<>();
        for (E object : objects) {
            copies.add(copy(object, new IdentityHashMap<>()));
        }
        return copies;
    }

    /** copyFromRealm */
    public <E> ArrayList<E> P(Iterable<E> objects) {
        return copyFromRealm(objects);
    }

    // ---- writes ----

    private List<Object> writableRows(Class<?> clazz) {
        e();
        if (!v.isInTransaction()) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
        return v.working.computeIfAbsent(clazz, k -> new ArrayList<>());
    }

    /**
     * Stores a copy of object. An object read from this store is already stored, so it is left
     * as it is (its fields were changed in place). A copy replaces the row with the same primary
     * key (the field marked @PrimaryKey); anything else is added as a new row.
     */
    private Object store(Object object) {
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        List<Object> rows = writableRows(object.getClass());
        for (Object row : rows) {
            if (row == object) {
                return row;
            }
        }
        Object copy = copy(object, new IdentityHashMap<>());
        Field key = primaryKey(object.getClass());
        for (int i = 0; key != null && i < rows.size(); i++) {
            if (Objects.equals(value(key, rows.get(i)), value(key, copy))) {
                rows.set(i, copy);
                return copy;
            }
        }
        rows.add(copy);
        return copy;
    }

    private static Field primaryKey(Class<?> clazz) {
        for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (field.isAnnotationPresent(PrimaryKey.class)) {
                    field.setAccessible(true);
                    return field;
                }
            }
        }
        return null;
    }

    private static Object value(Field field, Object row) {
        try {
            return field.get(row);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    public void insertOrUpdate(Object object) {
        store(object);
    }

    public void insertOrUpdate(Collection<?> objects) {
        for (Object object : objects) {
            store(object);
        }
    }

    public <E> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        List<E> stored = new ArrayList<>();
        for (E object : objects) {
            @SuppressWarnings("unchecked")
            E row = (E) store(object);
            stored.add(row);
        }
        return stored;
    }

    /** copyToRealmOrUpdate */
    public <E> List<E> U(Iterable<E> objects) {
        return copyToRealmOrUpdate(objects);
    }

    public void delete(Class<?> clazz) {
        writableRows(clazz).clear();
    }

    public void deleteAll() {
        e();
        if (!v.isInTransaction()) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
        v.working.clear();
    }

    /** Removes these rows (matched by identity) from the table of clazz. */
    void deleteRows(Class<?> clazz, Collection<?> objects) {
        List<Object> rows = writableRows(clazz);
        for (Object object : objects) {
            for (int i = 0; i < rows.size(); i++) {
                if (rows.get(i) == object) {
                    rows.remove(i);
                    break;
                }
            }
        }
    }

    @Override
    public void close() {
        if (v.isInTransaction()) {
            v.cancelTransaction();
        }
        closed = true;
    }

    public boolean isClosed() {
        return closed;
    }

    // ---- copies ----

    /**
     * A copy of a record: a new instance whose fields hold the same values, with records and
     * record lists copied in turn (each object once, so shared and cyclic links stay shared).
     */
    @SuppressWarnings("unchecked")
    static <E> E copy(E object, IdentityHashMap<Object, Object> seen) {
        if (object == null) {
            return null;
        }
        Object done = seen.get(object);
        if (done != null) {
            return (E) done;
        }
        try {
            java.lang.reflect.Constructor<?> constructor = object.getClass().getDeclaredConstructor();
            constructor.setAccessible(true);
            Object copy = constructor.newInstance();
            seen.put(object, copy);
            for (Class<?> c = object.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    if (Modifier.isStatic(field.getModifiers())) {
                        continue;
                    }
                    field.setAccessible(true);
                    field.set(copy, copyValue(field.get(object), seen));
                }
            }
            return (E) copy;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot copy " + object.getClass().getName(), e);
        }
    }

    @SuppressWarnings("unchecked")
    private static Object copyValue(Object value, IdentityHashMap<Object, Object> seen) {
        if (value instanceof RealmObject) {
            return copy(value, seen);
        }
        if (value instanceof RealmList) {
            RealmList<Object> list = (RealmList<Object>) value;
            Object done = seen.get(list);
            if (done != null) {
                return done;
            }
            RealmList<Object> copy;
            try {
                copy = list.getClass().getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                copy = new RealmList<>();
            }
            seen.put(list, copy);
            for (Object item : list) {
                copy.add(copyValue(item, seen));
            }
            return copy;
        }
        if (value instanceof java.util.Date) {
            return new java.util.Date(((java.util.Date) value).getTime());
        }
        return value;
    }
}

/*
 * Stand-in for Realm's RealmQuery (Realm's native core can't load on the JVM): conditions on the
 * stored records of one class, each reading a record field by its name. A field the class doesn't
 * have is refused, as Realm refuses it. The short names are the ones the app's code calls.
 */
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

/**
 * Each condition reads its named field by reflection; a record is found only when all conditions
 * hold.
 */
public class RealmQuery<E> {
    private final Realm realm;
    private final Class<E> clazz;
    private final List<Predicate<Object>> conditions = new ArrayList<>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    private Field field(String name) {
        for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException ignored) {
                // look in the superclass
            }
        }
        throw new IllegalArgumentException("Invalid query: field '" + name + "' not found in class '" + clazz.getSimpleName() + "'.");
    }

    /**
     * A value whose type differs from the field's just fails to match here; Realm throws
     * IllegalArgumentException for such a type mismatch.
     */
    private static boolean same(Object stored, Object value) {
        if (stored instanceof Number && value instanceof Number) {
            if (stored instanceof Float || stored instanceof Double || value instanceof Float || value instanceof Double) {
                return ((Number) stored).doubleValue() == ((Number) value).doubleValue();
            }
            return ((Number) stored).longValue() == ((Number) value).longValue();
        }
        return stored == null ? value == null : stored.equals(value);
    }

    private RealmQuery<E> condition(String fieldName, Object value) {
        Field field = field(fieldName);
        conditions.add(row -> {
            try {
                return same(field.get(row), value);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        });
        return this;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return condition(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return condition(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return condition(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return condition(fieldName, value);
    }

    /** equalTo(String, String) */
    public RealmQuery<E> a(String fieldName, String value) {
        return equalTo(fieldName, value);
    }

    private List<E> matches() {
        realm.e();
        List<E> found = new ArrayList<>();
        for (Object row : realm.rows(clazz)) {
            boolean ok = true;
            for (Predicate<Object> condition : conditions) {
                if (!condition.test(row)) {
                    ok = false;
                    break;
                }
            }
            if (ok) {
                found.add(clazz.cast(row));
            }
        }
        return found;
    }

    /**
     * These results are fixed when the query runs, unlike Realm's live results.
     */
    public RealmResults<E> findAll() {
        return new RealmResults<>(realm, clazz, matches());
    }

    /** findAll */
    public RealmResults<E> b() {
        return findAll();
    }

    public E findFirst() {
        List<E> found = matches();
        return found.isEmpty() ? null : found.get(0);
    }

    /** findFirst */
    public E c() {
        return findFirst();
    }
}

/*
 * Holds one mutable value for a Kotlin-style delegated property: the constructor seeds value from
 * initialValue, getValue returns the current value, and setValue replaces it. classId picks a
 * switch branch in every method, but all branches in the constructor, getValue and setValue run
 * the same steps, so the id changes nothing about what is stored or returned. Both accessors pass
 * thisRef and property to za.b_2.r before touching value, and neither uses them to pick or change
 * the value.
 */
package app.coroutine;

import kotlin.reflect.KProperty;

public final class DelegatedValue {
    /**
     * Fixed at construction. Any int is accepted, since each switch ends in a default branch that
     * behaves like the numbered ones.
     */
    public final int classId;
    /**
     * Stays the constructor's argument even after setValue has replaced value.
     */
    public final Object initialValue;
    /**
     * A plain field with no volatile or locking, so callers that share one instance across threads
     * must synchronize on their own.
     */
    public Object value;

    /**
     * Both fields start as the same reference. With a mutable object argument, changes made
     * through getValue's result also show through initialValue until setValue stores another
     * object. A null argument is stored as is.
     */
    public DelegatedValue(int i, Object initialValue) {
        this.classId = i;
        switch (i) {
            // Cases 1 to 28 and the default each assign the two fields the same way. classId 0 has
            // no case here and falls to default with the same result: new DelegatedValue(0, x) and
            // new DelegatedValue(28, x) both end with initialValue == x and value == x.
            case 1:
                this.initialValue = initialValue;
                this.value = initialValue;
                return;
            case 2:
                this.initialValue = initialValue;
                this.value = initialValue;
                return;
            case 3:
                this.initialValue = initialValue;
                this.value = initialValue;
                return;
            case 4:
                this.initialValue = initialValue;
                this.value = initialValue;
                return;
            case 5:
                this.initialValue = initialValue;
                this.value = initialValue;
                return;
            case 6:
                this.initialValue = initialValue;
                this.value = initialValue;
                return;
            case 7:
                this.initialValue = initialValue;
                this.value = initialValue;
                return;
            case 8:
                this.initialValue = initialValue;
                this.value = initialValue;
                return;
            case 9:
                this.initialValue = initialValue;
                this.value = initialValue;
                return;
            case 10:
                this.initialValue = initialValue;
                this.value = initialValue;
                return;
            case 11:
                this.initialValue = initialValue;
                this.value = initialValue;
                return;
            case 12:
                this.initialValue = initialValue;
                this.value = initialValue;
                return;
            case 13:
                this.initialValue = initialValue;
                this.value = initialValue;
                return;
            case 14:
                this.initialValue = initialValue;
                this.value = initialValue;
                return;
            case 15:
                this.initialValue = initialValue;
                this.value = initialValue;
                return;
            case 16:
                this.initialValue = initialValue;
                this.value = initialValue;
                return;
            case 17:
                this.initialValue = initialValue;
                this.value = initialValue;
                return;
            case 18:
                this.initialValue = initialValue;
                this.value = initialValue;
                return;
            case 19:
                this.initialValue = initialValue;
                this.value = initialValue;
                return;
            case 20:
                this.initialValue = initialValue;
                this.value = initialValue;
                return;
            case 21:
                this.initialValue = initialValue;
                this.value = initialValue;
                return;
            case 22:
                this.initialValue = initialValue;
                this.value = initialValue;
                return;
            case 23:
                this.initialValue = initialValue;
                this.value = initialValue;
                return;
            case 24:
                this.initialValue = initialValue;
                this.value = initialValue;
                return;
            case 25:
                this.initialValue = initialValue;
                this.value = initialValue;
                return;
            case 26:
                this.initialValue = initialValue;
                this.value = initialValue;
                return;
            case 27:
                this.initialValue = initialValue;
                this.value = initialValue;
                return;
            case 28:
                this.initialValue = initialValue;
                this.value = initialValue;
                return;
            // Reached by 0, negatives and anything above 28. Because initialValue is final, every
            // branch must assign it before returning; a new case that returns early without that
            // assignment will not compile.
            default:
                this.initialValue = initialValue;
                this.value = initialValue;
                return;
        }
    }

    /**
     * Returns whatever setValue last stored, or the constructor's argument if setValue was never
     * called. thisRef and property only go to za.b_2.r and do not affect the result.
     */
    public final Object getValue(Object thisRef, KProperty property) {
        switch (this.classId) {
            // The numbered cases here run from 0 to 27 rather than 1 to 28 as in the constructor.
            // Id 28 and every other id land in default, which reads value the same way.
            case 0:
                za.b_2.r("thisRef", thisRef);
                za.b_2.r("property", property);
                return this.value;
            case 1:
                za.b_2.r("thisRef", thisRef);
                za.b_2.r("property", property);
                return this.value;
            case 2:
                za.b_2.r("thisRef", thisRef);
                za.b_2.r("property", property);
                return this.value;
            case 3:
                za.b_2.r("thisRef", thisRef);
                za.b_2.r("property", property);
                return this.value;
            case 4:
                za.b_2.r("thisRef", thisRef);
                za.b_2.r("property", property);
                return this.value;
            case 5:
                za.b_2.r("thisRef", thisRef);
                za.b_2.r("property", property);
                return this.value;
            case 6:
                za.b_2.r("thisRef", thisRef);
                za.b_2.r("property", property);
                return this.value;
            case 7:
                za.b_2.r("thisRef", thisRef);
                za.b_2.r("property", property);
                return this.value;
            case 8:
                za.b_2.r("thisRef", thisRef);
                za.b_2.r("property", property);
                return this.value;
            case 9:
                za.b_2.r("thisRef", thisRef);
                za.b_2.r("property", property);
                return this.value;
            case 10:
                za.b_2.r("thisRef", thisRef);
                za.b_2.r("property", property);
                return this.value;
            case 11:
                za.b_2.r("thisRef", thisRef);
                za.b_2.r("property", property);
                return this.value;
            case 12:
                za.b_2.r("thisRef", thisRef);
                za.b_2.r("property", property);
                return this.value;
            case 13:
                za.b_2.r("thisRef", thisRef);
                za.b_2.r("property", property);
                return this.value;
            case 14:
                za.b_2.r("thisRef", thisRef);
                za.b_2.r("property", property);
                return this.value;
            case 15:
                za.b_2.r("thisRef", thisRef);
                za.b_2.r("property", property);
                return this.value;
            case 16:
                za.b_2.r("thisRef", thisRef);
                za.b_2.r("property", property);
                return this.value;
            case 17:
                za.b_2.r("thisRef", thisRef);
                za.b_2.r("property", property);
                return this.value;
            case 18:
                za.b_2.r("thisRef", thisRef);
                za.b_2.r("property", property);
                return this.value;
            case 19:
                za.b_2.r("thisRef", thisRef);
                za.b_2.r("property", property);
                return this.value;
            case 20:
                za.b_2.r("thisRef", thisRef);
                za.b_2.r("property", property);
                return this.value;
            case 21:
                za.b_2.r("thisRef", thisRef);
                za.b_2.r("property", property);
                return this.value;
            case 22:
                za.b_2.r("thisRef", thisRef);
                za.b_2.r("property", property);
                return this.value;
            case 23:
                za.b_2.r("thisRef", thisRef);
                za.b_2.r("property", property);
                return this.value;
            case 24:
                za.b_2.r("thisRef", thisRef);
                za.b_2.r("property", property);
                return this.value;
            case 25:
                za.b_2.r("thisRef", thisRef);
                za.b_2.r("property", property);
                return this.value;
            case 26:
                za.b_2.r("thisRef", thisRef);
                za.b_2.r("property", property);
                return this.value;
            case 27:
                za.b_2.r("thisRef", thisRef);
                za.b_2.r("property", property);
                return this.value;
            // An id such as 28 or -1 ends here and still returns the stored value.
            default:
                za.b_2.r("thisRef", thisRef);
                za.b_2.r("property", property);
                return this.value;
        }
    }

    /**
     * The parameter order is thisRef, value, property, unlike Kotlin's usual setValue(thisRef,
     * property, value), so callers must pass the new value second.
     */
    public final void setValue(Object thisRef, Object value, KProperty property) {
        // In every branch, za.b_2.r runs on thisRef and property before the assignment, so if that
        // call throws, value keeps its old contents.
        switch (this.classId) {
            case 0:
                za.b_2.r("thisRef", thisRef);
                za.b_2.r("property", property);
                // Overwrites the old value with no comparison or notification, and leaves
                // initialValue untouched.
                this.value = value;
                return;
            case 1:
                za.b_2.r("thisRef", thisRef);
                za.b_2.r("property", property);
                this.value = value;
                return;
            case 2:
                za.b_2.r("thisRef", thisRef);
                za.b_2.r("property", property);
                this.value = value;
                return;
            case 3:
                za.b_2.r("thisRef", thisRef);
                za.b_2.r("property", property);
                this.value = value;
                return;
            case 4:
                za.b_2.r("thisRef", thisRef);
                za.b_2.r("property", property);
                this.value = value;
                return;
            case 5:
                za.b_2.r("thisRef", thisRef);
                za.b_2.r("property", property);
                this.value = value;
                return;
            case 6:
                za.b_2.r("thisRef", thisRef);
                za.b_2.r("property", property);
                this.value = value;
                return;
            case 7:
                za.b_2.r("thisRef", thisRef);
                za.b_2.r("property", property);
                this.value = value;
                return;
            case 8:
                za.b_2.r("thisRef", thisRef);
                za.b_2.r("property", property);
                this.value = value;
                return;
            case 9:
                za.b_2.r("thisRef", thisRef);
                za.b_2.r("property", property);
                this.value = value;
                return;
            case 10:
                za.b_2.r("thisRef", thisRef);
                za.b_2.r("property", property);
                this.value = value;
                return;
            case 11:
                za.b_2.r("thisRef", thisRef);
                za.b_2.r("property", property);
                this.value = value;
                return;
            case 12:
                za.b_2.r("thisRef", thisRef);
                za.b_2.r("property", property);
                this.value = value;
                return;
            case 13:
                za.b_2.r("thisRef", thisRef);
                za.b_2.r("property", property);
                this.value = value;
                return;
            case 14:
                za.b_2.r("thisRef", thisRef);
                za.b_2.r("property", property);
                this.value = value;
                return;
            case 15:
                za.b_2.r("thisRef", thisRef);
                za.b_2.r("property", property);
                this.value = value;
                return;
            case 16:
                za.b_2.r("thisRef", thisRef);
                za.b_2.r("property", property);
                this.value = value;
                return;
            case 17:
                za.b_2.r("thisRef", thisRef);
                za.b_2.r("property", property);
                this.value = value;
                return;
            case 18:
                za.b_2.r("thisRef", thisRef);
                za.b_2.r("property", property);
                this.value = value;
                return;
            case 19:
                za.b_2.r("thisRef", thisRef);
                za.b_2.r("property", property);
                this.value = value;
                return;
            case 20:
                za.b_2.r("thisRef", thisRef);
                za.b_2.r("property", property);
                this.value = value;
                return;
            case 21:
                za.b_2.r("thisRef", thisRef);
                za.b_2.r("property", property);
                this.value = value;
                return;
            case 22:
                za.b_2.r("thisRef", thisRef);
                za.b_2.r("property", property);
                this.value = value;
                return;
            case 23:
                za.b_2.r("thisRef", thisRef);
                za.b_2.r("property", property);
                this.value = value;
                return;
            case 24:
                za.b_2.r("thisRef", thisRef);
                za.b_2.r("property", property);
                this.value = value;
                return;
            case 25:
                za.b_2.r("thisRef", thisRef);
                za.b_2.r("property", property);
                this.value = value;
                return;
            case 26:
                za.b_2.r("thisRef", thisRef);
                za.b_2.r("property", property);
                this.value = value;
                return;
            case 27:
                za.b_2.r("thisRef", thisRef);
                za.b_2.r("property", property);
                this.value = value;
                return;
            // Ids outside 0 to 27 store the value here just as the numbered cases do. For example,
            // calling setValue on an instance built with classId 28 and then calling getValue
            // returns the new value.
            default:
                za.b_2.r("thisRef", thisRef);
                za.b_2.r("property", property);
                this.value = value;
                return;
        }
    }
}

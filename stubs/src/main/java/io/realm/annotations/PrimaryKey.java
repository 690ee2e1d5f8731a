/*
 * Stand-in for Realm's @PrimaryKey (Realm's native core can't load on the JVM): marks the field
 * that identifies a stored record. Realm's own annotation is read only by its annotation processor
 * at compile time; this one is kept at run time, where the in-memory store (Realm) reads it.
 */
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface PrimaryKey {
}

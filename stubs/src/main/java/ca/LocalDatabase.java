/*
 * Stand-in for the push SDK's in-app messaging (not served): its local message database, under the
 * name the code uses.
 */
package ca;

public final class LocalDatabase {
}

/*
 * Stand-in for the push SDK's in-app messaging (not served): its third-party, utility, data and
 * network modules, under the name the code uses; the code calls none of their members, the
 * factories take them as their module.
 */
package d7;

public final class ComponentFactory {
}

/*
 * Stand-in for the push SDK's in-app messaging (not served): its subscription manager, under the
 * name the code uses.
 */
package na;

public final class SubscriptionManager {
}

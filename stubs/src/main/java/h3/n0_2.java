/*
 * Stands in for Google Play Billing's PendingPurchasesParams builder under the name the app's
 * compiled code uses: field a is the one-time-products switch; the stand-in client always allows
 * pending purchases.
 */
package h3;

public final class n0_2 {

    public boolean a;

    public n0_2(Object unused) {
    }
}

/*
 * Stand-in for the push SDK's request callback (not served), under the name the code uses: what
 * a request sent by its API client (com.wonderpush.sdk.b_2) answers to. The code calls no member.
 */
package core;

public interface RequestCallback {
}

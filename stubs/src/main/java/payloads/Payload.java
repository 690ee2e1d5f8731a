/*
 * Stands in for the crash-reporting SDK's static session data (not served), under the name the
 * code uses: what a native session is prepared with. The code reads no member.
 */
package payloads;

public interface Payload {
}

/*
 * Stands in for the push SDK's push service type (not served) that sdk.state.SdkState holds and
 * the start-up discovery loads: its key (c), name and version (e), set-up (a) and whether it is
 * available (d).
 */
package com.wonderpush.sdk.push;

public interface PushService {
    String c();

    String getName();

    String e();

    void a();

    boolean d();
}

/* Stands in for the push SDK's push service type (not served) that sdk.state.SdkState holds. */
package com.wonderpush.sdk.push;

public interface PushService {
}

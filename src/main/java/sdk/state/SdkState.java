/*
 * Static process-wide holders for the app context, the push service and a sorted cache, whose keys
 * must be mutually comparable.
 */
package sdk.state;

import android.content.Context;

import com.wonderpush.sdk.push.PushService;

import java.util.TreeMap;

// Process-wide state shared by the SDK.
public abstract class SdkState {
    public static Context appContext;
    public static PushService pushService;
    public static final TreeMap cache = new TreeMap<>();
}

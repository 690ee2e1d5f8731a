/*
 * Stand-in for the push SDK's push service discovery component (not served), under the name the
 * code uses: the service whose manifest meta-data names the push services; r is the static the code
 * reads.
 */
package com.wonderpush.sdk.push;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class DiscoveryService extends Service {
    public static int r;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}

/*
 * AndroidX's ActivityCompat.shouldShowRequestPermissionRationale under the name the code calls.
 */
package compat;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

public final class ActivityHelper {
    private ActivityHelper() {
    }

    public static boolean shouldShowRationale(Activity activity, String permission) {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }
}

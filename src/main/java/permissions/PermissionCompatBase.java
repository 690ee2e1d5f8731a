package permissions;

import android.app.Activity;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * AndroidX core's ContextCompat, the base of ActivityCompat, under the name the code uses, with the
 * per-level permission helpers that ActivityCompat keeps to itself.
 */
public abstract class PermissionCompatBase extends ContextCompat {

    public static class Api23 {
        public static boolean shouldShowRationale(Activity activity, String permission) {
            return activity.shouldShowRequestPermissionRationale(permission);
        }

        public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
            activity.requestPermissions(permissions, requestCode);
        }
    }

    /** API 31 asks the package manager first; ActivityCompat does that for this level. */
    public static class Api31 {
        public static boolean shouldShowRationale(Activity activity, String permission) {
            return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
        }
    }

    public static class Api32 extends Api23 {
    }
}

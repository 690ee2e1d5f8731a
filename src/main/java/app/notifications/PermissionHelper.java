/*
 * Permission helpers that special-case the notification permission below API 33. There the
 * rationale check returns false for it, and the request path removes it before asking the system.
 * Version-specific helper classes make the actual platform calls: API 32 and later, API 31, and
 * everything older through the API 23 path.
 */
package app.notifications;

import android.app.Activity;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;

import app.solver.BuilderFinisher;

import java.util.Arrays;
import java.util.HashSet;

public abstract class PermissionHelper extends permissions.PermissionCompatBase {

    public static final int BASE_FLAGS = 0;

    public static boolean isPermissionRationaleNeeded(final Activity activity, final String s) {
        if (Build.VERSION.SDK_INT < 33 && TextUtils.equals("android.permission.POST_NOTIFICATIONS", s)) {
            return false;
        }
        if (Build.VERSION.SDK_INT >= 32) {
            return Api32.shouldShowRationale(activity, s);
        }
        if (Build.VERSION.SDK_INT == 31) {
            return Api31.shouldShowRationale(activity, s);
        }
        return Api23.shouldShowRationale(activity, s);
    }

    public static void requestPermissionsSkippingNotifications(final Activity activity, final String[] array, final int n) {
        final HashSet<Integer> set = new HashSet<Integer>();
        for (int i = 0; i < array.length; ++i) {
            // A single null or empty entry rejects the whole request with IllegalArgumentException
            // before anything is asked.
            if (TextUtils.isEmpty((CharSequence)array[i])) {
                throw new IllegalArgumentException(BuilderFinisher.finish(new StringBuilder("Permission request for permissions "), Arrays.toString(array), " must not contain null or empty values"));
            }
            // Indexes of the notification permission are recorded so repeated entries are each
            // removed, since every index is distinct.
            if (Build.VERSION.SDK_INT < 33 && TextUtils.equals((CharSequence)"android.permission.POST_NOTIFICATIONS", (CharSequence)array[i])) {
                set.add(i);
            }
        }
        final int size = set.size();
        String[] array2;
        if (size > 0) {
            array2 = new String[array.length - size];
        }
        else {
            array2 = array;
        }
        if (size > 0) {
            // If every entry was the notification permission, nothing is requested. For example,
            // on API 31 ["android.permission.POST_NOTIFICATIONS", "android.permission.CAMERA"]
            // becomes ["android.permission.CAMERA"].
            if (size == array.length) {
                return;
            }
            int n2 = 0;
            for (int j = 0; j < array.length; ++j) {
                if (!set.contains(j)) {
                    array2[n2] = array[j];
                    ++n2;
                }
            }
        }
        // An activity that validates request codes checks n here, before the request is sent.
        if (activity instanceof ActivityCompat.RequestPermissionsRequestCodeValidator) {
            ((ActivityCompat.RequestPermissionsRequestCodeValidator)activity).validateRequestPermissionsRequestCode(n);
        }
        Api23.requestPermissions(activity, array2, n);
    }
}

package coroutine.internal;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

/**
 * The name the code uses for a set of top-level helpers: Koin's inject for Java callers, and the
 * step that sends the user to the app's store page when an update is required.
 */
public final class d0_2 {

    private d0_2() {
    }

    /** KoinJavaComponent.inject: the Koin definition of clazz, resolved on first use. */
    public static <T> Lazy<T> V(Class<T> clazz) {
        return KoinJavaComponent.inject(clazz);
    }

    /**
     * Opens this app's page in the store app, or in the browser where no store app is there.
     */
    public static void f0(Activity activity) {
        String packageName = activity.getPackageName();
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    /**
     * Whether number (dialing code and digits) is a valid phone number, read for the region
     * countryCode; a number that can't be parsed is not. The metadata ships in the jar, so the
     * context is not needed.
     */
    public static boolean a0(Context context, String number, String countryCode) {
        PhoneNumberUtil util = PhoneNumberUtil.getInstance();
        try {
            return util.isValidNumber(util.parse(number, countryCode));
        } catch (NumberParseException e) {
            return false;
        }
    }
}

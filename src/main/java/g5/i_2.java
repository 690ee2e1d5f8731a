package g5;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.zbm;
import com.google.android.gms.common.logging.Logger;

/**
 * The served sign-in intent builder (play-services-auth internal zbm) under the name the code
 * uses: a(context, options) is its plain sign-in intent, a its debug log.
 */
public final class i_2 {
    public static final Log a = new Log();

    private i_2() {
    }

    public static Intent a(Context context, GoogleSignInOptions options) {
        return zbm.zbc(context, options);
    }

    /** The served Logger with b as its debug call. */
    public static final class Log extends Logger {
        Log() {
            super("GoogleSignInCommon");
        }

        public void b(String message, Object... args) {
            d(message, args);
        }
    }
}

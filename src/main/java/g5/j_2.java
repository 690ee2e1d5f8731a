package g5;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

/**
 * The served store of the signed-in Google account under the name the code uses: a(context)
 * gives it, b is the last signed-in account (GoogleSignIn.getLastSignedInAccount).
 */
public final class j_2 {
    public GoogleSignInAccount b;

    public static j_2 a(Context context) {
        j_2 storage = new j_2();
        storage.b = GoogleSignIn.getLastSignedInAccount(context);
        return storage;
    }
}

/*
 * Stands in for Google Sign-In's store of the signed-in account (play-services-auth's internal
 * account storage, read by GoogleSignIn.getLastSignedInAccount), under the name the app's compiled
 * code uses: a(context) gives the store, b is the signed-in account. Google's sign-in screen, which
 * saves the account there before it returns, can't run here; save(account) puts one in as that
 * screen would, and the store keeps it in memory.
 */
package g5;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public final class j_2 {
    private static final j_2 STORE = new j_2();

    public GoogleSignInAccount b;

    public static j_2 a(Context context) {
        return STORE;
    }

    public synchronized void save(GoogleSignInAccount account) {
        b = account;
    }
}

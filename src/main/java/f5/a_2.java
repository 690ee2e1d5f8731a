package f5;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.tasks.Task;

/**
 * The served GoogleSignInClient under the name the code uses: a is its context, d its sign-in
 * options, and c() its sign-in mode as the served client picks it (read from the action of its
 * sign-in intent): 4 for Play services, 3 for the fallback, 1 for none.
 */
public class a_2 {
    public final Context a;
    public final GoogleSignInOptions d;

    public a_2(Context a, GoogleSignInOptions d) {
        this.a = a;
        this.d = d;
    }

    public final int c() {
        String action = GoogleSignIn.getClient(a, d).getSignInIntent().getAction();
        if ("com.google.android.gms.auth.NO_IMPL".equals(action)) {
            return 1;
        }
        return "com.google.android.gms.auth.APPAUTH_SIGN_IN".equals(action) ? 3 : 4;
    }

    /** signOut of the served client. */
    public final Task<Void> b() {
        return GoogleSignIn.getClient(a, d).signOut();
    }
}

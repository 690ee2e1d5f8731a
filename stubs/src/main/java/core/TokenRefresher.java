/*
 * Stand-in for the push SDK's access-token refresh (not served), under the name the code uses: it
 * belongs to one API client (client), whose request it sends again once the token is asked anew.
 */
package core;

import com.wonderpush.sdk.b_2;

public final class TokenRefresher {
    public final b_2 client;

    public TokenRefresher(b_2 client) {
        this.client = client;
    }
}

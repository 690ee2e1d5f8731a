/*
 * Stand-in for the push SDK's core (not served): the deferred work of a user switch, under the name
 * the code uses: kind 3 (init for a new user) gives that user an installation state if none is
 * kept.
 */
package core;

import com.wonderpush.sdk.f_2;

public final class UserSwitchEvent implements Runnable {
    private final int kind;
    private final String userId;

    public UserSwitchEvent(int kind, String userId) {
        this.kind = kind;
        this.userId = userId;
    }

    @Override
    public void run() {
        if (kind != 3) return;
        synchronized (f_2.n) {
            if (!f_2.m.containsKey(userId)) f_2.m.put(userId, new f_2(userId, null, null));
        }
    }
}

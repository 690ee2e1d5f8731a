/*
 * Stand-in for the push SDK's adapter that hands the remote configuration (or the error that
 * stopped it) to a callback waiting for it; the SDK tells its adapters apart by kind, and kind 1
 * is the only one the code makes.
 */
package push;

import compat.PendingCallback;

import config.ConfigCallback;
import config.RemoteConfig;

public final class CallbackAdapter implements ConfigCallback {
    public final int kind;
    public final PendingCallback callback;

    public CallbackAdapter(int kind, PendingCallback callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void onResult(RemoteConfig config, Throwable ex) {
        callback.onResult(config, ex);
    }
}

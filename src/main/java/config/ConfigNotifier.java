/*
 * Adapts config results in one of two modes. Mode 0 forwards to the delegate and uses the
 * construction-time config when the result is null. Mode 1 ends a manager load: under the
 * manager's lock it clears the loading flag and takes every queued callback. It then reports the
 * same result and error to each callback, and last to the delegate if there is one.
 */
package config;

import java.util.ArrayList;
import java.util.Iterator;

public final class ConfigNotifier implements ConfigCallback {
    public final ConfigCallback delegate;
    public final int kind;
    public final Object payload;

    public ConfigNotifier(ConfigCallback configCallback, RemoteConfig remoteConfig) {
        this.kind = 0;
        this.delegate = configCallback;
        this.payload = remoteConfig;
    }

    @Override
    public void onResult(RemoteConfig obj, Throwable th) {
       switch (this.kind) {
            case 0:
                ConfigCallback configCallback = this.delegate;
                if (obj == null) {
                    // Only the config falls back; the error is passed through unchanged.
                    obj = (RemoteConfig) this.payload;
                }
                configCallback.onResult(obj, th);
                return;
            default:
                ConfigManager configManager = (ConfigManager) this.payload;
                ConfigCallback configCallback2 = this.delegate;
                ArrayList arrayList;
                // Copying and clearing under the lock means callbacks added afterwards go into the
                // emptied list and are not called by this pass.
                synchronized (configManager) {
                    configManager.loading = false;
                    arrayList = new ArrayList(configManager.callbacks);
                    configManager.callbacks.clear();
                }
                // Callbacks run outside the lock, so the manager is not held while they execute.
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    ((ConfigCallback) it.next()).onResult(obj, th);
                }
                if (configCallback2 != null) {
                    configCallback2.onResult(obj, th);
                    return;
                }
                return;
        }
    }

    public ConfigNotifier(ConfigManager configManager, ConfigCallback configCallback) {
        this.kind = 1;
        this.payload = configManager;
        this.delegate = configCallback;
    }
}

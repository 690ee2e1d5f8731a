// Stand-in: part of the push SDK's remote configuration (the SDK is not served), written from its callers in config/.
package androidx.fragment.app;

import config.ConfigCallback;
import config.ConfigCallback2;
import config.ConfigManager;
import config.ErrorCallback;
import config.RemoteConfig;

import sync.ContactSyncFlags;

/**
 * Callbacks of the remote configuration manager, told apart by kind:
 * 14 answers a request for the configuration from the one read back (a missing, outdated or
 * expired one is fetched again first); 15 keeps the configuration and version read from storage in
 * memory before passing them on; 16 keeps a configuration in memory once it has been saved.
 */
public final class d_2 implements ConfigCallback2, ErrorCallback {
    public final ConfigManager manager;
    public final int kind;
    public final Object payload;

    public d_2(ConfigManager manager, int kind, Object payload) {
        this.manager = manager;
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public void onConfig(RemoteConfig config, String version) {
        switch (kind) {
            case 14: {
                ConfigCallback callback = (ConfigCallback) payload;
                boolean outdated = config == null
                        || (version != null && RemoteConfig.compareVersions(config.version, version) < 0)
                        || config.fetchDate.getTime() + config.maxAge < ContactSyncFlags.now().getTime();
                if (outdated) {
                    manager.fetchConfig(config, callback);
                } else if (callback != null) {
                    callback.onResult(config, null);
                }
                return;
            }
            default: {
                synchronized (manager) {
                    manager.config = config;
                    manager.version = version;
                }
                ((ConfigCallback2) payload).onConfig(config, version);
            }
        }
    }

    @Override
    public void onError(Throwable ex) {
        if (ex != null) {
            return;
        }
        synchronized (manager) {
            manager.config = (RemoteConfig) payload;
        }
    }
}

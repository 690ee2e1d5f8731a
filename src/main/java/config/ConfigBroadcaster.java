/*
 * Continues the work after a configuration save finishes; the mode is fixed by which constructor
 * built the instance. Mode 0 makes current the manager's active config under the manager's lock.
 * It then stores current's version, passing a mode-1 instance whose two config fields are swapped.
 * Mode 1 sends a local broadcast with the serialized fetched config when there is no current
 * config or fetched has a higher version, and then reports fetched to next with no error. Neither
 * mode reads the Throwable.
 */
package config;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public final class ConfigBroadcaster implements ErrorCallback {
    public final RemoteConfig current;
    public final RemoteConfig fetched;
    /**
     * 1 from the first constructor and 0 from the one taking a ConfigNotifier; onError switches on
     * it.
     */
    public final int kind;
    public final ConfigCallback next;
    public final ConfigManager owner;

    public ConfigBroadcaster(ConfigManager configManager, RemoteConfig remoteConfig, RemoteConfig remoteConfig2, ConfigCallback configCallback) {
        this.kind = 1;
        this.owner = configManager;
        this.current = remoteConfig;
        this.fetched = remoteConfig2;
        this.next = configCallback;
    }

    @Override
    public final void onError(Throwable th) {
        switch (this.kind) {
            case 0:
                ConfigManager configManager = this.owner;
                ConfigCallback configCallback = this.next;
                RemoteConfig remoteConfig = this.fetched;
                RemoteConfig remoteConfig2 = this.current;
                synchronized (configManager) {
                    configManager.config = remoteConfig2;
                }
                // Swaps the configs: the new instance's current is this.fetched and its fetched is
                // this.current. From ConfigResultHandler this means the server config gets
                // broadcast and is compared against the cached one.
                ConfigBroadcaster configBroadcaster = new ConfigBroadcaster(configManager, remoteConfig, remoteConfig2, configCallback);
                configManager.preferences.store(remoteConfig2.version, configBroadcaster);
                return;
            default:
                ConfigManager configManager2 = this.owner;
                // Broadcasts only on a strict upgrade. With current at 1.2 and fetched at 1.3 the
                // comparison is positive and the intent is sent; equal versions send nothing.
                if (this.current == null || RemoteConfig.compareVersions(this.fetched.version, this.current.version) > 0) {
                    Context context = configManager2.appContext;
                    LocalBroadcastManager localBroadcaster;
                    // Without an application context no broadcast is sent, but next is still
                    // notified below.
                    if (context != null) {
                        localBroadcaster = LocalBroadcastManager.getInstance(context);
                    } else {
                        localBroadcaster = null;
                    }
                    if (localBroadcaster != null) {
                        Intent intent = new Intent("INTENT_REMOTE_CONFIG_UPDATED");
                        intent.putExtra("EXTRA_REMOTE_CONFIG", this.fetched.toString());
                        localBroadcaster.sendBroadcast(intent);
                    }
                }
                this.next.onResult(this.fetched, null);
                return;
        }
    }

    public ConfigBroadcaster(ConfigManager configManager, ConfigNotifier configNotifier, RemoteConfig remoteConfig, RemoteConfig remoteConfig2) {
        this.kind = 0;
        this.owner = configManager;
        this.next = configNotifier;
        this.current = remoteConfig;
        this.fetched = remoteConfig2;
    }
}

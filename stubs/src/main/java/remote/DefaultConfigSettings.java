// Stand-in: part of the push SDK's remote configuration (the SDK is not served), written from its callers in config/.
package remote;

/**
 * The remote-configuration client's endpoint settings; its callers tell the kinds apart, and every
 * kind takes the same path today.
 */
public final class DefaultConfigSettings implements ConfigSettings {
    public final int kind;

    public DefaultConfigSettings(int kind) {
        this.kind = kind;
    }
}

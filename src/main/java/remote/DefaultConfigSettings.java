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

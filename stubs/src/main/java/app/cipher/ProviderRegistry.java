/* Stands in for a crypto library's provider policy (not served): only its default instance. */
package app.cipher;

public final class ProviderRegistry {
    public static final ProviderRegistry DEFAULT = new ProviderRegistry();
}

/*
 * Callback taking a Throwable; both implementers here treat it as a completion signal and ignore
 * the argument.
 */
package config;

public interface ErrorCallback {
    void onError(Throwable ex);
}

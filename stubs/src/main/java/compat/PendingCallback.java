/*
 * Stand-in for the push SDK's callback waiting for the remote configuration (or the error that
 * stopped it).
 */
package compat;

public interface PendingCallback {
    void onResult(Object config, Throwable error);
}

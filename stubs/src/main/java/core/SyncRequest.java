/*
 * Stand-in for the push SDK's core (not served): a request to sync the installation, as posted on
 * its event bus, under the name the code uses.
 */
package core;

public final class SyncRequest {
    public final boolean force;
    public final boolean afterInit;

    public SyncRequest(boolean force, boolean afterInit) {
        this.force = force;
        this.afterInit = afterInit;
    }
}

/*
 * Stand-in for the push SDK's in-app messaging (not served): its preference store, over the in-app
 * storage, under the name the code uses; it keeps what it is built from.
 */
package ka;

public final class PrefsStore {
    public final Object storage;

    public PrefsStore(Object storage) {
        this.storage = storage;
    }
}

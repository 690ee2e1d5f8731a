/*
 * Stand-in for the push SDK's in-app messaging (not served): a listener of its cache or alarms,
 * over its source, under the name the code uses; it keeps what it is built from.
 */
package se;

public final class ItemClickListener {
    public final Object source;

    public ItemClickListener(Object source) {
        this.source = source;
    }
}

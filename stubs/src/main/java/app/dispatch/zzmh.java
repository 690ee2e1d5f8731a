/*
 * Stand-in for the measurement library's trigger-URI record (package-private there under this
 * name): the URI registered (r), when and from which source.
 */
package app.dispatch;

public final class zzmh {
    public final String r;
    public final long timestamp;
    public final int source;

    public zzmh(String r, long timestamp, int source) {
        this.r = r;
        this.timestamp = timestamp;
        this.source = source;
    }
}

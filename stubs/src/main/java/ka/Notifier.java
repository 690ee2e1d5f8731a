/*
 * Stand-in for the push SDK's in-app messaging (not served): its notifier, for the application
 * context, under the name the code uses; it keeps what it is built from.
 */
package ka;

public final class Notifier {
    public final Object context;

    public Notifier(Object context) {
        this.context = context;
    }
}

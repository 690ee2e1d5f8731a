/*
 * Stand-in for one of the measurement upload host's components (its SessionManager), made and initialized by
 * the host.
 */
package app.dispatch;

public final class SessionManager extends HostComponent {
    public SessionManager(MeasurementHost host) {
        super(host);
    }
}

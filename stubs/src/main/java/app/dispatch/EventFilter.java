/*
 * Stand-in for one of the measurement upload host's components (its EventFilter), made and initialized by
 * the host.
 */
package app.dispatch;

public final class EventFilter extends HostComponent {
    public EventFilter(MeasurementHost host) {
        super(host);
    }
}

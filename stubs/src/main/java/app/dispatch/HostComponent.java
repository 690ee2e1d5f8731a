/*
 * Stand-in for the base of the measurement upload host's components: each one counts itself as
 * expected when made and as initialized when initialize() runs, so the host can compare the two.
 */
package app.dispatch;

public abstract class HostComponent {
    public final MeasurementHost host;
    private boolean initialized;

    protected HostComponent(MeasurementHost host) {
        this.host = host;
        host.expectedComponents++;
    }

    public void initialize() {
        if (initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        initialized = true;
        host.initializedComponents++;
    }
}

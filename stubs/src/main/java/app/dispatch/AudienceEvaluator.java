/*
 * Stand-in for one of the measurement upload host's components (its AudienceEvaluator), made and initialized by
 * the host.
 */
package app.dispatch;

public final class AudienceEvaluator extends HostComponent {
    public AudienceEvaluator(MeasurementHost host) {
        super(host);
    }
}

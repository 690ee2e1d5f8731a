/*
 * Stand-in for the measurement upload host's network state receiver.
 */
package app.dispatch;

public final class NetworkStateReceiver {
    public final MeasurementHost host;

    public NetworkStateReceiver(MeasurementHost host) {
        this.host = host;
    }
}

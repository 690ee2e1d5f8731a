/*
 * Stand-in for the measurement upload host's network client.
 */
package app.dispatch;

public final class NetworkClient {
    public final MeasurementHost host;

    public NetworkClient(MeasurementHost host) {
        this.host = host;
    }
}

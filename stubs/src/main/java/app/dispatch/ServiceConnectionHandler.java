/*
 * Stand-in for the measurement library's service connection, which knows its connector.
 */
package app.dispatch;

public final class ServiceConnectionHandler {
    public final ServiceConnector connector;

    public ServiceConnectionHandler(ServiceConnector connector) {
        this.connector = connector;
    }
}

/*
 * Stand-in for the measurement library's app identity: the developer data set locally and the app
 * instance id, which reset() drops so that a new one is made.
 */
package app.dispatch;

public final class AppIdentity {
    public String developerData;
    public String appInstanceId;

    public void reset() {
        appInstanceId = null;
    }
}

/*
 * Stand-in for the measurement library's session component: the configuration, stored settings,
 * clock and log that it reads when giving out the session id.
 */
package session;

import app.dispatch.ConfigHolder;
import app.dispatch.MeasurementComponent;
import app.dispatch.MeasurementRuntime;

public class SessionResolver extends MeasurementComponent {
    public SessionResolver(MeasurementRuntime runtime) {
        super(runtime);
    }

    public ConfigHolder getConfig() {
        return runtime().config;
    }
}

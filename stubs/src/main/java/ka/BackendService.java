/*
 * Stand-in for the push SDK's in-app messaging (not served): its backend service, from the contexts
 * and the configuration, under the name the code uses; it keeps what it is built from.
 */
package ka;

public final class BackendService {
    public final Object context, config, appContext;

    public BackendService(Object context, Object config, Object appContext) {
        this.context = context;
        this.config = config;
        this.appContext = appContext;
    }
}

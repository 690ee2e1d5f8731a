/*
 * Stand-in for the push SDK's in-app messaging (not served): its API client, for the application
 * context, under the name the code uses; it keeps what it is built from.
 */
package ka;

public final class ApiClient {
    public final Object context;

    public ApiClient(Object context) {
        this.context = context;
    }
}

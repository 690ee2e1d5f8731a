/*
 * Stand-in for the push SDK's permission request handler: handleDenial may take over after a
 * denial (true when it did); finish ends the request.
 */
package push;

public interface PermissionRequestHandler extends PermissionHandler {
    boolean handleDenial();

    void finish();
}

/*
 * Stand-in for the push SDK's handler of one permission request type, kept by PromptActivity.
 */
package push;

public interface PermissionHandler {
}

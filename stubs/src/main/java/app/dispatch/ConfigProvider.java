/*
 * Stand-in for the measurement library's source of remote flag values: the value of a flag for an
 * app, or null when it sets none.
 */
package app.dispatch;

public interface ConfigProvider {
    String get(String appId, String flagName);
}

/*
 * Stand-in for the measurement library's configuration: a flag's value comes from the provider when
 * it sets one, else from the flag's default.
 */
package app.dispatch;

public final class ConfigHolder {
    public ConfigProvider provider;

    public boolean isEnabled(String appId, MeasurementFlags.Flag flag) {
        String value = provider != null ? provider.get(appId, flag.name) : null;
        if (value == null) {
            return Boolean.TRUE.equals(flag.defaultValue);
        }
        return "1".equals(value) || Boolean.parseBoolean(value);
    }
}

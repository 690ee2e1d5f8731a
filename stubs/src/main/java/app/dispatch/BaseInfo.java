/*
 * Stand-in for the measurement library's base of the components that set themselves up once
 * (DeviceInfo): initialize() runs the component's own set-up, then marks it initialized.
 */
package app.dispatch;

public abstract class BaseInfo extends MeasurementComponent {
    protected BaseInfo(MeasurementRuntime runtime) {
        super(runtime);
    }

    public abstract boolean updateTimeZoneAndLocale();

    @Override
    public void initialize() {
        updateTimeZoneAndLocale();
        super.initialize();
    }
}

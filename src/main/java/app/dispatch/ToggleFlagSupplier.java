/*
 * Supplies one boolean flag through FlagSupplier: get reads MeasurementFlags.ALL first, then
 * unboxes the Boolean returned by r9_2.a's accessor, so a null value would throw on unboxing.
 */
package app.dispatch;

import com.google.android.gms.internal.measurement.o9_2;
import com.google.android.gms.internal.measurement.p9_2;
import com.google.android.gms.internal.measurement.r9_2;

import java.util.List;

public final class ToggleFlagSupplier implements FlagSupplier {

    public static final ToggleFlagSupplier INSTANCE = new ToggleFlagSupplier();

    @Override
    public final Object get() {
        // reading the list makes sure the flag definitions are initialized
        List flags = MeasurementFlags.ALL;
        ((r9_2) (o9_2) p9_2.s.get()).getClass();
        return ((Boolean) r9_2.a.a()).booleanValue();
    }
}

/*
 * Supplies one boolean flag through FlagSupplier: get reads MeasurementFlags.ALL first, then
 * unboxes the Boolean returned by x9.a's accessor, so a null value would throw on unboxing.
 */
package app.dispatch;

import com.google.android.gms.internal.measurement.u9_2;
import com.google.android.gms.internal.measurement.v9_2;
import com.google.android.gms.internal.measurement.x9;

import java.util.List;

public final class BooleanFlagSupplier implements FlagSupplier {

    public static final BooleanFlagSupplier INSTANCE = new BooleanFlagSupplier();

    @Override
    public final Object get() {
        // reading the list makes sure the flag definitions are initialized
        List flags = MeasurementFlags.ALL;
        ((x9) (u9_2) v9_2.s.get()).getClass();
        return ((Boolean) x9.a.a()).booleanValue();
    }
}

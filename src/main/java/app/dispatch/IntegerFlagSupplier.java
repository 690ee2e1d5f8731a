/*
 * Supplies one integer flag through FlagSupplier: get reads MeasurementFlags.ALL, then narrows the
 * Long from y9.c to int, keeping only its low 32 bits.
 */
package app.dispatch;

import com.google.android.gms.internal.measurement.w9_2;
import com.google.android.gms.internal.measurement.y9;
import com.google.android.gms.internal.measurement.z9_2;

import java.util.List;

public final class IntegerFlagSupplier implements FlagSupplier {

    public static final IntegerFlagSupplier INSTANCE = new IntegerFlagSupplier();

    @Override
    public final Object get() {
        // reading the list makes sure the flag definitions are initialized
        List flags = MeasurementFlags.ALL;
        ((y9) (z9_2) w9_2.s.get()).getClass();
        return (int) ((Long) y9.c.a()).longValue();
    }
}

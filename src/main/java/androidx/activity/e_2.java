/*
 * Function0 that asks the held activity to report that it is fully drawn, then returns null.
 */
package androidx.activity;

import kotlin.jvm.functions.Function0;

public final class e_2 implements Function0 {
    public final ComponentActivity r;

    public e_2(ComponentActivity activity) {
        this.r = activity;
    }

    @Override
    public final Object invoke() {
        this.r.reportFullyDrawn();
        return null;
    }
}

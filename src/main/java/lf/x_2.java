package lf;

import kotlin.Unit;

/**
 * Kotlin's Unit under the name the code uses; {@link #a} is Unit.INSTANCE.
 */
public final class x_2 {
    public static final Unit a = Unit.INSTANCE;

    private x_2() {
    }
}

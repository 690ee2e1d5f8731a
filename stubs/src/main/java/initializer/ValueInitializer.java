// Stand-in: the lazy initializers (chosen by kind) of an unserved library that
// app/shared/FormatRegistry hands to lazy(); the code shows nothing of what they make, so each
// makes nothing (null).
package initializer;

import kotlin.jvm.functions.Function0;

public final class ValueInitializer implements Function0<Object> {
    public final int kind;

    public ValueInitializer(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return null;
    }
}

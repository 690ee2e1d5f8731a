package vd;

import kotlin.jvm.functions.Function1;

/**
 * Passes its argument on to another one-argument function and returns that function's result.
 * kind tells the call sites apart.
 */
public final class Function1Wrapper implements Function1<Object, Object> {
    public final int kind;
    public final Function1 target;

    public Function1Wrapper(int kind, Function1 target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object value) {
        return target.invoke(value);
    }
}

package androidx.biometric;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * An Observer that hands each value to a function, as the Observer built from a lambda does.
 */
public final class c0_2<T> implements Observer<T> {

    private final Function1<? super T, ?> function;

    public c0_2(Function1<? super T, ?> function) {
        this.function = function;
    }

    @Override
    public void onChanged(T value) {
        function.invoke(value);
    }
}

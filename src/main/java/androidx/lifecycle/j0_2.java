package androidx.lifecycle;

/**
 * The name the code uses for MutableLiveData.
 */
public class j0_2<T> extends g0_2<T> {

    public j0_2() {
        super();
    }

    public j0_2(T value) {
        super(value);
    }
}

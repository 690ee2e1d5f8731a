package androidx.lifecycle;

/**
 * The name the code uses for a LiveData it reads and observes. It extends MutableLiveData so that
 * j0_2, the mutable holder, can be assigned to it.
 */
public class g0_2<T> extends MutableLiveData<T> {

    public g0_2() {
        super();
    }

    public g0_2(T value) {
        super(value);
    }
}

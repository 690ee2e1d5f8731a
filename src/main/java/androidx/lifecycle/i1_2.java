package androidx.lifecycle;

/**
 * The name the code uses for ViewModelStoreOwner.
 */
public interface i1_2 extends ViewModelStoreOwner {
}

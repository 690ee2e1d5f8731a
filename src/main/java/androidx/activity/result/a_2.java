package androidx.activity.result;

/**
 * AndroidX's ActivityResultCallback under the name the code implements: b is onActivityResult.
 */
public interface a_2 extends ActivityResultCallback<Object> {

    void b(Object result);

    @Override
    default void onActivityResult(Object result) {
        b(result);
    }
}

package solver;

import androidx.core.util.Pools;

/**
 * AndroidX's Pools.SimplePool under the name the code uses: keeps up to capacity released objects
 * for reuse. The second constructor argument (1 from its one caller) is not needed by the pool.
 */
public class BoundedObjectPool extends Pools.SimplePool<Object> {
    public BoundedObjectPool(int capacity, int kind) {
        super(capacity);
    }
}

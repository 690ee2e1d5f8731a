/*
 * Contract for pools that hand out objects through acquire and take them back through release.
 */
package pool;

public interface ObjectPool {
    boolean release(Object obj);

    Object acquire();
}

/*
 * Stand-in for the push SDK's in-app messaging (not served): the factory of the parts built over
 * its storage: the scheduler's source (kind 1) and the cache listener (kind 0), under the name the
 * code uses.
 */
package ma;

public final class StorageBoundFactory implements kf.InstanceProvider {
    private final Object module;
    private final kf.InstanceProvider storage;
    private final int kind;

    public StorageBoundFactory(Object module, kf.InstanceProvider storage, int kind) {
        this.module = module;
        this.storage = storage;
        this.kind = kind;
    }

    @Override
    public Object get() {
        if (kind == 1) return new ka.Component("scheduler source", storage.get());
        return new se.ItemClickListener(storage.get());
    }
}

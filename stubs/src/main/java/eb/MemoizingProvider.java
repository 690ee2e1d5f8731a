/*
 * Stand-in for the push SDK's in-app messaging (not served): its memoizing provider (Dagger's
 * DoubleCheck, under the name the code uses): of(provider) hands out the instance that provider
 * gives first, created once.
 */
package eb;

import kf.InstanceProvider;

public final class MemoizingProvider implements InstanceProvider {
    private final InstanceProvider source;
    private volatile Object instance;
    private volatile boolean created;

    private MemoizingProvider(InstanceProvider source) {
        this.source = source;
    }

    public static InstanceProvider of(InstanceProvider source) {
        return source instanceof MemoizingProvider ? source : new MemoizingProvider(source);
    }

    @Override
    public Object get() {
        if (!created) {
            synchronized (this) {
                if (!created) {
                    instance = source.get();
                    created = true;
                }
            }
        }
        return instance;
    }
}

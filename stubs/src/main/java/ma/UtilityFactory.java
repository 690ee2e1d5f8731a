/*
 * Stand-in for the push SDK's in-app messaging (not served): the factory of its preference store
 * (kind 1, over the storage) and of its preference listener (kind 0, over the store), under the
 * name the code uses.
 */
package ma;

public final class UtilityFactory implements kf.InstanceProvider {
    private final d7.ComponentFactory module;
    private final kf.InstanceProvider source;
    private final int kind;

    public UtilityFactory(d7.ComponentFactory module, kf.InstanceProvider source, int kind) {
        this.module = module;
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Object get() {
        if (kind == 1) return new ka.PrefsStore(source.get());
        return new ka.Component("preference listener", source.get());
    }
}

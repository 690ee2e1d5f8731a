/*
 * Stand-in for the push SDK's in-app messaging (not served): the factory of one binding of its
 * application module (ConstantKey.provide), under the name the code uses.
 */
package ma;

public final class ConstantKeyFactory implements kf.InstanceProvider {
    private final aa.ConstantKey module;
    private final int index;

    public ConstantKeyFactory(aa.ConstantKey module, int index) {
        this.module = module;
        this.index = index;
    }

    @Override
    public Object get() {
        return module.provide(index);
    }
}

/*
 * Stand-in for the push SDK's in-app messaging (not served): the factory of a module's binding,
 * under the name the code uses: kind 4 the message module's database, kind 3 the application
 * module's resources.
 */
package ha;

public final class ModuleBindingFactory implements kf.InstanceProvider {
    private final int kind;
    private final Object module;

    public ModuleBindingFactory(int kind, Object module) {
        this.kind = kind;
        this.module = module;
    }

    @Override
    public Object get() {
        if (kind == 4) return ((ma.MessageModule) module).database();
        return ((aa.ConstantKey) module).provide(3);
    }
}

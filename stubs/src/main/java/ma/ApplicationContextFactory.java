/*
 * Stand-in for the push SDK's in-app messaging (not served): the factory of its alarm listener
 * (kind 0) and notifier (kind 1) for the module's context, under the name the code uses.
 */
package ma;

public final class ApplicationContextFactory implements kf.InstanceProvider {
    private final ApplicationContextModule module;
    private final int kind;

    public ApplicationContextFactory(ApplicationContextModule module, int kind) {
        this.module = module;
        this.kind = kind;
    }

    @Override
    public Object get() {
        if (kind == 1) return new ka.Notifier(module.context);
        return new se.ItemClickListener(module.context);
    }
}

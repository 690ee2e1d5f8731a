/*
 * Stand-in for the push SDK's in-app messaging (not served): the factory of its backend service
 * (kind 1, from the contexts and the configuration) and of its message client (kind 0, from the API
 * client, the database and the resources), under the name the code uses.
 */
package ka;

public final class BindingFactory implements kf.InstanceProvider {
    private final kf.InstanceProvider a, b, c;
    private final int kind;

    public BindingFactory(kf.InstanceProvider a, kf.InstanceProvider b, kf.InstanceProvider c, int kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.kind = kind;
    }

    @Override
    public Object get() {
        if (kind == 1) return new BackendService(a.get(), b.get(), c.get());
        return new Component("message client", a.get(), b.get(), c.get());
    }
}

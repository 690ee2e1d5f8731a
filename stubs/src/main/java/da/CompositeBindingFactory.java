/*
 * Stand-in for the push SDK's in-app messaging (not served): the factory of its message source
 * (kind 6) and of the in-app messaging (kind 0), each from the four providers' instances, under the
 * name the code uses.
 */
package da;

public final class CompositeBindingFactory implements kf.InstanceProvider {
    private final kf.InstanceProvider a, b, c, d;
    private final int kind;

    public CompositeBindingFactory(kf.InstanceProvider a, kf.InstanceProvider b, kf.InstanceProvider c, kf.InstanceProvider d, int kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return new ka.Component(kind == 0 ? "in-app messaging" : "message source", a.get(), b.get(), c.get(), d.get());
    }
}

/*
 * Stand-in for the push SDK's in-app messaging (not served): the factory of its task scheduler over
 * the source that the wrapped provider gives, under the name the code uses.
 */
package ea;

public final class WrappingFactory implements kf.InstanceProvider {
    private final kf.InstanceProvider inner;
    private final int kind;

    public WrappingFactory(kf.InstanceProvider inner, int kind) {
        this.inner = inner;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return new ka.TaskScheduler(inner.get());
    }
}

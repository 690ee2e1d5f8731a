/*
 * Stand-in for the push SDK's in-app messaging (not served): the factory of its message display,
 * from its eight providers' instances, under the short name the code uses.
 */
package com.wonderpush.sdk.inappmessaging.display;

public final class g_2 implements kf.InstanceProvider {
    private final kf.InstanceProvider[] sources;

    public g_2(kf.InstanceProvider a, kf.InstanceProvider b, kf.InstanceProvider c, kf.InstanceProvider d, kf.InstanceProvider e, kf.InstanceProvider f, kf.InstanceProvider g, kf.InstanceProvider h, int kind) {
        this.sources = new kf.InstanceProvider[]{a, b, c, d, e, f, g, h};
    }

    @Override
    public Object get() {
        Object[] parts = new Object[sources.length];
        for (int i = 0; i < parts.length; i++) parts[i] = sources[i].get();
        return new ka.Component("message display", parts);
    }
}

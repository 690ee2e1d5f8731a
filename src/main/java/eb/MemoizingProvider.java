package eb;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import kf.InstanceProvider;

/** The short name the push SDK's in-app messaging code uses for Dagger's DoubleCheck. */
public final class MemoizingProvider {
    private MemoizingProvider() {
    }

    /** The instance that source gives first, created once. */
    public static InstanceProvider of(InstanceProvider source) {
        Provider memoized = DoubleCheck.provider(source);
        return memoized::get;
    }
}

/*
 * Stand-in for the push SDK's in-app messaging (not served): the factory of its storage (kind 1,
 * the in-app preferences) and of its API client (kind 0) for the context module's context, under
 * the name the code uses.
 */
package ma;

import android.content.Context;

public final class AppContextFactory implements kf.InstanceProvider {
    private final ha.AppContextModule module;
    private final int kind;

    public AppContextFactory(ha.AppContextModule module, int kind) {
        this.module = module;
        this.kind = kind;
    }

    @Override
    public Object get() {
        if (kind == 1) return module.context.getSharedPreferences("wonderpush_inapp_storage", Context.MODE_PRIVATE);
        return new ka.ApiClient(module.context);
    }
}

package binder;

import android.os.IBinder;

/**
 * Play services' binder proxy base (com.google.android.gms.internal.common.zza) under the name the
 * code uses; the kind the merged class took is not needed by the served one.
 */
public class BinderProxyBase extends com.google.android.gms.internal.common.zza {

    protected BinderProxyBase(IBinder remote, String descriptor, int kind) {
        super(remote, descriptor);
    }
}

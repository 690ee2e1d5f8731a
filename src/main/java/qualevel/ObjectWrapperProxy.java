/*
 * Binder proxy for the IObjectWrapper interface. It passes that descriptor string to its base
 * class and adds no methods.
 */
package qualevel;

import android.os.IBinder;

import binder.BinderProxyBase;
import com.google.android.gms.dynamic.IObjectWrapper;

public final class ObjectWrapperProxy extends BinderProxyBase implements IObjectWrapper {
    public ObjectWrapperProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.dynamic.IObjectWrapper", 2);
    }
}

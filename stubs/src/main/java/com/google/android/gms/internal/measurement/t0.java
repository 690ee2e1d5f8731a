/*
 * The measurement library's result receiver (zzdl) under the obfuscated name the code uses:
 * g forwards to it.
 */
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.os.RemoteException;

public interface t0 extends zzdl {
    default void g(Bundle result) throws RemoteException {
        zza(result);
    }
}

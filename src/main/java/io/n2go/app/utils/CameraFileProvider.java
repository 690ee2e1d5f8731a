/*
 * Subclass of l_2 whose only addition is a no-argument constructor.
 */
package io.n2go.app.utils;

import z.l_2;

public final class CameraFileProvider extends l_2 {

    public CameraFileProvider() {
        super();
    }
}

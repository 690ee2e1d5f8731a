/*
 * Creates one SharedResource at class initialization, exposed through a static field.
 */
package app.shared;

import common.SharedResource;

public abstract class SharedIHolder
{
    public static final SharedResource instance = new SharedResource();
}

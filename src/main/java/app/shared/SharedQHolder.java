/*
 * Creates one SharedState at class initialization, exposed through a static field.
 */
package app.shared;

import common.SharedState;

public abstract class SharedQHolder
{
    public static final SharedState instance = new SharedState();
}

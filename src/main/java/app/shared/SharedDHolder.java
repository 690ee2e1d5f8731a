/*
 * Creates one SharedComponent at class initialization, exposed through a static field.
 */
package app.shared;

import common.SharedComponent;

public abstract class SharedDHolder
{
    public static final SharedComponent instance = new SharedComponent();
}

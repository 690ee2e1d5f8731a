/*
 * Creates one SharedService at class initialization, exposed through a static field.
 */
package app.shared;

import common.SharedService;

public abstract class SharedHHolder
{
    public static final SharedService instance = new SharedService();
}

/*
 * Calls l1_2.c with ValueInitializer instances 5, 2, 3 and 4, in that order, during class
 * initialization, keeping the results for 2 and 3 as first and second.
 */
package app.shared;

import common.SharedConstants;

import initializer.ValueInitializer;

import kotlin.Lazy;

import t8.l1_2;

public abstract class FormatRegistry
{
    public static final Lazy first;
    public static final Lazy second;

    static
    {
        l1_2.c(new ValueInitializer(5));
        first = l1_2.c(new ValueInitializer(2));
        second = l1_2.c(new ValueInitializer(3));

        /* Forces SharedConstants to be initialized */
        final int constant = SharedConstants.value;

        l1_2.c(new ValueInitializer(4));
    }
}

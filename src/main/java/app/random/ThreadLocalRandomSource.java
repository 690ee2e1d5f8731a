/*
 * Supplies random values from the calling thread's ThreadLocalRandom; nextLongInRange returns a
 * value from min inclusive to max exclusive and throws IllegalArgumentException when min is not
 * below max.
 */
package app.random;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import platformrandom.PlatformRandomBase;

import za.b_2;

public final class ThreadLocalRandomSource extends PlatformRandomBase
{
    @Override
    public final long nextLongInRange(final long min, final long max)
    {
        return ThreadLocalRandom.current().nextLong(min, max);
    }

    @Override
    public final Random randomSource()
    {
        final ThreadLocalRandom current = ThreadLocalRandom.current();

        b_2.q("current()", current);

        return current;
    }
}

package platformrandom;

import java.util.Random;

import kotlin.random.AbstractPlatformRandom;

/**
 * Kotlin's AbstractPlatformRandom (a kotlin.random.Random over a java.util.Random) under the name
 * the code uses; its two members go by the names the subclasses give them.
 */
public abstract class PlatformRandomBase extends AbstractPlatformRandom {

    public abstract Random randomSource();

    public abstract long nextLongInRange(long min, long max);

    @Override
    public Random getImpl() {
        return randomSource();
    }

    @Override
    public long nextLong(long from, long until) {
        return nextLongInRange(from, until);
    }
}

package stability;

/**
 * The levels of {@link StabilityLevel} under the name the value types use.
 */
public final class Stability {
    public static final StabilityLevel STABLE = StabilityLevel.STABLE;
    public static final StabilityLevel OPTIMAL = StabilityLevel.OPTIMAL;
    public static final StabilityLevel UNIQUE = StabilityLevel.UNIQUE;

    private Stability() {
    }
}

package stability;

/**
 * The level of {@link StabilityLevel} under the name startup uses.
 */
public final class Precision {
    public static final StabilityLevel OPTIMAL = StabilityLevel.OPTIMAL;

    private Precision() {
    }
}

package stability;

/**
 * How stable a device signal must be to count in a fingerprint.
 */
public enum StabilityLevel {
    STABLE,
    OPTIMAL,
    UNIQUE
}

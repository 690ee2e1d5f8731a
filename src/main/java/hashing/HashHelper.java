package hashing;

/**
 * The step of a Kotlin data class's hashCode under the name the code calls: adds the value's hash
 * to the running hash, then multiplies by the factor.
 */
public final class HashHelper {
    private HashHelper() {
    }

    public static int combineHash(String value, int hash, int factor) {
        return (hash + value.hashCode()) * factor;
    }
}

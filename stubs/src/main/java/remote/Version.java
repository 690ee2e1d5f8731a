// Stand-in: part of the push SDK's remote configuration (the SDK is not served), written from its callers in config/.
package remote;

/**
 * A remote-configuration version: dot-separated non-negative numbers ("1.2.10"). An unparsable
 * string (or null) is not valid; valid versions compare number by number (a missing number counts
 * as 0), a valid version is newer than an invalid one, and two invalid ones compare as text with
 * null oldest.
 */
public final class Version {
    public final String raw;
    public final boolean valid;
    private final long[] parts;

    public Version(String raw) {
        this.raw = raw;
        long[] parsed = null;
        if (raw != null && raw.matches("\\d+(\\.\\d+)*")) {
            String[] pieces = raw.split("\\.");
            parsed = new long[pieces.length];
            try {
                for (int i = 0; i < pieces.length; i++) {
                    parsed[i] = Long.parseLong(pieces[i]);
                }
            } catch (NumberFormatException e) {
                parsed = null;
            }
        }
        this.parts = parsed;
        this.valid = parsed != null;
    }

    public int compare(Version other) {
        if (valid && other.valid) {
            int length = Math.max(parts.length, other.parts.length);
            for (int i = 0; i < length; i++) {
                long mine = i < parts.length ? parts[i] : 0;
                long theirs = i < other.parts.length ? other.parts[i] : 0;
                if (mine != theirs) {
                    return mine < theirs ? -1 : 1;
                }
            }
            return 0;
        }
        if (valid != other.valid) {
            return valid ? 1 : -1;
        }
        if (raw == null || other.raw == null) {
            return raw == null ? (other.raw == null ? 0 : -1) : 1;
        }
        return Integer.signum(raw.compareTo(other.raw));
    }

    @Override
    public String toString() {
        if (!valid) {
            return raw;
        }
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < parts.length; i++) {
            if (i > 0) {
                builder.append('.');
            }
            builder.append(parts[i]);
        }
        return builder.toString();
    }
}

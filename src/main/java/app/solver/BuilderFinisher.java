package app.solver;

/**
 * The last step of a Kotlin string template built on a StringBuilder, under the name the code
 * calls: appends the value and the closing text and returns the whole string.
 */
public final class BuilderFinisher {
    private BuilderFinisher() {
    }

    public static String finish(StringBuilder builder, String value, String closing) {
        return builder.append(value).append(closing).toString();
    }
}

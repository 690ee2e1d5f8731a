/* Stand-in for the measurement library's string join: the three parts one after another. */
package text;

public final class TextJoin {
    private TextJoin() {
    }

    public static String join(String first, String middle, String last) {
        return first + middle + last;
    }
}

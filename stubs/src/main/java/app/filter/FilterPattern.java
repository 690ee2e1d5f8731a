/* Stands in for an unserved library's number pattern description (not served): its regular expression. */
package app.filter;

public class FilterPattern {
    public final String pattern;

    public FilterPattern(String pattern) {
        this.pattern = pattern;
    }
}

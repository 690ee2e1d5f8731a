/* Stands in for an unserved library's regular expression cache (not served): each pattern compiled once. */
package app.regex;

import java.util.HashMap;
import java.util.regex.Pattern;

public class Logger2 {
    private final HashMap<String, Pattern> patterns = new HashMap<>();

    public synchronized Pattern compile(String regex) {
        Pattern pattern = patterns.get(regex);
        if (pattern == null) {
            pattern = Pattern.compile(regex);
            patterns.put(regex, pattern);
        }
        return pattern;
    }
}

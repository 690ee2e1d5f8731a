/*
 * Stands in for the push SDK's segmentation filter exception (not served): the checked exception,
 * with its message, that app/geo/UnknownOptionException extends.
 */
package app.geo;

public class FilterException extends Exception {

    public FilterException(String message) {
        super(message);
    }
}

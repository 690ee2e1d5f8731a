/* Stands in for the push SDK's segmentation parser set-up exception (not served). */
package app.geo;

public class ParserException extends Exception {

    public ParserException(String message) {
        super(message);
    }
}

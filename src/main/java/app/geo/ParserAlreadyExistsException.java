/*
 * Checked exception naming the duplicate key; a null key makes concat throw.
 */
package app.geo;

public final class ParserAlreadyExistsException extends Exception {

    public ParserAlreadyExistsException(String key) {
        super("Parser already exists for key ".concat(key));
    }

}

/* Stands in for an unserved library's wrapped value (not served): only its type. */
package app.wrap;

public class Wrapper {
}

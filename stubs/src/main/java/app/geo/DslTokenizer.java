/* Stands in for the push SDK's default segmentation value parser (not served): only its type. */
package app.geo;

public class DslTokenizer {
}

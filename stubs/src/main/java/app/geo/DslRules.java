/* Stands in for the push SDK's default segmentation criterion parser (not served): only its type. */
package app.geo;

public class DslRules {
}

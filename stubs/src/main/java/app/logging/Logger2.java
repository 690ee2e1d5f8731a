/*
 * Stands in for the push SDK's segmentation field reference (not served) that the obfuscated build
 * named app.logging.Logger2: the path of an attribute, one part a level (app/query/VisitingQuery
 * keeps one, app/json/attributes/JsonAttributeBase reads its path).
 */
package app.logging;

public class Logger2 {
    public final String[] path;

    public Logger2(String[] path) {
        this.path = path;
    }
}

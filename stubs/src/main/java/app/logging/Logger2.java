/*
 * Stands in for the push SDK's segmentation field reference (not served) that the obfuscated build
 * named app.logging.Logger2: app/query/VisitingQuery only keeps one, so only the type.
 */
package app.logging;

public class Logger2 {
}

/* Stands in for the push SDK's segmentation parse exception (not served): a segmentation it can't read. */
package app.geo;

public class SegmentationException extends Exception {

    public SegmentationException(String message) {
        super(message);
    }
}

/*
 * Stands in for the push SDK's default segmentation DSL holder (not served): the lazily made shared
 * parser that app/widget/CompositeHelper.parseSegmentation fills.
 */
package app.geo;

import app.common.SegmentationParser;

public final class DefaultSegmentationDsl {
    public static volatile SegmentationParser parser;

    private DefaultSegmentationDsl() {
    }
}

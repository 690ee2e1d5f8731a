/*
 * Query node with code 9 over an EmptyListQuery. It reads the TimeRange held in the visitor's
 * source state and yields a one-element list holding a long. The kind field picks the branch and
 * measureElapsed picks which figure within it, with fallbacks when no range is stored.
 */
package app.query;

import app.dispatch.DispatchState;

import time.Clock;

import app.node.QueryNode;

import java.util.Collections;
import java.util.List;

import app.geo.Visitor;

import app.json.attributes.JsonAttributeBase;

import app.json.attributes.TimeRange;

public final class TimestampQuery extends QueryNode {

    public final int kind;
    public final boolean measureElapsed;

    public TimestampQuery(EmptyListQuery query, boolean elapsed, int kind) {
        super(9, query);
        this.kind = kind;
        this.measureElapsed = elapsed;
    }

    @Override
    public Object evaluate(Visitor visitor) {
        List result;
        // kind 0 yields a duration, any other kind a start or end time
        switch (this.kind) {
            case 0:
                JsonAttributeBase attributeBase = (JsonAttributeBase) visitor;
                attributeBase.getClass();
                long duration = 0;
                DispatchState listDispatchState = attributeBase.source;
                if (this.measureElapsed) {
                    if (((TimeRange) listDispatchState.value) != null) {
                        // Elapsed time is now minus start, clamped at zero: a start of 1000 and a
                        // now of 1500 give 500, while a start of 2000 gives 0 rather than -500.
                        duration = Math.max(0L, Clock.now() - ((TimeRange) listDispatchState.value).startTime);
                    }
                } else {
                    TimeRange timeRange = (TimeRange) listDispatchState.value;
                    if (timeRange != null) {
                        // Without the elapsed flag, the stored duration is used as is. With no
                        // TimeRange, both paths leave duration at its initial 0.
                        duration = timeRange.duration;
                    }
                }
                result = Collections.singletonList(Long.valueOf(duration));
                break;
            default:
                JsonAttributeBase attributeBase2 = (JsonAttributeBase) visitor;
                attributeBase2.getClass();
                TimeRange timeRange2 = (TimeRange) attributeBase2.source.value;
                // With measureElapsed, the start time is returned, or Clock.now() when no range is
                // stored. Otherwise the end time is returned, or Long.MAX_VALUE when no range is
                // stored.
                result = Collections.singletonList(Long.valueOf(this.measureElapsed ? timeRange2 == null ? Clock.now() : timeRange2.startTime : timeRange2 == null ? Long.MAX_VALUE : timeRange2.endTime));
                break;
        }
        return result;
    }
}

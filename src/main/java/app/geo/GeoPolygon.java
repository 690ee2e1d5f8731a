/*
 * Immutable list of GeoLocation vertices, compared and hashed by list content.
 */
package app.geo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class GeoPolygon {

    public final List<GeoLocation> points;

    public GeoPolygon(ArrayList<GeoLocation> points) {
        // Copies the argument and wraps the copy, so later changes to the caller's list do not
        // reach points, and points rejects changes; a null argument throws NullPointerException.
        this.points = Collections.unmodifiableList(new ArrayList<>(points));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        GeoPolygon that = (GeoPolygon) o;

        // Order-sensitive: the same vertices starting from another point are unequal.
        return points.equals(that.points);

    }

    @Override
    public int hashCode() {
        return points.hashCode();
    }

    @Override
    public String toString() {
        return "GeoPolygon{" +
                "points=" + points +
                '}';
    }
}

/*
 * Immutable box of four double edges with value equality, hashing and a readable toString.
 */
package app.geo;

public final class GeoBox {

    /**
     * Stored in top, right, bottom, left order as the constructor takes them; nothing checks that
     * top lies above bottom or that values are valid coordinates.
     */
    public final double top;
    public final double right;
    public final double bottom;
    public final double left;

    public GeoBox(double top, double right, double bottom, double left) {
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.left = left;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        GeoBox geoBox = (GeoBox) o;

        // Double.compare, unlike ==, treats NaN as equal to NaN and tells 0.0 from -0.0.
        if (Double.compare(geoBox.top, top) != 0) return false;
        if (Double.compare(geoBox.right, right) != 0) return false;
        if (Double.compare(geoBox.bottom, bottom) != 0) return false;
        return Double.compare(geoBox.left, left) == 0;

    }

    @Override
    public int hashCode() {
        int result;
        long temp;
        // Folds each field's 64 bits into 32 by XOR of high and low halves, combining fields with
        // factor 31 in field order; doubleToLongBits matches Double.compare's equality, so equal
        // boxes hash alike.
        temp = Double.doubleToLongBits(top);
        result = (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(right);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(bottom);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(left);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        return result;
    }

    @Override
    public String toString() {
        return "GeoBox{" +
                "top=" + top +
                ", right=" + right +
                ", bottom=" + bottom +
                ", left=" + left +
                '}';
    }
}

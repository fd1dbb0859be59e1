package a11y.gesture;

/** A point read from a request: pixel or fraction coordinates, or null when the request gave none. */
public final class PointParsed implements PointParse {
    public final GesturePoint point;

    public PointParsed(GesturePoint point) {
        this.point = point;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof PointParsed)) return false;
        PointParsed other = (PointParsed) obj;
        return ee.l_2.e(this.point, other.point);
    }

    @Override
    public final int hashCode() {
        return this.point == null ? 0 : this.point.hashCode();
    }

    @Override
    public final String toString() {
        return "Parsed(point=" + this.point + ")";
    }
}

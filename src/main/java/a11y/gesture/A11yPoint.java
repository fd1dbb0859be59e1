/*
 * Immutable pair of integer coordinates with value equality: two points are equal only when both x
 * and y match, and hashCode returns 31 * hash(x) + hash(y), so equal points always produce the
 * same hash.
 */
package a11y.gesture;

import app.runtime3.StringFormatter;

public final class A11yPoint {

    public final int x;

    public final int y;

    public A11yPoint(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof A11yPoint)) {
            return false;
        }
        A11yPoint a11yPoint = (A11yPoint) obj;
        if (this.x != a11yPoint.x || this.y != a11yPoint.y) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return Integer.hashCode(this.y) + (Integer.hashCode(this.x) * 31);
    }

    public final String toString() {
        return StringFormatter.formatTwoInts(this.x, "A11yPoint(x=", ", y=", ")", this.y);
    }
}

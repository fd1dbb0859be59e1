/** Stands for Compose's PathNode.VerticalTo under the name path.VerticalLine (stand-in value; a vector.PathNode). */
package path;

public final class VerticalLine extends vector.PathNode {
    public final float y;

    public VerticalLine(float y) {
        this.y = y;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VerticalLine)) {
            return false;
        }
        VerticalLine that = (VerticalLine) other;
        return Float.compare(this.y, that.y) == 0;
    }

    @Override
    public int hashCode() {
        int result = 0;
        result = result * 31 + Float.hashCode(this.y);
        return result;
    }

    @Override
    public String toString() {
        return "VerticalTo(" + "y=" + this.y + ")";
    }
}

/** Stands for Compose's PathNode.RelativeHorizontalTo under the name path.RelHorizontal (stand-in value; a vector.PathNode). */
package path;

public final class RelHorizontal extends vector.PathNode {
    public final float dx;

    public RelHorizontal(float dx) {
        this.dx = dx;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RelHorizontal)) {
            return false;
        }
        RelHorizontal that = (RelHorizontal) other;
        return Float.compare(this.dx, that.dx) == 0;
    }

    @Override
    public int hashCode() {
        int result = 0;
        result = result * 31 + Float.hashCode(this.dx);
        return result;
    }

    @Override
    public String toString() {
        return "RelativeHorizontalTo(" + "dx=" + this.dx + ")";
    }
}

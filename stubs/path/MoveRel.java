/** Stands for Compose's PathNode.RelativeMoveTo under the name path.MoveRel (stand-in value; a vector.PathNode). */
package path;

public final class MoveRel extends vector.PathNode {
    public final float dx;
    public final float dy;

    public MoveRel(float dx, float dy) {
        this.dx = dx;
        this.dy = dy;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MoveRel)) {
            return false;
        }
        MoveRel that = (MoveRel) other;
        return Float.compare(this.dx, that.dx) == 0 && Float.compare(this.dy, that.dy) == 0;
    }

    @Override
    public int hashCode() {
        int result = 0;
        result = result * 31 + Float.hashCode(this.dx);
        result = result * 31 + Float.hashCode(this.dy);
        return result;
    }

    @Override
    public String toString() {
        return "RelativeMoveTo(" + "dx=" + this.dx + ", " + "dy=" + this.dy + ")";
    }
}

/** Stands for Compose's PathNode.MoveTo under the app's name app.graphics.MoveToNode (stand-in value; a vector.PathNode). */
package app.graphics;

public final class MoveToNode extends vector.PathNode {
    public final float x;
    public final float y;

    public MoveToNode(float x, float y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof MoveToNode && ((MoveToNode) other).x == this.x && ((MoveToNode) other).y == this.y;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(this.x) * 31 + Float.hashCode(this.y);
    }

    @Override
    public String toString() {
        return "MoveTo(x=" + this.x + ", y=" + this.y + ")";
    }
}

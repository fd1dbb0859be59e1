/** Stands for Compose's PathNode.LineTo under the app's name app.graphics.LineToNode (stand-in value; a vector.PathNode). */
package app.graphics;

public final class LineToNode extends vector.PathNode {
    public final float x;
    public final float y;

    public LineToNode(float x, float y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LineToNode && ((LineToNode) other).x == this.x && ((LineToNode) other).y == this.y;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(this.x) * 31 + Float.hashCode(this.y);
    }

    @Override
    public String toString() {
        return "LineTo(x=" + this.x + ", y=" + this.y + ")";
    }
}

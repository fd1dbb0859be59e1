/** Stands for Compose's PathNode.HorizontalTo under the app's name app.graphics.HorizontalToNode (stand-in value; a vector.PathNode). */
package app.graphics;

public final class HorizontalToNode extends vector.PathNode {
    public final float x;

    public HorizontalToNode(float x) {
        this.x = x;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof HorizontalToNode && ((HorizontalToNode) other).x == this.x;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(this.x);
    }

    @Override
    public String toString() {
        return "HorizontalTo(x=" + this.x + ")";
    }
}

/** Stands for Compose's vector PathNode.RelativeReflectiveQuadTo under the short name w1.y_2 (stand-in: the node's values). */
package w1;

public final class y_2 {
    public final float dx;
    public final float dy;

    public y_2(float dx, float dy) {
        this.dx = dx;
        this.dy = dy;
    }
}
